/*
 * Gives typed access to the bottom form view and RecyclerView of activity_color_selection through
 * two final fields set once by the constructor. The concrete binding supplies those views after
 * mapping them by id, and inflate and bind create that binding for this layout with the default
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
import com.lorvidor.fizbot.ui.components.LayoutBottomFormView;

public abstract class ActivityColorSelectionBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBottomFormView formBottomView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Parameters come in field-name order, formBottomView then recyclerView, filled by the concrete
   * binding from slots 1 and 2.
   */
  protected ActivityColorSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBottomFormView formBottomView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formBottomView = formBottomView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityColorSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityColorSelectionBinding>inflateInternal(inflater, R.layout.activity_color_selection, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityColorSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityColorSelectionBinding>inflateInternal(inflater, R.layout.activity_color_selection, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityColorSelectionBinding bind(@NonNull View view) {
    // bind looks up the binding class by the activity_color_selection id and casts the result to
    // this type.
    return (ActivityColorSelectionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_color_selection);
  }
}
