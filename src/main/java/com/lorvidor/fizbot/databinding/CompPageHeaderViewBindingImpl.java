/*
 * Concrete page header binding that copies the title and icon into their views lazily. Each setter
 * sets a bit in mDirtyFlags under the object lock, notifies property listeners and requests a
 * rebind. executeBindings later takes and clears all flags in one locked step and updates only the
 * views whose bits are set. invalidateAll sets a third bit that both update checks accept, so a
 * full refresh redraws the icon and the title even when neither setter ran.
 */
package com.lorvidor.fizbot.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvidor.fizbot.R;

public class CompPageHeaderViewBindingImpl extends CompPageHeaderViewBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The shadow is the only view located by its id, at slot 3; slots 0 to 2 are found through the
    // tags that the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_view_page_shadow, 3);
  }
  @NonNull
  private final android.widget.LinearLayout rootLayout;

    public CompPageHeaderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
       // 4 is the size of the bindings array: the root at slot 0 and three child views at slots 1
       // to 3.
       this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CompPageHeaderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were needed only to find the views in mapBindings; clearing them leaves the tag
        // free for other uses.
        this.headerViewPageIcon.setTag(null);
        this.headerViewPageTitle.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first pass must run so the views show the initial values, including null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: pending bits are replaced by 0x4, which both masks
                // in executeBindings include (0x4 & 0x6 = 0x4, 0x4 & 0x5 = 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a view still shows an older value than its field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable ids: 6 = pageTitle, 5 = pageIcon
        boolean variableSet = true;
        // An unknown id returns false. A value of the wrong type throws ClassCastException at the
        // cast.
        if (6 == variableId) {
            setPageTitle((String) variable);
        }
        else if (5 == variableId) {
            setPageIcon((Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageTitle(@Nullable String PageTitle) {
        // The field is written outside the lock; executeBindings reads it after taking the flags,
        // so the latest value is used.
        this.mPageTitle = PageTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses id 6 for pageTitle, the same id setVariable accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setPageIcon(@Nullable Drawable PageIcon) {
        this.mPageIcon = PageIcon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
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
            // Copying and clearing the flags under one lock means a setter that runs during this
            // pass sets its bit again for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pageTitle = mPageTitle;
        android.graphics.drawable.Drawable pageIcon = mPageIcon;

        // 0x6 covers the icon bit 0x2 and the refresh bit 0x4. After only setPageTitle the flags
        // are 0x1, so 0x1 & 0x6 = 0 skips the icon while 0x1 & 0x5 = 1 updates the title.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.headerViewPageIcon, pageIcon);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerViewPageTitle, pageTitle);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows this to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pageTitle
        flag 1 (0x2L): pageIcon
        flag 2 (0x4L): null
    flag mapping end*/
}
