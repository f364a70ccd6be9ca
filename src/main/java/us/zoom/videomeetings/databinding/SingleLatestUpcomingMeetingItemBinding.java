/*
 * Holds typed references to the views of one upcoming-meeting row under a LinearLayout root: a
 * start button and text views for host id, meeting id, time and topic. Both inflate overloads call
 * bind, which checks the five children in a fixed order and throws NullPointerException naming the
 * first one absent. The instance is immutable once built.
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

public final class SingleLatestUpcomingMeetingItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnStart;

    @NonNull
    public final ZMCommonTextView txtHostId;

    @NonNull
    public final ZMCommonTextView txtMeetingId;

    @NonNull
    public final ZMCommonTextView txtTime;

    @NonNull
    public final ZMCommonTextView txtTopic;

    /**
     * Same object as getRoot, typed as LinearLayout.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;

    }

    @NonNull
    public static SingleLatestUpcomingMeetingItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes produce no layout params at inflate
        // time.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleLatestUpcomingMeetingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {

        // The layout resource name is spelled "sigle"; the reference must match it exactly.
        // Attaching happens after inflate so root stays the row, and a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.zm_item_sigle_latest_upcoming_meeting_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleLatestUpcomingMeetingItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its id to id before the null test; breaking out leaves id on the view
        // that failed. With btnStart present but txtHostId and txtTime absent, the message names
        // txtHostId, since it is checked first.
        missingId: {
            Button btnStart = ViewBindings.findChildViewById(rootView, id = R.id.btnStart);
            if (btnStart == null) {
                break missingId;
            }

            ZMCommonTextView txtHostId = ViewBindings.findChildViewById(rootView, id = R.id.txtHostId);
            if (txtHostId == null) {
                break missingId;
            }

            ZMCommonTextView txtMeetingId = ViewBindings.findChildViewById(rootView, id = R.id.txtMeetingId);
            if (txtMeetingId == null) {
                break missingId;
            }

            ZMCommonTextView txtTime = ViewBindings.findChildViewById(rootView, id = R.id.txtTime);
            if (txtTime == null) {
                break missingId;
            }

            ZMCommonTextView txtTopic = ViewBindings.findChildViewById(rootView, id = R.id.txtTopic);
            if (txtTopic == null) {
                break missingId;
            }

            // Reached only when all five lookups returned non-null. The cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new SingleLatestUpcomingMeetingItemBinding((LinearLayout) rootView, btnStart,
                    txtHostId, txtMeetingId, txtTime, txtTopic);
        }
        // Turns the failed id into its full resource name so the exception says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Private, so bind is the only way to build an instance, and every field comes from a lookup
     * that was checked.
     */
    private SingleLatestUpcomingMeetingItemBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnStart, @NonNull ZMCommonTextView txtHostId,
            @NonNull ZMCommonTextView txtMeetingId, @NonNull ZMCommonTextView txtTime,
            @NonNull ZMCommonTextView txtTopic) {
        this.rootView = rootView;
        this.btnStart = btnStart;
        this.txtHostId = txtHostId;
        this.txtMeetingId = txtMeetingId;
        this.txtTime = txtTime;
        this.txtTopic = txtTopic;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
