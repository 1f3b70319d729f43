/*
 * Abstract binding for the map search result layout, holding final public references to five of
 * its views. Static factories either inflate activity_map_search_result or wrap a view tree
 * already inflated from it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with the layout id and cast the result to this type. The
 * concrete subclass supplies the already cast views through the protected constructor.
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

public abstract class ActivityMapSearchResultBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final View loadingAnimationContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final android.widget.LinearLayout tabFilterViewContainer;

    protected ActivityMapSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.appbar.AppBarLayout appBarLayout, View loadingAnimationContainer,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh,
        android.widget.LinearLayout tabFilterViewContainer) {
        // _localFieldCount is the number of observable fields the subclass tracks; the base class
        // sizes its field-listener storage from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.loadingAnimationContainer = loadingAnimationContainer;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.tabFilterViewContainer = tabFilterViewContainer;
    }

    @NonNull
    public static ActivityMapSearchResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMapSearchResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object _bindingComponent) {
        // When attachToRoot is false and root is non-null, root only supplies layout parameters,
        // and the inflated tree comes back unattached.
        return (ActivityMapSearchResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_map_search_result, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityMapSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMapSearchResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // With a null parent, the layout_ attributes on the layout's root view have no container
        // to resolve against and are ignored.
        return (ActivityMapSearchResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_map_search_result, null, false, _bindingComponent);
    }

    @NonNull
    public static ActivityMapSearchResultBinding bind(@NonNull View view) {
        // Creates no views: view must be the root of a tree already inflated from
        // activity_map_search_result.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMapSearchResultBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        return (ActivityMapSearchResultBinding)bind(_bindingComponent, view, R.layout.activity_map_search_result);
    }
}
