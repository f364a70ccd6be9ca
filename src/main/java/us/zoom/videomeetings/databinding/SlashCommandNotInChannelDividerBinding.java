/*
 * Binds the slash-command "not in channel" divider layout: a LinearLayout root with a tip icon and
 * a text view. bind looks up iv_not_in_channel_tip and then tv_divider, and throws
 * NullPointerException naming the first one absent. Both inflate overloads end in bind, so
 * instances only exist with both views present.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class SlashCommandNotInChannelDividerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A TextView filled from R.id.tv_divider, not a dedicated divider view type.
     */
    @NonNull
    public final TextView divider;

    /**
     * Filled from R.id.iv_not_in_channel_tip.
     */
    @NonNull
    public final ImageView tipIcon;

    /**
     * Same object as getRoot, typed as LinearLayout.
     */
    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static SlashCommandNotInChannelDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SlashCommandNotInChannelDividerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. A true attachToParent requires a
        // non-null parent for the addView below.
        View root = inflater.inflate(R.layout.zm_mm_slash_command_not_in_channel_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SlashCommandNotInChannelDividerBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_not_in_channel_tip;
            // The icon is checked first, so a layout missing both views reports
            // iv_not_in_channel_tip.
            ImageView tipIcon = ViewBindings.findChildViewById(rootView, id);
            if (tipIcon == null) {
                break missingId;
            }

            id = R.id.tv_divider;
            TextView divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Argument order tipIcon, divider matches the constructor's parameters, not the field
            // declaration order. The cast throws ClassCastException if the root is not a
            // LinearLayout.
            return new SlashCommandNotInChannelDividerBinding((LinearLayout) rootView, tipIcon,
                    divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private SlashCommandNotInChannelDividerBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView tipIcon, @NonNull TextView divider) {
        this.rootView = rootView;
        this.tipIcon = tipIcon;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
