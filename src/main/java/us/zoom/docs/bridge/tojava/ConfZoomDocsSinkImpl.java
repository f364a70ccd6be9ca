/*
 * Routes Docs events and share requests from the conference to the UI and back to the native
 * layer. bind and bindNotify fill two registries: a map from an int type to a ViewModelProvider,
 * and a list of ShareNotifyListener. onPostJsonMessage wraps JSON in a JsResponse and posts it to
 * the ZoomDocsConfViewModel of one bound provider or of all of them, while the string and void
 * events fan out to the listeners. onRequestStartNewShare either answers the native side at once
 * with false or shows a DocsAlertUtils dialog, whose buttons send the answer through
 * notifyDocsShareDialogResult for the same jsCallId.
 */
package us.zoom.docs.bridge.tojava;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.lifecycle.ViewModelProvider;

import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.utils.MeetingWebWhiteboardUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import us.google.protobuf.InvalidProtocolBufferException;
import us.zoom.core.helper.LogHelper;
import us.zoom.docs.bridge.tocpp.IConfZoomDocs;
import us.zoom.docs.service.DocsServiceHelper;
import us.zoom.docs.viewmodel.ZoomDocsConfViewModel;
import us.zoom.docs.viewmodel.share.ShareNotifyListener;
import us.zoom.feature.shareout.ShareOutManager;
import us.zoom.feature.shareout.di.SharePresenterDiContainer;
import us.zoom.hybrid.safeweb.data.JsResponse;
import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ThreadUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.videomeetings.R;

public final class ConfZoomDocsSinkImpl extends AbsConfZoomDocsSink {

    /**
     * Holds one provider per type. A second bind with the same type replaces the earlier provider,
     * and unbind drops it; after that, posts for the type are discarded.
     */
    @NonNull
    private final Map<Integer, ViewModelProvider> providerMap = new HashMap<>();

    /**
     * Keeps listeners in the order they were bound. The same listener can be added twice and is
     * then called twice per event, and unbindNotify removes only one copy.
     */
    @NonNull
    private final List<ShareNotifyListener> notifies = new ArrayList<>();

    @NonNull
    private static final String TAG = "ConfZoomDocsSinkImpl";

    @Override
    public void bind(int type, @NonNull ViewModelProvider viewModelProvider) {
        providerMap.put(type, viewModelProvider);
    }

    @Override
    public void bindNotify(@NonNull ShareNotifyListener listener) {
        notifies.add(listener);
    }

    @Override
    public void onNotifyEventWithBytes(int eventId, @NonNull byte[] args) {
        // Each listed event id names the protobuf message its bytes are parsed as. A malformed
        // payload is reported through ErrorReporter instead of being thrown, and unlisted ids are
        // ignored.
        switch (eventId) {
            case 7:
                try {
                    ConfAppProtos.DocsMessageInfo.parseFrom(args);
                } catch (InvalidProtocolBufferException e) {
                    ErrorReporter.logThrowable(e);
                }
                break;
            case 3:
                try {
                    ConfAppProtos.DocsPermission.parseFrom(args);
                } catch (InvalidProtocolBufferException e) {
                    ErrorReporter.logThrowable(e);
                }
                break;
            case 4:
                try {
                    ConfAppProtos.DocsWebViewResizeInfo.parseFrom(args);
                } catch (InvalidProtocolBufferException e) {
                    ErrorReporter.logThrowable(e);
                }
                break;
            case 9:
                try {
                    ConfAppProtos.DocsRequestErrorInfo.parseFrom(args);
                } catch (InvalidProtocolBufferException e) {
                    ErrorReporter.logThrowable(e);
                }
                break;
        }
    }

    @Override
    public void onNotifyEventWithString(int eventId, @NonNull String args) {
        switch (eventId) {
            case 1:
                // Resets the share event only when three things hold: a provider is bound under
                // type 2, the conf docs service exists, and that service reports this client as
                // the sharing presenter. The listeners below are notified in every case.
                IConfZoomDocs docsConf = DocsServiceHelper.getConfDocs();
                ViewModelProvider provider = providerMap.get(2);
                if (provider != null && docsConf != null && docsConf.isSharingPresenter()) {
                    provider.get(ZoomDocsConfViewModel.class).getShareEvent().setValue("");
                }
                // The loop walks the live ArrayList. A listener that calls bindNotify or
                // unbindNotify from inside onNotifyWithString would make the iterator throw
                // ConcurrentModificationException.
                List<ShareNotifyListener> listenerList = notifies;
                for (ShareNotifyListener listener : listenerList) {
                    listener.onNotifyWithString(args);
                }
                break;
            case 5:
                // An empty or null string is skipped, so openUrl only receives a real value; the
                // application context is used rather than an activity.
                if (!StringUtils.isEmptyOrNull(args)) {
                    UiUtils.openUrl(ZmBaseApplication.getContext(), args);
                }
                break;
        }
    }

    @Override
    public void onNotifyEventWithVoid(int eventId) {
        switch (eventId) {
            case 2:
            case 6:
                // Events 2 and 6 take the same path: each listener receives onNotifyWithVoid with
                // no payload. Any other id does nothing.
                List<ShareNotifyListener> listenerList = notifies;
                for (ShareNotifyListener listener : listenerList) {
                    listener.onNotifyWithVoid();
                }
                break;
        }
    }

    @Override
    public void onPostJsonMessage(@NonNull String jsonMsg, int type) {
        LogHelper.e(TAG, "onPostJsonMessage jsonMsg == " + jsonMsg);
        // The caller must be on the main thread. From any other thread this throws
        // IllegalThreadStateException before a response is built or posted.
        if (!ThreadUtils.isMainThread()) {
            throw new IllegalThreadStateException("onPostJsonMessage");
        }
        // One JsResponse is built with this sink as its handler, and that same object is posted to
        // every target view model.
        JsResponse jsResponse = new JsResponse.JsResponseBuilder()
                .setHandler(this)
                .setMessage(jsonMsg)
                .build();
        // type 1 delivers the message to every bound provider
        if (type == 1) {
            Set<Entry<Integer, ViewModelProvider>> entrySet = providerMap.entrySet();
            for (Entry<Integer, ViewModelProvider> entry : entrySet) {
                // ViewModelProvider.get returns that provider's existing ZoomDocsConfViewModel or
                // creates it on first use, so posting can create the view model.
                entry.getValue()
                        .get(ZoomDocsConfViewModel.class)
                        .postResponse(jsResponse);
            }
        } else {
            // Any type other than 1 posts only to the provider bound under exactly that type. For
            // example, type 3 with only types 1 and 2 bound finds nothing, and the message is
            // dropped without error.
            ViewModelProvider provider = providerMap.get(type);
            if (provider != null) {
                provider.get(ZoomDocsConfViewModel.class).postResponse(jsResponse);
            }
        }
    }

    @Override
    public void onRequestStartNewShare(@NonNull String jsCallId, int reason) {
        // Reasons fall into three groups. One group is refused at once with no dialog, some show a
        // single-button dialog, and 11 to 14, 16 and 17 ask whether to continue. Unlisted reasons
        // fall to default, and no answer is sent for their jsCallId.
        switch (reason) {
            case 0:
            case 1:
            case 4:
            case 6:
            case 15:
            case 18:
                // These reasons report false for the jsCallId straight away. The native side
                // returns a ShareError as bytes, which is parsed only to log its type and reason.
                // With no conf docs service, nothing is reported.
                IConfZoomDocs confZoomDocs = DocsServiceHelper.getConfDocs();
                if (confZoomDocs != null) {
                    byte[] result = confZoomDocs.notifyDocsShareDialogResult(jsCallId, false);
                    try {
                        ConfAppProtos.ShareError shareError = ConfAppProtos.ShareError.parseFrom(result);
                        LogHelper.e(TAG, "notifyDocsShareDialogResult=> ShareError Type:" + shareError.getErrorType() + " Reason:" + shareError.getErrorReason());
                    } catch (InvalidProtocolBufferException e) {
                        ErrorReporter.logThrowable(e);
                    }
                }
                break;
            case 2:
                // ZMActivity.getFrontActivity may return null; show then returns without a dialog,
                // so no answer reaches this jsCallId.
                new DocsAlertUtils.Builder(R.string.zm_docs_host_disabled_share_801211)
                        .jsCallId(jsCallId)
                        .build()
                        .show(ZMActivity.getFrontActivity());
                break;
            case 3:
                new DocsAlertUtils.Builder(R.string.zm_docs_cannot_share_when_sharing_doc_801211)
                        .jsCallId(jsCallId)
                        .build()
                        .show(ZMActivity.getFrontActivity());
                break;
            case 5:
                new DocsAlertUtils.Builder(R.string.zm_docs_unable_share_in_bo_801211)
                        .jsCallId(jsCallId)
                        .build()
                        .show(ZMActivity.getFrontActivity());
                break;
            case 7:
            case 8:
                new DocsAlertUtils.Builder(R.string.zm_docs_cannot_share_when_screen_share_801211)
                        .jsCallId(jsCallId)
                        .build()
                        .show(ZMActivity.getFrontActivity());
                break;
            case 9:
                new DocsAlertUtils.Builder(R.string.zm_dashboard_open_tip_wb_to_share_non_host_296308)
                        .jsCallId(jsCallId)
                        .build()
                        .show(ZMActivity.getFrontActivity());
                break;
            case 10:
                new DocsAlertUtils.Builder(R.string.zm_docs_cannot_start_whiteboard_proctoring_mode_801211)
                        .jsCallId(jsCallId)
                        .build()
                        .show(ZMActivity.getFrontActivity());
                break;
            case 11:
            case 12:
                // Setting needContinueBtn together with a jsCallId selects the Cancel/Continue
                // dialog in show; the earlier cases get a single OK button.
                new DocsAlertUtils.Builder(R.string.zm_docs_open_another_alert_801211)
                        .needContinueBtn(true)
                        .jsCallId(jsCallId)
                        .build()
                        .show(ZMActivity.getFrontActivity());
                break;
            case 13:
            case 14:
                new DocsAlertUtils.Builder(R.string.zm_docs_open_alert_801211)
                        .needContinueBtn(true)
                        .jsCallId(jsCallId)
                        .build()
                        .show(ZMActivity.getFrontActivity());
                break;
            case 16:
            case 17:
                new DocsAlertUtils.Builder(R.string.zm_docs_sharing_doc_while_sharing_other_801211)
                        .needContinueBtn(true)
                        .jsCallId(jsCallId)
                        .build()
                        .show(ZMActivity.getFrontActivity());
                break;
            default:
                break;
        }
    }

    @Override
    public void unbind(int type) {
        // Removing a type that was never bound does nothing.
        providerMap.remove(type);
    }

    @Override
    public void unbindNotify(@NonNull ShareNotifyListener listener) {
        notifies.remove(listener);
    }

    /**
     * Docs弹窗工具类
     */
    public static final class DocsAlertUtils {

        /**
         * Dialog Message
         */
        @StringRes
        private final int messageId;

        /**
         * 是否需要继续操作
         */
        private final boolean needContinueBtn;

        /**
         * 要给Docs返回的jsCallId
         */
        @Nullable
        private final String jsCallId;

        /**
         * Copies the builder's three settings through its static getters into final fields, so
         * changing the builder afterwards doesn't affect a dialog already built.
         */
        public DocsAlertUtils(@NonNull Builder builder) {
            messageId = Builder.getMessageId(builder);
            needContinueBtn = Builder.getNeedContinueBtn(builder);
            jsCallId = Builder.getJsCallId(builder);
        }

        /**
         * With a null context nothing is shown and no result is reported for the jsCallId.
         */
        public void show(@Nullable Context context) {
            if (context == null) {
                return;
            }
            ZMAlertDialog alertDialog;
            // The two-button dialog needs both the flag and a jsCallId. needContinueBtn set to
            // true without a jsCallId falls back to the single OK dialog.
            if (needContinueBtn && jsCallId != null) {
                alertDialog = new ZMAlertDialog.Builder(context)
                        .setThemeRes(R.style.ZMDialog_Material_RoundRect)
                        .setMessageResource(messageId)
                        .setNegativeButton(R.string.zm_btn_cancel_160917, (dialog, which) -> {
                            // Cancel reports false, the same answer the OK button and the
                            // immediate refusals give.
                            IConfZoomDocs confZoomDocs = DocsServiceHelper.getConfDocs();
                            if (confZoomDocs != null) {
                                byte[] result = confZoomDocs.notifyDocsShareDialogResult(jsCallId, false);
                                try {
                                    ConfAppProtos.ShareError shareError = ConfAppProtos.ShareError.parseFrom(result);
                                    LogHelper.e(TAG, "notifyDocsShareDialogResult=> ShareError Type:" + shareError.getErrorType() + " Reason:" + shareError.getErrorReason());
                                } catch (InvalidProtocolBufferException e) {
                                    ErrorReporter.logThrowable(e);
                                }
                            }
                        })
                        .setPositiveButton(R.string.zm_btn_continue, (dialog, which) -> {
                            // If there is no conf docs service, Continue does nothing at all, not
                            // even the whiteboard stop.
                            IConfZoomDocs confZoomDocs = DocsServiceHelper.getConfDocs();
                            if (confZoomDocs != null) {
                                // Continue first calls showShareOutPanel on the share-out command
                                // use case. It stops the cloud whiteboard and its UI when
                                // canStopCloudDocument allows, and only then reports true. The
                                // cast requires ShareOutManager's container to be a
                                // SharePresenterDiContainer; any other type throws
                                // ClassCastException.
                                SharePresenterDiContainer presenterDiContainer = (SharePresenterDiContainer) ShareOutManager.INSTANCE.getDiContainer();
                                presenterDiContainer.getCommandUseCase().showShareOutPanel(); // the member that stops sending the share ([stopSendingContent])
                                if (MeetingWebWhiteboardUtils.canStopCloudDocument()) {
                                    MeetingWebWhiteboardUtils.stopCloudWhiteboardAndUi(true);
                                }
                                byte[] result = confZoomDocs.notifyDocsShareDialogResult(jsCallId, true);
                                try {
                                    ConfAppProtos.ShareError shareError = ConfAppProtos.ShareError.parseFrom(result);
                                    LogHelper.e(TAG, "notifyDocsShareDialogResult=> ShareError Type:" + shareError.getErrorType() + " Reason:" + shareError.getErrorReason());
                                } catch (InvalidProtocolBufferException e) {
                                    ErrorReporter.logThrowable(e);
                                }
                            }
                        }).create();
                // Touching outside does not dismiss this dialog, so the answer comes from one of
                // its buttons.
                alertDialog.setCanceledOnTouchOutside(false);
            } else {
                alertDialog = new ZMAlertDialog.Builder(context)
                        .setThemeRes(R.style.ZMDialog_Material_RoundRect)
                        .setMessageResource(messageId)
                        .setNegativeButton(R.string.zm_btn_ok, (dialog, which) -> {
                            IConfZoomDocs confZoomDocs = DocsServiceHelper.getConfDocs();
                            // Without a jsCallId, OK only closes the dialog and nothing is
                            // reported to the native side.
                            if (confZoomDocs != null && jsCallId != null) {
                                byte[] result = confZoomDocs.notifyDocsShareDialogResult(jsCallId, false);
                                try {
                                    ConfAppProtos.ShareError shareError = ConfAppProtos.ShareError.parseFrom(result);
                                    LogHelper.e(TAG, "notifyDocsShareDialogResult=> ShareError Type:" + shareError.getErrorType() + " Reason:" + shareError.getErrorReason());
                                } catch (InvalidProtocolBufferException e) {
                                    ErrorReporter.logThrowable(e);
                                }
                            }
                        }).create();
            }
            alertDialog.show();
        }

        public static class Builder {

            @StringRes
            private final int messageId;

            /**
             * Left at these defaults, the builder gives a single OK dialog that reports nothing
             * unless jsCallId is set.
             */
            private boolean needContinueBtn = false;

            @Nullable
            private String jsCallId = null;

            /**
             * messageId is a string resource that becomes the dialog's message text.
             */
            public Builder(@StringRes int messageId) {
                this.messageId = messageId;
            }

            public static String getJsCallId(Builder builder) {
                return builder.jsCallId;
            }

            public static int getMessageId(Builder builder) {
                return builder.messageId;
            }

            public static boolean getNeedContinueBtn(Builder builder) {
                return builder.needContinueBtn;
            }

            @NonNull
            public Builder needContinueBtn(boolean needContinueBtn) {
                this.needContinueBtn = needContinueBtn;
                return this;
            }

            @NonNull
            public Builder jsCallId(@NonNull String jsCallId) {
                this.jsCallId = jsCallId;
                return this;
            }

            @NonNull
            public DocsAlertUtils build() {
                // Each build creates a new DocsAlertUtils, so one builder can produce several
                // dialogs with the same settings.
                return new DocsAlertUtils(this);
            }
        }
    }
}
