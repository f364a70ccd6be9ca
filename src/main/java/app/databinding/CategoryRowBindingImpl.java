/*
 * Binds six nullable values to a row with an icon, a header label, a body label and a bottom line
 * view. Each setter stores its value, sets one bit in mDirtyFlags under the object lock and
 * requests a rebind. executeBindings then takes and clears those bits and writes only the matching
 * views, or all of them when the invalidateAll bit 0x40 is set. The Integer from setArrowResId
 * sets bottomLine's visibility, and the Integer from setIconResId sets bodyLabel's visibility. The
 * Drawable becomes the icon image and the two Strings become label text.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmeria.myveeva.shared.R;
import app.ui.contracts.BR;

public class CategoryRowBindingImpl extends ListItemBinding {


    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the view with R.id.arrow slot 5 of the bindings array, so mapBindings finds it by id.
     * The remaining slots are filled from the views tagged in the layout.
     */
    @Nullable public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arrow, 5);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    // one bit per variable, plus the bit set by invalidateAll
    public long mDirtyFlags = -1L;

    /**
     * Builds the six-slot view array from the inflated root and passes it to the main constructor.
     */
    public CategoryRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0 is the root LinearLayout, and slots 1 to 5 go to the superclass in the order it
     * declares them. A slot number here must match the layout's binding index for that view. The 0
     * means no observable fields are watched, which is why onFieldChange has nothing to handle.
     */
    public CategoryRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[1]
        );
        // Clears the tags that mapBindings used to locate these views.
        this.bodyLabel.setTag(null);
        this.bottomLine.setTag(null);
        this.headerLabel.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the root view to this binding before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // No setter uses 0x40, and every mask in executeBindings includes it, so the next pass
            // rewrites every view.
            mDirtyFlags = 0x40L;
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
        if (BR.lineSeparatorVisibility == variableId) {
            setArrowResId((java.lang.Integer) variable);
        }
        else if (BR.categoryType == variableId) {
            setModel((app.core.enums.InquiryCategory) variable);
        }
        else if (BR.bodyTextVisibility == variableId) {
            setIconResId((java.lang.Integer) variable);
        }
        else if (BR.iconDrawable == variableId) {
            setIconDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.headerText == variableId) {
            setHeaderText((java.lang.String) variable);
        }
        else if (BR.bodyText == variableId) {
            setBodyText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setArrowResId(@Nullable java.lang.Integer LineSeparatorVisibility) {
        this.arrowResId = LineSeparatorVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.lineSeparatorVisibility);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable app.core.enums.InquiryCategory CategoryType) {
        // Only stores the value. It sets no dirty bit, requests no rebind, and executeBindings
        // never reads model.
        this.model = CategoryType;
    }
    @Override
    public void setIconResId(@Nullable java.lang.Integer BodyTextVisibility) {
        this.iconResId = BodyTextVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bodyTextVisibility);
        super.requestRebind();
    }
    @Override
    public void setIconDrawable(@Nullable android.graphics.drawable.Drawable IconDrawable) {
        // Sets bit 0x8, which executeBindings uses to refresh the icon image.
        this.iconDrawable = IconDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.iconDrawable);
        super.requestRebind();
    }
    @Override
    public void setHeaderText(@Nullable java.lang.String HeaderText) {
        // Sets bit 0x10, which executeBindings uses for headerLabel's text.
        this.headerText = HeaderText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.headerText);
        super.requestRebind();
    }
    @Override
    public void setBodyText(@Nullable java.lang.String BodyText) {
        // Sets bit 0x20, which executeBindings uses for bodyLabel's text.
        this.bodyText = BodyText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.bodyText);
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
        // Copies and resets the flags inside the lock. A setter that runs during this pass then
        // sets a fresh bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer lineSeparatorVisibility = this.arrowResId;
        java.lang.Integer bodyTextVisibility = this.iconResId;
        android.graphics.drawable.Drawable iconDrawable = this.iconDrawable;
        java.lang.String headerText = this.headerText;
        java.lang.String bodyText = this.bodyText;
        // safeUnbox turns a null Integer into 0, which is View.VISIBLE. For example, after
        // setIconResId(null) the flags are 0x4, the 0x44 test passes and bodyLabel becomes
        // visible.
        int lineSeparatorVisible = 0;
        int bodyTextVisible = 0;

        if ((dirtyFlags & 0x41L) != 0) {
            lineSeparatorVisible = androidx.databinding.ViewDataBinding.safeUnbox(lineSeparatorVisibility);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            bodyTextVisible = androidx.databinding.ViewDataBinding.safeUnbox(bodyTextVisibility);
        }
        // Each test pairs one variable's bit with 0x40. For example, flags of 0x10 from
        // setHeaderText alone match only 0x50, so only headerLabel is rewritten.
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyLabel, bodyText);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.bodyLabel.setVisibility(bodyTextVisible);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.bottomLine.setVisibility(lineSeparatorVisible);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerLabel, headerText);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, iconDrawable);
        }
    }

}
