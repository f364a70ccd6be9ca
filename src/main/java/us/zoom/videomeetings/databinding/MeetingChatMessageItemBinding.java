/*
 * Binds the eight child views of the zm_meeting_chat_message_item_view layout, including an
 * avatar, a text panel, a name-and-role row and three ViewStub placeholders. inflate does not
 * create a separate root: it adds the layout's content straight into the caller's parent and then
 * binds that parent. As a result, rootView is the caller's container and is stored as a plain View
 * with no cast. bind checks every required id in a fixed order and throws on the first missing
 * one. The private constructor sets the final fields once.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.uicommon.widget.view.PListNameRoleLayout;
import us.zoom.videomeetings.R;

public final class MeetingChatMessageItemBinding implements ViewBinding {
    /**
     * Typed as View rather than a layout class because bind receives whatever container the
     * content was inflated into.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView accessibilityTalkbackText;

    @NonNull
    public final AvatarView avatarView;

    @NonNull
    public final LinearLayout panelTextMessage;

    /**
     * Each of the three ViewStub fields keeps a reference to its stub object. When a stub is
     * inflated, the stub removes itself from the hierarchy, so the field still points at the stub
     * and not at the view that replaces it.
     */
    @NonNull
    public final ViewStub subScreenName;

    @NonNull
    public final ViewStub subtxtMessage;

    @NonNull
    public final ViewStub subtxtMessageForBigEmoji;

    @NonNull
    public final TextView txtExternalUser;

    @NonNull
    public final PListNameRoleLayout messageListItemTitleLinear;

    private MeetingChatMessageItemBinding(@NonNull View rootView, @NonNull TextView accessibilityTalkbackText,
                                          @NonNull AvatarView avatarView, @NonNull LinearLayout panelTextMessage,
                                          @NonNull ViewStub subScreenName, @NonNull ViewStub subtxtMessage,
                                          @NonNull ViewStub subtxtMessageForBigEmoji, @NonNull TextView txtExternalUser,
                                          @NonNull PListNameRoleLayout messageListItemTitleLinear) {
        this.rootView = rootView;
        this.accessibilityTalkbackText = accessibilityTalkbackText;
        this.avatarView = avatarView;
        this.panelTextMessage = panelTextMessage;
        this.subScreenName = subScreenName;
        this.subtxtMessage = subtxtMessage;
        this.subtxtMessageForBigEmoji = subtxtMessageForBigEmoji;
        this.txtExternalUser = txtExternalUser;
        this.messageListItemTitleLinear = messageListItemTitleLinear;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * There is no attachToParent flag: the content is always attached to parent.
     */
    @NonNull
    public static MeetingChatMessageItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Fails here with the message "parent" before any inflation is attempted.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the content to parent and returns parent, so its
        // return value is ignored and parent itself is passed to bind.
        inflater.inflate(R.layout.zm_meeting_chat_message_item_view, parent);
        return bind(parent);
    }

    @NonNull
    public static MeetingChatMessageItemBinding bind(@NonNull View rootView) {
        // The first required view that is missing breaks out and is reported by its id.
        int id;
        // Lookups run in field order, and id is set before each search so that after a break it
        // still holds the id that was not found. For example, a layout lacking only
        // txtExternalUser passes the first six checks and reports txtExternalUser at the seventh.
        missingId: {
            id = R.id.accessibility_talkback_text;
            TextView accessibilityTalkbackText = ViewBindings.findChildViewById(rootView, id);
            if (accessibilityTalkbackText == null) {
                break missingId;
            }

            id = R.id.avatarView;
            AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.panel_textMessage;
            LinearLayout panelTextMessage = ViewBindings.findChildViewById(rootView, id);
            if (panelTextMessage == null) {
                break missingId;
            }

            id = R.id.subScreenName;
            ViewStub subScreenName = ViewBindings.findChildViewById(rootView, id);
            if (subScreenName == null) {
                break missingId;
            }

            id = R.id.subtxtMessage;
            ViewStub subtxtMessage = ViewBindings.findChildViewById(rootView, id);
            if (subtxtMessage == null) {
                break missingId;
            }

            id = R.id.subtxtMessageForBigEmoji;
            ViewStub subtxtMessageForBigEmoji = ViewBindings.findChildViewById(rootView, id);
            if (subtxtMessageForBigEmoji == null) {
                break missingId;
            }

            id = R.id.txtExternalUser;
            TextView txtExternalUser = ViewBindings.findChildViewById(rootView, id);
            if (txtExternalUser == null) {
                break missingId;
            }

            id = R.id.zm_message_list_item_title_linear;
            PListNameRoleLayout messageListItemTitleLinear = ViewBindings.findChildViewById(rootView, id);
            if (messageListItemTitleLinear == null) {
                break missingId;
            }

            // This point is reached only when all eight lookups returned a view, so every field of
            // the new binding is non-null.
            return new MeetingChatMessageItemBinding(rootView, accessibilityTalkbackText, avatarView,
                    panelTextMessage, subScreenName, subtxtMessage, subtxtMessageForBigEmoji,
                    txtExternalUser, messageListItemTitleLinear);
        }
        // getResourceName turns the numeric id into its full resource name (package, type and
        // entry) for the message. Only the first missing view is reported, even if several are
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
