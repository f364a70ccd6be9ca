/*
 * Binds prescribing_info. title fills the text view, backgroundColor becomes the root background
 * and arrowDrawable becomes the image. Each is tracked by a dirty bit: 0x2 background, 0x4 title,
 * 0x8 arrow and 0x10 all. The setters store, mark their bit, notify and request a rebind, and
 * executeBindings clears the bits under the lock and updates the views whose mask matches.
 * headerTitle is only stored, and no view reads it.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.contracts.BR;

public class PrescribingInfoBindingImpl extends PrescribingInfoBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * These are the root ConstraintLayout and the arrow ImageView, kept here because the base class
   * exposes only the text view.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  public final android.widget.ImageView mboundView2;

  // Bit set of variables whose bindings still have to be applied.
  public long mDirtyFlags = -1L;

  public PrescribingInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: 0 is the root, 1 the text view and 2 the image; there are no includes or
    // id-only views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public PrescribingInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.fullPrescribingInformation.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Setting 0x10 alone makes every mask in executeBindings match, so the next pass rebinds all
   * three views.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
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
    if (BR.headerTitle == variableId) {
      setHeaderTitle((String) variable);
    }
    else if (BR.backgroundColor == variableId) {
      setBackgroundColor((Drawable) variable);
    }
    else if (BR.title == variableId) {
      setTitle((String) variable);
    }
    else if (BR.arrowDrawable == variableId) {
      setArrowDrawable((Drawable) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setArrowDrawable(@Nullable Drawable arrowDrawable) {
    this.mArrowDrawable = arrowDrawable;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.arrowDrawable);
    super.requestRebind();
  }

  @Override
  public void setBackgroundColor(@Nullable Drawable backgroundColor) {
    this.mBackgroundColor = backgroundColor;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.backgroundColor);
    super.requestRebind();
  }

  @Override
  public void setHeaderTitle(@Nullable String headerTitle) {
    this.mHeaderTitle = headerTitle;
  }

  @Override
  public void setTitle(@Nullable String title) {
    this.mTitle = title;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Example: after setTitle and setArrowDrawable the flags are 0x4|0x8 = 0xC, so the 0x14 and
    // 0x18 blocks run and the background block (0x12) is skipped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.graphics.drawable.Drawable backgroundColor = mBackgroundColor;
    java.lang.String title = mTitle;
    android.graphics.drawable.Drawable arrowDrawable = mArrowDrawable;

    if ((dirtyFlags & 0x14L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullPrescribingInformation, title);
    }
    if ((dirtyFlags & 0x12L) != 0) {

        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, backgroundColor);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, arrowDrawable);
    }
  }
}
