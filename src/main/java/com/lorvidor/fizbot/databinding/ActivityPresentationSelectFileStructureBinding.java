/*
 * Declares the typed references for the file-structure selection layout, including the binding of
 * an included bottom-form layout. Static helpers inflate or bind
 * R.layout.activity_presentation_select_file_structure. A subclass maps the views and hands them
 * to the protected constructor, which stores each one in a public final field. The inflate
 * overloads without a component use DataBindingUtil.getDefaultComponent(), and bind attaches to a
 * view tree already inflated from this layout.
 */
package com.lorvidor.fizbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvidor.fizbot.R;

public abstract class ActivityPresentationSelectFileStructureBinding extends ViewDataBinding {
  /**
   * Holds the included layout's own binding rather than a view. Its views are reached through that
   * binding's fields, and the subclass keeps it in step for rebinds and lifecycle.
   */
  @NonNull
  public final LayoutBottomFormBinding bottomFormContainer;

  @NonNull
  public final LinearLayout colorContainer;

  @NonNull
  public final RelativeLayout colorMainContainer;

  /**
   * The three Switch fields expose only the widgets, and their checked state lives in the views
   * and is not mirrored here.
   */
  @NonNull
  public final Switch includeOwnerInformationCb;

  @NonNull
  public final Switch includePhoneInformationCb;

  @NonNull
  public final Switch includeSrcInformationCb;

  @NonNull
  public final ListView layoutLinearList;

  /**
   * Declared as View so any widget type in the layout fits, and callers cast it before using
   * subtype methods.
   */
  @NonNull
  public final View loadingAnimationContainer;

  @NonNull
  public final LinearLayout pageListContainer;

  @NonNull
  public final LinearLayout reportOwnerContainer;

  @NonNull
  public final ToggleButton toggleBuyerReport;

  @NonNull
  public final ToggleButton toggleSellerReport;

  @NonNull
  public final RelativeLayout topHeaderContainer;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The subclass in
   * this package passes 1 so that changes in the included binding can be watched.
   */
  protected ActivityPresentationSelectFileStructureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBottomFormBinding bottomFormContainer,
      LinearLayout colorContainer, RelativeLayout colorMainContainer,
      Switch includeOwnerInformationCb, Switch includePhoneInformationCb,
      Switch includeSrcInformationCb, ListView layoutLinearList, View loadingAnimationContainer,
      LinearLayout pageListContainer, LinearLayout reportOwnerContainer,
      ToggleButton toggleBuyerReport, ToggleButton toggleSellerReport,
      RelativeLayout topHeaderContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomFormContainer = bottomFormContainer;
    this.colorContainer = colorContainer;
    this.colorMainContainer = colorMainContainer;
    this.includeOwnerInformationCb = includeOwnerInformationCb;
    this.includePhoneInformationCb = includePhoneInformationCb;
    this.includeSrcInformationCb = includeSrcInformationCb;
    this.layoutLinearList = layoutLinearList;
    this.loadingAnimationContainer = loadingAnimationContainer;
    this.pageListContainer = pageListContainer;
    this.reportOwnerContainer = reportOwnerContainer;
    this.toggleBuyerReport = toggleBuyerReport;
    this.toggleSellerReport = toggleSellerReport;
    this.topHeaderContainer = topHeaderContainer;
  }

  @NonNull
  public static ActivityPresentationSelectFileStructureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPresentationSelectFileStructureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityPresentationSelectFileStructureBinding)ViewDataBinding.<ActivityPresentationSelectFileStructureBinding>inflateInternal(inflater, R.layout.activity_presentation_select_file_structure, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPresentationSelectFileStructureBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPresentationSelectFileStructureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no layout parameters come from a container until the caller
    // adds the view.
    return (ActivityPresentationSelectFileStructureBinding)ViewDataBinding.<ActivityPresentationSelectFileStructureBinding>inflateInternal(inflater, R.layout.activity_presentation_select_file_structure, null, false, component);
  }

  public static ActivityPresentationSelectFileStructureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPresentationSelectFileStructureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is built, so the view must come from this same layout.
    return (ActivityPresentationSelectFileStructureBinding)bind(component, view, R.layout.activity_presentation_select_file_structure);
  }
}
