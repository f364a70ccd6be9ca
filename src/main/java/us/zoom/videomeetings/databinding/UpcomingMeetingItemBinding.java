/*
 * Inflates the zm_item_latest_ze_upcoming_meeting_item layout and binds its root LinearLayout, a
 * Button and three ZMCommonTextView children. Both inflate overloads pass the built tree to bind.
 * bind checks the four children in order and throws, naming the first missing one.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class UpcomingMeetingItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnStart;

    @NonNull
    public final ZMCommonTextView txtMeetingId;

    @NonNull
    public final ZMCommonTextView txtTime;

    @NonNull
    public final ZMCommonTextView txtTopic;

    private UpcomingMeetingItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnStart,
            @NonNull ZMCommonTextView txtMeetingId, @NonNull ZMCommonTextView txtTime,
            @NonNull ZMCommonTextView txtTopic) {
        this.rootView = rootView;
        this.btnStart = btnStart;
        this.txtMeetingId = txtMeetingId;
        this.txtTime = txtTime;
        this.txtTopic = txtTopic;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UpcomingMeetingItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpcomingMeetingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here and attaching is done afterward by addView, so the returned
        // binding wraps the layout root. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.zm_item_latest_ze_upcoming_meeting_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UpcomingMeetingItemBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress. If btnStart and txtMeetingId exist but txtTime does
        // not, the break leaves id at R.id.txtTime for the error message.
        missingId: {
            id = R.id.btnStart;
            Button btnStart = ViewBindings.findChildViewById(rootView, id);
            if (btnStart == null) {
                break missingId;
            }
            id = R.id.txtMeetingId;
            ZMCommonTextView txtMeetingId = ViewBindings.findChildViewById(rootView, id);
            if (txtMeetingId == null) {
                break missingId;
            }
            id = R.id.txtTime;
            ZMCommonTextView txtTime = ViewBindings.findChildViewById(rootView, id);
            if (txtTime == null) {
                break missingId;
            }
            id = R.id.txtTopic;
            ZMCommonTextView txtTopic = ViewBindings.findChildViewById(rootView, id);
            if (txtTopic == null) {
                break missingId;
            }
            // Requires the layout root to be a LinearLayout, or the cast throws
            // ClassCastException.
            return new UpcomingMeetingItemBinding((LinearLayout) rootView, btnStart, txtMeetingId,
                    txtTime, txtTopic);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources()
                        .getResourceName(id)));
    }
}
