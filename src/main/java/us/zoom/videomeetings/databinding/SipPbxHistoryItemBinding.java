/*
 * Holds typed references to the twenty-five child views of the zm_sip_pbx_history_item layout,
 * whose root is a ConstraintLayout. inflate builds the hierarchy and hands its root to bind. bind
 * looks up each child by id in a fixed order, records in id which one it is checking, and throws
 * on the first that is null. Only after all twenty-five are found does it cast the root and call
 * the private constructor, so a returned binding always has every field set.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.IMPresenceStateView;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;

/**
 * Each bind call creates a fresh binding, so two bindings over the same root point at the same
 * views and see each other's changes.
 */
public final class SipPbxHistoryItemBinding implements ViewBinding {
    /**
     * Cast from the view passed to bind rather than found by id, and kept private behind
     * getRootLayout and getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * All public fields are final and set once from bind's checked lookups, so code holding a
     * binding can use them without null checks.
     */
    @NonNull
    public final AvatarView avatarView;

    /**
     * Barrier is a ConstraintLayout helper view; bind treats it like any other child, so the
     * layout must declare it or binding fails.
     */
    @NonNull
    public final Barrier barrierBottom;

    @NonNull
    public final Barrier barrierTopicTop;

    @NonNull
    public final CheckBox checkSelectItem;

    /**
     * Typed as plain View, so only its presence is checked and any view class with this id is
     * accepted.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ImageView imgOutCall;

    @NonNull
    public final IMPresenceStateView imgPresence;

    @NonNull
    public final LinearLayout indicatorsPanel;

    @NonNull
    public final ImageView ivBubble;

    @NonNull
    public final ImageView ivPlayRecording;

    @NonNull
    public final ImageView ivVideomail;

    @NonNull
    public final ImageView ivViewSummary;

    @NonNull
    public final RelativeLayout layoutAvatar;

    @NonNull
    public final LinearLayout linearTime;

    @NonNull
    public final ImageView showDialog;

    @NonNull
    public final TextView tvVoicemailTopics;

    @NonNull
    public final ZMSimpleEmojiTextView txtBuddyName;

    @NonNull
    public final TextView txtCallNo;

    @NonNull
    public final TextView txtDate;

    @NonNull
    public final TextView txtEmergencyInfo;

    @NonNull
    public final TextView txtSlaInfo;

    @NonNull
    public final TextView txtSpamInfo;

    @NonNull
    public final TextView txtTime;

    @NonNull
    public final TextView txtTrashLeftDay;

    @NonNull
    public final TextView txtZRA;

    /**
     * Reached only from bind, after every argument has passed its null check; it stores each
     * reference in its matching field.
     */
    private SipPbxHistoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarView avatarView,
            @NonNull Barrier barrierBottom, @NonNull Barrier barrierTopicTop,
            @NonNull CheckBox checkSelectItem, @NonNull View divider, @NonNull ImageView imgOutCall,
            @NonNull IMPresenceStateView imgPresence, @NonNull LinearLayout indicatorsPanel,
            @NonNull ImageView ivBubble, @NonNull ImageView ivPlayRecording,
            @NonNull ImageView ivVideomail, @NonNull ImageView ivViewSummary,
            @NonNull RelativeLayout layoutAvatar, @NonNull LinearLayout linearTime,
            @NonNull ImageView showDialog, @NonNull TextView tvVoicemailTopics,
            @NonNull ZMSimpleEmojiTextView txtBuddyName, @NonNull TextView txtCallNo,
            @NonNull TextView txtDate, @NonNull TextView txtEmergencyInfo,
            @NonNull TextView txtSlaInfo, @NonNull TextView txtSpamInfo, @NonNull TextView txtTime,
            @NonNull TextView txtTrashLeftDay, @NonNull TextView txtZRA) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.barrierBottom = barrierBottom;
        this.barrierTopicTop = barrierTopicTop;
        this.checkSelectItem = checkSelectItem;
        this.divider = divider;
        this.imgOutCall = imgOutCall;
        this.imgPresence = imgPresence;
        this.indicatorsPanel = indicatorsPanel;
        this.ivBubble = ivBubble;
        this.ivPlayRecording = ivPlayRecording;
        this.ivVideomail = ivVideomail;
        this.ivViewSummary = ivViewSummary;
        this.layoutAvatar = layoutAvatar;
        this.linearTime = linearTime;
        this.showDialog = showDialog;
        this.tvVoicemailTopics = tvVoicemailTopics;
        this.txtBuddyName = txtBuddyName;
        this.txtCallNo = txtCallNo;
        this.txtDate = txtDate;
        this.txtEmergencyInfo = txtEmergencyInfo;
        this.txtSlaInfo = txtSlaInfo;
        this.txtSpamInfo = txtSpamInfo;
        this.txtTime = txtTime;
        this.txtTrashLeftDay = txtTrashLeftDay;
        this.txtZRA = txtZRA;
    }

    /**
     * Same object as getRoot, typed as ConstraintLayout so callers need no cast.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static SipPbxHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent: the root is returned detached and without layout params
        // generated by a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SipPbxHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here (third argument false) but still uses parent to
        // generate layout params; the manual addView below needs parent to be non-null when
        // attachToParent is true, or it throws NullPointerException.
        View root = inflater.inflate(R.layout.zm_sip_pbx_history_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching, so if a view is missing the exception is thrown with
        // the root already added to parent.
        return bind(root);
    }

    /**
     * Also usable on a root inflated some other way, provided it is a ConstraintLayout and
     * contains all twenty-five ids.
     */
    @NonNull
    public static SipPbxHistoryItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Example: if the first twenty lookups succeed and txtSlaInfo is absent, id holds
        // R.id.txtSlaInfo at the break and the message names txtSlaInfo. txtSpamInfo, txtTime,
        // txtTrashLeftDay and txtZRA are then never looked up.
        missingId: {
            id = R.id.avatarView;
            // The generic result is cast to AvatarView on assignment, so a view with this id of an
            // incompatible class throws ClassCastException here instead of being reported as
            // missing.
            AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.barrierBottom;
            // Both barriers are required just like visible views; removing either from the layout
            // makes binding this layout throw.
            Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
            if (barrierBottom == null) {
                break missingId;
            }

            id = R.id.barrierTopicTop;
            Barrier barrierTopicTop = ViewBindings.findChildViewById(rootView, id);
            if (barrierTopicTop == null) {
                break missingId;
            }

            id = R.id.checkSelectItem;
            CheckBox checkSelectItem = ViewBindings.findChildViewById(rootView, id);
            if (checkSelectItem == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.imgOutCall;
            ImageView imgOutCall = ViewBindings.findChildViewById(rootView, id);
            if (imgOutCall == null) {
                break missingId;
            }

            id = R.id.imgPresence;
            IMPresenceStateView imgPresence = ViewBindings.findChildViewById(rootView, id);
            if (imgPresence == null) {
                break missingId;
            }

            id = R.id.indicatorsPanel;
            LinearLayout indicatorsPanel = ViewBindings.findChildViewById(rootView, id);
            if (indicatorsPanel == null) {
                break missingId;
            }

            id = R.id.ivBubble;
            ImageView ivBubble = ViewBindings.findChildViewById(rootView, id);
            if (ivBubble == null) {
                break missingId;
            }

            id = R.id.ivPlayRecording;
            ImageView ivPlayRecording = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayRecording == null) {
                break missingId;
            }

            id = R.id.ivVideomail;
            ImageView ivVideomail = ViewBindings.findChildViewById(rootView, id);
            if (ivVideomail == null) {
                break missingId;
            }

            id = R.id.ivViewSummary;
            ImageView ivViewSummary = ViewBindings.findChildViewById(rootView, id);
            if (ivViewSummary == null) {
                break missingId;
            }

            id = R.id.layoutAvatar;
            RelativeLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
            if (layoutAvatar == null) {
                break missingId;
            }

            id = R.id.linearTime;
            LinearLayout linearTime = ViewBindings.findChildViewById(rootView, id);
            if (linearTime == null) {
                break missingId;
            }

            id = R.id.showDialog;
            ImageView showDialog = ViewBindings.findChildViewById(rootView, id);
            if (showDialog == null) {
                break missingId;
            }

            id = R.id.tvVoicemailTopics;
            TextView tvVoicemailTopics = ViewBindings.findChildViewById(rootView, id);
            if (tvVoicemailTopics == null) {
                break missingId;
            }

            id = R.id.txtBuddyName;
            // Typed as ZMSimpleEmojiTextView, so the layout must use that class or a subclass for
            // this id, or the assignment cast fails.
            ZMSimpleEmojiTextView txtBuddyName = ViewBindings.findChildViewById(rootView, id);
            if (txtBuddyName == null) {
                break missingId;
            }

            id = R.id.txtCallNo;
            TextView txtCallNo = ViewBindings.findChildViewById(rootView, id);
            if (txtCallNo == null) {
                break missingId;
            }

            id = R.id.txtDate;
            TextView txtDate = ViewBindings.findChildViewById(rootView, id);
            if (txtDate == null) {
                break missingId;
            }

            id = R.id.txtEmergencyInfo;
            TextView txtEmergencyInfo = ViewBindings.findChildViewById(rootView, id);
            if (txtEmergencyInfo == null) {
                break missingId;
            }

            id = R.id.txtSlaInfo;
            TextView txtSlaInfo = ViewBindings.findChildViewById(rootView, id);
            if (txtSlaInfo == null) {
                break missingId;
            }

            id = R.id.txtSpamInfo;
            TextView txtSpamInfo = ViewBindings.findChildViewById(rootView, id);
            if (txtSpamInfo == null) {
                break missingId;
            }

            id = R.id.txtTime;
            TextView txtTime = ViewBindings.findChildViewById(rootView, id);
            if (txtTime == null) {
                break missingId;
            }

            id = R.id.txtTrashLeftDay;
            TextView txtTrashLeftDay = ViewBindings.findChildViewById(rootView, id);
            if (txtTrashLeftDay == null) {
                break missingId;
            }

            id = R.id.txtZRA;
            TextView txtZRA = ViewBindings.findChildViewById(rootView, id);
            if (txtZRA == null) {
                break missingId;
            }

            // The root is cast only after every child is found; a root that is not a
            // ConstraintLayout throws ClassCastException here rather than the missing-view
            // exception.
            return new SipPbxHistoryItemBinding((ConstraintLayout) rootView, avatarView,
                    barrierBottom, barrierTopicTop, checkSelectItem, divider, imgOutCall, imgPresence,
                    indicatorsPanel, ivBubble, ivPlayRecording, ivVideomail, ivViewSummary,
                    layoutAvatar, linearTime, showDialog, tvVoicemailTopics, txtBuddyName, txtCallNo,
                    txtDate, txtEmergencyInfo, txtSlaInfo, txtSpamInfo, txtTime, txtTrashLeftDay,
                    txtZRA);
        }
        // Reached only through a break; getResourceName maps the int id to its package:type/entry
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception names only the first missing id, since the search stops at the first
        // failure.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        // Satisfies ViewBinding; returns the same root as getRootLayout, typed as View.
        return rootView;
    }
}
