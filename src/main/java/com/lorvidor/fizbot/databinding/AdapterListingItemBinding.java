/*
 * Inflates or binds the adapter_listing_item layout and returns it typed as this binding. All
 * three entry points pass the default DataBindingComponent to ViewDataBinding.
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

public abstract class AdapterListingItemBinding extends ViewDataBinding {
  protected AdapterListingItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // AdapterListingItemBindingImpl passes 0 as the field count.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterListingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters and the view is not
    // added to it.
    return ViewDataBinding.<AdapterListingItemBinding>inflateInternal(inflater, R.layout.adapter_listing_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterListingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<AdapterListingItemBinding>inflateInternal(inflater, R.layout.adapter_listing_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterListingItemBinding bind(@NonNull View view) {
    // The cast assumes view was inflated from adapter_listing_item.
    return (AdapterListingItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_listing_item);
  }
}
