/*
 * Provides typed entry points for the layout_filters_area layout: two inflate overloads and a bind
 * for an existing view, each using the default DataBindingComponent.
 */
package com.lorvidor.fizbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvidor.fizbot.R;

public abstract class LayoutFiltersAreaBinding extends ViewDataBinding {
  protected LayoutFiltersAreaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutFiltersAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<LayoutFiltersAreaBinding>inflateInternal(inflater, R.layout.layout_filters_area, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFiltersAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with root null and attachToRoot false.
    return ViewDataBinding.<LayoutFiltersAreaBinding>inflateInternal(inflater, R.layout.layout_filters_area, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutFiltersAreaBinding bind(@NonNull View view) {
    // Delegates to the shared bind for layout_filters_area and casts the result to this type.
    return (LayoutFiltersAreaBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_filters_area);
  }
}
