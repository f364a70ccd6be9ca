/*
 * Captures, at construction, one user's status indicators (raised hand and its queue rank, preset
 * or emoji reaction, non-verbal feedback) plus video, audio and role values, all read through the
 * SDK's UserInfoAccessor. The visibility flags combine EmojiUtils feature switches with the
 * accessor's expiry checks, and buildDescription turns the visible parts into a comma-separated
 * text. No field changes after the constructor, so newer state needs a new instance. equals and
 * hashCode compare only part of the fields.
 */
package us.zoom.component.businessline.meeting.render.extension;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.UserControllerProvider;

import java.util.Objects;

import us.zoom.component.businessline.meeting.MeetingManager;
import us.zoom.component.businessline.meeting.utils.EmojiUtils;
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.user.UserInfo;
import us.zoom.component.sdk.meetingsdk.api.user.UserInfoAccessor;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.videomeetings.R;

public class UserStatusLabelInfo {
    @NonNull
    private String description;
    private boolean reactionVisible;
    private boolean reactionLabelVisible;
    private int participantRole;
    private int reactionId;
    private int videoState;
    private int audioState;
    private int reactionType;
    /**
     * Set to -1 by the constructor and never changed, yet it takes part in equals and hashCode.
     */
    private int lastReportedState;
    private boolean handRaised;
    private int raiseHandRank;
    @Nullable
    private String emojiUnicode;
    @Nullable
    private String emojiName;
    @Nullable
    private CharSequence emojiOutput;

    @Nullable
    private EmojiProvider emojiProvider;

    public UserStatusLabelInfo(@NonNull UserInfo userInfo,
                               @Nullable EmojiProvider emojiProvider) {

        this.emojiProvider = emojiProvider;

        MeetingSdkManager sdk = MeetingSdkManager.instance;

        UserInfoAccessor accessor = UserControllerProvider.getUserInfoAccessor(sdk);

        EmojiUtils emojiUtils = EmojiUtils.INSTANCE;

        // The three feature switches are read once and only feed the visibility flags computed
        // below.
        boolean reactionBarEnabled = emojiUtils.isReactionBarEnabled();

        boolean emojiReactionEnabled = emojiUtils.isEmojiReactionOn();

        boolean reactionSupported = emojiUtils.isReactionSupported();


        this.reactionId = accessor.getReactionId(userInfo);
        this.videoState = accessor.getVideoState(userInfo);
        this.audioState = accessor.getAudioState(userInfo);
        this.reactionType = accessor.getFeedback(userInfo);
        this.lastReportedState = -1;
        this.participantRole = accessor.getParticipantRole(userInfo);
        this.emojiUnicode = accessor.getEmojiReaction(userInfo);

        // Name and output are filled only for a non-empty emoji string with an installed emoji
        // provider; otherwise both stay null.
        if (this.emojiUnicode != null && !this.emojiUnicode.isEmpty() && this.emojiProvider != null && this.emojiProvider.isEmojiInstalled()) {
            this.emojiName = this.emojiProvider.getEmojiNameByUnicode(this.emojiUnicode);
            this.emojiOutput = this.emojiProvider.getEmojiOutputByUnicode(this.emojiUnicode);
        }


        this.handRaised = accessor.getRaiseHandState(userInfo);
        // 0 is treated by buildDescription as no rank, so the plain raise-hand text is used.
        this.raiseHandRank = 0;

        // The queue position is looked up only for a raised hand when reactions are supported.
        if (this.handRaised && reactionSupported) {
            long nodeId = userInfo.getUserID();

            this.raiseHandRank = sdk.getMeetingContainer().getUniversalUICtrl().getInviteProvider()
                    .getRaiseHandOrder(userInfo.getConfInstInfo(), nodeId);
        }


        // A reaction counts when it has a non-zero id or an emoji string, and shows only if the
        // reaction bar is on and the emoji reaction has not expired.
        boolean isReactionVisible = this.reactionId != 0 || !StringUtils.isEmptyOrNull(this.emojiUnicode);

        this.reactionVisible = reactionBarEnabled && isReactionVisible && !accessor.isEmojiReactionExpired(userInfo);

        boolean isReactionLabelVisible = emojiReactionEnabled;

        // Only feedback types 2, 3, 4, 5 and 9 keep the label, exactly the types buildDescription
        // has text for, so a visible label always adds text.
        switch (this.reactionType) {
            case 2:
            case 3:
            case 4:
            case 5:
            case 9:
                break;

            default:
                isReactionLabelVisible = false;
        }

        this.reactionLabelVisible = isReactionLabelVisible && !accessor.isNonVerbalFeedbackExpired(userInfo);

        // Built last because buildDescription reads the fields set above.
        this.description = buildDescription();
    }

    /**
     * Joins the visible parts in order (raised hand, reaction, feedback label), each after the
     * first prefixed by ", ", then strips a leading ", " left when the hand is down. For example,
     * hand down with reactionId 1 builds ", <clap text>" and returns "<clap text>"; hand raised
     * with rank 2 and feedback type 3 gives "<rank text>, <type 3 label>". With nothing visible
     * the result is empty.
     */
    @NonNull
    private String buildDescription() {
        Context context = MeetingManager.INSTANCE.getAppCtx();
        StringBuilder builder = new StringBuilder();

        if (handRaised) {
            if (raiseHandRank > 0) {
                builder.append(context.getString(R.string.zm_msg_raised_hand_rank_720503, String.valueOf(raiseHandRank)));
            } else {
                builder.append(context.getString(R.string.zm_btn_raise_hand));
            }
        }

        if (this.reactionVisible) {
            switch (this.reactionId) {
                case 1:
                    builder.append(", " + context.getString(R.string.zm_accessibility_btn_meeting_reactions_clap_122373));

                    break;

                case 2:
                    builder.append(", " + context.getString(R.string.zm_accessibility_btn_meeting_reactions_thumbup_122373));

                    break;

                case 3:
                    builder.append(", " + context.getString(R.string.zm_accessibility_btn_meeting_reactions_heart_146307));

                    break;

                case 4:
                    builder.append(", " + context.getString(R.string.zm_accessibility_btn_meeting_reactions_joy_146307));

                    break;

                case 5:
                    builder.append(", " + context.getString(R.string.zm_accessibility_btn_meeting_reactions_open_mouth_146307));

                    break;

                case 6:
                    builder.append(", " + context.getString(R.string.zm_accessibility_btn_meeting_reactions_tada_146307));

                    break;

                default:
                    // Any other id, including 0 with only an emoji string, uses emojiName; when
                    // that is null or empty nothing is added.
                    if (!StringUtils.isEmptyOrNull(this.emojiName)) {
                        builder.append(", " + this.emojiName);
                    }

                    break;
            }
        }

        if (this.reactionLabelVisible) {
            switch (this.reactionType) {
                case 2:
                    builder.append(", " + context.getString(R.string.zm_reaction_label_yes_211853));

                    break;

                case 3:
                    builder.append(", " + context.getString(R.string.zm_reaction_label_no_211853));

                    break;

                case 4:
                    builder.append(", " + context.getString(R.string.zm_reaction_label_fast_234726));

                    break;

                case 5:
                    builder.append(", " + context.getString(R.string.zm_reaction_label_slow_234726));

                    break;

                case 9:
                    builder.append(", " + context.getString(R.string.zm_reaction_label_coffee_283801));

                    break;
            }
        }

        String result = builder.toString();
        return result.startsWith(", ") ? result.substring(2) : result;
    }

    @NonNull
    public String getDescription() {
        return description;
    }

    @Nullable
    public String getEmojiName() {
        return emojiName;
    }

    @Nullable
    public CharSequence getEmojiOutput() {
        return emojiOutput;
    }

    @Nullable
    public EmojiProvider getEmojiProvider() {
        return emojiProvider;
    }

    /**
     * Compares visibility flags, role, reaction id, video state, feedback type, lastReportedState
     * and emoji string; audioState, raiseHandRank, emojiName, emojiOutput, the provider and the
     * description are left out, so snapshots differing only there are equal.
     */
    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        UserStatusLabelInfo that = (UserStatusLabelInfo) o;

        return handRaised == that.handRaised &&
               reactionVisible == that.reactionVisible &&
               reactionLabelVisible == that.reactionLabelVisible &&
               participantRole == that.participantRole &&
               reactionId == that.reactionId &&
               videoState == that.videoState &&
               reactionType == that.reactionType &&
               lastReportedState == that.lastReportedState &&
               Objects.equals(emojiUnicode, that.emojiUnicode);
    }

    public int getLastReportedState() {
        return lastReportedState;
    }

    public int getVideoState() {
        return videoState;
    }

    public int getReactionType() {
        return reactionType;
    }

    /**
     * Hashes exactly the fields equals compares, so the two stay consistent.
     */
    @Override
    public int hashCode() {
        return Objects.hash(
                handRaised,
                reactionVisible,
                reactionLabelVisible,
                participantRole, reactionId, videoState, reactionType, lastReportedState, emojiUnicode);
    }

    public int getReactionId() {
        return reactionId;
    }

    public int getRaiseHandRank() {
        return raiseHandRank;
    }

    public int getParticipantRole() {
        return participantRole;
    }

    public int getAudioState() {
        return audioState;
    }

    @Nullable
    public String getEmojiUnicode() {
        return emojiUnicode;
    }

    /**
     * Only the three indicator flags count; video, audio and role do not.
     */
    public boolean hasAnyIndicator() {
        return handRaised || reactionVisible || reactionLabelVisible;
    }

    public boolean isReactionLabelVisible() {
        return reactionLabelVisible;
    }

    public boolean isReactionVisible() {
        return reactionVisible;
    }

    public boolean isHandRaised() {
        return handRaised;
    }

    /**
     * The constructor calls isEmojiInstalled and the two by-unicode getters; bindImageView is not
     * called in this class.
     */
    public interface EmojiProvider {

        void bindImageView(@NonNull ImageView imageView, @NonNull String str);

        @Nullable
        String getEmojiNameByUnicode(@NonNull String str);

        @Nullable
        CharSequence getEmojiOutputByUnicode(@NonNull String str);

        boolean isEmojiInstalled();
    }
}
