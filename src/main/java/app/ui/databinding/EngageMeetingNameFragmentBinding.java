/*
 * Binds a meeting name entry screen to an EngageMeetingViewModel and a NavigationCallbacks
 * handler. Setters and LiveData change callbacks only record bits in mDirtyFlags and request a
 * rebind. executeBindings later takes a snapshot of those bits, reads the view model and updates
 * only the views whose bits are set. The two name edit texts work both ways: the view model's
 * LiveData fills them, and the inverse listeners write typed text back into that LiveData. Clicks
 * on the back and join buttons go through ViewClickAdapter instances to onViewClicked, which calls
 * whatever navigation handler is current at that moment.
 */
package app.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmeria.engage.R;

import app.binding.ViewBindingAdapters;
import clientconfig.di.RepLinkViewModel;
import app.ui.contracts.Refreshable;
import app.meeting.EngageMeetingViewModel;
import app.navigation2.NavigationCallbacks;

/**
 * Implements ClickCallback so each ViewClickAdapter made in the constructor can route its click
 * here, tagged with its own source id.
 */
public class EngageMeetingNameFragmentBinding extends MeetingNameBinding implements listeners.ViewClickAdapter.ClickCallback {

    /**
     * No layouts are included into this one, so mapBindings gets a null include table.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array built by mapBindings; slots 9 to 14 hold
     * views that have ids but no bound expressions, while slots 0 to 8 are the tagged views
     * cleared in the constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 9);
        sViewsWithIds.put(R.id.constraint_layout_popup, 10);
        sViewsWithIds.put(R.id.constraint_layout_header, 11);
        sViewsWithIds.put(R.id.join_meeting_box, 12);
        sViewsWithIds.put(R.id.join_meeting_text, 13);
        sViewsWithIds.put(R.id.logo_footer, 14);
    }
    /**
     * Listener for the back button; its source id 1 selects the onNavigateBack branch of
     * onViewClicked.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Listener for the join button; its source id 2 selects the onSignupCompleted branch of
     * onViewClicked.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    /**
     * Sizes the bindings array at 15 because the highest slot used, logo_footer, is 14, then
     * passes the filled array to the main constructor.
     */
    public EngageMeetingNameFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public EngageMeetingNameFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 given to super is the count of observed local fields: slots 0, 1 and 2 are the
        // primary name input, the secondary name input and the meeting id LiveData registered in
        // executeBindings. Each cast must match the view type at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.compose.ui.platform.ComposeView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ScrollView) bindings[9]
            );
        // Clears the binding tags on the views that mapBindings found by tag.
        this.joinMeetingButton.setTag(null);
        this.firstNameEditText.setTag(null);
        this.firstNameText.setTag(null);
        this.fullNameText.setTag(null);
        this.lastNameEditText.setTag(null);
        this.lastNameText.setTag(null);
        this.meetingIdText.setTag(null);
        this.backButton.setTag(null);
        this.parentView.setTag(null);
        // Marks the root view with this binding so a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new listeners.ViewClickAdapter(this, 1);
        mCallback2 = new listeners.ViewClickAdapter(this, 2);
        // Requests the first full bind; until it runs, no click listener or text watcher is
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the bits with the full-rebind bit 0x80; every mask
                // tested in executeBindings includes 0x80, so the next pass refreshes every view
                // and attaches the listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit is a recorded change that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id: 24 is the ime interface, 30 the logged out view model, 50 the
        // view model and 12 the engage meeting interface. An unknown id returns false, and a value
        // of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (24 == variableId) {
            setImeInterface((Refreshable) variable);
        }
        else if (30 == variableId) {
            setLoggedOutViewModel((RepLinkViewModel) variable);
        }
        else if (50 == variableId) {
            setViewModel((EngageMeetingViewModel) variable);
        }
        else if (12 == variableId) {
            setEngageMeetingInterface((NavigationCallbacks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * setImeInterface and setLoggedOutViewModel only store the reference; they set no bit, request
     * no rebind, and executeBindings never reads them.
     */
    @Override
    public void setImeInterface(@Nullable Refreshable ImeInterface) {
        this.mImeInterface = ImeInterface;
    }
    @Override
    public void setLoggedOutViewModel(@Nullable RepLinkViewModel LoggedOutViewModel) {
        this.mLoggedOutViewModel = LoggedOutViewModel;
    }
    @Override
    public void setViewModel(@Nullable EngageMeetingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 makes the next pass re-read labels and region visibility and re-register
            // all three LiveData slots on the new view model's LiveData.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that the viewModel property, id 50, changed.
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setEngageMeetingInterface(@Nullable NavigationCallbacks EngageMeetingInterface) {
        this.mEngageMeetingInterface = EngageMeetingInterface;
        synchronized(this) {
            // Bit 0x40 is in none of the masks in executeBindings, so this rebind changes no view;
            // onViewClicked reads mEngageMeetingInterface at click time, so the new handler serves
            // the next click without re-attaching listeners.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopNameField((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBottomNameField((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPrePopulatedMeetingId((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTopNameField(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTopNameField, int fieldId) {
        // fieldId 0 means the whole value changed; only then is bit 0x1 set, so the next pass
        // updates firstNameEditText and leaves labels and the other fields alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBottomNameField(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBottomNameField, int fieldId) {
        // Slot 1: bit 0x2 limits the next pass to re-reading the secondary name input and setting
        // lastNameEditText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPrePopulatedMeetingId(androidx.lifecycle.LiveData<java.lang.String> ViewModelPrePopulatedMeetingId, int fieldId) {
        // Slot 2: bit 0x4 limits the next pass to re-reading the meeting id and setting
        // meetingIdText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them in one locked step, so a change recorded while this pass
        // runs sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTopNameField = null;
        java.lang.String viewModelSecondaryNameLabel = null;
        boolean viewModelIsChinaRegionViewModelIsNotChinaRegion = false;
        java.lang.String viewModelTopNameFieldValue = null;
        java.lang.String viewModelBottomNameFieldValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBottomNameField = null;
        java.lang.String viewModelPrePopulatedMeetingIdValue = null;
        java.lang.String viewModelPrimaryNameLabel = null;
        boolean viewModelIsChinaRegion = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPrePopulatedMeetingId = null;
        // Every read below is guarded on viewModel, so with no view model all labels and values
        // stay null and isChinaRegion stays false.
        EngageMeetingViewModel viewModel = mViewModel;

        // 0xa0 is bit 0x20 (new view model) or 0x80 (full rebind); labels and region flags are
        // re-read only when the view model itself changes, never on a LiveData event.
        if ((dirtyFlags & 0xa0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.secondaryNameLabel
                    viewModelSecondaryNameLabel = viewModel.getSecondaryNameLabel();
                }
        }
        // The negation is computed even with no view model, giving true, so by default the
        // separate first and last name views show and fullNameText is hidden.
        if ((dirtyFlags & 0xa0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isChinaRegion
                    viewModelIsChinaRegion = viewModel.isChinaRegion();
                    // read viewModel.primaryNameLabel
                    viewModelPrimaryNameLabel = viewModel.getPrimaryNameLabel();
                }


                // read !viewModel.isChinaRegion
                viewModelIsChinaRegionViewModelIsNotChinaRegion = !viewModelIsChinaRegion;
        }
        // Example: a primary name change alone leaves dirtyFlags at 0x1; 0x1 & 0xa0 is 0, so the
        // blocks above are skipped, while 0x1 & 0xa1 is 1, so only this block and its matching
        // setText run.
        if ((dirtyFlags & 0xa1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.topNameField
                    viewModelTopNameField = viewModel.getPrimaryNameInput();
                }
                // Moves slot 0's observer to the current LiveData; a null argument clears the
                // slot, so after a view model swap the old instance's updates no longer arrive.
                updateLiveDataRegistration(0, viewModelTopNameField);


                if (viewModelTopNameField != null) {
                    // read viewModel.topNameField.getValue()
                    viewModelTopNameFieldValue = viewModelTopNameField.getValue();
                }
        }
        if ((dirtyFlags & 0xa2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.bottomNameField
                    viewModelBottomNameField = viewModel.getSecondaryNameInput();
                }
                updateLiveDataRegistration(1, viewModelBottomNameField);


                if (viewModelBottomNameField != null) {
                    // read viewModel.bottomNameField.getValue()
                    viewModelBottomNameFieldValue = viewModelBottomNameField.getValue();
                }
        }
        // The meeting id comes from read-only LiveData and is only displayed; no inverse listener
        // writes it back.
        if ((dirtyFlags & 0xa4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.prePopulatedMeetingId
                    viewModelPrePopulatedMeetingId = viewModel.getMeetingIdLabel();
                }
                updateLiveDataRegistration(2, viewModelPrePopulatedMeetingId);


                if (viewModelPrePopulatedMeetingId != null) {
                    // read viewModel.prePopulatedMeetingId.getValue()
                    viewModelPrePopulatedMeetingIdValue = viewModelPrePopulatedMeetingId.getValue();
                }
        }
        // Only on a full rebind: no setter or change callback sets 0x80, so click listeners and
        // text watchers are attached once per invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {

            this.joinMeetingButton.setOnClickListener(mCallback2);
            // Only the last argument is used, so the inverse listener runs on each text change of
            // the primary name field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, topNameEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bottomNameEditTextandroidTextAttrChanged);
            this.backButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text already matches, so
            // text written back by the inverse listener does not start another edit cycle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameEditText, viewModelTopNameFieldValue);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // When isChinaRegion is true only fullNameText shows; otherwise firstNameText,
            // lastNameText and lastNameEditText show and fullNameText is hidden. The visibility of
            // firstNameEditText is never changed here.
            ViewBindingAdapters.setVisibleIf(this.firstNameText, viewModelIsChinaRegionViewModelIsNotChinaRegion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameText, viewModelPrimaryNameLabel);
            ViewBindingAdapters.setVisibleIf(this.fullNameText, viewModelIsChinaRegion);
            ViewBindingAdapters.setVisibleIf(this.lastNameEditText, viewModelIsChinaRegionViewModelIsNotChinaRegion);
            ViewBindingAdapters.setVisibleIf(this.lastNameText, viewModelIsChinaRegionViewModelIsNotChinaRegion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameText, viewModelSecondaryNameLabel);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameEditText, viewModelBottomNameFieldValue);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingIdText, viewModelPrePopulatedMeetingIdValue);
        }
    }
    /**
     * Reverse path for the primary name: copies the edit text's string into the view model's
     * primary name input. If the view model or its LiveData is null the typed text is dropped.
     * setValue raises a slot 0 change event, which schedules the rebind.
     */
    public androidx.databinding.InverseBindingListener topNameEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.topNameField.getValue()
            //         is viewModel.topNameField.setValue(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstNameEditText);
            // viewModel
            EngageMeetingViewModel viewModel = mViewModel;
            // viewModel.topNameField
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTopNameField = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.topNameField != null
            boolean viewModelTopNameFieldJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTopNameField = viewModel.getPrimaryNameInput();

                viewModelTopNameFieldJavaLangObjectNull = (viewModelTopNameField) != (null);
                if (viewModelTopNameFieldJavaLangObjectNull) {




                    viewModelTopNameField.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same reverse path for lastNameEditText, writing into the secondary name input that is
     * observed in slot 1.
     */
    public androidx.databinding.InverseBindingListener bottomNameEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.bottomNameField.getValue()
            //         is viewModel.bottomNameField.setValue(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastNameEditText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.bottomNameField
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBottomNameField = null;
            // viewModel
            EngageMeetingViewModel viewModel = mViewModel;
            // viewModel.bottomNameField != null
            boolean viewModelBottomNameFieldJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBottomNameField = viewModel.getSecondaryNameInput();

                viewModelBottomNameFieldJavaLangObjectNull = (viewModelBottomNameField) != (null);
                if (viewModelBottomNameFieldJavaLangObjectNull) {




                    viewModelBottomNameField.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        // Ids come from the constructor: 1 is the back button and calls onNavigateBack, 2 is the
        // join button and calls onSignupCompleted. The handler is read at click time; with none
        // set, or with any other id, the click does nothing.
        switch(sourceId) {
            case 1: {
                // engageMeetingInterface != null
                boolean engageMeetingInterfaceJavaLangObjectNull = false;
                // engageMeetingInterface
                NavigationCallbacks engageMeetingInterface = mEngageMeetingInterface;



                engageMeetingInterfaceJavaLangObjectNull = (engageMeetingInterface) != (null);
                if (engageMeetingInterfaceJavaLangObjectNull) {




                    engageMeetingInterface.onNavigateBack();
                }
                break;
            }
            case 2: {
                // engageMeetingInterface != null
                boolean engageMeetingInterfaceJavaLangObjectNull = false;
                // engageMeetingInterface
                NavigationCallbacks engageMeetingInterface = mEngageMeetingInterface;



                engageMeetingInterfaceJavaLangObjectNull = (engageMeetingInterface) != (null);
                if (engageMeetingInterfaceJavaLangObjectNull) {




                    engageMeetingInterface.onSignupCompleted();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.topNameField
        flag 1 (0x2L): viewModel.bottomNameField
        flag 2 (0x4L): viewModel.prePopulatedMeetingId
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): engageMeetingInterface
        flag 7 (0x80L): full rebind
    flag mapping end*/
}
