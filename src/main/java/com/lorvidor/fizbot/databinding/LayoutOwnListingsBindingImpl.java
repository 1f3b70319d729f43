/*
 * Concrete binding for layout_own_listings with no variables or expressions: it finds the views
 * once, hands them to the parent's fields, and afterwards only tracks a dirty flag. The
 * constructor maps views by id, invalidateAll marks the binding dirty and schedules a rebind, and
 * executeBindings, run later by the library, only clears the flag. invalidateAll,
 * hasPendingBindings and executeBindings touch mDirtyFlags only inside synchronized(this).
 */
package com.lorvidor.fizbot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvidor.fizbot.R;
import com.lorvidor.fizbot.ui.components.LayoutListingListView;
import com.lorvidor.fizbot.ui.components.LayoutTabMenuView;
import com.lorvidor.fizbot.ui.components.LayoutToolBarView;

public class LayoutOwnListingsBindingImpl extends LayoutOwnListingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the array that mapBindings fills; index 0 is the root,
        // so numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        // This entry uses a literal id instead of an R.id constant; the view carrying it lands at
        // index 1, which the constructor casts to AppBarLayout.
        sViewsWithIds.put(2131361930, 1);
        sViewsWithIds.put(R.id.toolBarView, 2);
        sViewsWithIds.put(R.id.tab_menu_view, 3);
        sViewsWithIds.put(R.id.newListingListView, 4);
        sViewsWithIds.put(R.id.tired_listing_list_view, 5);
        sViewsWithIds.put(R.id.expiredListingListView, 6);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutOwnListingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutOwnListingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (LayoutListingListView) bindings[6]
            , (LayoutListingListView) bindings[4]
            , (SwipeRefreshLayout) bindings[0]
            , (LayoutTabMenuView) bindings[3]
            , (LayoutListingListView) bindings[5]
            , (LayoutToolBarView) bindings[2]
            );
        // Clears the root's plain tag set by the layout, and setRootTag then stores this binding
        // on the root so it can be looked up from the view.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // With nothing to bind, clearing the flags is the whole rebind, and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
}
