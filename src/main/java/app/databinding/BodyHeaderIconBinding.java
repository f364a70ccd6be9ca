/*
 * Declares typed view handles for the body_header_icon layout (a body label, a header label and an
 * icon image) and two bindable values, a subtitle string and an icon drawable. Every inflate and
 * bind overload funnels into ViewDataBinding with that layout id and casts the result to this
 * type. Subclasses implement the two setters, and the getters here return whatever those setters
 * last stored.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeria.myveeva.shared.R;

public abstract class BodyHeaderIconBinding extends ViewDataBinding {

    /**
     * The subclass reads this when it refreshes bodyLabel; it is written through setSubtitle so
     * the change is recorded in the dirty mask.
     */
    @Bindable
    protected String subtitle;
    @Bindable
    protected Drawable icon;
    @NonNull
    public final TextView bodyLabel;
    @NonNull
    public final TextView headerLabel;
    @NonNull
    public final ImageView iconImg;

    public BodyHeaderIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView bodyLabel, TextView headerLabel, ImageView iconImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyLabel = bodyLabel;
        this.headerLabel = headerLabel;
        this.iconImg = iconImg;
    }

    @NonNull
    public static BodyHeaderIconBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, so the caller must add the returned root view to a
        // hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BodyHeaderIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to the given parent; the parent is
        // also used for layout params either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BodyHeaderIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BodyHeaderIconBinding>inflateInternal(inflater, R.layout.body_header_icon, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BodyHeaderIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BodyHeaderIconBinding>inflateInternal(inflater, R.layout.body_header_icon, null, false, component);
    }

    public static BodyHeaderIconBinding bind(@NonNull View view) {
        // Wraps a view already inflated from body_header_icon instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BodyHeaderIconBinding bind(@NonNull View view, @Nullable Object component) {
        return (BodyHeaderIconBinding)bind(component, view, R.layout.body_header_icon);
    }

    /**
     * The implementation in BodyHeaderIconBindingImpl stores the value, sets its dirty bit and
     * requests a rebind, which pushes it into iconImg.
     */
    public abstract void setIcon(@Nullable Drawable icon);
    @Nullable
    public Drawable getIcon() {
        return icon;
    }

    public abstract void setSubtitle(@Nullable String subtitle);
    @Nullable
    public String getSubtitle() {
        return subtitle;
    }
}
