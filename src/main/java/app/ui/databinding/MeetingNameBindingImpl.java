/*
 * Implements the meeting screen binding. It pushes six LiveData values from an
 * EngageMeetingViewModel, a flag from a RepLinkViewModel and an editor-action handler into the
 * views. It writes typed meeting ID and password text back into the view model, and routes three
 * clicks to a NavigationCallbacks. Setters and LiveData callbacks each OR a bit into mDirtyFlags
 * and lead to a rebind. executeBindings then takes and clears the flags under the lock and updates
 * only the views whose masks match. Bit 0x800, set by invalidateAll in the constructor, opens
 * every block, so the first pass wires the listeners and reads every value.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.EditorActionBindingAdapters;
import app.binding.ViewBindingAdapters;
import app.clientconfig.ClientConfigViewModel;
import app.ui.contracts.Refreshable;
import listeners.ViewClickAdapter;
import app.meeting.EngageMeetingViewModel;
import app.navigation2.NavigationCallbacks;
import clientconfig.di.RepLinkViewModel;

public class MeetingNameBindingImpl extends MeetingIdFragmentBinding implements ViewClickAdapter.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null means the layout has no included sub-layouts to map.
        sIncludes = null;
        // Views with plain ids go to slots 8 to 14 of the bindings array. Slots 0 to 7 are found
        // by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.velmeria.engage.R.id.scroll_view, 8);
        sViewsWithIds.put(com.velmeria.engage.R.id.constraint_layout_popup, 9);
        sViewsWithIds.put(com.velmeria.engage.R.id.constraint_layout_header, 10);
        sViewsWithIds.put(com.velmeria.engage.R.id.join_meeting_box, 11);
        sViewsWithIds.put(com.velmeria.engage.R.id.join_meeting_text, 12);
        sViewsWithIds.put(com.velmeria.engage.R.id.meeting_id_text, 13);
        sViewsWithIds.put(com.velmeria.engage.R.id.logo_footer, 14);
    }
    // views
    @NonNull
    public final android.widget.ProgressBar mboundView7;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback29;
    /**
     * The three click listeners carry source ids 1, 2 and 3, which are the cases onViewClicked
     * switches on.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback30;
    @Nullable
    public final android.view.View.OnClickListener mCallback28;
    // inverse binding listeners
    public InverseBindingListener displayMeetingIdListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the meeting ID field back into viewModel.meetingIdInput
            String callbackArg_0 = TextViewBindingAdapter.getTextString(meetingIdEditText);
            // localize variables for thread safety
            boolean viewModelJavaLangObjectNull = false;
            // meetingUser is read once into a local, so a concurrent setMeetingUser cannot swap it
            // between the null check and the call.
            EngageMeetingViewModel viewModel = meetingUser;
            boolean viewModelDisplayMeetingIdJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDisplayMeetingId = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDisplayMeetingId = viewModel.getMeetingIdInput();

                viewModelDisplayMeetingIdJavaLangObjectNull = (viewModelDisplayMeetingId) != (null);
                if (viewModelDisplayMeetingIdJavaLangObjectNull) {




                    // setValue fires the slot-0 observer, which sets bit 0x1. The rebind then
                    // calls setText with the same text, and TextViewBindingAdapter skips unchanged
                    // text, so the loop stops there.
                    viewModelDisplayMeetingId.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the same path as the listener above, but reads passwordEditText and writes
     * getPasswordInput.
     */
    public InverseBindingListener meetingIdListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the password field back into viewModel.passwordInput
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordEditText);
            // localize variables for thread safety
            boolean viewModelJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMeetingId = null;
            EngageMeetingViewModel viewModel = meetingUser;
            boolean viewModelMeetingIdJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMeetingId = viewModel.getPasswordInput();

                viewModelMeetingIdJavaLangObjectNull = (viewModelMeetingId) != (null);
                if (viewModelMeetingIdJavaLangObjectNull) {




                    // Setting the value fires the slot-3 observer, which sets bit 0x8 and echoes
                    // the text back through the same unchanged-text check.
                    viewModelMeetingId.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags
    public long mDirtyFlags = -1L;

    public MeetingNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills 15 slots: tagged views at 0 to 7 and id views
        // at 8 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15 , sIncludes, sViewsWithIds));
    }
    public MeetingNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData slots, ids 0 to 5, used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.compose.ui.platform.ComposeView) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ScrollView) bindings[8]
            );
        // Clearing the binding tags the layout placed on these views frees each view's tag for
        // other use.
        this.buttonJoinMeeting.setTag(null);
        this.environmentSelectionGear.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.meetingIdEditText.setTag(null);
        this.backButton.setTag(null);
        this.parentView.setTag(null);
        this.passwordEditText.setTag(null);
        this.passwordText.setTag(null);
        // Stores this binding on the root, so the binding can be found again from the root view.
        setRootTag(root);
        // listeners
        mCallback29 = new ViewClickAdapter(this, 2);
        mCallback30 = new ViewClickAdapter(this, 3);
        mCallback28 = new ViewClickAdapter(this, 1);
        // Schedules the first full pass, so the views show model data and get their listeners as
        // soon as binding runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x800 alone is enough because every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a variable change that updates no view, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the BR constant of one variable. An unknown id returns false so the caller
        // knows nothing was set.
        if (16 == variableId) {
            setPasswordViewModel((ClientConfigViewModel) variable);
        }
        else if (24 == variableId) {
            setMeetingIdViewModel((Refreshable) variable);
        }
        else if (30 == variableId) {
            setViewModel((RepLinkViewModel) variable);
        }
        else if (50 == variableId) {
            setMeetingUser((EngageMeetingViewModel) variable);
        }
        else if (12 == variableId) {
            setMeetingIdState((NavigationCallbacks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPasswordViewModel(@Nullable ClientConfigViewModel GeoLocViewModel) {
        // Only the field is assigned here. No dirty bit is set and no rebind is requested.
        this.passwordViewModel = GeoLocViewModel;
    }
    @Override
    public void setMeetingIdViewModel(@Nullable Refreshable ImeInterface) {
        this.meetingIdViewModel = ImeInterface;
        synchronized(this) {
            // 0x80 is matched only by mask 0x880, which re-applies the editor-action handler on
            // passwordEditText.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding, as an Observable, that property 24 changed.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable RepLinkViewModel LoggedOutViewModel) {
        this.viewModel = LoggedOutViewModel;
        synchronized(this) {
            // 0x100 is matched only by mask 0x900, which recomputes the gear's visibility.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setMeetingUser(@Nullable EngageMeetingViewModel ViewModel) {
        this.meetingUser = ViewModel;
        synchronized(this) {
            // 0x200 is in every LiveData mask (0xa01 to 0xa20). A new meetingUser therefore
            // re-reads and re-registers all six LiveData values.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setMeetingIdState(@Nullable NavigationCallbacks EngageMeetingInterface) {
        this.meetingIdState = EngageMeetingInterface;
        synchronized(this) {
            // 0x400 is in no view mask, because the click handlers read meetingIdState at click
            // time. The rebind still runs but updates nothing for this bit.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. A true return makes
        // ViewDataBinding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDisplayMeetingId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeShowPasswordField((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeIsLoadingMeetingDetails((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangePassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeShowBackArrow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind follows.
        return false;
    }
    public final boolean onChangeDisplayMeetingId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDisplayMeetingId, int fieldId) {
        // Only fieldId 0, meaning the whole LiveData value changed, sets the bit. Other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShowPasswordField(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowPasswordField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsLoadingMeetingDetails(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoadingMeetingDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShowBackArrow(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowBackArrow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock. A change that arrives during the
        // pass sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        Refreshable meetingIdViewModel = this.meetingIdViewModel;
        RepLinkViewModel viewModel = this.viewModel;
        EngageMeetingViewModel meetingUser = this.meetingUser;
        // Example: after setMeetingIdViewModel the flags are 0x80, and 0x80 & 0x880 = 0x80, which
        // is nonzero, so the editor-action block runs. A flag of 0x100 alone gives 0 here.
        long meetingIdViewModelFlags = dirtyFlags & 0x880L;
        long viewModelFlags = dirtyFlags & 0x900L;
        // Computed outside the blocks, and false unless bit 0x100 or 0x800 is set. In that case
        // the gear block at viewModelFlags is skipped anyway.
        boolean showEnvironmentSelection = viewModelFlags != 0 && viewModel != null ? viewModel.getInternal() : false;
        String meetingIdInputValue = null;
        String passwordInputValue = null;
        boolean isLoadingValue = false;
        boolean isLoadingValueNot = false;
        boolean isButtonEnabledValue = false;
        boolean showPasswordFieldValue = false;
        boolean showBackArrowValue = false;

        // 0xa3f covers all six LiveData bits plus 0x200 and 0x800. Example: a password edit sets
        // only 0x8, so only the 0xa08 block below runs.
        if ((dirtyFlags & 0xa3fL) != 0) {
            if ((dirtyFlags & 0xa01L) != 0) {
                MutableLiveData<String> meetingIdInput = null;
                if (meetingUser != null) {
                    // read meetingUser.meetingIdInput
                    meetingIdInput = meetingUser.getMeetingIdInput();
                }
                // This swaps the observer from the previous LiveData to the new one. A null
                // argument removes it, so a replaced model no longer drives the views. Values are
                // observed only once a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, meetingIdInput);
                if (meetingIdInput != null) {
                    meetingIdInputValue = meetingIdInput.getValue();
                }
            }
            if ((dirtyFlags & 0xa02L) != 0) {
                LiveData<Boolean> showPasswordField = null;
                if (meetingUser != null) {
                    // read meetingUser.showPasswordField
                    showPasswordField = meetingUser.isMeetingIdFilled();
                }
                updateLiveDataRegistration(1, showPasswordField);
                // safeUnbox turns a null LiveData or null value into false, so the password field
                // stays hidden until a true value arrives.
                showPasswordFieldValue = ViewDataBinding.safeUnbox(showPasswordField != null ? showPasswordField.getValue() : null);
            }
            if ((dirtyFlags & 0xa04L) != 0) {
                LiveData<Boolean> isLoadingMeetingDetails = null;
                if (meetingUser != null) {
                    // read meetingUser.isLoadingMeetingDetails
                    isLoadingMeetingDetails = meetingUser.isBusy();
                }
                updateLiveDataRegistration(2, isLoadingMeetingDetails);
                isLoadingValue = ViewDataBinding.safeUnbox(isLoadingMeetingDetails != null ? isLoadingMeetingDetails.getValue() : null);
                // This is the inverse of isLoadingValue. It drives the join button's visibility.
                isLoadingValueNot = ViewDataBinding.safeUnbox(Boolean.valueOf(!isLoadingValue));
            }
            if ((dirtyFlags & 0xa08L) != 0) {
                MutableLiveData<String> passwordInput = null;
                if (meetingUser != null) {
                    // read meetingUser.passwordInput
                    passwordInput = meetingUser.getPasswordInput();
                }
                updateLiveDataRegistration(3, passwordInput);
                if (passwordInput != null) {
                    passwordInputValue = passwordInput.getValue();
                }
            }
            if ((dirtyFlags & 0xa10L) != 0) {
                LiveData<Boolean> isButtonEnabled = null;
                if (meetingUser != null) {
                    // read meetingUser.isButtonEnabled
                    isButtonEnabled = meetingUser.isMeetingIdLongEnough();
                }
                updateLiveDataRegistration(4, isButtonEnabled);
                // Reads isMeetingIdLongEnough, so the join button stays disabled until that
                // LiveData reports true.
                isButtonEnabledValue = ViewDataBinding.safeUnbox(isButtonEnabled != null ? isButtonEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0xa20L) != 0) {
                LiveData<Boolean> isLoaded = null;
                if (meetingUser != null) {
                    // read meetingUser.clientConfigRepository.isLoaded
                    isLoaded = meetingUser.isClientConfigLoaded();
                }
                updateLiveDataRegistration(5, isLoaded);
                // The back button is shown only when isClientConfigLoaded reports true.
                showBackArrowValue = ViewDataBinding.safeUnbox(isLoaded != null ? isLoaded.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xa04L) != 0) {
            // The button and progress bar swap places: busy true hides the button and shows the
            // bar, and false or null does the opposite.
            ViewBindingAdapters.setVisibleIf(this.buttonJoinMeeting, isLoadingValueNot);
            ViewBindingAdapters.setVisibleIf(this.mboundView7, isLoadingValue);
        }
        if ((dirtyFlags & 0xa10L) != 0) {
            ViewBindingAdapters.setEnableIf(this.buttonJoinMeeting, isButtonEnabledValue);
        }
        // The listeners and text watchers are attached only on a full invalidation. They stay for
        // the binding's lifetime and read the variables when they fire.
        if ((dirtyFlags & 0x800L) != 0) {
            this.buttonJoinMeeting.setOnClickListener(mCallback30);
            this.environmentSelectionGear.setOnClickListener(mCallback29);
            // The three null callbacks leave only the inverse listener, which runs after each text
            // change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.meetingIdEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, displayMeetingIdListener);
            this.backButton.setOnClickListener(mCallback28);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, meetingIdListener);
        }
        if (viewModelFlags != 0) {
            // The gear is visible only when the RepLinkViewModel is non-null and getInternal
            // returns true.
            ViewBindingAdapters.setVisibleIf(this.environmentSelectionGear, showEnvironmentSelection);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            // Also runs on a full pass. If meetingUser is null, the value is null and
            // TextViewBindingAdapter sets the text from that.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingIdEditText, meetingIdInputValue);
        }
        if ((dirtyFlags & 0xa20L) != 0) {
            ViewBindingAdapters.setVisibleIf(this.backButton, showBackArrowValue);
        }
        if (meetingIdViewModelFlags != 0) {
            // May pass a null handler when no meetingIdViewModel has been set.
            EditorActionBindingAdapters.setOnGoListener(this.passwordEditText, meetingIdViewModel);
        }
        if ((dirtyFlags & 0xa02L) != 0) {
            // The password field and its label share one flag, so they always show or hide
            // together.
            ViewBindingAdapters.setVisibleIf(this.passwordEditText, showPasswordFieldValue);
            ViewBindingAdapters.setVisibleIf(this.passwordText, showPasswordFieldValue);
        }
        if ((dirtyFlags & 0xa08L) != 0) {
            // Runs on bit 0x8, which the password listener's own setValue triggers. The
            // unchanged-text check keeps the cursor from resetting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEditText, passwordInputValue);
        }
    }
    // callback impls
    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Each click reads meetingIdState at click time. If it is null, the click does
            // nothing.
            case 2: {
                // environment selection gear
                NavigationCallbacks meetingIdState2 = meetingIdState;

                // The local copy keeps the null check and the call on the same reference.
                if ((meetingIdState2) != (null)) {


                    meetingIdState2.onSignupDismissed();
                }
                break;
            }
            case 3: {
                // join meeting button
                NavigationCallbacks meetingIdState = this.meetingIdState;
                boolean meetingIdStateJavaLangObjectNull = false;

                // A null meetingIdState makes this click a no-op, and the button gives no other
                // feedback.
                meetingIdStateJavaLangObjectNull = (meetingIdState) != (null);
                if (meetingIdStateJavaLangObjectNull) {


                    meetingIdState.onPromptCancelled();
                }
                break;
            }
            case 1: {
                // back button
                NavigationCallbacks meetingIdState1 = meetingIdState;
                boolean meetingIdState1JavaLangObjectNull = false;

                // The back button's visibility comes from isClientConfigLoaded, but a click still
                // does nothing while meetingIdState is null.
                meetingIdState1JavaLangObjectNull = (meetingIdState1) != (null);
                if (meetingIdState1JavaLangObjectNull) {


                    // The back button calls onNavigateBack.
                    meetingIdState1.onNavigateBack();
                }
                break;
            }
        }
    }
}
