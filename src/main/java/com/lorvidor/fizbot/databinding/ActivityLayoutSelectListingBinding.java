/*
 * Abstract binding type for activity_layout_select_listing with no view fields. Its static inflate
 * overloads and bind create instances through ViewDataBinding with the default
 * DataBindingComponent. The concrete Impl subclass handles slot mapping and the dirty flag.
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

public abstract class ActivityLayoutSelectListingBinding extends ViewDataBinding {
  protected ActivityLayoutSelectListingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityLayoutSelectListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes root and attachToRoot through, so the new view tree is added to root only when the
    // flag is true.
    return ViewDataBinding.<ActivityLayoutSelectListingBinding>inflateInternal(inflater, R.layout.activity_layout_select_listing, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLayoutSelectListingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result stays detached and the root's layout parameters from the
    // XML are not used.
    return ViewDataBinding.<ActivityLayoutSelectListingBinding>inflateInternal(inflater, R.layout.activity_layout_select_listing, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLayoutSelectListingBinding bind(@NonNull View view) {
    // Creates the binding over an existing view tree and casts it to this type.
    return (ActivityLayoutSelectListingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_layout_select_listing);
  }
}
