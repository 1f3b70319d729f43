/*
 * Gives entry points for obtaining a binding for the activity_smart_search_result layout, either
 * by inflating it or by wrapping an already inflated view. Both inflate overloads and bind go
 * through ViewDataBinding with the default DataBindingComponent.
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

public abstract class ActivitySmartSearchResultBinding extends ViewDataBinding {
  protected ActivitySmartSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The field count is passed up unchanged; ActivitySmartSearchResultBindingImpl passes 0 here.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySmartSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivitySmartSearchResultBinding>inflateInternal(inflater, R.layout.activity_smart_search_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySmartSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToRoot false, so the returned
    // root is not attached anywhere.
    return ViewDataBinding.<ActivitySmartSearchResultBinding>inflateInternal(inflater, R.layout.activity_smart_search_result, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySmartSearchResultBinding bind(@NonNull View view) {
    // view should be the root of this layout; the result of the shared bind is cast to this type.
    return (ActivitySmartSearchResultBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_smart_search_result);
  }
}
