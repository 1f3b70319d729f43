/*
 * Builds LayoutItemAnalysisBinding by finding the row's views through an id-to-slot table and
 * handing them to the base constructor. There are no variables or expressions, so the dirty mask
 * only records whether a pass is pending. invalidateAll sets the mask and executeBindings clears
 * it.
 */
package com.lorvidor.fizbot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;
import com.lorvidor.fizbot.R;

public class LayoutItemAnalysisBindingImpl extends LayoutItemAnalysisBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. For example,
        // R.id.remove_container goes to slot 1, which the constructor casts to LinearLayout and
        // passes as removeContainer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.remove_container, 1);
        sViewsWithIds.put(R.id.llRowItemAnalysis, 2);
        sViewsWithIds.put(R.id.descriptionText, 3);
        sViewsWithIds.put(R.id.metasText, 4);
        sViewsWithIds.put(R.id.locationText, 5);
        sViewsWithIds.put(R.id.dateText, 6);
        sViewsWithIds.put(R.id.document_icon, 7);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutItemAnalysisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 8 slots: slot 0 for the root plus the seven ids in the table. A count below
        // the highest slot plus one would leave the array too short.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutItemAnalysisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the base class's field-name order, so dateText takes slot 6 and swipeView
        // takes slot 0. A cast fails if the view with that id has a different type.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[1]
            , (SwipeLayout) bindings[0]
            );
        // Only the root's tag is cleared. It was needed only while mapping located the root.
        this.swipeView.setTag(null);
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
        // Any id is reported as set and the value is dropped, because this row binds no variables.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass. The views are filled by callers through the
            // public fields.
            mDirtyFlags = 0;
        }
    }
}
