/*
 * Fills the comprehensive factory detail screen from a FactoryDetail. setDetailInfo stores the
 * detail, sets bit 0x1 in mDirtyFlags and requests a rebind; invalidateAll does the same with bit
 * 0x4. executeBindings later takes and clears those bits under the object's lock, reads the
 * detail, turns null values and flags into resource strings, and writes nine TextViews. Because
 * missing values map to strings, a null detail still yields text for some views.
 */
package com.obladex.manufacture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obladex.manufacture.BR;
import com.obladex.manufacture.R;

public class MfFactoryDComprehensiveFragmentBindingImpl extends MfFactoryDComprehensiveFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps the id of each view that has an id but no binding expression to its slot in the bindings
   * array, slots 10 to 20; slots 0 to 9 hold the root and the views that carry binding
   * expressions.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mf_text1, 10);
    sViewsWithIds.put(R.id.mf_text2, 11);
    sViewsWithIds.put(R.id.mf_text3, 12);
    sViewsWithIds.put(R.id.mf_text4, 13);
    sViewsWithIds.put(R.id.mf_text5, 14);
    sViewsWithIds.put(R.id.mf_text6, 15);
    sViewsWithIds.put(R.id.mf_text7, 16);
    sViewsWithIds.put(R.id.mf_text8, 17);
    sViewsWithIds.put(R.id.mf_text9, 18);
    sViewsWithIds.put(R.id.mf_text10, 19);
    sViewsWithIds.put(R.id.brief_all_text, 20);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = -1L;

  public MfFactoryDComprehensiveFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 21 covers slots 0 to 20: the root at 0, the nine bound views at 1 to 9 and the eleven
    // id-only views at 10 to 20.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private MfFactoryDComprehensiveFragmentBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order: addressText comes from slot
    // 5, brandNameText from slot 1 and briefAllText from slot 20. The 0 means no observable local
    // fields are tracked, which matches onFieldChange.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[20]
        , (com.obladex.base.widget.EllipsisTextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the binding tags that mapBindings used to find the bound views; the id-only views
    // were found by id and are not touched.
    this.addressText.setTag(null);
    this.bookText.setTag(null);
    this.brandNameText.setTag(null);
    this.brandText.setTag(null);
    this.briefText.setTag(null);
    this.deviceText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.oemText.setTag(null);
    this.packageText.setTag(null);
    this.qualityText.setTag(null);
    // setRootTag links the root view to this binding, and invalidateAll then replaces the initial
    // -1 flags with 0x4, so the first pass writes every bound view even before any detail is set.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Overwrites rather than ORs, so a pending 0x1 is folded into 0x4; both bits lead through the
    // same 0x5 path in executeBindings.
    synchronized(this) {
            mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit counts, so after invalidateAll or setDetailInfo this reports true until
        // executeBindings clears the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Dispatches by BR id; an unknown id returns false and changes nothing, while a value of the
    // wrong type for a known id makes the cast throw ClassCastException.
    boolean variableSet = true;
    if (BR.detailInfo == variableId) {
      setDetailInfo((com.obladex.manufacture.entity.FactoryDetail) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.obladex.base.base.NoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDetailInfo(@Nullable com.obladex.manufacture.entity.FactoryDetail DetailInfo) {
    // The field is written before the bit is set, so the pass started by requestRebind reads this
    // value; notifyPropertyChanged tells listeners registered for detailInfo.
    this.mDetailInfo = DetailInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.detailInfo);
    super.requestRebind();
  }
  public void setViewModel(@Nullable com.obladex.base.base.NoViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the local field count is 0, so there is never a
    // field change to report.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and zeroed under the lock, so a setDetailInfo arriving during this pass
    // sets fresh bits and causes another rebind instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.obladex.manufacture.entity.FactoryDetail detailInfo = mDetailInfo;

    java.lang.String detailInfoAnnualTurnover = null;
    java.lang.String detailInfoTotalEmployees = null;
    int detailInfoSupportProofing = 0;
    java.lang.Integer detailInfoSupportProofingJavaLangInteger = null;
    java.lang.String detailInfoEstablishDate = null;
    java.lang.String detailInfoTakeFactoryBrands = null;
    java.lang.String detailInfoHonorBookName = null;
    java.lang.String detailInfoCompanyIntroductio = null;
    java.lang.String detailInfoPlantArea = null;
    boolean detailInfoHaveDevice = false;
    java.lang.String detailInfoDeviceNumber = null;
    boolean detailInfoTotalEmployeesNull = false;
    boolean detailInfoAnnualTurnoverNull = false;
    boolean detailInfoPlantAreaNull = false;
    boolean detailInfoSupportProofingInt1 = false;
    boolean detailInfoSupportProofingInt0 = false;
    java.lang.String deviceNumberText = null;
    java.lang.String proofingText = null;
    java.lang.String plantAreaText = null;
    java.lang.String addressTextValue = null;
    java.lang.String oemTextValue = null;

    // 0x5 covers both 0x1 from setDetailInfo and 0x4 from invalidateAll; with a null detail every
    // read keeps its default of null, 0 or false.
    if ((dirtyFlags & 0x5L) != 0) {

        if (detailInfo != null) {
          // read detailInfo.totalEmployees
          detailInfoTotalEmployees = detailInfo.getTotalEmployees();
          // read detailInfo.supportProofing
          detailInfoSupportProofingJavaLangInteger = detailInfo.getSupportProofing();
          // read detailInfo.annualTurnover
          detailInfoAnnualTurnover = detailInfo.getAnnualTurnover();
          // read detailInfo.establishDate()
          detailInfoEstablishDate = detailInfo.establishDate();
          // read detailInfo.takeFactoryBrands()
          detailInfoTakeFactoryBrands = detailInfo.takeFactoryBrands();
          // read detailInfo.plantArea
          detailInfoPlantArea = detailInfo.getPlantArea();
          // read detailInfo.haveDevice()
          detailInfoHaveDevice = detailInfo.haveDevice();
          // read detailInfo.honorBookName()
          detailInfoHonorBookName = detailInfo.honorBookName();
          // read detailInfo.companyIntroduction
          detailInfoCompanyIntroductio = detailInfo.getCompanyIntroduction();
        }
        if((dirtyFlags & 0x5L) != 0) {
          if(detailInfoHaveDevice) {
                // haveDevice() is true when the equipment adds up to 0. Otherwise 0x2000 is set, which
                // later enables formatting the device number.
                dirtyFlags |= 0x4000L;
              }
            else {
                dirtyFlags |= 0x2000L;
              }
        }

        // read detailInfo.totalEmployees == null
        detailInfoTotalEmployeesNull = (detailInfoTotalEmployees) == (null);
        // read safeUnbox(detailInfo.supportProofing)
        detailInfoSupportProofing = androidx.databinding.ViewDataBinding.safeUnbox(detailInfoSupportProofingJavaLangInteger);
        // read detailInfo.annualTurnover == null
        detailInfoAnnualTurnoverNull = (detailInfoAnnualTurnover) == (null);
        // read detailInfo.plantArea == null
        detailInfoPlantAreaNull = (detailInfoPlantArea) == (null);
        // Bits from 0x8 up to 0x4000 live only in this local copy and record the branch each
        // derived text takes: 0x100 or 0x80 for totalEmployees, 0x10 or 0x8 for annualTurnover,
        // 0x400 or 0x200 for plantArea.
        if((dirtyFlags & 0x5L) != 0) {
          if(detailInfoTotalEmployeesNull) {
                dirtyFlags |= 0x100L;
              }
            else {
                dirtyFlags |= 0x80L;
              }
        }
        if((dirtyFlags & 0x5L) != 0) {
          if(detailInfoAnnualTurnoverNull) {
                dirtyFlags |= 0x10L;
              }
            else {
                dirtyFlags |= 0x8L;
              }
        }
        if((dirtyFlags & 0x5L) != 0) {
          if(detailInfoPlantAreaNull) {
                dirtyFlags |= 0x400L;
              }
            else {
                dirtyFlags |= 0x200L;
              }
        }

        // read safeUnbox(detailInfo.supportProofing) == 1
        detailInfoSupportProofingInt1 = (detailInfoSupportProofing) == (1);
        // safeUnbox turns a null supportProofing into 0, so a missing value takes the 0x800
        // branch. For example, a value of 1 sets 0x1000, proofingText is never computed, and the
        // address line later shows mf_proofing.
        if((dirtyFlags & 0x5L) != 0) {
          if(detailInfoSupportProofingInt1) {
                dirtyFlags |= 0x1000L;
              }
            else {
                dirtyFlags |= 0x800L;
              }
        }
    }

    if ((dirtyFlags & 0x5L) != 0) {
        // a missing value shows the default string
        if (detailInfoAnnualTurnoverNull) {
          detailInfoAnnualTurnover = this.qualityText.getResources().getString(R.string.mf_default_string);
        }
        if (detailInfoTotalEmployeesNull) {
          detailInfoTotalEmployees = this.packageText.getResources().getString(R.string.mf_default_string);
        }
    }
    else {
        // Without 0x5 these locals are cleared, but nothing is written either, because the setText
        // block below needs the same bits.
        detailInfoAnnualTurnover = null;
        detailInfoTotalEmployees = null;
    }

    // Set only when haveDevice() is false; for example, a deviceNumber() of "3" becomes the format
    // argument of mf_device_num.
    if ((dirtyFlags & 0x2000L) != 0) {
        // read detailInfo.deviceNumber()
        detailInfoDeviceNumber = detailInfo != null ? detailInfo.deviceNumber() : null;
        deviceNumberText = this.deviceText.getResources().getString(R.string.mf_device_num, detailInfoDeviceNumber);
    }

    // Reached for any supportProofing other than 1: 0, including a null value unboxed to 0, picks
    // mf_default_string, and any other number, for example 2, picks mf_proofing_no.
    if ((dirtyFlags & 0x800L) != 0) {
        // read safeUnbox(detailInfo.supportProofing) == 0
        detailInfoSupportProofingInt0 = (detailInfoSupportProofing) == (0);
        if((dirtyFlags & 0x800L) != 0) {
          if(detailInfoSupportProofingInt0) {
                dirtyFlags |= 0x40L;
              }
            else {
                dirtyFlags |= 0x20L;
              }
        }
        proofingText = this.addressText.getResources().getString(detailInfoSupportProofingInt0 ? R.string.mf_default_string : R.string.mf_proofing_no);
    }

    // Runs only for a non-null plantArea; for example "500" is passed as the format argument of
    // mf_area, while a null area skips this and takes the default string below.
    if ((dirtyFlags & 0x200L) != 0) {
        plantAreaText = this.oemText.getResources().getString(R.string.mf_area, detailInfoPlantArea);
    }

    if ((dirtyFlags & 0x5L) != 0) {
        // Where a branch bit was not set, the matching local stays null and the ternary picks the
        // other value, so each of these views gets one of its two texts.
        oemTextValue = detailInfoPlantAreaNull ? this.oemText.getResources().getString(R.string.mf_default_string) : plantAreaText;
        addressTextValue = detailInfoSupportProofingInt1 ? this.addressText.getResources().getString(R.string.mf_proofing) : proofingText;
        // With no equipment (haveDevice() true), the line shows the default string instead of a count.
        if (detailInfoHaveDevice) {
          deviceNumberText = this.deviceText.getResources().getString(R.string.mf_default_string);
        }

      // Writes happen only on a 0x5 pass. With a null detail, bookText, brandNameText, brandText
      // and briefText get null, while the other five get resource strings.
      // TextViewBindingAdapter.setText leaves a view alone when its text already matches.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, addressTextValue);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookText, detailInfoHonorBookName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandNameText, detailInfoEstablishDate);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandText, detailInfoTakeFactoryBrands);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.briefText, detailInfoCompanyIntroductio);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceText, deviceNumberText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oemText, oemTextValue);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packageText, detailInfoTotalEmployees);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qualityText, detailInfoAnnualTurnover);
    }
  }
}
