/*
 * Abstract binding for the market tracking listing layout, publishing fifteen of its views as
 * final public fields. These include the app bar, page header, tab menu and listing list view, and
 * views for listing, follow and trash counts. The star and trash entries each have both a
 * LottieAnimationView and an ImageView. Static factories produce the concrete binding by inflating
 * activity_market_tracking_listing or by wrapping an already inflated tree. Variants without a
 * component argument forward DataBindingUtil.getDefaultComponent(). Every field is set once, in
 * the protected constructor.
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

public abstract class ActivityMarketTrackingListingBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final android.widget.LinearLayout followContainer;
    @NonNull
    public final android.widget.TextView followCountText;
    @NonNull
    public final android.widget.TextView listingCountText;
    @NonNull
    public final com.lorvidor.fizbot.ui.components.LayoutListingListView listingListView;
    @NonNull
    public final com.lorvidor.fizbot.ui.components.LayoutPageHeaderView pageHeaderView;
    /**
     * starAnimation and starIcon are distinct views of different types, so code that changes one
     * leaves the other as it was.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView starAnimation;
    @NonNull
    public final android.widget.ImageView starIcon;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final com.lorvidor.fizbot.ui.components.LayoutTabMenuView tabMenuView;
    @NonNull
    public final android.widget.LinearLayout totalCountContainer;
    /**
     * Same pairing as the star views: trashAnimation and trashIcon are separate views, and each
     * must be addressed on its own.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView trashAnimation;
    @NonNull
    public final android.widget.LinearLayout trashContainer;
    @NonNull
    public final android.widget.TextView trashCountText;
    @NonNull
    public final android.widget.ImageView trashIcon;

    /**
     * Parameters follow the fields' alphabetical order. Three LinearLayouts, three TextViews, two
     * ImageViews and two LottieAnimationViews share types, so an argument in the wrong position
     * still compiles and silently fills the wrong field.
     */
    protected ActivityMarketTrackingListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.appbar.AppBarLayout appBarLayout,
        android.widget.LinearLayout followContainer, android.widget.TextView followCountText,
        android.widget.TextView listingCountText,
        com.lorvidor.fizbot.ui.components.LayoutListingListView listingListView,
        com.lorvidor.fizbot.ui.components.LayoutPageHeaderView pageHeaderView,
        com.airbnb.lottie.LottieAnimationView starAnimation, android.widget.ImageView starIcon,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh,
        com.lorvidor.fizbot.ui.components.LayoutTabMenuView tabMenuView,
        android.widget.LinearLayout totalCountContainer,
        com.airbnb.lottie.LottieAnimationView trashAnimation,
        android.widget.LinearLayout trashContainer, android.widget.TextView trashCountText,
        android.widget.ImageView trashIcon) {
        // _localFieldCount goes straight to ViewDataBinding, which sizes its observed-field
        // tracking by it.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.followContainer = followContainer;
        this.followCountText = followCountText;
        this.listingCountText = listingCountText;
        this.listingListView = listingListView;
        this.pageHeaderView = pageHeaderView;
        this.starAnimation = starAnimation;
        this.starIcon = starIcon;
        this.swipeRefresh = swipeRefresh;
        this.tabMenuView = tabMenuView;
        this.totalCountContainer = totalCountContainer;
        this.trashAnimation = trashAnimation;
        this.trashContainer = trashContainer;
        this.trashCountText = trashCountText;
        this.trashIcon = trashIcon;
    }

    @NonNull
    public static ActivityMarketTrackingListingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so most callers never handle a component object.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMarketTrackingListingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object _bindingComponent) {
        // The returned binding's getRoot() is the inflated tree; when attachToRoot is true, that
        // tree has also been added to root.
        return (ActivityMarketTrackingListingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_market_tracking_listing, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityMarketTrackingListingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMarketTrackingListingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // Equivalent to the four-argument form with a null parent and attachToRoot false.
        return (ActivityMarketTrackingListingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_market_tracking_listing, null, false, _bindingComponent);
    }

    @NonNull
    public static ActivityMarketTrackingListingBinding bind(@NonNull View view) {
        // Forwards to the deprecated bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMarketTrackingListingBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        // Wraps existing views without inflating; the view must be the root of this layout, so the
        // lookup by layout id yields this type.
        return (ActivityMarketTrackingListingBinding)bind(_bindingComponent, view, R.layout.activity_market_tracking_listing);
    }
}
