/*
 * Declares the binding type for layout_filters_status, which has no fields for its views. The
 * inflate overloads create the layout and binding together, and bind attaches a binding to a view
 * that was already inflated. Each uses the default DataBindingComponent.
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

public abstract class LayoutFiltersStatusBinding extends ViewDataBinding {
  protected LayoutFiltersStatusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutFiltersStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the result is added to root. With false, root only lends its layout
    // params.
    return ViewDataBinding.<LayoutFiltersStatusBinding>inflateInternal(inflater, R.layout.layout_filters_status, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFiltersStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutFiltersStatusBinding>inflateInternal(inflater, R.layout.layout_filters_status, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutFiltersStatusBinding bind(@NonNull View view) {
    // Because the layout id picks which binding class DataBindingUtil creates, the cast to this
    // type holds.
    return (LayoutFiltersStatusBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_filters_status);
  }
}
