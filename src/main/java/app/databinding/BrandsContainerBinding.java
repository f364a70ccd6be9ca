/*
 * Concrete binding for the brands_list layout that exposes views and binds no values. The bindings
 * array holds the root ConstraintLayout in slot 0 and the RecyclerView, found by id, in slot 1,
 * which is handed to BrandsListBinding as brandsList. Since no variable or observable field is
 * declared, executeBindings only clears the dirty mask, and any adapter or data for the list has
 * to be set through brandsList directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.velmeria.myveeva.shared.R;

public class BrandsContainerBinding extends BrandsListBinding  {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // brands_list is found by id into slot 1; slot 0 is the root.
        viewIdMap.put(R.id.brands_list, 1);
    }

    @NonNull
    public final ConstraintLayout containerLayout;

    public BrandsContainerBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Two slots: one more than the highest index used, 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }

    public BrandsContainerBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.containerLayout = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag after mapping.
        this.containerLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Only resets the mask; there are no views to update, so pending bits are simply dropped.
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
        // Empty switch: with a local field count of 0 nothing is observed, so this always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
