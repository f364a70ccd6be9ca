/*
 * Binds a layout of two row containers, btnMuteChat and btnOpenTeamChat, each paired with an image
 * view and a text view. inflate creates the layout and optionally attaches it. bind then verifies
 * that all six child views exist before building the object, so a binding instance always holds
 * non-null references. getRootLayout and getRoot return the same LinearLayout, one typed as
 * LinearLayout and one as a plain View.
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

public final class MeetingChatTipsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout btnMuteChat;
    @NonNull
    public final LinearLayout btnOpenTeamChat;
    @NonNull
    public final ImageView imgChatMuteStatus;
    @NonNull
    public final ImageView imgOpenTeamChat;
    /**
     * The inflated root itself, cast to LinearLayout in bind.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView txtChatMuteStatus;
    @NonNull
    public final TextView txtOpenTeamChat;

    @NonNull
    public LinearLayout getRootLayout() {
        return this.rootLayout;
    }

    @NonNull
    public static MeetingChatTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached root that the caller adds to a hierarchy later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeetingChatTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        View root = inflater.inflate(R.layout.zm_meeting_chat_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeetingChatTipsBinding bind(@NonNull View rootView) {
        // Six lookups run in declaration order, and the first null stops the chain with its ID
        // carried into id. If only txtOpenTeamChat is missing, the five earlier checks pass, id is
        // set to id6 and the exception names txtOpenTeamChat.
        int id = R.id.btnMuteChat;
        LinearLayout btnMuteChat = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (btnMuteChat != null) {
            int id2 = R.id.btnOpenTeamChat;
            LinearLayout btnOpenTeamChat = (LinearLayout) ViewBindings.findChildViewById(rootView, id2);
            if (btnOpenTeamChat != null) {
                int id3 = R.id.imgChatMuteStatus;
                ImageView imgChatMuteStatus = (ImageView) ViewBindings.findChildViewById(rootView, id3);
                if (imgChatMuteStatus != null) {
                    int id4 = R.id.imgOpenTeamChat;
                    ImageView imgOpenTeamChat = (ImageView) ViewBindings.findChildViewById(rootView, id4);
                    if (imgOpenTeamChat != null) {
                        int id5 = R.id.txtChatMuteStatus;
                        TextView txtChatMuteStatus = (TextView) ViewBindings.findChildViewById(rootView, id5);
                        if (txtChatMuteStatus != null) {
                            int id6 = R.id.txtOpenTeamChat;
                            TextView txtOpenTeamChat = (TextView) ViewBindings.findChildViewById(rootView, id6);
                            if (txtOpenTeamChat != null) {
                                // The root cast happens only after every child is found, so a
                                // missing child is reported before a wrong root type would be.
                                return new MeetingChatTipsBinding((LinearLayout) rootView, btnMuteChat, btnOpenTeamChat, imgChatMuteStatus, imgOpenTeamChat, txtChatMuteStatus, txtOpenTeamChat);
                            }
                            id = id6;
                        } else {
                            id = id5;
                        }
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    private MeetingChatTipsBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout btnMuteChat, @NonNull LinearLayout btnOpenTeamChat, @NonNull ImageView imgChatMuteStatus, @NonNull ImageView imgOpenTeamChat, @NonNull TextView txtChatMuteStatus, @NonNull TextView txtOpenTeamChat) {
        this.rootLayout = rootLayout;
        this.btnMuteChat = btnMuteChat;
        this.btnOpenTeamChat = btnOpenTeamChat;
        this.imgChatMuteStatus = imgChatMuteStatus;
        this.imgOpenTeamChat = imgOpenTeamChat;
        this.txtChatMuteStatus = txtChatMuteStatus;
        this.txtOpenTeamChat = txtOpenTeamChat;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
