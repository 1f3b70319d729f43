/*
 * Binds the languages layout. A static id-to-slot table lets mapBindings collect the bottom form
 * view and the RecyclerView, and the constructor hands those two slots to the base class. The root
 * RelativeLayout is kept in a private field. Nothing is bound from data: invalidateAll sets the
 * synchronized dirty flag and requests a rebind, and executeBindings clears it.
 */
package com.lorvidor.fizbot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvidor.fizbot.R;
import com.lorvidor.fizbot.ui.components.LayoutBottomFormView;

public class ActivityLayoutLanguagesBindingImpl extends ActivityLayoutLanguagesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 is the root: bottomFormView maps to 1 and recycler_view
        // to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomFormView, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    /**
     * All bits are set at creation so the binding counts as pending until it first executes.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityLayoutLanguagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers the root plus the two mapped ids; it must exceed the largest slot
        // number in the table, here 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityLayoutLanguagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to LayoutBottomFormView and slot 2 to RecyclerView; if the layout's views
        // with those ids have other types, the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (LayoutBottomFormView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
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
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag, since there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
