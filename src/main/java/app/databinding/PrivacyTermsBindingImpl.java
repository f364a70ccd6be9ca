package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import ui.me.AccountPageCallbacks;
import app.clicks.ClickForwarder;
import app.ui.contracts.BR;
import com.velmeria.myveeva.shared.R;

/**
 * An implementation of the {@link PrivacyTermsBinding} for the view in the layout file.
 */
public class PrivacyTermsBindingImpl extends PrivacyTermsBinding implements ClickForwarder.ClickHandler {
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
     * A click listener for the button to delete the account.
     */
    @Nullable
    public final View.OnClickListener deleteAccountListener;

    /**
     * A click listener for the privacy button.
     */
    @Nullable
    public final View.OnClickListener privacyListener;

    /**
     * A click listener for the terms button.
     */
    @Nullable
    public final View.OnClickListener termsListener;

    /**
     * The root layout for this view.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Cards have no expressions but are still mapped, to slots 4 to 6, so the base class
        // receives them.
        viewIdMap.put(R.id.TERMS_CARD, 4);
        viewIdMap.put(R.id.PRIVACY_CARD, 5);
        viewIdMap.put(R.id.DELETE_ACCOUNT_CARD, 6);
    }

    /**
     * Initialize this binding class from an existing instance attached to the specified root
     * {@link View} using the specified {@link DataBindingComponent}.
     *
     * @param component The component that handles the data binding of this binding object.
     * @param root The root {@link View} for the binding object.
     */
    public PrivacyTermsBindingImpl(@Nullable final DataBindingComponent component, @NonNull final View root) {
        // 7 slots: 0 root, 1 to 3 buttons, 4 to 6 cards.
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
    public PrivacyTermsBindingImpl(final DataBindingComponent component, final View root, final Object[] bindings) {
        // Slot order: 1 terms button, 2 privacy button, 3 delete button; the cards follow the same
        // order in slots 4 to 6.
        super(component, root, 0, (Button) bindings[3], (CardView) bindings[6], (Button) bindings[2], (CardView) bindings[5],
                (Button) bindings[1], (CardView) bindings[4]);
        dirtyFlags = -1;

        deleteAccountButton.setTag(null);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        privacyButton.setTag(null);
        termsButton.setTag(null);
        setRootTag(root);

        // The ids 1 to 3 given here must match the case labels in handleClick.
        deleteAccountListener = new ClickForwarder(this, 3);
        termsListener = new ClickForwarder(this, 1);
        privacyListener = new ClickForwarder(this, 2);

        invalidateAll();
    }

    /**
     * Forwards a click from one of the button listeners to the view model.
     *
     * @param id The id of the listener that was clicked.
     * @param view The {@link View} that raises the button click event.
     */
    @Override
    public final void handleClick(final int id, final View view) {
        // The view model is read once, so a concurrent setViewModel cannot change it between the
        // null check and the call.
        final AccountPageCallbacks model = viewModel;
        switch(id) {
            // terms button
            case 1:
            if (null != model) {
                model.onConfirm();
            }
            break;

            // privacy button
            case 2:
            if (null != model) {
                model.onDelete();
            }
            break;

            // delete account button
            case 3:
            if (null != model) {
                model.onCancel();
            }
            break;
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

        // Only invalidateAll sets bit 2, so listeners are attached once; changing the view model
        // does not reattach them, because they read viewModel at click time.
        if ((dirtyFlagsLocal & 2) != 0){
            deleteAccountButton.setOnClickListener(deleteAccountListener);
            privacyButton.setOnClickListener(privacyListener);
            termsButton.setOnClickListener(termsListener);
        }
    }

    /**
     * Returns whether any bindings are waiting to be executed.
     *
     * @return Indication as to whether we have binding changes waiting.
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
     * @return Returns {@code true} if the changed variable was bound.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Sets the view model using {@link AccountPageCallbacks}.
     *
     * @param viewModel The new view model to bind.
     */
    @Override
    public void setViewModel(@Nullable final AccountPageCallbacks viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 needs no rebinding pass, since clicks look up the current view model.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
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
        if (BR.viewModel == variableId) {
            setViewModel((AccountPageCallbacks) variable);
        }
        else {
            return false;
        }
        return true;
    }
}
