package zp.com.sensors.track;

import android.widget.CompoundButton;

/**
 * Forwards check changes to the wrapped listener, then reports them as $AppClick events. A null source
 * only reports.
 */
class WrapperOnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final CompoundButton.OnCheckedChangeListener source;

    WrapperOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener source) {
        this.source = source;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (source != null) {
            source.onCheckedChanged(buttonView, isChecked);
        }
        new SensorsDataPrivate().trackViewOnClick(buttonView);
    }
}
