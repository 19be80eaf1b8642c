/*
 * Keeps an application form screen in step with an ApplyFailViewModel and its ReqToCompanyEntity.
 * Each observable the screen reads sits in a numbered slot, and a change notice on slot N sets a
 * bit in mDirtyFlags. executeBindings takes and clears those bits, re-reads only the values whose
 * masks match, and pushes them to the views; many values fill two views at once. Text typed into
 * the eleven watched text views flows the other way, through InverseBindingListener fields that
 * write into the entity or the area field. setViewModel and invalidateAll only set bits and
 * request a rebind, so views change on the next binding pass, not during the call.
 */
package com.obladex.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.obladex.base.binding.command.BindingCommand;
import com.obladex.base.binding.viewadapter.view.ViewAdapter;
import com.obladex.main.BR;
import com.obladex.main.R;
import com.obladex.main.entity.ReqToCompanyEntity;
import com.obladex.main.ui.apply.ApplyFailViewModel;

public class ActivityApplyFailBindingImpl extends ActivityApplyFailBinding  {

    /**
     * No included layouts exist in this screen, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are given slots 51 to 55 of the bindings
        // array, after slots 0 to 50 used by tagged views. The constructor casts these slots to
        // the two scroll views, the radio group, the second result text and the last LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsv, 51);
        sViewsWithIds.put(R.id.rg, 52);
        sViewsWithIds.put(R.id.nsv_1, 53);
        sViewsWithIds.put(R.id.tv_result_1, 54);
        sViewsWithIds.put(R.id.rg_1, 55);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows entity.addressDetail and writes user edits back to it through
     * mboundView10androidTextAttrChanged; mboundView38 is bound two ways to the same property, so
     * the two fields mirror each other.
     */
    @NonNull
    private final android.widget.EditText mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final android.view.View mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.ImageView mboundView22;
    @NonNull
    private final android.view.View mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    @NonNull
    private final android.view.View mboundView26;
    /**
     * Its text is one of two string resources, chosen in executeBindings from
     * viewModel.isManufacture; mboundView50 receives the same choice under the same mask.
     */
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final android.widget.TextView mboundView34;
    @NonNull
    private final android.widget.TextView mboundView35;
    @NonNull
    private final android.widget.TextView mboundView36;
    @NonNull
    private final android.widget.TextView mboundView37;
    @NonNull
    private final android.widget.TextView mboundView38;
    @NonNull
    private final android.widget.LinearLayout mboundView39;
    @NonNull
    private final android.widget.TextView mboundView40;
    @NonNull
    private final android.view.View mboundView41;
    @NonNull
    private final android.widget.LinearLayout mboundView42;
    @NonNull
    private final android.widget.TextView mboundView43;
    @NonNull
    private final android.view.View mboundView44;
    @NonNull
    private final android.widget.LinearLayout mboundView45;
    @NonNull
    private final android.widget.TextView mboundView46;
    @NonNull
    private final android.view.View mboundView47;
    /**
     * Two-way bound to entity.companyName, as mboundView33 is, so an edit in either one is stored
     * in the entity and shown in the other after the next pass.
     */
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.TextView mboundView50;
    /**
     * Two-way bound to entity.legalPersonName, paired with mboundView34 on the same property.
     */
    @NonNull
    private final android.widget.EditText mboundView6;
    /**
     * Two-way bound to entity.legalPersonCard, paired with mboundView35 on the same property.
     */
    @NonNull
    private final android.widget.EditText mboundView7;
    /**
     * Two-way bound to entity.licenseCode, paired with mboundView36 on the same property.
     */
    @NonNull
    private final android.widget.EditText mboundView8;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        // Runs whenever the text of mboundView10 changes. It reads the current text first, then
        // stores it in viewModel.entity.addressDetail only when both the view model and its entity
        // are non-null. Otherwise the edit stays visible in the view but is not recorded anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.entity.addressDetail
            //         is viewModel.entity.setAddressDetail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // viewModel
            com.obladex.main.ui.apply.ApplyFailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.entity
            com.obladex.main.entity.ReqToCompanyEntity viewModelEntity = null;
            // viewModel.entity != null
            boolean viewModelEntityJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // getEntity is called on every edit, so if the view model swaps its entity, the
                // next keystroke goes to the new one.
                viewModelEntity = viewModel.getEntity();

                viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                if (viewModelEntityJavaLangObjectNull) {




                    // If setAddressDetail notifies BR.addressDetail, onChangeViewModelEntity sets
                    // bit 0x100000, and the next pass calls setText on this view and on
                    // mboundView38. TextViewBindingAdapter.setText skips a view whose text already
                    // matches, so the round trip stops once both views hold the same text.
                    viewModelEntity.setAddressDetail(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView33androidTextAttrChanged = new InverseBindingListener() {
        // Copies mboundView33 text into entity.companyName under the same two null checks as the
        // other entity listeners. mboundView5 shares the property, so typing here also changes
        // that view on the next pass, provided the entity notifies BR.companyName.
        @Override
        public void onChange() {
            // Inverse of viewModel.entity.companyName
            //         is viewModel.entity.setCompanyName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView33);
            // localize variables for thread safety
            // viewModel
            com.obladex.main.ui.apply.ApplyFailViewModel viewModel = mViewModel;
            // viewModel.entity
            com.obladex.main.entity.ReqToCompanyEntity viewModelEntity = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.entity != null
            boolean viewModelEntityJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEntity = viewModel.getEntity();

                viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                if (viewModelEntityJavaLangObjectNull) {




                    viewModelEntity.setCompanyName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView34androidTextAttrChanged = new InverseBindingListener() {
        // Copies mboundView34 text into entity.legalPersonName. It is paired with mboundView6, and
        // an edit is dropped when the view model or entity is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.entity.legalPersonName
            //         is viewModel.entity.setLegalPersonName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView34);
            // localize variables for thread safety
            // viewModel
            com.obladex.main.ui.apply.ApplyFailViewModel viewModel = mViewModel;
            // viewModel.entity
            com.obladex.main.entity.ReqToCompanyEntity viewModelEntity = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.entity != null
            boolean viewModelEntityJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEntity = viewModel.getEntity();

                viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                if (viewModelEntityJavaLangObjectNull) {




                    viewModelEntity.setLegalPersonName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView35androidTextAttrChanged = new InverseBindingListener() {
        // Copies mboundView35 text into entity.legalPersonCard. It is paired with mboundView7, and
        // an edit is dropped when the view model or entity is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.entity.legalPersonCard
            //         is viewModel.entity.setLegalPersonCard((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView35);
            // localize variables for thread safety
            // viewModel
            com.obladex.main.ui.apply.ApplyFailViewModel viewModel = mViewModel;
            // viewModel.entity
            com.obladex.main.entity.ReqToCompanyEntity viewModelEntity = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.entity != null
            boolean viewModelEntityJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEntity = viewModel.getEntity();

                viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                if (viewModelEntityJavaLangObjectNull) {




                    viewModelEntity.setLegalPersonCard(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView36androidTextAttrChanged = new InverseBindingListener() {
        // Copies mboundView36 text into entity.licenseCode. It is paired with mboundView8, and an
        // edit is dropped when the view model or entity is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.entity.licenseCode
            //         is viewModel.entity.setLicenseCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView36);
            // localize variables for thread safety
            // viewModel
            com.obladex.main.ui.apply.ApplyFailViewModel viewModel = mViewModel;
            // viewModel.entity
            com.obladex.main.entity.ReqToCompanyEntity viewModelEntity = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.entity != null
            boolean viewModelEntityJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEntity = viewModel.getEntity();

                viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                if (viewModelEntityJavaLangObjectNull) {




                    viewModelEntity.setLicenseCode(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView37androidTextAttrChanged = new InverseBindingListener() {
        // Unlike the other listeners, this one writes to the view model's area ObservableField
        // rather than to the entity. ObservableField.set notifies only when the value differs, and
        // that notice sets bit 0x8, so etAddress and this view receive the new text.
        @Override
        public void onChange() {
            // Inverse of viewModel.area
            //         is viewModel.area.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView37);
            // localize variables for thread safety
            // viewModel.area
            ObservableField<java.lang.String> viewModelArea = null;
            // viewModel.area != null
            boolean viewModelAreaJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.obladex.main.ui.apply.ApplyFailViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelArea = viewModel.getArea();

                viewModelAreaJavaLangObjectNull = (viewModelArea) != (null);
                if (viewModelAreaJavaLangObjectNull) {




                    // A null area field leaves the typed text unstored, just as a null entity does
                    // for the other listeners.
                    viewModelArea.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView38androidTextAttrChanged = new InverseBindingListener() {
        // Second two-way binding on addressDetail, for mboundView38. It mirrors the mboundView10
        // listener, so both fields end up with whatever was typed last in either of them.
        @Override
        public void onChange() {
            // Inverse of viewModel.entity.addressDetail
            //         is viewModel.entity.setAddressDetail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView38);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.entity != null
            boolean viewModelEntityJavaLangObjectNull = false;
            // viewModel
            com.obladex.main.ui.apply.ApplyFailViewModel viewModel = mViewModel;
            // viewModel.entity
            com.obladex.main.entity.ReqToCompanyEntity viewModelEntity = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEntity = viewModel.getEntity();

                viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                if (viewModelEntityJavaLangObjectNull) {




                    viewModelEntity.setAddressDetail(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        // Copies mboundView5 text into entity.companyName; it is the partner of the mboundView33
        // listener on the same property.
        @Override
        public void onChange() {
            // Inverse of viewModel.entity.companyName
            //         is viewModel.entity.setCompanyName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.entity != null
            boolean viewModelEntityJavaLangObjectNull = false;
            // viewModel.entity
            com.obladex.main.entity.ReqToCompanyEntity viewModelEntity = null;
            // viewModel
            com.obladex.main.ui.apply.ApplyFailViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEntity = viewModel.getEntity();

                viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                if (viewModelEntityJavaLangObjectNull) {




                    viewModelEntity.setCompanyName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        // Copies mboundView6 text into entity.legalPersonName; it is the partner of the
        // mboundView34 listener.
        @Override
        public void onChange() {
            // Inverse of viewModel.entity.legalPersonName
            //         is viewModel.entity.setLegalPersonName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.entity != null
            boolean viewModelEntityJavaLangObjectNull = false;
            // viewModel.entity
            com.obladex.main.entity.ReqToCompanyEntity viewModelEntity = null;
            // viewModel
            com.obladex.main.ui.apply.ApplyFailViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEntity = viewModel.getEntity();

                viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                if (viewModelEntityJavaLangObjectNull) {




                    viewModelEntity.setLegalPersonName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        // Copies mboundView7 text into entity.legalPersonCard; it is the partner of the
        // mboundView35 listener.
        @Override
        public void onChange() {
            // Inverse of viewModel.entity.legalPersonCard
            //         is viewModel.entity.setLegalPersonCard((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel.entity != null
            boolean viewModelEntityJavaLangObjectNull = false;
            // viewModel.entity
            com.obladex.main.entity.ReqToCompanyEntity viewModelEntity = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.obladex.main.ui.apply.ApplyFailViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEntity = viewModel.getEntity();

                viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                if (viewModelEntityJavaLangObjectNull) {




                    viewModelEntity.setLegalPersonCard(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        // Copies mboundView8 text into entity.licenseCode; it is the partner of the mboundView36
        // listener.
        @Override
        public void onChange() {
            // Inverse of viewModel.entity.licenseCode
            //         is viewModel.entity.setLicenseCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // viewModel.entity != null
            boolean viewModelEntityJavaLangObjectNull = false;
            // viewModel.entity
            com.obladex.main.entity.ReqToCompanyEntity viewModelEntity = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.obladex.main.ui.apply.ApplyFailViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEntity = viewModel.getEntity();

                viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                if (viewModelEntityJavaLangObjectNull) {




                    viewModelEntity.setLicenseCode(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ActivityApplyFailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 56 is the size of the bindings array: slots 0 to 50 for tagged views plus slots 51 to 55
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private ActivityApplyFailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observable slots this binding tracks. It matches localFieldId 0 to
        // 14 in onFieldChange and the ids passed to updateRegistration. The casts that follow hand
        // the bindings slots to the base class view fields in its parameter order.
        super(bindingComponent, root, 15
            , (android.widget.Button) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[28]
            , (androidx.core.widget.NestedScrollView) bindings[51]
            , (androidx.core.widget.NestedScrollView) bindings[53]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.RadioGroup) bindings[52]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[54]
            );
        // mapBindings found each view through its layout tag. Each tag is cleared once the view is
        // stored, here and for every view below, so the views' tags are left empty after
        // construction.
        this.btApply.setTag(null);
        this.categoryText.setTag(null);
        this.etAddress.setTag(null);
        this.etScope.setTag(null);
        this.etServiceScope.setTag(null);
        this.etSpecial.setTag(null);
        this.ivBusiness.setTag(null);
        this.ivBusiness1.setTag(null);
        this.ivHead.setTag(null);
        this.ivHead1.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.view.View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.view.View) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.view.View) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.LinearLayout) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView40 = (android.widget.TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.view.View) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.LinearLayout) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (android.widget.TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (android.view.View) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (android.widget.LinearLayout) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (android.widget.TextView) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (android.view.View) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView50 = (android.widget.TextView) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.rbFactory.setTag(null);
        this.rbJxs.setTag(null);
        this.rbJxs1.setTag(null);
        this.rbWxc.setTag(null);
        this.rbWxc1.setTag(null);
        this.tvResult.setTag(null);
        // Links this binding to the root view so that the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules the first full pass. mDirtyFlags has all bits set from its initializer, and
        // invalidateAll narrows that to the single full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200000 is the full-refresh bit. Every mask that writes to a view includes it,
                // so one pass rewrites every view, and it is the only case that installs the text
                // watchers. Plain assignment is enough because this bit already covers every other
                // pending change.
                mDirtyFlags = 0x200000L;
        }
        // requestRebind defers executeBindings to a later pass instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending. executeBindings zeroes the field, so this turns false
        // once a pass has run and no new change has arrived since.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is recognised. Any other id returns false and changes nothing, so the
        // caller can see that the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException for a value that is not an ApplyFailViewModel;
            // null passes the cast and clears the view model.
            setViewModel((com.obladex.main.ui.apply.ApplyFailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obladex.main.ui.apply.ApplyFailViewModel ViewModel) {
        // The reference is stored before the bit is set, so the pass this request schedules reads
        // the new object. updateRegistration in that pass moves each slot's listener from the old
        // view model's observables to the new ones.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8000 appears in every mask that reads from the view model, so all values are
            // fetched again from the new object.
            mDirtyFlags |= 0x8000L;
        }
        // Notifies anyone observing this binding's viewModel property of the change.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called with the slot number given to updateRegistration when an observable in that slot
     * notifies. A true result marks the binding for a rebind, while false ignores the notice. Any
     * id outside 0 to 14 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResult((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsRepairFactory((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelDoorHeadImgurl((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelArea((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCategories((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelLicenseImgurl((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelSpecial((ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelCheckFactory((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelBrands((ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelCheckJXS((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelCheckManufacture((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelEntity((com.obladex.main.entity.ReqToCompanyEntity) object, fieldId);
            case 12 :
                return onChangeViewModelServers((ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelIsJxs((ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelIsManufacture((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField and ObservableBoolean notify with BR._all, so that is the only id that sets
     * bit 0x1 for viewModel.result, which is shown in tvResult. Other ids are ignored.
     */
    private boolean onChangeViewModelResult(ObservableField<java.lang.String> ViewModelResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 re-reads isRepairFactory and sets the visibility of mboundView11 and mboundView13.
     */
    private boolean onChangeViewModelIsRepairFactory(ObservableBoolean ViewModelIsRepairFactory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-reads doorHeadImgurl and reloads ivHead and ivHead1.
     */
    private boolean onChangeViewModelDoorHeadImgurl(ObservableField<java.lang.String> ViewModelDoorHeadImgurl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-reads area and updates etAddress and mboundView37.
     */
    private boolean onChangeViewModelArea(ObservableField<java.lang.String> ViewModelArea, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-reads categories and updates categoryText and mboundView46.
     */
    private boolean onChangeViewModelCategories(ObservableField<java.lang.String> ViewModelCategories, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 re-reads licenseImgurl and reloads ivBusiness and ivBusiness1.
     */
    private boolean onChangeViewModelLicenseImgurl(ObservableField<java.lang.String> ViewModelLicenseImgurl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 re-reads special and updates etSpecial and mboundView43.
     */
    private boolean onChangeViewModelSpecial(ObservableField<java.lang.String> ViewModelSpecial, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 re-reads checkFactory. rbWxc is then checked with the value and rbWxc1 with its
     * negation.
     */
    private boolean onChangeViewModelCheckFactory(ObservableBoolean ViewModelCheckFactory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 re-reads brands and updates etScope and mboundView40.
     */
    private boolean onChangeViewModelBrands(ObservableField<java.lang.String> ViewModelBrands, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 re-reads checkJXS and checks or unchecks both rbJxs and rbJxs1.
     */
    private boolean onChangeViewModelCheckJXS(ObservableBoolean ViewModelCheckJXS, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 re-reads checkManufacture, which drives rbFactory alone.
     */
    private boolean onChangeViewModelCheckManufacture(ObservableBoolean ViewModelCheckManufacture, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * BR._all sets 0x800, meaning the whole entity changed, and re-reads all five properties. A
     * single property id sets only its own bit. For example, BR.companyName sets 0x10000; the pass
     * matches it against 0x3f8800 to fetch the entity and against 0x218800 to read only
     * companyName, updating just mboundView33 and mboundView5. Any other property id returns
     * false.
     */
    private boolean onChangeViewModelEntity(com.obladex.main.entity.ReqToCompanyEntity ViewModelEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.companyName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.legalPersonName) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.legalPersonCard) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.licenseCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.addressDetail) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 re-reads servers, which only etServiceScope shows.
     */
    private boolean onChangeViewModelServers(ObservableField<java.lang.String> ViewModelServers, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 re-reads isJxs. It feeds both the isJxs-only visibility group and the combined
     * isJxs-or-isManufacture group.
     */
    private boolean onChangeViewModelIsJxs(ObservableBoolean ViewModelIsJxs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 re-reads isManufacture. It drives the visibility of mboundView24, 26, 45 and 47,
     * the two chosen strings, and the combined visibility group.
     */
    private boolean onChangeViewModelIsManufacture(ObservableBoolean ViewModelIsManufacture, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It copies and zeroes mDirtyFlags under the lock, so a change that
     * arrives mid-pass sets fresh bits and leads to another pass. It then reads each value whose
     * mask matches and writes them to the views. Values that were not read keep their defaults but
     * are never written, because each write is guarded by the same mask as its read, or by a
     * narrower one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field element values
        ApplyFailViewModel viewModel = mViewModel;
        // Stays 0 unless an image pair is about to be rewritten, and it is only passed to
        // setImageUri in those same cases.
        int icNoDataPicture3 = 0;
        java.lang.String viewModelResultGet = null;
        boolean viewModelIsRepairFactoryGet = false;
        java.lang.String viewModelDoorHeadImgurlGet = null;
        java.lang.String viewModelAreaGet = null;
        java.lang.String viewModelCategoriesGet = null;
        java.lang.String viewModelLicenseImgurlGet = null;
        java.lang.String viewModelSpecialGet = null;
        boolean viewModelCheckFactoryGet = false;
        boolean viewModelCheckFactoryGetViewModelCheckFactoryBoolean = false;
        java.lang.String viewModelBrandsGet = null;
        boolean viewModelCheckJXSGet = false;
        boolean viewModelCheckManufactureGet = false;
        BindingCommand viewModelOnApplyCommand = null;
        java.lang.String viewModelEntityAddressDetail = null;
        java.lang.String viewModelEntityLegalPersonName = null;
        java.lang.String viewModelEntityCompanyName = null;
        java.lang.String viewModelEntityLicenseCode = null;
        java.lang.String viewModelEntityLegalPersonCard = null;
        java.lang.String viewModelServersGet = null;
        boolean viewModelIsJxsGet = false;
        ObservableBoolean viewModelIsManufacture = null;
        boolean viewModelIsManufactureGet = false;
        java.lang.String textMboundView29AndroidStringMainApplyManufactureImgInfoTextMboundView29AndroidStringMainApplyDoorImgInfo = null;
        java.lang.String textMboundView50AndroidStringMainApplyManufactureImgInfoTextMboundView50AndroidStringMainApplyDoorImgInfo = null;
        boolean viewModelIsManufactureGetViewModelIsJxsGet = false;

        // 0x208024 is the union of the door-head mask 0x208004 and the license mask 0x208020, so
        // the placeholder is set whenever either image pair is rewritten.
        if ((dirtyFlags & 0x208024L) != 0) {
            // placeholder image for the door head and license pictures
            icNoDataPicture3 = R.mipmap.ic_no_data_picture_3;
        }

        // 0x3fffff covers bits 0x1 through 0x200000: every slot, every entity property, the view
        // model and full refresh. The bits 0x400000 and above are set only inside this pass.
        if ((dirtyFlags & 0x3fffffL) != 0) {
            if ((dirtyFlags & 0x208001L) != 0) {
                // read viewModel.result
                ObservableField<java.lang.String> viewModelResult = null;
                if(viewModel != null) {
                    viewModelResult = viewModel.getResult();
                }
                // updateRegistration points slot 0's listener at the current result field, or
                // removes the listener when that field or the view model is null, so later changes
                // reach onChangeViewModelResult. Each slot below follows the same pattern.
                updateRegistration(0, viewModelResult);
                if(viewModelResult != null) {
                    // read viewModel.result.get()
                    viewModelResultGet = viewModelResult.get();
                }
            }
            // 0x3f8800 joins the entity bit, the five property bits 0x10000 to 0x100000, the view
            // model and full refresh. Each property below has its own narrower mask, so a change
            // to licenseCode alone (0x80000) skips the other four getters.
            if ((dirtyFlags & 0x3f8800L) != 0) {
                // read viewModel.entity
                ReqToCompanyEntity viewModelEntity = null;
                if(viewModel != null) {
                    viewModelEntity = viewModel.getEntity();
                }
                updateRegistration(11, viewModelEntity);
                if ((dirtyFlags & 0x308800L) != 0) {
                    if(viewModelEntity != null) {
                        // read viewModel.entity.addressDetail
                        viewModelEntityAddressDetail = viewModelEntity.getAddressDetail();
                    }
                }
                if ((dirtyFlags & 0x228800L) != 0) {
                    if(viewModelEntity != null) {
                        // read viewModel.entity.legalPersonName
                        viewModelEntityLegalPersonName = viewModelEntity.getLegalPersonName();
                    }
                }
                if ((dirtyFlags & 0x218800L) != 0) {
                    if(viewModelEntity != null) {
                        // read viewModel.entity.companyName
                        viewModelEntityCompanyName = viewModelEntity.getCompanyName();
                    }
                }
                if ((dirtyFlags & 0x288800L) != 0) {
                    if(viewModelEntity != null) {
                        // read viewModel.entity.licenseCode
                        viewModelEntityLicenseCode = viewModelEntity.getLicenseCode();
                    }
                }
                if ((dirtyFlags & 0x248800L) != 0) {
                    if(viewModelEntity != null) {
                        // read viewModel.entity.legalPersonCard
                        viewModelEntityLegalPersonCard = viewModelEntity.getLegalPersonCard();
                    }
                }
            }
            if ((dirtyFlags & 0x208002L) != 0) {
                // read viewModel.isRepairFactory
                ObservableBoolean viewModelIsRepairFactory = null;
                if(viewModel != null) {
                    viewModelIsRepairFactory = viewModel.isRepairFactory();
                }
                updateRegistration(1, viewModelIsRepairFactory);
                if(viewModelIsRepairFactory != null) {
                    // read viewModel.isRepairFactory.get()
                    viewModelIsRepairFactoryGet = viewModelIsRepairFactory.get();
                }
            }
            if ((dirtyFlags & 0x208004L) != 0) {
                // read viewModel.doorHeadImgurl
                ObservableField<java.lang.String> viewModelDoorHeadImgurl = null;
                if(viewModel != null) {
                    viewModelDoorHeadImgurl = viewModel.getDoorHeadImgurl();
                }
                updateRegistration(2, viewModelDoorHeadImgurl);
                if(viewModelDoorHeadImgurl != null) {
                    // read viewModel.doorHeadImgurl.get()
                    viewModelDoorHeadImgurlGet = viewModelDoorHeadImgurl.get();
                }
            }
            if ((dirtyFlags & 0x208008L) != 0) {
                // read viewModel.area
                ObservableField<java.lang.String> viewModelArea = null;
                if(viewModel != null) {
                    viewModelArea = viewModel.getArea();
                }
                updateRegistration(3, viewModelArea);
                if(viewModelArea != null) {
                    // read viewModel.area.get()
                    viewModelAreaGet = viewModelArea.get();
                }
            }
            if ((dirtyFlags & 0x208010L) != 0) {
                // read viewModel.categories
                ObservableField<java.lang.String> viewModelCategories = null;
                if(viewModel != null) {
                    viewModelCategories = viewModel.getCategories();
                }
                updateRegistration(4, viewModelCategories);
                if(viewModelCategories != null) {
                    // read viewModel.categories.get()
                    viewModelCategoriesGet = viewModelCategories.get();
                }
            }
            if ((dirtyFlags & 0x208020L) != 0) {
                // read viewModel.licenseImgurl
                ObservableField<java.lang.String> viewModelLicenseImgurl = null;
                if(viewModel != null) {
                    viewModelLicenseImgurl = viewModel.getLicenseImgurl();
                }
                updateRegistration(5, viewModelLicenseImgurl);
                if(viewModelLicenseImgurl != null) {
                    // read viewModel.licenseImgurl.get()
                    viewModelLicenseImgurlGet = viewModelLicenseImgurl.get();
                }
            }
            if ((dirtyFlags & 0x208040L) != 0) {
                // read viewModel.special
                ObservableField<java.lang.String> viewModelSpecial = null;
                if(viewModel != null) {
                    viewModelSpecial = viewModel.getSpecial();
                }
                updateRegistration(6, viewModelSpecial);
                if(viewModelSpecial != null) {
                    // read viewModel.special.get()
                    viewModelSpecialGet = viewModelSpecial.get();
                }
            }
            // The negation is computed under the same mask as checkFactory, so rbWxc1 is checked
            // exactly when rbWxc is not. A null view model or field reads as false, which leaves
            // rbWxc1 checked.
            if ((dirtyFlags & 0x208080L) != 0) {
                // read viewModel.checkFactory
                ObservableBoolean viewModelCheckFactory = null;
                if(viewModel != null) {
                    viewModelCheckFactory = viewModel.getCheckFactory();
                }
                updateRegistration(7, viewModelCheckFactory);
                if(viewModelCheckFactory != null) {
                    // read viewModel.checkFactory.get()
                    viewModelCheckFactoryGet = viewModelCheckFactory.get();
                }
                // read !viewModel.checkFactory.get()
                viewModelCheckFactoryGetViewModelCheckFactoryBoolean = !viewModelCheckFactoryGet;
            }
            if ((dirtyFlags & 0x208100L) != 0) {
                // read viewModel.brands
                ObservableField<java.lang.String> viewModelBrands = null;
                if(viewModel != null) {
                    viewModelBrands = viewModel.getBrands();
                }
                updateRegistration(8, viewModelBrands);
                if(viewModelBrands != null) {
                    // read viewModel.brands.get()
                    viewModelBrandsGet = viewModelBrands.get();
                }
            }
            if ((dirtyFlags & 0x208200L) != 0) {
                // read viewModel.checkJXS
                ObservableBoolean viewModelCheckJXS = null;
                if(viewModel != null) {
                    viewModelCheckJXS = viewModel.getCheckJXS();
                }
                updateRegistration(9, viewModelCheckJXS);
                if(viewModelCheckJXS != null) {
                    // read viewModel.checkJXS.get()
                    viewModelCheckJXSGet = viewModelCheckJXS.get();
                }
            }
            if ((dirtyFlags & 0x208400L) != 0) {
                // read viewModel.checkManufacture
                ObservableBoolean viewModelCheckManufacture = null;
                if(viewModel != null) {
                    viewModelCheckManufacture = viewModel.getCheckManufacture();
                }
                updateRegistration(10, viewModelCheckManufacture);
                if(viewModelCheckManufacture != null) {
                    // read viewModel.checkManufacture.get()
                    viewModelCheckManufactureGet = viewModelCheckManufacture.get();
                }
            }
            // onApplyCommand has no observable slot, so the command is fetched again only when the
            // view model is replaced or everything is refreshed.
            if ((dirtyFlags & 0x208000L) != 0) {
                if(viewModel != null) {
                    // read viewModel.onApplyCommand
                    viewModelOnApplyCommand = viewModel.getOnApplyCommand();
                }
            }
            if ((dirtyFlags & 0x209000L) != 0) {
                // read viewModel.servers
                ObservableField<java.lang.String> viewModelServers = null;
                if(viewModel != null) {
                    viewModelServers = viewModel.getServers();
                }
                updateRegistration(12, viewModelServers);
                if(viewModelServers != null) {
                    // read viewModel.servers.get()
                    viewModelServersGet = viewModelServers.get();
                }
            }
            // 0x20e000 includes the isManufacture bit as well as isJxs, the view model and full
            // refresh, because the combined visibility computed later depends on both flags.
            if ((dirtyFlags & 0x20e000L) != 0) {
                // read viewModel.isJxs
                ObservableBoolean viewModelIsJxs = null;
                if(viewModel != null) {
                    viewModelIsJxs = viewModel.isJxs();
                }
                updateRegistration(13, viewModelIsJxs);
                if(viewModelIsJxs != null) {
                    // read viewModel.isJxs.get()
                    viewModelIsJxsGet = viewModelIsJxs.get();
                }
                // Records which branch the combined visibility needs. 0x800000 marks isJxs true,
                // where the answer is true without reading isManufacture. 0x400000 marks false,
                // which forces isManufacture to be read below even if its own bit is clean.
                // Example: only isJxs changes (dirty 0x2000) and it is now false; 0x20c000 does
                // not match, so the 0x400000 block fetches isManufacture and registers slot 14.
                if(viewModelIsJxsGet) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            // Reads isManufacture when its own bit, the view model or full refresh is dirty, and
            // picks the string for mboundView29 and mboundView50 from it. A null view model or
            // field counts as false and selects main_apply_door_img_info.
            if ((dirtyFlags & 0x20c000L) != 0) {
                if(viewModel != null) {
                    // read viewModel.isManufacture
                    viewModelIsManufacture = viewModel.isManufacture();
                }
                updateRegistration(14, viewModelIsManufacture);
                if(viewModelIsManufacture != null) {
                    // read viewModel.isManufacture.get()
                    viewModelIsManufactureGet = viewModelIsManufacture.get();
                }
                if(viewModelIsManufactureGet) {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x1000000L;
                }

                // read viewModel.isManufacture.get() ? R.string.main_apply_manufacture_img_info : R.string.main_apply_door_img_info
                textMboundView29AndroidStringMainApplyManufactureImgInfoTextMboundView29AndroidStringMainApplyDoorImgInfo = ((viewModelIsManufactureGet) ? (mboundView29.getResources().getString(R.string.main_apply_manufacture_img_info)) : (mboundView29.getResources().getString(R.string.main_apply_door_img_info)));


                // read viewModel.isManufacture.get() ? R.string.main_apply_manufacture_img_info : R.string.main_apply_door_img_info
                textMboundView50AndroidStringMainApplyManufactureImgInfoTextMboundView50AndroidStringMainApplyDoorImgInfo = ((viewModelIsManufactureGet) ? (mboundView50.getResources().getString(R.string.main_apply_manufacture_img_info)) : (mboundView50.getResources().getString(R.string.main_apply_door_img_info)));
            }
        }
        // isManufacture is still needed when isJxs is false
        if ((dirtyFlags & 0x400000L) != 0) {

            if(viewModel != null) {
                // read viewModel.isManufacture
                viewModelIsManufacture = viewModel.isManufacture();
            }


            // updateRegistration leaves the listener unchanged when slot 14 already holds this
            // observable. In the case where only isJxs changed, this is the pass's only
            // registration for slot 14.
            updateRegistration(14, viewModelIsManufacture);


            if(viewModelIsManufacture != null) {
                // read viewModel.isManufacture.get()
                viewModelIsManufactureGet = viewModelIsManufacture.get();
            }
            if((dirtyFlags & 0x20c000L) != 0) {
                if(viewModelIsManufactureGet) {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x1000000L;
                }
            }
        }
        // Example: isJxs true gives true whatever isManufacture holds; isJxs false with
        // isManufacture true gives true; both false gives false. The result sets the visibility of
        // etScope and mboundView14 to mboundView18.
        if ((dirtyFlags & 0x20e000L) != 0) {

                // read viewModel.isJxs.get() ? true : viewModel.isManufacture.get()
                viewModelIsManufactureGetViewModelIsJxsGet = ((viewModelIsJxsGet) ? (true) : (viewModelIsManufactureGet));
        }
        // batch finished
        if ((dirtyFlags & 0x208001L) != 0) {

            // Only tvResult shows viewModel.result, and a null result is passed straight to
            // setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResult, viewModelResultGet);
        }
        if ((dirtyFlags & 0x208002L) != 0) {

            // mboundView11 and mboundView13 follow isRepairFactory; a null view model or field
            // passes false.
            ViewAdapter.isVisible(this.mboundView11, viewModelIsRepairFactoryGet);
            ViewAdapter.isVisible(this.mboundView13, viewModelIsRepairFactoryGet);
        }
        if ((dirtyFlags & 0x308800L) != 0) {

            // Both address views receive the same value, and the two-way listeners on each keep
            // them matched after edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelEntityAddressDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView38, viewModelEntityAddressDetail);
        }
        if ((dirtyFlags & 0x208004L) != 0) {

            // Both door-head image views get the same URL, with the placeholder resource as the
            // last argument. A null URL is passed on unchanged.
            com.obladex.base.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivHead, viewModelDoorHeadImgurlGet, icNoDataPicture3);
            com.obladex.base.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivHead1, viewModelDoorHeadImgurlGet, icNoDataPicture3);
        }
        if ((dirtyFlags & 0x208008L) != 0) {

            // etAddress displays area one way only, while mboundView37 also writes edits back to
            // area through its listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, viewModelAreaGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView37, viewModelAreaGet);
        }
        if ((dirtyFlags & 0x208010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, viewModelCategoriesGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView46, viewModelCategoriesGet);
        }
        if ((dirtyFlags & 0x208020L) != 0) {

            com.obladex.base.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivBusiness, viewModelLicenseImgurlGet, icNoDataPicture3);
            com.obladex.base.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivBusiness1, viewModelLicenseImgurlGet, icNoDataPicture3);
        }
        if ((dirtyFlags & 0x208040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSpecial, viewModelSpecialGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView43, viewModelSpecialGet);
        }
        if ((dirtyFlags & 0x208100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etScope, viewModelBrandsGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView40, viewModelBrandsGet);
        }
        // Only etServiceScope shows servers, so no second view is written here.
        if ((dirtyFlags & 0x209000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etServiceScope, viewModelServersGet);
        }
        // One mask covers the four visibility views and both resource strings, so they always
        // change together when isManufacture flips.
        if ((dirtyFlags & 0x20c000L) != 0) {

            ViewAdapter.isVisible(this.mboundView24, viewModelIsManufactureGet);
            ViewAdapter.isVisible(this.mboundView26, viewModelIsManufactureGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, textMboundView29AndroidStringMainApplyManufactureImgInfoTextMboundView29AndroidStringMainApplyDoorImgInfo);
            ViewAdapter.isVisible(this.mboundView45, viewModelIsManufactureGet);
            ViewAdapter.isVisible(this.mboundView47, viewModelIsManufactureGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView50, textMboundView50AndroidStringMainApplyManufactureImgInfoTextMboundView50AndroidStringMainApplyDoorImgInfo);
        }
        if ((dirtyFlags & 0x288800L) != 0) {

            // Each entity property is written to a pair of views, and each view has its own
            // listener writing edits back to the same property.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView36, viewModelEntityLicenseCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelEntityLicenseCode);
        }
        if ((dirtyFlags & 0x248800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView35, viewModelEntityLegalPersonCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelEntityLegalPersonCard);
        }
        if ((dirtyFlags & 0x228800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView34, viewModelEntityLegalPersonName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelEntityLegalPersonName);
        }
        if ((dirtyFlags & 0x218800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView33, viewModelEntityCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelEntityCompanyName);
        }
        if ((dirtyFlags & 0x200000L) != 0) {

            // Text watchers are attached only on a full refresh (bit 0x200000), which the
            // constructor requests. The listener fields never change, so setViewModel alone does
            // not reinstall them, and the watchers keep reading mViewModel at edit time.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView33, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView33androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView34, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView34androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView35, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView35androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView36, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView36androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView37, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView37androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView38, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView38androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x208400L) != 0) {

            // rbFactory follows checkManufacture in one direction only; no radio button has an
            // inverse listener, so a tap is not written back by this binding.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbFactory, viewModelCheckManufactureGet);
        }
        if ((dirtyFlags & 0x208200L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbJxs, viewModelCheckJXSGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbJxs1, viewModelCheckJXSGet);
        }
        if ((dirtyFlags & 0x208080L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbWxc, viewModelCheckFactoryGet);
            // rbWxc1 receives the negated checkFactory value computed during the read phase, so it
            // shows the opposite state of rbWxc.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbWxc1, viewModelCheckFactoryGetViewModelCheckFactoryBoolean);
        }
        if ((dirtyFlags & 0x208000L) != 0) {

            // Attaches viewModel.onApplyCommand to btApply; when the view model is null, null is
            // passed instead.
            ViewAdapter.onClickCommand(this.btApply, viewModelOnApplyCommand, false);
        }
        if ((dirtyFlags & 0x20e000L) != 0) {

            // These five views follow the combined isJxs-or-isManufacture value, so they stay
            // shown while either flag is true.
            ViewAdapter.isVisible(this.etScope, viewModelIsManufactureGetViewModelIsJxsGet);
            ViewAdapter.isVisible(this.mboundView14, viewModelIsManufactureGetViewModelIsJxsGet);
            ViewAdapter.isVisible(this.mboundView15, viewModelIsManufactureGetViewModelIsJxsGet);
            ViewAdapter.isVisible(this.mboundView17, viewModelIsManufactureGetViewModelIsJxsGet);
            ViewAdapter.isVisible(this.mboundView18, viewModelIsManufactureGetViewModelIsJxsGet);
        }
        if ((dirtyFlags & 0x20a000L) != 0) {

            // These nine views follow isJxs alone; the 0x20a000 mask leaves out the isManufacture
            // bit because it has no part in their visibility.
            ViewAdapter.isVisible(this.etSpecial, viewModelIsJxsGet);
            ViewAdapter.isVisible(this.mboundView19, viewModelIsJxsGet);
            ViewAdapter.isVisible(this.mboundView20, viewModelIsJxsGet);
            ViewAdapter.isVisible(this.mboundView22, viewModelIsJxsGet);
            ViewAdapter.isVisible(this.mboundView23, viewModelIsJxsGet);
            ViewAdapter.isVisible(this.mboundView39, viewModelIsJxsGet);
            ViewAdapter.isVisible(this.mboundView41, viewModelIsJxsGet);
            ViewAdapter.isVisible(this.mboundView42, viewModelIsJxsGet);
            ViewAdapter.isVisible(this.mboundView44, viewModelIsJxsGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
