/*
 * Forwards two conference UI commands to the main panel of a SimpleInMeetingActivity. The
 * constructor lists the command types, onActivityCreate enables them on the parent and
 * onActivityDestroy disables them. This pairing must stay balanced, or the parent keeps routing
 * commands to a dead session. handleUICommand turns each command into an event posted on the
 * activity's event task manager. The posted runnable looks up MainPanelFragment and calls the
 * matching callback.
 */
package com.belrozo.videobox.conference.context.uisession;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belrozo.videobox.SimpleInMeetingActivity;
import com.belrozo.videobox.conference.context.ZmContextGroupSessionType;
import com.belrozo.videobox.conference.model.data.ConfStatusData;
import com.belrozo.videobox.conference.model.message.ConfMessageParams;
import com.belrozo.videobox.conference.model.message.ConfUICommand;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.model.uievent.ConfInnerMsgNode;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.state.ConfStateManager;
import com.belrozo.videobox.conference.state.ConfUIEventsNode;
import com.belrozo.videobox.fragment.MainPanelFragment;

import us.zoom.core.event.EventInfo;
import us.zoom.core.event.EventRunnable;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.uicommon.activity.ZMActivity;

public class SimpleDialogSession extends ConfSessionBase {

    private static final String TAG = "ZmConfSimpleDialogSession";

    /**
     * The base class runs first, and the command types are enabled after it. A missing parent is
     * only reported, so the session then gets no commands.
     */
    @Override
    public void onActivityCreate(@NonNull ZMActivity ctx,
            @NonNull ZmContextGroupSessionType zmContextGroupSessionType){
        super.onActivityCreate(ctx, zmContextGroupSessionType);
        if (parent != null) {
            parent.onCmdsEnabled(this, uiCmdTypes);
        } else {
            ErrorReporter.logNullPointer("addConfUICommands");
        }
    }

    /**
     * The base class runs first here too, then the same list of types is disabled on the parent.
     */
    @Override
    public void onActivityDestroy(@NonNull ZMActivity ctx){
        super.onActivityDestroy(ctx);
        if (parent != null) {
            parent.onCmdsDisabled(this, uiCmdTypes);
        } else {
            ErrorReporter.logNullPointer("removeConfUICommands");
        }
    }

    /**
     * The two types added here are the only ones that handleUICommand acts on, and they fill the
     * list that is enabled and disabled on the parent.
     */
    public SimpleDialogSession(@Nullable ConfUIEventsNode node, @Nullable ConfInnerMsgNode uiEvent) {
        super(node, uiEvent);
        uiCmdTypes.add(ZmConfUICmdType.PROMOTE_CONFIRM_RECEIVE_FAILED);
        uiCmdTypes.add(ZmConfUICmdType.CONF_CMD_STATUS_CHANGED);
    }

    /**
     * Any activity other than SimpleInMeetingActivity gives false without reaching the base class.
     * Otherwise the method acts on the command, then always returns the base class result, so a
     * handled command is not itself reported as consumed.
     */
    @Override
    public <T> boolean  handleUICommand(@NonNull ConfUICommand<T> cmd) {
        LogHelper.info(TAG, "handleUICommand cmd=%s mActivity=" + mActivity, cmd.toString());
        if (!(mActivity instanceof SimpleInMeetingActivity)) {
            return false;
        }
        ZmConfUICmdType type = cmd.getCmdInfo().getType();
        T data = cmd.getData();
        if (type == ZmConfUICmdType.PROMOTE_CONFIRM_RECEIVE_FAILED) {
            // The payload must be a Long user id; any other payload type is ignored silently.
            if (data instanceof Long) {
                final long userId = (Long) data;
                // The method named here throws if the activity has no event task manager. The
                // runnable checks again that the EventInfo it receives is a
                // SimpleInMeetingActivity before it touches any fragment.
                mActivity.getNonNullEventTaskManagerOrThrowException().post("sinkPromotePanelistDeclined",
                        new EventRunnable("sinkPromotePanelistDeclined") {
                            @Override
                            public void run(@NonNull EventInfo eventInfo) {
                                if (eventInfo instanceof SimpleInMeetingActivity) {
                                    Fragment fragment = ((SimpleInMeetingActivity) eventInfo).findMainFragment();
                                    if (fragment instanceof MainPanelFragment) {
                                        ((MainPanelFragment) fragment).onPromotePanelistDeclined(userId);
                                    }
                                }
                            }
                        });
            }
        } else if (type == ZmConfUICmdType.CONF_CMD_STATUS_CHANGED) {
            // Only ConfStatusData payloads are used; their getCmd value picks the branch, and any
            // code other than 128 or 129 does nothing.
            if (data instanceof ConfStatusData) {
                final ConfStatusData statusData = (ConfStatusData) data;
                int statusType = statusData.getCmd();
                // Code 128 does two things: it passes getValue to onPromotePanelistResult, and it
                // sends an ON_WEBINAR_PROMOTE_PANELIST command carrying TRUE for the current
                // conference instance type.
                if (statusType == 128) {
                    mActivity.getNonNullEventTaskManagerOrThrowException().post("sinkPromotePanelistResult",
                            new EventRunnable("sinkPromotePanelistResult") {
                                @Override
                                public void run(@NonNull EventInfo eventInfo) {
                                    if (eventInfo instanceof SimpleInMeetingActivity) {
                                        Fragment fragment = ((SimpleInMeetingActivity) eventInfo).findMainFragment();
                                        if (fragment instanceof MainPanelFragment) {
                                            ((MainPanelFragment) fragment).onPromotePanelistResult(statusData.getValue());
                                        }
                                    }
                                }
                            });
                    // This goes straight to the state manager's message callback, outside the
                    // posted event, so it does not wait for the fragment update.
                    ConfStateManager.getInstance().getMsgCallback().onConfUICommand(new ConfUICommand<Boolean>(
                            new ConfMessageParams(
                                    ConfInstMgr.getInstance().getCurrentConfInstType(), ZmConfUICmdType.ON_WEBINAR_PROMOTE_PANELIST),
                            Boolean.TRUE));
                } else if (statusType == 129) {
                    mActivity.getNonNullEventTaskManagerOrThrowException().post("sinkDePromotePanelist",
                            new EventRunnable("sinkDePromotePanelist") {
                                @Override
                                public void run(@NonNull EventInfo eventInfo) {
                                    if (eventInfo instanceof SimpleInMeetingActivity) {
                                        Fragment fragment = ((SimpleInMeetingActivity) eventInfo).findMainFragment();
                                        if (fragment instanceof MainPanelFragment) {
                                            ((MainPanelFragment) fragment).onDePromotePanelist(statusData.getValue());
                                        }
                                    }
                                }
                            });
                }
            }
        }
        return super.handleUICommand(cmd);
    }
}
