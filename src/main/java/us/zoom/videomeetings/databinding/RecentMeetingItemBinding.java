/*
 * Binds a recent meeting list item, giving typed access to its ID text and topic text. inflate
 * creates the row from its layout and calls bind, which requires both text views and casts the
 * root to LinearLayout.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

/**
 * ViewBinding class for layout: res/layout/zm_recent_meeting_item.xml
 * Provides type-safe access to all views with IDs in this layout.
 */
public final class RecentMeetingItemBinding implements ViewBinding {

    /**
     * The row's root view, returned by getRoot and getRootLayout alike.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /** Text view showing the meeting ID. */
    @NonNull
    public final ZMCommonTextView idText;

    /** Text view showing the meeting topic. */
    @NonNull
    public final ZMCommonTextView topicText;

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static RecentMeetingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * LayoutInflater is told not to attach, so attaching happens explicitly below; parent still
     * shapes the root's layout parameters and must be non-null when attachToParent is true.
     */
    @NonNull
    public static RecentMeetingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_recent_meeting_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecentMeetingItemBinding bind(@NonNull View rootView) {
        // Left holding the ID of the failed lookup: if txtId is missing the message names txtId,
        // and if only txtTopic is missing it names txtTopic.
        int id;
        id = R.id.txtId;
        ZMCommonTextView idText = ViewBindings.findChildViewById(rootView, id);
        if (idText != null) {
        id = R.id.txtTopic;
        ZMCommonTextView topicText = ViewBindings.findChildViewById(rootView, id);
        if (topicText != null) {
          return new RecentMeetingItemBinding((LinearLayout) rootView, idText, topicText);
        }
        }
        // Reached only when a lookup returned null; the resource name from getResourceName lets
        // the NullPointerException identify the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private RecentMeetingItemBinding(@NonNull LinearLayout rootLayout,
            @NonNull ZMCommonTextView idText, @NonNull ZMCommonTextView topicText) {
        this.rootLayout = rootLayout;
        this.idText = idText;
        this.topicText = topicText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
