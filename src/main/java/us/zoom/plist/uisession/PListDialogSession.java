/*
 * Handles participant-list commands for a conference UI session by registering two command types
 * with the parent event node and passing matching commands to a MainPanelFragment on the host
 * activity. The constructor fills uiCmdTypes, and addConfUICommands and removeConfUICommands pass
 * that set to the parent's onCmdsEnabled and onCmdsDisabled. For a matching command,
 * handleUICommand pushes a named EventRunnable onto the host activity's event task manager. When
 * that runnable runs, it finds the fragment either through PListActivity.findMainFragment or, in a
 * multitasking activity, by fragment tag. Whenever the host check passes, the method returns the
 * superclass result.
 */
package us.zoom.plist.uisession;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.conference.context.ZmContextGroupSessionType;
import com.belrozo.videobox.conference.context.uisession.ConfSessionBase;
import com.belrozo.videobox.conference.helper.PanelistHelper;
import com.belrozo.videobox.conference.model.data.ConfStatusData;
import com.belrozo.videobox.conference.model.message.ConfUICommand;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.model.uievent.ConfInnerMsgNode;
import com.belrozo.videobox.conference.state.ConfUIEventsNode;
import com.belrozo.videobox.fragment.MainPanelFragment;

import us.zoom.core.event.EventInfo;
import us.zoom.core.event.EventRunnable;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.plist.view.PListActivity;
import us.zoom.uicommon.activity.ZMActivity;

/**
 * 参会者列表功能对应的dialog视图控制类
 */
public class PListDialogSession extends ConfSessionBase {
    private static final String TAG = "ZMPListDialogSession";

    @Override
    public void addConfUICommands(@NonNull ZMActivity activity, @NonNull ZmContextGroupSessionType type) {
        // The superclass registration runs before the parent is notified. A missing parent is only
        // reported, so the command types are never enabled on any node.
        super.addConfUICommands(activity, type);
        ConfUIEventsNode confUIEventsNode = this.parent;
        if (confUIEventsNode != null) {
            confUIEventsNode.onCmdsEnabled(this, uiCmdTypes);
        } else {
            ErrorReporter.logNullPointer("addConfUICommands");
        }
    }

    @Override
    public void removeConfUICommands(@NonNull ZMActivity activity) {
        // Mirrors addConfUICommands, so the same uiCmdTypes set is disabled that was enabled.
        // Changing the set between the two calls would leave the parent with mismatched
        // registrations.
        super.removeConfUICommands(activity);
        ConfUIEventsNode confUIEventsNode = this.parent;
        if (confUIEventsNode != null) {
            confUIEventsNode.onCmdsDisabled(this, uiCmdTypes);
        } else {
            ErrorReporter.logNullPointer("removeConfUICommands");
        }
    }


    /**
     * The two types must be in uiCmdTypes before addConfUICommands runs, because that method
     * passes the set as it stands to the parent.
     */
    public PListDialogSession(@Nullable ConfUIEventsNode node, @Nullable ConfInnerMsgNode event) {
        super(node, event);
        uiCmdTypes.add(ZmConfUICmdType.PROMOTE_CONFIRM_RECEIVE_FAILED);
        uiCmdTypes.add(ZmConfUICmdType.CONF_CMD_STATUS_CHANGED);
    }

    @Override
    public <T> boolean handleUICommand(@NonNull ConfUICommand<T> cmd) {
        boolean handleUICommandResult = false;
        LogHelper.e(TAG, "handleUICommand cmd=%s mActivity=" + this.mActivity, cmd.toString());
        // Commands are ignored unless the host is a PListActivity or a multitasking activity,
        // since both branches below use the host as a ZMActivity and look up participant-list
        // fragments.
        if (!(null != this.mActivity && (this.mActivity instanceof PListActivity) || (null != this.mActivity && PanelistHelper.isMultitaskingActivity(this.mActivity)))) {
            // Returns false without calling the superclass, so an unsupported host also skips the
            // base handling.
            return handleUICommandResult;
        }
        ZmConfUICmdType type = cmd.getCmdInfo().getType();
        final T data = cmd.getData();
        if (type == ZmConfUICmdType.PROMOTE_CONFIRM_RECEIVE_FAILED) {
            // A failed promote confirmation is acted on only when the payload is a Long user id.
            // Any other payload is ignored and control falls through to the superclass.
            if (data instanceof Long) {
                final long userId = (Long) data;
                // The work is queued under a name instead of touching fragments directly. The
                // runnable receives an EventInfo and works out from its runtime type which
                // activity it is.
                this.mActivity.getNonNullEventTaskManagerOrThrowException().push("sinkPromotePanelistDeclined", new EventRunnable("sinkPromotePanelistDeclined") {
                    @Override
                    public void run(@NonNull EventInfo info) {
                        // A PListActivity is checked first. If its main fragment is not a
                        // MainPanelFragment, the runnable returns without trying the multitasking
                        // lookup.
                        if (info instanceof PListActivity) {
                            Fragment zmPList = ((PListActivity) info).findMainFragment();
                            if (zmPList instanceof MainPanelFragment) {
                                ((MainPanelFragment) zmPList).onPromotePanelistDeclined(userId);
                                return;
                            }
                            return;
                        }
                        // The multitasking path needs both the activity check and the global
                        // multitasking flag. Without either, the event is dropped.
                        if ((info instanceof ZMActivity) && PanelistHelper.isMultitaskingActivity((Activity) (ZMActivity) info) && PanelistHelper.isMultitaskingEnabled()) {
                            Fragment fragment = ((ZMActivity) info).getSupportFragmentManager().findFragmentByTag("MULTITASKING_COMMENT_FRAGMENT_TAG");
                            if (null != fragment && (fragment instanceof MainPanelFragment)) {
                                ((MainPanelFragment) fragment).onPromotePanelistDeclined(userId);
                            }
                        }
                    }
                });
            }
        } else if (type == ZmConfUICmdType.CONF_CMD_STATUS_CHANGED && (data instanceof ConfStatusData)) {
            // Only status commands 128 and 129 are dispatched. Other codes queue nothing and go
            // straight to the superclass.
            int cmd2 = ((ConfStatusData) data).getCmd();
            if (cmd2 == 128) {
                // The runnable captures the final data reference, so it reads the status value
                // when it runs.
                this.mActivity.getNonNullEventTaskManagerOrThrowException().push("sinkPromotePanelistResult", new EventRunnable("sinkPromotePanelistResult") {
                    @Override
                    public void run(@NonNull EventInfo info) {
                        if (info instanceof PListActivity) {
                            Fragment zmPList = ((PListActivity) info).findMainFragment();
                            if (zmPList instanceof MainPanelFragment) {
                                ((MainPanelFragment) zmPList).onPromotePanelistResult(((ConfStatusData) data).getValue());
                                return;
                            }
                            return;
                        }
                        if ((info instanceof ZMActivity) && PanelistHelper.isMultitaskingActivity((Activity) (ZMActivity) info) && PanelistHelper.isMultitaskingEnabled()) {
                            Fragment fragment = ((ZMActivity) info).getSupportFragmentManager().findFragmentByTag("MULTITASKING_COMMENT_FRAGMENT_TAG");
                            if (null != fragment && (fragment instanceof MainPanelFragment)) {
                                ((MainPanelFragment) fragment).onPromotePanelistResult(((ConfStatusData) data).getValue());
                            }
                        }
                    }
                });
            } else if (cmd2 == 129) {
                // Same dispatch shape as the 128 branch, but the status value goes to
                // onDePromotePanelist.
                this.mActivity.getNonNullEventTaskManagerOrThrowException().push("sinkDePromotePanelist", new EventRunnable("sinkDePromotePanelist") {
                    @Override
                    public void run(@NonNull EventInfo info) {
                        if (info instanceof PListActivity) {
                            Fragment zmPList = ((PListActivity) info).findMainFragment();
                            if (zmPList instanceof MainPanelFragment) {
                                ((MainPanelFragment) zmPList).onDePromotePanelist(((ConfStatusData) data).getValue());
                                return;
                            }
                            return;
                        }
                        if ((info instanceof ZMActivity) && PanelistHelper.isMultitaskingActivity((Activity) (ZMActivity) info) && PanelistHelper.isMultitaskingEnabled()) {
                            Fragment fragment = ((ZMActivity) info).getSupportFragmentManager().findFragmentByTag("MULTITASKING_COMMENT_FRAGMENT_TAG");
                            if (null != fragment && (fragment instanceof MainPanelFragment)) {
                                ((MainPanelFragment) fragment).onDePromotePanelist(((ConfStatusData) data).getValue());
                            }
                        }
                    }
                });
            }
        }
        // A queued runnable does not change the result. The return value always comes from the
        // superclass once the host check has passed.
        return super.handleUICommand(cmd);
    }

}
