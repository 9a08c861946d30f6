/*
 * Binds the download screen layout, whose views are a root LinearLayout, a title text, a progress
 * bar and a progress text. The constructor collects these views into an array through mapBindings
 * and hands them to the parent constructor. The layout has no variables, so one dirty bit is all
 * the state, and executeBindings only clears it.
 */
package com.caltania.library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltania.library.R;

public class ActivityDownLoadBindingImpl extends ActivityDownLoadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array, and slot 0 is left for the root view.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.tvProgress, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDownLoadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 counts the root plus the three ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDownLoadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked; the casts follow the parent's parameter
        // order (bar, progress text, title), not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root layout now that the view is held in a field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first rebind, so a new binding reports pending
        // work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables whose changes need
                // separate tracking.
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
        // Accepts every variable id and stores nothing, since the layout declares no variables.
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
    /**
     * The all-ones start value is replaced by 0x1 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
