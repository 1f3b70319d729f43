/*
 * Abstract binding for the archived market tracking listing layout, exposing the app bar, the
 * listing list view and the SwipeRefreshLayout as final public fields. Static factories either
 * inflate activity_market_tracking_archived_listing or attach to a view already inflated from it.
 * Overloads without a component argument fill it in with DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads. Those do the work and cast the returned ViewDataBinding to
 * this type.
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

public abstract class ActivityMarketTrackingArchivedListingBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final com.lorvidor.fizbot.ui.components.LayoutListingListView listingListView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

    /**
     * Protected, so instances come only from the concrete subclass, which extracts and casts the
     * views. The fields are final, so they are fixed once this constructor returns.
     */
    protected ActivityMarketTrackingArchivedListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.appbar.AppBarLayout appBarLayout,
        com.lorvidor.fizbot.ui.components.LayoutListingListView listingListView,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.listingListView = listingListView;
        this.swipeRefresh = swipeRefresh;
    }

    @NonNull
    public static ActivityMarketTrackingArchivedListingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMarketTrackingArchivedListingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object _bindingComponent) {
        // inflateInternal inflates the layout by resource id; when attachToRoot is true, the new
        // tree is also added to root.
        return (ActivityMarketTrackingArchivedListingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_market_tracking_archived_listing, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityMarketTrackingArchivedListingBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMarketTrackingArchivedListingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Passes a null parent and false, so the tree comes back detached, and the caller must add
        // getRoot() to a container itself.
        return (ActivityMarketTrackingArchivedListingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_market_tracking_archived_listing, null, false, _bindingComponent);
    }

    @NonNull
    public static ActivityMarketTrackingArchivedListingBinding bind(@NonNull View view) {
        // Uses the default component, so this call gives the same result as the deprecated
        // overload given DataBindingUtil.getDefaultComponent().
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMarketTrackingArchivedListingBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        // Unlike inflate, nothing is created: view must already be the root of this layout.
        return (ActivityMarketTrackingArchivedListingBinding)bind(_bindingComponent, view, R.layout.activity_market_tracking_archived_listing);
    }
}
