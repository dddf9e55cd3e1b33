/*
 * Holds typed references to the views of the activity_feed_back layout and gives static factories
 * that either inflate that layout or attach to a view already inflated from it. Each inflate and
 * bind overload without a component argument passes DataBindingUtil's default component to a
 * deprecated overload. That overload hands R.layout.activity_feed_back to ViewDataBinding, and the
 * library builds the concrete subclass for that layout id. The subclass constructor fills every
 * field once, so the fields never change afterwards.
 */
package com.melririx.honey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melririx.honey.R;

/** Abstract binding for activity_feed_back. */
public abstract class ActivityFeedBackBinding extends ViewDataBinding {
  /**
   * All eighteen view fields are final and set only by the constructor. Each is marked non-null,
   * which relies on the layout holding a view with the matching id.
   */
  @NonNull
  public final android.widget.LinearLayout llContent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.ScrollView layoutFeedbackForm;

  @NonNull
  public final android.widget.EditText etIme;

  @NonNull
  public final android.widget.TextView tvCount;

  @NonNull
  public final android.widget.RelativeLayout rlImg1;

  @NonNull
  public final android.widget.ImageView ivImage1;

  @NonNull
  public final android.widget.ImageView ivDelete1;

  @NonNull
  public final android.widget.RelativeLayout rlImg2;

  @NonNull
  public final android.widget.ImageView ivImage2;

  @NonNull
  public final android.widget.ImageView ivDelete2;

  @NonNull
  public final android.widget.RelativeLayout rlImg3;

  @NonNull
  public final android.widget.ImageView ivImage3;

  @NonNull
  public final android.widget.ImageView ivDelete3;

  @NonNull
  public final android.widget.FrameLayout flAdd;

  @NonNull
  public final android.widget.EditText etPhone;

  @NonNull
  public final android.widget.LinearLayout llCustomerService;

  @NonNull
  public final android.widget.TextView tvSubmit;

  /**
   * Only subclasses call this. The views are stored in the order received, so a subclass must pass
   * them in parameter order. Several arguments share a type (three RelativeLayouts, six
   * ImageViews), so swapping two of them would still compile but wire the wrong view.
   */
  protected ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llContent,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.ScrollView layoutFeedbackForm,
      android.widget.EditText etIme,
      android.widget.TextView tvCount,
      android.widget.RelativeLayout rlImg1,
      android.widget.ImageView ivImage1,
      android.widget.ImageView ivDelete1,
      android.widget.RelativeLayout rlImg2,
      android.widget.ImageView ivImage2,
      android.widget.ImageView ivDelete2,
      android.widget.RelativeLayout rlImg3,
      android.widget.ImageView ivImage3,
      android.widget.ImageView ivDelete3,
      android.widget.FrameLayout flAdd,
      android.widget.EditText etPhone,
      android.widget.LinearLayout llCustomerService,
      android.widget.TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.layoutFeedbackForm = layoutFeedbackForm;
    this.etIme = etIme;
    this.tvCount = tvCount;
    this.rlImg1 = rlImg1;
    this.ivImage1 = ivImage1;
    this.ivDelete1 = ivDelete1;
    this.rlImg2 = rlImg2;
    this.ivImage2 = ivImage2;
    this.ivDelete2 = ivDelete2;
    this.rlImg3 = rlImg3;
    this.ivImage3 = ivImage3;
    this.ivDelete3 = ivDelete3;
    this.flAdd = flAdd;
    this.etPhone = etPhone;
    this.llCustomerService = llCustomerService;
    this.tvSubmit = tvSubmit;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding the library creates for this layout id, cast to this
    // type.
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is null and attachToRoot is false, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_feed_back instead of inflating a new one.
   */
  public static ActivityFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from this layout, because the binding is created for the
    // layout id given here.
    return (ActivityFeedBackBinding)bind(component, view, R.layout.activity_feed_back);
  }
}
