/*
 * Fills one earnings row from a GoldAwardEntity: the user image goes into ivIcon, and the user
 * name, formatted creation time and signed coin count go into three TextViews. setEntity sets
 * dirty bit 0x1 and requests a rebind. executeBindings copies and clears the mask, reads the
 * values when bit 0x1 or 0x2 is set, builds the two derived strings, and then writes all four
 * views in the same pass. ll_container is the only view located by id; ivIcon and the three text
 * views fill slots 1 to 4.
 */
package com.caltania.gsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltania.gsdk.R;
import com.caltania.gsdk.entity.GoldAwardEntity;
import com.caltania.library.utils.GlideBindingUtils;
import com.caltania.library.utils.TimeUtils;
import com.kwz.glideimageview.GlideImageView;

public class CommonEarnDetailListItemBindingImpl extends CommonEarnDetailListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ll_container takes slot 5, after the four bound views in slots 1 to 4.
        sViewsWithIds.put(R.id.ll_container, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    private long mDirtyFlags = -1L;

    public CommonEarnDetailListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, four bound views and ll_container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CommonEarnDetailListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (GlideImageView) bindings[1]
            , (RelativeLayout) bindings[5]
            );
        // ivIcon is both a parent field and a bound target, so its tag is cleared like the other
        // bound views.
        this.ivIcon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; it is covered by the 0x3 mask, so the first pass
                // runs even before an entity is set.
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
            // A value of any other type throws ClassCastException here.
            setEntity((com.caltania.gsdk.entity.GoldAwardEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable GoldAwardEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // ORing keeps any pending full refresh; after invalidateAll and setEntity the mask is
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Id 1 matches the id that setVariable checks.
        notifyPropertyChanged(1);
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
            // A setEntity that arrives after this point sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses the same entity.
        com.caltania.gsdk.entity.GoldAwardEntity Entity = mEntity;
        java.lang.String ClockCoinNum = null;
        java.lang.String ClockCoinCreateDate = null;
        java.lang.String TimeUtilsFormatDateClockCoinCreateDate = null;
        java.lang.String EntityPlusSYMBOLClockCoinNum = null;
        java.lang.String ClockUserImage = null;
        java.lang.String ClockUserName = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // The formatDate call below runs outside this check, so a null entity sends a null
            // date into it.
            if (Entity != null) {
                // read Entity.getClockCoinCreateDate()
                ClockCoinCreateDate = Entity.getClockCoinCreateDate();
                // read Entity.getClockUserName()
                ClockUserName = Entity.getClockUserName();
            }


            // read TimeUtils.formatDate(ClockCoinCreateDate, "yyyy-MM-dd HH:mm:ss", "HH:mm:ss")
            TimeUtilsFormatDateClockCoinCreateDate = com.caltania.library.utils.TimeUtils.formatDate(ClockCoinCreateDate, "yyyy-MM-dd HH:mm:ss", "HH:mm:ss");
                // A second null check reads the coin count and the image; both checks test the
                // same entity, so splitting them changes no result.
                if (Entity != null) {
                    // read Entity.getClockCoinNum()
                    ClockCoinNum = Entity.getClockCoinNum();
                    // read Entity.getClockUserImage()
                    ClockUserImage = Entity.getClockUserImage();
                }
            // A coin count of "15" gives "+15"; a null count, following Java string concatenation,
            // gives "+null".
            EntityPlusSYMBOLClockCoinNum = "+" + ClockCoinNum;
        }
        // Same mask as the computation above, so views are written only in passes that recomputed
        // their values.
        if ((dirtyFlags & 0x3L) != 0) {

            // The drawable is loaded from R.drawable.no_banner through ivIcon's resources on every
            // pass and passed along with the image string.
            com.caltania.library.utils.GlideBindingUtils.loadGlideImageView(this.ivIcon, ClockUserImage, getDrawableFromResource(ivIcon, R.drawable.no_banner));
            TextViewBindingAdapter.setText(this.mboundView2, ClockUserName);
            TextViewBindingAdapter.setText(this.mboundView3, TimeUtilsFormatDateClockCoinCreateDate);
            TextViewBindingAdapter.setText(this.mboundView4, EntityPlusSYMBOLClockCoinNum);
        }
    }
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
