/*
 * Creates typed bindings for the layout_filters_buyer_demand_status layout. The inflate overloads
 * create the views and the binding together, while bind wraps views that already exist; all three
 * use the default DataBindingComponent.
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

public abstract class LayoutFiltersBuyerDemandStatusBinding extends ViewDataBinding {
  protected LayoutFiltersBuyerDemandStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Passes the subclass's local field count straight up;
    // LayoutFiltersBuyerDemandStatusBindingImpl uses 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutFiltersBuyerDemandStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LayoutFiltersBuyerDemandStatusBinding>inflateInternal(inflater, R.layout.layout_filters_buyer_demand_status, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFiltersBuyerDemandStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument inflate with a null root and attachToRoot false.
    return ViewDataBinding.<LayoutFiltersBuyerDemandStatusBinding>inflateInternal(inflater, R.layout.layout_filters_buyer_demand_status, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutFiltersBuyerDemandStatusBinding bind(@NonNull View view) {
    // Casts whatever the shared bind returns for this layout id to this binding type.
    return (LayoutFiltersBuyerDemandStatusBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_filters_buyer_demand_status);
  }
}
