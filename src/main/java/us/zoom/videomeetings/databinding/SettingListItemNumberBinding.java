/*
 * Binds the zm_setting_list_item_number layout, a ZMPrismLinearLayout root holding two
 * ZMPrismTextView children, tvName and tvNumber. inflate creates the view and hands it to bind.
 * bind finds both children in that order and either returns a binding or throws with the name of
 * the first missing id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class SettingListItemNumberBinding implements ViewBinding {
    /**
     * bind casts the given view to ZMPrismLinearLayout, so the layout root must be that class or a
     * subclass.
     */
    @NonNull
    private final ZMPrismLinearLayout rootView;
    @NonNull
    public final ZMPrismTextView tvName;
    @NonNull
    public final ZMPrismTextView tvNumber;

    @NonNull
    public ZMPrismLinearLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static SettingListItemNumberBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SettingListItemNumberBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater never attaches; the following addView does, so it needs a non-null
        // viewGroup when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.zm_setting_list_item_number, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static SettingListItemNumberBinding bind(@NonNull View view) {
        // id follows the lookup in progress. If tvName is found but tvNumber is not, the exception
        // names tvNumber.
        int id = R.id.tvName;
        ZMPrismTextView zMPrismTextView = (ZMPrismTextView) ViewBindings.findChildViewById(view, R.id.tvName);
        if (zMPrismTextView != null) {
            id = R.id.tvNumber;
            ZMPrismTextView zMPrismTextView2 = (ZMPrismTextView) ViewBindings.findChildViewById(view, R.id.tvNumber);
            if (zMPrismTextView2 != null) {
                // Both children have the same type, so only argument order decides which view
                // lands in tvName and which in tvNumber.
                return new SettingListItemNumberBinding((ZMPrismLinearLayout) view, zMPrismTextView, zMPrismTextView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    private SettingListItemNumberBinding(@NonNull ZMPrismLinearLayout zMPrismLinearLayout, @NonNull ZMPrismTextView zMPrismTextView, @NonNull ZMPrismTextView zMPrismTextView2) {
        this.rootView = zMPrismLinearLayout;
        this.tvName = zMPrismTextView;
        this.tvNumber = zMPrismTextView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
