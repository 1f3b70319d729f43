/*
 * Binding base for layout_trial that exposes no view fields, only static factories that inflate
 * the layout or bind a view already inflated from it. Every factory ends in a ViewDataBinding call
 * with R.layout.layout_trial, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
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

public abstract class LayoutTrialBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because no view in the layout is mapped to a field.
   */
  protected LayoutTrialBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTrialBinding>inflateInternal(inflater, R.layout.layout_trial, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTrialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTrialBinding>inflateInternal(inflater, R.layout.layout_trial, null, false, component);
  }

  public static LayoutTrialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTrialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding built for this layout id being a LayoutTrialBinding subclass.
    return (LayoutTrialBinding)bind(component, view, R.layout.layout_trial);
  }
}
