/*
 * Abstract binding type for activity_layout_apply_fizbot, with no view fields. The two inflate
 * overloads build a new view tree and bind wraps an existing one. All three go through
 * ViewDataBinding with the default DataBindingComponent, and the Impl subclass supplies the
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

public abstract class ActivityLayoutApplyFizbotBinding extends ViewDataBinding {
  protected ActivityLayoutApplyFizbotBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityLayoutApplyFizbotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes attachToRoot through: when true the inflated root is also added to root, otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<ActivityLayoutApplyFizbotBinding>inflateInternal(inflater, R.layout.activity_layout_apply_fizbot, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLayoutApplyFizbotBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's XML layout parameters are not
    // resolved against any parent.
    return ViewDataBinding.<ActivityLayoutApplyFizbotBinding>inflateInternal(inflater, R.layout.activity_layout_apply_fizbot, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLayoutApplyFizbotBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated instead of creating one, then casts the result to
    // this type.
    return (ActivityLayoutApplyFizbotBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_layout_apply_fizbot);
  }
}
