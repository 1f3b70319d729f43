/*
 * Provides entry points for a LayoutFiltersBuyerStatusBinding over the layout_filters_buyer_status
 * layout, by inflating fresh views or by wrapping an existing root view. All of them pass the
 * default DataBindingComponent.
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

public abstract class LayoutFiltersBuyerStatusBinding extends ViewDataBinding {
  protected LayoutFiltersBuyerStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutFiltersBuyerStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root is optional; when attachToRoot is true the new view is added under it.
    return ViewDataBinding.<LayoutFiltersBuyerStatusBinding>inflateInternal(inflater, R.layout.layout_filters_buyer_status, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFiltersBuyerStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Same layout with no parent and no attachment.
    return ViewDataBinding.<LayoutFiltersBuyerStatusBinding>inflateInternal(inflater, R.layout.layout_filters_buyer_status, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutFiltersBuyerStatusBinding bind(@NonNull View view) {
    // The result of the shared bind is cast to this type, so view should be this layout's root.
    return (LayoutFiltersBuyerStatusBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_filters_buyer_status);
  }
}
