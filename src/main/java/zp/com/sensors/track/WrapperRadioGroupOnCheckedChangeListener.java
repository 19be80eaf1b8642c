package zp.com.sensors.track;

import android.widget.RadioGroup;

/**
 * Forwards check changes to the wrapped listener, then reports them as $AppClick events. A null source
 * only reports.
 */
class WrapperRadioGroupOnCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    private final RadioGroup.OnCheckedChangeListener source;

    WrapperRadioGroupOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener source) {
        this.source = source;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (source != null) {
            source.onCheckedChanged(group, checkedId);
        }
        new SensorsDataPrivate().trackViewOnClick(group);
    }
}
