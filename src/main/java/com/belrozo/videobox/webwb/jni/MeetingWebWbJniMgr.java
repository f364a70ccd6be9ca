/*
 * Java face of one native web whiteboard manager. initialize() records the meeting instance and
 * creates the native object, and every other method forwards to a native Impl call with that
 * handle as its first argument. While the handle is 0, before initialize() or when nativeInit
 * returned 0, each call does nothing and queries return false, 0 or null. Web views, sinks and
 * documents cross the boundary as long native handles or string ids, not as Java objects.
 */
package com.belrozo.videobox.webwb.jni;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.webwb.utils.MeetingWebWbUtilsKt;

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;

/**
 * Java side of the native web whiteboard manager of one meeting instance. Every call goes to the
 * native object; before initialize() (handle 0) calls do nothing and return defaults.
 */
public class MeetingWebWbJniMgr {
    /**
     * Set only by initialize(); nothing in this class sets it back to 0.
     */
    private long mNativeHandle = 0;
    /**
     * Taken once at initialize() time, so it names the meeting in use then, not whichever is
     * current later.
     */
    private ConfInstInfo currentInstInfo;

    /** Binds the manager to the meeting instance in use now. */
    public void initialize() {
        currentInstInfo = MeetingWebWbUtilsKt.INSTANCE.getMeetingApi();
        // A 0 result leaves the manager inert, and every guarded call below returns its default.
        mNativeHandle = nativeInit();
    }

    /** The meeting instance the manager was initialized for. */
    @NonNull
    public ConfInstInfo getCurrentInstInfo() {
        return currentInstInfo;
    }

    /**
     * Counterpart of registerSink, taking the same native sink handle.
     */
    public void clearSink(long sinkHandle) {
        if (mNativeHandle == 0) {
            return;
        }
        clearSinkImpl(mNativeHandle, sinkHandle);
    }

    public void clearAllWebView() {
        if (mNativeHandle == 0) {
            return;
        }
        clearAllWebViewImpl(mNativeHandle);
    }

    /**
     * The sink is passed by the handle of its native object, a long like the ones the whiteboard
     * sink classes keep, not as a Java reference.
     */
    public void registerSink(long sinkHandle) {
        if (mNativeHandle == 0) {
            return;
        }
        registerSinkImpl(mNativeHandle, sinkHandle);
    }

    /**
     * The two web view handles are told apart only by position: dashboard first, canvas second.
     */
    public void setWebview(long dashboardHandle, long canvasHandle) {
        if (mNativeHandle == 0) {
            return;
        }
        setWebviewImpl(mNativeHandle, dashboardHandle, canvasHandle);
    }

    /**
     * Reports the outcome of loading url in the web view named by webViewHandle; success false
     * reports a failed load.
     */
    public void onUrlLoadFinish(long webViewHandle, @Nullable String url, boolean success) {
        if (mNativeHandle == 0) {
            return;
        }
        onUrlLoadFinishImpl(mNativeHandle, webViewHandle, url, success);
    }

    /**
     * Passes binary data for url, as an int array, on to the native side for that web view.
     */
    public void onBinaryData(long webViewHandle, @NonNull String url, @NonNull int[] data) {
        if (mNativeHandle == 0) {
            return;
        }
        onBinaryDataImpl(mNativeHandle, webViewHandle, url, data);
    }

    /**
     * Carries a message from a page to native code; the reverse direction, scripts from native to
     * a page, arrives through MeetingWebWbEventSink.OnSendJSMessage.
     */
    public void onRecvJSMessage(long webViewHandle, @NonNull String data) {
        if (mNativeHandle == 0) {
            return;
        }
        onRecvJSMessageImpl(mNativeHandle, webViewHandle, data);
    }

    @Nullable
    public String getUrl(long webViewHandle) {
        // Null before initialize(); otherwise whatever the native side returns for that web view
        // handle.
        if (mNativeHandle == 0) {
            return null;
        }
        return getUrlImpl(mNativeHandle, webViewHandle);
    }

    @Nullable
    public String getInstanceId(long webViewHandle) {
        if (mNativeHandle == 0) {
            return null;
        }
        return getInstanceIdImpl(mNativeHandle, webViewHandle);
    }

    /**
     * docId may be null and is passed through unchanged.
     */
    public void openCanvas(@Nullable String docId) {
        if (mNativeHandle == 0) {
            return;
        }
        openCanvasImpl(mNativeHandle, docId);
    }

    public void openDashBoard() {
        if (mNativeHandle == 0) {
            return;
        }
        openDashBoardImpl(mNativeHandle);
    }

    /**
     * Like registerSink, this takes the handle of a native sink object.
     */
    public void shareExistedWhiteboard(long sinkHandle) {
        if (mNativeHandle == 0) {
            return;
        }
        shareExistedWhiteboardImpl(mNativeHandle, sinkHandle);
    }

    public void startMeetingNewWhiteboardShare() {
        if (mNativeHandle == 0) {
            return;
        }
        startMeetingNewWhiteboardShareImpl(mNativeHandle);
    }

    /**
     * False both when there is no native object and when the native call returns false, so false
     * alone does not tell the two cases apart.
     */
    public boolean stopShareCloudWhiteboard(@Nullable String docId) {
        if (mNativeHandle == 0) {
            return false;
        }
        return stopShareCloudWhiteboardImpl(mNativeHandle, docId);
    }

    public boolean stopAllCloudWhiteboard() {
        if (mNativeHandle == 0) {
            return false;
        }
        return stopAllCloudWhiteboardImpl(mNativeHandle);
    }

    /**
     * Pairs with shouldShowBackClassicWBTip; before initialize() neither call reaches native code
     * and the query answers false.
     */
    public void hideBackClassicWBTip() {
        if (mNativeHandle == 0) {
            return;
        }
        hideBackClassicWBTipImpl(mNativeHandle);
    }

    public boolean shouldShowBackClassicWBTip() {
        if (mNativeHandle == 0) {
            return false;
        }
        return shouldShowBackClassicWBTipImpl(mNativeHandle);
    }

    public boolean isPresentingWhiteboard() {
        if (mNativeHandle == 0) {
            return false;
        }
        return isPresentingWhiteboardImpl(mNativeHandle);
    }

    /**
     * Both document ids are null before initialize(), just as when the native side returns no id.
     */
    @Nullable
    public String getActiveDocID() {
        if (mNativeHandle == 0) {
            return null;
        }
        return getActiveDocIDImpl(mNativeHandle);
    }

    @Nullable
    public String getExpectDocID() {
        if (mNativeHandle == 0) {
            return null;
        }
        return getExpectDocIDImpl(mNativeHandle);
    }

    /**
     * Returns 0 before initialize(), which a caller cannot tell from a native result of 0.
     */
    public long getPresenterUserID() {
        if (mNativeHandle == 0) {
            return 0;
        }
        return getPresenterUserIDImpl(mNativeHandle);
    }

    /**
     * The int is passed on as is, and the getter reports 0 before initialize().
     */
    public void setWhoCanShare(int whoCanShare) {
        if (mNativeHandle == 0) {
            return;
        }
        setWhoCanShareImpl(mNativeHandle, whoCanShare);
    }

    public int getWhoCanShare() {
        if (mNativeHandle == 0) {
            return 0;
        }
        return getWhoCanShareImpl(mNativeHandle);
    }

    public void setWhoCanGrabShare(int whoCanGrabShare) {
        if (mNativeHandle == 0) {
            return;
        }
        setWhoCanGrabShareImpl(mNativeHandle, whoCanGrabShare);
    }

    /**
     * The setter takes an int while this query answers a boolean, false before initialize().
     */
    public boolean isAllCanGrabShare() {
        if (mNativeHandle == 0) {
            return false;
        }
        return isAllCanGrabShareImpl(mNativeHandle);
    }

    /**
     * setAllowShare, isAllowShare and isLockShare each forward to their own native call; both
     * queries answer false before initialize().
     */
    public void setAllowShare(boolean allowShare) {
        if (mNativeHandle == 0) {
            return;
        }
        setAllowShareImpl(mNativeHandle, allowShare);
    }

    public boolean isAllowShare() {
        if (mNativeHandle == 0) {
            return false;
        }
        return isAllowShareImpl(mNativeHandle);
    }

    public boolean isLockShare() {
        if (mNativeHandle == 0) {
            return false;
        }
        return isLockShareImpl(mNativeHandle);
    }

    /**
     * Before initialize() this answers false, so no whiteboard web view may be created.
     */
    public boolean canCreateWebViewWhiteboard() {
        if (mNativeHandle == 0) {
            return false;
        }
        return canCreateWebViewWhiteboardImpl(mNativeHandle);
    }

    /**
     * Before initialize() this also answers false, which reads as the whiteboard not being
     * disabled.
     */
    public boolean isDisableInMeetingWhiteboard() {
        if (mNativeHandle == 0) {
            return false;
        }
        return isDisableInMeetingWhiteboardImpl(mNativeHandle);
    }

    /**
     * Creates the native manager; the returned handle is the first argument of every Impl call
     * below.
     */
    private native long nativeInit();

    private native void clearSinkImpl(long nativeHandle, long sinkHandle);
    private native void clearAllWebViewImpl(long nativeHandle);
    private native void registerSinkImpl(long nativeHandle, long sinkHandle);
    private native void setWebviewImpl(long nativeHandle, long dashboardHandle, long canvasHandle);
    private native void onUrlLoadFinishImpl(long nativeHandle, long webViewHandle, String url, boolean success);
    private native void onBinaryDataImpl(long nativeHandle, long webViewHandle, String url, int[] data);
    private native void onRecvJSMessageImpl(long nativeHandle, long webViewHandle, String data);
    private native String getUrlImpl(long nativeHandle, long webViewHandle);
    private native String getInstanceIdImpl(long nativeHandle, long webViewHandle);
    private native void openCanvasImpl(long nativeHandle, String docId);
    private native void openDashBoardImpl(long nativeHandle);
    private native void shareExistedWhiteboardImpl(long nativeHandle, long sinkHandle);
    private native void startMeetingNewWhiteboardShareImpl(long nativeHandle);
    private native boolean stopShareCloudWhiteboardImpl(long nativeHandle, String docId);
    private native boolean stopAllCloudWhiteboardImpl(long nativeHandle);
    private native void hideBackClassicWBTipImpl(long nativeHandle);
    private native boolean shouldShowBackClassicWBTipImpl(long nativeHandle);
    private native boolean isPresentingWhiteboardImpl(long nativeHandle);
    private native String getActiveDocIDImpl(long nativeHandle);
    private native String getExpectDocIDImpl(long nativeHandle);
    private native long getPresenterUserIDImpl(long nativeHandle);
    private native void setWhoCanShareImpl(long nativeHandle, int whoCanShare);
    private native int getWhoCanShareImpl(long nativeHandle);
    private native void setWhoCanGrabShareImpl(long nativeHandle, int whoCanGrabShare);
    private native boolean isAllCanGrabShareImpl(long nativeHandle);
    private native void setAllowShareImpl(long nativeHandle, boolean allowShare);
    private native boolean isAllowShareImpl(long nativeHandle);
    private native boolean isLockShareImpl(long nativeHandle);
    private native boolean canCreateWebViewWhiteboardImpl(long nativeHandle);
    private native boolean isDisableInMeetingWhiteboardImpl(long nativeHandle);
}
