/*
 * Keeps the brand action bar views in step with a BrandPageViewModel through a bit mask of dirty
 * flags. Setting the view model, or a change in one of two observed LiveData values, ORs a bit
 * into mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and
 * clears the mask in one step and refreshes only the views whose inputs are marked. The view
 * model's getInitialLoading result controls the name text's visibility and its getSaveFlow result
 * controls the logo's. The brand name feeds both the text and the logo's content description.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.contracts.BR;

public class BrandActionBarBindingImpl extends BrandActionBarBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.TextView mboundView1;

    public BrandActionBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: 0 the root container, 1 the name text, 2 the logo, which the
        // second constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public BrandActionBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 for the getInitialLoading LiveData and slot 1 for the
        // getSaveFlow LiveData, matching the updateLiveDataRegistration ids and the onFieldChange
        // cases.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.brandLogo.setTag(null);
        this.brandPageActionBarContent.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x8 alone, which lies inside every mask
        // executeBindings checks, so the first pass binds all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 by itself already selects every update group, so
                // the specific bits add nothing.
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
        // Any other id returns false and leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((app.brand.BrandPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.brand.BrandPageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xd, 0xc and 0xe masks, so a new model refreshes the name
            // text, its visibility and the logo.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTallHeaderVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onShowLogoChanged((app.livedata.CombinedLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onTallHeaderVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTallHeaderVisible, int fieldId) {
        // Only a change reported for BR._all marks bit 0x1 and returns true; any other field id
        // returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShowLogoChanged(app.livedata.CombinedLiveData<java.lang.Boolean> ViewModelShowLogo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the same lock the setters use means a bit set during this
            // pass stays in mDirtyFlags for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBrandName = null;
        boolean viewModelTallHeaderVisibleGetValueVar1Toggle = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTallHeaderVisible = null;
        java.lang.Boolean viewModelTallHeaderVisibleGetValue = null;
        com.velmeria.engage.framework.core.data.model.Brand viewModelBrand = null;
        boolean viewModelShowLogoGetValueVar1 = false;
        app.livedata.CombinedLiveData<java.lang.Boolean> viewModelShowLogo = null;
        java.lang.Boolean viewModelShowLogoGetValue = null;
        app.brand.BrandPageViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is bits 0, 2 and 3: the loading LiveData changed, a new model arrived, or
            // everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.tallHeaderVisible
                    viewModelTallHeaderVisible = viewModel.getInitialLoading();
                }
                // Registering on every pass, null included, moves the observer from an old
                // LiveData to the current one, or drops it when the model is null.
                updateLiveDataRegistration(0, viewModelTallHeaderVisible);

                if (viewModelTallHeaderVisible != null) {
                    // read viewModel.tallHeaderVisible.getValue()
                    viewModelTallHeaderVisibleGetValue = viewModelTallHeaderVisible.getValue();
                }

                // read !safeUnbox(viewModel.tallHeaderVisible.getValue())
                viewModelTallHeaderVisibleGetValueVar1Toggle = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidx.databinding.ViewDataBinding.safeUnbox(viewModelTallHeaderVisibleGetValue)));
            }
            // 0xc is only the model or full invalidation: neither the brand nor its name is
            // observed, so a change inside them shows only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.brand
                    viewModelBrand = viewModel.getBrand();
                }

                if (viewModelBrand != null) {
                    // read viewModel.brand.name
                    viewModelBrandName = viewModelBrand.getName();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.showLogo
                    viewModelShowLogo = viewModel.getSaveFlow();
                }
                // Slot 1 routes later changes of this LiveData to onShowLogoChanged, which sets
                // bit 0x2.
                updateLiveDataRegistration(1, viewModelShowLogo);

                if (viewModelShowLogo != null) {
                    // read viewModel.showLogo.getValue()
                    viewModelShowLogoGetValue = viewModelShowLogo.getValue();
                }

                // read safeUnbox(viewModel.showLogo.getValue())
                viewModelShowLogoGetValueVar1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLogoGetValue);
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {
            app.binding.ViewBindingAdapters.setVisibleIf(this.brandLogo, viewModelShowLogoGetValueVar1);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The content description is set only when the build SDK level is 4 or above; the text
            // below is set regardless.
            if (getBuildSdkInt() >= 4) {
                this.brandLogo.setContentDescription(viewModelBrandName);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelBrandName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            app.binding.ViewBindingAdapters.setVisibleIf(this.mboundView1, viewModelTallHeaderVisibleGetValueVar1Toggle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tallHeaderVisible
        flag 1 (0x2L): viewModel.showLogo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
