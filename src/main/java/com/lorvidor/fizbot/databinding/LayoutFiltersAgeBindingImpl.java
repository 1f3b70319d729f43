/*
 * Concrete age filter binding that keeps the label text in step with compTitle. The six toggles
 * are found by id and the root and label are found through tags. setCompTitle stores the string,
 * sets bit 0x1 under the object lock, notifies listeners and requests a rebind. executeBindings
 * takes and clears the flags atomically and writes the label when the title bit or the refresh bit
 * 0x2 is set.
 */
package com.lorvidor.fizbot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvidor.fizbot.R;

public class LayoutFiltersAgeBindingImpl extends LayoutFiltersAgeBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The toggles take slots 2 to 7 by id; the root (slot 0) and the label (slot 1) are found
    // through tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toggle_age_zero, 2);
    sViewsWithIds.put(R.id.toggle_age_one_five, 3);
    sViewsWithIds.put(R.id.toggle_age_five_ten, 4);
    sViewsWithIds.put(R.id.toggle_age_ten_fifteen, 5);
    sViewsWithIds.put(R.id.toggle_age_fifteen_twenty, 6);
    sViewsWithIds.put(R.id.toggle_age_twenty_plus, 7);
  }
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  /**
   * Private, so outside code can change this label only through compTitle.
   */
  @NonNull
  private final android.widget.TextView labelView;

    public LayoutFiltersAgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
       // 8 slots: the root, the label and six toggles.
       this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutFiltersAgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot its id was mapped to above, in the order the parent constructor
        // expects; a wrong slot would attach the wrong toggle to a field.
        super(bindingComponent, root, 0
            , (android.widget.ToggleButton) bindings[6]
            , (android.widget.ToggleButton) bindings[4]
            , (android.widget.ToggleButton) bindings[3]
            , (android.widget.ToggleButton) bindings[5]
            , (android.widget.ToggleButton) bindings[7]
            , (android.widget.ToggleButton) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView = (android.widget.TextView) bindings[1];
        // The tags were needed only for locating views and are cleared so they are free for other
        // uses.
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with the refresh bit 0x2, which the 0x3 mask in
                // executeBindings includes.
                mDirtyFlags = 0x2L;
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
        // variable id 2 = compTitle
        boolean variableSet = true;
        // Uses the id noted above; any other id returns false and nothing is stored.
        if (2 == variableId) {
            setCompTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompTitle(@Nullable String CompTitle) {
        // Written outside the lock; executeBindings reads the field after taking the flags, so the
        // newest value is shown.
        this.mCompTitle = CompTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock as the setter means a change made during this pass sets
            // its bit again for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String compTitle = mCompTitle;

        // 0x3 is the title bit 0x1 or the refresh bit 0x2: after setCompTitle the flags are 0x1
        // and 0x1 & 0x3 = 1, so the label updates; with no bit set, the label is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, compTitle);
        }
    }
    /**
     * All bits start set; the constructor's invalidateAll narrows this to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): compTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
