/*
 * Declares the binding type for layout_filters_residence_extra; it exposes no child views as
 * fields. Callers either inflate the layout through one of the two inflate overloads or wrap an
 * already inflated view with bind. Each path passes through ViewDataBinding using the default
 * DataBindingComponent.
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

public abstract class LayoutFiltersResidenceExtraBinding extends ViewDataBinding {
  protected LayoutFiltersResidenceExtraBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutFiltersResidenceExtraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true, the new layout is added to root. Otherwise root is only used for
    // its layout params.
    return ViewDataBinding.<LayoutFiltersResidenceExtraBinding>inflateInternal(inflater, R.layout.layout_filters_residence_extra, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFiltersResidenceExtraBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and sized by the container it is later
    // added to.
    return ViewDataBinding.<LayoutFiltersResidenceExtraBinding>inflateInternal(inflater, R.layout.layout_filters_residence_extra, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutFiltersResidenceExtraBinding bind(@NonNull View view) {
    // Wraps an existing view. The layout id selects the binding class DataBindingUtil builds for
    // it.
    return (LayoutFiltersResidenceExtraBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_filters_residence_extra);
  }
}
