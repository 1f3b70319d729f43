/*
 * Provides typed entry points for the layout_filters_max_price layout: two inflate overloads that
 * create the views and a bind that wraps an existing root view, each passing the default
 * DataBindingComponent to ViewDataBinding.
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

public abstract class LayoutFiltersMaxPriceBinding extends ViewDataBinding {
  protected LayoutFiltersMaxPriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutFiltersMaxPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root; root may be null.
    return ViewDataBinding.<LayoutFiltersMaxPriceBinding>inflateInternal(inflater, R.layout.layout_filters_max_price, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFiltersMaxPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the inflated view stands alone.
    return ViewDataBinding.<LayoutFiltersMaxPriceBinding>inflateInternal(inflater, R.layout.layout_filters_max_price, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutFiltersMaxPriceBinding bind(@NonNull View view) {
    // Casts the shared bind's result, so view should be this layout's root.
    return (LayoutFiltersMaxPriceBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_filters_max_price);
  }
}
