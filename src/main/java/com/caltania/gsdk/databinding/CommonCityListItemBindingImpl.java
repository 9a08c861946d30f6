/*
 * Shows the clockCityName of a CityEntity in the row's single TextView. setEntity stores the
 * entity, sets dirty bit 0x1, notifies listeners and requests a rebind. executeBindings later
 * copies and clears mDirtyFlags under the lock, reads the name once and writes it when the entity
 * bit or the full-refresh bit is set. Both views are found through binding slots rather than ids,
 * so sViewsWithIds is null.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltania.gsdk.entity.CityEntity;

public class CommonCityListItemBindingImpl extends CommonCityListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    private long mDirtyFlags = -1L;

    public CommonCityListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout at 0 and the text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CommonCityListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit 0x2 falls inside executeBindings' 0x3 mask, so the first pass
                // writes the text even if no entity was ever set.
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
        boolean variableSet = true;
        // variable id of entity
        if (1 == variableId) {
            // A value that is not a CityEntity throws ClassCastException here.
            setEntity((com.caltania.gsdk.entity.CityEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable CityEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // ORing keeps a pending full refresh; invalidateAll followed by setEntity gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Id 1 matches the entity id that setVariable checks.
        notifyPropertyChanged(1);
        // This schedules executeBindings instead of writing the view immediately.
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
            // Copying and then zeroing under the lock means a setEntity that arrives during the
            // pass sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses the same entity even if mEntity changes meanwhile.
        com.caltania.gsdk.entity.CityEntity ClockCity = mEntity;
        java.lang.String ClockCityClockCityName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves the name null, and that null is passed on to setText.
                if (ClockCity != null) {
                    // read ClockCity.clockCityName
                    ClockCityClockCityName = ClockCity.getClockCityName();
                }
        }
        // This repeats the mask test above, so the text is written only in passes that recomputed
        // it.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, ClockCityClockCityName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
