package com.belrozo.videobox.confapp.gr;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.GreenRoomTransformActivity;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;

import us.zoom.common.model.ZmBaseJoinOrLeaveState;
import us.zoom.proguard.ActivityStackManager;
import com.belrozo.videobox.confapp.feature.ZmBaseBeginJoinOrLeaveInfo;
import us.zoom.proguard.MoveGrResultInfo;
import com.belrozo.videobox.conference.model.message.ConfUICommand;
import us.zoom.proguard.UICommandRequest;
import us.zoom.proguard.UiEventManager;
import us.zoom.proguard.ZmConfContext;
import us.zoom.uicommon.activity.ZMActivity;

public class ZmJoinOrLeaveGrState extends ZmBaseJoinOrLeaveState {

    private static final String TAG = "ZmJoinOrLeaveGrState";

    @NonNull
    private MoveGrResultInfo mMoveGrResultInfo = new MoveGrResultInfo();
    @Nullable
    private ZmBaseBeginJoinOrLeaveInfo mBeginJoinOrLeaveInfo = null;


    @Override
    public void checkResult() {
        // The result is posted at most once per join or leave; only reset() clears the reported
        // flag so a later move can report again.
        if (mMoveGrResultInfo.isReported()) {
            //已经上报过了，无需再上报
            return;
        }
        // The flag is set before posting, so a re-entrant checkResult call from a bus subscriber
        // does not post twice.
        mMoveGrResultInfo.setReported(true);

        UiEventManager.getInstance().getBus().post(new ConfUICommand(
                new UICommandRequest(
                        ZmConfContext.getInstance(),
                        ZmConfUICmdType.ON_UI_JOIN_LEAVE_BACKSTAGE_RESULT),
                mMoveGrResultInfo
        ));
    }

    @Override
    public void onConfUIReceiveJoinOrLeaveEnd(@NonNull FragmentActivity activity) {
        // The started callback runs only for a ZMActivity that is active; the base handling runs
        // in every case.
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
        // The result info is cleared in place rather than replaced, because the field is never
        // null.
        mMoveGrResultInfo.clear();
        mBeginJoinOrLeaveInfo = null;
        // Listeners are notified only after both fields are cleared, so they never see a
        // half-reset state.
        onStateOrUIStateChanged();
    }

    @Override
    public void showBeginLeaveOrJoin(@NonNull Activity activity) {
        // With no begin info stored, no transition screen is shown.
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
        // True while a GreenRoomTransformActivity is anywhere in the activity stack, not only at
        // the top.
        return ActivityStackManager.getInstance().findActivity(GreenRoomTransformActivity.class.getName()) != null;
    }

    @Nullable
    public ZmBaseBeginJoinOrLeaveInfo getBeginJoinOrLeaveInfo() {
        return mBeginJoinOrLeaveInfo;
    }

    public void setBeginJoinOrLeaveInfo(@NonNull ZmBaseBeginJoinOrLeaveInfo beginJoinOrLeaveInfo) {
        mBeginJoinOrLeaveInfo = beginJoinOrLeaveInfo;
    }

    public void setMoveGrResultInfo(@NonNull MoveGrResultInfo moveGrResultInfo) {
        // The values are copied into the existing object, so later changes to the argument do not
        // affect this state.
        mMoveGrResultInfo.copyFrom(moveGrResultInfo);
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
