/*
 * Binds the four required children of a small popup layout whose root is a LinearLayout, and
 * exposes them as final fields. inflate creates the tree and may attach it to a parent, then
 * delegates to bind. bind checks each id in order and throws on the first one missing.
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

public final class ZmMmAddToChannelPopupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAddToChannelTip;

    /**
     * The same object as rootView. bind fills it by casting the root, not by looking up an id.
     */
    @NonNull
    public final LinearLayout rootPanel;

    @NonNull
    public final LinearLayout panelAddToChannel;

    @NonNull
    public final TextView tvAddToChannel;

    @NonNull
    public final TextView tvTitle;

    private ZmMmAddToChannelPopupBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivAddToChannelTip, @NonNull LinearLayout rootPanel,
            @NonNull LinearLayout panelAddToChannel,
            @NonNull TextView tvAddToChannel, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivAddToChannelTip = ivAddToChannelTip;
        this.rootPanel = rootPanel;
        this.panelAddToChannel = panelAddToChannel;
        this.tvAddToChannel = tvAddToChannel;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ZmMmAddToChannelPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmMmAddToChannelPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, and parent only supplies layout params. When
        // attachToParent is true, a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.zm_mm_add_to_channel_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZmMmAddToChannelPopupBinding bind(@NonNull View rootView) {
        // id always holds the view currently looked up, so the exception can name it
        int id;
        // Every null lookup breaks to the exception code after this block, and id still names the
        // view that failed.
        missingId: {
            id = R.id.iv_add_to_channel_tip;
            ImageView ivAddToChannelTip = ViewBindings.findChildViewById(rootView, id);
            if (ivAddToChannelTip == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this throws ClassCastException once the first
            // lookup has passed. The cast value becomes rootPanel.
            LinearLayout rootCopy = (LinearLayout) rootView;

            id = R.id.panelAddToChannel;
            LinearLayout panelAddToChannel = ViewBindings.findChildViewById(rootView, id);
            if (panelAddToChannel == null) {
                break missingId;
            }

            id = R.id.tv_add_to_channel;
            TextView tvAddToChannel = ViewBindings.findChildViewById(rootView, id);
            if (tvAddToChannel == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded. rootView and rootPanel receive the
            // same root object.
            return new ZmMmAddToChannelPopupBinding((LinearLayout) rootView, ivAddToChannelTip,
                    rootCopy, panelAddToChannel, tvAddToChannel, tvTitle);
        }
        // For a missing tv_title, for example, the message ends in id/tv_title. If the id is
        // unknown to the resources, getResourceName throws Resources.NotFoundException before the
        // NullPointerException is built.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
