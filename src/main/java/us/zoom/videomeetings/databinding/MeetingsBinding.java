/*
 * Binds the meetings layout, whose root must be a LinearLayout, and four required text views under
 * it. inflate creates the view tree and hands the root to bind. bind either returns a binding with
 * every reference set or throws an exception naming the first missing id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class MeetingsBinding implements ViewBinding {
    /**
     * Holds the same object as container, because bind passes its cast root for both constructor
     * arguments.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * The root view itself.
     */
    @NonNull
    public final LinearLayout container;

    /**
     * R.id.tv_meeting
     */
    @NonNull
    public final TextView meetingText;

    /**
     * R.id.tv_meeting_date
     */
    @NonNull
    public final TextView meetingDateText;

    /**
     * R.id.tv_meeting_now
     */
    @NonNull
    public final TextView meetingNowText;

    /**
     * R.id.tv_meeting_time
     */
    @NonNull
    public final TextView meetingTimeText;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MeetingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeetingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent here only supplies layout params. Attaching happens separately, so bind gets the
        // inflated root and not the parent.
        View view = inflater.inflate(R.layout.zm_meetings, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static MeetingsBinding bind(@NonNull View view) {
        // The cast happens before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException even if all four text views exist.
        LinearLayout container = (LinearLayout) view;
        int id;
        // A null from any lookup breaks out of this block and leaves id at the failing id for the
        // message below. For example, a missing tv_meeting_now leaves id at R.id.tv_meeting_now
        // after the first two lookups succeed.
        missingId:
        {
            id = R.id.tv_meeting;
            TextView meetingText = ViewBindings.findChildViewById(view, id);
            if (meetingText == null) {
                break missingId;
            }

            id = R.id.tv_meeting_date;
            TextView meetingDateText = ViewBindings.findChildViewById(view, id);
            if (meetingDateText == null) {
                break missingId;
            }

            id = R.id.tv_meeting_now;
            TextView meetingNowText = ViewBindings.findChildViewById(view, id);
            if (meetingNowText == null) {
                break missingId;
            }

            id = R.id.tv_meeting_time;
            TextView meetingTimeText = ViewBindings.findChildViewById(view, id);
            if (meetingTimeText == null) {
                break missingId;
            }

            return new MeetingsBinding(container, container, meetingText, meetingDateText, meetingNowText,
                    meetingTimeText);
        }
        // Reached only by break. getResourceName turns the numeric id into its full resource name
        // for the exception text.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private MeetingsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
                            @NonNull TextView meetingText, @NonNull TextView meetingDateText,
                            @NonNull TextView meetingNowText, @NonNull TextView meetingTimeText) {
        this.rootLayout = rootView;
        this.container = container;
        this.meetingText = meetingText;
        this.meetingDateText = meetingDateText;
        this.meetingNowText = meetingNowText;
        this.meetingTimeText = meetingTimeText;
    }
}
