/*
 * Typed entry point for activity_cma_reporting whose binding holds no view fields. inflate, with
 * or without a parent, and bind all pass the default DataBindingComponent along with this layout's
 * id, from which ViewDataBinding resolves the concrete binding class.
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

public abstract class ActivityCmaReportingBinding extends ViewDataBinding {
  protected ActivityCmaReportingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityCmaReportingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityCmaReportingBinding>inflateInternal(inflater, R.layout.activity_cma_reporting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCmaReportingBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityCmaReportingBinding>inflateInternal(inflater, R.layout.activity_cma_reporting, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCmaReportingBinding bind(@NonNull View view) {
    // The view must come from activity_cma_reporting for the cast to this type to hold.
    return (ActivityCmaReportingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_cma_reporting);
  }
}
