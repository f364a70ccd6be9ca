/*
 * Drives the profile editor header: the title and the save action follow two LiveData values of a
 * ProfileEditViewModel, and the close and save views forward clicks. Setting the view model raises
 * bit 0x4. Changes in its hcpEnabled and canSubmit LiveData arrive through onFieldChange as bits
 * 0x1 and 0x2. executeBindings recomputes only what the set bits touch: title and save visibility
 * for mask 0x15, save alpha and enabled state for 0x16, and click listeners for the
 * full-invalidation bit 0x10.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.ViewBindingAdapters;
import app.clicks.ClickForwarder;
import app.contacts3.ProfileEditViewModel;
import app.ui.contracts.BR;
import app.ui.profiles.CancelListener;
import com.velmeria.myveeva.shared.R;

public class ProfileEditorBinding extends EditHeaderBinding implements ClickForwarder.ClickHandler {

  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // 0x1: hcpEnabled, 0x2: canSubmit, 0x4: editHeaderStatus, 0x8: editHeaderViewModel, 0x10: all
  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout mboundView0;

  @Nullable
  public final View.OnClickListener mCallback12;

  @Nullable
  public final View.OnClickListener mCallback13;

  public ProfileEditorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ProfileEditorBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
    // The local field count of 2 reserves LiveData slots 0 and 1, which executeBindings registers
    // and onFieldChange switches on.
    super(bindingComponent, root, 2, (ImageView)bindings[1],
        (TextView)bindings[3], (TextView)bindings[2]);
    this.closeButton.setTag(null);
    this.editHeaderSaveText.setTag(null);
    this.editHeaderTitleText.setTag(null);
    this.mboundView0 = (ConstraintLayout)bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Id 1 goes to the close button and id 2 to the save text; handleClick maps them to onCancel
    // and submitHcp.
    this.mCallback12 = new ClickForwarder(this, 1);
    this.mCallback13 = new ClickForwarder(this, 2);
    invalidateAll();
  }

  @Override
  public final void handleClick(int sourceId, View source) {
    switch(sourceId) {
      case 1: {
        // Both cases read the current field at click time and ignore the click when it is null, so
        // replacing either variable needs no listener rebinding.
        CancelListener cancelListener = editHeaderViewModel;
        if (cancelListener != null) {
          (cancelListener).onCancel();
        }
        break;
      }
      case 2: {
        ProfileEditViewModel profileEditViewModel = editHeaderStatus;
        if (profileEditViewModel != null) {
          (profileEditViewModel).submitHcp();
        }
        break;
      }
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0L;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ProfileEditViewModel viewModel = this.editHeaderStatus;
    boolean profileEditable = false;
    boolean canSave = false;
    String editHeaderTitle = null;
    float editHeaderSaveTextAlpha = 0.0f;

    // 0x17 covers bits 0x1, 0x2, 0x4 and 0x10, so a change of only the cancel listener, bit 0x8,
    // skips all view work.
    if ((dirtyFlags & 0x17L) != 0L) {
      long profileEditableFlags = dirtyFlags & 0x15L;
      if (profileEditableFlags != 0L) {
        LiveData<Boolean> isProfileEditable = viewModel != null ? viewModel.getHcpEnabled() : null;
        // Registering slot 0 observes the new LiveData and drops any earlier one, and with a null
        // view model it only unregisters. LiveData updates are observed only while the binding has
        // a lifecycle owner.
        updateLiveDataRegistration(0, isProfileEditable);
        // A missing view model or an unset value unboxes to false. That selects
        // readOnlyProfileTitle and passes false to setVisibleIf for the save text.
        profileEditable = safeUnbox(isProfileEditable != null ? isProfileEditable.getValue() : null);
        if (profileEditableFlags != 0L) {
          dirtyFlags |= profileEditable ? 0x100L : 0x80L;
        }
        editHeaderTitle = editHeaderTitleText.getResources()
            .getString(profileEditable ? R.string.editableProfileTitle : R.string.readOnlyProfileTitle);
      }
      long canSaveFlags = dirtyFlags & 0x16L;
      if (canSaveFlags != 0L) {
        LiveData<Boolean> canSaveData = viewModel != null ? viewModel.getCanSubmit() : null;
        updateLiveDataRegistration(1, canSaveData);
        canSave = safeUnbox(canSaveData != null ? canSaveData.getValue() : null);
        if (canSaveFlags != 0L) {
          dirtyFlags |= canSave ? 0x40L : 0x20L;
        }
        // Example: canSubmit false gives alpha 0.4 and setEnableIf(false); true gives alpha 1.0
        // and setEnableIf(true).
        editHeaderSaveTextAlpha = canSave ? 1.0f : 0.4f;
      }
    }

    if ((dirtyFlags & 0x10L) != 0L) {
      this.closeButton.setOnClickListener(mCallback12);
      this.editHeaderSaveText.setOnClickListener(mCallback13);
    }
    // Example: a canSubmit change alone sets bit 0x2. 0x2 & 0x16 is non-zero but 0x2 & 0x15 is
    // zero, so only the save alpha and enabled state are refreshed and the title is left alone.
    if ((dirtyFlags & 0x16L) != 0L) {
      // View.setAlpha exists only from API level 11, hence the check.
      if(getBuildSdkInt() >= 11) {
        this.editHeaderSaveText.setAlpha(editHeaderSaveTextAlpha);
      }
      ViewBindingAdapters.setEnableIf(this.editHeaderSaveText, canSave);
    }
    if ((dirtyFlags & 0x15L) != 0L) {
      ViewBindingAdapters.setVisibleIf(this.editHeaderSaveText, profileEditable);
      TextViewBindingAdapter.setText(this.editHeaderTitleText, editHeaderTitle);
    }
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onProfileEditableChanged((MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onCanSaveChanged((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  public final boolean onProfileEditableChanged(MutableLiveData<Boolean> viewModelIsProfileEditable,  int fieldId) {
    // LiveData observers report BR._all. Marking bit 0x1 and returning true makes the base class
    // schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
    return true;
    }
    return false;
  }
  public final boolean onCanSaveChanged(MutableLiveData<Boolean> viewModelCanSave,  int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
    return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR.viewModel sets the ProfileEditViewModel and BR.profileModifyInterface sets the
    // CancelListener. A value of the wrong type throws ClassCastException, and any other id
    // returns false.
    if (BR.viewModel == variableId) {
      setEditHeaderStatus((ProfileEditViewModel) variable);
    }
    else if (BR.profileModifyInterface == variableId) {
      setEditHeaderViewModel((CancelListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEditHeaderStatus(@Nullable ProfileEditViewModel viewModel) {
    // Only bit 0x4 is raised; executeBindings then re-reads both LiveData values from the new
    // model and moves both registrations to them.
    this.editHeaderStatus = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setEditHeaderViewModel(@Nullable CancelListener profileModifyInterface) {
    this.editHeaderViewModel = profileModifyInterface;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.profileModifyInterface);
    super.requestRebind();
  }

}
