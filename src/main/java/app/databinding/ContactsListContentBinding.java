/*
 * Concrete contacts list binding: it locates the root ConstraintLayout and the RecyclerView,
 * passes the list to the base class, and binds no data. The constructor maps the views, tags the
 * root with this binding and calls invalidateAll. That sets dirty flag 0x1 and schedules
 * executeBindings, whose only work is resetting the flags to zero. After that pass
 * hasPendingBindings reports false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.velmeria.myveeva.shared.R;

public class ContactsListContentBinding extends ContactsListBinding {

  @Nullable
  public static final IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The view with id contactsList goes into slot 1 of the array that mapBindings builds; slot 0
    // holds the root.
    sViewsWithIds.put(R.id.contactsList, 1);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  public ContactsListContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a two-slot array, and the other constructor unpacks it by position, so
    // slot order must match the id table above.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ContactsListContentBinding(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView)bindings[1]
    );
    this.mboundView0 = (ConstraintLayout)bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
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
        mDirtyFlags = 0x1L;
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
    return variableSet;
  }

}
