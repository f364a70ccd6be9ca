/*
 * Concrete binding for the environment selection layout: it wires the close and done buttons to an
 * EnvironmentListListener and drives the included header binding. The header is registered as a
 * contained binding, and invalidation, pending-binding checks, the lifecycle owner and each
 * executeBindings pass are all forwarded to it. The view model is stored, but no view reads it
 * here. The only views this class updates itself are the two buttons, whose listeners are attached
 * on the full rebind.
 */
package app.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmeria.engage.R;

import app.environment.list.EnvironmentListListener;
import app.databinding.HeaderTitleBinding;
import app.viewmodel2.EnvironmentViewModel;

public class EnvironmentSelectionFragmentBinding extends EnvironmentSelectionBinding implements listeners.ViewClickAdapter.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table has 10 slots, matching the count passed to mapBindings; slot 3, a
        // LinearLayout, holds the grey_list_item_header layout, whose binding lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(3, 
            new String[] {"grey_list_item_header"},
            new int[] {4},
            new int[] {R.layout.grey_list_item_header});
        // Views that have ids but no binding expressions go in slots 5 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_section, 5);
        sViewsWithIds.put(R.id.share_contact_title, 6);
        sViewsWithIds.put(R.id.scroll_view, 7);
        sViewsWithIds.put(R.id.divider_line, 8);
        sViewsWithIds.put(R.id.environment_list, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    /**
     * mCallback6 carries source id 2 and serves the done button; mCallback5 carries id 1 and
     * serves the close button.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    public EnvironmentSelectionFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public EnvironmentSelectionFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 is the included header binding, whose events onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (HeaderTitleBinding) bindings[4]
            , (androidx.compose.ui.platform.ComposeView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.closeButton.setTag(null);
        this.doneButton.setTag(null);
        // Makes this binding the header's container, so a rebind the header requests is carried
        // out through this binding.
        setContainedBinding(this.environmentHeader);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.parentView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new listeners.ViewClickAdapter(this, 2);
        mCallback5 = new listeners.ViewClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8, the full rebind, replaces the flags, and the header is invalidated as
                // well so both refresh in the same pass.
                mDirtyFlags = 0x8L;
        }
        environmentHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending for this binding.
        if (environmentHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 14 sets the listener and 50 the view model; any other id returns false.
        if (14 == variableId) {
            setEnvironmentSelectionInterface((EnvironmentListListener) variable);
        }
        else if (50 == variableId) {
            setViewModel((EnvironmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnvironmentSelectionInterface(@Nullable EnvironmentListListener EnvironmentSelectionInterface) {
        this.mEnvironmentSelectionInterface = EnvironmentSelectionInterface;
        synchronized(this) {
            // Bit 0x2 is in no mask tested by executeBindings, so this rebind updates no view;
            // onViewClicked reads the field at click time, so the new listener serves the next
            // click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable EnvironmentViewModel ViewModel) {
        // Only stores the reference: no bit is set, no rebind is requested, and executeBindings
        // reads no view model.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner, so any LiveData it observes follows the same
        // lifecycle.
        environmentHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEnvironmentHeader((HeaderTitleBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEnvironmentHeader(HeaderTitleBinding EnvironmentHeader, int fieldId) {
        // A whole-value change of the header sets bit 0x1; executeBindings runs the header pass on
        // every call regardless of the bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during the pass trigger a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Button listeners are attached only on a full rebind, which only invalidateAll sets.
        if ((dirtyFlags & 0x8L) != 0) {

            this.closeButton.setOnClickListener(mCallback5);
            this.doneButton.setOnClickListener(mCallback6);
        }
        // Runs the header's pending bindings after this binding's own, on every pass.
        executeBindingsOn(environmentHeader);
    }
    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        // Id 2, the done button, calls onEnvironmentSelected; id 1, the close button, calls
        // onClose. With no listener set, or with any other id, the click is ignored.
        switch(sourceId) {
            case 2: {
                // environmentSelectionInterface != null
                boolean environmentSelectionInterfaceJavaLangObjectNull = false;
                // environmentSelectionInterface
                EnvironmentListListener environmentSelectionInterface = mEnvironmentSelectionInterface;



                environmentSelectionInterfaceJavaLangObjectNull = (environmentSelectionInterface) != (null);
                if (environmentSelectionInterfaceJavaLangObjectNull) {




                    environmentSelectionInterface.onEnvironmentSelected();
                }
                break;
            }
            case 1: {
                // environmentSelectionInterface != null
                boolean environmentSelectionInterfaceJavaLangObjectNull = false;
                // environmentSelectionInterface
                EnvironmentListListener environmentSelectionInterface = mEnvironmentSelectionInterface;



                environmentSelectionInterfaceJavaLangObjectNull = (environmentSelectionInterface) != (null);
                if (environmentSelectionInterfaceJavaLangObjectNull) {




                    environmentSelectionInterface.onClose();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): environmentHeader
        flag 1 (0x2L): environmentSelectionInterface
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
