/*
 * Binds registration_trap_fragment by locating its views, wiring two buttons to a
 * VerifyActionListener and tracking pending work in a bit field. Construction maps the inflated
 * hierarchy into a 12-slot array and hands the views to the superclass. It then creates two click
 * adapters and requests a first pass, which attaches the adapters to the buttons. Clicks come back
 * through onViewClicked, which reads the current listener at that moment, so later listener
 * changes need no view work. The methods here read and write mDirtyFlags under the instance lock.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.velmeria.engage.R;

import listeners.ViewClickAdapter;
import registration.ui.VerifyActionListener;

public class RegistrationTrapBindingImpl extends RegistrationTrapBinding implements ViewClickAdapter.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // View ids fill slots 3 to 11 of the bindings array; slots 0 to 2 (the scroll view and the
        // two buttons) are found through their layout tags, which the constructor clears
        // afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.warning_icon, 3);
        sViewsWithIds.put(R.id.registration_limited, 4);
        sViewsWithIds.put(R.id.need_to_join, 5);
        sViewsWithIds.put(R.id.sign_in_not_required, 6);
        sViewsWithIds.put(R.id.read_faq, 7);
        sViewsWithIds.put(R.id.section_divider, 8);
        sViewsWithIds.put(R.id.engage_connect_app, 9);
        sViewsWithIds.put(R.id.want_to_connect_and_chat, 10);
        sViewsWithIds.put(R.id.pharma_should_install, 11);
    }
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback1;

    public RegistrationTrapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: three tagged views at 0 to 2 plus the nine id-mapped views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public RegistrationTrapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: this layout observes no LiveData or observable fields, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (MaterialButton) bindings[2]
            , (MaterialButton) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (ScrollView) bindings[0]
            , (View) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (ImageView) bindings[3]
            );
        this.getEngageConnectButton.setTag(null);
        this.joinMeetingButton.setTag(null);
        this.scrollView.setTag(null);
        // Records this binding on the root view so a later lookup from that view returns it
        // instead of mapping the hierarchy again.
        setRootTag(root);
        // listeners
        mCallback2 = new ViewClickAdapter(this, 2);
        // Each adapter carries a source id for onViewClicked: id 1 is the one attached to
        // joinMeetingButton, id 2 the one attached to the other button.
        mCallback1 = new ViewClickAdapter(this, 1);
        // Requests the first pass that attaches the click adapters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value with just the
                // full-rebind bit 0x2; the listener bit can be dropped because executeBindings
                // never reads it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38 is the listener's variable id; any other id returns false, and a value of the wrong
        // type throws ClassCastException from the cast.
        if (38 == variableId) {
            setRegistrationTrapInterface((VerifyActionListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRegistrationTrapInterface(@Nullable VerifyActionListener RegistrationTrapInterface) {
        this.mRegistrationTrapInterface = RegistrationTrapInterface;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so the requested pass changes no views;
            // the new listener is picked up by the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means bits raised while views are being updated
            // trigger a later pass instead of being lost.
            mDirtyFlags = 0;
        }

        // The adapters never change, so attaching them on the full-rebind pass alone is enough.
        if ((dirtyFlags & 0x2L) != 0) {
            this.getEngageConnectButton.setOnClickListener(mCallback2);
            this.joinMeetingButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onViewClicked(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // Source id 1, from joinMeetingButton, calls onSecondaryAction; with a null
                // listener the click is ignored.
                VerifyActionListener registrationTrapInterface = mRegistrationTrapInterface;
                if (registrationTrapInterface != null) {
                    registrationTrapInterface.onSecondaryAction();
                }
                break;
            }
            // Source id 2, from the other button, calls onPrimaryAction.
            case 2: {
                VerifyActionListener registrationTrapInterface = mRegistrationTrapInterface;
                if (registrationTrapInterface != null) {
                    registrationTrapInterface.onPrimaryAction();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): registrationTrapInterface
        flag 1 (0x2L): null
    flag mapping end*/
}
