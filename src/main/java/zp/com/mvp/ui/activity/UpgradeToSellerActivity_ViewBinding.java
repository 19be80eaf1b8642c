/*
 * Wires the seller-upgrade screen's views into an UpgradeToSellerActivity. The constructor looks
 * up each view by id under a root view and stores it in an activity field. It attaches click
 * handlers that all forward to the activity's single onViewClicked method. The binding keeps its
 * own references to every clickable view so that unbind can later detach those listeners. unbind
 * then clears both the activity's fields and these references. The expected order is to construct
 * once and unbind once, because a second unbind throws.
 */
package zp.com.mvp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zp.com.R;

public class UpgradeToSellerActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value here marks the bindings as
     * already cleared.
     */
    private UpgradeToSellerActivity target;

    /**
     * These clickable views are held only so unbind can remove their listeners; the last two,
     * upsInterbankNumberHelpView and rSubmitView, have no matching activity field.
     */
    private View upsBankNameView;
    private View upsBankProvinceView;
    private View upsBankCityView;
    private View upsAccountTypeView;
    private View upsStoreImgView;
    private View rIsokView;
    private View rAgreementView;
    private View upsInterbankNumberHelpView;
    private View rSubmitView;

    @UiThread
    public UpgradeToSellerActivity_ViewBinding(UpgradeToSellerActivity target) {
        // Uses the window's decor view as the lookup root, so every id must already be in the
        // activity's window, meaning the content view has to be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpgradeToSellerActivity_ViewBinding(final UpgradeToSellerActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is
        // not of the given class, and the quoted text names the field in that message.
        target.scrUp = Utils.findRequiredViewAsType(source, R.id.scr_up, "field 'scrUp'", ScrollView.class);
        target.relState = Utils.findRequiredViewAsType(source, R.id.rel_state, "field 'relState'", RelativeLayout.class);
        // Reused for each clickable view: it is found once as a plain View, cast for the activity
        // field, and kept in a binding field for unbind.
        View view;
        view = Utils.findRequiredView(source, R.id.ups_bankName, "field 'upsBankName' and method 'onViewClicked'");
        target.upsBankName = Utils.castView(view, R.id.ups_bankName, "field 'upsBankName'", EditText.class);
        upsBankNameView = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
        // thread, so a fast double tap reaches onViewClicked once. Every handler passes the
        // clicked view, so the activity must tell them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.upsBankDescName = Utils.findRequiredViewAsType(source, R.id.ups_bankDescName, "field 'upsBankDescName'", EditText.class);
        target.upsAccount = Utils.findRequiredViewAsType(source, R.id.ups_Account, "field 'upsAccount'", EditText.class);
        target.upsBankcardName = Utils.findRequiredViewAsType(source, R.id.ups_bankCardName, "field 'upsBankcardName'", EditText.class);
        target.upsInterbankNumber = Utils.findRequiredViewAsType(source, R.id.ups_InterbankNumber, "field 'upsInterbankNumber'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ups_bankProvince, "field 'upsBankProvince' and method 'onViewClicked'");
        target.upsBankProvince = Utils.castView(view, R.id.ups_bankProvince, "field 'upsBankProvince'", EditText.class);
        upsBankProvinceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ups_bankCity, "field 'upsBankCity' and method 'onViewClicked'");
        target.upsBankCity = Utils.castView(view, R.id.ups_bankCity, "field 'upsBankCity'", EditText.class);
        upsBankCityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ups_account_type, "field 'upsAccountType' and method 'onViewClicked'");
        target.upsAccountType = Utils.castView(view, R.id.ups_account_type, "field 'upsAccountType'", EditText.class);
        upsAccountTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.upsStoreName = Utils.findRequiredViewAsType(source, R.id.ups_store_name, "field 'upsStoreName'", EditText.class);
        // The store image and r_isok are cast to ImageView and r_Agreement to TextView; if the
        // layout used another type, castView would throw here at bind time.
        view = Utils.findRequiredView(source, R.id.ups_store_Img, "field 'upsStoreImg' and method 'onViewClicked'");
        target.upsStoreImg = Utils.castView(view, R.id.ups_store_Img, "field 'upsStoreImg'", ImageView.class);
        upsStoreImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.r_isok, "field 'rIsok' and method 'onViewClicked'");
        target.rIsok = Utils.castView(view, R.id.r_isok, "field 'rIsok'", ImageView.class);
        rIsokView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.r_Agreement, "field 'rAgreement' and method 'onViewClicked'");
        target.rAgreement = Utils.castView(view, R.id.r_Agreement, "field 'rAgreement'", TextView.class);
        rAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The failure box and its description are bound as plain fields with no click handling.
        target.upsFailBox = Utils.findRequiredViewAsType(source, R.id.ups_fail_Box, "field 'upsFailBox'", LinearLayout.class);
        target.upsFailDesc = Utils.findRequiredViewAsType(source, R.id.ups_fail_desc, "field 'upsFailDesc'", TextView.class);
        // This view is bound only for its click and is not stored in the activity.
        view = Utils.findRequiredView(source, R.id.ups_input_InterbankNumberHelp, "method 'onViewClicked'");
        upsInterbankNumberHelpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Submit also goes through onViewClicked, so the activity's onViewClicked handles
        // submission along with every other click.
        view = Utils.findRequiredView(source, R.id.r_submit, "method 'onViewClicked'");
        rSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading and then nulling target first makes a second unbind throw instead of clearing
        // fields twice.
        UpgradeToSellerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these lines the activity's view fields are null, so activity code running after
        // unbind must not use them.
        target.scrUp = null;
        target.relState = null;
        target.upsBankName = null;
        target.upsBankDescName = null;
        target.upsAccount = null;
        target.upsBankcardName = null;
        target.upsInterbankNumber = null;
        target.upsBankProvince = null;
        target.upsBankCity = null;
        target.upsAccountType = null;
        target.upsStoreName = null;
        target.upsStoreImg = null;
        target.rIsok = null;
        target.rAgreement = null;
        target.upsFailBox = null;
        target.upsFailDesc = null;

        // Removing each listener drops the view's link to its anonymous handler, which holds the
        // activity. These fields are set only by a completed constructor, so unbind must follow
        // construction.
        upsBankNameView.setOnClickListener(null);
        upsBankNameView = null;
        upsBankProvinceView.setOnClickListener(null);
        upsBankProvinceView = null;
        upsBankCityView.setOnClickListener(null);
        upsBankCityView = null;
        upsAccountTypeView.setOnClickListener(null);
        upsAccountTypeView = null;
        upsStoreImgView.setOnClickListener(null);
        upsStoreImgView = null;
        rIsokView.setOnClickListener(null);
        rIsokView = null;
        rAgreementView.setOnClickListener(null);
        rAgreementView = null;
        upsInterbankNumberHelpView.setOnClickListener(null);
        upsInterbankNumberHelpView = null;
        rSubmitView.setOnClickListener(null);
        rSubmitView = null;
    }
}
