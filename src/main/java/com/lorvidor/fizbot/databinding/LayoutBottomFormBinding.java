/*
 * Declares the binding type for the layout_bottom_form layout, which has a save button and a
 * cancel button whose labels come from two bindable strings. The static inflate and bind helpers
 * give the layout resource to the data binding library and return the binding for it. Calling the
 * abstract setters on the concrete subclass is what moves a label onto its button; the getters
 * return only the stored string.
 */
package com.lorvidor.fizbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvidor.fizbot.R;

/**
 * Layout_bottom_form
 */
public abstract class LayoutBottomFormBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelFormBtn;

  @NonNull
  public final Button saveFormBtn;

  @Bindable
  protected String mSaveTitle;

  @Bindable
  protected String mCancelTitle;

  /**
   * Buttons arrive already located; the subclass passes cancel before save in this parameter
   * order, matching their bindings array slots.
   */
  protected LayoutBottomFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelFormBtn, Button saveFormBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelFormBtn = cancelFormBtn;
    this.saveFormBtn = saveFormBtn;
  }

  /**
   * Takes effect on the next binding pass, which copies the string onto saveFormBtn; null is
   * accepted.
   */
  public abstract void setSaveTitle(@Nullable String saveTitle);

  @Nullable
  public String getSaveTitle() {
    return mSaveTitle;
  }

  public abstract void setCancelTitle(@Nullable String cancelTitle);

  @Nullable
  public String getCancelTitle() {
    return mCancelTitle;
  }

  /**
   * Uses the default binding component and delegates to the overload below.
   */
  @NonNull
  public static LayoutBottomFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_bottom_form, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutBottomFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_bottom_form under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<LayoutBottomFormBinding>inflateInternal(inflater, R.layout.layout_bottom_form, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_bottom_form, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutBottomFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so no parent layout parameters are applied.
    return ViewDataBinding.<LayoutBottomFormBinding>inflateInternal(inflater, R.layout.layout_bottom_form, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_bottom_form layout, because the cast below
   * expects its binding.
   */
  public static LayoutBottomFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutBottomFormBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBottomFormBinding)bind(component, view, R.layout.layout_bottom_form);
  }
}
