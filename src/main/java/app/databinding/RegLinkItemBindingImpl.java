/*
 * Binds reg_link_item. headerTitle sets the text, showBrandHeader drives the spacer's visibility
 * and the negation of lastRegLink drives the bottom separator's. Each setter stores its value, ORs
 * a bit into mDirtyFlags (0x1 showBrandHeader, 0x2 headerTitle, 0x4 lastRegLink, 0x8 all) and
 * requests a rebind. executeBindings takes and clears the bits and updates only the views whose
 * mask matches. The icon is found by its id and receives no binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindingAdapters;
import app.ui.contracts.BR;

import com.velmeria.myveeva.shared.R;

public class RegLinkItemBindingImpl extends RegLinkItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * resource_icon is located by its id rather than a binding tag and lands in slot 4 of the
   * bindings array.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.resource_icon, 4);
  }

  // Bit set of variables whose bindings still have to be applied.
  public long mDirtyFlags = -1L;

  public RegLinkItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: 0 is the ConstraintLayout, 1 the spacer, 2 the text, 3 the separator and 4 the
    // icon found by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public RegLinkItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.bottomNoLineSeparator.setTag(null);
    this.regSpacer.setTag(null);
    this.regText.setTag(null);
    this.textAndIcon.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * 0x8 is the all-views bit here, and every mask in executeBindings (0x9, 0xA, 0xC) includes it,
   * so the next pass rebinds everything.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
    if (BR.showBrandHeader == variableId) {
      setShowBrandHeader((Boolean) variable);
    }
    else if (BR.headerTitle == variableId) {
      setHeaderTitle((String) variable);
    }
    else if (BR.lastRegLink == variableId) {
      setLastRegLink((Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setShowBrandHeader(@Nullable Boolean showBrandHeader) {
    this.mShowBrandHeader = showBrandHeader;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.showBrandHeader);
    super.requestRebind();
  }

  @Override
  public void setHeaderTitle(@Nullable String headerTitle) {
    this.mHeaderTitle = headerTitle;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.headerTitle);
    super.requestRebind();
  }

  @Override
  public void setLastRegLink(@Nullable Boolean lastRegLink) {
    this.mLastRegLink = lastRegLink;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.lastRegLink);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared together under the lock, so bits a setter sets during this
    // pass survive for the next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean showBrandHeader = mShowBrandHeader;
    java.lang.String headerTitle = mHeaderTitle;
    java.lang.Boolean lastRegLink = mLastRegLink;
    boolean notLastRegLink = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxShowBrandHeader = false;

    if ((dirtyFlags & 0x9L) != 0) {



            // read androidx.databinding.ViewDataBinding.safeUnbox(showBrandHeader)
            androidxDatabindingViewDataBindingSafeUnboxShowBrandHeader = androidx.databinding.ViewDataBinding.safeUnbox(showBrandHeader);
    }
    // Example: lastRegLink true gives notLastRegLink false, so the separator gets false; a null
    // value unboxes to false and gives true, the same as a non-last item.
    if ((dirtyFlags & 0xcL) != 0) {


            // read !androidx.databinding.ViewDataBinding.safeUnbox(lastRegLink)
        notLastRegLink = !androidx.databinding.ViewDataBinding.safeUnbox(lastRegLink);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        ViewBindingAdapters.setVisibleIf(this.bottomNoLineSeparator, notLastRegLink);
    }
    // Example: after setHeaderTitle alone the flags are 0x2, so only the 0xA block matches; the
    // text updates and the spacer and separator keep their state.
    if ((dirtyFlags & 0x9L) != 0) {

        ViewBindingAdapters.setVisibleIf(this.regSpacer, androidxDatabindingViewDataBindingSafeUnboxShowBrandHeader);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regText, headerTitle);
    }
  }
}
