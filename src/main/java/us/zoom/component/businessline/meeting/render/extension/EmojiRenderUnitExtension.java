/*
 * Shows a participant's raised hand, emoji reaction and reaction label as an overlay panel on the
 * cover of a video render unit, and keeps that panel in step with meeting events. Starting the
 * extension inflates and attaches the panel, then subscribes to meeting and raise-hand sinks;
 * stopping removes the panel, unsubscribes and cancels pending refreshes. Each event, size change,
 * bottom-margin operation or timer tick ends in checkUpdateExtension, which rebuilds the panel's
 * content and layout from a fresh UserStatusLabelInfo of the unit's user. Sizes are picked from
 * the render area, and emoji shrink to 30% of the smaller side when the area is small. While a
 * reaction is visible, a delayed refresh re-runs the update every ten seconds.
 */
package us.zoom.component.businessline.meeting.render.extension;

import android.content.Context;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.belrozo.videobox.view.EmojiTextView;

import java.util.List;

import us.zoom.common.render.RenderOperation;
import us.zoom.common.render.extensions.BaseRenderUnitExtension;
import us.zoom.common.render.units.RenderUnit;
import us.zoom.common.render.units.RenderUnitArea;
import us.zoom.component.businessline.meeting.MeetingManager;
import us.zoom.component.businessline.meeting.utils.EmojiUtils;
import us.zoom.component.businessline.meeting.utils.RenderUnitUserUtils;
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener;
import us.zoom.component.sdk.meetingsdk.api.sink.universalui.UniversalUiStateSink;
import us.zoom.component.sdk.meetingsdk.api.user.UserInfo;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.videomeetings.R;

public class EmojiRenderUnitExtension extends BaseRenderUnitExtension {

    private static final String TAG = "ZmEmojiRenderUnitExtension";

    /**
     * Pixel sizes are worked out once, when the class loads, from the meeting application context,
     * so that context must already exist by then.
     */
    private static final int MAX_EMOJI_HEIGHT_FOR_MAIN_UNIT_PX = UiUtils.dpToPx(MeetingManager.INSTANCE.getAppCtx(), 36.0F);
    private static final int MAX_EMOJI_HEIGHT_FOR_NORMAL_UNIT_PX = UiUtils.dpToPx(MeetingManager.INSTANCE.getAppCtx(), 28.0F);
    private static final int NORMAL_MARGIN_PX = UiUtils.dpToPx(MeetingManager.INSTANCE.getAppCtx(), 4.0F);
    private static final int NORMAL_MARGIN_PLUS_PX = UiUtils.dpToPx(MeetingManager.INSTANCE.getAppCtx(), 6.0F);
    /**
     * These limits are compared with the render area's width or height, not with pixel values.
     */
    private static final int RAISE_HAND_PANEL_PADDING_THRESHOLD = 250;
    private static final int EMOJI_AUTO_RESIZE_THRESHOLD = 250;
    private static final int NVF_EMOJI_TEXT_DISPLAY_THRESHOLD = 350;
    private static final float EMOJI_ANIM_SIZE_FACTOR = 1.5f;
    private static final float EMOJI_TEXT_SIZE_FACTOR = 3.6f;

    /**
     * Delay in milliseconds before a visible reaction is checked again, so it can be hidden once
     * the user's status no longer shows it.
     */
    private static final long NORMAL_EMOJI_REFRESH_TIME = 10000L;

    /**
     * Fixed at construction: true anchors the panel bottom-centre with the larger main-unit sizes,
     * false anchors it top-start with the smaller sizes.
     */
    private boolean mIsShowOnBottomCenter;
    @Nullable
    private View mEmojiPanel;
    /**
     * Padding of the inflated layout in start, top, end, bottom order, kept so it can be restored
     * after a small area has set it to zero.
     */
    @Nullable
    private int[] mEmojiPanelPadding;
    /**
     * True only while the panel is attached; it gates the accessibility text and whether a margin
     * change triggers a refresh.
     */
    private boolean mIsEmojiSet = false;
    @NonNull
    private String mEmojiAccText = "";
    /**
     * Applied only in bottom-centre mode and set through SET_EMOJI_BOTTOM_MARGIN operations.
     */
    private int mEmojiBottomMargin;

    /**
     * Runs the delayed reaction refresh; all of its posts are cleared when the extension stops.
     */
    private final @NonNull Handler mHandler = new Handler();

    @NonNull
    private MeetingEventCallback mCallback = new MeetingEventCallback();
    @NonNull
    private UniversalUiCallback mRaiseHandCallback = new UniversalUiCallback();

    public EmojiRenderUnitExtension() {
        this(false, new BorderParamProvider());
    }

    public EmojiRenderUnitExtension(boolean isShowOnBottomCenter) {
        this(isShowOnBottomCenter, new BorderParamProvider());
    }

    public EmojiRenderUnitExtension(boolean isShowOnBottomCenter, @NonNull BaseRenderUnitExtension.ParamProvider paramProvider) {
        super(7, paramProvider);
        mIsShowOnBottomCenter = isShowOnBottomCenter;
    }

    public class MeetingEventCallback implements ConfEventListener {

        @Override
        public void OnUserStatusChanged(@NonNull ConfInstInfo confInfo, int evtId, long userId, int data, boolean withHostPermission) {
            if (isRelevantEvent(evtId)) {
                RenderUnit renderUnit = mHostUnit;
                if (renderUnit == null || !renderUnit.isInRunning()) {
                    return;
                }

                UserInfo userInfo = getSubscribedUser();
                if (userInfo == null) {
                    return;
                }

                // isSubscribedUserEvent returns true for every id, so the user-match check is
                // always made.
                if (isSubscribedUserEvent(evtId) && !RenderUnitUserUtils.INSTANCE.isUserMatch(userInfo, confInfo, userId)) {
                    return;
                }

                refreshOnEventCode(evtId);
            }
        }

        @Override
        public void onEmojiReceived(@NonNull ConfInstInfo confInfo, long userId, @NonNull String emojiCode, int duration) {
            RenderUnit renderUnit = mHostUnit;
            if (renderUnit == null || !renderUnit.isInRunning()) {
                return;
            }

            UserInfo userInfo = getSubscribedUser();
            if (userInfo == null || !RenderUnitUserUtils.INSTANCE.isUserMatch(userInfo, confInfo, userId)) {
                return;
            }

            checkUpdateExtension();
        }

        @Override
        public void onUserActionsChanged(@NonNull ConfInstInfo confInfo, int evtId, @NonNull long[] longArray, @NonNull long[] longArray2, @NonNull int[] intArray, @NonNull boolean[] boolArray) {
            if (isRelevantEvent(evtId)) {
                refreshDueToEvent(confInfo, evtId, longArray);
            }
        }

        /**
         * Must list the same ids as the switch in refreshOnEventCode, or a passing event would
         * cause no refresh.
         */
        private boolean isRelevantEvent(int eventType) {
            return eventType == 43 ||
                    eventType == 44 ||
                    eventType == 48 ||
                    eventType == 86;
        }

        private void refreshDueToEvent(ConfInstInfo confInfo, int evtId, long[] userArray) {
            RenderUnit renderUnit = mHostUnit;
            if (renderUnit == null || !renderUnit.isInRunning()) {
                return;
            }

            UserInfo userInfo = getSubscribedUser();
            if (userInfo == null) {
                return;
            }

            // Batch variant: the event is kept if the unit's user is anywhere in the id array.
            if (isSubscribedUserEvent(evtId) && !RenderUnitUserUtils.INSTANCE.containsUser(userInfo, confInfo, userArray)) {
                return;
            }

            refreshOnEventCode(evtId);
        }

        private boolean isSubscribedUserEvent(int evtId) {
            return true;
        }

        /**
         * Any id outside the four handled ones falls to the default case and does nothing.
         */
        private void refreshOnEventCode(int evtId) {
            switch (evtId) {
                case 43:
                case 44:
                case 48:
                case 86:
                    checkUpdateExtension();
                    break;
                default:
                    break;
            }
        }

    }

    public class UniversalUiCallback implements UniversalUiStateSink {

        @Override
        public void onStateChanged(@NonNull ConfInstInfo confInstInfo) {
            checkUpdateExtension();
        }
    }

    @Override
    public void checkStartExtension() {
        // The panel is shown before the listeners are attached, so it already reflects the current
        // state when the first callback arrives.
        super.checkStartExtension();

        showEmojiOnRender();

        listenToCallbacks(true);
    }

    @Override
    public void checkUpdateExtension() {
        super.checkUpdateExtension();

        showEmojiOnRender();
    }

    /**
     * Bails out quietly if the host view is gone or has no cover; otherwise it inflates the panel
     * on first use, fills it in, then sets its gravity and margins.
     */
    private void showEmojiOnRender() {
        if (!allowShowExtension()) {
            return;
        }
        if (!RenderUnitUserUtils.INSTANCE.isAttachedViewAlive(mHostUnit)) {
            return;
        }
        FrameLayout unitCover = getUnitCover();
        if (unitCover == null) {
            return;
        }
        // The panel is inflated only once and reused by later updates until the extension stops.
        boolean createView = mEmojiPanel == null;
        if (createView) {
            mEmojiPanel = View.inflate(unitCover.getContext(), R.layout.zm_layout_video_emoji_reaction, null);
            if (mEmojiPanel == null) {
                return;
            }
            // Padding is read straight after inflation, before configureEmojiPanel can zero it for
            // a small area.
            mEmojiPanelPadding = new int[]{mEmojiPanel.getPaddingStart(), mEmojiPanel.getPaddingTop(),
                    mEmojiPanel.getPaddingEnd(), mEmojiPanel.getPaddingBottom()};
        }
        // Content and size are set before position, so the size observer sees the panel's current
        // layout.
        configureEmojiPanel(mEmojiPanel);
        observeExtensionSize(mEmojiPanel);

        // 设置位置
        ViewGroup.LayoutParams layoutParams = createView ? new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) :
                mEmojiPanel.getLayoutParams();
        // The cast holds because the panel is always added to a FrameLayout cover with FrameLayout
        // params.
        FrameLayout.LayoutParams mFrameLayoutParams = (FrameLayout.LayoutParams) layoutParams;

        if (mIsShowOnBottomCenter) {
            mFrameLayoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
            mFrameLayoutParams.bottomMargin = mEmojiBottomMargin;
        } else {
            mFrameLayoutParams.gravity = Gravity.START | Gravity.TOP;
            refreshMargin(mFrameLayoutParams, 0);
        }
        // A new panel is added to the cover; an existing one only gets its updated params.
        if (createView) {
            unitCover.addView(mEmojiPanel, mFrameLayoutParams);
        } else {
            mEmojiPanel.setLayoutParams(mFrameLayoutParams);
        }
        mIsEmojiSet = true;
    }

    @Override
    public void checkStopExtension() {
        // The panel is removed before unsubscribing, and the handler is cleared last so no queued
        // refresh can rebuild the panel after stop.
        super.checkStopExtension();

        removeVideoEmojiReaction();

        listenToCallbacks(false);
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Acts only when both the cover and the panel exist; clearing the panel and flags makes the
     * next start inflate a fresh one.
     */
    private boolean removeVideoEmojiReaction() {
        FrameLayout unitCover = getUnitCover();
        if (unitCover != null && mEmojiPanel != null) {
            //去除监听
            stopObserveExtensionSize(mEmojiPanel);
            clearExtensionSize();
            unitCover.removeView(mEmojiPanel);
            mEmojiPanel = null;
            mIsEmojiSet = false;
            mEmojiAccText = "";
        }
        return true;
    }


    /**
     * Only SET_EMOJI_BOTTOM_MARGIN is handled; its value must be an Integer. A refresh runs only
     * if the margin really changed, the panel is attached and the host unit is running.
     */
    @Override
    public void doRenderOperations(@NonNull List<RenderOperation> operations) {
        super.doRenderOperations(operations);
        boolean needsUiUpdate = false;
        for (RenderOperation operation : operations) {
            switch (operation.getType()) {
                case SET_EMOJI_BOTTOM_MARGIN:
                    int newMargin = (Integer) operation.getValue();
                    if (mEmojiBottomMargin != newMargin) {
                        mEmojiBottomMargin = newMargin;
                        if (mIsEmojiSet) {
                            needsUiUpdate = true;
                        }
                    }
                    break;
            }
        }
        if (!needsUiUpdate) {
            return;
        }
        RenderUnit renderUnit = mHostUnit;
        if (renderUnit == null) {
            return;
        }
        if (!renderUnit.isInRunning()) {
            return;
        }

        checkUpdateExtension();
    }

    public @Nullable UserInfo getSubscribedUser() {
        return RenderUnitUserUtils.INSTANCE.getUserInfoOfUnit(mHostUnit);
    }

    /**
     * Returns null here; its result is passed to UserStatusLabelInfo when the panel is built.
     */
    public @Nullable UserStatusLabelInfo.EmojiProvider getEmojiQuerier() {
        return null;
    }

    /**
     * Rebuilds the three sections, raised hand, reaction and reaction label, from one
     * UserStatusLabelInfo, and stores its description for accessibility. Each hidden section is
     * set to GONE.
     */
    private void configureEmojiPanel(@NonNull View emojiPanel) {
        RenderUnit renderUnit = mHostUnit;
        if (renderUnit == null || !renderUnit.isInRunning()) {
            return;
        }
        UserInfo userInfo = getSubscribedUser();
        if (userInfo == null) {
            return;
        }
        UserStatusLabelInfo statusLabelInfo = new UserStatusLabelInfo(userInfo, getEmojiQuerier());
        mEmojiAccText = statusLabelInfo.getDescription();
        int maxEmojiHeight;
        int rankTextSize;
        if (mIsShowOnBottomCenter) {
            maxEmojiHeight = MAX_EMOJI_HEIGHT_FOR_MAIN_UNIT_PX;
            rankTextSize = 20;
        } else {
            maxEmojiHeight = MAX_EMOJI_HEIGHT_FOR_NORMAL_UNIT_PX;
            rankTextSize = 13;
        }

        RenderUnitArea area = renderUnit.getRenderUnitArea();
        int width = area.getWidth();
        int height = area.getHeight();
        // A small area caps the emoji size at 30% of its smaller side: a 200 by 400 area gives
        // min(60, 120) = 60, and panel padding is dropped.
        if (width <= EMOJI_AUTO_RESIZE_THRESHOLD || height <= EMOJI_AUTO_RESIZE_THRESHOLD) {
            maxEmojiHeight = (int)Math.min(width * 0.3f, height * 0.3f);
            emojiPanel.setPadding(0, 0, 0, 0);
        } else if (mEmojiPanelPadding != null) {
            // A large area restores the padding captured at inflation.
            emojiPanel.setPaddingRelative(mEmojiPanelPadding[0], mEmojiPanelPadding[1],
                    mEmojiPanelPadding[2], mEmojiPanelPadding[3]);
        }

        View raiseHandPanel = emojiPanel.findViewById(R.id.panel_emoji_raise_hand);
        TextView raiseHandRank = emojiPanel.findViewById(R.id.emoji_raise_hand_rank);
        ImageView raiseHandIcon = emojiPanel.findViewById(R.id.emoji_raise_hand);
        ImageView normalEmoji = emojiPanel.findViewById(R.id.emoji_normal);
        LottieAnimationView animationEmoji = emojiPanel.findViewById(R.id.emoji_anim);
        ImageView nvfEmoji = emojiPanel.findViewById(R.id.emoji_nvf);
        View nvfPanel = emojiPanel.findViewById(R.id.panel_emoji_nvf);
        TextView nvfName = emojiPanel.findViewById(R.id.emoji_nvf_text);
        ImageView customEmoji = emojiPanel.findViewById(R.id.custom_emoji);
        // The text view comes from the container's first child; if the container is empty it is
        // created through getEmojiTextView, and when that returns null the text parts below are
        // skipped.
        EmojiTextView emojiText = null;
        FrameLayout emojiTextContainer = emojiPanel.findViewById(R.id.emoji_text_container);
        if (emojiTextContainer != null) {
            if (emojiTextContainer.getChildCount() > 0) {
                View child = emojiTextContainer.getChildAt(0);
                if (child instanceof EmojiTextView) {
                    emojiText = (EmojiTextView)child;
                }
            } else {
                Context context = emojiPanel.getContext();
                if (context != null) {
                    emojiText = getEmojiTextView(context);
                    if (emojiText != null) {
                        emojiTextContainer.removeAllViews();
                        emojiTextContainer.addView(emojiText, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                }
            }
        }

        if (statusLabelInfo.isHandRaised()) {
            raiseHandPanel.setVisibility(View.VISIBLE);
            // The hand panel gets padding only when the width is above the limit; at 250 or less
            // it has none.
            if (width > RAISE_HAND_PANEL_PADDING_THRESHOLD) {
                raiseHandPanel.setPadding(NORMAL_MARGIN_PX, NORMAL_MARGIN_PX, NORMAL_MARGIN_PX, NORMAL_MARGIN_PX);
            } else {
                raiseHandPanel.setPadding(0, 0, 0, 0);
            }

            // A rank above zero shows the number badge and its background; a rank of zero or less
            // hides the badge and uses a transparent background.
            int rankVal = statusLabelInfo.getRaiseHandRank();
            raiseHandPanel.setBackgroundResource(rankVal > 0 ?
                    R.drawable.zm_video_emoji_reaction_nvf_bg :
                    R.drawable.zm_transparent);
            raiseHandRank.setVisibility(rankVal > 0 ? View.VISIBLE : View.GONE);
            raiseHandRank.setTextSize(TypedValue.COMPLEX_UNIT_SP, rankTextSize);
            raiseHandRank.setText(String.valueOf(rankVal));
            raiseHandIcon.setVisibility(View.VISIBLE);
            raiseHandIcon.setImageDrawable(EmojiUtils.INSTANCE.getRaiseHandDrawable(statusLabelInfo.getParticipantRole()));

            LinearLayout.LayoutParams raiseHandIconParams = (LinearLayout.LayoutParams)raiseHandIcon.getLayoutParams();
            // The hand icon is square, maxEmojiHeight on each side.
            raiseHandIconParams.width = maxEmojiHeight;
            raiseHandIconParams.height = maxEmojiHeight;
            raiseHandIcon.setLayoutParams(raiseHandIconParams);
        } else {
            raiseHandPanel.setVisibility(View.GONE);
            raiseHandRank.setVisibility(View.GONE);
            raiseHandIcon.setVisibility(View.GONE);
        }

        if (statusLabelInfo.isReactionVisible()) {
            LinearLayout.LayoutParams normalEmojiParams = (LinearLayout.LayoutParams)normalEmoji.getLayoutParams();
            LinearLayout.LayoutParams animationEmojiParams = (LinearLayout.LayoutParams)animationEmoji.getLayoutParams();
            normalEmojiParams.width = maxEmojiHeight;
            normalEmojiParams.height = maxEmojiHeight;
            // The animated emoji is 1.5 times the static size: with maxEmojiHeight 60 it is 90 by
            // 90.
            animationEmojiParams.width = (int)(maxEmojiHeight * EMOJI_ANIM_SIZE_FACTOR);
            animationEmojiParams.height = (int)(maxEmojiHeight * EMOJI_ANIM_SIZE_FACTOR);
            // Only the width is checked here, while the size cap above also applies when the
            // height alone is small.
            if (width <= EMOJI_AUTO_RESIZE_THRESHOLD) {
                normalEmojiParams.setMargins(0, 0, 0, 0);
                animationEmojiParams.setMargins(0, 0, 0, 0);
            } else {
                normalEmojiParams.setMargins(NORMAL_MARGIN_PX, 0, NORMAL_MARGIN_PX, 0);
                // Negative side margins let the larger animation overlap its neighbours so it
                // takes about the same room as the static emoji.
                animationEmojiParams.setMargins(-NORMAL_MARGIN_PLUS_PX, 0, -NORMAL_MARGIN_PX, 0);
            }
            normalEmoji.setLayoutParams(normalEmojiParams);
            animationEmoji.setLayoutParams(animationEmojiParams);
            // The custom emoji gets the same params object as the static emoji, so both share one
            // size and margin.
            customEmoji.setLayoutParams(normalEmojiParams);

            if (emojiText != null) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)emojiText.getLayoutParams();
                // Text size is the emoji height over 3.6 cut to an int: 60 gives 16.
                emojiText.setTextSize((int)(maxEmojiHeight / EMOJI_TEXT_SIZE_FACTOR));
                if (width <= EMOJI_AUTO_RESIZE_THRESHOLD) {
                    params.setMargins(0, 0, 0, 0);
                } else {
                    params.setMargins(NORMAL_MARGIN_PX, 0, NORMAL_MARGIN_PX, 0);
                }
                emojiText.setLayoutParams(params);
            }

            EmojiUtils.INSTANCE.bindEmojiViews(normalEmoji, emojiText, animationEmoji, customEmoji, statusLabelInfo);
            // Each update with a visible reaction replaces the pending refresh with a new
            // ten-second one, so checks repeat while the reaction shows.
            delayUpdateEmoji();
        } else {
            normalEmoji.setVisibility(View.GONE);
            animationEmoji.setVisibility(View.GONE);
            customEmoji.setVisibility(View.GONE);
            if (emojiText != null) {
                emojiText.setVisibility(View.GONE);
            }
            // A hidden reaction cancels the repeating refresh.
            mHandler.removeCallbacks(mNormalEmojiUpdateRunnable);
        }

        if (statusLabelInfo.isReactionLabelVisible()) {
            nvfPanel.setVisibility(View.VISIBLE);
            nvfEmoji.setImageDrawable(EmojiUtils.INSTANCE
                    .getLegacyEmojiDrawable(statusLabelInfo.getReactionType(), statusLabelInfo.getLastReportedState()));
            nvfName.setTextSize(TypedValue.COMPLEX_UNIT_SP, rankTextSize);
            // Wider than 350, the label shows its name text with background and padding; otherwise
            // only the icon shows, with no background.
            if (width > NVF_EMOJI_TEXT_DISPLAY_THRESHOLD) {
                nvfName.setVisibility(View.VISIBLE);
                nvfName.setText(EmojiUtils.INSTANCE.getEmojiLabel(statusLabelInfo.getReactionType()));
                nvfPanel.setBackgroundResource(R.drawable.zm_video_emoji_reaction_nvf_bg);
                nvfPanel.setPadding(NORMAL_MARGIN_PX, NORMAL_MARGIN_PX, NORMAL_MARGIN_PX, NORMAL_MARGIN_PX);
            } else {
                nvfName.setVisibility(View.GONE);
                nvfPanel.setBackgroundResource(R.drawable.zm_transparent);
                nvfPanel.setPadding(0, 0, 0, 0);
            }

            LinearLayout.LayoutParams nvfEmojiParams = (LinearLayout.LayoutParams)nvfEmoji.getLayoutParams();
            if (width <= EMOJI_AUTO_RESIZE_THRESHOLD) {
                nvfEmojiParams.width = maxEmojiHeight;
                nvfEmojiParams.height = maxEmojiHeight;
            } else {
                // Above the resize limit the label icon is 8 px smaller than the emoji cap: 36 dp
                // converted to px, minus 8, in bottom-centre mode.
                nvfEmojiParams.width = nvfEmojiParams.height = maxEmojiHeight - 8;
            }
            nvfEmoji.setLayoutParams(nvfEmojiParams);
        } else {
            nvfPanel.setVisibility(View.GONE);
        }
    }


    @NonNull
    private Runnable mNormalEmojiUpdateRunnable = new Runnable() {
        @Override
        public void run() {
            checkUpdateExtension();
        }
    };

    private void delayUpdateEmoji() {
        LogHelper.e(TAG, "delayUpdateEmoji called");
        // Removing first keeps at most one refresh pending.
        mHandler.removeCallbacks(mNormalEmojiUpdateRunnable);
        mHandler.postDelayed(mNormalEmojiUpdateRunnable, NORMAL_EMOJI_REFRESH_TIME);
    }

    @Override
    public void onHostUnitSizeChanged(int newWidth, int newHeight, int oldWidth, int oldHeight) {
        // A resize can cross the 250 and 350 limits, so all sizes are worked out again.
        super.onHostUnitSizeChanged(newWidth, newHeight, oldWidth, oldHeight);
        checkUpdateExtension();
    }

    @Override
    public boolean allowShowExtension() {
        return true;
    }

    @Override
    public void appendAccText(@NonNull StringBuilder accTextBuilder) {
        super.appendAccText(accTextBuilder);
        if (mIsEmojiSet && !mEmojiAccText.isEmpty()) {
            accTextBuilder.append(", ").append(mEmojiAccText);
        }
    }

    /**
     * Returns null here; the emoji text view is added only when this returns a view.
     */
    public @Nullable EmojiTextView getEmojiTextView(@NonNull Context context) {
        return null;
    }

    /**
     * Both sinks are observed or unobserved together, with the same callback objects, so stop
     * undoes exactly what start added.
     */
    private void listenToCallbacks(boolean listen) {
        if (listen) {
            MeetingSdkManager.INSTANCE.getConfContainer().getMeetingUiSink().observe(mCallback);
            MeetingSdkManager.INSTANCE.getConfContainer().getRaiseHandUniversalUiSink().observe(mRaiseHandCallback);
        } else {
            MeetingSdkManager.INSTANCE.getConfContainer().getMeetingUiSink().unobserve(mCallback);
            MeetingSdkManager.INSTANCE.getConfContainer().getRaiseHandUniversalUiSink().unobserve(mRaiseHandCallback);
        }
    }


}
