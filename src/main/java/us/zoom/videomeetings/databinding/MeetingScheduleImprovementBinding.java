/*
 * Holds typed, non-null references to the many child views of a meeting-schedule message layout:
 * host avatar, meeting title and time texts, recurring, pending and recording sections,
 * attachment, AI, summary and transcript images, member panels and a share button. inflate adds
 * the layout into a caller-supplied parent and passes that parent to bind. bind resolves each
 * child by id in a fixed order and either builds the binding through the private constructor or
 * throws a NullPointerException naming the first id it cannot find. Apart from these final
 * references the binding keeps no state.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.mm.message.DateTimeTextView;
import us.zoom.zmsg.view.mm.message.LimitLengthTextView;

public final class MeetingScheduleImprovementBinding implements ViewBinding {
    /**
     * Typed as a plain View because it is whatever view bind was given; after inflate it is the
     * caller's parent.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ConstraintLayout actionsViewGroup;

    @NonNull
    public final ImageView aiImage;

    @NonNull
    public final LinearLayout attachmentGroupView;

    @NonNull
    public final ImageView attachmentImage;

    @NonNull
    public final TextView attachmentsText;

    /**
     * A constraint guideline is still a View, so it is looked up and required like every other
     * child; removing it from the layout makes bind throw.
     */
    @NonNull
    public final Guideline bottomGuide;

    @NonNull
    public final DateTimeTextView dateTimeText;

    @NonNull
    public final TextView docLabelText;

    /**
     * Filled from R.id.hostDevider, whose spelling differs from this field's name, so a search for
     * the field name will not find the layout id.
     */
    @NonNull
    public final View hostDivider;

    @NonNull
    public final AvatarView hostImage;

    @NonNull
    public final LinearLayout meetingInfoLayout;

    @NonNull
    public final LimitLengthTextView messageText;

    @NonNull
    public final LinearLayout panelAvatars;

    @NonNull
    public final LinearLayout panelMembers;

    @NonNull
    public final ImageView pendingImage;

    @NonNull
    public final ZMCommonTextView pendingText;

    /**
     * Filled from R.id.play_img; the id and the field name differ, so searching the layout for
     * playImage finds nothing.
     */
    @NonNull
    public final ImageView playImage;

    @NonNull
    public final TextView recordStatusText;

    @NonNull
    public final ImageView recordingImage;

    @NonNull
    public final ImageView recordingPreviewImage;

    @NonNull
    public final ConstraintLayout recordingPreviewLayout;

    /**
     * Filled from R.id.recoredPreviewDivider, whose spelling differs from this field's name.
     */
    @NonNull
    public final View recordingPreviewDivider;

    @NonNull
    public final ImageView recurringImage;

    @NonNull
    public final ZMCommonTextView recurringLabel;

    @NonNull
    public final ConstraintLayout recurringLayout;

    @NonNull
    public final Button shareButton;

    @NonNull
    public final ImageView summaryImage;

    @NonNull
    public final ZMCommonTextView timestampText;

    @NonNull
    public final ImageView transcriptImage;

    @NonNull
    public final ZMCommonTextView txtMeetingTitle;

    @NonNull
    public final ZMCommonTextView txtMoreCount;

    /**
     * Private, so every instance comes from bind after all lookups have succeeded. Many parameters
     * share a type (ImageView, ZMCommonTextView, ConstraintLayout, LinearLayout, TextView), so
     * swapping two same-typed arguments at the call site compiles and silently binds a field to
     * the wrong view.
     */
    private MeetingScheduleImprovementBinding(@NonNull View rootView,
            @NonNull ConstraintLayout actionsViewGroup, @NonNull ImageView aiImage,
            @NonNull LinearLayout attachmentGroupView, @NonNull ImageView attachmentImage,
            @NonNull TextView attachmentsText, @NonNull Guideline bottomGuide,
            @NonNull DateTimeTextView dateTimeText, @NonNull TextView docLabelText,
            @NonNull View hostDivider, @NonNull AvatarView hostImage,
            @NonNull LinearLayout meetingInfoLayout, @NonNull LimitLengthTextView messageText,
            @NonNull LinearLayout panelAvatars, @NonNull LinearLayout panelMembers,
            @NonNull ImageView pendingImage, @NonNull ZMCommonTextView pendingText,
            @NonNull ImageView playImage, @NonNull TextView recordStatusText,
            @NonNull ImageView recordingImage, @NonNull ImageView recordingPreviewImage,
            @NonNull ConstraintLayout recordingPreviewLayout,
            @NonNull View recordingPreviewDivider, @NonNull ImageView recurringImage,
            @NonNull ZMCommonTextView recurringLabel,
            @NonNull ConstraintLayout recurringLayout, @NonNull Button shareButton,
            @NonNull ImageView summaryImage, @NonNull ZMCommonTextView timestampText,
            @NonNull ImageView transcriptImage, @NonNull ZMCommonTextView txtMeetingTitle,
            @NonNull ZMCommonTextView txtMoreCount) {
        // Plain assignments only; no lookup or validation happens here, since bind has already
        // guaranteed every argument is non-null.
        this.rootView = rootView;
        this.actionsViewGroup = actionsViewGroup;
        this.aiImage = aiImage;
        this.attachmentGroupView = attachmentGroupView;
        this.attachmentImage = attachmentImage;
        this.attachmentsText = attachmentsText;
        this.bottomGuide = bottomGuide;
        this.dateTimeText = dateTimeText;
        this.docLabelText = docLabelText;
        this.hostDivider = hostDivider;
        this.hostImage = hostImage;
        this.meetingInfoLayout = meetingInfoLayout;
        this.messageText = messageText;
        this.panelAvatars = panelAvatars;
        this.panelMembers = panelMembers;
        this.pendingImage = pendingImage;
        this.pendingText = pendingText;
        this.playImage = playImage;
        this.recordStatusText = recordStatusText;
        this.recordingImage = recordingImage;
        this.recordingPreviewImage = recordingPreviewImage;
        this.recordingPreviewLayout = recordingPreviewLayout;
        this.recordingPreviewDivider = recordingPreviewDivider;
        this.recurringImage = recurringImage;
        this.recurringLabel = recurringLabel;
        this.recurringLayout = recurringLayout;
        this.shareButton = shareButton;
        this.summaryImage = summaryImage;
        this.timestampText = timestampText;
        this.transcriptImage = transcriptImage;
        this.txtMeetingTitle = txtMeetingTitle;
        this.txtMoreCount = txtMoreCount;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Unlike a detached inflate, this variant needs a parent: the layout's views become children
     * of parent, and the returned binding's root is that parent.
     */
    @NonNull
    public static MeetingScheduleImprovementBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Explicit check despite the annotation, because parent is both the attach target and the
        // search root; a null fails here with the message "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, the two-argument inflate attaches the views and returns the
        // parent, so its result is not kept and bind searches parent directly.
        inflater.inflate(R.layout.zm_meeting_schedule_improvement, parent);
        return bind(parent);
    }

    @NonNull
    public static MeetingScheduleImprovementBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The lookup order here fixes which id is reported when several are missing. For
            // example, if both aiImage and shareButton are absent, the block is left with id equal
            // to R.id.aiImage and shareButton is never searched.
            id = R.id.actionsViewGroup;
            ConstraintLayout actionsViewGroup = ViewBindings.findChildViewById(rootView, id);
            if (actionsViewGroup == null) {
                break missingId;
            }

            id = R.id.aiImage;
            ImageView aiImage = ViewBindings.findChildViewById(rootView, id);
            if (aiImage == null) {
                break missingId;
            }

            id = R.id.attachmentGroupView;
            LinearLayout attachmentGroupView = ViewBindings.findChildViewById(rootView, id);
            if (attachmentGroupView == null) {
                break missingId;
            }

            id = R.id.attachmentImage;
            ImageView attachmentImage = ViewBindings.findChildViewById(rootView, id);
            if (attachmentImage == null) {
                break missingId;
            }

            id = R.id.attachmentsText;
            TextView attachmentsText = ViewBindings.findChildViewById(rootView, id);
            if (attachmentsText == null) {
                break missingId;
            }

            // The declared type of each local must match the view class used in the layout for
            // that id, or the assignment fails with a type error rather than the missing-view
            // message below.
            id = R.id.bottomGuide;
            Guideline bottomGuide = ViewBindings.findChildViewById(rootView, id);
            if (bottomGuide == null) {
                break missingId;
            }

            id = R.id.dateTimeText;
            DateTimeTextView dateTimeText = ViewBindings.findChildViewById(rootView, id);
            if (dateTimeText == null) {
                break missingId;
            }

            id = R.id.docLabelText;
            TextView docLabelText = ViewBindings.findChildViewById(rootView, id);
            if (docLabelText == null) {
                break missingId;
            }

            // The id spelling (hostDevider) is what the layout defines; the result is stored in
            // the field named hostDivider.
            id = R.id.hostDevider;
            View hostDivider = ViewBindings.findChildViewById(rootView, id);
            if (hostDivider == null) {
                break missingId;
            }

            id = R.id.hostImage;
            AvatarView hostImage = ViewBindings.findChildViewById(rootView, id);
            if (hostImage == null) {
                break missingId;
            }

            id = R.id.meetingInfoLayout;
            LinearLayout meetingInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (meetingInfoLayout == null) {
                break missingId;
            }

            id = R.id.messageText;
            LimitLengthTextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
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

            id = R.id.pendingImage;
            ImageView pendingImage = ViewBindings.findChildViewById(rootView, id);
            if (pendingImage == null) {
                break missingId;
            }

            id = R.id.pendingText;
            ZMCommonTextView pendingText = ViewBindings.findChildViewById(rootView, id);
            if (pendingText == null) {
                break missingId;
            }

            // The id here is play_img, while the local and field are named playImage; renaming
            // either side must keep this mapping.
            id = R.id.play_img;
            ImageView playImage = ViewBindings.findChildViewById(rootView, id);
            if (playImage == null) {
                break missingId;
            }

            id = R.id.recordStatusText;
            TextView recordStatusText = ViewBindings.findChildViewById(rootView, id);
            if (recordStatusText == null) {
                break missingId;
            }

            id = R.id.recordingImage;
            ImageView recordingImage = ViewBindings.findChildViewById(rootView, id);
            if (recordingImage == null) {
                break missingId;
            }

            id = R.id.recordingPreviewImage;
            ImageView recordingPreviewImage = ViewBindings.findChildViewById(rootView, id);
            if (recordingPreviewImage == null) {
                break missingId;
            }

            id = R.id.recordingPreviewLayout;
            ConstraintLayout recordingPreviewLayout = ViewBindings.findChildViewById(rootView, id);
            if (recordingPreviewLayout == null) {
                break missingId;
            }

            // The id spelling (recoredPreviewDivider) differs from the local and field
            // recordingPreviewDivider; the mapping exists only in this line.
            id = R.id.recoredPreviewDivider;
            View recordingPreviewDivider = ViewBindings.findChildViewById(rootView, id);
            if (recordingPreviewDivider == null) {
                break missingId;
            }

            id = R.id.recurringImage;
            ImageView recurringImage = ViewBindings.findChildViewById(rootView, id);
            if (recurringImage == null) {
                break missingId;
            }

            id = R.id.recurringLabel;
            ZMCommonTextView recurringLabel = ViewBindings.findChildViewById(rootView, id);
            if (recurringLabel == null) {
                break missingId;
            }

            id = R.id.recurringLayout;
            ConstraintLayout recurringLayout = ViewBindings.findChildViewById(rootView, id);
            if (recurringLayout == null) {
                break missingId;
            }

            id = R.id.shareButton;
            Button shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }

            id = R.id.summaryImage;
            ImageView summaryImage = ViewBindings.findChildViewById(rootView, id);
            if (summaryImage == null) {
                break missingId;
            }

            id = R.id.timestampText;
            ZMCommonTextView timestampText = ViewBindings.findChildViewById(rootView, id);
            if (timestampText == null) {
                break missingId;
            }

            id = R.id.transcriptImage;
            ImageView transcriptImage = ViewBindings.findChildViewById(rootView, id);
            if (transcriptImage == null) {
                break missingId;
            }

            id = R.id.txtMeetingTitle;
            ZMCommonTextView txtMeetingTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtMeetingTitle == null) {
                break missingId;
            }

            // Last of the required lookups; any view added to the layout and to this class needs
            // its own step in this block, placed before the return.
            id = R.id.txtMoreCount;
            ZMCommonTextView txtMoreCount = ViewBindings.findChildViewById(rootView, id);
            if (txtMoreCount == null) {
                break missingId;
            }

            // Reached only when every lookup above found a view. The argument order must match the
            // constructor parameter order exactly, since many neighbouring arguments share a type
            // and a shift would not be caught by the compiler.
            return new MeetingScheduleImprovementBinding(rootView, actionsViewGroup, aiImage,
                    attachmentGroupView, attachmentImage, attachmentsText, bottomGuide,
                    dateTimeText, docLabelText, hostDivider, hostImage, meetingInfoLayout,
                    messageText, panelAvatars, panelMembers, pendingImage, pendingText, playImage,
                    recordStatusText, recordingImage, recordingPreviewImage, recordingPreviewLayout,
                    recordingPreviewDivider, recurringImage, recurringLabel, recurringLayout,
                    shareButton, summaryImage, timestampText, transcriptImage, txtMeetingTitle,
                    txtMoreCount);
        }
        // getResourceName gives the full package:type/name form of the id left by the failed step.
        // Only that first missing id appears in the message, so several absent views are
        // discovered one run at a time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
