/*
 * Gives typed access to six views of layout_update_social_accounts (a header LinearLayout, an
 * ImageView, an EditText, two TextViews and a LayoutBottomFormView), plus static factories that
 * inflate that layout or bind a view already inflated from it. Each factory ends in a
 * ViewDataBinding call with R.layout.layout_update_social_accounts. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which do the
 * work.
 */
package com.lorvidor.fizbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvidor.fizbot.R;
import com.lorvidor.fizbot.ui.components.LayoutBottomFormView;

public abstract class LayoutUpdateSocialAccountsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBottomFormView formBottomView;

  @NonNull
  public final LinearLayout headerView;

  @NonNull
  public final ImageView imgScreenShot;

  @NonNull
  public final EditText txtAccount;

  @NonNull
  public final TextView txtPageMessage;

  @NonNull
  public final TextView txtTitle;

  /**
   * Called only by subclasses; each argument is a view already located in the inflated hierarchy
   * and is stored unchanged.
   */
  protected LayoutUpdateSocialAccountsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBottomFormView formBottomView, LinearLayout headerView,
      ImageView imgScreenShot, EditText txtAccount, TextView txtPageMessage, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formBottomView = formBottomView;
    this.headerView = headerView;
    this.imgScreenShot = imgScreenShot;
    this.txtAccount = txtAccount;
    this.txtPageMessage = txtPageMessage;
    this.txtTitle = txtTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller attaches
   * binding.getRoot().
   */
  @NonNull
  public static LayoutUpdateSocialAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUpdateSocialAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUpdateSocialAccountsBinding>inflateInternal(inflater, R.layout.layout_update_social_accounts, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static LayoutUpdateSocialAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUpdateSocialAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutUpdateSocialAccountsBinding>inflateInternal(inflater, R.layout.layout_update_social_accounts, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating it again.
   */
  public static LayoutUpdateSocialAccountsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUpdateSocialAccountsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding built for this layout id being a
    // LayoutUpdateSocialAccountsBinding subclass.
    return (LayoutUpdateSocialAccountsBinding)bind(component, view, R.layout.layout_update_social_accounts);
  }
}
