/*
 * Binds the switch-call layout's seven views into one holder: two icons, two text views, two
 * ZMPrismButtons and the root itself. The root is exposed twice, through getRoot and through
 * rootContainer. Both inflate overloads delegate to bind. bind looks up six children by id in
 * order and builds the holder only when every lookup succeeds, otherwise it throws an exception
 * naming the first missing id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.prism.button.ZMPrismButton;
import us.zoom.videomeetings.R;

public final class PhoneSwitchCallBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView deviceIcon;
    /**
     * The same object as rootView. bind takes it from the root instead of searching for it, so the
     * two fields never differ.
     */
    @NonNull
    public final ConstraintLayout rootContainer;
    @NonNull
    public final ImageView phoneIcon;
    @NonNull
    public final ZMPrismButton switchCallButton;
    @NonNull
    public final TextView deviceNameText;
    @NonNull
    public final TextView userNameText;
    @NonNull
    public final ZMPrismButton switchCallView;

    private PhoneSwitchCallBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView deviceIcon, @NonNull ConstraintLayout rootContainer, @NonNull ImageView phoneIcon, @NonNull ZMPrismButton switchCallButton, @NonNull TextView deviceNameText, @NonNull TextView userNameText, @NonNull ZMPrismButton switchCallView) {
        this.rootView = rootView;
        this.deviceIcon = deviceIcon;
        this.rootContainer = rootContainer;
        this.phoneIcon = phoneIcon;
        this.switchCallButton = switchCallButton;
        this.deviceNameText = deviceNameText;
        this.userNameText = userNameText;
        this.switchCallView = switchCallView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PhoneSwitchCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static PhoneSwitchCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout root, and attached afterwards
        // only if requested. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.view_stub_zm_phone_switch_call, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static PhoneSwitchCallBinding bind(@NonNull View rootView) {
        // ViewBindings.findChildViewById only searches descendants, so the root could not be found
        // this way. That is why rootContainer comes from a cast below.
        int id = R.id.switch_call_device_icon;
        ImageView deviceIcon = ViewBindings.findChildViewById(rootView, id);
        if (deviceIcon != null) {
            // The cast runs only after deviceIcon is found. A root that is not a ConstraintLayout
            // therefore throws ClassCastException here, or a NullPointerException naming the
            // device icon if that lookup fails first.
            ConstraintLayout rootContainer = (ConstraintLayout) rootView;
            id = R.id.switch_call_phone_icon;
            ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
            if (phoneIcon != null) {
                id = R.id.zm_pbx_switch_call_button;
                ZMPrismButton switchCallButton = ViewBindings.findChildViewById(rootView, id);
                if (switchCallButton != null) {
                    id = R.id.zm_pbx_switch_call_device_name;
                    TextView deviceNameText = ViewBindings.findChildViewById(rootView, id);
                    if (deviceNameText != null) {
                        id = R.id.zm_pbx_switch_call_user_name;
                        TextView userNameText = ViewBindings.findChildViewById(rootView, id);
                        if (userNameText != null) {
                            id = R.id.zm_pbx_switch_call_view;
                            ZMPrismButton switchCallView = ViewBindings.findChildViewById(rootView, id);
                            if (switchCallView != null) {
                                // rootContainer is passed for both the root and the rootContainer
                                // parameters.
                                return new PhoneSwitchCallBinding(rootContainer, deviceIcon, rootContainer, phoneIcon, switchCallButton, deviceNameText, userNameText, switchCallView);
                            }
                        }
                    }
                }
            }
        }

        // id holds the first lookup that returned null. For example, a missing user-name view
        // yields its full name after the first four lookups succeed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
