/*
 * Concrete binding for the market tracking listing layout. Fourteen view ids map to slots 1 to 14
 * of a fifteen-slot array that mapBindings fills from the inflated tree, and the root
 * SwipeRefreshLayout sits in slot 0. The private constructor casts each slot and passes it to the
 * parent in the parent's parameter order. The layout has no variables or observed fields, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear a dirty flag.
 */
package com.lorvidor.fizbot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvidor.fizbot.R;

public class ActivityMarketTrackingListingBindingImpl extends ActivityMarketTrackingListingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets its own slot from 1 up; two ids sharing a slot would leave one field
        // pointing at the wrong view.
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.page_header_view, 2);
        sViewsWithIds.put(R.id.total_count_container, 3);
        sViewsWithIds.put(R.id.listing_count_text, 4);
        sViewsWithIds.put(R.id.follow_container, 5);
        sViewsWithIds.put(R.id.star_animation, 6);
        sViewsWithIds.put(R.id.star_icon, 7);
        sViewsWithIds.put(R.id.follow_count_text, 8);
        sViewsWithIds.put(R.id.trash_container, 9);
        sViewsWithIds.put(R.id.trash_animation, 10);
        sViewsWithIds.put(R.id.trash_icon, 11);
        sViewsWithIds.put(R.id.trash_count_text, 12);
        sViewsWithIds.put(R.id.tab_menu_view, 13);
        sViewsWithIds.put(R.id.listing_list_view, 14);
    }

    public ActivityMarketTrackingListingBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root slot plus the fourteen id slots; an id added to the table with slot 15
        // would need a count of 16 here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMarketTrackingListingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's alphabetical parameter order, not by number. For
        // example, followContainer takes slot 5 and followCountText slot 8 before listingCountText
        // takes slot 4.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.lorvidor.fizbot.ui.components.LayoutListingListView) bindings[14]
            , (com.lorvidor.fizbot.ui.components.LayoutPageHeaderView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.lorvidor.fizbot.ui.components.LayoutTabMenuView) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            );
        // The root arrives as swipeRefresh from slot 0, so its tag is cleared through the parent's
        // field.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, so any earlier bits are dropped and only bit 0 stays set until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view receives a value; resetting the flag is the whole update, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
