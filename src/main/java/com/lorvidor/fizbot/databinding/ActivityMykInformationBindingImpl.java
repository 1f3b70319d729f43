/*
 * Binds the views of one screen layout. A static table maps view ids to slots in an array that
 * mapBindings fills, and the private constructor casts those slots into the parent class's view
 * fields. A single dirty flag records whether a rebind is pending. The layout has no variables or
 * observed fields, so a rebind only clears that flag. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the object's lock.
 */
package com.lorvidor.fizbot.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvidor.fizbot.R;

public class ActivityMykInformationBindingImpl extends ActivityMykInformationBinding {

    /**
     * No included layouts are declared, so mapBindings handles only the plain views listed in the
     * table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131361966, 1);
        sViewsWithIds.put(R.id.header_view, 2);
        sViewsWithIds.put(2131362006, 3);
        sViewsWithIds.put(2131362655, 4);
        sViewsWithIds.put(2131362654, 5);
        sViewsWithIds.put(2131362657, 6);
        sViewsWithIds.put(2131362658, 7);
        sViewsWithIds.put(2131362659, 8);
        sViewsWithIds.put(2131362656, 9);
        sViewsWithIds.put(R.id.myk_company_image_logo, 10);
        sViewsWithIds.put(2131362649, 11);
        sViewsWithIds.put(2131362667, 12);
        sViewsWithIds.put(2131362653, 13);
        sViewsWithIds.put(2131362663, 14);
        sViewsWithIds.put(2131362662, 15);
        sViewsWithIds.put(2131362651, 16);
        sViewsWithIds.put(2131362673, 17);
        sViewsWithIds.put(2131362665, 18);
        sViewsWithIds.put(2131362666, 19);
        sViewsWithIds.put(2131362672, 20);
        sViewsWithIds.put(2131362669, 21);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityMykInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 22 must exceed the highest slot in sViewsWithIds, which is 21, or
        // mapBindings would have no room for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityMykInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. The arguments follow the parent
        // constructor's parameter order, not slot order, so bindings[10], the view keyed by
        // R.id.myk_company_image_logo, is passed fourth as the ImageView.
        super(bindingComponent, root, 0
            , (com.lorvidor.fizbot.ui.components.LayoutBottomFormView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ToggleButton) bindings[15]
            , (android.widget.ToggleButton) bindings[14]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[17]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's layout tag is cleared, then setRootTag attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this class defines. The field starts with every bit
                // set, and this assignment narrows it to that bit.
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
        // Only resets the flag to 0, which makes hasPendingBindings return false, because there
        // are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
