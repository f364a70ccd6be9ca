/*
 * Drives the visibility of the offices screen sections from two LiveData<Boolean> values of an
 * OfficeViewModel, and forwards clicks on the create office button to an AccountActionListener.
 * Setters and LiveData change callbacks OR bits into mDirtyFlags under the object lock and request
 * a rebind. executeBindings takes and clears the mask, then recomputes only the views whose inputs
 * are marked. It also adds two local bits, 0x20 and 0x40, that record which way hasOffices went.
 * The button's listener is a ClickForwarder built once in the constructor that calls back into
 * handleClick.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.contracts.BR;

public class OfficesBindingImpl extends OfficesBinding implements app.clicks.ClickForwarder.ClickHandler {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views carry ids but no bound expressions; mapBindings places them at indices 7 to
        // 13, after the tagged views at 0 to 6, so the superclass constructor can receive them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velmeria.myveeva.shared.R.id.outer_constraint_layout, 7);
        sViewsWithIds.put(com.velmeria.myveeva.shared.R.id.offices_constraint_layout, 8);
        sViewsWithIds.put(com.velmeria.myveeva.shared.R.id.you_have_no_offices, 9);
        sViewsWithIds.put(com.velmeria.myveeva.shared.R.id.create_office_details, 10);
        sViewsWithIds.put(com.velmeria.myveeva.shared.R.id.my_offices_list, 11);
        sViewsWithIds.put(com.velmeria.myveeva.shared.R.id.join_an_office, 12);
        sViewsWithIds.put(com.velmeria.myveeva.shared.R.id.contact_offices_list, 13);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public OfficesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: 0 scroll view, 1 no offices section, 2 my offices section, 3 my offices
        // text, 4 divider, 5 contact section, 6 create button, then 7 to 13 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public OfficesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 for the getHasMembers LiveData and slot 1 for the
        // getHasOffices LiveData.
        super(bindingComponent, root, 2
            , (androidx.compose.ui.platform.ComposeView) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (androidx.compose.ui.platform.ComposeView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[9]
            );
        // Only the seven tagged views at indices 0 to 6 have their tags cleared; the id-only views
        // are left alone.
        this.contactOfficesSection.setTag(null);
        this.createOfficeButton.setTag(null);
        this.myOfficesSection.setTag(null);
        this.myOfficesText.setTag(null);
        this.noOfficesSection.setTag(null);
        this.officesDivider.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.clicks.ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside 0x1b, 0x19 and 0x1a, and alone gates the click listener, so a
                // full invalidation binds everything and is the only path that sets the listener.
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
        // officesFragmentInterface is matched before viewModel; any other id returns false.
        if (BR.officesFragmentInterface == variableId) {
            setOfficesFragmentInterface((ui.me.AccountActionListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((app.profile.OfficeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOfficesFragmentInterface(@Nullable ui.me.AccountActionListener OfficesFragmentInterface) {
        this.officesFragmentInterface = OfficesFragmentInterface;
        synchronized(this) {
            // 0x4 is in none of the masks executeBindings checks, so this rebind changes no view;
            // handleClick reads the new listener from the field when clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.officesFragmentInterface);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable app.profile.OfficeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies inside 0x1b, 0x19 and 0x1a, so a new model refreshes every section and the
            // divider.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHasContactOfficesChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onHasOfficesChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onHasContactOfficesChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasContactOffices, int fieldId) {
        // Only a change reported for BR._all marks bit 0x1; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onHasOfficesChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasOffices, int fieldId) {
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
            // Taken and cleared under the lock, so bits set during the pass are kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelHasContactOfficesGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasContactOffices = null;
        boolean viewModelHasOfficesGetValueJavaLangBooleanFalse = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasOffices = null;
        boolean javaLangBooleanFalseViewModelHasOfficesGetValueViewModelHasContactOfficesGetValue = false;
        java.lang.Boolean viewModelHasOfficesGetValue = null;
        boolean viewModelHasOfficesGetValue2 = false;
        boolean viewModelHasContactOfficesGetValue2 = false;
        app.profile.OfficeViewModel viewModel = this.viewModel;

        // 0x1b is bits 0, 1, 3 and 4: either LiveData, the model, or full invalidation.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 is the hasMembers change, the model or full invalidation; a hasOffices change
            // alone skips this read.
            if ((dirtyFlags & 0x19L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.hasContactOffices
                        viewModelHasContactOffices = viewModel.getHasMembers();
                    }
                    // Re-registers slot 0 with the current LiveData, or clears it when the model
                    // is null.
                    updateLiveDataRegistration(0, viewModelHasContactOffices);


                    if (viewModelHasContactOffices != null) {
                        // read viewModel.hasContactOffices.getValue()
                        viewModelHasContactOfficesGetValue = viewModelHasContactOffices.getValue();
                    }


                    // read safeUnbox(viewModel.hasContactOffices.getValue())
                    viewModelHasContactOfficesGetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasContactOfficesGetValue);
            }


                if (viewModel != null) {
                    // read viewModel.hasOffices
                    viewModelHasOffices = viewModel.getHasOffices();
                }
                // hasOffices is read whenever 0x1b is set, because the divider and both office
                // sections depend on it.
                updateLiveDataRegistration(1, viewModelHasOffices);


                if (viewModelHasOffices != null) {
                    // read viewModel.hasOffices.getValue()
                    viewModelHasOfficesGetValue = viewModelHasOffices.getValue();
                }


                // read safeUnbox(viewModel.hasOffices.getValue())
                viewModelHasOfficesGetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasOfficesGetValue);
            // Records the branch in the local copy only: 0x40 when hasOffices is true, 0x20 when
            // false; mDirtyFlags never receives these bits.
            if((dirtyFlags & 0x1bL) != 0) {
                if(viewModelHasOfficesGetValue2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // 0x1a is the hasOffices change, the model or full invalidation.
            if((dirtyFlags & 0x1aL) != 0) {

                    // read !safeUnbox(viewModel.hasOffices.getValue())
                    viewModelHasOfficesGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewModelHasOfficesGetValue2));
            }
        }

        // Example: only hasOffices changed (0x2) and is now true. The 0x19 block was skipped, so
        // hasMembers is read here through 0x40 and the divider gets its real value. When
        // hasOffices is false no read is needed, since the divider is hidden anyway.
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasContactOffices
                    viewModelHasContactOffices = viewModel.getHasMembers();
                }
                // When both reads run in one pass, this registers slot 0 with the same LiveData
                // again.
                updateLiveDataRegistration(0, viewModelHasContactOffices);


                if (viewModelHasContactOffices != null) {
                    // read viewModel.hasContactOffices.getValue()
                    viewModelHasContactOfficesGetValue = viewModelHasContactOffices.getValue();
                }


                // read safeUnbox(viewModel.hasContactOffices.getValue())
                viewModelHasContactOfficesGetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasContactOfficesGetValue);
        }

        // The divider shows only when both values are true; for example hasOffices true with a
        // null hasMembers value unboxes to false and hides it.
        if ((dirtyFlags & 0x1bL) != 0) {

                // read viewModel.hasOffices ? viewModel.hasContactOffices : false
                javaLangBooleanFalseViewModelHasOfficesGetValueViewModelHasContactOfficesGetValue = ((viewModelHasOfficesGetValue2) ? (viewModelHasContactOfficesGetValue2) : (false));
        }

        if ((dirtyFlags & 0x19L) != 0) {
            // The contact section and the my offices text both follow the hasMembers value alone.
            app.binding.ViewBindingAdapters.setVisibleIf(this.contactOfficesSection, viewModelHasContactOfficesGetValue2);
            app.binding.ViewBindingAdapters.setVisibleIf(this.myOfficesText, viewModelHasContactOfficesGetValue2);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // mCallback1 is final, so installing it once on full invalidation is enough.
            this.createOfficeButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            app.binding.ViewBindingAdapters.setVisibleIf(this.myOfficesSection, viewModelHasOfficesGetValue2);
            // The two sections are opposites: a null hasOffices value hides my offices and shows
            // the no offices section.
            app.binding.ViewBindingAdapters.setVisibleIf(this.noOfficesSection, viewModelHasOfficesGetValueJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            app.binding.ViewBindingAdapters.setVisibleIf(this.officesDivider, javaLangBooleanFalseViewModelHasOfficesGetValueViewModelHasContactOfficesGetValue);
        }
    }
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        ui.me.AccountActionListener officesFragmentInterface = this.officesFragmentInterface;
        boolean officesFragmentInterfaceJavaLangObjectNull = false;



        // The listener is looked up at click time, so a click before one is set does nothing;
        // sourceId and the clicked view are not used.
        officesFragmentInterfaceJavaLangObjectNull = (officesFragmentInterface) != (null);
        if (officesFragmentInterfaceJavaLangObjectNull) {



            officesFragmentInterface.onAction();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasContactOffices
        flag 1 (0x2L): viewModel.hasOffices
        flag 2 (0x4L): officesFragmentInterface
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): !viewModel.hasOffices.safeUnbox()
        flag 6 (0x40L): viewModel.hasOffices.safeUnbox()
    flag mapping end*/
}
