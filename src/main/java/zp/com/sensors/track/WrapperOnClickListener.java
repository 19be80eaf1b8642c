package zp.com.sensors.track;

import android.view.View;

/**
 * Forwards clicks to the wrapped listener, then reports them as $AppClick events. A null source
 * only reports.
 */
class WrapperOnClickListener implements View.OnClickListener {
    private final View.OnClickListener source;

    WrapperOnClickListener(View.OnClickListener source) {
        this.source = source;
    }

    @Override
    public void onClick(View view) {
        if (source != null) {
            source.onClick(view);
        }
        new SensorsDataPrivate().trackViewOnClick(view);
    }
}
