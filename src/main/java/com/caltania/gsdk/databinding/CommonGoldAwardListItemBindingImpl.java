/*
 * Gold-award row binding. It maps six views, takes a GoldAwardEntity through setVariable or
 * setEntity, and in executeBindings writes the user image, user name and coin creation date into
 * three views. A change sets a dirty bit under the lock, and requestRebind schedules
 * executeBindings, which snapshots and clears the bits before reading the entity. The container
 * and number views are exposed, but this binding writes no value to them.
 */
package com.caltania.gsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltania.gsdk.R;

public class CommonGoldAwardListItemBindingImpl extends CommonGoldAwardListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression take slots after the tagged ones:
        // ll_container at 4 and tvNum at 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_container, 4);
        sViewsWithIds.put(R.id.tvNum, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final com.kwz.glideimageview.GlideImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;

    public CommonGoldAwardListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 the image, 2 the name and 3 the date (all tagged); 4 and 5
        // hold the id-only views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CommonGoldAwardListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Only the tagged views have their tag cleared; llContainer and tvNum keep whatever tag
        // they had.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.kwz.glideimageview.GlideImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; executeBindings treats it the same as the
                // entity bit through the 0x3 mask.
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
        // Id 1 is the entity, and a value of another type throws ClassCastException here; other
        // ids return false.
        if (1 == variableId) {
            setEntity((com.caltania.gsdk.entity.GoldAwardEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEntity(@Nullable com.caltania.gsdk.entity.GoldAwardEntity Entity) {
        this.mEntity = Entity;
        // Setting the bit under the lock keeps it from being lost if executeBindings is clearing
        // the flags at the same time.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock; bits set while the rest of this method runs
        // wait for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityClockCoinCreateDate = null;
        java.lang.String entityClockUserImage = null;
        java.lang.String entityClockUserName = null;
        com.caltania.gsdk.entity.GoldAwardEntity entity = mEntity;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves all three strings null, so both texts are set to null and
                // the image gets a null URL.
                if (entity != null) {
                    // read entity.clockUserName
                    entityClockUserName = entity.getClockUserName();
                    // read entity.clockCoinCreateDate
                    entityClockCoinCreateDate = entity.getClockCoinCreateDate();
                    // read entity.clockUserImage
                    entityClockUserImage = entity.getClockUserImage();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The no_banner drawable goes to the image helper together with the URL.
            com.caltania.library.utils.GlideBindingUtils.loadGlideImageView(this.mboundView1, entityClockUserImage, getDrawableFromResource(this.mboundView1, R.drawable.no_banner));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, entityClockUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, entityClockCoinCreateDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
