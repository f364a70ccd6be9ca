package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.brarelix.BrandResourceViewModel;
import app.brand.BrandViewModel;
import com.velmeria.myveeva.shared.R;

/**
 * This class holds all of the {@link android.view.View} references defined in the layout file.
 */
public abstract class BrandCategoryBinding extends ViewDataBinding {
    /**
     * The backing field for the resourceViewModel property.
     */
    @Bindable
    public BrandResourceViewModel resourceViewModel;

    /**
     * The backing field for the categoryId property.
     */
    @Bindable
    public Integer categoryId;

    /**
     * The backing field for the regulatoryViewModel property.
     */
    @Bindable
    public BrandViewModel regulatoryViewModel;

    /**
     * The compose view for the send brand resource dialog.
     */
    @NonNull
    public final ComposeView sendBrandResourceDialog;

    /**
     * The root layout for the brand category page.
     */
    @NonNull
    public final ConstraintLayout brandCategoryPage;

    /**
     * The list of brand category resources.
     */
    @NonNull
    public final RecyclerView brandCategoryResourceList;

    /**
     * The guideline for the regulatory section.
     */
    @NonNull
    public final Guideline regulatoryGuideline;

    /**
     * The layout that holds our regulatory content.
     */
    @NonNull
    public final LinearLayout stickyHeader;

    /**
     * The included regulatory body layout.
     */
    @NonNull
    public final RegulatoryTextBinding stickyHeaderRegulatoryBody;

    /**
     * The included regulatory header layout.
     */
    @NonNull
    public final RegulatoryHeaderBinding stickyHeaderRegulatoryHeader;

    /**
     * Constructor that initializes the {@code view} parameter as the root view; it provides a
     * container for the {@link android.view.View} references defined in the layout file.
     *
     * @param component The component that handles the data binding of this binding object.
     * @param view The root view.
     * @param localFieldCount The number of local fields in this binding object.
     * @param sendBrandResourceDialog A {@link ComposeView}.
     * @param brandCategoryPage A {@link ConstraintLayout}.
     * @param brandCategoryResourceList A {@link RecyclerView}.
     * @param regulatoryGuideline A {@link Guideline}.
     * @param stickyHeader A {@link LinearLayout}.
     * @param stickyHeaderRegulatoryBody A {@link RegulatoryTextBinding}.
     * @param stickyHeaderRegulatoryHeader A {@link RegulatoryHeaderBinding}.
     */
    public BrandCategoryBinding(
            final Object component,
            final View view,
            final int localFieldCount,
            final ComposeView sendBrandResourceDialog,
            final ConstraintLayout brandCategoryPage,
            final RecyclerView brandCategoryResourceList,
            final Guideline regulatoryGuideline,
            final LinearLayout stickyHeader,
            final RegulatoryTextBinding stickyHeaderRegulatoryBody,
            final RegulatoryHeaderBinding stickyHeaderRegulatoryHeader) {
        // Stores references only after the superclass has registered the root view and the count
        // of observed local fields.
        super(component, view, localFieldCount);
        this.sendBrandResourceDialog = sendBrandResourceDialog;
        this.brandCategoryPage = brandCategoryPage;
        this.brandCategoryResourceList = brandCategoryResourceList;
        this.regulatoryGuideline = regulatoryGuideline;
        this.stickyHeader = stickyHeader;
        this.stickyHeaderRegulatoryBody = stickyHeaderRegulatoryBody;
        this.stickyHeaderRegulatoryHeader = stickyHeaderRegulatoryHeader;
    }

    /**
     * Initializes a new instance of the {@link BrandCategoryBinding} for the view in the layout file.
     *
     * @param view Root of the view being bound.
     *
     * @return An instance of {@link BrandCategoryBinding}.
     */
    public static BrandCategoryBinding bindView(@NonNull final View view) {
        // Uses the app-wide default component, so callers that never set one still get a binding.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated.
     *
     * Initializes a new instance of the {@link BrandCategoryBinding} for the view in the layout file.
     *
     * @param view Root of the view being bound.
     * @param component The component that handles the data binding of this binding object.
     *
     * @return An instance of {@link BrandCategoryBinding}.
     */
    @Deprecated
    public static BrandCategoryBinding bindViewWithComponent(
            @NonNull final View view, @Nullable final Object component) {
        // The view must be inflated from the brand category layout, because the implementation
        // casts its binding slots to fixed view types.
        return (BrandCategoryBinding) bind(component, view, R.layout.BRAND_CATEGORY);
    }

    /**
     * Initializes a new instance of the {@link BrandCategoryBinding} for the view in the layout file.
     *
     * @param layoutInflater The {@link LayoutInflater} used to inflate the layout file.
     *
     * @return An instance of {@link BrandCategoryBinding}.
     */
    @NonNull
    public static BrandCategoryBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Inflates detached, with no parent, so no parent layout params are applied.
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Initializes a new instance of the {@link BrandCategoryBinding} for the view in the layout file.
     *
     * @param layoutInflater The {@link LayoutInflater} used to inflate the layout file.
     * @param viewGroup The parent {@link ViewGroup}.
     * @param attachToParent Whether to attach the inflated hierarchy to {@code viewGroup}.
     *
     * @return An instance of {@link BrandCategoryBinding}.
     */
    @NonNull
    public static BrandCategoryBinding inflateIntoRoot(
            @NonNull final LayoutInflater layoutInflater,
            @Nullable final ViewGroup viewGroup,
            boolean attachToParent) {
        // Same as the overload with an explicit component, but with the default component filled
        // in.
        return inflateIntoRootWithComponent(
                layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated.
     *
     * Initializes a new instance of the {@link BrandCategoryBinding} for the view in the layout file.
     *
     * @param layoutInflater The {@link LayoutInflater} used to inflate the layout file.
     * @param viewGroup The parent {@link ViewGroup}.
     * @param attachToParent Whether to attach the inflated hierarchy to {@code viewGroup}.
     * @param component The component that handles the data binding of this binding object.
     *
     * @return An instance of {@link BrandCategoryBinding}.
     */
    @NonNull
    @Deprecated
    public static BrandCategoryBinding inflateIntoRootWithComponent(
            @NonNull final LayoutInflater layoutInflater,
            @Nullable final ViewGroup viewGroup,
            boolean attachToParent,
            @Nullable final Object component) {
        // Every inflate path ends here, so the brand category layout id is chosen in one place.
        return inflateInternal(
                layoutInflater,
                R.layout.BRAND_CATEGORY,
                viewGroup,
                attachToParent,
                component);
    }

    /**
     * This method is deprecated.
     *
     * Initializes a new instance of the {@link BrandCategoryBinding} for the view in the layout file.
     *
     * @param layoutInflater The {@link LayoutInflater} used to inflate the layout file.
     * @param component The component that handles the data binding of this binding object.
     *
     * @return An instance of {@link BrandCategoryBinding}.
     */
    @NonNull
    @Deprecated
    public static BrandCategoryBinding inflateWithComponent(
            @NonNull final LayoutInflater layoutInflater, @Nullable final Object component) {
        // A null parent with attachToParent false gives a root that the caller must attach itself.
        return inflateIntoRootWithComponent(layoutInflater, null, false, component);
    }

    /**
     * Gets the category ID.
     *
     * @return The value of the category ID.
     */
    @Nullable
    public Integer getCategoryId() {
        // Null until set; a null value is passed unchanged to the header's arrow state.
        return categoryId;
    }

    /**
     * Gets a view model for the brand resources.
     *
     * @return The value of the resource view model.
     */
    @Nullable
    public BrandResourceViewModel getResourceViewModel() {
        // Null until set; sticky header clicks do nothing while it is null.
        return resourceViewModel;
    }

    /**
     * Gets a view model for the regulatory content.
     *
     * @return The value of the regulatory view model.
     */
    @Nullable
    public BrandViewModel getRegulatoryViewModel() {
        // Null until set; the regulatory section then stays hidden and its texts are null.
        return regulatoryViewModel;
    }

    /**
     * Sets the category ID.
     *
     * @param categoryId The new category ID value.
     */
    public abstract void setCategoryId(@Nullable final Integer categoryId);

    /**
     * Sets a view model for the brand resources.
     *
     * @param resourceViewModel The new resource view model value.
     */
    public abstract void setResourceViewModel(@Nullable final BrandResourceViewModel resourceViewModel);

    /**
     * Sets a view model for the regulatory content.
     *
     * @param regulatoryViewModel The new regulatory view model value.
     */
    public abstract void setRegulatoryViewModel(@Nullable final BrandViewModel regulatoryViewModel);
}
