package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.contracts.BR;

/**
 * An implementation of the {@link TitleBinding} for the view in the layout file.
 */
public class HeaderTitleBindingImpl extends TitleBinding {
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
     * The root layout for this view.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The text view that shows the page title.
     */
    @NonNull
    public final TextView titleText;

    static {
        // This layout has no includes and no views without binding expressions, so there is
        // nothing to map.
        includedLayouts = null;
        viewIdMap = null;
    }

    /**
     * Initialize this binding class from an existing instance attached to the specified root
     * {@link View} using the specified {@link DataBindingComponent}.
     *
     * @param component The component that handles the data binding of this binding object.
     * @param root The root {@link View} for the binding object.
     */
    public HeaderTitleBindingImpl(@Nullable final DataBindingComponent component, @NonNull final View root) {
        // Expects exactly 2 tagged views: slot 0 is the root and slot 1 is the title text.
        this(component, root, mapBindings(component, root, 2, includedLayouts, viewIdMap));
    }

    /**
     * Constructor that initializes the {@code bindings} parameter as the root view; it provides a
     * container for the {@link android.view.View} references defined in the layout file.
     *
     * @param component The component that handles the data binding of this binding object.
     * @param root The root {@link View} for the binding object.
     * @param bindings Array containing the embedded elements of our layout file.
     */
    public HeaderTitleBindingImpl(final DataBindingComponent component, final View root, final Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange never has anything to handle.
        super(component, root, 0, 0);
        // Every bit is set until the first executeBindings, so all bindings count as pending.
        dirtyFlags = -1;

        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tag so that a later bind of the same tree does not reuse it.
        rootLayout.setTag(null);

        titleText = (TextView) bindings[1];
        titleText.setTag(null);

        setRootTag(root);

        // Schedules the first pass that pushes the current title into the text view.
        invalidateAll();
    }

    /**
     * Binds data that will be shown on the screen.
     */
    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change made during the pass sets a
        // fresh bit and causes another pass.
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }

        String title = this.title;

        // Mask 3 = bit 1 (title set) | bit 2 (invalidateAll); either one rewrites the text.
        if ((dirtyFlagsLocal & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    /**
     * Returns whether any bindings are waiting to be executed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Marks all bindings as dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone stands for "everything", and the mask 3 check covers it.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Listener that handles changes to our data binding variables defined in layout file.
     *
     * @param localFieldId Unique identifier for this field as a data binding variable.
     * @param object The object containing the value changes.
     * @param fieldId Unique identifier for the changed field.
     *
     * @return True if the changed variable could be bound.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Sets the text of our title {@link TextView}.
     *
     * @param title The new title in text form.
     */
    @Override
    public void setTitle(@Nullable final String title) {
        this.title = title;
        synchronized (this) {
            // Bit 1 marks only the title as dirty.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.title);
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
        // Returns false for any other variable id, so unknown variables are rejected rather than
        // ignored silently.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            return false;
        }
        return true;
    }
}
