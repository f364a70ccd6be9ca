/*
 * Shows or hides the divider's bottom line from the showBottomLine variable. Setting the variable,
 * through setShowBottomLine directly or through setVariable, stores it, raises dirty bit 0x1 and
 * schedules a rebind. invalidateAll instead replaces the flags with 0x2. executeBindings takes and
 * clears the flags under the lock, then reapplies visibility when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.binding.ViewBindingAdapters;
import app.ui.contracts.BR;
import com.velmeria.myveeva.shared.R;

public class DividerLayoutBinding extends DividerBinding {

  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only topLine is found by id, in slot 2. Slot 0 is the root, and slot 1, the bottom line, is
    // located from the layout's binding tags, which the constructor then clears.
    sViewsWithIds.put(R.id.topLine, 2);
  }

  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout mboundView0;

  public DividerLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public DividerLayoutBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
    super(bindingComponent, root, 0, (View)bindings[1],
        (View)bindings[2]);
    this.bottomLine.setTag(null);
    this.mboundView0 = (ConstraintLayout)bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0L;
    synchronized(this) {
      // Copying and zeroing inside the lock means a setter that runs during this pass marks the
      // binding dirty again instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    Boolean showBottomLine = this.showBottomLine;
    long showBottomLineFlags = dirtyFlags & 0x3L;
    // safeUnbox turns a null Boolean into false. Example: setShowBottomLine(null) gives flags 0x1,
    // 0x1 & 0x3 is non-zero, and setVisibleIf receives false for the bottom line.
    boolean androidSafeUnboxShowBottomLine = showBottomLineFlags != 0L ? safeUnbox(showBottomLine) : false;

    if (showBottomLineFlags != 0L) {
      ViewBindingAdapters.setVisibleIf(this.bottomLine, androidSafeUnboxShowBottomLine);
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
    if (BR.showBottomLine == variableId) {
      setShowBottomLine((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShowBottomLine(@Nullable Boolean showBottomLine) {
    this.showBottomLine = showBottomLine;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.showBottomLine);
    super.requestRebind();
  }

}
