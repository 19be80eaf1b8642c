/*
 * Implements the strength fragment binding: on each rebind it reads six text fields from the
 * FactoryDetail record and writes them into six TextViews, first normalising the separators in
 * three of them. setDetailInfo marks bit 0x1 and requests a rebind. executeBindings later takes
 * and clears the dirty mask under the object lock, and rewrites all six views when that bit or the
 * full-refresh bit 0x4 is set. The view model is stored but feeds no view, and nothing observable
 * is watched, so changes inside a record that is already set show only after setDetailInfo or
 * invalidateAll is called again.
 */
package com.obladex.manufacture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obladex.manufacture.BR;
import com.obladex.manufacture.R;

public class MfFactoryDStrengthFragmentBindingImpl extends MfFactoryDStrengthFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // mf_text1 to mf_text6 are fixed labels with ids, placed in slots 7 to 12; slots 0 to 6 hold
    // the root and the six views that receive values.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mf_text1, 7);
    sViewsWithIds.put(R.id.mf_text2, 8);
    sViewsWithIds.put(R.id.mf_text3, 9);
    sViewsWithIds.put(R.id.mf_text4, 10);
    sViewsWithIds.put(R.id.mf_text5, 11);
    sViewsWithIds.put(R.id.mf_text6, 12);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public MfFactoryDStrengthFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen slots cover indices 0 through 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private MfFactoryDStrengthFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the superclass constructor: briefText is slot 4, numberText slot 1,
    // mouthText slot 2, workText slot 3, qualityText slot 5 and manageText slot 6.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    this.briefText.setTag(null);
    this.manageText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mouthText.setTag(null);
    this.numberText.setTag(null);
    this.qualityText.setTag(null);
    this.workText.setTag(null);
    // Tagging the root lets a later lookup on the view return this binding; invalidateAll then
    // schedules the first full pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 is the full-refresh flag, and the 0x5 checks below include it, so the first pass
      // writes every bound view even before a record is set.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any id this layout does not declare; the cast throws if an object that is
    // not a FactoryDetail is passed.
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
    this.mDetailInfo = DetailInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.detailInfo);
    super.requestRebind();
  }
  public void setViewModel(@Nullable com.obladex.base.base.NoViewModel ViewModel) {
    // Sets no dirty bit and requests no rebind, so changing only the view model updates nothing on
    // screen.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the mask under one lock, so a setDetailInfo call during this pass
      // schedules another pass instead of being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String detailInfoProductionNumber = null;
    java.lang.String detailInfoSystemCertification = null;
    java.lang.String detailInfoSpecialTechnology = null;
    java.lang.String detailInfoQualityCertification = null;
    java.lang.String detailInfoProductionMode = null;
    java.lang.String detailInfoMonthlyProductionValue = null;
    java.lang.String detailInfoSystemCertificationCharComreplaceCharChar = null;
    java.lang.String detailInfoQualityCertificationCharComreplaceCharChar = null;
    java.lang.String detailInfoProductionModeCharComreplaceCharChar = null;
    java.lang.String detailInfoSystemCertificationReplaceCharChar = null;
    java.lang.String detailInfoQualityCertificationReplaceCharChar = null;
    java.lang.String detailInfoProductionModeReplaceCharChar = null;
    com.obladex.manufacture.entity.FactoryDetail detailInfo = mDetailInfo;

    if ((dirtyFlags & 0x5L) != 0) {



          // With a null record every field stays null, and the setText calls below then blank all
          // six views.
          if (detailInfo != null) {
            // read detailInfo.takeProductionNumber()
            detailInfoProductionNumber = detailInfo.takeProductionNumber();
            // read detailInfo.takeSystemCertification()
            detailInfoSystemCertification = detailInfo.takeSystemCertification();
            // read detailInfo.takeSpecialTechnology()
            detailInfoSpecialTechnology = detailInfo.takeSpecialTechnology();
            // read detailInfo.takeQualityCertification()
            detailInfoQualityCertification = detailInfo.takeQualityCertification();
            // read detailInfo.takeProductionMode()
            detailInfoProductionMode = detailInfo.takeProductionMode();
            // read detailInfo.takeMonthlyProductionValue()
            detailInfoMonthlyProductionValue = detailInfo.takeMonthlyProductionValue();
          }


        // Each of the three list-like fields is null-checked before each replace, so a missing
        // value stays null instead of throwing.
        if (detailInfoSystemCertification != null) {
          // read detailInfo.takeSystemCertification().replace(',', '、')
          detailInfoSystemCertificationCharComreplaceCharChar = detailInfoSystemCertification.replace(',', '、');
        }
        if (detailInfoQualityCertification != null) {
          // read detailInfo.takeQualityCertification().replace(',', '、')
          detailInfoQualityCertificationCharComreplaceCharChar = detailInfoQualityCertification.replace(',', '、');
        }
        if (detailInfoProductionMode != null) {
          // read detailInfo.takeProductionMode().replace(',', '、')
          detailInfoProductionModeCharComreplaceCharChar = detailInfoProductionMode.replace(',', '、');
        }


        // This second step also turns full-width commas into the ideographic comma; for example
        // "ISO9001,CE，RoHS" becomes "ISO9001、CE、RoHS" after both steps.
        if (detailInfoSystemCertificationCharComreplaceCharChar != null) {
          // read detailInfo.takeSystemCertification().replace(',', '、').replace('，', '、')
          detailInfoSystemCertificationReplaceCharChar = detailInfoSystemCertificationCharComreplaceCharChar.replace('，', '、');
        }
        if (detailInfoQualityCertificationCharComreplaceCharChar != null) {
          // read detailInfo.takeQualityCertification().replace(',', '、').replace('，', '、')
          detailInfoQualityCertificationReplaceCharChar = detailInfoQualityCertificationCharComreplaceCharChar.replace('，', '、');
        }
        if (detailInfoProductionModeCharComreplaceCharChar != null) {
          // read detailInfo.takeProductionMode().replace(',', '、').replace('，', '、')
          detailInfoProductionModeReplaceCharChar = detailInfoProductionModeCharComreplaceCharChar.replace('，', '、');
        }
    }
    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {

      // Production mode goes to briefText, system certification to manageText, monthly production
      // value to mouthText, production number to numberText, quality certification to qualityText
      // and special technology to workText.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.briefText, detailInfoProductionModeReplaceCharChar);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.manageText, detailInfoSystemCertificationReplaceCharChar);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mouthText, detailInfoMonthlyProductionValue);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, detailInfoProductionNumber);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qualityText, detailInfoQualityCertificationReplaceCharChar);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workText, detailInfoSpecialTechnology);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): detailInfo
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
