/*
 * Tracks one Gr join-or-leave transition, holding the begin info and the move result that callers
 * set. checkResult sends the result once, as an ON_UI_JOIN_LEAVE_BACKSTAGE_RESULT command, through
 * ConfStateManager's message callback. reset clears every field and allows the result to be sent
 * again. showBeginLeaveOrJoin opens GreenRoomTransformActivity with the begin info, and
 * hasTransformActivity reports whether such an activity is open.
 */
package com.belrozo.videobox.confapp.gr;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.GreenRoomTransformActivity;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;

import us.zoom.common.model.ZmBaseJoinOrLeaveState;
import com.belrozo.videobox.confapp.feature.ZmBaseBeginJoinOrLeaveInfo;
import com.belrozo.videobox.confapp.feature.gr.ZmMoveGrResultInfo;
import com.belrozo.videobox.conference.model.message.ConfMessageParams;
import com.belrozo.videobox.conference.model.message.ConfUICommand;
import com.belrozo.videobox.conference.state.ConfStateManager;
import com.belrozo.videobox.confinst.datasource.ConfinstTypeProvider;
import us.zoom.uicommon.activity.ZMActivity;

public class ZmJoinOrLeaveGrState extends ZmBaseJoinOrLeaveState {

    private static final String TAG = "ZmJoinOrLeaveGrState";

    /**
     * This can still be null when checkResult runs, and the command then carries a null payload.
     */
    @Nullable
    private ZmMoveGrResultInfo mMoveGrResultInfo = null;
    /**
     * This flag makes sure checkResult sends at most one command between resets.
     */
    private boolean mMoveGrResultReported = false;
    @Nullable
    private ZmBaseBeginJoinOrLeaveInfo mBeginJoinOrLeaveInfo = null;


    @Override
    public void checkResult() {
        if (mMoveGrResultReported) {
            //已经上报过了，无需再上报
            return;
        }
        // The flag is set before sending, so a call made during the callback returns early. A
        // result set after the first send is not sent until reset runs.
        mMoveGrResultReported = true;

        // The confinst type is read from ConfinstTypeProvider at the moment of sending.
        ConfStateManager.getInstance().getMsgCallback().onConfUICommand(new ConfUICommand(
                new ConfMessageParams(
                        ConfinstTypeProvider.getConfinstType(),
                        ZmConfUICmdType.ON_UI_JOIN_LEAVE_BACKSTAGE_RESULT),
                mMoveGrResultInfo
        ));
    }

    @Override
    public void onConfUIReceiveJoinOrLeaveEnd(@NonNull FragmentActivity activity) {
        // onConfUIStarted runs only for an active ZMActivity. The base end handling below runs in
        // every case.
        if (activity instanceof ZMActivity) {
            if (((ZMActivity) activity).isActive()) {
                onConfUIStarted(activity);

            }
        }
        super.onConfUIReceiveJoinOrLeaveEnd(activity);
    }

    @Override
    public void reset() {
        super.reset();
        // The result info is cleared together with its reported flag.
        mMoveGrResultInfo = null;
        mMoveGrResultReported = false;
        mBeginJoinOrLeaveInfo = null;
        // Listeners are told after the fields are cleared, so they see the reset state.
        onStateOrUIStateChanged();
    }

    @Override
    public void showBeginLeaveOrJoin(@NonNull Activity activity) {
        // Nothing opens until setBeginJoinOrLeaveInfo has been called.
        if (mBeginJoinOrLeaveInfo != null) {
            GreenRoomTransformActivity.start(activity, mBeginJoinOrLeaveInfo);
        }
    }

    /**
     * 是否存在过渡界面
     *
     * @return true 表示存在过渡界面
     */
    @Override
    public boolean hasTransformActivity() {
        // The activity is looked up by its class name among the activities that ZMActivity tracks.
        return ZMActivity.getActivity(GreenRoomTransformActivity.class.getName()) != null;
    }

    @Nullable
    public ZmBaseBeginJoinOrLeaveInfo getBeginJoinOrLeaveInfo() {
        return mBeginJoinOrLeaveInfo;
    }

    public void setBeginJoinOrLeaveInfo(@NonNull ZmBaseBeginJoinOrLeaveInfo beginJoinOrLeaveInfo) {
        mBeginJoinOrLeaveInfo = beginJoinOrLeaveInfo;
    }

    public void setMoveGrResultInfo(@NonNull ZmMoveGrResultInfo moveGrResultInfo) {
        mMoveGrResultInfo = moveGrResultInfo;
    }

    @NonNull
    @Override
    public String toString() {
        return super.toString() + "mMoveGrResultInfo=" + mMoveGrResultInfo +
                ", mBeginJoinOrLeaveInfo=" + mBeginJoinOrLeaveInfo + "}";
    }

    @Override
    public String getTag() {
        return TAG;
    }

}
