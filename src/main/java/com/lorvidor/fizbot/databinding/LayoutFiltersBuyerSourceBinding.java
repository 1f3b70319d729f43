/*
 * Inflates or binds the layout_filters_buyer_source layout and hands back a
 * LayoutFiltersBuyerSourceBinding. Each entry point goes through ViewDataBinding with the default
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

public abstract class LayoutFiltersBuyerSourceBinding extends ViewDataBinding {
  protected LayoutFiltersBuyerSourceBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutFiltersBuyerSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root is allowed; with attachToRoot true the inflated view is added to root.
    return ViewDataBinding.<LayoutFiltersBuyerSourceBinding>inflateInternal(inflater, R.layout.layout_filters_buyer_source, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFiltersBuyerSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view is returned unattached.
    return ViewDataBinding.<LayoutFiltersBuyerSourceBinding>inflateInternal(inflater, R.layout.layout_filters_buyer_source, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutFiltersBuyerSourceBinding bind(@NonNull View view) {
    // view must come from layout_filters_buyer_source for the cast to hold.
    return (LayoutFiltersBuyerSourceBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_filters_buyer_source);
  }
}
