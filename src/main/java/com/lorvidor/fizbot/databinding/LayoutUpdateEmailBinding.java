/*
 * Gives typed access to three views of layout_update_email (a header LinearLayout, the EditText
 * txtMail and a LayoutBottomFormView), plus static factories that inflate that layout or bind a
 * view already inflated from it. Each factory ends in a ViewDataBinding call with
 * R.layout.layout_update_email. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.lorvidor.fizbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvidor.fizbot.R;
import com.lorvidor.fizbot.ui.components.LayoutBottomFormView;

public abstract class LayoutUpdateEmailBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBottomFormView formBottomView;

  @NonNull
  public final LinearLayout headerView;

  @NonNull
  public final EditText txtMail;

  /**
   * Called only by subclasses, with views already located in the inflated hierarchy.
   */
  protected LayoutUpdateEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBottomFormView formBottomView, LinearLayout headerView, EditText txtMail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formBottomView = formBottomView;
    this.headerView = headerView;
    this.txtMail = txtMail;
  }

  /**
   * If attachToRoot is false, root only supplies layout parameters and the caller attaches the
   * root view.
   */
  @NonNull
  public static LayoutUpdateEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUpdateEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUpdateEmailBinding>inflateInternal(inflater, R.layout.layout_update_email, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the overload below passes null and false to inflateInternal.
   */
  @NonNull
  public static LayoutUpdateEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUpdateEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutUpdateEmailBinding>inflateInternal(inflater, R.layout.layout_update_email, null, false, component);
  }

  public static LayoutUpdateEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUpdateEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding built for this layout id being a LayoutUpdateEmailBinding
    // subclass.
    return (LayoutUpdateEmailBinding)bind(component, view, R.layout.layout_update_email);
  }
}
