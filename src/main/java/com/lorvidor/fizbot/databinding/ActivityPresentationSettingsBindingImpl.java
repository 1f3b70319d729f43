/*
 * Binds the presentation settings layout. mapBindings collects ten children by id plus the root
 * RelativeLayout, and all eleven go to the superclass constructor. The children are a bottom form
 * view, a color container LinearLayout, a RecyclerView, a plain subView and six
 * LayoutInputSectionView inputs. No data expressions are bound, so after construction the only
 * activity is the synchronized dirty flag: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package com.lorvidor.fizbot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvidor.fizbot.R;
import com.lorvidor.fizbot.ui.components.LayoutBottomFormView;
import com.lorvidor.fizbot.ui.components.LayoutInputSectionView;

public class ActivityPresentationSettingsBindingImpl extends ActivityPresentationSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 10 in the order listed, leaving slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomFormView, 1);
        sViewsWithIds.put(R.id.txtMykLicenceNo, 2);
        sViewsWithIds.put(R.id.txtMykLicenceType, 3);
        sViewsWithIds.put(R.id.txtJobTitle, 4);
        sViewsWithIds.put(R.id.txtPresentationMessage, 5);
        sViewsWithIds.put(R.id.txtPersonelTitle, 6);
        sViewsWithIds.put(R.id.txtPersonelMessage, 7);
        sViewsWithIds.put(R.id.subView, 8);
        sViewsWithIds.put(R.id.colorContainer, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
    }
    /**
     * All bits are set at creation so the binding reports pending work until it first executes.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPresentationSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is the root plus ten ids; a smaller count would leave the highest slots out
        // of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPresentationSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Slot 0, the root
        // RelativeLayout, is passed third and is later read back as layout. The six
        // LayoutInputSectionView slots are passed in the order 4, 2, 3, 7, 6, 5, so reordering
        // them compiles but swaps which input each field refers to.
        super(bindingComponent, root, 0
            , (LayoutBottomFormView) bindings[1]
            , (LinearLayout) bindings[9]
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[10]
            , (View) bindings[8]
            , (LayoutInputSectionView) bindings[4]
            , (LayoutInputSectionView) bindings[2]
            , (LayoutInputSectionView) bindings[3]
            , (LayoutInputSectionView) bindings[7]
            , (LayoutInputSectionView) bindings[6]
            , (LayoutInputSectionView) bindings[5]
            );
        // Clears the root's tag through the inherited layout field, which holds slot 0, before
        // setRootTag attaches this binding.
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for the whole binding, since there is nothing finer to track.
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
        // Returns true for every id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flag; no expressions are evaluated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
