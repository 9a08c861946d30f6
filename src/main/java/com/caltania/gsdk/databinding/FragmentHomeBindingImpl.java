/*
 * Concrete binding for fragment_home. One mapBindings pass collects the root and the ten id views
 * into an eleven-slot array, and the constructor hands the id views to the base class and keeps
 * the root. No view is updated on rebind. The dirty-flag word is set to 0x1 by construction and
 * invalidateAll, reported by hasPendingBindings and cleared by executeBindings, each step under
 * the instance lock.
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
import androidx.recyclerview.widget.RecyclerView;

import com.caltania.gsdk.R;
import com.kwz.glideimageview.GlideImageView;

/**
 * This layout has no variables. Every rebind only clears the dirty flags.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root, so ids use slots 1 to 10. A new id view needs the next free slot,
        // a larger array size in the constructor, and a matching cast in the private constructor.
        sViewsWithIds.put(R.id.ivBg, 1);
        sViewsWithIds.put(R.id.ivHeader, 2);
        sViewsWithIds.put(R.id.tvGoldNum, 3);
        sViewsWithIds.put(R.id.tvClockNum, 4);
        sViewsWithIds.put(R.id.recyclerViewHeader, 5);
        sViewsWithIds.put(R.id.tvClockTotalNum, 6);
        sViewsWithIds.put(R.id.ivClick, 7);
        sViewsWithIds.put(R.id.btnClickCard, 8);
        sViewsWithIds.put(R.id.tvClickCard, 9);
        sViewsWithIds.put(R.id.ruleContainer, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, the first
        // argument, btnClickCard, is read from slot 8 and ivBg from slot 1. Each cast index must
        // match the slot given above, or the cast fails or hands over the wrong view.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[8]
            , (GlideImageView) bindings[1]
            , (GlideImageView) bindings[7]
            , (GlideImageView) bindings[2]
            , (RecyclerView) bindings[5]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right after construction, so the first rebind runs and clears
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind asks the ViewDataBinding base class to schedule executeBindings; it is
        // called outside the lock.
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
