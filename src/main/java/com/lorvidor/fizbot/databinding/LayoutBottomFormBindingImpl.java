/*
 * Concrete bottom form binding that copies the save and cancel labels onto their buttons. Each
 * setter stores its string, sets one dirty bit under the object lock, notifies property listeners
 * and requests a rebind. executeBindings takes and clears the bits atomically, then sets text only
 * on buttons whose bit, or the full refresh bit 0x4, is set. The constructor forces one full pass
 * so both buttons show their initial labels.
 */
package com.lorvidor.fizbot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutBottomFormBindingImpl extends LayoutBottomFormBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No view is looked up by id: the root and both buttons are all found through the tags the
    // constructor clears.
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.LinearLayout rootLayout;

    public LayoutBottomFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
       // 3 slots: root at 0, save button at 1, cancel button at 2.
       this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutBottomFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cancel button comes from slot 2 and the save button from slot 1; swapping these
        // casts would swap the labels.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            );
        // Tags were used only for locating views and are cleared so they are free for other uses.
        this.cancelFormBtn.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.saveFormBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which both masks below include, so a refresh
                // updates both buttons.
                mDirtyFlags = 0x4L;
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
        // variable ids: 7 = saveTitle, 1 = cancelTitle
        boolean variableSet = true;
        // Uses the ids noted above; any other id returns false and nothing is stored.
        if (7 == variableId) {
            setSaveTitle((String) variable);
        }
        else if (1 == variableId) {
            setCancelTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSaveTitle(@Nullable String SaveTitle) {
        // Written outside the lock; executeBindings reads the field after taking the flags, so the
        // newest value wins.
        this.mSaveTitle = SaveTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setCancelTitle(@Nullable String CancelTitle) {
        this.mCancelTitle = CancelTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses id 1 for cancelTitle, the same id setVariable accepts.
        notifyPropertyChanged(1);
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
            // Clearing under the same lock as the setters means a change made during this pass
            // sets its bit again for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String saveTitle = mSaveTitle;
        java.lang.String cancelTitle = mCancelTitle;

        // 0x6 is the cancel bit 0x2 or the refresh bit 0x4. If only setSaveTitle ran, the flags
        // are 0x1, so this check gives 0 and only the save button below (0x1 & 0x5 = 1) is
        // updated.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelFormBtn, cancelTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saveFormBtn, saveTitle);
        }
    }
    /**
     * All bits start set; invalidateAll in the constructor narrows this to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): saveTitle
        flag 1 (0x2L): cancelTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
