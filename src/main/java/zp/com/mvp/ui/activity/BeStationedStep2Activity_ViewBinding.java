/*
 * Binds the vContainer field of BeStationedStep2Activity to the RelativeLayout with id
 * v_container, and clears that field again on unbind. The one-argument constructor searches the
 * window's decor view for the layout.
 */
package zp.com.mvp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zp.com.R;

public class BeStationedStep2Activity_ViewBinding implements Unbinder {
    private BeStationedStep2Activity target;

    @UiThread
    public BeStationedStep2Activity_ViewBinding(BeStationedStep2Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BeStationedStep2Activity_ViewBinding(BeStationedStep2Activity target, View source) {
        this.target = target;

        target.vContainer = Utils.findRequiredViewAsType(source, R.id.v_container, "field 'vContainer'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BeStationedStep2Activity target = this.target;
        // A second unbind call throws here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vContainer = null;
    }
}
