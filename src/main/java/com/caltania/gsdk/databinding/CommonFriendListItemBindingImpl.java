/*
 * Binds a UserEntity to a friend-list row. setEntity or invalidateAll sets a dirty bit, and
 * requestRebind schedules executeBindings. That pass reads the entity's image URL, name and two
 * clock-in counts and writes them to the header image, the name text and a composed count text.
 * The methods change mDirtyFlags only inside synchronized(this). Calling invalidateAll at the end
 * of the constructor makes the first pass write every view, even when no entity has been set yet.
 */
package com.caltania.gsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltania.gsdk.R;

public class CommonFriendListItemBindingImpl extends CommonFriendListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null: there are no included layouts, so mapBindings locates all four views by
        // the binding tags the layout gives them.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView3;

    public CommonFriendListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: slot 0 is the root LinearLayout, 1 the header
        // image, 2 the name text and 3 the count text; the casts in the private constructor rely
        // on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CommonFriendListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.kwz.glideimageview.GlideImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags after mapping frees each view's tag; setRootTag then gives the root
        // its own tag, so the binding can later be found from the root view.
        this.ivHeader.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set all flag bits, and replaces them with only the
        // invalidate bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x2 rather than OR-ing it in, which drops a pending entity bit; that changes
        // nothing, because executeBindings tests both bits with the same 0x3 mask.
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
        // Only variable id 1 is accepted. Its value is cast to UserEntity, so a value of another
        // type throws ClassCastException; any other id returns false and changes nothing.
        if (1 == variableId) {
            setEntity((com.caltania.gsdk.entity.UserEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is allowed; on the next pass it leaves the name and image URL null and both counts at
     * 0.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setEntity arriving during this pass
        // sets its bit again and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityClockUserImage = null;
        int entityClockUserInNum = 0;
        java.lang.String entityClockUserInNumJavaLangString = null;
        int entityClockUserInTodayNum = 0;
        java.lang.String entityClockUserInNumJavaLangStringA = null;
        java.lang.String entityClockUserName = null;
        java.lang.String localizeEntityClockUserInTodayNum = null;
        com.caltania.gsdk.entity.UserEntity entity = mEntity;

        // Either bit 0x1 (entity set) or bit 0x2 (invalidated) recomputes every value; with a null
        // entity the strings stay null and both counts stay 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (entity != null) {
                    // read entity.clockUserInNum
                    entityClockUserInNum = entity.getClockUserInNum();
                    // read entity.clockUserName
                    entityClockUserName = entity.getClockUserName();
                    // read entity.clockUserImage
                    entityClockUserImage = entity.getClockUserImage();
                    // read entity.clockUserInTodayNum
                    entityClockUserInTodayNum = entity.getClockUserInTodayNum();
                }


                // today's clock-in count, then the total count
                localizeEntityClockUserInTodayNum = "\u4eca\u65e5\u6253\u5361" + entityClockUserInTodayNum + "\u6b21\uff0c\u603b\u6253\u5361";


            // Example: today 2 and total 15 give the fixed prefix, "2", the fixed middle, "15" and
            // then the fixed suffix added on the next line; a null entity still yields this text,
            // with 0 and 0.
            entityClockUserInNumJavaLangString = (localizeEntityClockUserInTodayNum) + (entityClockUserInNum);
            entityClockUserInNumJavaLangStringA = (entityClockUserInNumJavaLangString) + ("\u6b21");
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The image URL may be null; the no_banner drawable, resolved against ivHeader, is
            // passed to the image helper along with it.
            com.caltania.library.utils.GlideBindingUtils.loadGlideImageView(this.ivHeader, entityClockUserImage, getDrawableFromResource(this.ivHeader, R.drawable.no_banner));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, entityClockUserInNumJavaLangStringA);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, entityClockUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
