/*
 * Singleton that wraps a native handle for message drafts and passes draft results to registered
 * listeners. getInstance creates the handle once and returns the instance only while that handle
 * is nonzero; finalize releases the handle. The first three callbacks ignore a null or empty
 * session id. Each callback parses the protobuf bytes it receives and calls every
 * DraftMessageMgrUIListener, sending any Throwable to the default uncaught-exception handler.
 */
package com.belrozo.videobox.ptapp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.core.data.ListenerList;
import us.zoom.core.interfaces.IListener;
import us.zoom.libtools.utils.StringUtils;

public class DraftMessageMgrUI {
    @Nullable
    private static DraftMessageMgrUI instance = null;
    private long nativeHandle = 0;

    /**
     * Every method has an empty body, so subclasses override only the callbacks they need.
     */
    public abstract static class DraftMessageMgrUIListener implements IListener {

        /**
         * 监听获取单个会话草稿内容
         *
         * @param sessionId 会话ID
         */
        public void onGetMessageDraft(@NonNull String sessionId, @Nullable ZMsgProtos.DraftItemInfo data) {
        }

        /**
         * 监听获取单个会话的所有草稿
         *
         * @param sessionId 会话ID
         * @param threadId  thread ID
         */
        public void onGetSessionMessageDrafts(@NonNull String sessionId, @Nullable String threadId, @Nullable ZMsgProtos.DraftItemInfoList data) {
        }

        /**
         * 监听保存结果
         */
        public void onStoreMessageDraft(@NonNull String sessionId, boolean result) {
        }

        /**
         * 监听草稿同步
         */
        public void onSyncDraft(@Nullable ZMsgProtos.DraftCallbackInfo draftCallbackInfo,
                                @Nullable String sessionId, @Nullable String threadId) {
        }
    }

    private DraftMessageMgrUI() {
        nativeHandle = createHandle();
    }

    /**
     * Returns null whenever createHandle returned 0. The instance is cached even then and
     * createHandle is not called again, so every later call also returns null; callers must
     * null-check.
     */
    @Nullable
    public static DraftMessageMgrUI getInstance() {
        synchronized (DraftMessageMgrUI.class) {
            if (instance == null) {
                instance = new DraftMessageMgrUI();
            }
            return (instance.nativeHandle != 0) ? instance : null;
        }
    }

    private native long createHandle();

    private native void releaseHandle(long handle);

    /**
     * Releases the native handle at most once and then zeroes it, so a second call does not
     * release it again.
     */
    @Override
    public void finalize() throws Throwable {
        super.finalize();
        if (nativeHandle != 0) {
            releaseHandle(nativeHandle);
        }
        nativeHandle = 0;
    }

    public long getNativeHandle() {
        return nativeHandle;
    }

    /**
     * Field initializers run before the constructor body regardless of where they appear in the
     * class, so this list exists before any listener is added.
     */
    @NonNull
    private ListenerList listenerList = new ListenerList();

    public void addListener(@Nullable DraftMessageMgrUIListener l) {
        if (l == null) {
            return;
        }
        listenerList.add(l);
    }

    public void removeListener(@Nullable DraftMessageMgrUIListener l) {
        if (l == null) {
            return;
        }
        listenerList.remove(l);
    }

    /**
     * A false result still parses data but delivers null to listeners, so a failure and missing
     * data look the same to them. Parsing happens before the loop, so if it fails, no listener is
     * called.
     */
    public void onGetMessageDraft(@Nullable String sessionId, final boolean result, @Nullable byte[] data) {
        if (StringUtils.isEmptyOrNull(sessionId)) {
            return;
        }
        try {
            Object[] listeners = listenerList.getAll();
            if (listeners == null) {
                return;
            }
            ZMsgProtos.DraftItemInfo draftItemInfo = data == null ? null : ZMsgProtos.DraftItemInfo.parseFrom(data);
            for (Object l : listeners) {
                if (l instanceof DraftMessageMgrUIListener) {
                    ((DraftMessageMgrUIListener) l).onGetMessageDraft(sessionId, result ? draftItemInfo : null);
                }
            }
        } catch (Throwable t) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
        }
    }

    /**
     * Null data delivers a null list; threadId is passed through unchecked and may be null.
     */
    public void onGetSessionMessageDrafts(@Nullable String sessionId, @Nullable String threadId, @Nullable byte[] data) {
        if (StringUtils.isEmptyOrNull(sessionId)) {
            return;
        }
        try {
            Object[] listeners = listenerList.getAll();
            if (listeners == null) {
                return;
            }
            ZMsgProtos.DraftItemInfoList list = data == null ? null : ZMsgProtos.DraftItemInfoList.parseFrom(data);
            for (Object l : listeners) {
                if (l instanceof DraftMessageMgrUIListener) {
                    ((DraftMessageMgrUIListener) l).onGetSessionMessageDrafts(sessionId, threadId, list);
                }
            }
        } catch (Throwable t) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
        }
    }

    public void onStoreMessageDraft(@Nullable String sessionId, boolean result) {
        if (StringUtils.isEmptyOrNull(sessionId)) {
            return;
        }
        try {
            Object[] listeners = listenerList.getAll();
            if (listeners == null) {
                return;
            }
            // The instanceof check skips any entry that is not a DraftMessageMgrUIListener instead
            // of failing the cast.
            for (Object l : listeners) {
                if (l instanceof DraftMessageMgrUIListener) {
                    ((DraftMessageMgrUIListener) l).onStoreMessageDraft(sessionId, result);
                }
            }
        } catch (Throwable t) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
        }
    }

    /**
     * Unlike the other callbacks, sessionId is not checked here, so it may reach listeners null or
     * empty.
     */
    public void onSyncDraft(@Nullable byte[] data, @Nullable String sessionId, @Nullable String threadId) {
        try {
            Object[] listeners = listenerList.getAll();
            if (listeners == null) {
                return;
            }
            ZMsgProtos.DraftCallbackInfo info = data == null ? null : ZMsgProtos.DraftCallbackInfo.parseFrom(data);
            for (Object l : listeners) {
                if (l instanceof DraftMessageMgrUIListener) {
                    ((DraftMessageMgrUIListener) l).onSyncDraft(info, sessionId, threadId);
                }
            }
        } catch (Throwable t) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
        }
    }
}
