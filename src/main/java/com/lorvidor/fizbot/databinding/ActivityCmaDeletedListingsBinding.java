/*
 * Typed entry point for activity_cma_deleted_listings, a layout whose binding exposes no view
 * fields. Both inflate overloads and bind use the default DataBindingComponent and this layout id,
 * and the concrete binding behind them is chosen by ViewDataBinding's mapper for that id.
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

public abstract class ActivityCmaDeletedListingsBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed fields; the concrete binding passes 0.
   */
  protected ActivityCmaDeletedListingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityCmaDeletedListingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityCmaDeletedListingsBinding>inflateInternal(inflater, R.layout.activity_cma_deleted_listings, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCmaDeletedListingsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityCmaDeletedListingsBinding>inflateInternal(inflater, R.layout.activity_cma_deleted_listings, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCmaDeletedListingsBinding bind(@NonNull View view) {
    // Binds an already-inflated view; the cast assumes it was inflated from
    // activity_cma_deleted_listings.
    return (ActivityCmaDeletedListingsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_cma_deleted_listings);
  }
}
