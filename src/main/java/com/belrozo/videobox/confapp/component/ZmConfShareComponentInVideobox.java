/*
 * Holds the share part of a conference activity, answering whether share panels are visible,
 * queueing whiteboard permission updates and reporting whether the current scene is the share
 * viewer. The lifecycle overrides do nothing of their own, apart from onActivityDestroy, which
 * defers to the base class. Each query reads mContext or the scene manager when it is called. A
 * missing context gives false or does nothing.
 */
package com.belrozo.videobox.confapp.component;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.model.data.ZmConfViewMode;
import com.belrozo.videobox.conference.ui.ConfActivity;
import com.belrozo.videobox.utils.MeetingWebWhiteboardUtils;

import us.zoom.core.event.EventInfo;
import us.zoom.core.event.EventRunnable;
import us.zoom.core.helper.ZMLog;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.switchscene.ui.data.InsideScene;
import us.zoom.switchscene.ui.data.MainInsideScene;
import us.zoom.switchscene.ui.data.PrincipleScene;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

public class ZmConfShareComponentInVideobox extends ZmBaseConfComponent {
    private static final String TAG = "ZmConfShareComponentInVideobox";

    public ZmConfShareComponentInVideobox(ConfActivity confActivity) {
        super(confActivity);
    }

    @Override
    public void onModeViewChanged(ZmConfViewMode zMConfEnumViewMode) {

    }

    @Override
    public void onActivityCreate(Bundle bundle) {
    }

    @Override
    public void onActivityDestroy() {
        super.onActivityDestroy();
    }

    @Override
    public void onActivityStop() {
    }

    @Override
    public void onActivityPause() {
    }

    @Override
    public void onActivityResume() {
    }
    
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
    }

    /**
     * 会中是否显示 cloud 面板
     */
    public boolean isCloudViewVisible() {
        // With no context there is no view tree to search, so the cloud panel counts as hidden.
        if (mContext == null) {
            return false;
        }
        View view = mContext.findViewById(R.id.panelCloudDocument);
        if (view == null){
            return false;
        }
        // Only VISIBLE counts as shown, so INVISIBLE and GONE both give false.
        return view.getVisibility() == View.VISIBLE;
    }

    /**
     * 会中是否显示 web whiteboard 外层面板
     */
    public boolean isMeetWebWbOuterViewVisible() {
        if (mContext == null) {
            return false;
        }
        // This is the same check as for the cloud panel, but on the outer web canvas container. If
        // the layout has no such view, the answer is false.
        View view = mContext.findViewById(R.id.panelWebCanvasOuterView);
        if (view == null) {
            return false;
        }
        return view.getVisibility() == View.VISIBLE;
    }

    /**
     * whiteboard 共享权限发生变化时，通过事件任务通知 app 侧更新。
     */
    public void sinkShareWhiteboardPermissionChanged(int instId, long ret) {
        ZMLog.i(TAG, "sinkShareWhiteboardPermissionChanged：instType=%d,ret=%d", instId, ret);
        if (mContext == null) {
            return;
        }
        // The update is pushed as a named event to the context's event task manager instead of
        // running here, so MeetingWebWhiteboardUtils is called later, when the manager runs the
        // task.
        mContext.getNonNullEventTaskManagerOrThrowException().push("sinkShareWhiteboardPermissionChanged", new EventRunnable("sinkShareWhiteboardPermissionChanged") {
            @Override
            public void run(@NonNull EventInfo iUIElement) {
                // The context is read again when the task runs, not when it was queued, so it must
                // be checked for null a second time.
                if (mContext == null) {
                    return;
                }
                MeetingWebWhiteboardUtils.onShareWhiteboardPermissionChanged(mContext);
            }
        });
    }
    
    /**
     * 获取当前的 share 场景，如果不是 share 场景，返回null
     */
    @Nullable
    public InsideScene getShareVideoScene() {
        // A missing scene manager is logged through ErrorReporter and then treated the same as
        // having no share scene.
        if (getAbsVideoSceneMgr() == null) {
            ErrorReporter.logNullPointer("Please note : Exception happens");
            return null;
        }

        // The pair holds the principle scene first and the inside scene second. For example, a
        // pair of (any scene, ShareViewerScene) returns ShareViewerScene, and a null pair returns
        // null.
        Pair<PrincipleScene, InsideScene> scene = getAbsVideoSceneMgr().getCurrentScenePair();
        // Any active scene that is not the share viewer scene counts as not sharing and yields null.
        return scene != null && scene.second == MainInsideScene.ShareViewerScene ? scene.second : null;

    }

}
