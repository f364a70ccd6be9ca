/*
 * Binds the views of the zm_imview_large layout into typed fields after that layout is inflated
 * into a caller-supplied parent. inflate adds the layout's views to the parent and then hands that
 * parent to bind. bind looks up each required child by ID, in a fixed order, and builds the nested
 * ImViewLeftBinding for the panelLeft child. The first missing view aborts binding with an
 * exception that names its resource ID.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.videomeetings.R;

/**
 * Holds no state beyond the view references captured once in bind, so one instance stays valid
 * only while the bound view tree stays attached.
 */
public final class ImViewLargeBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AvatarView avatarViewRight;

    @NonNull
    public final Button btnReturnToConf2;

    @NonNull
    public final View divider;

    @NonNull
    public final FrameLayout panelChat;

    @NonNull
    public final LinearLayout panelChatParent;

    /**
     * A binding rather than a View, because panelLeft is an included layout that is bound with its
     * own generated class.
     */
    @NonNull
    public final ImViewLeftBinding panelLeft;

    @NonNull
    public final FrameLayout panelMeeting;

    @NonNull
    public final LinearLayout panelRight;

    private ImViewLargeBinding(@NonNull View rootView,
            @NonNull AvatarView avatarViewRight,
            @NonNull Button btnReturnToConf2, @NonNull View divider,
            @NonNull FrameLayout panelChat,
            @NonNull LinearLayout panelChatParent,
            @NonNull ImViewLeftBinding panelLeft,
            @NonNull FrameLayout panelMeeting,
            @NonNull LinearLayout panelRight) {
        this.rootView = rootView;
        this.avatarViewRight = avatarViewRight;
        this.btnReturnToConf2 = btnReturnToConf2;
        this.divider = divider;
        this.panelChat = panelChat;
        this.panelChatParent = panelChatParent;
        this.panelLeft = panelLeft;
        this.panelMeeting = panelMeeting;
        this.panelRight = panelRight;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ImViewLargeBinding inflate(@NonNull LayoutInflater layoutInflater,
            @NonNull ViewGroup viewGroup) {
        // The annotation is not enforced at runtime, so this explicit check makes a null parent
        // fail with the message "parent" before inflation.
        if (viewGroup == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate with a non-null root attaches the inflated views to viewGroup.
        // Binding therefore runs on viewGroup, and getRoot returns the parent rather than a
        // freshly inflated view.
        layoutInflater.inflate(R.layout.zm_imview_large, viewGroup);
        return ImViewLargeBinding.bind(viewGroup);
    }

    @NonNull
    public static ImViewLargeBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so breaking out of this block leaves it holding the first
        // ID that was not found. Later IDs are never checked.
        missingId: {
            id = R.id.avatarViewRight;
            AvatarView avatarViewRight = ViewBindings.findChildViewById(rootView, id);
            if (avatarViewRight == null) {
                break missingId;
            }

            id = R.id.btnReturnToConf2;
            Button btnReturnToConf2 = ViewBindings.findChildViewById(rootView, id);
            if (btnReturnToConf2 == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.panelChat;
            FrameLayout panelChat = ViewBindings.findChildViewById(rootView, id);
            if (panelChat == null) {
                break missingId;
            }

            id = R.id.panelChatParent;
            LinearLayout panelChatParent = ViewBindings.findChildViewById(rootView, id);
            if (panelChatParent == null) {
                break missingId;
            }

            id = R.id.panelLeft;
            View panelLeft = ViewBindings.findChildViewById(rootView, id);
            if (panelLeft == null) {
                break missingId;
            }
            // A failure inside the nested bind throws from ImViewLeftBinding itself, not from the
            // handler below.
            ImViewLeftBinding binding_panelLeft = ImViewLeftBinding.bind(panelLeft);

            id = R.id.panelMeeting;
            FrameLayout panelMeeting = ViewBindings.findChildViewById(rootView, id);
            if (panelMeeting == null) {
                break missingId;
            }

            id = R.id.panelRight;
            LinearLayout panelRight = ViewBindings.findChildViewById(rootView, id);
            if (panelRight == null) {
                break missingId;
            }

            return new ImViewLargeBinding(rootView, avatarViewRight, btnReturnToConf2, divider,
                    panelChat, panelChatParent, binding_panelLeft, panelMeeting, panelRight);
        }
        // getResourceName turns the numeric ID into a readable name. For example, a missing
        // divider yields a message ending in "id/divider".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
