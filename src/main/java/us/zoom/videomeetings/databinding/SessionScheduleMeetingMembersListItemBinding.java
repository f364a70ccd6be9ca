/*
 * Wraps one inflated list row that shows an avatar, a screen name, a custom message and a ViewStub
 * for presence state. The inflate overloads create the row and pass it to bind. bind checks the
 * four ids in order and throws on the first one missing. If all four are present, it stores them
 * in final fields.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

/**
 * Created only through bind. Each instance refers to the views of exactly one row.
 */
public final class SessionScheduleMeetingMembersListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AvatarView avatarView;

    /**
     * Remains the stub object after the stub is inflated. Once inflated, it is no longer in the
     * row's view tree.
     */
    @NonNull
    public final ViewStub subPresenceStateView;

    @NonNull
    public final ZMCommonTextView txtCustomMessage;

    @NonNull
    public final ZMCommonTextView txtScreenName;

    private SessionScheduleMeetingMembersListItemBinding(@NonNull LinearLayout rootView,
            @NonNull AvatarView avatarView, @NonNull ViewStub subPresenceStateView,
            @NonNull ZMCommonTextView txtCustomMessage, @NonNull ZMCommonTextView txtScreenName) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.subPresenceStateView = subPresenceStateView;
        this.txtCustomMessage = txtCustomMessage;
        this.txtScreenName = txtScreenName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SessionScheduleMeetingMembersListItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SessionScheduleMeetingMembersListItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When a list container is passed as parent with attach set to false, the row gets its
        // layout params from that container without being added to it. Passing true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.zm_session_schedule_meeting_members_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The passed view must be a LinearLayout. Calling bind again on the same row finds the same
     * views, as long as the presence stub has not been inflated.
     */
    @NonNull
    public static SessionScheduleMeetingMembersListItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first view that is missing.
        int id;
        // id tracks the lookup in progress, so a break leaves it set to the missing view's id.
        missingId: {
            id = R.id.avatarView;
            AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.subPresenceStateView;
            ViewStub subPresenceStateView = ViewBindings.findChildViewById(rootView, id);
            if (subPresenceStateView == null) {
                break missingId;
            }

            id = R.id.txtCustomMessage;
            ZMCommonTextView txtCustomMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtCustomMessage == null) {
                break missingId;
            }

            id = R.id.txtScreenName;
            ZMCommonTextView txtScreenName = ViewBindings.findChildViewById(rootView, id);
            if (txtScreenName == null) {
                break missingId;
            }

            // All four lookups succeeded, so every argument is non-null.
            return new SessionScheduleMeetingMembersListItemBinding((LinearLayout) rootView, avatarView,
                    subPresenceStateView, txtCustomMessage, txtScreenName);
        }
        // Reports the missing view by its package:type/entry resource name. For example, the
        // message ends in <package>:id/txtScreenName when that id alone is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
