/*
 * Drives a notes editor from a RepProfileViewModel. It observes four LiveData values from the
 * model (has-changes, saving, loading and notes input) and records each change in a bit mask.
 * executeBindings then applies that mask to the save button, the progress bar and the text field.
 * Text typed in the field flows back through an inverse listener into the notes input. Cancel and
 * save clicks reach handleClick through ClickForwarder ids 1 and 2, which call the CloseListener's
 * onClose or the model's submitNotes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.ViewBindingAdapters;
import app.clicks.ClickForwarder;
import app.contacts3.RepProfileViewModel;
import app.ui.contracts.BR;
import app.ui.profiles.CloseListener;
import com.velmeria.myveeva.shared.R;

public class NotesEditorBinding2Impl extends NotesEditorBinding implements ClickForwarder.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views are located by id and go to bindings slots 5 to 7; slots 1 to 4 are
        // found by their binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.notes_content_header, 5);
        sViewsWithIds.put(R.id.notes_recipient_icon, 6);
        sViewsWithIds.put(R.id.notes_recipient, 7);
    }
    // Writes the edited text back into the view model's notes
    public InverseBindingListener notesEntryFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the text at the moment it changes; if no view model or notes input is set yet,
            // the typed text is not stored anywhere.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(notesEntryField);
            RepProfileViewModel viewModel = mNote;
            if (viewModel != null) {
                MutableLiveData<String> mutableNotes = viewModel.getNotesInput();
                if (mutableNotes != null) {
                    mutableNotes.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bits: 0x1 has-changes, 0x2 saving, 0x4 loading and 0x8 notes are the four observed LiveData;
     * 0x10 is the close listener, 0x20 the view model and 0x40 full invalidation. Bits 0x80 to
     * 0x1000 are set only inside executeBindings to record derived booleans.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final View.OnClickListener mboundView2androidOnClickAndroidViewViewOnClickListener;
    @Nullable
    public final View.OnClickListener mboundView3androidOnClickAndroidViewViewOnClickListener;

    public NotesEditorBinding2Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the bindings array size: the root LinearLayout in slot 0 plus seven child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public NotesEditorBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 local fields match the LiveData slots 0 to 3 registered in executeBindings and
        // dispatched in onFieldChange.
        super(bindingComponent, root, 4
            , (TextView) bindings[1]
            , (ImageView) bindings[6]
            , (EditText) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (ProgressBar) bindings[3]
            );
        this.cancelAction.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.notesEntryField.setTag(null);
        this.saveAction.setTag(null);
        this.saveProgressBar.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 select the cancel and save cases in handleClick.
        mboundView2androidOnClickAndroidViewViewOnClickListener = new ClickForwarder(this, 1);
        mboundView3androidOnClickAndroidViewViewOnClickListener = new ClickForwarder(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x40; the masks 0x61, 0x66, 0x68 and 0x40 all contain it, so this
                // alone reruns every branch, including attaching listeners and the text watcher.
                mDirtyFlags = 0x40L;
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
        if (BR.repNotesInterface == variableId) {
            setSample((CloseListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setNote((RepProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSample(@Nullable CloseListener RepNotesInterface) {
        this.mSample = RepNotesInterface;
        synchronized(this) {
            // 0x10 is not tested in executeBindings; the listener is read from mSample only when a
            // click arrives, so no view depends on it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.repNotesInterface);
        super.requestRebind();
    }
    @Override
    public void setNote(@Nullable RepProfileViewModel ViewModel) {
        this.mNote = ViewModel;
        synchronized(this) {
            // 0x20 is in every data mask, so a new view model rereads all four LiveData values and
            // moves the observers onto them.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers follow updateLiveDataRegistration in executeBindings: 0
                // has-changes, 1 saving, 2 loading and 3 notes.
                return onHasChangesChanged((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onSendingChanged((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onLoadingContactsChanged((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onNotesChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onHasChangesChanged(LiveData<Boolean> HasChanges, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; returning true signals that a rebind
        // is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSendingChanged(MutableLiveData<Boolean> Sending, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadingContactsChanged(LiveData<Boolean> LoadingContacts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNotesChanged(MutableLiveData<String> Notes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask under the lock means changes arriving during this pass
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RepProfileViewModel viewModel = mNote;
        boolean saveProgressVisible = true;
        boolean hasChangesValue = false;
        int saveActionTextColor = 0;
        boolean sendingValue = false;
        boolean notSending = false;
        String notesValue = null;
        boolean loadingContactsValue = false;
        boolean notLoadingContacts = false;
        boolean saveActionVisible = false;

        if ((dirtyFlags & 0x6fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<Boolean> hasChanges = null;
                if (viewModel != null) {
                    hasChanges = viewModel.getHasChanged();
                }
                // Re-registering slot 0 moves the observer to whatever LiveData the current model
                // returns, or drops it when the model is null.
                updateLiveDataRegistration(0, hasChanges);
                // safeUnbox turns a null value into false.
                hasChangesValue = ViewDataBinding.safeUnbox(hasChanges != null ? hasChanges.getValue() : null);
                if((dirtyFlags & 0x61L) != 0) {
                    if(hasChangesValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // Example: hasChanges true picks send_notes_enabled; false or unset picks
                // send_notes_disabled.
                saveActionTextColor = getColorFromResource(saveAction,
                        hasChangesValue ? R.color.send_notes_enabled : R.color.send_notes_disabled);
            }

            if ((dirtyFlags & 0x66L) != 0) {
                LiveData<Boolean> sendingNotes = null;
                if (viewModel != null) {
                    sendingNotes = viewModel.getSaving();
                }
                updateLiveDataRegistration(1, sendingNotes);
                sendingValue = ViewDataBinding.safeUnbox(sendingNotes != null ? sendingNotes.getValue() : null);
                if((dirtyFlags & 0x66L) != 0) {
                    if(sendingValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // notSending sets 0x400, which lets the loading read below run; while sending,
                // 0x200 is set instead and the loading value stays false.
                notSending = !sendingValue;
                if((dirtyFlags & 0x66L) != 0) {
                    if(notSending) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }

            if ((dirtyFlags & 0x68L) != 0) {
                MutableLiveData<String> mutableNotes = null;
                if (viewModel != null) {
                    mutableNotes = viewModel.getNotesInput();
                }
                // Because slot 3 observes the notes input, text written by the inverse listener
                // returns as an 0x8 change. TextViewBindingAdapter.setText leaves the field alone
                // when the text is unchanged.
                updateLiveDataRegistration(3, mutableNotes);
                if (mutableNotes != null) {
                    notesValue = mutableNotes.getValue();
                }
            }
        }

        // Loading state is only read while notes are not being sent
        if ((dirtyFlags & 0x480L) != 0) {
            LiveData<Boolean> loadingContacts = null;
            if (viewModel != null) {
                loadingContacts = viewModel.getLoading();
            }
            updateLiveDataRegistration(2, loadingContacts);
            loadingContactsValue = ViewDataBinding.safeUnbox(loadingContacts != null ? loadingContacts.getValue() : null);
            // 0x400 means the model is not sending, so notLoadingContacts is computed only then;
            // otherwise it stays false.
            if ((dirtyFlags & 0x400L) != 0) {
                notLoadingContacts = !loadingContactsValue;
            }
        }
        // Example: while sending, the progress bar shows and save hides. When not sending and
        // loading is true, progress shows and save hides. When both are false, progress hides and
        // save shows.
        if ((dirtyFlags & 0x66L) != 0) {
            if (!sendingValue) {
                saveProgressVisible = loadingContactsValue;
            }
            saveActionVisible = notSending ? notLoadingContacts : false;
        }
        else {
            saveProgressVisible = false;
        }

        if ((dirtyFlags & 0x40L) != 0) {
            // Listeners and the text watcher do not depend on any variable, so they are attached
            // only when 0x40 is set, as after construction.
            this.cancelAction.setOnClickListener(mboundView2androidOnClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setTextWatcher(this.notesEntryField, null, null, null, notesEntryFieldandroidTextAttrChanged);
            this.saveAction.setOnClickListener(mboundView3androidOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.notesEntryField, notesValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Save is disabled while there are no unsaved changes, and its text color follows the
            // same flag.
            ViewBindingAdapters.setEnableIf(this.saveAction, hasChangesValue);
            this.saveAction.setTextColor(saveActionTextColor);
        }
        if ((dirtyFlags & 0x66L) != 0) {
            ViewBindingAdapters.setVisibleIf(this.saveAction, saveActionVisible);
            ViewBindingAdapters.setVisibleIf(this.saveProgressBar, saveProgressVisible);
        }
    }

    @Override
    public final void handleClick(int event , View callbackArg_0) {
        switch(event) {
            case 1: {
                CloseListener repNotesInterface = mSample;
                if (repNotesInterface != null) {
                    repNotesInterface.onClose();
                }
                break;
            }
            case 2: {
                RepProfileViewModel viewModel = mNote;
                if (viewModel != null) {
                    viewModel.submitNotes();
                }
                break;
            }
        }
    }
}
