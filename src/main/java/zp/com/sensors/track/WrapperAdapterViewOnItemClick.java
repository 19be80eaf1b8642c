package zp.com.sensors.track;

import android.widget.AdapterView;

/**
 * Forwards item clicks to the wrapped listener, then reports them as $AppClick events. A null source
 * only reports.
 */
class WrapperAdapterViewOnItemClick implements AdapterView.OnItemClickListener {
    private final AdapterView.OnItemClickListener source;

    WrapperAdapterViewOnItemClick(AdapterView.OnItemClickListener source) {
        this.source = source;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id) {
        if (source != null) {
            source.onItemClick(parent, view, position, id);
        }
        new SensorsDataPrivate().trackAdapterView(parent, view, position);
    }
}
