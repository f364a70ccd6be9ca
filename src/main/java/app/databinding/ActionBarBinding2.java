/*
 * Binds a home screen layout to a HomeViewModel, setting one spacer view's height and visibility
 * from two Boolean LiveData reached through the view model's helper. Setting the view model marks
 * bit 0x4 and requests a rebind. A change in either LiveData reaches onFieldChange and marks bit
 * 0x1 or 0x2, and invalidateAll replaces the mask with 0x8. executeBindings takes and clears the
 * mask under the lock, re-reads only what the set bits need, re-registers the observed LiveData,
 * and then calls the spacer adapters whose inputs may have changed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindingAdapters;
import app.ui.contracts.BR;

public class ActionBarBinding2 extends HomeActivityBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array that mapBindings fills and the three-argument
     * constructor unpacks.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // dividerView goes to slot 3 and frameContainer to slot 4, which match the bindings[3] and
        // bindings[4] casts below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velmeria.myveeva.shared.R.id.dividerView, 3);
        sViewsWithIds.put(com.velmeria.myveeva.shared.R.id.frameContainer, 4);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActionBarBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 5 slots, which the next
        // constructor splits among the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActionBarBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching slots 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.homeAppbarSpacer.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues a first full pass, so the views get values even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing drops any partial bits, and 0x8 falls inside every mask that
        // executeBindings tests (0xf, 0xd, 0xe), so all sections run.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes the same lock as every writer of mDirtyFlags, so a half-updated mask is never
        // read.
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
        // Only BR.viewModel is accepted, and false tells the caller the id was ignored; a value of
        // another type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((app.chatui.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.chatui.HomeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding are told before the rebind is queued; the new view model takes
        // effect at the next executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: slot 0 holds
        // helper.hidden and slot 1 holds helper.hiddenIncludingStatusBar.
        switch (localFieldId) {
            case 0 :
                return onActionBarHiddenChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onActionBarHiddenStatusBarChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onActionBarHiddenChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelActionBarLiveDataHidden, int fieldId) {
        switch (fieldId) {
            // Only BR._all, a whole-value change, marks the bit; returning true tells the base
            // class a rebind is needed.
            case BR._all:
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onActionBarHiddenStatusBarChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelActionBarLiveDataHiddenIncludingStatusBar, int fieldId) {
        switch (fieldId) {
            case BR._all:
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared in one locked step, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both stay false when the view model, its helper or the LiveData is missing; safeUnbox
        // also maps a null Boolean to false.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHelperHiddenGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHelperHiddenIncludingStatusBarGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHelperHiddenIncludingStatusBar = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHelperHidden = null;
        app.chatui.ToolbarViewModel viewModelHelper = null;
        app.chatui.HomeViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {


                // The helper is read whenever any bit is set because both sections below start
                // from it.
                if (viewModel != null) {
                    // read viewModel.helper
                    viewModelHelper = viewModel.getHelper();
                }


                // 0xd covers 0x1 (hidden changed), 0x4 (view model replaced) and 0x8 (full pass).
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModelHelper != null) {
                            // read viewModel.helper.hidden
                            viewModelHelperHidden = viewModelHelper.getHidden();
                        }
                        // Re-registers slot 0 with the current LiveData, or null when none, so
                        // later changes keep arriving through onFieldChange.
                        updateLiveDataRegistration(0, viewModelHelperHidden);


                        if (viewModelHelperHidden != null) {
                            // read viewModel.helper.hidden.getValue()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelHelperHiddenGetValue = ViewDataBinding.safeUnbox(viewModelHelperHidden.getValue());
                        }
                }
                // 0xe covers 0x2 (hiddenIncludingStatusBar changed), 0x4 and 0x8.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModelHelper != null) {
                            // read viewModel.helper.hiddenIncludingStatusBar
                            viewModelHelperHiddenIncludingStatusBar = viewModelHelper.getHiddenIncludingStatusBar();
                        }
                        updateLiveDataRegistration(1, viewModelHelperHiddenIncludingStatusBar);


                        // The value is negated right after this read, so true makes the spacer not
                        // visible; with no helper or LiveData the default false flips to true and
                        // the spacer is shown.
                        if (viewModelHelperHiddenIncludingStatusBar != null) {
                            // read viewModel.helper.hiddenIncludingStatusBar.getValue()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelHelperHiddenIncludingStatusBarGetValue = ViewDataBinding.safeUnbox(viewModelHelperHiddenIncludingStatusBar.getValue());
                        }


                        // read !viewModel.helper.hiddenIncludingStatusBar.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelHelperHiddenIncludingStatusBarGetValue = !androidxDatabindingViewDataBindingSafeUnboxViewModelHelperHiddenIncludingStatusBarGetValue;
                }

            // Example: only hidden changed, mask 0x1, so setZeroHeightIf runs here and
            // setVisibleIf below is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                ViewBindingAdapters.setZeroHeightIf(this.homeAppbarSpacer, androidxDatabindingViewDataBindingSafeUnboxViewModelHelperHiddenGetValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                ViewBindingAdapters.setVisibleIf(this.homeAppbarSpacer, androidxDatabindingViewDataBindingSafeUnboxViewModelHelperHiddenIncludingStatusBarGetValue);
            }
        }
    }
    /**
     * Starts with all bits set, so hasPendingBindings reports true before the constructor's
     * invalidateAll narrows the mask to 0x8.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
