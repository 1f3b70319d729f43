/*
 * Typed entry point for activity_layout_add_price, whose binding has no view fields. Both inflate
 * overloads and bind hand the default DataBindingComponent and this layout id to ViewDataBinding,
 * which builds the matching concrete binding.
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

public abstract class ActivityLayoutAddPriceBinding extends ViewDataBinding {
  protected ActivityLayoutAddPriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityLayoutAddPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters; the inflated view is returned
    // unattached.
    return ViewDataBinding.<ActivityLayoutAddPriceBinding>inflateInternal(inflater, R.layout.activity_layout_add_price, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLayoutAddPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityLayoutAddPriceBinding>inflateInternal(inflater, R.layout.activity_layout_add_price, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLayoutAddPriceBinding bind(@NonNull View view) {
    // The cast relies on view having been inflated from activity_layout_add_price.
    return (ActivityLayoutAddPriceBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_layout_add_price);
  }
}
