/*
 * Spinner-style selection listener that passes each callback, with the same arguments, to a
 * wrapped listener; if that listener is null, the callbacks do nothing.
 */
package zp.com.sensors.track;

import android.view.View;
import android.widget.AdapterView;

class WrapperAdapterViewOnItemSelectedListener implements AdapterView.OnItemSelectedListener {

    private AdapterView.OnItemSelectedListener source;

    /**
     * Package-private, so only classes in this package can create the wrapper; null is accepted
     * here.
     */
    WrapperAdapterViewOnItemSelectedListener(AdapterView.OnItemSelectedListener source){
        this.source=source;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if(source!=null){
            source.onItemSelected(parent,view,position,id);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        if(source!=null){
            source.onNothingSelected(parent);
        }
    }
}
