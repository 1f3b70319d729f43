/*
 * Declares the binding type for layout_filters_price, with no view fields of its own. inflate
 * creates the views and the binding together, while bind attaches a binding to a view that is
 * already inflated. All three entry points use the app's default DataBindingComponent.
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

public abstract class LayoutFiltersPriceBinding extends ViewDataBinding {
  protected LayoutFiltersPriceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutFiltersPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LayoutFiltersPriceBinding>inflateInternal(inflater, R.layout.layout_filters_price, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFiltersPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller must add the returned root to a container.
    return ViewDataBinding.<LayoutFiltersPriceBinding>inflateInternal(inflater, R.layout.layout_filters_price, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutFiltersPriceBinding bind(@NonNull View view) {
    // The layout id tells DataBindingUtil which binding class to create for the view.
    return (LayoutFiltersPriceBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_filters_price);
  }
}
