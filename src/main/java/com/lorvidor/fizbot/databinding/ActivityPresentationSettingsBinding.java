/*
 * Declares the typed references for the presentation settings layout and the static helpers that
 * inflate or bind R.layout.activity_presentation_settings. Several fields are LayoutBottomFormView
 * and LayoutInputSectionView custom views in place of plain widgets, so their contents are reached
 * through those classes. The protected constructor stores each view a subclass hands it in a
 * public final field. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorvidor.fizbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvidor.fizbot.R;
import com.lorvidor.fizbot.ui.components.LayoutBottomFormView;
import com.lorvidor.fizbot.ui.components.LayoutInputSectionView;

public abstract class ActivityPresentationSettingsBinding extends ViewDataBinding {
  /**
   * A custom view rather than an included binding, so no child binding has to be kept in step with
   * this one.
   */
  @NonNull
  public final LayoutBottomFormView bottomFormView;

  @NonNull
  public final LinearLayout colorContainer;

  @NonNull
  public final RelativeLayout layout;

  /**
   * Only the RecyclerView itself is exposed, and this class sets neither an adapter nor a layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as a plain View, so any widget in the layout can fill it.
   */
  @NonNull
  public final View subView;

  /**
   * Each of the six LayoutInputSectionView fields is a custom view and offers only what that class
   * provides.
   */
  @NonNull
  public final LayoutInputSectionView txtJobTitle;

  @NonNull
  public final LayoutInputSectionView txtMykLicenceNo;

  @NonNull
  public final LayoutInputSectionView txtMykLicenceType;

  @NonNull
  public final LayoutInputSectionView txtPersonelMessage;

  @NonNull
  public final LayoutInputSectionView txtPersonelTitle;

  @NonNull
  public final LayoutInputSectionView txtPresentationMessage;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the other arguments are stored in the
   * fields of the same name.
   */
  protected ActivityPresentationSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBottomFormView bottomFormView, LinearLayout colorContainer,
      RelativeLayout layout, RecyclerView recyclerView, View subView,
      LayoutInputSectionView txtJobTitle, LayoutInputSectionView txtMykLicenceNo,
      LayoutInputSectionView txtMykLicenceType, LayoutInputSectionView txtPersonelMessage,
      LayoutInputSectionView txtPersonelTitle, LayoutInputSectionView txtPresentationMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomFormView = bottomFormView;
    this.colorContainer = colorContainer;
    this.layout = layout;
    this.recyclerView = recyclerView;
    this.subView = subView;
    this.txtJobTitle = txtJobTitle;
    this.txtMykLicenceNo = txtMykLicenceNo;
    this.txtMykLicenceType = txtMykLicenceType;
    this.txtPersonelMessage = txtPersonelMessage;
    this.txtPersonelTitle = txtPersonelTitle;
    this.txtPresentationMessage = txtPresentationMessage;
  }

  @NonNull
  public static ActivityPresentationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPresentationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPresentationSettingsBinding)ViewDataBinding.<ActivityPresentationSettingsBinding>inflateInternal(inflater, R.layout.activity_presentation_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPresentationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPresentationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and without container layout parameters.
    return (ActivityPresentationSettingsBinding)ViewDataBinding.<ActivityPresentationSettingsBinding>inflateInternal(inflater, R.layout.activity_presentation_settings, null, false, component);
  }

  public static ActivityPresentationSettingsBinding bind(@NonNull View view) {
    // The view must come from activity_presentation_settings, since that layout id picks the
    // binding to build.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPresentationSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPresentationSettingsBinding)bind(component, view, R.layout.activity_presentation_settings);
  }
}
