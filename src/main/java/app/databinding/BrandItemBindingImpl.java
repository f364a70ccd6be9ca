/*
 * Binds brand_item. Each setter stores its value, sets one bit in mDirtyFlags and asks for a
 * rebind, and executeBindings later takes and clears those bits and updates only the views that
 * depend on them. The bits are 0x1 brand, 0x2 showDividerLine, 0x4 brandColor, 0x8
 * isScientificNameVisible and 0x10 everything, and each view update tests a mask that joins its
 * variable's bit with 0x10. The brand alone drives the arrow, the icon image and both text views,
 * while each of the other three values drives one view. Flag reads and writes hold the instance
 * lock so concurrent setters and binding passes do not lose bits.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindingAdapters;
import app.ui.contracts.BR;

import com.velmeria.engage.framework.core.data.model.Brand;
import com.velmeria.myveeva.shared.R;

public class BrandItemBindingImpl extends BrandItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  // Bit set of variables whose bindings still have to be applied.
  public long mDirtyFlags = -1L;

  public BrandItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots are mapped from the layout's tagged views; with no includes and no id-only views,
    // both lookup tables are null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  /**
   * Slots map as follows: 0 is the root LinearLayoutCompat, 1 the icon, 2 the name, 3 the
   * scientific name, 4 the arrow and 5 the bottom line; the order must match these casts.
   */
  public BrandItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.view.View) bindings[5]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // Clearing the mapping tags and tagging the root lets this binding be found from its root
    // view; invalidateAll comes last so the first pass binds every view.
    this.arrow.setTag(null);
    this.bottomLine.setTag(null);
    this.brandIcon.setTag(null);
    this.brandName.setTag(null);
    this.brandScientificName.setTag(null);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Assigns rather than ORs: 0x10 alone matches every mask in executeBindings, so the next pass
   * rebinds all views.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  /**
   * True while any bit is set, meaning a setter or invalidateAll has run since the last
   * executeBindings.
   */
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
    if (BR.brand == variableId) {
      setBrand((Brand) variable);
    }
    else if (BR.showDividerLine == variableId) {
      setShowDividerLine((Boolean) variable);
    }
    else if (BR.brandColor == variableId) {
      setBrandColor((Drawable) variable);
    }
    else if (BR.isScientificNameVisible == variableId) {
      setIsScientificNameVisible((Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setBrand(@Nullable Brand Brand) {
    this.mBrand = Brand;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.brand);
    super.requestRebind();
  }

  @Override
  public void setShowDividerLine(@Nullable Boolean showDividerLine) {
    this.mShowDividerLine = showDividerLine;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.showDividerLine);
    super.requestRebind();
  }

  @Override
  public void setBrandColor(@Nullable Drawable brandColor) {
    this.mBrandColor = brandColor;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.brandColor);
    super.requestRebind();
  }

  @Override
  public void setIsScientificNameVisible(@Nullable Boolean isScientificNameVisible) {
    this.mIsScientificNameVisible = isScientificNameVisible;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.isScientificNameVisible);
    super.requestRebind();
  }

  /**
   * Returns false: with zero local fields no observable is registered here, so there is nothing to
   * react to.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Copying and clearing the flags in one locked step means a setter that runs during this pass
    // sets fresh bits for another pass instead of having them wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Locals start at null, false or 0 and are filled only when their mask matches; each view
    // write below is guarded by the same mask, so unfilled defaults are never written.
    java.lang.String brandScientificNameBrandFormatNonProprietaryNameFalse = null;
    com.velmeria.engage.framework.core.data.model.Brand brand = mBrand;
    boolean notShowDividerLine = false;
    java.lang.String brandName = null;
    int brandIconResId = 0;
    android.graphics.drawable.Drawable brandIconDrawable = null;
    java.lang.Boolean showDividerLine = mShowDividerLine;
    android.graphics.drawable.Drawable brandColor = mBrandColor;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsScientificNameVisible = false;
    java.lang.Boolean isScientificNameVisible = mIsScientificNameVisible;
    boolean brandHasPage = false;

    if ((dirtyFlags & 0x11L) != 0) {



        // A null brand leaves the name and scientific name null and brandHasPage false, so both
        // texts are cleared and the no-page icon is chosen.
        if (brand != null) {
            // read brand.formatNonProprietaryName(false)
            brandScientificNameBrandFormatNonProprietaryNameFalse = brand.formatNonProprietaryName(false);
            // read brand.isHasPage()
            brandHasPage = brand.getHasPage();
            // read brand.getName()
            brandName = brand.getName();
        }
        // Marks in the local copy which icon branch was taken: 0x40 for a brand with a page, 0x20
        // without.
        if((dirtyFlags & 0x11L) != 0) {
            if(brandHasPage) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }


        // Example: a brand whose getHasPage() is true gets brand_icon_has_page and the arrow call
        // receives true; otherwise it gets brand_icon_no_page and false.
        brandIconResId = brandHasPage ? R.drawable.brand_icon_has_page : R.drawable.brand_icon_no_page;
        brandIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(brandIcon.getContext(), brandIconResId);
    }
    // safeUnbox turns a null Boolean into false, so an unset showDividerLine yields
    // notShowDividerLine true, and setInvisibleIf receives true for the bottom line.
    if ((dirtyFlags & 0x12L) != 0) {



            // read !androidx.databinding.ViewDataBinding.safeUnbox(showDividerLine)
            notShowDividerLine = !androidx.databinding.ViewDataBinding.safeUnbox(showDividerLine);
    }
    if ((dirtyFlags & 0x18L) != 0) {



            // read androidx.databinding.ViewDataBinding.safeUnbox(isScientificNameVisible)
            androidxDatabindingViewDataBindingSafeUnboxIsScientificNameVisible = androidx.databinding.ViewDataBinding.safeUnbox(isScientificNameVisible);
    }
    // Example: after only setBrandColor the flags are 0x4, so only the 0x14 block runs; the icon
    // background changes while its image and the texts stay as they were.
    if ((dirtyFlags & 0x11L) != 0) {

        ViewBindingAdapters.setVisibleIf(this.arrow, brandHasPage);
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.brandIcon, brandIconDrawable);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandName, brandName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandScientificName, brandScientificNameBrandFormatNonProprietaryNameFalse);
    }
    if ((dirtyFlags & 0x12L) != 0) {

        ViewBindingAdapters.setInvisibleIf(this.bottomLine, notShowDividerLine);
    }
    if ((dirtyFlags & 0x14L) != 0) {

        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.brandIcon, brandColor);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        ViewBindingAdapters.setVisibleIf(this.brandScientificName, androidxDatabindingViewDataBindingSafeUnboxIsScientificNameVisible);
    }
  }
}
