/*
 * Holds typed references to the views of layout activity_add_part_remarks and the
 * AddPartRemarksViewModel bound to it. These views include an EditText, a RecyclerView, an
 * ImageView and an ImageButton, five TextViews, four RelativeLayout groups, two plain Views and a
 * VoiceLineView. The static inflate and bind methods create an instance through ViewDataBinding
 * and DataBindingUtil. A concrete subclass supplies the views to the constructor and implements
 * setViewModel, which stores the model in mViewModel.
 */
package com.obladex.inquiry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.inquiry.R;
import com.obladex.inquiry.ui.publish.AddPartRemarksViewModel;
import com.obladex.res.widget.voice.VoiceLineView;

public abstract class ActivityAddPartRemarksBinding extends ViewDataBinding {
  @NonNull
  public final Button btSave;

  @NonNull
  public final EditText etInfo;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Declared as an ImageButton, unlike ivPlay, which is an ImageView.
   */
  @NonNull
  public final ImageButton ivTall;

  @NonNull
  public final RecyclerView recycler;

  /**
   * rl1 to rl4 are typed as RelativeLayout, so their children can be changed through these fields.
   */
  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rl4;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvImgCount;

  @NonNull
  public final TextView tvInfoCount;

  @NonNull
  public final TextView tvTallInfo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeCount;

  /**
   * v1 and v2 are plain Views, and any subclass methods need a cast.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * VoiceLineView comes from com.obladex.res.widget.voice rather than the platform, so the layout
   * must use that class for the cast in the subclass to succeed.
   */
  @NonNull
  public final VoiceLineView vlv;

  /**
   * Written by the subclass's setViewModel and null until then, which getViewModel returns as is.
   */
  @Bindable
  protected AddPartRemarksViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass reserves. The eighteen views
   * are stored in the given order, and each must already be found in the inflated tree.
   */
  protected ActivityAddPartRemarksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btSave, EditText etInfo, ImageView ivPlay, ImageButton ivTall,
      RecyclerView recycler, RelativeLayout rl1, RelativeLayout rl2, RelativeLayout rl3,
      RelativeLayout rl4, TextView tvCancel, TextView tvImgCount, TextView tvInfoCount,
      TextView tvTallInfo, TextView tvTime, TextView tvTimeCount, View v1, View v2,
      VoiceLineView vlv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.etInfo = etInfo;
    this.ivPlay = ivPlay;
    this.ivTall = ivTall;
    this.recycler = recycler;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.tvCancel = tvCancel;
    this.tvImgCount = tvImgCount;
    this.tvInfoCount = tvInfoCount;
    this.tvTallInfo = tvTallInfo;
    this.tvTime = tvTime;
    this.tvTimeCount = tvTimeCount;
    this.v1 = v1;
    this.v2 = v2;
    this.vlv = vlv;
  }

  public abstract void setViewModel(@Nullable AddPartRemarksViewModel viewModel);

  @Nullable
  public AddPartRemarksViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates activity_add_part_remarks under root, attaching it only when attachToRoot is true. It
   * uses DataBindingUtil's current default component.
   */
  @NonNull
  public static ActivityAddPartRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddPartRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddPartRemarksBinding>inflateInternal(inflater, R.layout.activity_add_part_remarks, root, attachToRoot, component);
  }

  /**
   * Uses no parent and no attachment, so the caller must place the returned root view itself.
   */
  @NonNull
  public static ActivityAddPartRemarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddPartRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddPartRemarksBinding>inflateInternal(inflater, R.layout.activity_add_part_remarks, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of creating a new tree.
   */
  public static ActivityAddPartRemarksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddPartRemarksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of activity_add_part_remarks.
    return (ActivityAddPartRemarksBinding)bind(component, view, R.layout.activity_add_part_remarks);
  }
}
