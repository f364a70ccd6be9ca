/*
 * Binds a brand header's two text views from three variables: a Brand, an Integer visibility and a
 * Spannable full name. Each setter stores its value, sets its own dirty bit (1, 2 or 4) and
 * requests a rebind, while invalidateAll sets bit 8 for a full refresh. executeBindings takes and
 * clears those bits and updates only the views whose inputs changed. No observable fields are
 * registered, so only the setters and invalidateAll start an update.
 */
package app.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velmeria.engage.framework.core.data.model.Brand;

import app.ui.contracts.BR;

public class BrandNameBinding extends BrandHeaderBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout brandHeaderLayout;

    public long dirtyFlags = -1L;

    public BrandNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots. The next constructor casts slots 1 and 2 to TextView and slot 0 to
        // LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public BrandNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        this.brandName.setTag(null);
        this.companyName.setTag(null);
        this.brandHeaderLayout = (LinearLayout) bindings[0];
        this.brandHeaderLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is bit 3, which masks 9, 0xA and 0xC all include, so every view is refreshed.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false. A value of the wrong type fails its cast.
        if (BR.brand == variableId) {
            setBrand((Brand) variable);
        } else if (BR.companyLabelVisibility == variableId) {
            setCompanyLabelVisibility((Integer) variable);
        } else if (BR.brandFullName == variableId) {
            setBrandFullName((Spannable) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setBrand(@Nullable Brand brand) {
        this.brand = brand;
        synchronized (this) {
            // Bit 0 (value 1) is read through mask 9 in executeBindings.
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.brand);
        super.requestRebind();
    }

    @Override
    public void setCompanyLabelVisibility(@Nullable Integer companyLabelVisibility) {
        this.companyLabelVisibility = companyLabelVisibility;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.companyLabelVisibility);
        super.requestRebind();
    }

    @Override
    public void setBrandFullName(@Nullable Spannable brandFullName) {
        this.brandFullName = brandFullName;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.brandFullName);
        super.requestRebind();
    }

    /**
     * The superclass was given zero local fields, so nothing is observed and there is never a
     * field change to report.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // Snapshot and clear under the lock, so that changes made during the pass are kept for
            // the next one.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        int safeUnboxCompanyLabelVisibility = 0;

        String brandGetCompanyName = null;

        Brand brand = this.brand;

        Integer companyLabelVisibility = this.companyLabelVisibility;

        Spannable brandFullName = this.brandFullName;

        // 9 is the brand bit plus the full-refresh bit. With a null brand, the company name text
        // is set to null.
        long dirtyFlags3 = dirtyFlags2 & 9L;
        if (dirtyFlags3 != 0L && brand != null)
            brandGetCompanyName = brand.getCompanyName();


        // 0xA is 2 + 8.
        long dirtyFlags4 = dirtyFlags2 & 0xAL;
        if (dirtyFlags4 != 0L)
            safeUnboxCompanyLabelVisibility = safeUnbox(companyLabelVisibility);

        // 0xC is 4 + 8. brandName shows the Spannable full name, not any value taken from brand.
        if ((dirtyFlags2 & 0xCL) != 0L)
            TextViewBindingAdapter.setText(this.brandName, brandFullName);
        if (dirtyFlags3 != 0L)
            TextViewBindingAdapter.setText(this.companyName, brandGetCompanyName);
        if (dirtyFlags4 != 0L)
            this.companyName.setVisibility(safeUnboxCompanyLabelVisibility);
    }
}
