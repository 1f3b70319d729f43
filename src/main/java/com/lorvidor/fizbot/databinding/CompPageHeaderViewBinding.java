/*
 * Declares the binding type for the comp_page_header_view layout. It holds final references to the
 * icon image, the shadow container and the title text, plus two bindable values: a page title
 * string and a page icon drawable. Callers get an instance from the static inflate or bind
 * helpers, which pass the layout resource to the data binding library and cast the result. Only
 * the abstract setters, implemented in the concrete subclass, push a new title or icon into the
 * views. The getters return the last stored value, not what the view currently shows.
 */
package com.lorvidor.fizbot.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvidor.fizbot.R;

/**
 * Comp_page_header_view
 */
public abstract class CompPageHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headerViewPageIcon;

  @NonNull
  public final LinearLayout headerViewPageShadow;

  @NonNull
  public final TextView headerViewPageTitle;

  @Bindable
  protected String mPageTitle;

  @Bindable
  protected Drawable mPageIcon;

  /**
   * The views arrive already located by the subclass; _localFieldCount is the number of observed
   * fields, which the concrete subclass passes as 0.
   */
  protected CompPageHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headerViewPageIcon, LinearLayout headerViewPageShadow, TextView headerViewPageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerViewPageIcon = headerViewPageIcon;
    this.headerViewPageShadow = headerViewPageShadow;
    this.headerViewPageTitle = headerViewPageTitle;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind, so the title view
   * changes on the next binding pass, not during this call.
   */
  public abstract void setPageTitle(@Nullable String pageTitle);

  @Nullable
  public String getPageTitle() {
    return mPageTitle;
  }

  public abstract void setPageIcon(@Nullable Drawable pageIcon);

  @Nullable
  public Drawable getPageIcon() {
    return mPageIcon;
  }

  /**
   * Uses the library's default binding component; the overload below does the actual inflation.
   */
  @NonNull
  public static CompPageHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.comp_page_header_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CompPageHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.comp_page_header_view into root, attaching it only when attachToRoot is
    // true, and returns the binding created for that layout.
    return ViewDataBinding.<CompPageHeaderViewBinding>inflateInternal(inflater, R.layout.comp_page_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static CompPageHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.comp_page_header_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CompPageHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<CompPageHeaderViewBinding>inflateInternal(inflater, R.layout.comp_page_header_view, null, false, component);
  }

  /**
   * The view must be the root of an inflated comp_page_header_view layout, because the cast below
   * expects that layout's binding.
   */
  public static CompPageHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CompPageHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CompPageHeaderViewBinding)bind(component, view, R.layout.comp_page_header_view);
  }
}
