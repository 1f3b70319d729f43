/*
 * Abstract binding type for activity_smart_search, with no view fields. The inflate overloads
 * create the layout and bind wraps an existing view. All three delegate to ViewDataBinding using
 * the default DataBindingComponent.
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

public abstract class ActivitySmartSearchBinding extends ViewDataBinding {
  protected ActivitySmartSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySmartSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Attaches the inflated tree to root only when attachToRoot is true.
    return ViewDataBinding.<ActivitySmartSearchBinding>inflateInternal(inflater, R.layout.activity_smart_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySmartSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and its XML layout parameters are
    // unused.
    return ViewDataBinding.<ActivitySmartSearchBinding>inflateInternal(inflater, R.layout.activity_smart_search, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySmartSearchBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of creating one, and casts the result to this type.
    return (ActivitySmartSearchBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_smart_search);
  }
}
