/*
 * Keeps the contact row's views in step with five bindable values by recording in a bit mask which
 * values changed, then redrawing only the affected views on the next pass. Each setter stores its
 * value, ORs in its bit, notifies listeners and asks for a rebind. executeBindings then takes and
 * clears the mask under the instance lock, reads all five values and checks a series of masks,
 * each pairing one or more value bits with the 0x20 bit that invalidateAll sets. The constructor
 * locates the seven views, clears their tags and forces one full pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmeria.engage.framework.core.data.model.BrandResource;
import app.core.enums.ContactChannel;

public class ContactRowBindingImpl extends ContactRowBinding {

    /**
     * There are no included layouts and no id lookup table, so mapBindings fills every slot
     * without one.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // views
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    /**
     * Bit layout: 0x1 formattedValue, 0x2 showDividerLine, 0x4 isRep, 0x8 iconDrawable, 0x10
     * brandResource, 0x20 everything. The mask starts as all ones and is reset to 0x20 by the
     * constructor's call to invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ContactRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array has seven slots: index 0 is the root layout, and 1 to 6 are the child views
        // cast in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ContactRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[6] /* bottom_line */
                , (android.widget.ImageView) bindings[1] /* icon */
                , (android.widget.TextView) bindings[4] /* phone_or_email */
                , (com.google.android.material.button.MaterialButton) bindings[5] /* send_button */
                , (android.widget.TextView) bindings[3] /* subheader */
                , (android.widget.TextView) bindings[2] /* title */
        );
        // Tags are cleared once the views are captured. setRootTag then ties this binding to root,
        // so a later bind on the same view can find it.
        this.bottomLine.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneOrEmail.setTag(null);
        this.sendButton.setTag(null);
        this.subheader.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view, even though all
        // values are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mask is assigned rather than ORed, because 0x20 alone matches every mask in
            // executeBindings.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit, even a single value bit, is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each cast follows the variable's declared type, so a value of another type throws
        // ClassCastException. An id not listed here returns false and changes nothing.
        boolean variableSet = true;
        if (app.ui.contracts.BR.formattedValue == variableId) {
            setFormattedValue((String) variable);
        }
        else if (app.ui.contracts.BR.showDividerLine == variableId) {
            setShowDividerLine((Boolean) variable);
        }
        else if (app.ui.contracts.BR.isRep == variableId) {
            setIsRep((Boolean) variable);
        }
        else if (app.ui.contracts.BR.iconDrawable == variableId) {
            setIconDrawable((Integer) variable);
        }
        else if (app.ui.contracts.BR.brandResource == variableId) {
            setBrandResource((BrandResource) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFormattedValue(@Nullable String FormattedValue) {
        this.mFormattedValue = FormattedValue;
        synchronized(this) {
            // The bit is set under the lock so it cannot be lost while executeBindings is clearing
            // the mask at the same moment; the value itself is written before the lock is taken.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.ui.contracts.BR.formattedValue);
        super.requestRebind();
    }
    @Override
    public void setShowDividerLine(@Nullable Boolean ShowDividerLine) {
        this.mShowDividerLine = ShowDividerLine;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.ui.contracts.BR.showDividerLine);
        super.requestRebind();
    }
    @Override
    public void setIsRep(@Nullable Boolean IsRep) {
        this.mIsRep = IsRep;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.ui.contracts.BR.isRep);
        super.requestRebind();
    }
    @Override
    public void setIconDrawable(@Nullable Integer IconDrawable) {
        this.mIconDrawable = IconDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(app.ui.contracts.BR.iconDrawable);
        super.requestRebind();
    }
    @Override
    public void setBrandResource(@Nullable BrandResource BrandResource) {
        this.mBrandResource = BrandResource;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(app.ui.contracts.BR.brandResource);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there are no field
        // changes to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and zeroes the mask in one locked step. A setter that runs after this point
            // sets its bit again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String formattedValue = mFormattedValue;
        java.lang.Boolean showDividerLine = mShowDividerLine;
        java.lang.Boolean isRep = mIsRep;
        java.lang.Integer iconDrawable = mIconDrawable;
        BrandResource brandResource = mBrandResource;

        long dirtyFlagsTEMP = dirtyFlags & 0x22L;
        boolean isEmptyBrand = false;
        // isEmptyBrand holds the negation of showDividerLine. safeUnbox turns null into false, so
        // a null flag gives true here.
        if (dirtyFlagsTEMP != 0) {
            // read !showDividerLine
            isEmptyBrand = !androidx.databinding.ViewDataBinding.safeUnbox(showDividerLine);
        }
        long dirtyFlagsTEMP0 = dirtyFlags & 0x24L;
        boolean isRepLBindingValueB = false;
        if (dirtyFlagsTEMP0 != 0) {
            // read isRep
            isRepLBindingValueB = androidx.databinding.ViewDataBinding.safeUnbox(isRep);
        }
        long dirtyFlagsTEMP1 = dirtyFlags & 0x28L;
        int iconDrawableLBindingValueU = 0;
        // A null iconDrawable becomes 0 through safeUnbox and is passed to the adapter as 0.
        if (dirtyFlagsTEMP1 != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(iconDrawable)
            iconDrawableLBindingValueU = androidx.databinding.ViewDataBinding.safeUnbox(iconDrawable);
        }
        long dirtyFlagsTEMP2 = dirtyFlags & 0x30L;
        java.lang.String brandResourceGetSubheaderBrandResourceSubheader = null;
        boolean booleanTrueBrandResourceSu = false;
        ContactChannel brandResourcePhoneEmail = null;
        java.lang.String brandResourceTitle = null;
        // A null brandResource leaves subheader, type and title null, so the subheader flag ends
        // false and both text views are given null text.
        if (dirtyFlagsTEMP2 != 0) {
            if (brandResource != null) {
                // read brandResource.subheader, type and title
                brandResourceGetSubheaderBrandResourceSubheader = brandResource.getSubheader();
                brandResourcePhoneEmail = brandResource.getType();
                brandResourceTitle = brandResource.getTitle();
            }
            // The subheader flag is only a null check, so an empty string still counts as present.
            booleanTrueBrandResourceSu = brandResourceGetSubheaderBrandResourceSubheader != null;
        }
        // Example: after only setIsRep, the mask is 0x4. Against 0x22, 0x28, 0x30 and 0x21 the
        // result is zero, and only 0x24 matches, so just the send button is updated.
        if ((dirtyFlags & 0x22L) != 0) {
            app.binding.ViewBindingAdapters.setInvisibleIf(this.bottomLine, isEmptyBrand);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            app.binding.ViewBindingAdapters.setImage(this.icon, iconDrawableLBindingValueU);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            app.binding.ButtonBindingAdapters.setContactTypeVisibility(this.phoneOrEmail, brandResourcePhoneEmail);
            app.binding.ViewBindingAdapters.setVisibleIf(this.subheader, booleanTrueBrandResourceSu);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subheader, brandResourceGetSubheaderBrandResourceSubheader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, brandResourceTitle);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneOrEmail, formattedValue);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            app.binding.ButtonBindingAdapters.setShowSendToForRep(this.sendButton, isRepLBindingValueB);
        }
    }
}
