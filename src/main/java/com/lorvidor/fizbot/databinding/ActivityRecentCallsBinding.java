/*
 * Abstract binding type for activity_recent_calls, with no view fields. Static inflate overloads
 * create the layout and bind wraps an existing view, each through ViewDataBinding with the default
 * DataBindingComponent. The behaviour lives in ActivityRecentCallsBindingImpl.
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

public abstract class ActivityRecentCallsBinding extends ViewDataBinding {
  protected ActivityRecentCallsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityRecentCallsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the new tree to root only if attachToRoot is true; otherwise root just supplies layout
    // parameters.
    return ViewDataBinding.<ActivityRecentCallsBinding>inflateInternal(inflater, R.layout.activity_recent_calls, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecentCallsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the result is detached and its XML layout parameters are ignored.
    return ViewDataBinding.<ActivityRecentCallsBinding>inflateInternal(inflater, R.layout.activity_recent_calls, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRecentCallsBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating one, and casts the result.
    return (ActivityRecentCallsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_recent_calls);
  }
}
