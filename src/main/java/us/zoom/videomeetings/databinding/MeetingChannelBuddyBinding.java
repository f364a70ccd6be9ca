/*
 * Binds a row layout holding a send-to label and a current-item button under a LinearLayout root.
 * inflate creates the view and hands it to bind, which checks the two children in order and throws
 * on the first one missing. The root is exposed twice, as linearLayout and through getRoot or
 * getRootView.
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

public final class MeetingChannelBuddyBinding implements ViewBinding {
    @NonNull
    public final Button currentItem;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ZMCommonTextView sendTo;

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static MeetingChannelBuddyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MeetingChannelBuddyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params here; the optional addView does the attaching, so
        // attachToParent true requires a non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.zm_meeting_channel_buddy, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static MeetingChannelBuddyBinding bind(@NonNull View view) {
        // The cast runs before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException before any missing-view check. The same object later fills both
        // rootView and linearLayout.
        LinearLayout linearLayout = (LinearLayout) view;
        // id always holds the ID just looked up, so the single throw at the end names whichever
        // view was missing. For example, if sendto is found but txtCurrentItem is not, id already
        // equals txtCurrentItem when the message is built.
        int id = R.id.sendto;
        ZMCommonTextView sendToView = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
        if (sendToView != null) {
            id = R.id.txtCurrentItem;
            Button button = (Button) ViewBindings.findChildViewById(view, id);
            if (button != null) {
                return new MeetingChannelBuddyBinding(linearLayout, linearLayout, sendToView, button);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * The constructor is private, so bind is the only way to create an instance, and it passes
     * only non-null views.
     */
    private MeetingChannelBuddyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearLayout, @NonNull ZMCommonTextView sendTo, @NonNull Button currentItem) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.sendTo = sendTo;
        this.currentItem = currentItem;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
