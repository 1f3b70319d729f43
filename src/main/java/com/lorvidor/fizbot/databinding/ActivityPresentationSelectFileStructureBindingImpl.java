/*
 * Concrete binding for the file-structure selection layout that also owns the binding of an
 * included bottom-form layout. The static tables tell mapBindings where the plain views and the
 * include go in a 14-slot array. The constructor casts the slots into the parent's fields and
 * registers the child binding. Dirty state uses two bits, 0x2 for a full invalidation and 0x1 for
 * a change reported by the child. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each forward to the child, so both bindings stay in step.
 */
package com.lorvidor.fizbot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvidor.fizbot.R;

public class ActivityPresentationSelectFileStructureBindingImpl extends ActivityPresentationSelectFileStructureBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include is declared inside slot 0, the root, and its binding is placed in slot 2.
        // The layout id tells mapBindings which binding to create for it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_bottom_form"},
            new int[] {2},
            new int[] {com.lorvidor.fizbot.R.layout.layout_bottom_form});
        // Slot 2 is absent from this table because the include fills it, and the plain views take
        // slot 1 and slots 3 through 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading_animation_container, 1);
        sViewsWithIds.put(R.id.top_header_container, 3);
        sViewsWithIds.put(R.id.page_list_container, 4);
        sViewsWithIds.put(R.id.report_owner_container, 5);
        sViewsWithIds.put(R.id.toggle_seller_report, 6);
        sViewsWithIds.put(R.id.toggle_buyer_report, 7);
        sViewsWithIds.put(R.id.layout_linear_list, 8);
        sViewsWithIds.put(R.id.color_main_container, 9);
        sViewsWithIds.put(R.id.color_container, 10);
        sViewsWithIds.put(R.id.include_owner_information_cb, 11);
        sViewsWithIds.put(R.id.include_phone_information_cb, 12);
        sViewsWithIds.put(R.id.include_src_information_cb, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPresentationSelectFileStructureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 14 covers slots 0 to 13 and matches the count given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPresentationSelectFileStructureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the included binding, which is the id
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (com.lorvidor.fizbot.databinding.LayoutBottomFormBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.Switch) bindings[11]
            , (android.widget.Switch) bindings[12]
            , (android.widget.Switch) bindings[13]
            , (android.widget.ListView) bindings[8]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ToggleButton) bindings[7]
            , (android.widget.ToggleButton) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // Registers the child as local field 0 so that changes it reports reach onFieldChange
        // here.
        setContainedBinding(this.bottomFormContainer);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind, and the child is invalidated as well so its own views
                // refresh too.
                mDirtyFlags = 0x2L;
        }
        bottomFormContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when the flag here is clear, pending work in the child counts as pending for this
        // binding.
        if (bottomFormContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the child observing the same lifecycle owner as this binding.
        bottomFormContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomFormContainer((com.lorvidor.fizbot.databinding.LayoutBottomFormBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomFormContainer(com.lorvidor.fizbot.databinding.LayoutBottomFormBinding BottomFormContainer, int fieldId) {
        switch (fieldId) {
            // 0 means every property of the included binding changed
            case 0: {
                synchronized(this) {
                    // ORs in bit 0x1 without clearing 0x2, so a full rebind that is already
                    // pending is kept.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Both bits are cleared first, then the child's pending bindings are run.
        executeBindingsOn(bottomFormContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomFormContainer
        flag 1 (0x2L): null
    flag mapping end*/
}
