/*
 * Concrete binding for layout_preview_report with no variables: the constructor finds the root
 * RelativeLayout and three views by id, and the binding then only tracks whether a rebind is
 * pending. invalidateAll sets mDirtyFlags and schedules executeBindings, which just clears it.
 */
package com.lorvidor.fizbot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvidor.fizbot.R;

public class LayoutPreviewReportBindingImpl extends LayoutPreviewReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes start at 1 because mapBindings puts the root at index 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_view, 1);
        sViewsWithIds.put(R.id.loading_animation_container, 2);
        sViewsWithIds.put(R.id.webView, 3);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public LayoutPreviewReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutPreviewReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the indexes above; for example, index 2 from loading_animation_container
        // becomes the first view argument.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (View) bindings[1]
            , (WebView) bindings[3]
            );
        // The root is kept privately because the parent class has no field for it.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind, so executeBindings runs once after creation.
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
        // No observable fields exist, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
