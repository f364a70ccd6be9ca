/*
 * Handles the retry-for-error click on a failed chat message. It checks web sign-on, group
 * membership and connection first. Then it either re-decrypts an end-to-end message, re-downloads
 * files, shows an error dialog or a retry/delete menu, or starts preview and auto downloads.
 * Dialog buttons go through retryFailedMessage, and menu entries go through handleMenuAction.
 * These either refetch failed history in one batch, re-dispatch a click, report a delivery
 * failure, or pass the message to the host's CommMenuHandler by menu id. Subclasses must supply
 * showMessage and may override getFailedMessages.
 */
package us.zoom.zmsg.message.handler.impl.base;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import us.zoom.core.helper.AppContextHelper;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.FileUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.adapter.ZMMenuAdapter;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.model.MenuItemModel;
import us.zoom.uicommon.utils.DialogUtils;
import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.chat.ChatFileActionHandler;
import us.zoom.zmsg.message.CommMenuHandler;
import us.zoom.zmsg.message.MessageHost;
import us.zoom.zmsg.message.MessageModule;
import us.zoom.zmsg.message.handler.itf.base.BaseMessageDecorator;
import us.zoom.zmsg.msgapp.ErrorMessages;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.jnibean.ZoomGroup;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.mm.MessageActionArgs;
import us.zoom.zmsg.view.mm.MessageFileUtils;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.MessageItem2;
import us.zoom.zmsg.view.mm.MessageItemAction;
import us.zoom.zmsg.view.mm.message.AbsMessageView;

/**
 * Registered for exactly one action (see getActions); messageHost.getMessageExtra() supplies the
 * CommMenuHandler that resendMessageAction and forwardMessageAction dispatch to.
 */
public abstract class CommRetryForErrorHandler extends MessageModule implements BaseMessageDecorator {
    private static final String TAG = "CommRetryForErrorHandler";
    
    public CommRetryForErrorHandler(@NonNull MessageHost host) {
        super(host);
    }

    @Override
    public boolean handleItem(@NonNull Fragment host, @NonNull AbsMessageView.MessageBus messageBus, @NonNull MessageItemAction action, @NonNull MessageItem2 args) {
        onRetryAction(host, messageBus, action, args);
        return false;
    }

    /**
     * Picks the dialog text in order: a CMK error with code 5401 gets the PMC download text, and
     * any other CMK code is formatted into the CMK text. A non-CMK item whose history did not fail
     * uses the ErrorMessages lookup. Anything still empty gets the fallback hint with errorCode.
     * For example, a history-load-failed item with errorCode 7 skips both branches and shows the
     * fallback hint formatted with 7.
     */
    private void showRetryDialog(@NonNull AbsMessageView.MessageBus messageBus, @NonNull MessageItem2 item, @Nullable MessageItem messageItem) {
        if (messageItem != null) {
            if (StringUtils.isSameString(messageItem.sessionId, messageItem.sessionId) && !StringUtils.isEmptyOrNull(messageItem.messageId)) {
                ZMActivity parentActivity = getHostActivity();
                if (parentActivity != null) {
                    boolean isCMKError = MessageFileUtils.isCmkError(messageItem);
                    // Message types 59 and 60 are the ones treated as forwarded here.
                    boolean isForwardMessage = messageItem.messageType == 59 || messageItem.messageType == 60;
                    String errorMsg = "";
                    if (isCMKError) {
                        if (messageItem.errorCode == 5401) {
                            errorMsg = parentActivity.getString(R.string.zm_msg_pmc_download_file_fail_512893);
                        } else {
                            errorMsg = parentActivity.getString(R.string.zm_msg_cmk_download_fail_by_non_cmk_501736, messageItem.errorCode);
                        }
                    } else if (!messageItem.isHistoryLoadFailed) {
                        errorMsg = ErrorMessages.getErrorMessage(messageItem.errorCode, messageItem.sendErrorCode);
                    }
                    if (StringUtils.isEmptyOrNull(errorMsg)) {
                        errorMsg = parentActivity.getString(R.string.zm_msg_cmk_load_fail_by_non_cmk_hint_484336, messageItem.errorCode);
                    }
                    // Forwarded messages with a CMK error get an empty retry label.
                    String positiveText = isCMKError && isForwardMessage ? "" : parentActivity.getString(R.string.zm_mm_lbl_try_again_70196);
                    // The delete label is left empty for history-load failures, CMK errors and
                    // delivery failures. Otherwise it leads to deleteMessage, which calls
                    // retryIfUnsent.
                    String negativeText = messageItem.isHistoryLoadFailed || isCMKError || MessageFileUtils.isDeliveryFailed(messageItem) ? "" : parentActivity.getString(R.string.zm_mm_lbl_delete_message_70196);
                    // Positive goes to retryMessage, negative to deleteMessage, and cancel to
                    // ErrorRetryClickListener, which ends in the empty ignoreDialogClick.
                    DialogUtils.showAlertDialog(parentActivity,
                            true,
                            "",
                            errorMsg,
                            positiveText,
                            (dialog, which) -> retryMessage(messageBus, item, messageItem, dialog, which),
                            false,
                            negativeText,
                            (dialog, which) -> deleteMessage(messageItem, dialog, which),
                            true,
                            parentActivity.getString(R.string.zm_btn_cancel),
                            new ErrorRetryClickListener(),
                            false);
                }
            }
        }
    }

    /**
     * Has an empty body; reached from the cancel button through onDialogClick.
     */
    private static void ignoreDialogClick(DialogInterface dialog, int which) {
    }

    /**
     * 处理点击事件
     */
    public boolean onRetryAction(@NonNull Fragment host, @NonNull AbsMessageView.MessageBus messageBus, @NonNull MessageItemAction action, @NonNull MessageItem2 args) {
        // Any other action is ignored; the result is false in every case.
        if (action == MessageItemAction.MessageItemRetryForErrorStatus) {
            processRetryForErrorStatus(messageBus, args);
        }
        return false;
    }

    @Override
    @NonNull
    public List<MessageItemAction> getActions() {
        return Collections.singletonList(MessageItemAction.MessageItemRetryForErrorStatus);
    }

    /**
     * 处理错误状态重试
     */
    private void processRetryForErrorStatus(@NonNull AbsMessageView.MessageBus messageBus, @NonNull MessageItem2 args) {
        // Before web sign-on the click is only logged and dropped.
        if (!getMessengerInst().isWebSignedOn()) {
            LogHelper.e(TAG, "processRetryForErrorStatus before web sign on, ignore");
            return;
        }
        MessageItem messageItem = args.getMessageItem();
        if (messageItem != null) {
            ZoomMessenger zm = getMessengerInst().getZoomMessenger();
            if (zm != null) {
                ZoomChatSession sessionById = zm.getSessionById(messageItem.sessionId);
                if (sessionById != null) {
                    // For group sessions, a missing group or a group the user is not in stops the
                    // retry.
                    if (sessionById.isGroup()) {
                        ZoomGroup sessionGroup = sessionById.getSessionGroup();
                        if (sessionGroup == null || !sessionGroup.amIInGroup()) {
                            return;
                        }
                    }
                    // End-to-end messages need a good connection; one waiting for decryption is
                    // handled entirely in this block.
                    if (messageItem.isE2EMessage) {
                        if (!zm.isConnectionGood()) {
                            return;
                        }
                        if (messageItem.isE2EWaitingDecrypt()) {
                            // A result of 0 copies body and state from the stored message, 37
                            // marks the item state 3 with the decrypting text, and any other
                            // non-zero code leaves it unchanged. In every case removeMessage is
                            // called and processing stops.
                            int e2eTryDecodeMessage = zm.e2eTryDecodeMessage(messageItem.sessionId, messageItem.messageId);
                            if (e2eTryDecodeMessage != 0) {
                                // 37: decryption still in progress
                                if (e2eTryDecodeMessage == 37) {
                                    messageItem.messageState = 3;
                                    messageItem.messageBody = AppContextHelper.getString(R.string.zm_msg_e2e_message_decrypting);
                                }
                            } else {
                                ZoomMessage messageById = sessionById.getMessageById(messageItem.messageId);
                                if (messageById != null) {
                                    messageItem.messageBody = messageById.getBody();
                                    messageItem.messageState = messageById.getMessageState();
                                }
                            }
                            removeMessage(messageItem);
                            return;
                        }
                    }
                    // History-load failures skip the download and menu paths and go straight to
                    // the dialog.
                    if (messageItem.isHistoryLoadFailed) {
                        showRetryDialog(messageBus, args, messageItem);
                        return;
                    }
                    // CMK and delivery failures also go only to the dialog.
                    if (MessageFileUtils.isCmkError(messageItem) || MessageFileUtils.isDeliveryFailed(messageItem)) {
                        showRetryDialog(messageBus, args, messageItem);
                        return;
                    }
                    ChatFileActionHandler navContext = getNavContext().getChatNavigator();
                    boolean downloadSuccess = false;
                    int messageType = messageItem.messageType;
                    // Types 11, 45, 5 and 28 retry file index 0. Type 59 with file ids tries each
                    // index in turn and stops at the first retry that returns true.
                    if (messageType == 11 || messageType == 45 || messageType == 5 || messageType == 28) {
                        downloadSuccess = navContext.retryDownloadFile(messageItem, 0);
                    } else {
                        if (messageType == 59 && !CollectionUtils.isEmpty(messageItem.fileIds)) {
                            for (ZoomMessage.FileID fileID : messageItem.fileIds) {
                                boolean b = navContext.retryDownloadFile(messageItem, fileID.fileIndex);
                                if (b) {
                                    downloadSuccess = b;
                                    break;
                                }
                            }
                        }
                    }
                    // A successful retry, or state 4 or 5, opens the dialog if sendErrorCode is
                    // non-zero and the menu otherwise. There is no return here, so the type-4,
                    // preview and refresh checks below still run.
                    if (downloadSuccess || messageItem.messageState == 4 || messageItem.messageState == 5) {
                        if (messageItem.sendErrorCode != 0) {
                            showRetryDialog(messageBus, args, messageItem);
                        } else {
                            showRetryMenu(messageItem);
                        }
                    }
                    // Type 4 messages not excluded by shouldSkipAutoDownload get an auto-download
                    // check, have isDownloadFailed cleared, and are passed to removeMessage.
                    if (messageItem.messageType == 4) {
                        if (MessageFileUtils.shouldSkipAutoDownload(messageItem)) {
                            return;
                        }
                        sessionById.checkAutoDownloadForMessage(messageItem.messageId);
                        messageItem.isDownloadFailed = false;
                        removeMessage(messageItem);
                        return;
                    }
                    // The preview download is requested only when the file at
                    // previewAttachmentPath is absent; removeMessage runs either way.
                    if (messageItem.hasPreviewAttachment) {
                        if (!FileUtils.fileExists(messageItem.previewAttachmentPath)) {
                            sessionById.downloadPreviewAttachmentForMessage(messageItem.messageId);
                        }
                        removeMessage(messageItem);
                        return;
                    }
                    if (messageItem.needsRefresh()) {
                        removeMessage(messageItem);
                    }
                }
            }
        }
    }

    private void dispatchClick(@NonNull AbsMessageView.MessageBus messageBus, @NonNull MessageItem2 args) {
        // Re-sends the same item through the bus as an ordinary MessageItemClick.
        messageBus.onMessageAction(MessageItemAction.MessageItemClick, args);
    }

    /**
     * Adapts the dialog callback signature; dialog and which are not used.
     */
    private void retryMessage(AbsMessageView.MessageBus messageBus, MessageItem2 item, MessageItem messageItem, DialogInterface dialog, int which) {
        retryFailedMessage(messageBus, item, messageItem);

    }

    private void deleteMessage(MessageItem messageItem, DialogInterface dialog, int which) {
        retryIfUnsent(messageItem);
    }

    /**
     * Needs a messenger and non-empty message and session ids, and does nothing otherwise. When
     * offline it only shows the network-unavailable toast.
     */
    private void retryFailedMessage(@NonNull AbsMessageView.MessageBus messageBus, @NonNull MessageItem2 item, @Nullable MessageItem messageItem) {
        if (messageItem != null) {
            ZoomMessenger zm = getMessengerInst().getZoomMessenger();
            if (zm != null && !StringUtils.isEmptyOrNull(messageItem.messageId) && !StringUtils.isEmptyOrNull(messageItem.sessionId)) {
                if (zm.isConnectionGood()) {
                    if (messageItem.isHistoryLoadFailed) {
                        fetchHistoryMessages(zm, messageItem);
                    } else if (MessageFileUtils.isCmkError(messageItem) && !messageItem.isCmkRetried) {
                        dispatchClick(messageBus, item);
                    } else {
                        if (MessageFileUtils.isDeliveryFailed(messageItem)) {
                            notifyDeliveryFailure(messageItem);
                        } else {
                            forwardMessageAction(messageItem);
                        }
                    }
                } else {
                    ToastUtils.showToast(AppContextHelper.getString(R.string.zm_mm_msg_network_unavailable), Toast.LENGTH_SHORT);
                }
            }
        }
    }

    /**
     * Refetches history in one request. With no failed list, only the clicked id is sent.
     * Otherwise every history-load-failed id in the list is sent, and the clicked id is included
     * only if it appears there. For example, a list of three items with two history-load failures
     * sends two ids.
     */
    private void fetchHistoryMessages(@NonNull ZoomMessenger zm, @NonNull MessageItem messageItem) {
        ArrayList<String> failedTagList = new ArrayList<>();
        List<MessageItem> failedMessages = getFailedMessages();
        if (CollectionUtils.isEmpty(failedMessages)) {
            failedTagList.add(messageItem.messageId);
        } else {
            for (MessageItem failedMessage : failedMessages) {
                if (!StringUtils.isEmptyOrNull(failedMessage.messageId) && failedMessage.isHistoryLoadFailed) {
                    failedTagList.add(failedMessage.messageId);
                }
            }
        }
        // Only on a true result are the clicked item and each listed history-failed item reset to
        // state 3 with errorCode 0, and the clicked item refreshed. On false nothing changes.
        if (zm.fetchHistoryMessagesByIDExpress(messageItem.sessionId, failedTagList)) {
            messageItem.messageState = 3;
            messageItem.errorCode = 0;
            if (!CollectionUtils.isEmpty(failedMessages)) {
                for (MessageItem failedMessage : failedMessages) {
                    if (!StringUtils.isEmptyOrNull(failedMessage.messageId) && failedMessage.isHistoryLoadFailed) {
                        failedMessage.messageState = 3;
                        failedMessage.errorCode = 0;
                    }
                }
            }
            refreshMessage(messageItem, true);
        }
    }

    /**
     * Called by notifyDeliveryFailure with failureReason, which may be null.
     */
    public abstract void showMessage(@Nullable String s);

    /**
     * Static bridge so ErrorRetryClickListener can reach the private ignoreDialogClick.
     */
    public static void onDialogClick(DialogInterface dialog, int which) {
        ignoreDialogClick(dialog, which);
    }

    /**
     * History-load failures are skipped; any other item goes to menu id 75.
     */
    private void retryIfUnsent(@Nullable MessageItem messageItem) {
        if (messageItem != null && !messageItem.isHistoryLoadFailed) {
            resendMessageAction(messageItem);
        }
    }

    /**
     * Stops silently when there is no host fragment or no menu handler; otherwise dispatches menu
     * id 75.
     */
    private void resendMessageAction(@NonNull MessageItem messageItem) {
        Fragment fragment = getHostFragment();
        if (fragment == null) {
            return;
        }
        CommMenuHandler messageExtra = messageHost.getMessageExtra();
        if (messageExtra == null) {
            return;
        }
        messageExtra.dispatchMenuClickById(fragment, 75, messageItem);
    }

    /**
     * Same guards as resendMessageAction but dispatches menu id 69.
     */
    private void forwardMessageAction(@NonNull MessageItem messageItem) {
        Fragment fragment = getHostFragment();
        if (fragment == null) {
            return;
        }
        CommMenuHandler messageExtra = messageHost.getMessageExtra();
        if (messageExtra == null) {
            return;
        }
        messageExtra.dispatchMenuClickById(fragment, 69, messageItem);

    }

    /**
     * Without a host context no menu is shown. The two entries are added in retry-then-delete
     * order, and the dialog closes on an outside touch.
     */
    private void showRetryMenu(@NonNull MessageItem messageItem) {
        Context context = getHostContext();
        if (context == null) {
            return;
        }
        ZMMenuAdapter<RetryActionItem> adapter = new ZMMenuAdapter(context, false);
        ArrayList<RetryActionItem> itemList = new ArrayList<>(2);
        itemList.add(new RetryActionItem(context.getString(R.string.zm_mm_lbl_try_again_70196), RetryActionItem.ACTION_RETRY));
        itemList.add(new RetryActionItem(context.getString(R.string.zm_mm_lbl_delete_message_70196), RetryActionItem.ACTION_DELETE));
        adapter.addAll(itemList);
        ZMAlertDialog dialog = new ZMAlertDialog.Builder(context)
                .setMessage(context.getString(R.string.zm_mm_msg_could_not_send_70196))
                .setAdapter(adapter, ((dialog1, which) -> onRetryMenuSelected(itemList, messageItem, dialog1, which))).create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * which is a position in itemList; the adapter was filled from the same list, so positions
     * line up, and the action is read from the chosen item.
     */
    private void onRetryMenuSelected(ArrayList<RetryActionItem> itemList, MessageItem messageItem, DialogInterface dialog, int which) {
        handleMenuAction(itemList.get(which), messageItem);
    }

    /**
     * The session must exist even though it is not used afterwards. Retry needs a good connection
     * and shows a toast otherwise; delete calls resendMessageAction with no connection check.
     */
    private void handleMenuAction(@Nullable RetryActionItem action, @Nullable MessageItem messageItem) {
        if (action == null || messageItem == null) {
            return;
        }
        ZoomMessenger zm = getMessengerInst().getZoomMessenger();
        if (zm == null) {
            return;
        }
        ZoomChatSession sessionById = zm.getSessionById(messageItem.sessionId);
        if (sessionById == null) {
            return;
        }
        boolean connectionGood = zm.isConnectionGood();
        switch (action.getAction()) {
            case RetryActionItem.ACTION_RETRY:
                if (connectionGood) {
                    forwardMessageAction(messageItem);
                } else {
                    ToastUtils.showToast(AppContextHelper.getString(R.string.zm_mm_msg_network_unavailable), Toast.LENGTH_SHORT);
                }
                break;
            case RetryActionItem.ACTION_DELETE:
                resendMessageAction(messageItem);
                break;
            default:
                break;
        }

    }

    public void notifyDeliveryFailure(@NonNull MessageItem messageItem) {
        // The text goes to the subclass first, then ErrorMessages.checkMessage runs with the host
        // context, which may be null.
        showMessage(messageItem.failureReason);
        ErrorMessages.checkMessage(getHostContext(), getMessengerInst(), messageItem.sessionId, messageItem.messageId, messageItem.errorCode, messageItem.failureReason);
    }

    /**
     * 查询失败消息数据
     */
    @Nullable
    public List<MessageItem> getFailedMessages() {
        // Returning null makes fetchHistoryMessages retry only the clicked message; subclasses can
        // override this to batch more.
        return null;
    }

    /**
     * Menu entry whose action constant is passed to MenuItemModel first and whose label is passed
     * second; handleMenuAction switches on getAction().
     */
    public static class RetryActionItem extends MenuItemModel {
        /**
         * 重试
         */
        public static final int ACTION_RETRY = 0;
        /**
         * 删除
         */
        public static final int ACTION_DELETE = 1;

        public RetryActionItem(@Nullable String label, int action) {
            super(action, label);
        }
    }

}
