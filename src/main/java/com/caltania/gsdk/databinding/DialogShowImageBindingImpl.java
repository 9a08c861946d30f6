/*
 * Concrete binding for dialog_show_image. mapBindings finds the root, the image view and the
 * button in one pass over the inflated tree; the two id views go to the base class and the root is
 * kept here. The only state is one dirty-flag word. Construction and invalidateAll set bit 0x1 and
 * request a rebind, hasPendingBindings reports whether any bit is set, and executeBindings clears
 * the word without touching any view.
 */
package com.caltania.gsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltania.gsdk.R;
import com.kwz.glideimageview.GlideImageView;

/**
 * This layout has no variables. Every rebind only clears the dirty flags.
 */
public class DialogShowImageBindingImpl extends DialogShowImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the
        // root, so ids start at 1; the constructor reads ivImg from slot 1 and btnConfirm from
        // slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImg, 1);
        sViewsWithIds.put(R.id.btnConfirm, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x1. Any
     * non-zero value counts as a pending rebind.
     */
    private long mDirtyFlags = -1L;

    public DialogShowImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogShowImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (GlideImageView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's layout tag, then setRootTag records this binding on the root so the
        // binding can be found again from the view.
        this.mboundView0.setTag(null);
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
