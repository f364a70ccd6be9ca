/*
 * Concrete binding whose root LinearLayout holds an icon and a header label, exposed through
 * HeaderIconBinding2. Both children are located by id through viewIdMap, and the constructor
 * clears the binding tag on the root only. No variables or observed fields exist, so dirty
 * tracking only records the initial full-refresh bit and executeBindings updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velmeria.myveeva.shared.R;

public class HeaderContentBinding extends HeaderIconBinding2  {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.icon, 1);
        // Slots: 0 root, 1 icon image, 2 header label; the constructor passes slot 2 before slot 1
        // to match the superclass parameter order.
        viewIdMap.put(R.id.header_label, 2);
    }

    @NonNull
    public final LinearLayout contentLayout;

    public HeaderContentBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Three slots, for indexes 0 through 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    public HeaderContentBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[1]
        );
        this.contentLayout = (LinearLayout) bindings[0];
        // Only the root's tag is cleared after mapping.
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Sets 0x1 so a pending pass is reported until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clears the mask under the lock; no view depends on it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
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
