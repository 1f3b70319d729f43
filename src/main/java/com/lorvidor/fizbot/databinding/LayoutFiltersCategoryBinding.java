/*
 * Inflates or binds the layout_filters_category layout and returns the result as a
 * LayoutFiltersCategoryBinding, using the default DataBindingComponent in each case.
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

public abstract class LayoutFiltersCategoryBinding extends ViewDataBinding {
  protected LayoutFiltersCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // LayoutFiltersCategoryBindingImpl passes 0 here, as it tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutFiltersCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters.
    return ViewDataBinding.<LayoutFiltersCategoryBinding>inflateInternal(inflater, R.layout.layout_filters_category, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFiltersCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with root null and attachToRoot false.
    return ViewDataBinding.<LayoutFiltersCategoryBinding>inflateInternal(inflater, R.layout.layout_filters_category, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutFiltersCategoryBinding bind(@NonNull View view) {
    // The cast relies on view being the root of a layout_filters_category inflation.
    return (LayoutFiltersCategoryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_filters_category);
  }
}
