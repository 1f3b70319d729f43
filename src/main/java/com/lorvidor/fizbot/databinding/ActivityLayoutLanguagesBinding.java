/*
 * Abstract binding for activity_layout_languages that keeps direct references to two children, a
 * LayoutBottomFormView and a RecyclerView. Both are assigned once in the constructor and are final
 * afterwards. Instances come from the inflate overloads or bind, which delegate to ViewDataBinding
 * with the default component. The Impl subclass finds the views and passes them in.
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

public abstract class ActivityLayoutLanguagesBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBottomFormView bottomFormView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Receives views already found and cast, and does no lookup, so the caller must pass the correct
   * children.
   */
  protected ActivityLayoutLanguagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBottomFormView bottomFormView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomFormView = bottomFormView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityLayoutLanguagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the layout under root and attaches it only if attachToRoot is true.
    return ViewDataBinding.<ActivityLayoutLanguagesBinding>inflateInternal(inflater, R.layout.activity_layout_languages, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLayoutLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached, and its XML layout parameters are not applied.
    return ViewDataBinding.<ActivityLayoutLanguagesBinding>inflateInternal(inflater, R.layout.activity_layout_languages, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLayoutLanguagesBinding bind(@NonNull View view) {
    // Builds the binding over an existing view tree rather than inflating a new one.
    return (ActivityLayoutLanguagesBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_layout_languages);
  }
}
