/*
 * Concrete binding for layout_update_email with no variables: the constructor finds the root
 * CoordinatorLayout and three views by id, and the binding then only tracks a dirty flag.
 * invalidateAll sets the flag and schedules executeBindings, which clears it. Both of these, and
 * hasPendingBindings, touch mDirtyFlags inside synchronized(this).
 */
package com.lorvidor.fizbot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvidor.fizbot.R;
import com.lorvidor.fizbot.ui.components.LayoutBottomFormView;

public class LayoutUpdateEmailBindingImpl extends LayoutUpdateEmailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is taken by the root, so mapped ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_view, 1);
        sViewsWithIds.put(R.id.txt_mail, 2);
        sViewsWithIds.put(R.id.form_bottom_view, 3);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public LayoutUpdateEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutUpdateEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the indexes above; for example, index 3 from form_bottom_view becomes
        // formBottomView.
        super(bindingComponent, root, 0
            , (LayoutBottomFormView) bindings[3]
            , (LinearLayout) bindings[1]
            , (EditText) bindings[2]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x1, replacing the all-ones initial value, and requests the first
        // rebind.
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
        // There are no observable fields, so nothing ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, and hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
