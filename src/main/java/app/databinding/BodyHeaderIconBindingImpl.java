/*
 * Keeps the body_header_icon views in step with the icon and subtitle values by tracking changed
 * inputs in a bit mask. Each setter stores its value, sets its own bit and requests a rebind.
 * executeBindings later copies and clears the mask under the lock and updates only the views whose
 * bits are set. invalidateAll sets a separate bit that refreshes every view, and the constructor
 * uses it for the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velmeria.myveeva.shared.R;
import app.ui.contracts.BR;

public class BodyHeaderIconBindingImpl extends BodyHeaderIconBinding  {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Maps header_label to slot 3 of the bindings array, which the constructor passes on as
        // headerLabel.
        viewIdMap.put(R.id.header_label, 3);
    }

    @NonNull
    public final LinearLayout contentLayout;

    public BodyHeaderIconBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Four slots: 0 the root LinearLayout, 1 the icon image, 2 the body label, 3 the header
        // label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    public BodyHeaderIconBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
        );
        // Clears the binding tags on the views that have bound expressions once they are mapped.
        this.bodyLabel.setTag(null);
        this.iconImg.setTag(null);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings fills both views.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the lock means a setter that runs during the refresh sets a
        // fresh bit and gets its own later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable icon = this.icon;
        java.lang.String subtitle = this.subtitle;
        // 0x6 is the subtitle bit 0x2 plus the full-refresh bit 0x4; after only setIcon the mask
        // is 0x1, so 0x1 & 0x6 is 0 and bodyLabel is left alone.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyLabel, subtitle);
        }
        // 0x5 is the icon bit 0x1 plus 0x4, so the image is set after setIcon or invalidateAll.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImg, icon);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces rather than ORs the mask, because 0x4 alone already covers both views.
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
        // Any id other than these two returns false.
        if (BR.icon == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.websiteURL == variableId) {
            // The subtitle is set under the websiteURL variable id.
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.icon = Icon;
        synchronized(this) {
            // Bit 0x1 marks the icon as changed; the lock matches the one executeBindings holds
            // when it reads and clears the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String WebsiteURL) {
        this.subtitle = WebsiteURL;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.websiteURL);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable fields are tracked, so this always reports
        // no change.
        switch (localFieldId) {
        }
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
