/*
 * Keeps the main layout's three bottom tabs in step with a MainActivity through a dirty-flag
 * bitmask guarded by the binding's own lock. invalidateAll, setViewModel and changes to the
 * observed position each set a bit and ask for a rebind. executeBindings then takes and clears the
 * bits. It rebuilds the tab click listeners only when the activity or everything is dirty,
 * re-registers the position observable, and sets each tab's selected state on every pass. Three
 * small listener classes are created once and reused across rebinds, each forwarding a fixed tab
 * index.
 */
package com.caltania.gsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.caltania.gsdk.BR;
import com.caltania.gsdk.R;
import com.caltania.gsdk.ui.activity.MainActivity;

/**
 * Binds the bottom bar to viewModel: a tab's click calls viewModel.onSelectFragment with its
 * index (0 Home, 1 Friends, 2 Mine), and its selected state follows viewModel.position.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The tabs take slots 1 to 3 through their binding tags; the two id'd views follow.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewBar, 4);
        sViewsWithIds.put(R.id.fl_container, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The tab views take slots 1 to 3. mboundView1 is tab index 0, mboundView2 index 1 and
     * mboundView3 index 2.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // listeners
    private OnClickListenerImpl mViewModelOnSelectFragment0;
    /**
     * Cached listeners, created lazily on the first rebind with a non-null viewModel and then only
     * re-pointed by setValue.
     */
    private OnClickListenerImpl1 mViewModelOnSelectFragment1;
    private OnClickListenerImpl2 mViewModelOnSelectFragment2;

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4. It is
     * read and written only under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, the three tabs, viewBar and fl_container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: viewModel.position, observed as field 0.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[5]
            , (View) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The 0x4 set here makes the first executeBindings set listeners and selection even if
        // setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means rebind everything, 0x2 viewModel changed, 0x1 position changed.
                mDirtyFlags = 0x4L;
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
        // viewModel is the only variable this layout accepts. Any other id returns false so the
        // caller learns it was not applied.
        if (BR.viewModel == variableId) {
            // A null variable is allowed. An object of another type fails this cast with
            // ClassCastException.
            setViewModel((com.caltania.gsdk.ui.activity.MainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.caltania.gsdk.ui.activity.MainActivity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the binding's own viewModel property, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, through updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPosition((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPosition(ObservableInt ViewModelPosition, int fieldId) {
        // Returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock. A change that lands while
            // binding sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltania.gsdk.ui.activity.MainActivity viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelPosition = null;
        int viewModelPositionGet = 0;
        boolean viewModelPositionInt0 = false;
        boolean viewModelPositionInt1 = false;
        boolean viewModelPositionInt2 = false;
        OnClickListenerImpl viewModelOnSelectFragment0 = null;
        OnClickListenerImpl1 viewModelOnSelectFragment1 = null;
        OnClickListenerImpl2 viewModelOnSelectFragment2 = null;

        // 0x7 covers every bit, so position-derived values are recomputed on any change.
        if ((dirtyFlags & 0x7L) != 0) {


            // 0x6 means viewModel or everything changed. A change to position alone (0x1) leaves
            // the listeners as they are.
            if ((dirtyFlags & 0x6L) != 0) {

                    // With a null viewModel the three listener locals stay null, so the tabs'
                    // click listeners are removed below.
                    if (viewModel != null) {
                        // read viewModel::onSelectFragment
                        viewModelOnSelectFragment0 = (((mViewModelOnSelectFragment0 == null) ? (mViewModelOnSelectFragment0 = new OnClickListenerImpl()) : mViewModelOnSelectFragment0).setValue(viewModel));
                        // Here value is non-null, so setValue returns the cached listener itself.
                        viewModelOnSelectFragment1 = (((mViewModelOnSelectFragment1 == null) ? (mViewModelOnSelectFragment1 = new OnClickListenerImpl1()) : mViewModelOnSelectFragment1).setValue(viewModel));
                        viewModelOnSelectFragment2 = (((mViewModelOnSelectFragment2 == null) ? (mViewModelOnSelectFragment2 = new OnClickListenerImpl2()) : mViewModelOnSelectFragment2).setValue(viewModel));
                    }
            }

                if (viewModel != null) {
                    // read viewModel.position
                    viewModelPosition = viewModel.getPosition();
                }
                // A new position object replaces the old one as local field 0.
                updateRegistration(0, viewModelPosition);


                // If viewModel or its position is null, positionGet stays 0. Field 0 is then
                // unregistered, and tab 0 still shows as selected.
                if (viewModelPosition != null) {
                    // read viewModel.position.get()
                    viewModelPositionGet = viewModelPosition.get();
                }


                // Example: position 1 gives false, true, false, so only the middle tab is
                // selected. A value such as 3 selects none.
                viewModelPositionInt0 = (viewModelPositionGet) == (0);
                viewModelPositionInt1 = (viewModelPositionGet) == (1);
                viewModelPositionInt2 = (viewModelPositionGet) == (2);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only on the 0x6 bits, matching the condition under which the listeners were
            // computed.
            this.mboundView1.setOnClickListener(viewModelOnSelectFragment0);
            this.mboundView2.setOnClickListener(viewModelOnSelectFragment1);
            this.mboundView3.setOnClickListener(viewModelOnSelectFragment2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Selection is reapplied on every pass, because position can change without the
            // activity changing.
            this.mboundView1.setSelected(viewModelPositionInt0);
            this.mboundView2.setSelected(viewModelPositionInt1);
            this.mboundView3.setSelected(viewModelPositionInt2);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity that clicks are forwarded to, replaced on each setValue.
         */
        private com.caltania.gsdk.ui.activity.MainActivity value;
        public OnClickListenerImpl setValue(com.caltania.gsdk.ui.activity.MainActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller clear the click listener rather
            // than install one that would fail.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Uses the activity from the most recent setValue and passes the first tab's index.
            this.value.onSelectFragment(0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.caltania.gsdk.ui.activity.MainActivity value;
        public OnClickListenerImpl1 setValue(com.caltania.gsdk.ui.activity.MainActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same forwarding, with the middle tab's index.
            this.value.onSelectFragment(1);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.caltania.gsdk.ui.activity.MainActivity value;
        public OnClickListenerImpl2 setValue(com.caltania.gsdk.ui.activity.MainActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same forwarding, with the last tab's index.
            this.value.onSelectFragment(2);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.position
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
