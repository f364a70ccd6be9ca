/*
 * Shows a bottom action sheet of shared screens and keeps it current while the conference reports
 * share-source changes. When its view is created it refreshes once, then registers a handler for
 * SHARE_SOURCE_CHANGE commands in the Dialog session. onDestroyView removes that registration.
 * Each accepted command makes the sheet post a task under a fixed key that calls refresh again.
 * The static show and dismiss helpers find the sheet by its class-name tag.
 */
package com.belrozo.videobox.confapp.meeting.actionsheet;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.conference.context.ZmUISessionType;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;

import java.util.HashSet;

import us.zoom.core.event.EventRunnable;
import us.zoom.core.event.EventInfo;
import us.zoom.core.helper.ZMLog;
import us.zoom.share.base.data.ShareSource;
import com.belrozo.videobox.conference.model.message.ConfUICommand;
import com.belrozo.videobox.conference.model.handler.UICommandHandler;
import com.belrozo.videobox.conference.model.handler.WeakTargetUIHandler;
import com.belrozo.videobox.utils.meeting.ConfUIListenerRegistry;

/**
 * Action sheet listing the shared screens; it refreshes whenever the share source changes.
 */
public class SharedScreensActionSheet extends ZmBaseSharedScreensActionSheet  {
    /**
     * The same tag goes to shouldShowDialog, showNow and dismissByTag, so all three address one
     * sheet instance in a FragmentManager.
     */
    private static final String TAG_NAME = SharedScreensActionSheet.class.getName();

    /**
     * Reaches the sheet only through mRef, whose get() may return null once the sheet is gone. A
     * missing reference or a cleared target both make the command count as unhandled.
     */
    public static class MyWeakConfUIExternalHandler extends WeakTargetUIHandler<SharedScreensActionSheet> {

        public MyWeakConfUIExternalHandler(@NonNull SharedScreensActionSheet target) {
            super(target);
        }

        @Override
        public <T> boolean handleUICommand(@NonNull ConfUICommand<T> cmd) {
            ZMLog.d(getClass().getName(), "handleUICommand cmd=%s", cmd.toString());
            if (mRef == null) {
                return false;
            }
            SharedScreensActionSheet root = mRef.get();
            if (root == null) {
                return false;
            }
            ZmConfUICmdType cmdType =  cmd.getCmdInfo().getType();
            T data =  cmd.getData();
            // Share source changes are claimed as handled even when the payload is not an
            // ShareSource; in that case no refresh happens.
            if (cmdType == ZmConfUICmdType.SHARE_SOURCE_CHANGE) {
                if (data instanceof ShareSource) {
                    root.sinkActiveUserChanged();
                }
                return true;
            }
            return false;
        }
    }

    /**
     * The same static set is passed to both addConfUIListener and removeConfUIListener, so
     * unregistration covers exactly the types that were registered.
     */
    private static final HashSet<ZmConfUICmdType> mMonitorConfUICmdTypes = new HashSet<>();

    static {
        mMonitorConfUICmdTypes.add(ZmConfUICmdType.SHARE_SOURCE_CHANGE);
    }

    @Nullable
    private MyWeakConfUIExternalHandler mWeakConfUIExternalHandler;

    /**
     * Nothing is shown when shouldShowDialog refuses for this tag. Otherwise showNow adds the
     * sheet at once rather than through a later transaction.
     */
    public static void show(@NonNull FragmentManager fragmentManager) {
        if (shouldShowDialog(fragmentManager, TAG_NAME, null)) {
            new SharedScreensActionSheet().showNow(fragmentManager, TAG_NAME);
        }
    }

    @Override
    public void onDestroyView() {
        // Removal uses the same session type, handler and type set as onViewCreated, pairing each
        // view's registration with one removal.
        MyWeakConfUIExternalHandler handler = mWeakConfUIExternalHandler;
        if (handler != null) {
            ConfUIListenerRegistry.removeConfUIListener(this, ZmUISessionType.Dialog, handler, mMonitorConfUICmdTypes, true);
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list is filled once before listening starts; later changes arrive only through the
        // handler.
        refresh();
        MyWeakConfUIExternalHandler handler = mWeakConfUIExternalHandler;
        // A handler kept from an earlier view is re-pointed at this sheet with setTarget instead
        // of being replaced, so one handler object serves every view of this fragment.
        if (handler == null) {
            mWeakConfUIExternalHandler = new MyWeakConfUIExternalHandler(this);
        } else {
            handler.setTarget(this);
        }
        MyWeakConfUIExternalHandler newHandler = mWeakConfUIExternalHandler;
        ConfUIListenerRegistry.addConfUIListener(this,
                ZmUISessionType.Dialog,
                newHandler,
                mMonitorConfUICmdTypes);
    }

    /**
     * Returns whatever dismissByTag reports for this tag; a null manager is passed through
     * unchanged.
     */
    public static boolean dismiss(@Nullable FragmentManager fragmentManager) {
        return dismissByTag(fragmentManager, TAG_NAME);
    }

    /**
     * Posts the refresh through the task manager under the key
     * "sinkShareSourceChangedOnActionSheet" instead of calling it inline. The runnable refreshes
     * only when its receiver is a SharedScreensActionSheet.
     */
    private void sinkActiveUserChanged() {
        getNonNullTaskManager().postUniqueAction("sinkShareSourceChangedOnActionSheet",
                new EventRunnable("sinkShareSourceChangedOnActionSheet") {
                    @Override
                    public void run(@NonNull EventInfo receiver) {
                        if (!(receiver instanceof SharedScreensActionSheet)) {
                            return;
                        }
                        refresh();
                    }
                }, false);
    }
}
