/*
 * Builds and runs the participant-list "more" bottom sheet, whose menu depends on the tab type
 * passed in through the arguments. showWithLabel stores that type, and initDataSet creates the
 * adapter before setData fills it with ItemModel entries. Each entry carries an action code that
 * onActionClick routes to a handler. An activity-scoped ZmPlistViewModel is observed once the view
 * exists, and selected plist events rebuild the menu through setData. The feedback entry is
 * offered only when isFeedbackAvailable passes its chain of meeting-state checks, and clearing
 * feedback also runs lowerAllHands.
 */
package us.zoom.plist.action;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.belrozo.videobox.confapp.meeting.confhelper.ConfUserHelper;
import com.belrozo.videobox.ConfEventSender;
import com.belrozo.videobox.confapp.meeting.actionsheet.ZmBaseMenuActionSheetAdapter;
import com.belrozo.videobox.confapp.AudioSessionMgr;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.CmmUserList;
import com.belrozo.videobox.confapp.ConfAppProvider;
import com.belrozo.videobox.confapp.ZoomRaiseHandInWebinar;
import com.belrozo.videobox.confapp.gr.GRMgr;
import com.belrozo.videobox.confapp.meeting.ConfMeetingUtil;
import com.belrozo.videobox.confapp.meeting.audio.ZmAudioMultiInstHelper;
import com.belrozo.videobox.conference.helper.PanelistHelper;
import com.belrozo.videobox.conference.helper.PboHelper;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.fragment.ActionSheetFragment;
import com.belrozo.videobox.utils.MeetingEventTracker;

import java.util.ArrayList;
import java.util.List;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.AccessibilityUtils;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.plist.model.PlistEvent;
import us.zoom.plist.model.ZmPlistViewModel;
import us.zoom.plist.view.PlistViewHelper;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstManager;
import us.zoom.uicommon.fragment.BaseBottomSheetFragment;
import us.zoom.uicommon.model.ItemModel;
import us.zoom.videomeetings.R;

public class PListMoreActionSheet extends ActionSheetFragment {
    private static final String TAG = "PListMoreActionSheet";
    private static final String ARG_FROM_LABEL = "fromLabel";

    /**
     * Tab types read back from ARG_FROM_LABEL in setData; a missing argument falls back to
     * TYPE_DEFAULT.
     */
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_BACKSTAGE = 1;
    public static final int TYPE_MAINSTAGE = 2;

    /**
     * Stays null until onViewCreated runs initViewModel, and also if no activity is attached then.
     */
    @Nullable
    private ZmPlistViewModel viewModel;

    /**
     * Does nothing if shouldShow rejects the request for TAG. Otherwise the sheet is shown
     * synchronously with showNow, so it is already added when this returns.
     */
    public static void showWithLabel(@NonNull FragmentManager fragmentManager, int mPListTabType) {
        if (!BaseBottomSheetFragment.shouldShow(fragmentManager, TAG, null)) {
            return;
        }

        PListMoreActionSheet actionSheetFragment = new PListMoreActionSheet();
        Bundle args = new Bundle();
        args.putInt(ARG_FROM_LABEL, mPListTabType);
        actionSheetFragment.setArguments(args);
        actionSheetFragment.showNow(fragmentManager, TAG);
    }

    public static boolean dismissSheet(@Nullable FragmentManager fragmentManager) {
        return BaseBottomSheetFragment.dismiss(fragmentManager, TAG);
    }


    /**
     * The order of checks matters: being in GR or PBO hides feedback even when hands are raised. A
     * host or co-host with raised hands then gets the entry without the remaining feedback-feature
     * checks.
     */
    private static boolean isFeedbackAvailable() {
        if (GRMgr.getInstance().isInGR() || PboHelper.isInPbo()) {
            return false;
        }

        if (hasRaisedHands()) {
            return true;
        }

        // Past the raised-hands shortcut, a missing default conference context hides the entry.
        IDefaultConfContext context = ConfInstMgr.getInstance().getDefaultConfContext();
        if (context == null) {
            return false;
        }
        ConfInstManager confInst = MeetingSdkManager.INSTANCE.getMeetingContainer().getConfInst();
        if (!confInst.getConfStatus().isFeedbackEnable(confInst.getActiveConfInstInfo())) {
            return false;
        }

        // The feedback controller's feature count is the count of all feedback.
        if (MeetingSdkManager.INSTANCE.getMeetingContainer().getNvf().getController().getFeatureCount(confInst.getActiveConfInstInfo()) <= 0) {
            return false;
        }

        // With feedback enabled and at least one feedback feature, only a host, co-host or BO
        // moderator sees the entry.
        CmmUser user = ConfUserHelper.getMyself();
        if (user == null) {
            return false;
        }
        return user.isHost() || user.isCoHost() || user.isBOModerator();
    }

    private static boolean isUnavailable() {
        return false;
    }

    /**
     * Counts raised hands for conference instance 1 in any room, not just the active instance.
     */
    private static boolean hasRaisedHands() {
        CmmUserList userList = ConfInstMgr.getInstance().getConfInst(1).getUserList();
        CmmUser user = ConfUserHelper.getMyself();
        ConfInstManager confInst = MeetingSdkManager.INSTANCE.getMeetingContainer().getConfInst();
        int raiseHandCount = MeetingSdkManager.INSTANCE.getMeetingContainer().getUser().getUserList().getRaiseHandCount(confInst.newConfInstInfo(1, ConfInstManager.ANY_ROOM_ID));
        // True only if that user list exists, the count is above zero and the local user exists
        // and is host or co-host; for example a count of 3 seen by an attendee gives false.
        return (userList != null && raiseHandCount > 0) && (user != null && user.isHostCoHost());
    }


    private static boolean isModeratedUnmuteAllowed() {
        AudioSessionMgr audioSessionMgr = ZmAudioMultiInstHelper.getInstance().getCurrentAudioObj();
        ConfInstManager confInst = MeetingSdkManager.INSTANCE.getMeetingContainer().getConfInst();
        return audioSessionMgr != null && confInst.getConfStatus().isModeratedUnmuteEnabled(confInst.getActiveConfInstInfo());
    }

    /**
     * Public wrapper so other classes can ask whether the clear-all-feedback entry would appear.
     */
    public static boolean isFeedbackShown() {
        return isFeedbackAvailable();
    }

    /**
     * The adapter must exist before setData, because setData only hands its items to a non-null
     * mMenuAdapter. Without a context, neither step runs.
     */
    @Override
    public void initDataSet() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        mMenuAdapter = new ZmBaseMenuActionSheetAdapter<>(context);

        setData(context);
    }

    /**
     * Always returns true, including for objects that are not ItemModel, which are ignored.
     */
    @Override
    public boolean onActionClick(@NonNull Object action) {
        if (!(action instanceof ItemModel)) {
            return true;
        }
        int code = ((ItemModel) action).getAction();

        // These codes match the ones assigned in setData: 22 is the feedback entry, 23 and 26 are
        // the mainstage entries, 24 and 25 are the backstage entries. No entry built here uses 21.
        if (code == 21) {
            unmuteAll();
        } else if (code == 22) {
            onClearAllFeedback();
        } else if (code == 23) {
            moveAllToMain();
        } else if (code == 24) {
            moveAllToBackstage();
        } else if (code == 25) {
            setPanelistSelected(true);
        } else if (code == 26) {
            setPanelistSelected(false);
        }
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public int onGetlayout() {
        return R.layout.zm_action_sheet;
    }

    /**
     * The view model is set up only after the view exists, because the observer needs
     * getViewLifecycleOwner.
     */
    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        initViewModel();
    }

    /**
     * The view model is scoped to the activity, so this sheet shares plist events with the list
     * itself. The observer is bound to this fragment's view lifecycle.
     */
    private void initViewModel() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            ErrorReporter.report("initViewMode");
            return;
        }
        viewModel = new ViewModelProvider(activity, new ViewModelProvider.NewInstanceFactory()).get(ZmPlistViewModel.class);
        viewModel.getPlistEventData().observe(getViewLifecycleOwner(), new Observer<PlistEvent>() {
            @Override
            public void onChanged(PlistEvent plistAction) {
                int action = plistAction.getType();
                // Only these event types rebuild the menu; any other event is ignored.
                if (action == 43
                        || action == 44
                        || action == 53
                        || action == 54
                        || action == 1) {
                    sinkUpdateActionSheet();
                }
            }
        });
    }


    /**
     * Rebuilds the whole list on each call, so repeated calls from the observer replace the
     * entries rather than adding to them.
     */
    @Override
    public void setData(@NonNull Context context) {
        List<ItemModel> items = new ArrayList<>();

        int textColor = context.getResources().getColor(R.color.zm_v2_txt_primary);
        // With no arguments, the type stays TYPE_DEFAULT.
        int type = TYPE_DEFAULT;
        if (getArguments() != null) {
            type = getArguments().getInt(ARG_FROM_LABEL, TYPE_DEFAULT);
        }
        // The default tab offers at most the feedback entry. The other tab types get entries only
        // when GR is both enabled and supported by the active conference.
        if (type == TYPE_DEFAULT) {
            if (isFeedbackAvailable()) {
                items.add(new ItemModel(context.getString(R.string.zm_button_clear_all_feedback_163690), 22, true, null, textColor));
            }
        } else if (GRMgr.getInstance().isGREnable() && MeetingSdkManager.INSTANCE.getMeetingContainer().getConfInst().getConfStatus().isGRSupported(MeetingSdkManager.INSTANCE.getMeetingContainer().getConfInst().getActiveConfInstInfo())) {
            // In a debrief session the list stays empty and only an error is logged.
            if (ConfInstMgr.getInstance().getDefaultConfInst().isInDebriefSession()) {
                LogHelper.error(TAG, "plist title more was clicked in debrief. it is a error");
            } else if (type == TYPE_BACKSTAGE) {
                // Example: a TYPE_BACKSTAGE sheet lists codes 24 and 25, so tapping them moves
                // everyone backstage or opens panelist selection with true.
                items.add(new ItemModel(context.getString(R.string.zm_gr_plist_bottom_move_all_backstage_267913), 24, true, null, textColor));
                items.add(new ItemModel(context.getString(R.string.zm_gr_plist_bottom_select_panelist_267913), 25, true, null, textColor));
            } else if (type == TYPE_MAINSTAGE) {
                items.add(new ItemModel(context.getString(R.string.zm_gr_plist_bottom_move_all_mainstage_267913), 23, true, null, textColor));
                items.add(new ItemModel(context.getString(R.string.zm_gr_plist_bottom_select_panelist_267913), 26, true, null, textColor));
            }
        }
        // An empty list is still passed, which clears any earlier entries.
        if (mMenuAdapter != null) {
            mMenuAdapter.setData(items);
        }
    }

    /**
     * Skips the rebuild when the fragment has no context.
     */
    private void sinkUpdateActionSheet() {
        Context context = getContext();
        if (context != null) {
            setData(context);
        }
    }

    /**
     * The accessibility announcement is made only when the command reports success and an
     * accessibility service is on.
     */
    private void unmuteAll() {
        Context ctx = getContext();
        if (ctx == null) {
            return;
        }
        boolean success = ConfInstMgr.getInstance().getCurrentConfInst().handleUserCmd(59, 0L);
        if (success && AccessibilityUtils.isAccessibilityServiceEnabled(ctx)) {
            AccessibilityUtils.announceResource(getView(), R.string.zm_accessibility_unmuted_all_23049);
        }
        // The sheet is dismissed and both events are sent whether or not the command succeeded.
        dismiss();
        ConfEventSender.sendMuteAllEvent(false);
        ConfEventSender.sendEvent(20, 90);
    }

    /**
     * Not reached from onActionClick; onClearAllFeedback calls it as its last step.
     */
    private void lowerAllHands() {
        if (getContext() == null) {
            return;
        }
        ConfInstManager confInst = MeetingSdkManager.INSTANCE.getMeetingContainer().getConfInst();
        long raiseHandHandle = ConfAppProvider.getMeetingControl(MeetingSdkManager.INSTANCE).getRaiseHandAPIObjHandle(confInst.newConfInstInfo(1, ConfInstManager.ANY_ROOM_ID));
        // A handle of 0 means no raise-hand object, so lowering through it is skipped.
        ZoomRaiseHandInWebinar zoomRaiseHandInWebinar = raiseHandHandle == 0 ? null : new ZoomRaiseHandInWebinar(raiseHandHandle);
        if (zoomRaiseHandInWebinar != null) {
            boolean bLowerHand = zoomRaiseHandInWebinar.lowerAllHand();
            // A failed lowerAllHand is only logged. The user command, tracking and dismiss below
            // still run.
            if (bLowerHand == false) {
                LogHelper.error(TAG, "lower item hand  is failed");
            }
        }
        ConfInstMgr.getInstance().getConfInst(1).handleUserCmd(45, 0L);
        MeetingEventTracker.trackEvent91Code110(13);

        dismiss();
    }

    /**
     * Passes false to moveAllUsers, while moveAllToBackstage passes true. A non-ZMActivity host is
     * reported instead of being cast.
     */
    private void moveAllToMain() {
        if (getActivity() == null) {
            return;
        }
        if (!(getActivity() instanceof ZMActivity)) {
            ErrorReporter.report(new ClassCastException("PListMoreActionSheet-> moveAlltoMain: " + getActivity()));
            return;
        }
        PlistViewHelper.moveAllUsers((ZMActivity) getActivity(), false);
    }

    /**
     * Same guards as moveAllToMain, with true passed to moveAllUsers.
     */
    private void moveAllToBackstage() {
        if (getActivity() == null) {
            return;
        }
        if (!(getActivity() instanceof ZMActivity)) {
            ErrorReporter.report(new ClassCastException("PListMoreActionSheet-> moveAlltoGR: " + getActivity()));
            return;
        }
        PlistViewHelper.moveAllUsers((ZMActivity) getActivity(), true);
    }

    // Clearing all feedback also lowers all raised hands.
    private void onClearAllFeedback() {
        // The event is sent and the feedback feature started before lowerAllHands, which also
        // dismisses the sheet.
        ConfEventSender.sendEvent(60, 88);
        ConfInstManager confInst = MeetingSdkManager.INSTANCE.getMeetingContainer().getConfInst();
        // Starting the feedback controller's feature clears all feedback.
        MeetingSdkManager.INSTANCE.getMeetingContainer().getNvf().getController().startFeature(confInst.getActiveConfInstInfo());
        MeetingEventTracker.trackClearAllFeedback();
        lowerAllHands();
    }

    /**
     * The flag is true from the backstage entry and false from the mainstage entry.
     */
    private void setPanelistSelected(final boolean selected) {
        PanelistHelper.showSelectPanelist(getActivity(), selected);
    }
}
