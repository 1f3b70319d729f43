/*
 * Declares the binding type for the layout_filters_age layout. It exposes six ToggleButton
 * references and one bindable string, compTitle, which the concrete subclass copies into a label
 * that is not exposed here. Callers get an instance through the static inflate or bind helpers and
 * read or change the toggle states directly. The title changes only through setCompTitle.
 */
package com.lorvidor.fizbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvidor.fizbot.R;

/**
 * Layout_filters_age
 */
public abstract class LayoutFiltersAgeBinding extends ViewDataBinding {
  /**
   * The six toggles are public final references; this binding does not set or read their checked
   * state.
   */
  @NonNull
  public final ToggleButton toggleAgeFifteenTwenty;

  @NonNull
  public final ToggleButton toggleAgeFiveTen;

  @NonNull
  public final ToggleButton toggleAgeOneFive;

  @NonNull
  public final ToggleButton toggleAgeTenFifteen;

  @NonNull
  public final ToggleButton toggleAgeTwentyPlus;

  @NonNull
  public final ToggleButton toggleAgeZero;

  @Bindable
  protected String mCompTitle;

  /**
   * The six toggles arrive in this fixed parameter order, and the subclass picks each from a
   * specific bindings array slot to match.
   */
  protected LayoutFiltersAgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleButton toggleAgeFifteenTwenty, ToggleButton toggleAgeFiveTen, ToggleButton toggleAgeOneFive,
      ToggleButton toggleAgeTenFifteen, ToggleButton toggleAgeTwentyPlus, ToggleButton toggleAgeZero) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toggleAgeFifteenTwenty = toggleAgeFifteenTwenty;
    this.toggleAgeFiveTen = toggleAgeFiveTen;
    this.toggleAgeOneFive = toggleAgeOneFive;
    this.toggleAgeTenFifteen = toggleAgeTenFifteen;
    this.toggleAgeTwentyPlus = toggleAgeTwentyPlus;
    this.toggleAgeZero = toggleAgeZero;
  }

  /**
   * Takes effect on the next binding pass, which copies the string into the label view; null is
   * accepted.
   */
  public abstract void setCompTitle(@Nullable String compTitle);

  @Nullable
  public String getCompTitle() {
    return mCompTitle;
  }

  /**
   * Uses the default binding component and delegates to the overload below.
   */
  @NonNull
  public static LayoutFiltersAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_filters_age, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutFiltersAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_filters_age under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<LayoutFiltersAgeBinding>inflateInternal(inflater, R.layout.layout_filters_age, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFiltersAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_filters_age, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutFiltersAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach, so no parent layout parameters are applied.
    return ViewDataBinding.<LayoutFiltersAgeBinding>inflateInternal(inflater, R.layout.layout_filters_age, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_filters_age layout, because the cast below
   * expects its binding.
   */
  public static LayoutFiltersAgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutFiltersAgeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFiltersAgeBinding)bind(component, view, R.layout.layout_filters_age);
  }
}
