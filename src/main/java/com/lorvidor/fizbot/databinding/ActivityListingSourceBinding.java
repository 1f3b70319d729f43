/*
 * Abstract binding for activity_listing_source. It holds final references to a CoordinatorLayout
 * and two TextViews, listingTitle and listingDescription, all set once in the constructor.
 * Instances come from the inflate overloads, which inflate the layout, or from bind, which wraps a
 * view already inflated from it. Each uses ViewDataBinding with the default DataBindingComponent.
 */
package com.lorvidor.fizbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvidor.fizbot.R;

public abstract class ActivityListingSourceBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView listingDescription;

  @NonNull
  public final TextView listingTitle;

  /**
   * The two TextView parameters share a type, so passing them in the wrong order compiles but
   * gives listingTitle and listingDescription each other's views.
   */
  protected ActivityListingSourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, TextView listingDescription, TextView listingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.listingDescription = listingDescription;
    this.listingTitle = listingTitle;
  }

  @NonNull
  public static ActivityListingSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates under root and attaches only when attachToRoot is true.
    return ViewDataBinding.<ActivityListingSourceBinding>inflateInternal(inflater, R.layout.activity_listing_source, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityListingSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root stays detached and its XML layout parameters are not applied.
    return ViewDataBinding.<ActivityListingSourceBinding>inflateInternal(inflater, R.layout.activity_listing_source, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityListingSourceBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of creating one, then casts the result.
    return (ActivityListingSourceBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_listing_source);
  }
}
