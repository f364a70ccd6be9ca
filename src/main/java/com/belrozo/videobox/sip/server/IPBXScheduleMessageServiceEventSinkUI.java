/*
 * Delivers scheduled-message events to registered listeners, using a single shared instance that
 * is created lazily by getInstance. Each public On* method takes one event, calls a matching
 * private Impl method and catches any Throwable on the way. Each Impl logs a begin line, walks the
 * listener array from getMListenerList().getAll(), casts each element to ScheduleMessageListener
 * and calls the matching callback, then logs an end line. Arguments are passed by position, so
 * some values reach listeners under different parameter names than the ones the public methods
 * use. nativeInit and nativeUninit wrap the native setup and release of this sink.
 */
package com.belrozo.videobox.sip.server;

import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.PhoneProtos;

import java.util.List;

import us.zoom.core.helper.LogHelper;
import us.zoom.core.interfaces.IListener;

public class IPBXScheduleMessageServiceEventSinkUI extends CallServiceBase{
    private final static String TAG = "IPBXScheduleMessageServiceEventSinkUI";

    /**
     * Starts as null and is filled on the first getInstance call; after that the same object is
     * returned for the life of the process.
     */
    @Nullable
    private static IPBXScheduleMessageServiceEventSinkUI instance;

    /**
     * Private so that getInstance is the only way to get an instance.
     */
    private IPBXScheduleMessageServiceEventSinkUI() {

    }

    /**
     * Synchronized so that two threads making the first call at the same time cannot each build
     * and return a separate instance.
     */
    public static synchronized IPBXScheduleMessageServiceEventSinkUI getInstance() {
        if (instance == null) {
            instance = new IPBXScheduleMessageServiceEventSinkUI();
        }
        return instance;
    }

    @Override
    public long nativeInit() {
        // Returns the native result unchanged; this method does not store it.
        return nativeInitImpl();
    }

    @Override
    public void nativeUninit() {
        // Releases only when initialized() reports true, and resets the stored handle to 0 once
        // the native release returns.
        if (initialized()) {
            nativeUninitImpl(getMNativeHandler());
            setMNativeHandler(0L);
        }
    }

    private  native long nativeInitImpl();

    private  native void nativeUninitImpl(long nativeHandle);

    /**
     * Callbacks that the Impl methods call in turn on each registered listener; every element in
     * the listener list is cast to this type.
     */
    public interface ScheduleMessageListener extends IListener {
        /**
         * For OnRequestDoneForFullSyncScheduleMessages
         */
        void onRequestDoneForFullSyncScheduleMessages(int result, @Nullable String messgaeId);

        /**
         * For OnRequestDoneForSyncOldScheduleMessages
         */
        void onRequestDoneForSyncOldScheduleMessages(int result, @Nullable String messgaeId, @Nullable List<String> ids);

        /**
         * For OnRequestDoneForDeleteScheduleMessages
         */
        void onRequestDoneForDeleteScheduleMessages(int result, @Nullable String messgaeId, @Nullable List<String> ids);

        /**
         * OnRequestISyncScheduleMessages
         */
        void onRequestDoneForISyncScheduleMessages(int result, String requestID, @Nullable List<String> scheduleMessageInfoList,
               @Nullable List<String> upgradeMessageIDs, @Nullable List<String> hasMore);

        /**
         * 文件上传超时
         */
        void onScheduleFileTransferUploadTimeout(@Nullable PhoneProtos.WebFileIndex fileIndex);

        /**
         * 文件上传
         */
        void onScheduleFileTransferUploaded(@Nullable PhoneProtos.WebFileIndex fileIndex, int result);

        /**
         * 移除多个消息
         */
        void onScheduleMessagesDeleted(@Nullable List<String> messgaeId);

        /**
         * 更新单条消息
         */
        void onScheduleMessageUpdated(@Nullable String messgaeId, @Nullable String secret);

        /**
         * 收到单条消息
         */
        void onScheduleMessageCreated(@Nullable String messgaeId, @Nullable String secret);

        /**
         * CreateScheduleMessage
         */
        void onRequestDoneForCreateScheduleMessage(int result, @Nullable String sip, @Nullable String messageId, @Nullable String errInfo);

        /**
         * SendScheduleMessage
         */
        void onRequestDoneForSendScheduleMessage(int result, @Nullable String sip, @Nullable String messageId, @Nullable String errInfo);

        /**
         * UpdateScheduleMessage
         */
        void onRequestDoneForUpdateScheduleMessage(int result, @Nullable String sip, @Nullable String messageId, @Nullable String errInfo);
    }
    /**
     * No-op adapter that implements every callback with an empty body, so a subclass only has to
     * override the events it needs.
     */
    public static class EmptyScheduleMessageListener implements ScheduleMessageListener {

        @Override
        public void onRequestDoneForFullSyncScheduleMessages(int result, @Nullable String messgaeId) {

        }

        @Override
        public void onRequestDoneForSyncOldScheduleMessages(int result, @Nullable String messgaeId, @Nullable List<String> ids) {

        }

        @Override
        public void onRequestDoneForDeleteScheduleMessages(int result, @Nullable String messgaeId, @Nullable List<String> ids) {

        }

        @Override
        public void onRequestDoneForISyncScheduleMessages(int result, String requestID, @Nullable List<String> scheduleMessageInfoList,
                      @Nullable List<String> upgradeMessageIDs, @Nullable List<String> hasMore) {

        }

        @Override
        public void onScheduleFileTransferUploadTimeout(@Nullable PhoneProtos.WebFileIndex fileIndex) {

        }

        @Override
        public void onScheduleFileTransferUploaded(@Nullable PhoneProtos.WebFileIndex fileIndex, int result) {

        }

        @Override
        public void onScheduleMessagesDeleted(@Nullable List<String> messgaeId) {

        }

        @Override
        public void onScheduleMessageUpdated(@Nullable String messgaeId, @Nullable String secret) {

        }

        @Override
        public void onScheduleMessageCreated(@Nullable String messgaeId, @Nullable String secret) {

        }

        @Override
        public void onRequestDoneForCreateScheduleMessage(int result, @Nullable String sip, @Nullable String messageId, @Nullable String errInfo) {

        }

        @Override
        public void onRequestDoneForSendScheduleMessage(int result, @Nullable String sip, @Nullable String messageId, @Nullable String errInfo) {

        }

        @Override
        public void onRequestDoneForUpdateScheduleMessage(int result, @Nullable String sip, @Nullable String messageId, @Nullable String errInfo) {

        }
    }

    /**
     * Catches any Throwable, including one thrown by a listener or by the cast in the Impl, and
     * passes it with the current thread to the default uncaught exception handler. If no default
     * handler is set, the Throwable is dropped. In both cases the caller returns normally.
     */
    public void OnScheduleMessagesDeleted(@Nullable List<String> ids) {
        try {
            OnScheduleMessagesDeletedImpl(ids);
        } catch (Throwable e) {
            if (Thread.getDefaultUncaughtExceptionHandler() != null) {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    public void OnScheduleMessageUpdated(@Nullable String messageId, @Nullable String extra) {
        try {
            // The ids list is passed through unchanged, so the same list reference, or null,
            // reaches every listener.
            OnScheduleMessageUpdatedImpl(messageId, extra);
        } catch (Throwable e) {
            if (Thread.getDefaultUncaughtExceptionHandler() != null) {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    public void OnScheduleMessageCreated(@Nullable String messageId, @Nullable String extra) {
        try {
            // The two strings pass through unchanged, so listeners receive them under the names
            // messgaeId and secret.
            OnScheduleMessageCreatedImpl(messageId, extra);
        } catch (Throwable e) {
            if (Thread.getDefaultUncaughtExceptionHandler() != null) {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    /**
     * The bytes are parsed inside the try. If the bytes are malformed, the parse exception goes to
     * the uncaught handler and no listener is called for this upload.
     */
    public void OnScheduleFileTransferUploaded(byte[] rawData, int result) {
        try {
            OnScheduleFileTransferUploadedImpl(PhoneProtos.WebFileIndex.parseFrom(rawData), result);
        } catch (Throwable e) {
            if (Thread.getDefaultUncaughtExceptionHandler() != null) {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    public void OnScheduleFileTransferUploadTimeout(byte[] rawData) {
        try {
            // Same parse-then-dispatch path as the upload callback: if parsing fails, no timeout
            // reaches any listener.
            OnScheduleFileTransferUploadTimeoutImpl(PhoneProtos.WebFileIndex.parseFrom(rawData));
        } catch (Throwable e) {
            if (Thread.getDefaultUncaughtExceptionHandler() != null) {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    /**
     * All five values reach listeners unchanged and in the same order; only requestID is not
     * marked nullable at this entry point.
     */
    public void OnRequestDoneForISyncScheduleMessages(int result, String requestID, List<String> scheduleMessageInfoList,
                                                              List<String> upgradeMessageIDs, List<String> hasMore) {
        try {
            OnRequestDoneForISyncScheduleMessagesImpl(result, requestID, scheduleMessageInfoList,upgradeMessageIDs,hasMore);
        } catch (Throwable e) {
            if (Thread.getDefaultUncaughtExceptionHandler() != null) {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    public void OnRequestDoneForDeleteScheduleMessages(int result, @Nullable String requestID, @Nullable List<String> scheduleMessageInfos) {
        try {
            // Mapped by position: requestID reaches listeners as messgaeId, and
            // scheduleMessageInfos reaches them as ids.
            OnRequestDoneForDeleteScheduleMessagesImpl(result, requestID, scheduleMessageInfos);
        } catch (Throwable e) {
            if (Thread.getDefaultUncaughtExceptionHandler() != null) {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    public void OnRequestDoneForSyncOldScheduleMessages(int result, String requestId, List<String> scheduleMessageInfos) {
        try {
            // Mapped by position: requestId becomes messgaeId and scheduleMessageInfos becomes ids
            // in the listener callback.
            OnRequestDoneForSyncOldScheduleMessagesImpl(result, requestId, scheduleMessageInfos);
        } catch (Throwable e) {
            if (Thread.getDefaultUncaughtExceptionHandler() != null) {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    public void OnRequestDoneForFullSyncScheduleMessages(int result, @Nullable String requestID) {
        try {
            // requestID reaches listeners as their messgaeId argument.
            OnRequestDoneForFullSyncScheduleMessagesImpl(result, requestID);
        } catch (Throwable e) {
            if (Thread.getDefaultUncaughtExceptionHandler() != null) {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    public void OnRequestDoneForCreateScheduleMessage(int result, @Nullable String info, String requestID, @Nullable String errInfo) {
        try {
            // Mapped by position: info reaches listeners as sip and requestID as messageId. The
            // Send and Update methods below map their arguments the same way.
            OnRequestDoneForCreateScheduleMessageImpl(result, info, requestID, errInfo);
        } catch (Throwable e) {
            if (Thread.getDefaultUncaughtExceptionHandler() != null) {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    public void OnRequestDoneForSendScheduleMessage(int result, @Nullable String info, String requestID,  @Nullable String errInfo) {
        try {
            OnRequestDoneForSendScheduleMessageImpl(result, info, requestID, errInfo);
        } catch (Throwable e) {
            if (Thread.getDefaultUncaughtExceptionHandler() != null) {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    public void OnRequestDoneForUpdateScheduleMessage(int result, @Nullable String info, String requestID,  @Nullable String errInfo) {
        try {
            OnRequestDoneForUpdateScheduleMessageImpl(result, info, requestID, errInfo);
        } catch (Throwable e) {
            if (Thread.getDefaultUncaughtExceptionHandler() != null) {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }


    /**
     * Every Impl follows this shape. It logs at error level before and after the loop. If one
     * listener throws, the loop stops, later listeners miss the event and the end line is not
     * logged; the wrapper then receives the Throwable.
     */
    private void OnScheduleMessagesDeletedImpl(@Nullable List<String> ids) {
        LogHelper.e(TAG, "OnScheduleMessagesDeletedImpl begin ");

            // The snapshot comes from getAll(). With no listeners the loop does nothing and only
            // the two log lines are written.
            Object[] listeners = getMListenerList().getAll();
            for (Object listener : listeners) {
                ((ScheduleMessageListener)listener).onScheduleMessagesDeleted(ids);
            }

            LogHelper.e(TAG, "OnScheduleMessagesDeletedImpl end");

    }

    private void OnScheduleMessageUpdatedImpl(@Nullable String messageId, @Nullable String extra) {
        // Only messageId is logged; extra is passed on to listeners but never written to the log.
        LogHelper.e(TAG, "OnScheduleMessageUpdatedImpl begin  %s", messageId);

            Object[] listeners =
                    getMListenerList().getAll();
            for (Object listener : listeners) {
                ((ScheduleMessageListener)listener).onScheduleMessageUpdated(messageId, extra);
            }

            LogHelper.e(TAG, "OnScheduleMessageUpdatedImpl end");

    }

    private void OnScheduleMessageCreatedImpl(@Nullable String messageId, @Nullable String extra) {
        // As with updates, only the id appears in the log; extra goes only to listeners.
        LogHelper.e(TAG, "OnScheduleMessageCreatedImpl begin %s", messageId);

            Object[] listeners = getMListenerList().getAll();
            for (Object listener : listeners) {
                ((ScheduleMessageListener)listener).onScheduleMessageCreated(messageId, extra);
            }

            LogHelper.e(TAG, "OnScheduleMessageCreatedImpl end");

    }

    private void OnScheduleFileTransferUploadedImpl(PhoneProtos.WebFileIndex fileIndex, int result) {
        // The result code is not logged here; only the listeners see it.
        LogHelper.e(TAG, "OnScheduleFileTransferUploadedImpl begin");

            Object[] listeners = getMListenerList().getAll();
            for (Object listener : listeners) {
                ((ScheduleMessageListener)listener).onScheduleFileTransferUploaded(fileIndex, result);
            }

            LogHelper.e(TAG, "OnScheduleFileTransferUploadedImpl end");

    }

    private void OnScheduleFileTransferUploadTimeoutImpl(PhoneProtos.WebFileIndex fileIndex) {
        LogHelper.e(TAG, "OnScheduleFileTransferUploadTimeoutImpl begin");
            Object[] listeners = getMListenerList().getAll();
            for (Object listener : listeners) {
                ((ScheduleMessageListener)listener).onScheduleFileTransferUploadTimeout(fileIndex);
            }

            LogHelper.e(TAG, "OnScheduleFileTransferUploadTimeoutImpl end");

    }

    private void OnRequestDoneForISyncScheduleMessagesImpl(int result, String requestID, List<String> scheduleMessageInfoList,
                                                           List<String> upgradeMessageIDs, List<String> hasMore) {
        // Logs the result code and request id at the start, so a failed sync can be matched to its
        // request in the log.
        LogHelper.e(TAG, "OnRequestDoneForISyncScheduleMessagesImpl begin %d, %s", result, requestID);

            Object[] listeners = getMListenerList().getAll();
            for (Object listener : listeners) {
                ((ScheduleMessageListener)listener).onRequestDoneForISyncScheduleMessages(result, requestID, scheduleMessageInfoList,
                        upgradeMessageIDs, hasMore);
            }

            LogHelper.e(TAG, "OnRequestDoneForISyncScheduleMessagesImpl end");

    }

    private void OnRequestDoneForDeleteScheduleMessagesImpl(int result, @Nullable String messgaeId, @Nullable List<String> ids) {
        // Only result and the id are logged; the ids list is not logged.
        LogHelper.e(TAG,
                "OnRequestDoneForDeleteScheduleMessagesImpl begin %d, %s", result,
                messgaeId);

            Object[] listeners =
                    getMListenerList().getAll();
            for (Object listener : listeners) {
                ((ScheduleMessageListener)listener).onRequestDoneForDeleteScheduleMessages(result, messgaeId, ids);
            }

            LogHelper.e(TAG, "OnRequestDoneForDeleteScheduleMessagesImpl end");

    }

    private void OnRequestDoneForSyncOldScheduleMessagesImpl(int result, String messgaeId, List<String> ids) {
        LogHelper.e(TAG, "OnRequestDoneForSyncOldScheduleMessagesImpl begin %d, %s",
                result,
                messgaeId);

            Object[] listeners =
                    getMListenerList().getAll();
            for (Object listener : listeners) {
                ((ScheduleMessageListener)listener).onRequestDoneForSyncOldScheduleMessages(result, messgaeId, ids);
            }

            LogHelper.e(TAG, "OnRequestDoneForSyncOldScheduleMessagesImpl end");

    }

    private void OnRequestDoneForFullSyncScheduleMessagesImpl(int result, @Nullable String messgaeId) {
        LogHelper.e(TAG,
                "OnRequestDoneForFullSyncScheduleMessagesImpl begin %d, %s", result,
                messgaeId);

            Object[] listeners = getMListenerList().getAll();
            for (Object listener : listeners) {
                ((ScheduleMessageListener)listener).onRequestDoneForFullSyncScheduleMessages(result, messgaeId);
            }

            LogHelper.e(TAG, "OnRequestDoneForFullSyncScheduleMessagesImpl end");

    }

    /**
     * The begin line logs sip, not messageId, so create results in the log are keyed by sip.
     */
    private void OnRequestDoneForCreateScheduleMessageImpl(int result,@Nullable String sip, String messageId,  @Nullable String errInfo) {
        LogHelper.e(TAG,
                "OnRequestDoneForCreateScheduleMessageImpl begin %d, %s", result,
                sip);

            Object[] listeners = getMListenerList().getAll();
            for (Object listener : listeners) {
                ((ScheduleMessageListener)listener).onRequestDoneForCreateScheduleMessage(result, sip, messageId, errInfo);
            }

        LogHelper.e(TAG, "OnRequestDoneForCreateScheduleMessageImpl end");

    }

    /**
     * Unlike create, the begin line logs messageId rather than sip.
     */
    private void OnRequestDoneForSendScheduleMessageImpl(int result,@Nullable String sip, String messageId,  @Nullable String errInfo) {
        LogHelper.e(TAG,
                "OnRequestDoneForSendScheduleMessageImpl begin %d, %s", result,
                messageId);

        Object[] listeners = getMListenerList().getAll();
        for (Object listener : listeners) {
            ((ScheduleMessageListener)listener).onRequestDoneForSendScheduleMessage(result, sip, messageId, errInfo);
        }

        LogHelper.e(TAG, "OnRequestDoneForSendScheduleMessageImpl end");

    }

    /**
     * The log line includes result, info and the request id under the label
     * RequestUpdateScheduleMessage id.
     */
    private void OnRequestDoneForUpdateScheduleMessageImpl(int result,@Nullable String info, String requestID,  @Nullable String errInfo) {
        LogHelper.e(TAG,
                "OnRequestDoneForUpdateScheduleMessageImpl begin %d, %s, RequestUpdateScheduleMessage id:%s", result,
                info, requestID);

        Object[] listeners = getMListenerList().getAll();
        for (Object listener : listeners) {
            ((ScheduleMessageListener)listener).onRequestDoneForUpdateScheduleMessage(result, info, requestID, errInfo);
        }

        LogHelper.e(TAG, "OnRequestDoneForUpdateScheduleMessageImpl end");

    }
}
