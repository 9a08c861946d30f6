/*
 * Ranking row binding. A UserEntity set through setVariable or setEntity marks bit 0x1, and
 * invalidateAll marks bit 0x2. Each executeBindings pass takes and clears those bits under the
 * lock, then writes the entity's image URL, name and coin text into the header image and two text
 * views. Either bit recomputes all three values.
 */
package com.caltania.gsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltania.gsdk.R;

public class CommonRankingListItemBindingImpl extends CommonRankingListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rl_container and tvNum carry ids but no expressions, so they are located by id into
        // slots 4 and 5, after the four tagged views.
        sViewsWithIds.put(R.id.rl_container, 4);
        sViewsWithIds.put(R.id.tvNum, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;

    public CommonRankingListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root, 1 the header image, 2 the name, 3 the coin, 4 the container and 5
        // the number; the casts below depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CommonRankingListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.kwz.glideimageview.GlideImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // ivHeader is both tagged and exposed, so its tag is cleared here along with the other
        // bound views.
        this.ivHeader.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 1 is known; the cast throws ClassCastException for a value that is not a
        // UserEntity.
        if (1 == variableId) {
            setEntity((com.caltania.gsdk.entity.UserEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted; the next pass then sets the name and coin text to null and sends a null
     * URL.
     */
    public void setEntity(@Nullable com.caltania.gsdk.entity.UserEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked; the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityClockUserCoin = null;
        java.lang.String entityClockUserImage = null;
        java.lang.String entityClockUserName = null;
        com.caltania.gsdk.entity.UserEntity entity = mEntity;

        // The 0x3 mask covers both bits; when neither is set, the views keep their current
        // contents.
        if ((dirtyFlags & 0x3L) != 0) {


                if (entity != null) {
                    // read entity.clockUserCoin
                    entityClockUserCoin = entity.getClockUserCoin();
                    // read entity.clockUserName
                    entityClockUserName = entity.getClockUserName();
                    // read entity.clockUserImage
                    entityClockUserImage = entity.getClockUserImage();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // getDrawableFromResource resolves no_banner against the header view and hands it to
            // the image helper along with the URL.
            com.caltania.library.utils.GlideBindingUtils.loadGlideImageView(this.ivHeader, entityClockUserImage, getDrawableFromResource(this.ivHeader, R.drawable.no_banner));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, entityClockUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, entityClockUserCoin);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
