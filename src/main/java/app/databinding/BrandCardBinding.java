/*
 * Binds a Brand and a nullable showBrandHeader flag onto a brand card layout, using the views
 * declared in BrandHeaderBinding plus the card, container and overlay held here. The constructors
 * map the inflated layout into a nine-slot array, hand six views to the base class and call
 * invalidateAll, so the first pass binds everything. Setters and setVariable store a value, set
 * its dirty bit and schedule a rebind. executeBindings later takes and clears those bits under the
 * object lock and writes only the view properties the bits cover, so mDirtyFlags is the state the
 * setters and that pass share.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.binding.ViewBindingAdapters;
import app.ui.contracts.BR;

import com.google.android.material.card.MaterialCardView;
import com.velmeria.engage.framework.core.data.model.Brand;
import com.velmeria.myveeva.shared.R;

public class BrandCardBinding extends BrandHeaderBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Maps these two view ids to binding slots 7 and 8, the indices the three-argument constructor
    // reads back for the in-header statement and the reg links list.
    sViewsWithIds.put(R.id.html_reg_statement_in_header, 7);
    sViewsWithIds.put(R.id.reg_links, 8);
  }

  // bit 0: brand, bit 1: showBrandHeader, bit 2: full rebind; higher bits select branches
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout overlayFrame;

  public BrandCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots cover indices 0 to 8 read by the other constructor; with sIncludes null, no
    // included-layout bindings are mapped.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public BrandCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order follows the layout: 0 card, 1 container, 2 to 4 icon and names, 5 the statement
    // outside the header, 6 overlay, 7 the statement in the header, 8 reg links.
    super(bindingComponent, root, 0
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (androidx.compose.ui.platform.ComposeView) bindings[7]
        , (androidx.compose.ui.platform.ComposeView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        );
    // Clears the tags mapBindings used to locate each view; the two views found by id in slots 7
    // and 8 are not touched here.
    this.brandIcon.setTag(null);
    this.brandName.setTag(null);
    this.brandScientificName.setTag(null);
    this.htmlRegStatementNotInHeader.setTag(null);
    this.card = (MaterialCardView) bindings[0];
    this.card.setTag(null);
    this.container = (ConstraintLayout) bindings[1];
    this.container.setTag(null);
    this.overlayFrame = (FrameLayout) bindings[6];
    this.overlayFrame.setTag(null);
    // Tags the root with this binding. invalidateAll then replaces the all-ones initial
    // mDirtyFlags with bit 2 and schedules the first full pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 2 alone drives every branch in executeBindings, since each view update tests a mask
        // that includes 0x4.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including one not yet consumed by executeBindings, means the views lag
        // behind the variables.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An id this binding does not own returns false; a value of the wrong type fails the cast with
    // ClassCastException.
    if (BR.brand == variableId) {
      setBrand((Brand) variable);
    }
    else if (BR.showBrandHeader == variableId) {
      setShowBrandHeader((Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setBrand(@Nullable Brand Brand) {
    // The field is written before the dirty bit is set, so the pass that sees the bit also sees
    // the new brand. Several setter calls before that pass merge into one, because the bits are
    // ORed.
    this.mBrand = Brand;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.brand);
    super.requestRebind();
  }
  @Override
  public void setShowBrandHeader(@Nullable Boolean ShowBrandHeader) {
    this.mShowBrandHeader = ShowBrandHeader;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.showBrandHeader);
    super.requestRebind();
  }

  /**
   * No observable fields are tracked, so a change inside a Brand object never triggers a rebind;
   * setBrand must be called again.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags under the lock means a setter running during this pass sets a
    // fresh bit and gets its own later pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    Brand brand = mBrand;
    Boolean showBrandHeader = mShowBrandHeader;
    boolean cardVisibleForBrand = true;
    java.lang.String brandName = null;
    boolean brandHasRegLinksNot;
    Drawable brandIconDrawable;
    boolean brandNotNull;
    boolean showBrandHeaderUnboxed;
    boolean brandHasNonProprietaryName;
    Drawable brandCircleDrawable;
    boolean showBrandHeaderNot;
    java.lang.String brandFormatNonProprietaryNameFalse;
    // Bits above 0x7 are set only on this local copy: 0x8 or 0x10 for a null or non-null brand,
    // 0x20 or 0x40 for header shown or hidden, 0x200 or 0x400 for hidden or shown with a non-null
    // brand, and 0x80 or 0x100 for the page choice.
    if ((dirtyFlags & 0x7L) != 0) {
        long brandDirtyFlags = dirtyFlags & 0x5L;
        if (brandDirtyFlags != 0) {
            boolean brandHasRegLinks;
            boolean brandHasPage;
            if (brand != null) {
                // read brand.hasRegLinks()
                brandHasRegLinks = brand.hasRegLinks();
                // read brand.isHasPage()
                brandHasPage = brand.getHasPage();
                // read brand.getName()
                brandName = brand.getName();
                // read brand.formatNonProprietaryName(false)
                brandFormatNonProprietaryNameFalse = brand.formatNonProprietaryName(false);
                // read brand.hasNonProprietaryName()
                brandHasNonProprietaryName = brand.hasNonProprietaryName();
                // read brand.getCircleDrawable()
                brandCircleDrawable = brand.getCircleDrawable();
            } else {
                // With a null brand every derived value is false or null, so both name texts are
                // cleared and the overlay's visibility flag becomes true.
                brandHasRegLinks = false;
                brandHasNonProprietaryName = false;
                brandName = null;
                brandFormatNonProprietaryNameFalse = null;
                brandCircleDrawable = null;
                brandHasPage = false;
            }
            if (brandDirtyFlags != 0) {
                dirtyFlags |= brandHasPage ? 0x100L : 0x80L;
            }
            brandHasRegLinksNot = !brandHasRegLinks;
            // The icon resource depends only on getHasPage, and the drawable is reloaded from the
            // icon's context on every brand change.
            brandIconDrawable = brandHasPage ? AppCompatResources.getDrawable(this.brandIcon.getContext(), R.drawable.brand_icon_with_page)
                    : AppCompatResources.getDrawable(this.brandIcon.getContext(), R.drawable.brand_icon_without_page);
        } else {
            // Only showBrandHeader changed on this path; these defaults never reach the views,
            // because the brand view updates run only when bit 0 or 2 is set.
            brandIconDrawable = null;
            brandFormatNonProprietaryNameFalse = null;
            brandCircleDrawable = null;
            brandHasRegLinksNot = false;
            brandHasNonProprietaryName = false;
        }
        // read brand != null
        brandNotNull = brand != null;
        // safeUnbox turns a null Boolean into false, so an unset showBrandHeader hides the
        // container and counts as a hidden header.
        showBrandHeaderUnboxed = ViewDataBinding.safeUnbox(showBrandHeader);
        if ((dirtyFlags & 0x7L) != 0) {
            if (brandNotNull) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        // 0x200 or 0x400 is set only for a non-null brand, so hasRegulatoryInfo is never called on
        // null.
        if ((dirtyFlags & 0x10L) != 0) {
            if (showBrandHeaderUnboxed) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        showBrandHeaderNot = !showBrandHeaderUnboxed;
        if ((dirtyFlags & 0x7L) != 0) {
            if (!showBrandHeaderUnboxed) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
    } else {
        brandIconDrawable = null;
        brandCircleDrawable = null;
        brandName = null;
        brandFormatNonProprietaryNameFalse = null;
        brandHasRegLinksNot = false;
        showBrandHeaderUnboxed = false;
        brandNotNull = false;
        showBrandHeaderNot = false;
        brandHasNonProprietaryName = false;
    }
    boolean brandHasHtmlRegStatement;
    boolean brandHasRegulatoryInfo;
    // Each Brand check is read only when its branch bit is set: the HTML statement check needs the
    // header hidden, and the regulatory check needs the header hidden and a non-null brand.
    if ((dirtyFlags & 0x240L) != 0) {
        // read brand.hasHtmlRegStatement()
        brandHasHtmlRegStatement = (dirtyFlags & 0x40L) != 0 && brand != null ? brand.hasRegStatementHtml() : false;
        // read brand.hasRegulatoryInfo()
        brandHasRegulatoryInfo = (dirtyFlags & 0x200L) != 0 && brand != null ? brand.hasRegulatoryInfo() : false;
    } else {
        brandHasRegulatoryInfo = false;
        brandHasHtmlRegStatement = false;
    }
    long anyDirtyFlags = dirtyFlags & 0x7L;
    // the statement outside the header is shown only while the header is hidden
    if (anyDirtyFlags == 0 || !showBrandHeaderNot) {
        brandHasHtmlRegStatement = false;
    }
    // Example: a non-null brand with showBrandHeader false and hasRegulatoryInfo false gives false
    // and hides the card; with showBrandHeader true the default true stays.
    if ((dirtyFlags & 0x10L) != 0) {
        if (!showBrandHeaderUnboxed) {
            cardVisibleForBrand = brandHasRegulatoryInfo;
        }
    } else {
        cardVisibleForBrand = false;
    }
    // The card gets true only for a non-null brand whose header is shown or whose regulatory info
    // is present.
    boolean cardVisible = anyDirtyFlags != 0 ? !brandNotNull ? false : cardVisibleForBrand : false;

    // Icon, texts and overlay change only when the brand changed or a full rebind is pending, so a
    // header toggle alone leaves them as they are.
    if ((dirtyFlags & 0x5L) != 0) {

        ViewBindingAdapter.setBackground(this.brandIcon, brandCircleDrawable);
        ImageViewBindingAdapter.setImageDrawable(this.brandIcon, brandIconDrawable);

        TextViewBindingAdapter.setText(this.brandName, brandName);
        ViewBindingAdapters.setVisibleIf(this.brandScientificName, brandHasNonProprietaryName);
        TextViewBindingAdapter.setText(this.brandScientificName, brandFormatNonProprietaryNameFalse);

        ViewBindingAdapters.setVisibleIf(this.overlayFrame, brandHasRegLinksNot);
    }
    // These two visibilities depend on both variables, so any dirty bit refreshes them.
    if (anyDirtyFlags != 0) {

        ViewBindingAdapters.setVisibleIf(this.htmlRegStatementNotInHeader, brandHasHtmlRegStatement);
        ViewBindingAdapters.setVisibleIf(this.card, cardVisible);
    }
    // The container follows showBrandHeader alone and ignores brand changes.
    if ((dirtyFlags & 0x6L) != 0) {

        ViewBindingAdapters.setVisibleIf(this.container, showBrandHeaderUnboxed);
    }
  }
}
