/*
 * Fills the ContactSectionBinding views from an inflated layout and keeps two values, a Boolean
 * and a Drawable, in sync with them. Each setter marks its bit in mDirtyFlags under the lock and
 * requests a rebind. executeBindings then snapshots and clears the bits. The Boolean drives
 * commaWithSpace through ViewBindingAdapters.setVisibleIf, and the Drawable is set on iconImg; the
 * other views are only exposed, not written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.ViewBindingAdapters;
import app.ui.contracts.BR;
import com.velmeria.myveeva.shared.R;

public class ContactSectionBindingImpl extends ContactSectionBinding {


    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps arrow, headerLabel, connections and contacts to slots 3 to 6 by id. Slots 1 and 2
     * (iconImg and commaWithSpace) are found through their tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrow, 3);
        sViewsWithIds.put(R.id.headerLabel, 4);
        sViewsWithIds.put(R.id.connections, 5);
        sViewsWithIds.put(R.id.contacts, 6);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    // one bit per variable, plus the bit set by invalidateAll
    public long mDirtyFlags = -1L;

    /**
     * Seven slots: the root at 0 plus the six views.
     */
    public ContactSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ContactSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here must match the superclass parameters: arrow 3, commaWithSpace 2,
        // connections 5, contacts 6, headerLabel 4, iconImg 1.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[1]
        );
        // Only the views located by tag have their tags cleared.
        this.commaWithSpace.setTag(null);
        this.iconImg.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 belongs to no setter, and both masks in executeBindings include it, so the
            // next pass applies both values.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.hasConnectionsAndContacts == variableId) {
            setHasConnectionsAndContacts((Boolean) variable);
        }
        else if (BR.icon == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHasConnectionsAndContacts(@Nullable Boolean HasConnectionsAndContacts) {
        this.mHasConnectionsAndContacts = HasConnectionsAndContacts;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hasConnectionsAndContacts);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a concurrent setter's bit survives for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasConnectionsAndContacts = this.mHasConnectionsAndContacts;
        android.graphics.drawable.Drawable icon = this.mIcon;
        // safeUnbox maps a null Boolean to false. For example, after setIcon alone the flags are
        // 0x2, so 0x5 fails and only iconImg is updated.
        boolean hasConnectionsAndContactsValue = false;

        if ((dirtyFlags & 0x5L) != 0) {
            hasConnectionsAndContactsValue = androidx.databinding.ViewDataBinding.safeUnbox(hasConnectionsAndContacts);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapters.setVisibleIf(this.commaWithSpace, hasConnectionsAndContactsValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImg, icon);
        }
    }
}
