package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.brarelix.BrandResourceViewModel;
import app.brand.BrandViewModel;
import app.clicks.ClickForwarder;
import app.ui.contracts.BR;
import app.binding.ViewBindingAdapters;
import com.velmeria.myveeva.shared.R;

/**
 * An implementation of the {@link BrandCategoryBinding} for the view in the layout file.
 */
public class BrandCategoryBindingImpl extends BrandCategoryBinding implements ClickForwarder.ClickHandler {
    /**
     * Supplemental objects used to bind to the includes contained in the layout file.
     */
    @Nullable
    public static final IncludedLayouts includedLayouts;

    /**
     * Embedded elements contained in the layout file.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    /**
     * Flags for notifying the bindings that a value has changed.
     */
    public long dirtyFlags;

    /**
     * A click listener for the sticky header.
     */
    @Nullable
    public final View.OnClickListener resourceListener;

    static {
        // 7 slots; slot 1 (the sticky header) holds the includes, header in slot 2 and body in
        // slot 3.
        includedLayouts = new IncludedLayouts(7);
        includedLayouts.setIncludes(1, new String[] {"brand_resource_regulatory_header", "brand_resource_regulatory_body"},
                new int[] {2, 3}, new int[] {R.layout.REGULATORY_HEADER, R.layout.REGULATORY_BODY});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.BRAND_CATEGORY_RESOURCE_LIST, 4);
        viewIdMap.put(R.id.REGULATORY_GUIDELINE, 5);
        // Views without expressions, mapped so the base class receives them in slots 4 to 6.
        viewIdMap.put(R.id.SEND_BRAND_RESOURCE_DIALOG, 6);
    }

    /**
     * Initialize this binding class from an existing instance attached to the specified root
     * {@link View} using the specified {@link DataBindingComponent}.
     *
     * @param component The component that handles the data binding of this binding object.
     * @param root The root {@link View} for the binding object.
     */
    public BrandCategoryBindingImpl(@Nullable final DataBindingComponent component, @NonNull final View root) {
        // Passes the statically built include and id tables; they must agree with the slot casts
        // below.
        this(component, root, mapBindings(component, root, 7, includedLayouts, viewIdMap));
    }

    /**
     * Constructor that initializes the {@code bindings} parameter as the root view; it provides a
     * container for the {@link android.view.View} references defined in the layout file.
     *
     * @param component The component that handles the data binding of this binding object.
     * @param root The root {@link View} for the binding object.
     * @param bindings Array containing the embedded elements of our layout file.
     */
    public BrandCategoryBindingImpl(final DataBindingComponent component, final View root, final Object[] bindings) {
        // 3 observed local fields: 0 included header, 1 included body, 2 the regulatory-section
        // LiveData.
        super(component, root, 3, (ComposeView) bindings[6], (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[4], (Guideline) bindings[5], (LinearLayout) bindings[1],
                (RegulatoryTextBinding) bindings[3], (RegulatoryHeaderBinding) bindings[2]);
        dirtyFlags = -1;

        brandCategoryPage.setTag(null);

        this.stickyHeader.setTag(null);
        // Registering the included bindings makes their changes propagate to this binding.
        setContainedBinding(stickyHeaderRegulatoryBody);

        setContainedBinding(stickyHeaderRegulatoryHeader);
        setRootTag(root);

        // Id 1 is the only id, so handleClick ignores the id.
        resourceListener = new ClickForwarder(this, 1);

        invalidateAll();
    }

    /**
     * Forwards a click on the sticky header to the resource view model.
     *
     * @param id The id of the listener that was clicked.
     * @param view The {@link View} that raises the button click event.
     */
    @Override
    public final void handleClick(final int id, final View view) {
        // The model is read once to avoid a race with setResourceViewModel.
        BrandResourceViewModel model = resourceViewModel;
        if (model != null) {
            model.onAction();
        }
    }

    /**
     * Binds data that will be shown on the screen.
     */
    @Override
    public void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        Integer contentCategoryId = getCategoryId();
        boolean regulatorySectionShown = false;
        Spanned regulatoryDescription = null;
        String regulatorySummary = null;
        BrandViewModel viewModel = getRegulatoryViewModel();
        LiveData<Boolean> loadingLiveData = null;

        // Mask 100 = 64 (invalidateAll) | 32 (regulatory view model) | 4 (LiveData value changed).
        if ((dirtyFlagsLocal & 100) != 0) {
            if (viewModel != null) {
                loadingLiveData = viewModel.getLoadingLiveData();
            }

            // Observes slot 2 and drops the old source; a null LiveData unregisters it.
            updateLiveDataRegistration(2, loadingLiveData);

            // A null LiveData or a null value unboxes to false, which hides the header.
            regulatorySectionShown = safeUnbox(loadingLiveData != null ? loadingLiveData.getValue() : null);

            // Mask 96 = 64 | 32; the texts depend only on the view model, not on the LiveData
            // value.
            if ((dirtyFlagsLocal & 96) != 0) {
                if (viewModel != null) {
                    regulatoryDescription = viewModel.getFormattedDescription();
                    regulatorySummary = viewModel.getSummary();
                }
            }
        }

        // Only invalidateAll sets 64, so the listener is attached once.
        if ((dirtyFlagsLocal & 64) != 0) {
            this.stickyHeader.setOnClickListener(this.resourceListener);
        }

        if ((dirtyFlagsLocal & 100) != 0) {
            ViewBindingAdapters.setVisibleIf(this.stickyHeader, regulatorySectionShown);
        }

        if ((dirtyFlagsLocal & 96) != 0) {
            this.stickyHeaderRegulatoryBody.setText(regulatoryDescription);
            this.stickyHeaderRegulatoryHeader.setHeaderText(regulatorySummary);
        }

        // Mask 80 = 64 | 16 (category id set).
        if( (dirtyFlagsLocal & 80) != 0) {
            this.stickyHeaderRegulatoryHeader.setArrowState(contentCategoryId);
        }
        // The included bindings run their own pending work after their inputs are pushed.
        executeBindingsOn(stickyHeaderRegulatoryHeader);
        executeBindingsOn(stickyHeaderRegulatoryBody);
    }

    /**
     * Returns whether this binding or its included bindings have bindings waiting to be executed.
     *
     * @return Indication as to whether we have binding changes waiting.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for this binding.
        if (stickyHeaderRegulatoryHeader.hasPendingBindings()) {
            return true;
        }
        if (stickyHeaderRegulatoryBody.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Marks all bindings, including the included ones, as dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is the bit for "everything", and it is covered by each mask in executeBindings.
            dirtyFlags = 64;
        }
        // The includes are invalidated as well, or they would keep stale state.
        stickyHeaderRegulatoryHeader.invalidateAll();
        stickyHeaderRegulatoryBody.invalidateAll();
        requestRebind();
    }

    /**
     * Listener that handles changes to our data binding variables defined in layout file.
     *
     * @param localFieldId Unique identifier for this field as a data binding variable.
     * @param object The object containing the value changes.
     * @param fieldId Unique identifier for the changed field.
     *
     * @return Returns {@code true} if the changed variable was bound.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The cases follow the local field slots given in the constructor comment.
        switch (localFieldId) {
            case 0:
            return onStickyHeaderChange((RegulatoryHeaderBinding) object, fieldId);

            case 1:
            return onStickyBodyChange((RegulatoryTextBinding) object, fieldId);

            case 2:
            return onRegulatorySectionChange((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Listener that handles changes to the sticky regulatory body.
     *
     * @param stickyBody The included binding that changed.
     * @param fieldId Unique identifier for this field.
     *
     * @return Returns {@code true} if the changed variable was bound.
     */
    public final boolean onStickyBodyChange(final RegulatoryTextBinding stickyBody, final int fieldId){
        if (fieldId == BR.all){
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Listener that handles changes to the sticky regulatory header.
     *
     * @param stickyHeader The included binding that changed.
     * @param fieldId Unique identifier for this field.
     *
     * @return Returns {@code true} if the changed variable was bound.
     */
    public final boolean onStickyHeaderChange(final RegulatoryHeaderBinding stickyHeader, final int fieldId){
        if (fieldId == BR.all){
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Listener that handles changes to whether the regulatory section is presented.
     *
     * @param regulatorySectionShown The live data that changed.
     * @param fieldId Unique identifier for this field.
     *
     * @return Returns {@code true} if the changed variable was bound.
     */
    public final boolean onRegulatorySectionChange(final MutableLiveData<Boolean> regulatorySectionShown, final int fieldId) {
        // Only a whole-object change (BR.all) sets bit 4; other field ids return false.
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets the {@link LifecycleOwner} on this binding and on the included bindings.
     */
    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes need the owner too, or their LiveData bindings would not observe.
        stickyHeaderRegulatoryHeader.setLifecycleOwner(lifecycleOwner);
        stickyHeaderRegulatoryBody.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sets the category ID.
     *
     * @param categoryId The new category ID value.
     */
    @Override
    public void setCategoryId(@Nullable final Integer categoryId) {
        this.categoryId = categoryId;
        synchronized (this) {
            // Bit 16 only drives the header arrow state.
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.categoryId);
        super.requestRebind();
    }

    /**
     * Sets a view model for the brand resources.
     *
     * @param resourceViewModel The new resource view model value.
     */
    @Override
    public void setResourceViewModel(@Nullable final BrandResourceViewModel resourceViewModel) {
        this.resourceViewModel = resourceViewModel;
        synchronized (this) {
            // Bit 8 is not in any mask, because the click handler reads resourceViewModel when a
            // click happens.
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.resourceViewModel);
        super.requestRebind();
    }

    /**
     * Sets a view model for the regulatory content.
     *
     * @param viewModel The new regulatory view model value.
     */
    @Override
    public void setRegulatoryViewModel(@Nullable final BrandViewModel viewModel) {
        this.regulatoryViewModel = viewModel;
        synchronized (this) {
            // Bit 32 refreshes the texts and re-registers the LiveData.
            dirtyFlags |= 32;
        }
        notifyPropertyChanged(BR.regulatoryViewModel);
        super.requestRebind();
    }

    /**
     * Assign a dependency object to the specified variable id.
     *
     * @param variableId Unique id of this variable as specified in the layout file by the tag name.
     * @param variable The object we need to assign dependencies.
     *
     * @return True if we can bind to the dependency value.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns false for an unknown id; a wrong value type raises ClassCastException.
        boolean variableSet = true;
        if (BR.resourceViewModel == variableId) {
            setResourceViewModel((BrandResourceViewModel) variable);
        } else if (BR.categoryId == variableId) {
            setCategoryId((Integer) variable);
        } else if (BR.regulatoryViewModel == variableId) {
            setRegulatoryViewModel((BrandViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
