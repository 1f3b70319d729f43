/*
 * Offers typed access to the RecyclerView of activity_instution_select, held in one final field
 * set by the constructor. In this layout the RecyclerView is the root view itself, as the concrete
 * binding passes slot 0 for it; inflate and bind create that binding with the default
 * DataBindingComponent.
 */
package com.lorvidor.fizbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvidor.fizbot.R;

public abstract class ActivityInstutionSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityInstutionSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityInstutionSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated RecyclerView to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityInstutionSelectBinding>inflateInternal(inflater, R.layout.activity_instution_select, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInstutionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityInstutionSelectBinding>inflateInternal(inflater, R.layout.activity_instution_select, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityInstutionSelectBinding bind(@NonNull View view) {
    // The layout id selects the binding class; the cast assumes view came from
    // activity_instution_select.
    return (ActivityInstutionSelectBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_instution_select);
  }
}
