/*
 * Fills a brand header card from a Brand, a background Drawable and a BrandPageViewModel. Each
 * setter records its own bit (brand 0x2, background 0x4, view model 0x8) and requests a rebind, a
 * change in the view model's website LiveData sets 0x1 through onFieldChange, and invalidateAll
 * sets 0x10. executeBindings takes and clears the mask, recomputes only the groups whose bits are
 * set, then writes the three texts, the header background and the company name visibility.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindingAdapters;
import app.ui.contracts.BR;

public class BrandHeaderBinding3 extends BrandTallHeaderBinding {

    /**
     * Both stay null: this layout has no included layouts and no views found only by id.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.cardview.widget.CardView headerCard;

    public BrandHeaderBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots from the root; the constructor below casts slots 1 to 4 to the
        // parent's views and slot 0 to the card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public BrandHeaderBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0, registered with the website LiveData in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.brandName.setTag(null);
        this.brandTallHeader.setTag("brand_tall_header");
        this.companyName.setTag(null);
        this.headerCard = (androidx.cardview.widget.CardView) bindings[0];
        this.headerCard.setTag("brand_tall_header");
        this.nonProprietaryName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask executeBindings tests (0x19, 0x12, 0x14), so each
                // section runs on a full pass.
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
        // Three ids are accepted; BR.backgroundDrawable is routed to setHeaderBackground and
        // BR.viewModel to setBrandViewModel, and any other id returns false.
        if (BR.brand == variableId) {
            setBrand((com.velmeria.engage.framework.core.data.model.Brand) variable);
        }
        else if (BR.backgroundDrawable == variableId) {
            setHeaderBackground((Drawable) variable);
        }
        else if (BR.viewModel == variableId) {
            setBrandViewModel((app.brand.BrandPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBrand(@Nullable com.velmeria.engage.framework.core.data.model.Brand Brand) {
        this.brand = Brand;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies under BR.brand, the same id setVariable matches.
        notifyPropertyChanged(BR.brand);
        super.requestRebind();
    }
    @Override
    public void setHeaderBackground(@Nullable Drawable BackgroundDrawable) {
        this.headerBackground = BackgroundDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // The notified id is BR.backgroundDrawable, matching setVariable, not the headerBackground
        // field name.
        notifyPropertyChanged(BR.backgroundDrawable);
        super.requestRebind();
    }
    @Override
    public void setBrandViewModel(@Nullable app.brand.BrandPageViewModel ViewModel) {
        this.brandViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onShowCompanyNameChanged((app.livedata.CombinedLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds brandViewModel.websiteFlow, whatever the parameter is called; a whole-value
     * change sets bit 0x1.
     */
    public final boolean onShowCompanyNameChanged(app.livedata.CombinedLiveData<java.lang.Boolean> ViewModelShowCompanyName, int fieldId) {
        switch (fieldId) {
            case BR._all:
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copy and clear under the lock so changes during this pass schedule another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> brandViewModelWebsiteFlow = null;
        app.brand.BrandPageViewModel brandViewModel = this.brandViewModel;
        android.graphics.drawable.Drawable headerBackground = this.headerBackground;
        boolean androidxDatabindingViewDataBindingSafeUnboxBrandViewModelWebsiteFlowGetValue = false;
        java.lang.String brandCompanyName = null;
        com.velmeria.engage.framework.core.data.model.Brand brand = this.brand;
        java.lang.String brandNonProprietaryName = null;
        java.lang.String brandName = null;

        // 0x19 covers 0x1 (website changed), 0x8 (view model replaced) and 0x10 (full pass).
        if ((dirtyFlags & 0x19L) != 0) {


                if (brandViewModel != null) {
                    // read brandViewModel.websiteFlow
                    brandViewModelWebsiteFlow = brandViewModel.getWebsiteFlow();
                }
                // Re-registers slot 0 each time this section runs, with null when there is no view
                // model.
                updateLiveDataRegistration(0, brandViewModelWebsiteFlow);


                // safeUnbox turns a null Boolean into false, so a missing value hides the company
                // name.
                if (brandViewModelWebsiteFlow != null) {
                    // read brandViewModel.websiteFlow.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxBrandViewModelWebsiteFlowGetValue = ViewDataBinding.safeUnbox(brandViewModelWebsiteFlow.getValue());
                }
        }
        // 0x12 covers 0x2 (brand set) and 0x10; a null brand leaves all three strings null, which
        // clears the texts.
        if ((dirtyFlags & 0x12L) != 0) {



                if (brand != null) {
                    // read brand.getBrandCompanyName()
                    brandCompanyName = brand.getBrandCompanyName();
                    // read brand.formatNonProprietaryName(false)
                    brandNonProprietaryName = brand.formatNonProprietaryName(false);
                    // read brand.getName()
                    brandName = brand.getName();
                }
        }
        // Example: setBrand then setHeaderBackground before a rebind give mask 0x6, so this and
        // the background section run while the 0x19 section is skipped.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandName, brandName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyName, brandCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nonProprietaryName, brandNonProprietaryName);
        }
        // 0x14 covers 0x4 (background set) and 0x10; a null drawable is passed through as is.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.brandTallHeader, headerBackground);
        }
        // The company name visibility comes from the view model's website LiveData, not from the
        // brand.
        if ((dirtyFlags & 0x19L) != 0) {

            ViewBindingAdapters.setVisibleIf(this.companyName, androidxDatabindingViewDataBindingSafeUnboxBrandViewModelWebsiteFlowGetValue);
        }
    }
    /**
     * All bits set at first, so hasPendingBindings is true until the first pass runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
