/*
 * Concrete binding for welcome_back_modal that pushes the Spanned value into the inviteSentTo
 * label. setSpannedText stores the value, sets dirty bit 0x2 and requests a rebind.
 * executeBindings then copies and clears the mask under the lock and updates the label when bit
 * 0x2 or the full-refresh bit 0x4 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velmeria.myveeva.shared.R;
import app.ui.contracts.BR;

public class WelcomeBackModalBindingImpl2 extends WelcomeBackModalBinding2  {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.invite_sent, 2);
        viewIdMap.put(R.id.checkmark, 3);
        // invite_sent, checkmark and ok_button are found by id into slots 2 to 4; slot 0 is the
        // root and slot 1 the inviteSentTo label.
        viewIdMap.put(R.id.ok_button, 4);
    }

    public WelcomeBackModalBindingImpl2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Five slots, indexes 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    public WelcomeBackModalBindingImpl2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.Button) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // Only the label and the root, the two views not in viewIdMap, get their tags cleared.
        this.inviteSentTo.setTag(null);
        this.welcomeBackModal.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit 0x4 so the first pass sets the label text.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.Spanned spannedText = this.spannedText;

        // 0x6 is the spanned bit 0x2 plus 0x4; after setSpannedText the mask is 0x2, and 0x2 & 0x6
        // is 2, so the label is updated.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inviteSentTo, spannedText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The email id feeds setText and sentToString feeds setSpannedText; other ids return
        // false.
        if (BR.email == variableId) {
            setText((java.lang.String) variable);
        }
        else if (BR.sentToString == variableId) {
            setSpannedText((android.text.Spanned) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable java.lang.String Email) {
        this.text = Email;
    }

    @Override
    public void setSpannedText(@Nullable android.text.Spanned SentToString) {
        this.spannedText = SentToString;
        synchronized(this) {
            // Locked so the bit cannot be lost while executeBindings swaps the mask out.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's sentToString property before the rebind is queued.
        notifyPropertyChanged(BR.sentToString);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
