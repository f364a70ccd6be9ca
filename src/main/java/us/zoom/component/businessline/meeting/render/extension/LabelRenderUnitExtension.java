/*
 * Draws a small status panel over a video render unit, showing the subscribed user's name,
 * muted-audio icon, network signal, audio-connection progress, spotlight and pin icons, and a
 * smart-name-tag count. showLabelOnRender inflates the panel once, runs configureLabelPanel to set
 * each child view, copies the resulting LabelState into the mIs...Set fields, and then attaches
 * the panel, updates its margins or removes it. Start, stop and update calls from the render
 * framework drive this cycle, and MeetingCallback re-runs it when a tracked conference event
 * concerns this unit's user. A short-lived flag keeps a success or failure image visible for about
 * one second after an audio connection attempt ends.
 */
package us.zoom.component.businessline.meeting.render.extension;

import android.graphics.Bitmap;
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
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.ConfAppProvider;
import com.belrozo.videobox.confapp.UserControllerProvider;

import java.util.List;

import us.zoom.common.render.RenderOperation;
import us.zoom.common.render.extensions.BaseRenderUnitExtension;
import us.zoom.common.render.units.RenderUnit;
import us.zoom.component.businessline.meeting.MeetingManager;
import us.zoom.component.businessline.meeting.utils.MeetingActionUtils;
import us.zoom.component.businessline.meeting.utils.ParticipantListUtils;
import us.zoom.component.businessline.meeting.utils.RenderUnitUserUtils;
import us.zoom.component.businessline.meeting.utils.ZmJavaCompatUtils;
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.api.meeting.MeetingControl;
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener;
import us.zoom.component.sdk.meetingsdk.api.user.UserInfo;
import us.zoom.component.sdk.meetingsdk.api.user.UserInfoAccessor;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.videomeetings.R;

/**
 * Holds the inflated panel plus the flags from the last configuration pass; panel creation, update
 * and removal all run through showLabelOnRender and removeLabelOnRender.
 */
public class LabelRenderUnitExtension extends BaseRenderUnitExtension {
    private static final String TAG = "ZmLabelRenderUnitExtension";
    /**
     * Outer margin of the panel: 2 dp converted to pixels once, when the class loads, using the
     * application context.
     */
    public static final int LABEL_MARGIN_PX = UiUtils.dpToPx(MeetingManager.INSTANCE.getAppCtx(), 2.0f);

    /**
     * A single instance, so unobserve in listenToCallbacks receives the same listener object that
     * observe registered.
     */
    @NonNull
    private MeetingCallback mCallback = new MeetingCallback();

    // parameters
    private boolean mIsAudioLabelEnabled;
    private boolean mIsNameLabelEnabled;
    private boolean mIsNetworkLabelEnabled;
    private boolean mIsAudioConnectionLabelEnabled;
    private boolean mIsSmartNameTagLabelEnabled;
    /**
     * Changed only by a SET_SHOW_LABEL_EXTENSION render operation; while false, showLabelOnRender
     * removes the panel no matter which labels are enabled.
     */
    private boolean mIsExtensionVisible;

    // states, flags
    private boolean mIsAudioLabelSet;
    private boolean mIsNameLabelSet;
    private boolean mIsNetworkLabelSet;
    private boolean mIsAudioConnectionLabelSet;
    private boolean mIsSntCountSet;
    /**
     * Set when an update finds the audio connection in progress (status 1); while it stays true,
     * statuses 2 and 3 show the success or failure image. A delayed task in showLabelOnRender
     * clears it.
     */
    private boolean mNeedShowAudioConnectEndImage;
    private boolean mIsSpotlightLabelSet;
    private boolean mIsPinLabelSet;

    // Views
    @Nullable
    private View mLabelPanel;
    /**
     * Extra bottom margin supplied by SET_NAME_LABEL_BOTTOM_MARGIN, added on top of
     * LABEL_MARGIN_PX each time the panel's layout params are applied.
     */
    private int mBottomMarginPx;

    /**
     * Sets the five enable flags and starts with the extension visible, passing a new
     * BorderParamProvider to the base class.
     */
    public LabelRenderUnitExtension(boolean isNameOn, boolean isAudioOn, boolean isNetworkOn,
                                    boolean isAudioConnectionStatusOn, boolean showSmartNameTag
    ) {
        super(4, new BorderParamProvider());
        mIsNameLabelEnabled = isNameOn;
        mIsAudioLabelEnabled = isAudioOn;
        mIsNetworkLabelEnabled = isNetworkOn;
        mIsAudioConnectionLabelEnabled = isAudioConnectionStatusOn;
        mIsSmartNameTagLabelEnabled = showSmartNameTag;
        mIsExtensionVisible = true;
    }

    /**
     * Same as the first constructor, except the caller supplies the ParamProvider handed to the
     * base class.
     */
    public LabelRenderUnitExtension(boolean isNameOn, boolean isAudioOn, boolean isNetworkOn,
                                    boolean isAudioConnectionStatusOn, boolean showSmartNameTag,
                                    @NonNull BaseRenderUnitExtension.ParamProvider provider) {
        super(4, provider);
        mIsNameLabelEnabled = isNameOn;
        mIsAudioLabelEnabled = isAudioOn;
        mIsNetworkLabelEnabled = isNetworkOn;
        mIsAudioConnectionLabelEnabled = isAudioConnectionStatusOn;
        mIsSmartNameTagLabelEnabled = showSmartNameTag;
        mIsExtensionVisible = true;
    }

    /**
     * Sets each child of the panel for the subscribed user and returns which labels ended up
     * shown. The early returns hand back an all-false LabelState without touching the views;
     * showLabelOnRender then sees no displayed label and removes the panel.
     */
    @NonNull
    private LabelState configureLabelPanel(@NonNull View panel) {
        LabelState labelState = new LabelState();
        RenderUnit renderUnit = mHostUnit;
        // A host unit that is missing or not running gets no labels.
        if (renderUnit == null || !renderUnit.isInRunning()) {
            return labelState;
        }
        UserInfo subscribedUser = getSubscribedUser();
        if (subscribedUser == null) {
            return labelState;
        }

        UserInfoAccessor userInfoAccessor = UserControllerProvider.getUserInfoAccessor(MeetingSdkManager.INSTANCE);
        // If the user's label is hidden, all flags stay false, so the whole panel is dropped
        // instead of partly configured.
        if (userInfoAccessor.isLabelHidden(subscribedUser)) {
            return labelState;
        }

        ImageView imgNetworkStatus = panel.findViewById(R.id.imgNetwork);
        ImageView imgAudioStatus = panel.findViewById(R.id.imgAudio);
        ImageView imgSpotlight = panel.findViewById(R.id.imgSpotlight);
        ImageView imgPin = panel.findViewById(R.id.imgPin);
        ImageView imgAudioConnectStatus = panel.findViewById(R.id.imgAudioConnectStatus);
        LottieAnimationView animAudioConnectStatus = panel.findViewById(R.id.animAudioConnectStatus);
        TextView txtName = panel.findViewById(R.id.txtName);
        TextView txtAudioConnectStatus = panel.findViewById(R.id.txtAudioConnectStatus);
        LinearLayout snCountStatusLayout = panel.findViewById(R.id.smartNameTagCountStatus);
        TextView snCountStatusView = panel.findViewById(R.id.snt_count_text);

        // The name view's line limit depends on a meeting-level setting: 1 line when personal
        // meetings are enabled, otherwise 3.
        int smartNameTagMaxLines =
                MeetingActionUtils.INSTANCE.isPersonalMeetingEnabled() ? 1 : 3;
        txtName.setMaxLines(smartNameTagMaxLines);

        ParticipantListUtils participantHelper = ParticipantListUtils.INSTANCE;
        // Spotlight and pin icons have no enable flag; they follow the layout manager's state for
        // this user only.
        if (MeetingSdkManager.INSTANCE.getMeetingContainer().getNativeUi().getLayoutManager()
                .isUserSpotlighted(subscribedUser.getConfInstInfo(), subscribedUser.getUserID())) {
            imgSpotlight.setVisibility(View.VISIBLE);
            imgSpotlight.setImageResource(R.drawable.icon_video_spotlight);
            labelState.spotlightLabelSet = true;
        } else {
            labelState.spotlightLabelSet = false;
        }
        if (MeetingSdkManager.INSTANCE.getMeetingContainer().getNativeUi().getLayoutManager()
                .isUserPinned(subscribedUser.getConfInstInfo(), subscribedUser.getUserID())) {
            imgPin.setVisibility(View.VISIBLE);
            imgPin.setImageResource(R.drawable.icon_video_pin);
            labelState.pinLabelSet = true;
        } else {
            labelState.pinLabelSet = false;
        }

        MeetingControl meetingControl = ConfAppProvider.getMeetingControl(MeetingSdkManager.INSTANCE);

        //network
        if (mIsNetworkLabelEnabled && MeetingSdkManager.INSTANCE.getMeetingContainer().getUser().getUserList()
                .getUserCount(subscribedUser.getConfInstInfo()) >= 2) {
            // The signal icon is built only if the network label is enabled and the user's
            // conference has at least two users. Without a video status the flag stays false and
            // the cleanup pass below hides the icon.
            ConfAppProtos.CmmVideoStatus videoStatus = userInfoAccessor.getVideoStatus(subscribedUser);
            if (videoStatus != null) {
                imgNetworkStatus.setVisibility(View.VISIBLE);
                // Quality 0 maps to the weak icon and 1 to normal; every other value, 2 or
                // anything larger, shows the strong icon.
                int videoQuality = videoStatus.getVideoQuality();
                switch (videoQuality) {
                    case 0:
                        imgNetworkStatus.setImageResource(R.drawable.icon_signal_weak);
                        break;
                    case 1:
                        imgNetworkStatus.setImageResource(R.drawable.icon_signal_normal);
                        break;
                    default:
                        imgNetworkStatus.setImageResource(R.drawable.icon_signal_strong);
                        break;
                }
                labelState.networkLabelSet = true;
            }
        }

        //audio
        if (mIsAudioLabelEnabled) {
            ConfAppProtos.CmmAudioStatus audioStatus = userInfoAccessor.getAudioStatus(subscribedUser);
            // When the user's audio is replaced, show the audio status of the replacing user
            if (userInfoAccessor.isAudioReplaced(subscribedUser)) {
                // When the audio is replaced, the status is read for the replacing user's id
                // instead, so the icon reflects the audio that is actually in use.
                long vb = userInfoAccessor.getAudioReplacerId(subscribedUser);
                final UserInfo userToUserInfoItem = MeetingSdkManager.INSTANCE.getMeetingContainer().getUser()
                        .newUserInfoForConf(subscribedUser.getConfInstInfo(), vb, 0L);
                audioStatus = userInfoAccessor.getAudioStatus(userToUserInfoItem);

            }
            // The muted icon appears only when a status exists, its audio type is not 2, and it
            // reports muted; every other case hides it.
            if (audioStatus != null && audioStatus.getAudiotype() != 2 && audioStatus.getIsMuted()) {
                imgAudioStatus.setVisibility(View.VISIBLE);
                imgAudioStatus.setImageResource(R.drawable.icon_audio_muted);
                labelState.audioLabelSet = true;
            } else {
                imgAudioStatus.setVisibility(View.GONE);
                labelState.audioLabelSet = false;
            }
        } else {
            imgAudioStatus.setVisibility(View.GONE);
            labelState.audioLabelSet = false;
        }


        //name
        if (mIsNameLabelEnabled && !userInfoAccessor.isNameBoxDisabled(subscribedUser)) {
            // The name shows only when it is not empty. For example, screen name "Ann" with
            // secondary name "Bob" is displayed as "Ann (Bob)".
            String userName = userInfoAccessor.getScreenName(subscribedUser);
            if (!StringUtils.isEmptyOrNull(userName)) {
                txtName.setVisibility(View.VISIBLE);
                String giverName = userInfoAccessor.getSecondaryName(subscribedUser);
                if (giverName != null && !giverName.isEmpty()) {
                    userName += " (" + giverName + ")";
                }
                txtName.setText(userName);
                labelState.nameLabelSet = true;
            }
        }


        //audio connection status
        if (mIsAudioConnectionLabelEnabled && !userInfoAccessor.isNoAudioClientUser(subscribedUser)) {
            // Audio-connection text takes the name's place: each branch that shows it clears
            // nameLabelSet, so the cleanup pass hides the name set just above. Statuses other than
            // 1, 2 and 3 leave every flag as it was.
            int audioConnectionStatus = userInfoAccessor.getAudioConnectStatus(subscribedUser);
            // Status 1 plays the connecting animation and marks isAudioConnecting, which lets
            // showLabelOnRender arm mNeedShowAudioConnectEndImage.
            if (audioConnectionStatus == 1) {
                txtAudioConnectStatus.setVisibility(View.VISIBLE);
                txtAudioConnectStatus.setText(R.string.zm_lbl_connecting_to_audio_123338);
                imgAudioConnectStatus.setVisibility(View.GONE);
                animAudioConnectStatus.setVisibility(View.VISIBLE);
                animAudioConnectStatus.setAnimation(R.raw.anim_audio_connecting);
                animAudioConnectStatus.playAnimation();
                labelState.nameLabelSet = false;
                labelState.audioConnectionLabelSet = true;
                labelState.isAudioConnecting = true;
            } else if (mNeedShowAudioConnectEndImage && audioConnectionStatus == 2) {
                txtAudioConnectStatus.setVisibility(View.VISIBLE);
                txtAudioConnectStatus.setText(R.string.zm_lbl_connecting_to_audio_123338);
                imgAudioConnectStatus.setVisibility(View.VISIBLE);
                imgAudioConnectStatus.setImageResource(R.drawable.icon_audio_connect_status_success);
                animAudioConnectStatus.cancelAnimation();
                animAudioConnectStatus.setVisibility(View.GONE);
                labelState.nameLabelSet = false;
                labelState.audioConnectionLabelSet = true;
            } else if (mNeedShowAudioConnectEndImage && audioConnectionStatus == 3) {
                //This means fail
                txtAudioConnectStatus.setVisibility(View.VISIBLE);
                txtAudioConnectStatus.setText(R.string.zm_lbl_connecting_to_audio_123338);
                imgAudioConnectStatus.setVisibility(View.VISIBLE);
                imgAudioConnectStatus.setImageResource(R.drawable.icon_audio_connect_status_fail);
                animAudioConnectStatus.cancelAnimation();
                animAudioConnectStatus.setVisibility(View.GONE);
                labelState.nameLabelSet = false;
                labelState.audioConnectionLabelSet = true;
            }
        }

        //smart name tag
        int cnt = RenderUnitUserUtils.INSTANCE.getSmartNameTagCount(subscribedUser);
        // The count badge needs the flag enabled, the unit approved by shouldShowInUnit, and a
        // positive count; zero or negative counts hide it.
        if (mIsSmartNameTagLabelEnabled && RenderUnitUserUtils.INSTANCE.shouldShowInUnit(renderUnit) && cnt > 0) {
            snCountStatusLayout.setVisibility(View.VISIBLE);
            snCountStatusView.setText(String.valueOf(cnt));
            labelState.sntCountSet = true;
        } else {
            snCountStatusLayout.setVisibility(View.GONE);
            labelState.sntCountSet = false;
        }

        // Hides every view whose flag ended up false, including views that earlier branches left
        // unset or made visible before clearing their flag.
        if (!labelState.networkLabelSet) {
            imgNetworkStatus.setVisibility(View.GONE);
        }
        if (!labelState.audioLabelSet) {
            imgAudioStatus.setVisibility(View.GONE);
        }
        if (!labelState.spotlightLabelSet) {
            imgSpotlight.setVisibility(View.GONE);
        }
        if(!labelState.pinLabelSet){
            imgPin.setVisibility(View.GONE);
        }
        if (!labelState.nameLabelSet) {
            txtName.setVisibility(View.GONE);
        }
        if(!labelState.audioConnectionLabelSet){
            animAudioConnectStatus.cancelAnimation();
            animAudioConnectStatus.setVisibility(View.GONE);
            imgAudioConnectStatus.setVisibility(View.GONE);
            txtAudioConnectStatus.setVisibility(View.GONE);
        }

        if(!labelState.sntCountSet){
            snCountStatusLayout.setVisibility(View.GONE);
        }

        return labelState;
    }


    /**
     * True if any label, enabled or not, was shown by the last configuration; false makes
     * showLabelOnRender remove the panel.
     */
    private boolean hasDisplayedLabel() {
        return mIsNameLabelSet
                || mIsAudioLabelSet
                || mIsNetworkLabelSet
                || mIsAudioConnectionLabelSet
                || mIsSpotlightLabelSet
                || mIsPinLabelSet
                || mIsSntCountSet;
    }

    /**
     * Spotlight and pin are not counted here, so with all five flags off the panel is removed even
     * for a spotlighted or pinned user.
     */
    private boolean hasEnabledLabel() {
        return mIsNameLabelEnabled
                || mIsAudioLabelEnabled
                || mIsNetworkLabelEnabled
                || mIsAudioConnectionLabelEnabled
                || mIsSmartNameTagLabelEnabled;
    }

    /**
     * Result of one configureLabelPanel pass; every flag starts false and is set only by the
     * branch that makes its view visible.
     */
    public static class LabelState {
        @Nullable
        public Bitmap bitmap;

        public boolean nameLabelSet;
        public boolean audioLabelSet;
        public boolean spotlightLabelSet;
        public boolean pinLabelSet;
        public boolean networkLabelSet;
        public boolean audioConnectionLabelSet;

        public boolean sntCountSet;
        /**
         * True only in the status-1 connecting branch; showLabelOnRender uses it to arm the
         * end-image flag.
         */
        public boolean isAudioConnecting;
    }


    /**
     * Registers or unregisters mCallback on the meeting UI sink; checkStartExtension and
     * checkStopExtension call it in pairs.
     */
    private void listenToCallbacks(boolean needListen) {
        if (needListen) {
            MeetingSdkManager.INSTANCE.getConfContainer().getMeetingUiSink().observe(mCallback);
        } else {
            MeetingSdkManager.INSTANCE.getConfContainer().getMeetingUiSink().unobserve(mCallback);
        }
    }

    /**
     * Turns conference events into panel updates, filtered by action code, host state and user
     * match.
     */
    public class MeetingCallback implements ConfEventListener {

        /**
         * Batched form: passes the event on only for a tracked action, while the host runs, and
         * when userIds contain the subscribed user, except for action 66, which skips the user
         * match.
         */
        @Override
        public void onUserActionsChanged(@NonNull ConfInstInfo confInstInfo, int action, @NonNull long[] userIds,
                                         @NonNull long[] extraInfo, @NonNull int[] error, @NonNull boolean[] right) {
            if (isTrackedStatus(action)) {
                RenderUnit unit = mHostUnit;
                if (unit != null && unit.isInRunning()) {
                    UserInfo userInfo = getSubscribedUser();
                    if (userInfo != null && (!isUserCheckRequired(action) || RenderUnitUserUtils.INSTANCE.containsUser(userInfo, confInstInfo, userIds))) {
                        handleStatusChange(action);
                    }
                }

            }
        }

        // Status codes of the conference events this label reacts to
        private boolean isTrackedStatus(int action) {
            return action == 8 ||
                    action == 11 ||
                    action == 19 ||
                    action == 49 ||
                    action == 66 ||
                    action == 82 ||
                    action == 116 ||
                    action == 118;
        }

        // Status 66 is handled without matching the subscribed user
        private boolean isUserCheckRequired(int action) {
            return action != 66;
        }


        /**
         * Single-user form of the same filter, matching one userId against the subscribed user.
         */
        @Override
        public void OnUserStatusChanged(@NonNull ConfInstInfo confInstInfo, int action, long userId, int error, boolean right) {
            if (isTrackedStatus(action)) {
                RenderUnit unit = mHostUnit;
                if (unit != null && unit.isInRunning()) {
                    UserInfo userInfo = getSubscribedUser();
                    if (userInfo != null && (!isUserCheckRequired(action) || RenderUnitUserUtils.INSTANCE.isUserMatch(userInfo, confInstInfo, userId))) {
                        handleStatusChange(action);
                    }

                }

            }
        }


        /**
         * Actions 8 and 66 always refresh; each other tracked action refreshes only when its label
         * is enabled, for example 19 only with the network label. 116 and 118 both depend on the
         * smart-name-tag flag.
         */
        private void handleStatusChange(int action) {
            switch (action) {
                case 8:
                case 66:
                    checkUpdateExtension();
                    break;
                case 11:
                    if (mIsAudioLabelEnabled) {
                        checkUpdateExtension();
                    }
                    break;
                case 19:
                    if (mIsNetworkLabelEnabled) {
                        checkUpdateExtension();
                    }
                    break;
                case 49:
                    if (mIsNameLabelEnabled) {
                        checkUpdateExtension();
                    }
                    break;
                case 82:
                    if (mIsAudioConnectionLabelEnabled) {
                        checkUpdateExtension();
                    }
                    break;
                case 116:
                case 118:
                    if (mIsSmartNameTagLabelEnabled) {
                        checkUpdateExtension();
                    }
                    break;
                default:

                    break;
            }
        }

    }

    /**
     * Runs the base start logic, draws the panel and then begins listening, so events arrive only
     * after the first draw.
     */
    @Override
    public void checkStartExtension() {
        super.checkStartExtension();
        showLabelOnRender();
        listenToCallbacks(true);
    }

    /**
     * Removes the panel and stops listening, so callbacks arriving later no longer reach this
     * instance.
     */
    @Override
    public void checkStopExtension() {
        super.checkStopExtension();
        removeLabelOnRender();
        listenToCallbacks(false);
    }

    /**
     * Every refresh, from events, delayed tasks or render operations, re-runs the full
     * configuration through showLabelOnRender.
     */
    @Override
    public void checkUpdateExtension() {
        super.checkUpdateExtension();
        showLabelOnRender();
    }

    /**
     * Does nothing when there is no cover or panel. Otherwise it detaches and drops the panel, so
     * the next show inflates a new one.
     */
    private void removeLabelOnRender() {
        ViewGroup unitCover = getUnitCover();
        if (unitCover == null || mLabelPanel == null) {
            return;
        }

        // Size observation stops before the view is removed, pairing with observeExtensionSize in
        // showLabelOnRender.
        stopObserveExtensionSize(mLabelPanel);
        clearExtensionSize();

        unitCover.removeView(mLabelPanel);
        mLabelPanel = null;

        mIsNameLabelSet = false;
        mIsAudioLabelSet = false;
        mIsNetworkLabelSet = false;
        mIsAudioConnectionLabelSet = false;

        mIsSntCountSet = false;
    }


    /**
     * Shows the panel for the current state, or removes it when nothing would be displayed, and
     * also manages the delayed end of the audio-connection image.
     */
    private void showLabelOnRender() {
        if (!allowShowExtension() || !RenderUnitUserUtils.INSTANCE.isAttachedViewAlive(mHostUnit)) {
            return;
        }
        // With every label disabled, or the extension hidden by a render operation, any existing
        // panel is taken down.
        if (!hasEnabledLabel() || !mIsExtensionVisible) {
            removeLabelOnRender();
            return;
        }

        ViewGroup unitCover = getUnitCover();
        if (unitCover == null) {
            return;
        }

        // init
        boolean isNewPanel = false;
        // The panel is inflated without a parent; isNewPanel records that addView is still needed
        // further down.
        if (mLabelPanel == null) {
            isNewPanel = true;
            mLabelPanel = View.inflate(MeetingManager.INSTANCE.getAppCtx(), R.layout.zm_layout_video_unit_label, null);
            if (mLabelPanel == null) {
                return;
            }
        }

        // Configuration runs before attaching, so a new panel that would show nothing is never
        // added to the cover.
        LabelState labelState = configureLabelPanel(mLabelPanel);

        observeExtensionSize(mLabelPanel);

        mIsNameLabelSet = labelState.nameLabelSet;
        mIsAudioLabelSet = labelState.audioLabelSet;
        mIsNetworkLabelSet = labelState.networkLabelSet;
        mIsAudioConnectionLabelSet = labelState.audioConnectionLabelSet;
        mIsSpotlightLabelSet = labelState.spotlightLabelSet;
        mIsPinLabelSet = labelState.pinLabelSet;
        mIsSntCountSet = labelState.sntCountSet;
        // Example: a user whose label is hidden returns all-false flags, and the panel is removed
        // right here.
        if (!hasDisplayedLabel()) {
            removeLabelOnRender();
            return;
        }

        // A new panel is added at the bottom-start corner with wrap-content size; an existing
        // panel gets its current params refreshed and set again.
        if (isNewPanel) {
            FrameLayout.LayoutParams layoutParams =
                    new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.START | Gravity.BOTTOM;
            refreshMargin(layoutParams, LABEL_MARGIN_PX);
            // For example, a 2 dp base margin with mBottomMarginPx of 40 gives a bottom margin
            // equal to the refreshed margin plus 40 px.
            layoutParams.bottomMargin += mBottomMarginPx;
            unitCover.addView(mLabelPanel, layoutParams);
        } else {
            FrameLayout.LayoutParams layoutParams =
                    (FrameLayout.LayoutParams) mLabelPanel.getLayoutParams();
            refreshMargin(layoutParams, LABEL_MARGIN_PX);
            layoutParams.bottomMargin += mBottomMarginPx;
            mLabelPanel.setLayoutParams(layoutParams);
        }


        LogHelper.e(TAG, "mIsNameLabelSet"+ mIsNameLabelSet
                +" | "+ "mIsAudioLabelSet"+ mIsAudioLabelSet
                +" | "+ "mIsNetworkLabelSet"+ mIsNetworkLabelSet
                +" | "+ "mIsAudioConnectionLabelSet"+ mIsAudioConnectionLabelSet
                +" | "+ "mIsSpotlightLabelSet"+ mIsSpotlightLabelSet
                +" | " + "mIsSntCountSet" + mIsSntCountSet
                + " | " +"mIsPinLabelSet" + mIsPinLabelSet
                + " | ");

        // While connecting, the flag is armed. On the first later update that is not connecting, a
        // one-second task is posted instead; until it runs, statuses 2 and 3 keep showing the
        // result image.
        if (mIsAudioConnectionLabelSet && labelState.isAudioConnecting) {
            mNeedShowAudioConnectEndImage = true;
        } else if (mNeedShowAudioConnectEndImage) {
            ZmJavaCompatUtils zmJavaCompatUtils = ZmJavaCompatUtils.INSTANCE;
            // After 1000 ms the flag is cleared and one more update runs, so the connection label
            // drops and the name returns. The flag check stops a second task from refreshing
            // again.
            zmJavaCompatUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    RenderUnit unit = mHostUnit;
                    if (unit != null && unit.isInRunning() && mNeedShowAudioConnectEndImage) {
                        mNeedShowAudioConnectEndImage = false;
                        checkUpdateExtension();
                    }
                }
            }, 1000L);
        }
    }

    /**
     * Handles the two operations this panel cares about and runs at most one update after the
     * whole list has been processed.
     */
    @Override
    public void doRenderOperations(@NonNull List<RenderOperation> operations) {
        super.doRenderOperations(operations);
        boolean needUpdate = false;
        for (RenderOperation operation : operations) {
            switch (operation.getType()) {
                case SET_SHOW_LABEL_EXTENSION:
                    // The value is cast to Boolean; an update is requested only when visibility
                    // actually changes.
                    if (mIsExtensionVisible != (Boolean) operation.getValue()) {
                        mIsExtensionVisible = (Boolean) operation.getValue();
                        needUpdate = true;
                    }
                    break;
                case SET_NAME_LABEL_BOTTOM_MARGIN:
                    int margin = (Integer) operation.getValue();
                    if (mBottomMarginPx != margin) {
                        mBottomMarginPx = margin;
                        // A new bottom margin triggers an update only while the name is shown;
                        // otherwise it is stored and applied the next time the panel is laid out.
                        if (mIsNameLabelSet) {
                            needUpdate = true;
                            LogHelper.e(TAG, "checkUpdateNameLabelBottomMargin:2 marge=" + mBottomMarginPx);
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        // The update is skipped while the host is absent or stopped, though the new values stay
        // stored.
        if (needUpdate && mHostUnit != null && mHostUnit.isInRunning()) {
            checkUpdateExtension();
        }
    }

    /**
     * Always true, so only the attached-view check can block showLabelOnRender at its first gate.
     */
    @Override
    public boolean allowShowExtension() {
        return true;
    }

    /**
     * Resolves the user shown in the host unit; a null result makes configuration and the event
     * filters skip their work.
     */
    @Nullable
    public UserInfo getSubscribedUser() {
        return RenderUnitUserUtils.INSTANCE.getUserInfoOfUnit(mHostUnit);
    }
}
