/*
 * Gives typed access to the seven views of layout_own_listings, plus static factories that return
 * a binding for that layout. Every factory path ends in a ViewDataBinding call that takes
 * R.layout.layout_own_listings, and the library creates the concrete subclass from that id. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * overloads, which do the work. Callers either inflate a fresh hierarchy or bind a view already
 * inflated from this layout.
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
import com.lorvidor.fizbot.ui.components.LayoutToolBarView;

public abstract class LayoutOwnListingsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LayoutListingListView expiredListingListView;

  @NonNull
  public final LayoutListingListView newListingListView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LayoutTabMenuView tabMenuView;

  @NonNull
  public final LayoutListingListView tiredListingListView;

  @NonNull
  public final LayoutToolBarView toolBarView;

  /**
   * Only subclasses call this, passing views already located in the hierarchy; _localFieldCount
   * tells ViewDataBinding how many observable fields to track.
   */
  protected LayoutOwnListingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LayoutListingListView expiredListingListView,
      LayoutListingListView newListingListView, SwipeRefreshLayout swipeRefresh,
      LayoutTabMenuView tabMenuView, LayoutListingListView tiredListingListView,
      LayoutToolBarView toolBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.expiredListingListView = expiredListingListView;
    this.newListingListView = newListingListView;
    this.swipeRefresh = swipeRefresh;
    this.tabMenuView = tabMenuView;
    this.tiredListingListView = tiredListingListView;
    this.toolBarView = toolBarView;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller adds
   * binding.getRoot() itself, as with LayoutInflater.inflate.
   */
  @NonNull
  public static LayoutOwnListingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOwnListingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutOwnListingsBinding>inflateInternal(inflater, R.layout.layout_own_listings, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOwnListingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the overload below passes null and false to
    // inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOwnListingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutOwnListingsBinding>inflateInternal(inflater, R.layout.layout_own_listings, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_own_listings instead of inflating it again.
   */
  public static LayoutOwnListingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOwnListingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding built for this layout id being a LayoutOwnListingsBinding
    // subclass.
    return (LayoutOwnListingsBinding)bind(component, view, R.layout.layout_own_listings);
  }
}
