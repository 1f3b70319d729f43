/*
 * Declares the binding type for layout_filters_min_area and the static ways to obtain one. It
 * holds no view fields, so callers reach the views through the root. Both inflate overloads and
 * bind go through ViewDataBinding with the app's default DataBindingComponent.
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

public abstract class LayoutFiltersMinAreaBinding extends ViewDataBinding {
  protected LayoutFiltersMinAreaBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutFiltersMinAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<LayoutFiltersMinAreaBinding>inflateInternal(inflater, R.layout.layout_filters_min_area, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFiltersMinAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutFiltersMinAreaBinding>inflateInternal(inflater, R.layout.layout_filters_min_area, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutFiltersMinAreaBinding bind(@NonNull View view) {
    return (LayoutFiltersMinAreaBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_filters_min_area);
  }
}
