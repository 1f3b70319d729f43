/*
 * Abstract binding type for activity_listing_reporting, with no view fields. The inflate overloads
 * build the layout and bind wraps an existing view. All three delegate to ViewDataBinding with the
 * default DataBindingComponent, and ActivityListingReportingBindingImpl provides the concrete
 * behaviour.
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

public abstract class ActivityListingReportingBinding extends ViewDataBinding {
  protected ActivityListingReportingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityListingReportingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the inflated tree to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityListingReportingBinding>inflateInternal(inflater, R.layout.activity_listing_reporting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityListingReportingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and ignores its XML layout parameters.
    return ViewDataBinding.<ActivityListingReportingBinding>inflateInternal(inflater, R.layout.activity_listing_reporting, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityListingReportingBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating, and casts the result to this type.
    return (ActivityListingReportingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_listing_reporting);
  }
}
