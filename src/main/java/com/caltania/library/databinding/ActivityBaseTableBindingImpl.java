/*
 * Builds ActivityBaseTableBinding by looking up its five views by id once and passing them to the
 * superclass constructor. No variables are bound, so mDirtyFlags is the whole binding state. Its
 * initializer sets every bit, invalidateAll in the constructor narrows it to 1 and requests a
 * rebind, and executeBindings resets it to 0. Until that reset, hasPendingBindings returns true.
 * Every read and write of the flags holds this object's lock.
 */
package com.caltania.library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltania.library.R;

public class ActivityBaseTableBindingImpl extends ActivityBaseTableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout; the five views found by id take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewBar, 1);
        sViewsWithIds.put(R.id.btn_left, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tabBar, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBaseTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: slot 0 for the root and slots 1 to 5 for the ids in sViewsWithIds; mapBindings
        // returns them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBaseTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices here must agree with the slot numbers in the static block, or a view lands
        // in the wrong field and the cast fails.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            , (com.caltania.library.widget.CustomViewPager) bindings[5]
            );
        // The root's layout tag is cleared so it is not read as a binding tag again.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on root so a later lookup for that view finds the same instance.
        setRootTag(root);
        // Called after all fields are assigned, so a binding pass never sees half-built state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for everything, as there are no variables to track one by
                // one.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of calling it directly.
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
        // No fields are observed, so no change here ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No variables: clearing the flags is all there is to do.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Overwritten with 1 by the constructor's invalidateAll right after field initialization.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
