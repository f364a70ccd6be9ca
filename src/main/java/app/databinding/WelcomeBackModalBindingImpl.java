/*
 * Copies two strings into the modal's title and success text views, updating only the view whose
 * string changed. Each setter stores its value, ORs in a dirty bit (0x1 for success, 0x2 for
 * title), notifies listeners and requests a rebind. executeBindings takes and clears the bits
 * under the lock and writes each text whose mask matches. invalidateAll sets 0x4, which both masks
 * include, so the constructor's call causes one full pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmeria.myveeva.shared.R;

public class WelcomeBackModalBindingImpl extends WelcomeBackModalBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The check mark and OK button are found by id and placed in slots 3 and 4. Slots 1 and 2
        // hold the title and success views, and slot 0 holds the layout root.
        sViewsWithIds.put(R.id.check_mark, 3);
        sViewsWithIds.put(R.id.ok_button, 4);
    }

    public long mDirtyFlags = -1L;

    public WelcomeBackModalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public WelcomeBackModalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.Button) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // Only the three views filled by bindings have their tags cleared; the two views found by
        // id are left alone.
        this.successView.setTag(null);
        this.titleView.setTag(null);
        this.welcomeBackModalLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // Ids other than successText and titleText return false, and a non-String value throws
        // ClassCastException.
        boolean variableSet = true;
        if (app.ui.contracts.BR.successText == variableId) {
            setSuccessText((String) variable);
        }
        else if (app.ui.contracts.BR.titleText == variableId) {
            setTitleText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSuccessText(@Nullable String SuccessText) {
        this.mSuccessText = SuccessText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.ui.contracts.BR.successText);
        super.requestRebind();
    }
    @Override
    public void setTitleText(@Nullable String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.ui.contracts.BR.titleText);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String successText = mSuccessText;
        java.lang.String titleText = mTitleText;

        // 0x5 matches either a success change or a full invalidate. For example, after only
        // setTitleText the mask is 0x2, so 0x2 & 0x5 is 0 and only the title view is written.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.successView, successText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
        }
    }
}
