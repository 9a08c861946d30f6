/*
 * Concrete binding for fragment_friend. mapBindings walks the inflated tree once, filling an array
 * with the root and the three id views, and the constructor passes those views to the base class.
 * A single dirty-flag word records whether a rebind is pending. Construction and invalidateAll set
 * it to 0x1 and request a rebind, and executeBindings only resets it to 0.
 */
package com.caltania.gsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltania.gsdk.R;

/**
 * This layout has no variables. Every rebind only clears the dirty flags.
 */
public class FragmentFriendBindingImpl extends FragmentFriendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the array built by mapBindings, with slot 0 reserved for the root.
        // For example, tvTotalNum lands in slot 1, btnInvite in 2 and recyclerView in 3, which
        // makes four slots in all.
        sViewsWithIds.put(R.id.tvTotalNum, 1);
        sViewsWithIds.put(R.id.btnInvite, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentFriendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order (btnInvite, recyclerView, tvTotalNum), not
        // slot order. Each cast must therefore read the slot assigned above: the Button from slot
        // 2, the RecyclerView from 3 and the TextView from 1.
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the instance lock, so a concurrent hasPendingBindings or
                // executeBindings sees either the old value or the new one, never a mix.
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
