/*
 * Declares the binding type for the layout_change_password layout. It only exposes its views: a
 * header container, three EditText fields for the old password, the new password and the repeated
 * new password, and a LayoutBottomFormView at the bottom. There are no bindable values, so callers
 * read and write these views directly. The static inflate and bind helpers pass the layout
 * resource to the data binding library and return the binding for it.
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

/**
 * Layout_change_password
 */
public abstract class LayoutChangePasswordBinding extends ViewDataBinding {
  /**
   * A custom view type from the app's UI package; its own behaviour is defined outside this
   * binding.
   */
  @NonNull
  public final LayoutBottomFormView formBottomView;

  @NonNull
  public final LinearLayout headerView;

  /**
   * The three password fields are plain EditText references; this binding does not read or change
   * their text.
   */
  @NonNull
  public final EditText txtNewPassword;

  @NonNull
  public final EditText txtNewPasswordAgain;

  @NonNull
  public final EditText txtOldPassword;

  /**
   * Views arrive already located; parameters are in this fixed order, and the subclass passes each
   * one from the matching bindings array slot.
   */
  protected LayoutChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBottomFormView formBottomView, LinearLayout headerView, EditText txtNewPassword,
      EditText txtNewPasswordAgain, EditText txtOldPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formBottomView = formBottomView;
    this.headerView = headerView;
    this.txtNewPassword = txtNewPassword;
    this.txtNewPasswordAgain = txtNewPasswordAgain;
    this.txtOldPassword = txtOldPassword;
  }

  /**
   * Uses the default binding component and delegates to the overload below.
   */
  @NonNull
  public static LayoutChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_change_password, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_change_password under root, attaching only when attachToRoot is
    // true.
    return ViewDataBinding.<LayoutChangePasswordBinding>inflateInternal(inflater, R.layout.layout_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_change_password, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach, so no parent layout parameters are applied.
    return ViewDataBinding.<LayoutChangePasswordBinding>inflateInternal(inflater, R.layout.layout_change_password, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_change_password layout, because the cast below
   * expects its binding.
   */
  public static LayoutChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutChangePasswordBinding)bind(component, view, R.layout.layout_change_password);
  }
}
