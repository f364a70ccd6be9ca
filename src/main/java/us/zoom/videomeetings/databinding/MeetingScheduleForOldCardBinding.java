/*
 * Binds the zm_meeting_schedule_for_old_card layout, whose views are inflated straight into a
 * caller-supplied parent rather than under a root of their own. inflate adds the layout's views to
 * that parent and then binds the parent itself, so getRoot returns the caller's ViewGroup, typed
 * only as View. bind walks sixteen required children in a fixed order and throws, naming the first
 * one it cannot find. The only inflate overload takes a parent, because that parent becomes the
 * binding's root.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class MeetingScheduleForOldCardBinding implements ViewBinding {
    /**
     * Typed View rather than a layout class, because it is whatever parent the caller passed in or
     * whatever view was given to bind; no cast is made.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView btnAction;

    @NonNull
    public final ImageView ivChatWithEveryone;

    @NonNull
    public final LinearLayout panelAvatars;

    @NonNull
    public final LinearLayout panelMembers;

    @NonNull
    public final ImageView recurring;

    @NonNull
    public final RelativeLayout rlChatBtn;

    @NonNull
    public final LinearLayout timerPanel;

    @NonNull
    public final ZMCommonTextView txtDate;

    @NonNull
    public final ConstraintLayout txtDatePanel;

    @NonNull
    public final ZMCommonTextView txtDuration;

    @NonNull
    public final ZMCommonTextView txtJoinedCount;

    @NonNull
    public final ZMCommonTextView txtMeetingTime;

    @NonNull
    public final ZMCommonTextView txtMeetingTitle;

    @NonNull
    public final ZMCommonTextView txtMoreCount;

    @NonNull
    public final TextView txtStatus;

    @NonNull
    public final ImageView unreadBubble;

    private MeetingScheduleForOldCardBinding(@NonNull View rootView, @NonNull TextView btnAction,
            @NonNull ImageView ivChatWithEveryone, @NonNull LinearLayout panelAvatars,
            @NonNull LinearLayout panelMembers, @NonNull ImageView recurring,
            @NonNull RelativeLayout rlChatBtn, @NonNull LinearLayout timerPanel,
            @NonNull ZMCommonTextView txtDate, @NonNull ConstraintLayout txtDatePanel,
            @NonNull ZMCommonTextView txtDuration, @NonNull ZMCommonTextView txtJoinedCount,
            @NonNull ZMCommonTextView txtMeetingTime, @NonNull ZMCommonTextView txtMeetingTitle,
            @NonNull ZMCommonTextView txtMoreCount, @NonNull TextView txtStatus,
            @NonNull ImageView unreadBubble) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.ivChatWithEveryone = ivChatWithEveryone;
        this.panelAvatars = panelAvatars;
        this.panelMembers = panelMembers;
        this.recurring = recurring;
        this.rlChatBtn = rlChatBtn;
        this.timerPanel = timerPanel;
        this.txtDate = txtDate;
        this.txtDatePanel = txtDatePanel;
        this.txtDuration = txtDuration;
        this.txtJoinedCount = txtJoinedCount;
        this.txtMeetingTime = txtMeetingTime;
        this.txtMeetingTitle = txtMeetingTitle;
        this.txtMoreCount = txtMoreCount;
        this.txtStatus = txtStatus;
        this.unreadBubble = unreadBubble;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MeetingScheduleForOldCardBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is not enforced at runtime, so this check gives a null parent a
        // NullPointerException with the message "parent" before any inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // The two-argument inflate with a non-null parent attaches to that parent, so the layout's
        // views become children of parent and the return value is not needed.
        inflater.inflate(R.layout.zm_meeting_schedule_for_old_card, parent);
        // Binding the parent, not the inflated result, lets findChildViewById find the new views
        // among the parent's children. If parent already held views with the same ids, the first
        // match in child order is taken.
        return bind(parent);
    }

    @NonNull
    public static MeetingScheduleForOldCardBinding bind(@NonNull View rootView) {
        int id;
        // id holds the id being looked up whenever a break happens, so the thrown message names
        // the first missing child. For instance, if btnAction through recurring are found but
        // rlChatBtn is absent, the message names R.id.rlChatBtn.
        missingId: {
            id = R.id.btnAction;
            TextView btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }
            id = R.id.ivChatWithEveryone;
            ImageView ivChatWithEveryone = ViewBindings.findChildViewById(rootView, id);
            if (ivChatWithEveryone == null) {
                break missingId;
            }
            id = R.id.panelAvatars;
            LinearLayout panelAvatars = ViewBindings.findChildViewById(rootView, id);
            if (panelAvatars == null) {
                break missingId;
            }
            id = R.id.panelMembers;
            LinearLayout panelMembers = ViewBindings.findChildViewById(rootView, id);
            if (panelMembers == null) {
                break missingId;
            }
            id = R.id.recurring;
            ImageView recurring = ViewBindings.findChildViewById(rootView, id);
            if (recurring == null) {
                break missingId;
            }
            id = R.id.rlChatBtn;
            RelativeLayout rlChatBtn = ViewBindings.findChildViewById(rootView, id);
            if (rlChatBtn == null) {
                break missingId;
            }
            id = R.id.timerPanel;
            LinearLayout timerPanel = ViewBindings.findChildViewById(rootView, id);
            if (timerPanel == null) {
                break missingId;
            }
            id = R.id.txtDate;
            ZMCommonTextView txtDate = ViewBindings.findChildViewById(rootView, id);
            if (txtDate == null) {
                break missingId;
            }
            id = R.id.txtDatePanel;
            ConstraintLayout txtDatePanel = ViewBindings.findChildViewById(rootView, id);
            if (txtDatePanel == null) {
                break missingId;
            }
            id = R.id.txtDuration;
            ZMCommonTextView txtDuration = ViewBindings.findChildViewById(rootView, id);
            if (txtDuration == null) {
                break missingId;
            }
            id = R.id.txtJoinedCount;
            ZMCommonTextView txtJoinedCount = ViewBindings.findChildViewById(rootView, id);
            if (txtJoinedCount == null) {
                break missingId;
            }
            id = R.id.txtMeetingTime;
            ZMCommonTextView txtMeetingTime = ViewBindings.findChildViewById(rootView, id);
            if (txtMeetingTime == null) {
                break missingId;
            }
            id = R.id.txtMeetingTitle;
            ZMCommonTextView txtMeetingTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtMeetingTitle == null) {
                break missingId;
            }
            id = R.id.txtMoreCount;
            ZMCommonTextView txtMoreCount = ViewBindings.findChildViewById(rootView, id);
            if (txtMoreCount == null) {
                break missingId;
            }
            id = R.id.txtStatus;
            TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
            if (txtStatus == null) {
                break missingId;
            }
            id = R.id.unreadBubble;
            ImageView unreadBubble = ViewBindings.findChildViewById(rootView, id);
            if (unreadBubble == null) {
                break missingId;
            }
            // rootView is passed uncast, so bind accepts any View. A View that is not a ViewGroup
            // has no children, so it fails on the first lookup, btnAction.
            return new MeetingScheduleForOldCardBinding(rootView, btnAction, ivChatWithEveryone,
                    panelAvatars, panelMembers, recurring, rlChatBtn, timerPanel, txtDate, txtDatePanel,
                    txtDuration, txtJoinedCount, txtMeetingTime, txtMeetingTitle, txtMoreCount,
                    txtStatus, unreadBubble);
        }
        // getResourceName turns the missing id into its package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources()
                        .getResourceName(id)));
    }
}
