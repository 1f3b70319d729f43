/*
 * Abstract binding for activity_layout_listing_transactions with five final view references. They
 * are the app bar, two LayoutListingListView lists held as own and other, the SwipeRefreshLayout
 * and the tab menu. The constructor only stores what it receives; the subclass resolves the views.
 * The static inflate and bind factories create instances through ViewDataBinding with the default
 * component.
 */
package com.lorvidor.fizbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvidor.fizbot.R;
import com.lorvidor.fizbot.ui.components.LayoutListingListView;
import com.lorvidor.fizbot.ui.components.LayoutTabMenuView;

public abstract class ActivityLayoutListingTransactionsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LayoutListingListView otherListingListView;

  @NonNull
  public final LayoutListingListView ownListingListView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LayoutTabMenuView tabMenuView;

  /**
   * ownListingListView and otherListingListView share a type, so swapping those two arguments
   * still compiles but points each field at the other list.
   */
  protected ActivityLayoutListingTransactionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, LayoutListingListView otherListingListView,
      LayoutListingListView ownListingListView, SwipeRefreshLayout swipeRefresh,
      LayoutTabMenuView tabMenuView) {
    // Stores the references after the base constructor has registered the root and the local field
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.otherListingListView = otherListingListView;
    this.ownListingListView = ownListingListView;
    this.swipeRefresh = swipeRefresh;
    this.tabMenuView = tabMenuView;
  }

  @NonNull
  public static ActivityLayoutListingTransactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityLayoutListingTransactionsBinding>inflateInternal(inflater, R.layout.activity_layout_listing_transactions, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLayoutListingTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent nothing is attached and the root's XML layout parameters go unused.
    return ViewDataBinding.<ActivityLayoutListingTransactionsBinding>inflateInternal(inflater, R.layout.activity_layout_listing_transactions, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLayoutListingTransactionsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating a new one.
    return (ActivityLayoutListingTransactionsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_layout_listing_transactions);
  }
}
