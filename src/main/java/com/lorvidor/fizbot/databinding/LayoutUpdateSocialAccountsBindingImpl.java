/*
 * Concrete binding for layout_update_social_accounts with no variables: the constructor finds the
 * root CoordinatorLayout and six views by id, passes the six to the parent, and the binding then
 * only tracks a dirty flag. invalidateAll sets the flag and schedules executeBindings, which
 * clears it.
 */
package com.lorvidor.fizbot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvidor.fizbot.R;
import com.lorvidor.fizbot.ui.components.LayoutBottomFormView;

public class LayoutUpdateSocialAccountsBindingImpl extends LayoutUpdateSocialAccountsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 belongs to the root, so the six mapped ids take indexes 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_view, 1);
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.txt_account, 3);
        sViewsWithIds.put(R.id.txt_page_message, 4);
        sViewsWithIds.put(R.id.img_screen_shot, 5);
        sViewsWithIds.put(R.id.form_bottom_view, 6);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public LayoutUpdateSocialAccountsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutUpdateSocialAccountsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the index order to match the parent constructor's
        // parameters; for example, index 6 from form_bottom_view goes first and index 2 from
        // txt_title goes last.
        super(bindingComponent, root, 0
            , (LayoutBottomFormView) bindings[6]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[5]
            , (EditText) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // Only the subclass keeps the root, as the parent declares no field for it.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and requests the first rebind.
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
            // Any nonzero flag value counts as a pending rebind.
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
            // Nothing is bound, so clearing the flags completes the rebind.
            mDirtyFlags = 0;
        }
    }
}
