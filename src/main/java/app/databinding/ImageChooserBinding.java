/*
 * Binds the photo options layout by giving three text views click listeners. The constructor maps
 * four views from layout tags and builds one ClickForwarder per text view, with ids 1 to 3. It
 * then calls invalidateAll, whose flag 0x2 makes the next executeBindings attach those listeners.
 * Setting the ProfileListener later raises only flag 0x1, which causes no view work, because
 * handleClick reads the field at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.clicks.ClickForwarder;
import app.ui.contracts.BR;
import app.ui.profiles.ProfileListener;

/**
 * Forwards clicks on the three photo option texts to the profile listener held in
 * photoOptionsViewModel.
 */
public class ImageChooserBinding extends PhotoOptionsBinding implements ClickForwarder.ClickHandler {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * Bit 0x1 marks a new listener and bit 0x2 a full invalidation; only 0x2 leads to view updates.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout mboundView0;

  @Nullable
  public final View.OnClickListener mCallback10;

  @Nullable
  public final View.OnClickListener mCallback8;

  @Nullable
  public final View.OnClickListener mCallback9;

  public ImageChooserBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ImageChooserBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
    super(bindingComponent, root, 0, (TextView)bindings[2],
        (TextView)bindings[3], (TextView)bindings[1]
        );
    this.existingPhotoText.setTag(null);
    this.mboundView0 = (LinearLayout)bindings[0];
    this.mboundView0.setTag(null);
    this.removePhotoText.setTag(null);
    this.takePhotoText.setTag(null);
    setRootTag(root);
    // The id given to each forwarder is the sourceId handleClick switches on. Id 1 is attached to
    // takePhotoText, id 2 to existingPhotoText and id 3 to removePhotoText.
    this.mCallback10 = new ClickForwarder(this, 3);
    this.mCallback8 = new ClickForwarder(this, 1);
    this.mCallback9 = new ClickForwarder(this, 2);
    invalidateAll();
  }

  @Override
  public final void handleClick(int sourceId, View source) {
    switch(sourceId) {
      case 1: {
        // Copying the field to a local and checking it for null means a click before any listener
        // is set, or after it is set to null, does nothing.
        ProfileListener profileListener = photoOptionsViewModel;
        if (profileListener != null) {
          (profileListener).onProfileDeleted();
        }
        break;
      }
      case 2: {
        ProfileListener profileListener = photoOptionsViewModel;
        if (profileListener != null) {
          (profileListener).onProfileRefreshed();
        }
        break;
      }
      case 3: {
        ProfileListener profileListener = photoOptionsViewModel;
        if (profileListener != null) {
          (profileListener).onProfileSaved();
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
    // The listeners do not depend on the variable, so they are set only on full invalidation; a
    // later setPhotoOptionsViewModel call leaves them as they are.
    if ((dirtyFlags & 0x2L) != 0L) {
      this.existingPhotoText.setOnClickListener(mCallback9);
      this.removePhotoText.setOnClickListener(mCallback10);
      this.takePhotoText.setOnClickListener(mCallback8);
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
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.imageChooserInterface == variableId) {
      // The cast throws ClassCastException if the value for this id is not a ProfileListener;
      // every other id returns false.
      setPhotoOptionsViewModel((ProfileListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPhotoOptionsViewModel(@Nullable ProfileListener imageChooserInterface) {
    this.photoOptionsViewModel = imageChooserInterface;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.imageChooserInterface);
    super.requestRebind();
  }

}
