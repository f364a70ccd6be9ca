/*
 * Binds the views of a list item whose root is a ConstraintLayout: an avatar, a name that can show
 * emoji, and two plain text fields. Both inflate overloads end in bind, which resolves four IDs in
 * a fixed order. It builds the immutable binding only when each one is found; otherwise it throws
 * a NullPointerException naming the first absent ID.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;

public final class PbxHistoryCoverSummaryShareHistoryBinding implements ViewBinding {
    /**
     * getRoot returns this as a ConstraintLayout, which the cast in bind guarantees.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AvatarView avatarView;

    @NonNull
    public final ZMSimpleEmojiTextView buddyName;

    @NonNull
    public final TextView email;

    @NonNull
    public final TextView shareTime;

    private PbxHistoryCoverSummaryShareHistoryBinding(@NonNull ConstraintLayout rootView,
                                                      @NonNull AvatarView avatarView, @NonNull ZMSimpleEmojiTextView buddyName, @NonNull TextView email,
                                                      @NonNull TextView shareTime) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.buddyName = buddyName;
        this.email = email;
        this.shareTime = shareTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PbxHistoryCoverSummaryShareHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PbxHistoryCoverSummaryShareHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so layout params are generated from parent without adding the view; a
        // true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.zm_item_pbx_history_cover_summary_share_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PbxHistoryCoverSummaryShareHistoryBinding bind(@NonNull View rootView) {
        int id;
        // Setting id before each lookup lets the break report which view was missing; for example
        // a layout without tvEmail stops there and reports tvEmail even if tvShareTime is also
        // absent.
        missingId: {
            id = R.id.avatarView;
            AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.tvBuddyName;
            ZMSimpleEmojiTextView buddyName = ViewBindings.findChildViewById(rootView, id);
            if (buddyName == null) {
                break missingId;
            }

            id = R.id.tvEmail;
            TextView email = ViewBindings.findChildViewById(rootView, id);
            if (email == null) {
                break missingId;
            }

            id = R.id.tvShareTime;
            TextView shareTime = ViewBindings.findChildViewById(rootView, id);
            if (shareTime == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here.
            return new PbxHistoryCoverSummaryShareHistoryBinding((ConstraintLayout) rootView, avatarView,
                    buddyName, email, shareTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
