/*
 * Binds the join-meeting slide-up layout to an EngageMeetingViewModel, an IME callback and a
 * navigation callback. Setters and LiveData change callbacks only set bits in pendingFlags and
 * request a rebind. executeBindings later takes those bits under the lock and updates just the
 * views whose bits are set. Text moves both ways: LiveData values are written into the meeting id
 * and password fields, and two InverseBindingListeners copy user edits back into the view model's
 * MutableLiveData. A tap on the join button reaches onViewClicked, which reads the navigation
 * callback at that moment.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.EditorActionBindingAdapters;
import app.binding.ViewBindingAdapters;
import app.meeting.EngageMeetingViewModel;
import app.navigation2.NavigationCallbacks;
import app.ui.contracts.Refreshable;
import listeners.ViewClickAdapter;

/**
 * Implements the click callback itself so that the ViewClickAdapter built in the constructor can
 * route the join button tap back into this instance.
 */
public class JoinMeetingBindingImpl extends MeetingsSlideUpBinding implements ViewClickAdapter.ClickCallback {

    /**
     * No included layouts are handed to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // These four views are found by id and placed in slots 5 to 8 of the nine-slot array that
        // mapBindings fills; slots 0 to 4 are the tagged views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.velmeria.engage.R.id.top_slide_indicator, 5);
        sViewsWithIds.put(com.velmeria.engage.R.id.meet_icon, 6);
        sViewsWithIds.put(com.velmeria.engage.R.id.join_an_engage_meeting, 7);
        sViewsWithIds.put(com.velmeria.engage.R.id.meeting_id_title, 8);
    }

    /**
     * Built once in the constructor with source id 1, and attached to the join button only on a
     * full rebind (bit 0x80).
     */
    @Nullable
    public final View.OnClickListener clickListener;

    // writes the edited meeting id back to the view model
    public InverseBindingListener meetingIdWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text; if the view model or its LiveData is null, the edit
            // is dropped. setValue then reaches onFieldChange for slot 0, which marks bit 0x1, and
            // the next pass writes the same text back into the field.
            String newValue = TextViewBindingAdapter.getTextString(meetingIdField);
            EngageMeetingViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelMeetingIdInput = viewModel.getMeetingIdInput();
                if (viewModelMeetingIdInput != null) {
                    viewModelMeetingIdInput.setValue(newValue);
                }
            }
        }
    };

    // writes the edited password back to the view model
    public InverseBindingListener passwordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same round trip as meetingIdWatcher, using the password field, getPasswordInput and
            // slot 2 (bit 0x4).
            String newValue = TextViewBindingAdapter.getTextString(passwordField);
            EngageMeetingViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPasswordInput = viewModel.getPasswordInput();
                if (viewModelPasswordInput != null) {
                    viewModelPasswordInput.setValue(newValue);
                }
            }
        }
    };

    // dirty bits: 0x1-0x8 view model live data, 0x10 ime interface, 0x20 view model,
    // 0x40 meeting interface, 0x80 full rebind
    public long pendingFlags = -1L;

    /**
     * pendingFlags starts at -1, but invalidateAll at the end of the other constructor replaces it
     * with 0x80 before the first pass.
     */
    public JoinMeetingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public JoinMeetingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots that onFieldChange handles. Each array index must
        // line up with the parent constructor's parameter order.
        super(bindingComponent, root, 4
                , (TextView) bindings[7]
                , (Button) bindings[4]
                , (ImageView) bindings[6]
                , (EditText) bindings[1]
                , (TextView) bindings[8]
                , (ConstraintLayout) bindings[0]
                , (EditText) bindings[3]
                , (TextView) bindings[2]
                , (View) bindings[5]
        );
        // Binding tags are cleared once the views have been captured into fields.
        this.joinMeetingButton.setTag(null);
        this.meetingIdField.setTag(null);
        this.parentView.setTag(null);
        this.passwordField.setTag(null);
        this.passwordTitle.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ViewClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x80 is part of every mask executeBindings tests, so any other
        // pending bits are covered anyway.
        synchronized (this) {
            pendingFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These ids are the same ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false and ignores the object, and an object of the wrong type throws
        // ClassCastException at the cast.
        if (24 == variableId) {
            setImeInterface((Refreshable) variable);
        } else if (50 == variableId) {
            setViewModel((EngageMeetingViewModel) variable);
        } else if (12 == variableId) {
            setMeetingInterface((NavigationCallbacks) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImeInterface(@Nullable Refreshable ImeInterface) {
        this.mImeInterface = ImeInterface;
        synchronized (this) {
            pendingFlags |= 16L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable EngageMeetingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 appears in all four LiveData masks, so a new view model makes the next pass
            // re-read and re-register all four LiveData. It is not in 0x90, so the IME listener is
            // left alone.
            pendingFlags |= 32L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setMeetingInterface(@Nullable NavigationCallbacks EngageMeetingInterface) {
        this.mMeetingInterface = EngageMeetingInterface;
        synchronized (this) {
            // 0x40 appears in no mask in executeBindings. No view changes; onViewClicked reads the
            // stored callback when the tap happens.
            pendingFlags |= 64L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 meeting id input, 1
        // isMeetingIdFilled, 2 password input, 3 isMeetingIdLongEnough. Any other slot reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onDisplayMeetingIdChanged((MutableLiveData<String>) object, fieldId);
            case 1:
                return onShowPasswordChanged((LiveData<Boolean>) object, fieldId);
            case 2:
                return onPasswordChanged((MutableLiveData<String>) object, fieldId);
            case 3:
                return onButtonEnabledChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onDisplayMeetingIdChanged(MutableLiveData<String> ViewModelDisplayMeetingId, int fieldId) {
        // Only fieldId 0 marks a change. Other field ids leave pendingFlags as they are and return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onShowPasswordChanged(LiveData<Boolean> ViewModelShowPasswordField, int fieldId) {
        // Slot 1 holds isMeetingIdFilled, which decides whether the password views are shown.
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onPasswordChanged(MutableLiveData<String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 holds isMeetingIdLongEnough, which decides whether the join button is enabled.
     */
    private boolean onButtonEnabledChanged(LiveData<Boolean> ViewModelIsButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes the bits and zeroes them inside one lock. Bits set while this pass runs stay
        // pending for the next pass.
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        Refreshable imeInterface = mImeInterface;
        EngageMeetingViewModel viewModel = mViewModel;
        MutableLiveData<String> viewModelMeetingIdInput = null;
        String viewModelGetDisplayMeetingId = null;
        LiveData<Boolean> viewModelMeetingIdFilled = null;
        boolean viewModelShowPasswordField = false;
        MutableLiveData<String> viewModelPasswordInput = null;
        String viewModelPassword1 = null;
        LiveData<Boolean> viewModelMeetingIdLongEnough = null;
        boolean viewModelGetIsMeetingIdLongEnough = false;

        // 0xaf is full rebind 0x80, view model 0x20 and the four LiveData bits 0x0f. Changes to
        // only the IME or navigation bits skip reading the view model.
        if ((dirtyFlags & 0xafL) != 0) {
            if ((dirtyFlags & 0xa1L) != 0) {
                if (viewModel != null) {
                    viewModelMeetingIdInput = viewModel.getMeetingIdInput();
                }
                // Registering null when the view model is absent drops the observer on the
                // previous LiveData in slot 0, so stale data stops marking bits.
                updateLiveDataRegistration(0, viewModelMeetingIdInput);

                if (viewModelMeetingIdInput != null) {
                    viewModelGetDisplayMeetingId = viewModelMeetingIdInput.getValue();
                }
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                if (viewModel != null) {
                    viewModelMeetingIdFilled = viewModel.isMeetingIdFilled();
                }
                updateLiveDataRegistration(1, viewModelMeetingIdFilled);

                // safeUnbox turns null into false, so a missing view model or an unset value hides
                // the password views.
                viewModelShowPasswordField = ViewDataBinding.safeUnbox(
                        viewModelMeetingIdFilled != null ? viewModelMeetingIdFilled.getValue() : null);
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                if (viewModel != null) {
                    viewModelPasswordInput = viewModel.getPasswordInput();
                }
                updateLiveDataRegistration(2, viewModelPasswordInput);

                if (viewModelPasswordInput != null) {
                    viewModelPassword1 = viewModelPasswordInput.getValue();
                }
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                if (viewModel != null) {
                    viewModelMeetingIdLongEnough = viewModel.isMeetingIdLongEnough();
                }
                updateLiveDataRegistration(3, viewModelMeetingIdLongEnough);

                viewModelGetIsMeetingIdLongEnough = ViewDataBinding.safeUnbox(
                        viewModelMeetingIdLongEnough != null ? viewModelMeetingIdLongEnough.getValue() : null);
            }
        }
        // Example: isMeetingIdLongEnough changes to true, slot 3 sets 0x8, and dirtyFlags 0x8
        // passes only the 0xaf and 0xa8 tests. Only the button's enabled state is updated.
        if ((dirtyFlags & 0xa8L) != 0) {
            ViewBindingAdapters.setEnableIf(this.joinMeetingButton, viewModelGetIsMeetingIdLongEnough);
        }
        // 0x80 is set only by invalidateAll, so the click listener and both text watchers are
        // attached on full rebinds, not on every change.
        if ((dirtyFlags & 0x80L) != 0) {
            this.joinMeetingButton.setOnClickListener(clickListener);
            TextViewBindingAdapter.setTextWatcher(this.meetingIdField, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, meetingIdWatcher);
            TextViewBindingAdapter.setTextWatcher(this.passwordField, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordWatcher);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.meetingIdField, viewModelGetDisplayMeetingId);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            ViewBindingAdapters.setVisibleIf(this.passwordField, viewModelShowPasswordField);
            ViewBindingAdapters.setVisibleIf(this.passwordTitle, viewModelShowPasswordField);
        }
        // Runs on a full rebind or after setImeInterface (0x10), and passes the callback even when
        // it is null.
        if ((dirtyFlags & 0x90L) != 0) {
            EditorActionBindingAdapters.setOnGoListener(this.passwordField, imeInterface);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            TextViewBindingAdapter.setText(this.passwordField, viewModelPassword1);
        }
    }

    @Override
    public final void onViewClicked(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        NavigationCallbacks engageMeetingInterface = mMeetingInterface;
        // sourceId and the view are ignored. With no navigation callback set, the tap does
        // nothing.
        if (engageMeetingInterface != null) {
            engageMeetingInterface.onSignupCompleted();
        }
    }
}
