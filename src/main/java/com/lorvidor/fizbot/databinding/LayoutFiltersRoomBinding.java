/*
 * Declares the binding type for layout_filters_room without fields for its views. Two inflate
 * overloads create the layout with its binding, and bind wraps a view that already exists. All go
 * through ViewDataBinding with the default DataBindingComponent.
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

public abstract class LayoutFiltersRoomBinding extends ViewDataBinding {
  protected LayoutFiltersRoomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutFiltersRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. False uses root only for layout params.
    return ViewDataBinding.<LayoutFiltersRoomBinding>inflateInternal(inflater, R.layout.layout_filters_room, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFiltersRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutFiltersRoomBinding>inflateInternal(inflater, R.layout.layout_filters_room, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutFiltersRoomBinding bind(@NonNull View view) {
    // The cast holds because the layout id makes DataBindingUtil build this layout's binding
    // class.
    return (LayoutFiltersRoomBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_filters_room);
  }
}
