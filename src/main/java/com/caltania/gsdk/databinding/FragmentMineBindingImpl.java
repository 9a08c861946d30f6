/*
 * Concrete binding for fragment_mine. mapBindings fills a fifteen-slot array with the root and the
 * fourteen id views, and the constructor casts each slot and passes the views to the base class.
 * Rebinding changes no view. A dirty-flag word is set to 0x1 at construction and by invalidateAll,
 * read by hasPendingBindings and reset to 0 by executeBindings. All access to the word happens
 * under the instance lock.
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
public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 14 because slot 0 is the root, which gives the 15 passed to
        // mapBindings. For example, ivMineBg is slot 1 and btnRule is slot 14.
        sViewsWithIds.put(R.id.ivMineBg, 1);
        sViewsWithIds.put(R.id.ivHeader, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvClockNum, 4);
        sViewsWithIds.put(R.id.btnYesterday, 5);
        sViewsWithIds.put(R.id.tvAwardText, 6);
        sViewsWithIds.put(R.id.tvAwardButton, 7);
        sViewsWithIds.put(R.id.btnToday, 8);
        sViewsWithIds.put(R.id.btnWithdrawDeposit, 9);
        sViewsWithIds.put(R.id.btnEarn, 10);
        sViewsWithIds.put(R.id.btnRanking, 11);
        sViewsWithIds.put(R.id.btnAgent, 12);
        sViewsWithIds.put(R.id.tvCityAgent, 13);
        sViewsWithIds.put(R.id.btnRule, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, not slot order. For example,
        // btnAgent comes first but is read from slot 12, and tvName comes last from slot 3. A
        // changed slot number above needs the matching cast index changed here.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[5]
            , (GlideImageView) bindings[2]
            , (GlideImageView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit is enough because no variable or field has its own bit to
                // track.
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
        // Resetting to 0 is what makes hasPendingBindings return false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
