/*
 * Shows a name tag panel with a name, pronouns and description at the bottom-start corner of a
 * render unit's cover view, for the user that the host unit shows, and adds the tag's text to the
 * unit's accessibility text. checkStartExtension shows the panel and registers a sink callback,
 * and checkStopExtension removes the panel and unregisters it. checkUpdateExtension reruns the
 * show path, and it is reached from watched conference events, host size changes and bottom-margin
 * render operations. The panel is inflated once and reused until it is removed, and
 * configureNameTagPanel restyles it on every refresh. mIsNameTagSet and mNameTagAccText record
 * whether the panel is attached and what text it adds, and removal resets both.
 */
package us.zoom.component.businessline.meeting.render.extension;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.CmmUserNameTag;

import java.util.List;

import us.zoom.common.render.RenderOperation;
import us.zoom.common.render.extensions.BaseRenderUnitExtension;
import us.zoom.common.render.units.RenderUnit;
import us.zoom.common.render.units.RenderUnitArea;
import us.zoom.component.businessline.meeting.MeetingManager;
import us.zoom.component.businessline.meeting.utils.RenderUnitUserUtils;
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener;
import us.zoom.component.sdk.meetingsdk.api.user.UserInfo;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.videomeetings.R;

public class NameTagRenderUnitExtension extends BaseRenderUnitExtension {

    private static final String TAG = "ZmNameTagRenderUnitExtension";

    /**
     * Text sizes in sp: the _1 values serve the full layout and the _2 values the compact one,
     * with major for the name and minor for pronouns and description.
     */
    private static final int MAJOR_TEXT_SIZE_1_SP = 14;
    private static final int MAJOR_TEXT_SIZE_2_SP = 9;
    private static final int MINOR_TEXT_SIZE_1_SP = 13;
    private static final int MINOR_TEXT_SIZE_2_SP = 8;

    /**
     * Passed to refreshMargin on every show, after which mBottomMarginPx is added to the bottom
     * margin.
     */
    private static final int NAME_TAG_MARGIN_PX = UiUtils.dpToPx(MeetingManager.INSTANCE.getAppCtx(), 2.0F);

    /**
     * These values are computed once, when the class loads, from the app context, and the screen
     * area is the threshold that picks the compact or full style.
     */
    private static final int SCREEN_AREA = UiUtils.getScreenArea(MeetingManager.INSTANCE.getAppCtx());
    private static final int CONTAINER_PADDING_1_PX = UiUtils.dpToPx(MeetingManager.INSTANCE.getAppCtx(), 8.0F);
    private static final int CONTAINER_PADDING_2_PX = UiUtils.dpToPx(MeetingManager.INSTANCE.getAppCtx(), 4.0F);
    /**
     * Multiplies the unit's area before it is compared with the screen area. For example, a
     * 1080x2400 screen gives 2,592,000 px, and a 540x960 unit gives 518,400, times 3 makes
     * 1,555,200, which is below the screen area, so a phone shows that unit compact. A tablet uses
     * 12, so there a unit turns compact only below a twelfth of the screen.
     */
    private static final int TEXT_SIZE_CHANGE_FACTOR =
            ZmDeviceUtils.isTabletNew(MeetingManager.INSTANCE.getAppCtx()) ? 12 : 3;

    /**
     * Null before the first successful show and again after each removal.
     */
    @Nullable
    private View mNameTagPanel;
    /**
     * True once the show path has attached the panel. It gates the accessibility text and the
     * refresh driven by a margin change.
     */
    private boolean mIsNameTagSet;
    /**
     * Extra bottom offset taken from render operations and added on top of NAME_TAG_MARGIN_PX.
     */
    private int mBottomMarginPx;

    @NonNull
    private NameTagSinkCallback mCallback;

    /**
     * Built by configureNameTagPanel, and empty while the tag is hidden or the panel is removed.
     */
    @NonNull
    private String mNameTagAccText = "";

    /**
     * Registered with the meeting UI sink only between checkStartExtension and checkStopExtension.
     * Both callbacks apply the same filters: a watched event, a running host unit, a resolvable
     * subscribed user and an event that concerns that user.
     */
    public class NameTagSinkCallback implements ConfEventListener {

        private NameTagSinkCallback() {
        }

        @Override
        public void onUserActionsChanged(
                @NonNull ConfInstInfo instInfo,
                int event,
                @NonNull long[] users,
                @NonNull long[] args,
                @NonNull int[] intArgs,
                @NonNull boolean[] boolArgs) {
            if (!isWatchedEvent(event)) {
                return;
            }

            final RenderUnit hostUnit = mHostUnit;
            if (hostUnit == null || !hostUnit.isInRunning()) {
                return;
            }

            final UserInfo subscribedUser = getSubscribedUser();
            if (subscribedUser == null) {
                return;
            }
            // The actions callback carries an array of user ids, so the check is done with
            // containsUser, whereas the status callback matches a single id.
            if (needsSubscribedUserCheck(event)
                    && !RenderUnitUserUtils.INSTANCE.containsUser(subscribedUser, instInfo, users)) {
                return;
            }

            refreshOnEvent(event);
        }

        @Override
        public void OnUserStatusChanged(
                @NonNull ConfInstInfo instInfo, int event, long user, int status, boolean boolArgs) {
            if (!isWatchedEvent(event)) {
                return;
            }

            final RenderUnit hostUnit = mHostUnit;
            if (hostUnit == null || !hostUnit.isInRunning()) {
                return;
            }

            final UserInfo subscribedUser = getSubscribedUser();
            if (subscribedUser == null) {
                return;
            }
            if (needsSubscribedUserCheck(event)
                    && !RenderUnitUserUtils.INSTANCE.isUserMatch(subscribedUser, instInfo, user)) {
                return;
            }

            refreshOnEvent(event);
        }

        /**
         * Only these two event codes lead to a refresh, and every other code is ignored.
         */
        private boolean isWatchedEvent(int event) {
            return event == 5
                    || event == 97;
        }

        private boolean needsSubscribedUserCheck(int event) {
            return true;
        }

        private void refreshOnEvent(int event) {
            if (event == 5) {
                checkUpdateExtension();
            } else if (event == 97) {
                checkUpdateExtension();
            }
        }
    }

    /**
     * The callback is created here but receives events only after checkStartExtension registers
     * it.
     */
    public NameTagRenderUnitExtension(@NonNull ParamProvider paramProvider) {
        super(5, paramProvider);
        mCallback = new NameTagSinkCallback();
    }

    /**
     * Uses a BorderParamProvider as the default parameter source.
     */
    public NameTagRenderUnitExtension() {
        this(new BorderParamProvider());
    }

    @Override
    public boolean allowShowExtension() {
        return true;
    }

    @Nullable
    public UserInfo getSubscribedUser() {
        // May return null, and every caller then skips its work.
        return RenderUnitUserUtils.INSTANCE.getUserInfoOfUnit(mHostUnit);
    }

    /**
     * Appends after the base text only while the panel is attached and has text. For example, a
     * tag text of "N,P,D" adds ", N,P,D".
     */
    @Override
    public void appendAccText(@NonNull StringBuilder stringBuilder) {
        super.appendAccText(stringBuilder);
        if (mIsNameTagSet && !mNameTagAccText.isEmpty()) {
            stringBuilder.append(", ");
            stringBuilder.append(mNameTagAccText);
        }
    }

    /**
     * Shows the panel at once, then registers the callback so that later events refresh it, and
     * stop reverses both steps.
     */
    @Override
    public void checkStartExtension() {
        super.checkStartExtension();

        showNameTagOnRender();
        listenToCallbacks(true);
    }

    @Override
    public void checkStopExtension() {
        super.checkStopExtension();

        removeNameTagOnRender();
        listenToCallbacks(false);
    }

    @Override
    public void checkUpdateExtension() {
        super.checkUpdateExtension();

        showNameTagOnRender();
    }

    /**
     * A size change can cross the compact threshold, so the whole update path reruns.
     */
    @Override
    public void onHostUnitSizeChanged(
            int width, int height, int oldWidth, int oldHeight) {
        super.onHostUnitSizeChanged(width, height, oldWidth, oldHeight);
        checkUpdateExtension();
    }

    /**
     * Stores the newest SET_NAME_TAG_BOTTOM_MARGIN value, and if several arrive, the last one
     * wins. A refresh follows only if the value changed while the panel was attached. Otherwise
     * the value waits for the next show.
     */
    @Override
    public void doRenderOperations(@NonNull List<RenderOperation> renderOperationList) {
        super.doRenderOperations(renderOperationList);

        boolean shouldUpdateExtension = false;
            for (RenderOperation renderOperation : renderOperationList) {
                switch (renderOperation.getType()) {
                case SET_NAME_TAG_BOTTOM_MARGIN: {
                    // Unboxing a null value here would throw a NullPointerException, and a value
                    // that is not an Integer would throw a ClassCastException.
                    final int bottomMarginPx = (Integer) renderOperation.getValue();
                    if (mBottomMarginPx != bottomMarginPx) {
                        mBottomMarginPx = bottomMarginPx;
                        if (mIsNameTagSet) {
                            shouldUpdateExtension = true;
                        }
                    }
                    break;
                }
            }
        }
        if (!shouldUpdateExtension) {
            return;
        }

        final RenderUnit hostUnit = mHostUnit;
        if (hostUnit == null || !hostUnit.isInRunning()) {
            return;
        }

        checkUpdateExtension();
    }

    /**
     * Runs guards first: the view is alive, the host is running, the user is known and the tag is
     * active. It inflates the panel on first use, configures it, and then lays it out with the
     * margins.
     */
    private void showNameTagOnRender() {
        if (!allowShowExtension()) {
            return;
        }

        if (!RenderUnitUserUtils.INSTANCE.isAttachedViewAlive(mHostUnit)) {
            return;
        }

        final RenderUnit hostUnit = mHostUnit;
        if (hostUnit == null || !hostUnit.isInRunning()) {
            return;
        }

        final UserInfo subscribedUser = getSubscribedUser();
        if (subscribedUser == null) {
            return;
        }
        // A tag that is no longer active detaches the panel and clears its accessibility text.
        if (!RenderUnitUserUtils.INSTANCE.isNameTagActive(hostUnit, subscribedUser)) {
            removeNameTagOnRender();
            return;
        }

        final ViewGroup unitCover = getUnitCover();
        if (unitCover == null) {
            return;
        }

        boolean shouldAddView = false;
        if (mNameTagPanel == null) {
            // The panel is inflated without a parent, so its layout params are created below when
            // it is added.
            mNameTagPanel = View.inflate(
                    MeetingManager.INSTANCE.getAppCtx(), R.layout.zm_layout_video_unit_name_tag, null);
            if (mNameTagPanel == null) {
                return;
            }
            shouldAddView = true;
        }
        configureNameTagPanel(mNameTagPanel);

        observeExtensionSize(mNameTagPanel);
        if (shouldAddView) {
            // A new panel wraps its content and sits at the bottom-start corner. For example, a
            // base margin of 4 px with mBottomMarginPx at 40 gives a bottom margin of 44 px.
            final FrameLayout.LayoutParams params =
                    new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                    );
            params.gravity = Gravity.START | Gravity.BOTTOM;
            refreshMargin(params, NAME_TAG_MARGIN_PX);
            params.bottomMargin += mBottomMarginPx;
            unitCover.addView(mNameTagPanel, params);
        } else {
            // An attached panel reruns the same margin steps on its current params, and
            // setLayoutParams applies them.
            final FrameLayout.LayoutParams params =
                    (FrameLayout.LayoutParams) mNameTagPanel.getLayoutParams();
            refreshMargin(params, NAME_TAG_MARGIN_PX);
            params.bottomMargin += mBottomMarginPx;
            mNameTagPanel.setLayoutParams(params);
        }
        mIsNameTagSet = true;
    }

    /**
     * Does nothing without both a cover and a panel. It stops size observation, clears the
     * recorded size and detaches the panel, and the next show then inflates a fresh one.
     */
    private void removeNameTagOnRender() {
        final ViewGroup unitCover = getUnitCover();
        if (unitCover == null) {
            return;
        }

        if (mNameTagPanel == null) {
            return;
        }

        stopObserveExtensionSize(mNameTagPanel);
        clearExtensionSize();

        unitCover.removeView(mNameTagPanel);
        mNameTagPanel = null;
        mIsNameTagSet = false;
        mNameTagAccText = "";
    }

    /**
     * Returns early, leaving the panel untouched, if the host stopped or the user cannot be
     * resolved. It then reads the tag from the meeting container and sets padding, text sizes,
     * colors and the visible text fields.
     */
    private void configureNameTagPanel(@NonNull View nameTagPanel) {
        final RenderUnit hostUnit = mHostUnit;
        if (hostUnit == null || !hostUnit.isInRunning()) {
            return;
        }

        final UserInfo subscribedUser = getSubscribedUser();
        if (subscribedUser == null) {
            return;
        }
        final Object obj =
                MeetingSdkManager.instance.getMeetingContainer()
                        .getUser().getUserInfoAccessor().getUserNameTag(subscribedUser);
        // A missing or invalid tag hides the panel but keeps it attached. In that state
        // mIsNameTagSet still becomes true, and the accessibility text is cleared.
        if (!(obj instanceof CmmUserNameTag)) {
            nameTagPanel.setVisibility(View.GONE);
            mNameTagAccText = "";
            return;
        }
        final CmmUserNameTag nameTag = (CmmUserNameTag) obj;
        if (!nameTag.isValid()) {
            nameTagPanel.setVisibility(View.GONE);
            mNameTagAccText = "";
            return;
        }
        nameTagPanel.setVisibility(View.VISIBLE);

        final RenderUnitArea unitArea = hostUnit.getRenderUnitArea();
        final int unitAreaHeight = unitArea.getHeight();
        int containerPaddingPx;
        int majorTextSpSize;
        int minorTextSpSize;
        final boolean showIndicator;
        if (unitAreaHeight * unitArea.getWidth() * TEXT_SIZE_CHANGE_FACTOR < SCREEN_AREA) {
            containerPaddingPx = CONTAINER_PADDING_2_PX;
            majorTextSpSize = MAJOR_TEXT_SIZE_2_SP;
            minorTextSpSize = MINOR_TEXT_SIZE_2_SP;
            showIndicator = false;
        } else {
            containerPaddingPx = CONTAINER_PADDING_1_PX;
            majorTextSpSize = MAJOR_TEXT_SIZE_1_SP;
            minorTextSpSize = MINOR_TEXT_SIZE_1_SP;
            showIndicator = true;
        }

        final View indicator = nameTagPanel.findViewById(R.id.indicator);
        final TextView nameView = nameTagPanel.findViewById(R.id.txtName);
        final TextView pronounsView = nameTagPanel.findViewById(R.id.txtPronouns);
        final TextView jobTitleView = nameTagPanel.findViewById(R.id.txtJobTitle);

        nameTagPanel.setPadding(
                containerPaddingPx, containerPaddingPx, containerPaddingPx, containerPaddingPx
        );
        nameView.setTextSize(majorTextSpSize);
        pronounsView.setTextSize(minorTextSpSize);
        jobTitleView.setTextSize(minorTextSpSize);

        // mutate() gives this view its own drawable state, so the tag color does not spread to
        // other views that share the same background resource.
        final Drawable containerBackground = nameTagPanel.getBackground();
        if (containerBackground instanceof GradientDrawable) {
            final GradientDrawable gd = (GradientDrawable) containerBackground;
            gd.mutate();
            gd.setColor(nameTag.getBGColor());
            nameTagPanel.setBackground(gd);
        }

        // Only the full layout shows the accent indicator, while the compact one hides it.
        if (showIndicator) {
            final Drawable indicatorDrawable = indicator.getBackground();
            if (indicatorDrawable instanceof GradientDrawable) {
                final GradientDrawable gd = (GradientDrawable) indicatorDrawable;
                gd.mutate();
                gd.setColor(nameTag.getAccentColor());
                indicator.setBackground(gd);
            }

            indicator.setVisibility(View.VISIBLE);
        } else {
            indicator.setVisibility(View.GONE);
        }

        final int textColor = nameTag.getTextColor();

        // Joins the non-empty fields: name "N", pronouns "P" and description "D" give "N,P,D", and
        // a name alone gives "N,". The pronouns appear in parentheses on screen but not in this
        // text.
        final StringBuilder accTextBuilder = new StringBuilder();

        final String name = nameTag.getName();
        if (!StringUtils.isEmpty(name)) {
            accTextBuilder.append(name + ",");

            nameView.setText(name);
            nameView.setTextColor(textColor);
            nameView.setVisibility(View.VISIBLE);
        } else {
            nameView.setVisibility(View.GONE);
        }

        final String pronouns = nameTag.getPronouns();
        if (!StringUtils.isEmpty(pronouns)) {
            accTextBuilder.append(pronouns + ",");

            pronounsView.setText("(" + pronouns + ")");
            pronounsView.setTextColor(textColor);
            pronounsView.setVisibility(View.VISIBLE);
        } else {
            pronounsView.setVisibility(View.GONE);
        }

        final String desc = nameTag.getDesc();
        if (!StringUtils.isEmpty(desc)) {
            accTextBuilder.append(desc);

            jobTitleView.setText(desc);
            jobTitleView.setTextColor(textColor);
            jobTitleView.setVisibility(View.VISIBLE);
        } else {
            jobTitleView.setVisibility(View.GONE);
        }

        mNameTagAccText = accTextBuilder.toString();
    }

    /**
     * Adds or removes the same callback instance on the meeting UI sink.
     */
    private void listenToCallbacks(boolean add) {
        if (add) {
            MeetingSdkManager.instance.getConfContainer()
                    .getMeetingUiSink().observe(mCallback);
        } else {
            MeetingSdkManager.instance.getConfContainer()
                    .getMeetingUiSink().unobserve(mCallback);
        }
    }
}
