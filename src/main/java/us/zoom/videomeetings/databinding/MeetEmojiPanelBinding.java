/*
 * Binds a layout whose root view is itself the emoji panel, so there are no children to look up,
 * and rootView and emojiPanel hold the same object. Both inflate overloads go through bind, which
 * only checks for null and casts.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;
import us.zoom.zmeetingmsg.emoji.ZmMeetEmojiPanelView;

public final class MeetEmojiPanelBinding implements ViewBinding {
    @NonNull
    private final ZmMeetEmojiPanelView rootView;

    @NonNull
    public final ZmMeetEmojiPanelView emojiPanel;

    @NonNull
    public ZmMeetEmojiPanelView getRootLayout() {
        return rootView;

    }

    @NonNull
    public static MeetEmojiPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeetEmojiPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {

        // Attaching is done by addView below so that root is the panel itself and not the parent;
        // a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.zm_meet_emoji_panel_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeetEmojiPanelBinding bind(@NonNull View rootView) {
        // Casting null succeeds, so without this check bind would build a binding whose fields are
        // null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the layout's root is not a ZmMeetEmojiPanelView; the same
        // reference is cast again below for the root field.
        ZmMeetEmojiPanelView emojiPanel = (ZmMeetEmojiPanelView) rootView;

        return new MeetEmojiPanelBinding((ZmMeetEmojiPanelView) rootView, emojiPanel);
    }

    private MeetEmojiPanelBinding(@NonNull ZmMeetEmojiPanelView rootView,
            @NonNull ZmMeetEmojiPanelView emojiPanel) {
        this.rootView = rootView;
        this.emojiPanel = emojiPanel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
