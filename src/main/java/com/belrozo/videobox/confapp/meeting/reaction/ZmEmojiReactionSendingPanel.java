/*
 * Renders the meeting reaction panel: a row of emoji buttons, a row of toggleable feedback
 * buttons, a raise-hand toggle and a more-emojis entry, and forwards each click to an
 * OnSelectListener. Construction inflates the layout, reads the zm_usage attribute, wires the
 * buttons to onClick, then calls refreshSkintone, refreshBtnVisibility and updateCurrentStatus.
 * The shared field selectedId holds the one active feedback or raise-hand button.
 * updateCurrentStatus derives it from the meeting's record of the current user, onClick toggles it
 * locally, and refreshBtnState paints it onto the views. Which sections show depends on mUsage and
 * on whether the meeting is a phone call, a webinar or a regular meeting.
 */
package com.belrozo.videobox.confapp.meeting.reaction;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.gr.GRMgr;
import com.belrozo.videobox.confapp.meeting.confhelper.ZmConfMultiInstHelper;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.ConfEventSender;
import com.belrozo.videobox.confapp.meeting.confhelper.ConfUserHelper;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.sdk.MeetingUiConfigManager;
import com.belrozo.videobox.utils.MeetingEventTracker;

import us.zoom.core.helper.ZMLog;
import us.zoom.component.businessline.meeting.utils.EmojiUtils;
import us.zoom.internal.jni.helper.ZoomMeetingSDKWebinarHelper;
import us.zoom.libtools.helper.ActivityLifecycleMgr;
import us.zoom.libtools.utils.AccessibilityUtils;
import us.zoom.proguard.DensityUtil;
import us.zoom.proguard.ConfContextManager;
import us.zoom.videomeetings.R;

/**
 * Acts as the click listener for all of its own buttons, so onClick dispatches on the clicked
 * view's id.
 */
public class ZmEmojiReactionSendingPanel extends LinearLayout implements View.OnClickListener {

    private static final String TAG = "ZmEmojiReactionSendingPanel";
    /**
     * Edge length of the square raise-hand icon, converted to pixels in refreshSkintone.
     */
    private static final int RAISE_HAND_DRAWABLE_SIZE_DP = 20;

    private ImageView mBtnHeart;
    private ImageView mBtnJoy;
    private ImageView mBtnOpenMouth;
    private ImageView mBtnTada;
    private ImageView mBtnClap;
    private ImageView mBtnThumbup;
    private ImageView mBtnMore;
    private View mMoreArea;
    private AppCompatImageView mAudioIconForClap;
    private View emojis;
    private View feedBacks;
    private TextView mBtnRaiseHand;
    private View yesBg;
    private View noBg;
    private View slowerBg;
    private View fasterBg;
    private View raiseHandBg;
    private View coffeeBg;

    /**
     * Holds one of the inner button ids (btnYes, btnNo, btnSlower, btnFaster, btnCoffee,
     * btnRaiseHand), not the *Bg ids that receive the clicks; -1 means nothing is selected. Only
     * one id fits, so choosing one feedback replaces another.
     */
    private int selectedId = -1;

    /**
     * Stays null until setListener is called; while it is null, every click is ignored.
     */
    private OnSelectListener mListener;

    public static final int USAGE_MORE = 0;
    public static final int USAGE_TOOLBAR = 1;
    public static final int USAGE_TOOLBAR_NEW = 2;
    /**
     * Set from the zm_usage XML attribute; a panel created in code without attributes keeps
     * USAGE_MORE. Any value other than the three constants leaves section visibility untouched in
     * refreshBtnVisibility.
     */
    private int mUsage = USAGE_MORE;

    public ZmEmojiReactionSendingPanel(Context context) {
        super(context);
        init(context, null);
    }

    public ZmEmojiReactionSendingPanel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ZmEmojiReactionSendingPanel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        // Inflation must come first, because every findViewById below and the three refresh calls
        // at the end rely on the inflated children.
        inflate(context, R.layout.zm_emoji_reaction_sending_panel, this);
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ZmEmojiReactionSendingPanel);
            int usage = array.getInt(R.styleable.ZmEmojiReactionSendingPanel_zm_usage, USAGE_MORE);
            mUsage = usage;
            array.recycle();
        }
        emojis = findViewById(R.id.emojis);
        mBtnHeart = findViewById(R.id.btnHeart);
        mBtnJoy = findViewById(R.id.btnJoy);
        mBtnOpenMouth = findViewById(R.id.btnOpenMouth);
        mBtnTada = findViewById(R.id.btnTada);
        mBtnClap = findViewById(R.id.btnClap);
        mBtnThumbup = findViewById(R.id.btnThumbup);
        mBtnMore = findViewById(R.id.btnMoreEmojis);
        mMoreArea = findViewById(R.id.moreArea);
        mAudioIconForClap = findViewById(R.id.audioIconForClap);
        feedBacks = findViewById(R.id.feedbacks);
        mBtnRaiseHand = findViewById(R.id.btnRaiseHand);
        yesBg = findViewById(R.id.yesBg);
        noBg = findViewById(R.id.noBg);
        slowerBg = findViewById(R.id.slowerBg);
        fasterBg = findViewById(R.id.fasterBg);
        raiseHandBg = findViewById(R.id.raiseHandBg);
        coffeeBg = findViewById(R.id.coffeeBg);

        mBtnHeart.setOnClickListener(this);
        mBtnJoy.setOnClickListener(this);
        mBtnOpenMouth.setOnClickListener(this);
        mBtnTada.setOnClickListener(this);
        mBtnClap.setOnClickListener(this);
        mBtnThumbup.setOnClickListener(this);
        mBtnMore.setOnClickListener(this);
        yesBg.setOnClickListener(this);
        noBg.setOnClickListener(this);
        slowerBg.setOnClickListener(this);
        fasterBg.setOnClickListener(this);
        raiseHandBg.setOnClickListener(this);
        coffeeBg.setOnClickListener(this);

        // Each description fills the shared accessibility button template with that button's
        // label. The raise-hand description set here is later replaced by refreshBtnState to match
        // the hand state.
        if (getResources() != null) {
            yesBg.setContentDescription(getResources().getString(R.string.zm_accessibility_button_99142, getResources().getString(R.string.zm_mm_lbl_yes_12050)));
            noBg.setContentDescription(getResources().getString(R.string.zm_accessibility_button_99142, getResources().getString(R.string.zm_mm_lbl_no_12050)));
            slowerBg.setContentDescription(getResources().getString(R.string.zm_accessibility_button_99142, getResources().getString(R.string.zm_reaction_label_slow_234726)));
            fasterBg.setContentDescription(getResources().getString(R.string.zm_accessibility_button_99142, getResources().getString(R.string.zm_reaction_label_fast_234726)));
            raiseHandBg.setContentDescription(getResources().getString(R.string.zm_accessibility_button_99142, getResources().getString(R.string.zm_btn_raise_hand)));
            coffeeBg.setContentDescription(getResources().getString(R.string.zm_accessibility_button_99142, getResources().getString(R.string.zm_reaction_label_coffee_283801)));
        }

        // updateCurrentStatus ends in refreshBtnState, which overwrites the raise-hand label and
        // description set above.
        refreshSkintone();
        refreshBtnVisibility();
        updateCurrentStatus();
    }

    /**
     * Returns true only when a conference context exists, audible emoji reactions are enabled in
     * it, the current user is known, and that user is host or co-host or isBOModerator is true.
     * Each failed check logs its reason and returns false. The result picks the clap reaction type
     * and whether the clap shows its audio icon.
     */
    private boolean isAudible() {
        IDefaultConfContext confContext = ConfContextManager.getInstance().getConfContext();
        if (confContext == null) {
            ZMLog.d(TAG, "isAudible() return false, confContext == null");
            return false;
        }
        if (!confContext.isEmojiAudibleReactionEnabled()) {
            ZMLog.d(TAG, "isAudible() return false, !confContext.isEmojiAudibleReactionEnabled()");
            return false;
        }
        CmmUser myself = ConfUserHelper.getMyself();
        if (myself == null) {
            ZMLog.d(TAG, "isAudible() return false, myself == null");
            return false;
        }
        if (!myself.isHostCoHost() && !myself.isBOModerator()) {
            ZMLog.d(TAG, "isAudible() return false, !myself.isHostCoHost() && !myself.isBOModerator()");
            return false;
        }
        ZMLog.d(TAG, "isAudible() return true");
        return true;
    }

    /**
     * Rebuilds selectedId from the meeting's record of the current user, then repaints. If
     * getMyself returns null, selectedId keeps its previous value, but the buttons are still
     * repainted.
     */
    public void updateCurrentStatus() {
        CmmUser user = ConfInstMgr.getInstance().getCurrentConfInst().getMyself();
        if (user != null) {
            int status = user.getFeedback();
            // Reset first, so a feedback code with no case (for example 0) leaves nothing
            // selected.
            selectedId = -1;
            // map the user's current feedback code to its button
            switch (status) {
                case 9:
                    selectedId = R.id.btnCoffee;
                    break;
                case 2:
                    selectedId = R.id.btnYes;
                    break;
                case 3:
                    selectedId = R.id.btnNo;
                    break;
                case 4:
                    selectedId = R.id.btnFaster;
                    break;
                case 5:
                    selectedId = R.id.btnSlower;
                    break;
                case 1:
                    selectedId = R.id.btnRaiseHand;
                    break;
            }
            // A raised hand overrides any feedback code: for a user with feedback 2 and a raised
            // hand, selectedId ends as btnRaiseHand, not btnYes. Webinar attendees are checked
            // through ConfHelper.isMyHandRaised, and everyone else through the user's own
            // raise-hand state.
            if (ConfHelper.isWebinarAttendee()) {
                if (ConfHelper.isMyHandRaised()) {
                    selectedId = R.id.btnRaiseHand;
                }
            } else {
                if (user.getRaiseHandState()) {
                    selectedId = R.id.btnRaiseHand;
                }
            }
        }
        refreshBtnState();
    }

    @Override
    public void onClick(View v) {
        // Without a listener the click is dropped entirely, including tracking, the interaction
        // notice and the repaint.
        if (null == mListener) {
            return;
        }
        int id = v.getId();
        // Stays -1 for the more-emojis button, for clearing a feedback and for raise hand, so none
        // of those is reported to MeetingEventTracker.
        int action = -1;
        if (id == R.id.btnHeart) {
            // The fixed emojis send skin tone 1 whatever the policy. Only clap and thumbs-up pass
            // the skin-tone policy value, matching the two emoji drawables that refreshSkintone
            // redraws.
            mListener.onSelectVideoEmojiReaction(3, 1, false);
            action = 97;
            ConfEventSender.trackEvent(222, 19);
        } else if (id == R.id.btnJoy) {
            mListener.onSelectVideoEmojiReaction(4, 1, false);
            action = 98;
            ConfEventSender.trackEvent(256, 19);
        } else if (id == R.id.btnOpenMouth) {
            mListener.onSelectVideoEmojiReaction(5, 1, false);
            action = 99;
        } else if (id == R.id.btnTada) {
            mListener.onSelectVideoEmojiReaction(6, 1, false);
            action = 100;
            ConfEventSender.trackEvent(527, 19);
        } else if (id == R.id.btnClap) {
            // Clap is sent as type 7 when isAudible holds and as type 1 otherwise;
            // refreshBtnVisibility shows the audio icon under the same condition.
            mListener.onSelectVideoEmojiReaction(isAudible() ? 7 : 1,
                    EmojiUtils.INSTANCE.getEmojiPolicyValue(), false);
            action = 92;
            ConfEventSender.trackEvent(112, 19);
        } else if (id == R.id.btnThumbup) {
            mListener.onSelectVideoEmojiReaction(2,
                    EmojiUtils.INSTANCE.getEmojiPolicyValue(), false);
            action = 90;
            ConfEventSender.trackEvent(538, 19);
        } else if (id == R.id.btnMoreEmojis) {
            mListener.onMoreEmojiClick();
        } else if (id == R.id.yesBg) {
            // Feedback buttons toggle. Clicking an unselected one sends its type with isFeedback
            // true and selects it, while clicking the selected one sends type 0 and clears the
            // selection. The types sent here (2 yes, 3 no, 5 slower, 4 faster, 9 coffee) are the
            // same codes that updateCurrentStatus maps back to buttons.
            if (selectedId != R.id.btnYes) {
                mListener.onSelectVideoEmojiReaction(2, 1, true);
                selectedId = R.id.btnYes;
                action = 84;
            } else {
                mListener.onSelectVideoEmojiReaction(0, 1, true);
                selectedId = -1;
            }
        } else if (id == R.id.noBg) {
            if (selectedId != R.id.btnNo) {
                mListener.onSelectVideoEmojiReaction(3, 1, true);
                selectedId = R.id.btnNo;
                action = 85;
            } else {
                mListener.onSelectVideoEmojiReaction(0, 1, true);
                selectedId = -1;
            }
        } else if (id == R.id.slowerBg) {
            if (selectedId != R.id.btnSlower) {
                mListener.onSelectVideoEmojiReaction(5, 1, true);
                selectedId = R.id.btnSlower;
                action = 86;
            } else {
                mListener.onSelectVideoEmojiReaction(0, 1, true);
                selectedId = -1;

            }
        } else if (id == R.id.fasterBg) {
            if (selectedId != R.id.btnFaster) {
                mListener.onSelectVideoEmojiReaction(4, 1, true);
                selectedId = R.id.btnFaster;
                action = 87;
            } else {
                mListener.onSelectVideoEmojiReaction(0, 1, true);
                selectedId = -1;
            }
        } else if (id == R.id.coffeeBg) {
            if (selectedId != R.id.btnCoffee) {
                mListener.onSelectVideoEmojiReaction(9, 1, true);
                selectedId = R.id.btnCoffee;
                action = 93;
            } else {
                mListener.onSelectVideoEmojiReaction(0, 1, true);
                selectedId = -1;
            }
        } else if (id == R.id.raiseHandBg) {
            // Unlike the feedback toggles, the local selection changes only when onRaiseHand
            // returns true, so a refused request leaves the button state as it was.
            if (selectedId == R.id.btnRaiseHand) {
                if (this.mListener.onRaiseHand(false)) {
                    selectedId = -1;
                }
            } else {
                if (this.mListener.onRaiseHand(true)) {
                    selectedId = R.id.btnRaiseHand;
                }
            }
        }

        if (action != -1) {
            MeetingEventTracker.trackEvent91(action);
        }
        // Runs for every click that reached a listener, followed by a repaint so that the selected
        // states match selectedId.
        ActivityLifecycleMgr.getInstance().notifyUserInteraction();
        refreshBtnState();
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Reacts only to this panel's own visibility, not an ancestor's. When the panel is shown
        // as USAGE_TOOLBAR with an accessibility service on, focus moves to the clap button.
        if (this == changedView) {
            if (AccessibilityUtils.isAccessibilityServiceEnabled(getContext())
                    && mUsage == USAGE_TOOLBAR
                    && visibility == View.VISIBLE
                    && mBtnClap != null) {
                AccessibilityUtils.sendFocusEvent(mBtnClap);
            }
        }
    }

    /**
     * Redraws clap, thumbs-up and the raise-hand label's leading icon with the current skin-tone
     * policy value.
     */
    public void refreshSkintone() {
        int skinTone = EmojiUtils.INSTANCE.getEmojiPolicyValue();
        if (mBtnClap != null) {
            Drawable d = EmojiUtils.INSTANCE.getEmojiDrawable(1, skinTone);
            mBtnClap.setImageDrawable(d);
        }
        if (mBtnThumbup != null) {
            Drawable d = EmojiUtils.INSTANCE.getEmojiDrawable(2, skinTone);
            mBtnThumbup.setImageDrawable(d);
        }
        if (mBtnRaiseHand != null) {
            Drawable d = EmojiUtils.INSTANCE.getRaiseHandDrawable(skinTone);
            if (d != null) {
                // setCompoundDrawables draws with the drawable's own bounds, so they are set
                // explicitly to a 20 dp square converted to pixels for this context.
                int size = DensityUtil.dip2px(getContext(), RAISE_HAND_DRAWABLE_SIZE_DP);
                d.setBounds(0, 0, size, size);
                mBtnRaiseHand.setCompoundDrawables(d, null, null, null);
            }
        }
    }

    /**
     * Each feedback background and the raise-hand background is selected only when selectedId
     * holds its inner button id, so at most one shows as selected.
     */
    public void refreshBtnState() {
        if (yesBg != null) {
            yesBg.setSelected(selectedId == R.id.btnYes);
        }
        if (noBg != null) {
            noBg.setSelected(selectedId == R.id.btnNo);
        }
        if (slowerBg != null) {
            slowerBg.setSelected(selectedId == R.id.btnSlower);
        }
        if (fasterBg != null) {
            fasterBg.setSelected(selectedId == R.id.btnFaster);
        }
        if (coffeeBg != null) {
            coffeeBg.setSelected(selectedId == R.id.btnCoffee);
        }
        if (raiseHandBg != null) {
            raiseHandBg.setSelected(selectedId == R.id.btnRaiseHand);
        }
        if (mBtnRaiseHand != null && getResources() != null) {
            // While the hand is selected, the raise-hand label and its spoken description switch
            // to the lower-hand text.
            if (selectedId == R.id.btnRaiseHand) {
                mBtnRaiseHand.setText(R.string.zm_btn_lower_hand);
                raiseHandBg.setContentDescription(getResources().getString(R.string.zm_accessibility_button_99142, getResources().getString(R.string.zm_btn_lower_hand)));
            } else {
                mBtnRaiseHand.setText(R.string.zm_btn_raise_hand);
                raiseHandBg.setContentDescription(getResources().getString(R.string.zm_accessibility_button_99142, getResources().getString(R.string.zm_btn_raise_hand)));
            }
        }
    }

    /**
     * Reads live conference state on each call, so the visibility it sets reflects the moment it
     * runs.
     */
    public void refreshBtnVisibility() {
        if (mAudioIconForClap != null && mBtnClap != null) {
            // Same condition as the clap type chosen in onClick. The clap's description wraps the
            // audible suffix template around the plain clap label.
            if (isAudible()) {
                mAudioIconForClap.setVisibility(VISIBLE);
                String clapStr = getResources().getString(R.string.zm_accessibility_btn_meeting_reactions_clap_122373);
                String audibleClapStr =
                        getResources().getString(R.string.zm_accessibility_btn_meeting_reactions_audible_suffix_399401, clapStr);
                mBtnClap.setContentDescription(audibleClapStr);
            } else {
                mAudioIconForClap.setVisibility(GONE);
                mBtnClap.setContentDescription(getResources().getString(R.string.zm_accessibility_btn_meeting_reactions_clap_122373));
            }
        }

        // If any of the four sections is missing from the layout, no section visibility is
        // changed.
        if (emojis == null || feedBacks == null || raiseHandBg == null || mMoreArea == null) {
            return;
        }
        if (mUsage == USAGE_MORE) {
            // In every usage, a phone call shows only the raise-hand section.
            if (ConfHelper.isPhoneCall()) {
                emojis.setVisibility(GONE);
                feedBacks.setVisibility(GONE);
                raiseHandBg.setVisibility(VISIBLE);
                mMoreArea.setVisibility(GONE);
            } else if (ConfHelper.isWebinar()) {
                // In a webinar, the feedback row and the more area are hidden. Emojis show only if
                // the bullet emoji control allows them now and the UI config does not hide them.
                emojis.setVisibility(MeetingUiConfigManager.getInstance().isEmojiReactionHidden() || !ZmEmojiReactionMgr.getInstance().getBulletEmojiCtrl().isBulletEmojiAllowdNow() ? GONE : VISIBLE);
                feedBacks.setVisibility(GONE);
                // In a view-only meeting, raise hand needs attendee raise hand allowed and bullet
                // emojis allowed now. Otherwise it hides only while GRMgr reports isInGR.
                if (ZmConfMultiInstHelper.getInstance().getSceneSetting().isViewOnlyMeeting()) {
                    raiseHandBg.setVisibility(!ZoomMeetingSDKWebinarHelper.getInstance().isAttendeeRaiseHandAllowed() || !ZmEmojiReactionMgr.getInstance().getBulletEmojiCtrl().isBulletEmojiAllowdNow() ? GONE : VISIBLE);
                } else {
                    raiseHandBg.setVisibility(GRMgr.getInstance().isInGR() ? GONE : VISIBLE);
                }
                mMoreArea.setVisibility(GONE);
            } else {
                // In a regular meeting, each row follows its own enable flag from the video emoji
                // control, and raise hand always shows.
                emojis.setVisibility(ZmEmojiReactionMgr.getInstance().getVideoEmojiCtrl().isNormalVideoEmojiReactionEnabled() ? VISIBLE : GONE);
                feedBacks.setVisibility(ZmEmojiReactionMgr.getInstance().getVideoEmojiCtrl().isNVFVideoEmojiReactionEnabled() ? VISIBLE : GONE);
                raiseHandBg.setVisibility(VISIBLE);
                IDefaultConfContext confContext = ConfContextManager.getInstance().getConfContext();
                // With no conference context, the more area keeps whatever visibility it had.
                if (confContext != null) {
                    mMoreArea.setVisibility(confContext.isUseAllEmojis() ? VISIBLE : GONE);
                }
            }
        } else if (mUsage == USAGE_TOOLBAR) {
            // Outside phone calls, the toolbar shows only the emoji row.
            if (ConfHelper.isPhoneCall()) {
                emojis.setVisibility(GONE);
                feedBacks.setVisibility(GONE);
                raiseHandBg.setVisibility(VISIBLE);
                mMoreArea.setVisibility(GONE);
            } else {
                emojis.setVisibility(VISIBLE);
                feedBacks.setVisibility(GONE);
                raiseHandBg.setVisibility(GONE);
                mMoreArea.setVisibility(GONE);
            }
        } else if (mUsage == USAGE_TOOLBAR_NEW) {
            if (ConfHelper.isPhoneCall()) {
                emojis.setVisibility(GONE);
                feedBacks.setVisibility(GONE);
                raiseHandBg.setVisibility(VISIBLE);
                mMoreArea.setVisibility(GONE);
            } else if (ConfHelper.isWebinar()) {
                emojis.setVisibility(ZmEmojiReactionMgr.getInstance().getBulletEmojiCtrl().isBulletEmojiAllowdNow() ? VISIBLE : GONE);
                feedBacks.setVisibility(GONE);
                if (ZmConfMultiInstHelper.getInstance().getSceneSetting().isViewOnlyMeeting()) {
                    raiseHandBg.setVisibility(!ZoomMeetingSDKWebinarHelper.getInstance().isAttendeeRaiseHandAllowed() ? GONE : VISIBLE);
                } else {
                    raiseHandBg.setVisibility(GRMgr.getInstance().isInGR() ? GONE : VISIBLE);
                }
                mMoreArea.setVisibility(GONE);
            } else {
                emojis.setVisibility(ZmEmojiReactionMgr.getInstance().getVideoEmojiCtrl().isNormalVideoEmojiReactionEnabled() ? VISIBLE : GONE);
                feedBacks.setVisibility(ZmEmojiReactionMgr.getInstance().getVideoEmojiCtrl().isNVFVideoEmojiReactionEnabled() ? VISIBLE : GONE);
                raiseHandBg.setVisibility(VISIBLE);
                IDefaultConfContext confContext = ConfContextManager.getInstance().getConfContext();
                if (confContext != null) {
                    mMoreArea.setVisibility(confContext.isUseAllEmojis() ? VISIBLE : GONE);
                }
            }
        }
    }

    public void setListener(OnSelectListener listener) {
        this.mListener = listener;
    }

    /**
     * The panel itself calls only the int overload of onSelectVideoEmojiReaction, where type 0
     * with isFeedback true clears feedback. onRaiseHand returns whether the change was accepted,
     * which decides whether the panel updates its selection.
     */
    public interface OnSelectListener {
        void onSelectVideoEmojiReaction(String name);

        void onSelectVideoEmojiReaction(int type, int skinTone, boolean isFeedback);

        boolean onRaiseHand(boolean isRaise);

        void onMoreEmojiClick();
    }

    /**
     * No-op implementation for callers that override only some callbacks. Its onRaiseHand returns
     * false, so the raise-hand selection does not change unless that method is overridden.
     */
    public static class SimpleOnSelectListener implements OnSelectListener {

        @Override
        public void onSelectVideoEmojiReaction(String name) {

        }

        @Override
        public void onSelectVideoEmojiReaction(int type, int skinTone, boolean isFeedback) {

        }

        @Override
        public boolean onRaiseHand(boolean isRaise) {
            return false;
        }

        @Override
        public void onMoreEmojiClick() {

        }
    }


    /** Shows or hides the dynamic (video) emoji section with its title. */
    public void setDynamicEmojiPanelVisibility(boolean visible) {
        setVisible(findViewById(R.id.dynamic_emojis_parent), visible);
        setVisible(findViewById(R.id.dynamic_reactions_title), visible);
    }

    /** Shows or hides the normal emoji section with its title. */
    public void setNormalEmojiPanelVisibility(boolean visible) {
        setVisible(findViewById(R.id.emojis_parent), visible);
        setVisible(findViewById(R.id.normal_reactions_title), visible);
    }

    /** The dynamic emojis can be sent only while the feature is on and my video is running. */
    public void refreshDynamicEmojisValidation() {
        View dynamicEmojis = findViewById(R.id.dynamic_emojis_parent);
        // A layout without the dynamic section leaves nothing to update.
        if (dynamicEmojis == null) {
            return;
        }
        boolean valid = DynamicEmojiHelper.INSTANCE.isDynamicEmojiEnabled()
                && com.belrozo.videobox.conference.multiinst.video.ZmVideoMultiInstHelper.isMyVideoStarted();
        dynamicEmojis.setEnabled(valid);
        dynamicEmojis.setAlpha(valid ? 1.0f : 0.5f);
        // Disabling a ViewGroup does not disable its children, so each direct child is disabled as
        // well; deeper descendants are not touched. The 0.5 alpha only dims the section visually.
        if (dynamicEmojis instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) dynamicEmojis;
            for (int i = 0; i < group.getChildCount(); i++) {
                group.getChildAt(i).setEnabled(valid);
            }
        }
    }

    private static void setVisible(@Nullable View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    /** No section of the panel (emojis, feedback, raise hand, more) is shown. */
    public boolean isNoUItoShow() {
        return isGone(emojis) && isGone(feedBacks) && isGone(raiseHandBg) && isGone(mMoreArea);
    }

    private static boolean isGone(@Nullable View view) {
        // Null counts as gone, and so does INVISIBLE: anything not VISIBLE.
        return view == null || view.getVisibility() != VISIBLE;
    }
}
