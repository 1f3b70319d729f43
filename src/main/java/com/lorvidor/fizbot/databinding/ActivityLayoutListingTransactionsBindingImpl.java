/*
 * Binds the listing transactions layout. mapBindings finds four child views by id, and the root
 * itself, a SwipeRefreshLayout, becomes the swipeRefresh field. No variables or observable fields
 * exist, so the views are wired once in the constructor. The synchronized dirty flag only records
 * whether executeBindings has run since the last invalidateAll.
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

public class ActivityLayoutListingTransactionsBindingImpl extends ActivityLayoutListingTransactionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // swipeRefresh needs no entry here because, as the root, it takes slot 0; the four ids
        // take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.tabMenuView, 2);
        sViewsWithIds.put(R.id.ownListingListView, 3);
        sViewsWithIds.put(R.id.otherListingListView, 4);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLayoutListingTransactionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the root slot plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLayoutListingTransactionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 1 for
        // appBarLayout, 4 for otherListingListView, 3 for ownListingListView, 0 for swipeRefresh
        // and 2 for tabMenuView.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (LayoutListingListView) bindings[4]
            , (LayoutListingListView) bindings[3]
            , (SwipeRefreshLayout) bindings[0]
            , (LayoutTabMenuView) bindings[2]
            );
        // There is no separate root field; the root is reached through swipeRefresh, which holds
        // slot 0, to clear its tag.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the flag to one bit; requestRebind runs after the lock is released.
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
        // Any id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag is the whole of execution because this layout has no bound
        // expressions.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
