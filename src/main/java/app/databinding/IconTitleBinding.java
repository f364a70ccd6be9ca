/*
 * Binds an arrow state and a header text onto a small header layout made of a root
 * ConstraintLayout, a text view, an arrow image and a divider. The constructor maps a four-slot
 * array, passes three views to RegulatoryHeaderBinding and calls invalidateAll. The setters store
 * into fields of that base class, set a dirty bit and schedule a rebind. executeBindings then
 * takes and clears the bits under the lock and updates the arrow image, the text, or both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ViewBindingAdapters;
import app.ui.contracts.BR;

import com.velmeria.myveeva.shared.R;

public class IconTitleBinding extends RegulatoryHeaderBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The divider is found by id into slot 3, the view passed third to the base constructor.
    sViewsWithIds.put(R.id.header_divider, 3);
  }

  // bit 0: arrowDrawable, bit 1: regTitle, bit 2: full rebind
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final ConstraintLayout root;

  public IconTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public IconTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is the arrow, slot 1 the header text and slot 3 the divider; slot 0 is the root
    // layout kept in this class.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[3]
        );
    this.arrow.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.regulatoryHeader.setTag(null);
    // root here is the constructor parameter, which shadows the field of the same name.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 2 alone makes both update blocks in executeBindings run.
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
    // The ids arrowDrawable and regTitle route to setArrowState and setHeaderText; a value of the
    // wrong type fails the cast, and unknown ids return false.
    if (BR.arrowDrawable == variableId) {
      setArrowState((Integer) variable);
    }
    else if (BR.regTitle == variableId) {
      setHeaderText((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setArrowState(@Nullable Integer ArrowDrawable) {
    // Stored before the dirty bit is set, so the next pass reads the new value; repeated calls
    // before that pass merge.
    this.arrowState = ArrowDrawable;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.arrowDrawable);
    super.requestRebind();
  }
  @Override
  public void setHeaderText(@Nullable String RegTitle) {
    this.headerText = RegTitle;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.regTitle);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so only the setters trigger a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset under the lock, so a setter call during the pass schedules its own later
    // pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    Integer arrowState = this.arrowState;
    String headerText = this.headerText;
    int androidxDatabindingViewDataBindingSafeUnboxArrowState = 0;
    if ((dirtyFlags & 0x5L) != 0) {

        // safeUnbox maps a null arrow state to 0, which is what setImage receives.
        androidxDatabindingViewDataBindingSafeUnboxArrowState = ViewDataBinding.safeUnbox(arrowState);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        ViewBindingAdapters.setImage(this.arrow, androidxDatabindingViewDataBindingSafeUnboxArrowState);
    }
    // Example: after setHeaderText alone only bit 1 is set, so the 0x5 test fails and the arrow is
    // left unchanged.
    if ((dirtyFlags & 0x6L) != 0) {

        TextViewBindingAdapter.setText(this.regulatoryHeader, headerText);
    }
  }
}
