/*
 * Builds and opens the chat module's screens, dialogs and fragments. Each show method packs its
 * inputs into a Bundle under fixed string keys, then either launches a hosting activity by class
 * name through SimpleActivity.show or shows a dialog fragment on a FragmentManager. Subclasses
 * supply the concrete fragments, dialogs and target class names through abstract factory and
 * getter methods, and the base methods attach the arguments to them. Several entry points branch
 * on ZmDeviceUtils.isTabletNew: phones get an activity, tablets get a dialog fragment, often on a
 * manager taken from a FragmentManagerProvider. The class holds no fields; the only shared state
 * it touches is MMImageListActivity.DataHolder.dataMap, which carries the filtered image list to
 * the image activity.
 */
package us.zoom.zmsg.navigation;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.ptapp.IMProtos;
import com.belrozo.videobox.auto.BundleUtils;
import com.belrozo.videobox.BundleFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import us.zoom.core.event.EventInfo;
import us.zoom.core.event.EventRunnable;
import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.helper.EventTaskManager;
import us.zoom.libtools.interfaces.LifecycleListener;
import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ActivityUtils;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.model.FragmentManagerProvider;
import us.zoom.zmsg.MMImageListActivity;
import us.zoom.zmsg.dialog.BaseDownloadFileUnTrustDialog;
import us.zoom.zmsg.fragment.MMChatInputFragment;
import us.zoom.zmsg.fragment.SimpleDialogFragment;
import us.zoom.zmsg.fragment.TabletBaseFragment;
import us.zoom.zmsg.fragment.TabletChatFragment;
import us.zoom.zmsg.fragment.MeetingDetailFragment;
import us.zoom.zmsg.fragment.MeetingFragment;
import us.zoom.zmsg.fragment.BaseSettingsFragment;
import us.zoom.zmsg.fragment.FileListFragment;
import us.zoom.zmsg.fragment.tablet.chats.TabletDialogFragment;
import us.zoom.zmsg.fragment.tablet.settings.BaseTabletSettingsDialog;
import com.belrozo.videobox.model.ScheduleMeetingBean;
import us.zoom.zmsg.model.MeetingInfo;
import us.zoom.zmsg.photopicker.PhotoInfo;
import us.zoom.zmsg.photopicker.PhotoPagerFragment;
import us.zoom.zmsg.photopicker.PhotoPickerFragment;
import us.zoom.zmsg.photopicker.PhotoPickerUtils;
import us.zoom.zmsg.translation.MMTranslationActionBottomSheetFragment;
import us.zoom.zmsg.view.mm.MMContentFileViewerFragment;
import us.zoom.zmsg.view.mm.AttachmentFragment;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.MMMessageDialog;
import us.zoom.zmsg.view.mm.MMDialogBuilder;
import us.zoom.zmsg.fragment.MessageBaseFragment;
import us.zoom.zmsg.view.mm.PreviewGroupFragment;
import us.zoom.zmsg.view.mm.FileShareFragment;
import us.zoom.zmsg.view.mm.UnSupportEmojiDialog;
import us.zoom.zmsg.view.mm.EmojiMenuDialog;
import us.zoom.zmsg.view.mm.message.MessageListBaseFragment;
import us.zoom.zmsg.view.SuspiciousLinkAlertDialog;

/**
 * Abstract base with no fields of its own, so one instance can serve any activity; every concrete
 * screen type and class name comes from the subclass.
 */
public abstract class ZmsgNavigationHelper implements LifecycleListener {

    /**
     * Empty hook for the outcome of sending a message, a reply or a local file; the base does
     * nothing, so a call has no effect unless a subclass overrides it.
     */
    public void onSendMessageResult(
            @Nullable ZMActivity zmActivity,
            @Nullable String messageID,
            @Nullable String replyMessageID,
            boolean isReply,
            @Nullable String threadID,
            @Nullable String localFileID,
            @Nullable String localFilePath,
            @Nullable String localFileSrc,
            @Nullable String localFileOriginPath,
            long localFileSize,
            boolean success) {

    }

    /**
     * May return null, in which case createChatInputFragment returns null without building any
     * arguments.
     */
    @Nullable
    public abstract MMChatInputFragment createChatInput();

    /**
     * The returned bundle is written into by createChatInputFragment, so it must be a fresh
     * mutable bundle that belongs to the new fragment.
     */
    @NonNull
    public abstract Bundle createChatInputArgs(@Nullable Intent intent);

    @NonNull
    public abstract TabletChatFragment createTabletChatFragment(@Nullable String sessionId, @Nullable String messageId);

    @Nullable
    public MMChatInputFragment createChatInputFragment(@Nullable Intent intent,
            @Nullable String sessionId,
            @Nullable String threadId,
            @Nullable String defaultMessage) {
        // The fragment is created first so that a null result skips the argument work entirely.
        MMChatInputFragment chatInputFragment = createChatInput();
        if (chatInputFragment == null) {
            return null;
        }

        Bundle args = createChatInputArgs(intent);
        // Written after the subclass builds its bundle, so the key, spelled as it stands, is
        // always false here whatever createChatInputArgs put under it.
        args.putBoolean("enabale_send_to", false);
        // Session, thread and default text also overwrite any same-named keys from the
        // intent-derived bundle; null values are stored as null entries rather than omitted.
        args.putString("sessionId", sessionId);
        args.putString("threadId", threadId);
        args.putString("defaultMessage", defaultMessage);
        chatInputFragment.setArguments(args);

        return chatInputFragment;
    }

    @NonNull
    public abstract MMTranslationActionBottomSheetFragment createTranslationSheet();

    @NonNull
    public abstract MessageListBaseFragment createMessageView();

    @NonNull
    public MessageListBaseFragment createReactionMenu(@NonNull MessageListBaseFragment.ReactionContextMenuBuilder reactionContextMenuBuilder) {
        // A fresh message view from the subclass with the menu builder attached; it is not shown
        // here, and showReactionMenu is the caller that displays it.
        MessageListBaseFragment fragment = createMessageView();
        fragment.setMenuBuilder(reactionContextMenuBuilder);
        return fragment;
    }

    @Nullable
    public abstract PreviewGroupFragment createPreviewView(@NonNull String sessionId, @NonNull String messageId, @NonNull IMProtos.PrevewGroupInfo groupInfo);

    /**
     * 显示对应附件文件界面
     *
     * @param zmActivity activity
     * @param fileId     文件id
     * @param requestId  请求id
     */
    public void showFileViewer(@NonNull final ZMActivity zmActivity, @Nullable final String fileId, int requestId) {
        // Only the file id travels; requestId becomes the request code of the launched viewer
        // activity.
        Bundle bundle = BundleFactory.create("fileID", fileId);
        SimpleActivity.show(zmActivity, getFileViewerClassName(), bundle, requestId, true, 0);
    }

    @NonNull
    public abstract String getFileViewerClassName();

    /**
     * Opens the file viewer on the file at fileIndex of the message; with singleFile the viewer shows only the file
     * fileId, else the files of the whole message. The viewer finds the message by its session and id, so the thread
     * and its time are not passed on.
     */
    public void openFileViewer(@Nullable ZMActivity zmActivity, @Nullable String sessionId, @Nullable String messageId,
            @Nullable String threadId, long threadTime, @Nullable String fileId, int fileIndex, boolean singleFile) {
        // Without an activity or a message id the viewer could not locate the message, so the call
        // returns silently.
        if (zmActivity == null || StringUtils.isEmpty(messageId)) {
            return;
        }
        Bundle bundle = BundleUtils.createBundle("messageID", messageId, "sessionID", sessionId);
        // The int index is widened and stored as a long, the same type the other file viewer entry
        // points use for this key.
        bundle.putLong("fileIndex", fileIndex);
        // The single-file restriction needs both the flag and a non-empty id; if either is missing
        // the key is left out and the viewer gets the whole message's files.
        if (singleFile && !StringUtils.isEmpty(fileId)) {
            bundle.putString("fileID", fileId);
        }
        bundle.putBoolean("fromSearchEntrance", false);
        SimpleActivity.show(zmActivity, getFileViewerClassName(), bundle, 0, true, 0);
    }


    /**
     * 显示对应附件和路径界面
     *
     * @param zmActivity activity
     * @param messageId  消息id
     * @param requestId  请求id
     */
    public void showFileViewerWithInfo(@Nullable final ZMActivity zmActivity,
            @Nullable String sessionId,
            @Nullable String messageId,
            @Nullable String messageXmppId,
            MMContentFileViewerFragment.ContentInfo messageInfo,
            int requestId) {
        // Silently does nothing without a message id or an activity.
        if (StringUtils.isEmpty(messageId) || zmActivity == null) {
            return;
        }

        Bundle bundle = BundleUtils.createBundle("messageID", messageId, "sessionID", sessionId);
        bundle.putString("messageXmppID", messageXmppId);
        // The content info is passed as a Parcelable and may be null, which the bundle stores as a
        // null entry.
        bundle.putParcelable("content_info", messageInfo);

        SimpleActivity.show(zmActivity, getFileViewerClassName(), bundle, requestId, true, 0);
    }

    /**
     * 显示搜索界面
     *
     * @param zmActivity activity
     */
    public void showMessageSearch(@NonNull final ZMActivity zmActivity) {
        // The search screen gets an empty bundle and request code 0, so no result is routed back
        // to a specific request.
        Bundle bundle = new Bundle();
        SimpleActivity.show(zmActivity, getMessageSearchClassName(), bundle, 0, true, 0);
    }

    @NonNull
    public abstract String getMessageSearchClassName();

    /**
     * 显示分享界面
     */
    public void showShareChooser(FragmentManager fm,
            ArrayList<String> shareeJidList,
            String messageId,
            @Nullable String threadId) {
        // The message id is passed in the file id slot and the web id is empty; the thread id
        // lands in the note parameter, so a non-empty thread id is stored under "note". With an
        // empty messageId the share dialog's id check fails and nothing is shown.
        showSharePanel(fm, shareeJidList, messageId, "", threadId, null, 0);
    }


    /**
     * 显示群组成员提及界面
     *
     * @param fragment fragment
     */
    public void showMentionGroupMembers(@NonNull Fragment fragment, @Nullable String groupId, @Nullable String gMemberOption) {
        // The device class is read from the application instance, not from the fragment's context.
        if (ZmDeviceUtils.isTabletNew(ZmBaseApplication.getInstance())) {
            // Only a FragmentManagerProvider can supply that manager. Any other fragment is reported
            // as a ClassCastException and nothing is shown.
            if (fragment instanceof FragmentManagerProvider) {
                // The manager type passed here is the one the provider is asked for; the dialog is
                // shown on whatever manager it returns.
                FragmentManager fragmentManager = ((FragmentManagerProvider) fragment).getFragmentManagerByType(1);
                // The dialog is created before the check because its runtime class name is used as
                // the tag for both shouldShow and showNow.
                BaseTabletSettingsDialog dialog = createSettingsFragment();
                // Gated by BaseDialogFragment.shouldShow on the dialog's class-name tag with no
                // argument bundle; if it declines, the created dialog is dropped unused.
                if (BaseDialogFragment.shouldShow(fragmentManager, dialog.getClass().getName(), null)) {
                    Bundle bundle;
                    bundle = BaseSettingsFragment.createArguments(groupId, gMemberOption);
                    dialog.setArguments(bundle);
                    dialog.showNow(fragmentManager, dialog.getClass().getName());
                }

            } else {
                ErrorReporter.logThrowable(new ClassCastException("showMentionGroupMembers"));
            }

        } else {
            // Phone path: the same group arguments go to an activity launched from the fragment
            // with request code 0.
            Bundle bundle = BaseSettingsFragment.createArguments(groupId, gMemberOption);
            SimpleActivity.show(fragment, getMentionGroupClassName(), bundle, 0);
        }
    }

    @NonNull
    public abstract BaseTabletSettingsDialog createSettingsFragment();

    @NonNull
    public abstract String getMentionGroupClassName();

    /**
     * 显示会议界面
     */
    public void showMeeting(@Nullable ZMActivity zmActivity, @Nullable MessageItem messageItem) {
        // Needs both an activity and a message item; either being null ends the call with nothing
        // shown.
        if (zmActivity == null || messageItem == null) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("sessionID", messageItem.sessionId);
        bundle.putString("messageID", messageItem.messageId);
        // Meeting info is optional; without it only the session and message ids are sent and the
        // topic and meeting id keys are absent.
        MeetingInfo meetingInfo = messageItem.getMeetingInfo();
        if (meetingInfo != null) {
            bundle.putString("meetingTopic", meetingInfo.topic);
            bundle.putString("meetingID", meetingInfo.id);
        }

        SimpleActivity.show(zmActivity, getMeetingClassName(), bundle, 0);
    }

    @NonNull
    public abstract String getMeetingClassName();

    /**
     * 显示会议dialog
     */
    public void showMeetingDialog(@Nullable FragmentManager fragmentManager, @NonNull MessageItem messageItem) {
        // The check runs before the fragment is created and uses MeetingFragment's own class name
        // as the tag, so the tag stays the same whatever subclass createMeetingFragment returns.
        if (BaseDialogFragment.shouldShow(fragmentManager, MeetingFragment.class.getName(), null)) {
            MeetingFragment fragment = createMeetingFragment();
            Bundle bundle = new Bundle();

            bundle.putString("sessionID", messageItem.sessionId);
            bundle.putString("messageID", messageItem.messageId);
            MeetingInfo meetingInfo = messageItem.getMeetingInfo();
            if (meetingInfo != null) {
                bundle.putString("meetingTopic", meetingInfo.topic);
                bundle.putString("meetingID", meetingInfo.id);
            }

            fragment.setArguments(bundle);
            fragment.showNow(fragmentManager, MeetingFragment.class.getName());
        }
    }

    @NonNull
    public abstract MeetingFragment createMeetingFragment();

    /**
     * 显示会议详情
     * <p>
     * 非平板时通过Activity显示，平板时以对话框显示
     */
    public void showMeetingDetail(@NonNull ZMActivity zmActivity,
            @NonNull FragmentManagerProvider fragmentManagerProvider,
            @Nullable MessageItem messageItem) {
        // A null item ends the call on both device paths.
        if (messageItem == null) {
            return;
        }

        // Here the device class is read from the activity passed in.
        if (ZmDeviceUtils.isTabletNew(zmActivity)) {
            FragmentManager fragmentManager = fragmentManagerProvider.getFragmentManagerByType(1);
            // On a tablet a missing manager means nothing is shown at all; there is no fallback to
            // the activity path.
            if (fragmentManager != null) {
                MeetingDetailFragment fragment = createMeetingDetailFragment();
                if (BaseDialogFragment.shouldShow(fragmentManager, fragment.getClass().getName(), null)) {
                    Bundle bundle = new Bundle();

                    bundle.putString("sessionID", messageItem.sessionId);
                    bundle.putString("messageID", messageItem.messageId);

                    MeetingInfo meetingInfo = messageItem.getMeetingInfo();
                    if (meetingInfo != null) {
                        bundle.putString("meetingID", meetingInfo.id);
                        bundle.putString("meetingTopic", meetingInfo.topic);
                        // Unlike showMeeting, the detail screen also receives the participant
                        // count, written only when meeting info exists.
                        bundle.putInt("meetingParticipantsCount", meetingInfo.participantsCount);
                    }

                    fragment.setArguments(bundle);
                    fragment.showNow(fragmentManager, fragment.getClass().getName());
                }
            }

        } else {
            // Phone path builds the same keys as the tablet dialog and launches the detail
            // activity with request code 0.
            Bundle bundle = new Bundle();
            bundle.putString("sessionID", messageItem.sessionId);
            bundle.putString("messageID", messageItem.messageId);

            MeetingInfo meetingInfo = messageItem.getMeetingInfo();
            if (meetingInfo != null) {
                bundle.putString("meetingID", meetingInfo.id);
                bundle.putString("meetingTopic", meetingInfo.topic);
                bundle.putInt("meetingParticipantsCount", meetingInfo.participantsCount);
            }

            SimpleActivity.show(zmActivity, getMeetingDetailClassName(), bundle, 0);
        }
    }

    @NonNull
    public abstract MeetingDetailFragment createMeetingDetailFragment();

    @NonNull
    public abstract String getMeetingDetailClassName();

    /**
     * 显示对应附件文件信息界面
     *
     * @param zmActivity activity
     * @param fileId     文件id
     * @param requestId  请求id
     */
    public void showFileInfo(@Nullable final ZMActivity zmActivity,
            @Nullable String sessionId,
            @Nullable String messageId,
            @Nullable String messageXmppId,
            long fileIndex,
            @Nullable String fileId,
            int requestId) {
        // The non-search variant of showFileDetail: fromSearchEntrance is fixed to false.
        showFileDetail(zmActivity, sessionId, messageId, messageXmppId, fileIndex, fileId, requestId, false);
    }

    public abstract void showFileDetail(@Nullable final ZMActivity zmActivity,
            @Nullable String sessionId,
            @Nullable String messageId,
            @Nullable String messageXmppId,
            long fileIndex,
            @Nullable String fileId,
            int requestId,
            boolean fromSearchEntrance);


    /**
     * 显示中转分享
     *
     * @param fragmentManager fragmentManager
     * @param sharees         share list
     * @param fileId          file id
     * @param webId           file web id
     * @param note            note
     * @param targetFragment  target fragment
     * @param requestCode     request code
     */
    public void showSharePanel(@Nullable FragmentManager fragmentManager,
            @Nullable ArrayList<String> sharees,
            @Nullable String fileId,
            @Nullable String webId,
            @Nullable String note,
            @Nullable Fragment targetFragment,
            int requestCode) {
        // The xmpp id and session id are passed as empty strings, so the share dialog only opens
        // when fileId or webId is non-empty.
        showFileShareDialog(fragmentManager, sharees, fileId, webId, "", "", note, targetFragment, requestCode);
    }


    /**
     * 显示文件分享对话框
     */
    public void showFileShareDialog(@Nullable FragmentManager fragmentManager,
            @Nullable ArrayList<String> sharees,
            @Nullable String fileId,
            @Nullable String webId,
            @Nullable String xmppId,
            @Nullable String sessionId,
            @Nullable String note,
            @Nullable Fragment targetFragment,
            int requestCode) {
        // No manager means nothing to show on; return before any fragment is built.
        if (fragmentManager == null) {
            return;
        }

        // An empty recipient list is treated like a missing one.
        if (sharees == null || sharees.size() == 0) {
            return;
        }

        // 需要 fileId 或 webId，或者同时有 xmppId 和 sessionId
        if (StringUtils.isEmpty(fileId) && StringUtils.isEmpty(webId)
                && (StringUtils.isEmpty(xmppId) || StringUtils.isEmpty(sessionId))) {
            // For example, fileId null, webId "", xmppId "x" and sessionId "" fail every
            // alternative, so the method returns here.
            return;
        }

        FileShareFragment fileShareFragment = createFileShareFragment();
        // The file id and web id go in under "fileId" and "wblink"; either may be empty once the
        // check above has passed.
        Bundle bundle = BundleUtils.createBundle("fileId", fileId, "wblink", webId);
        bundle.putStringArrayList("sharee", sharees);

        // Xmpp and session ids are always written, even when empty, unlike the note below.
        bundle.putString("xmppid", xmppId);
        bundle.putString("sessionid", sessionId);

        // The note is omitted when empty, so the dialog sees a missing key rather than "".
        if (!StringUtils.isEmpty(note)) {
            bundle.putString("note", note);
        }
        fileShareFragment.setArguments(bundle);
        // The target fragment and request code let the share dialog report back to the caller;
        // with no target none is set.
        if (targetFragment != null) {
            fileShareFragment.setTargetFragment(targetFragment, requestCode);
        }
        // Shown with show, not showNow, so the transaction commits later; the tag is
        // FileShareFragment's class name.
        fileShareFragment.show(fragmentManager, FileShareFragment.class.getName());
    }

    @NonNull
    public abstract FileShareFragment createFileShareFragment();

    /**
     * 显示分享到聊天对话框
     */
    public void showShareToChat(@Nullable FragmentManager fragmentManager,
            @Nullable ArrayList<String> sharees,
            @Nullable String xmppId,
            @Nullable String sessionId,
            @Nullable String note,
            @Nullable Fragment targetFragment,
            int requestCode) {
        if (fragmentManager == null) {
            return;
        }

        if (sharees == null || sharees.size() == 0) {
            return;
        }

        // This dialog has no file or web id alternative, so both the xmpp id and the session id
        // are required.
        if (StringUtils.isEmpty(xmppId) || StringUtils.isEmpty(sessionId)) {
            return;
        }

        AttachmentFragment attachmentFragment = createAttachmentFragment();
        Bundle bundle = new Bundle();

        bundle.putStringArrayList("sharee", sharees);
        bundle.putString("xmppid", xmppId);
        bundle.putString("sessionid", sessionId);

        if (!StringUtils.isEmpty(note)) {
            bundle.putString("note", note);
        }
        attachmentFragment.setArguments(bundle);
        if (targetFragment != null) {
            attachmentFragment.setTargetFragment(targetFragment, requestCode);
        }
        // The tag comes from the subclass through getShareDialogClassName instead of the
        // fragment's class.
        attachmentFragment.show(fragmentManager, getShareDialogClassName());
    }

    @NonNull
    public abstract AttachmentFragment createAttachmentFragment();

    @NonNull
    public abstract String getShareDialogClassName();

    /**
     * 显示图片预览页面
     *
     * @param context     context
     * @param sessionId   session id
     * @param messageId   message id
     * @param imageUrls   图片地址数组
     * @param defaultSeek 默认打开索引
     */
    public void showImagePreview(@Nullable Context context,
            @Nullable String sessionId,
            @Nullable String messageId,
            @Nullable ArrayList<String> imageUrls,
            int defaultSeek) {
        // Without a context no intent can be built.
        if (context == null) {
            return;
        }

        // Nothing is shown when there are no URLs or when either id is empty.
        if (CollectionUtils.isEmpty(imageUrls) || StringUtils.isEmpty(sessionId) || StringUtils.isEmpty(messageId)) {
            return;
        }

        Intent intent = new Intent(context, getImageListActivityClass());
        intent.putExtra("session_id", sessionId);
        intent.putExtra("message_id", messageId);
        intent.putStringArrayListExtra("url_imgs", imageUrls);
        // defaultSeek is passed unchanged with no range check against the URL list size.
        intent.putExtra("url_index", defaultSeek);
        // The activity is started through ActivityUtils.safeStartActivityFromContext rather than
        // context.startActivity directly.
        ActivityUtils.safeStartActivityFromContext(context, intent);
    }

    /**
     * 显示图片列表，从默认第一张开始
     */
    public void showImageList(@Nullable Context context,
            @Nullable String sessionId,
            @Nullable String xmppId,
            @Nullable List<MessageItem> itemList) {
        // Starts from the first image by passing file index 0.
        showImageListAt(context, sessionId, xmppId, 0L, itemList);
    }

    /**
     * 图片预览加载，支持从fileIndex这个image开始加载和预览
     */
    public void showImageListAt(@Nullable Context context,
            @Nullable String sessionId,
            @Nullable String xmppId,
            long fileIndex,
            @Nullable List<MessageItem> itemList) {
        if (context == null) {
            return;
        }

        // Session id, xmpp id and the item list must all be present; empty strings pass this null
        // check.
        if (sessionId == null || itemList == null || xmppId == null) {
            return;
        }

        // Builds a new list, leaving the caller's list unchanged.
        ArrayList<MessageItem> filteredList = new ArrayList<>();
        for (MessageItem item : itemList) {
            String sid = item.xmppId;
            String msgId = item.sessionId;
            // Items with an empty xmppId or sessionId field, or marked hidden, are skipped.
            if (StringUtils.isEmpty(sid) || StringUtils.isEmpty(msgId) || item.hidden) {
                continue;
            }

            // 该消息类型只保留以下几种文件类型
            if (item.messageType == 5061) {
                int threadState = item.fileType;
                // For items of the message type checked above, only the three listed file types
                // pass; any other file type is dropped before the preview test.
                if (threadState != 60 && threadState != 59 && threadState != 41) {
                    continue;
                }
            }

            // The final gate: only previewable items reach the image list.
            if (item.isPreviewable()) {
                filteredList.add(item);
            }
        }

        // The list is handed over through a static map under a random UUID rather than in the
        // intent; only the key travels as "holder_key", and the receiving activity must look it up
        // there. An empty filtered list is still stored and the activity still starts.
        String storeKey = UUID.randomUUID().toString();
        MMImageListActivity.DataHolder.dataMap.put(storeKey, filteredList);

        Intent intent = new Intent(context, getImageListActivityClass());
        intent.putExtra("session_id", sessionId);
        // The xmpp id is sent under the "message_id" key.
        intent.putExtra("message_id", xmppId);
        intent.putExtra("fileIndex", fileIndex);
        intent.putExtra("holder_key", storeKey);
        ActivityUtils.safeStartActivityFromContext(context, intent);
    }

    public abstract Class<?> getImageListActivityClass();

    /**
     * 显示群组文件list
     *
     * @param fragment  fragment
     * @param sessionId session id
     * @param messageId message id
     * @param xmppId    xmpp id
     * @param position  位置索引
     * @param fileId    file id
     * @param code      请求id
     * @param options   可选参数
     */
    public void showMessageFileInFragment(@Nullable Fragment fragment,
            String sessionId,
            String messageId,
            String xmppId,
            long position,
            String fileId,
            int code,
            @Nullable Bundle options) {
        // A null fragment means there is nothing to launch from.
        if (fragment == null) {
            return;
        }

        Bundle bundle = BundleUtils.createBundle("messageID", messageId, "sessionID", sessionId);
        bundle.putString("messageXmppID", xmppId);
        // The position is sent as the file index of the message.
        bundle.putLong("fileIndex", position);

        // An empty file id is left out so the viewer falls back to the message and index.
        if (!StringUtils.isEmpty(fileId)) {
            bundle.putString("fileID", fileId);
        }

        bundle.putBoolean("fromSearchEntrance", false);
        if (options != null) {
            // Options are merged last, so any key in them, including fromSearchEntrance, overrides
            // the values set above.
            bundle.putAll(options);
        }
        // Launched from the fragment so the result is delivered to it under the given code.
        SimpleActivity.show(fragment, getFileViewerClassName(), bundle, code, true, 1);
    }

    /**
     * 支持直接显示单个文件
     *
     * @param fragment     fragment
     * @param fileId       file id
     * @param code         请求code
     * @param extraOptions 拓展参数
     */
    public void showFileInFragment(@Nullable Fragment fragment,
            @Nullable String sessionId,
            @Nullable String fileId,
            int code,
            @Nullable Bundle extraOptions) {
        // Extra options are merged after the file and session ids, so they may replace either of
        // them.
        Bundle bundle = BundleUtils.createBundle("fileID", fileId, "sessionID", sessionId);
        if (extraOptions != null) {
            bundle.putAll(extraOptions);
        }
        SimpleActivity.show(fragment, getFileViewerClassName(), bundle, code, true, 0);
    }

    /**
     * 平板上显示聊天对话框
     *
     * @param fragmentManager fragmentManager
     * @param requestCode     请求id
     */
    public void showTabletChats(@Nullable FragmentManager fragmentManager,
            @Nullable String options,
            @Nullable String fileId,
            boolean isGroupChat,
            String messageItemId,
            int requestCode) {
        // Created before the check because its runtime class name is the tag.
        TabletDialogFragment fragment = createChatsFragment();

        if (BaseDialogFragment.shouldShow(fragmentManager, fragment.getClass().getName(), null)) {
            // The request code travels inside the dialog's arguments instead of through a target
            // fragment.
            Bundle bundle = TabletDialogFragment.createArguments(options, fileId, isGroupChat, messageItemId, requestCode);
            fragment.setArguments(bundle);
            fragment.showNow(fragmentManager, fragment.getClass().getName());
        }
    }

    @NonNull
    public abstract TabletDialogFragment createChatsFragment();

    /**
     * 显示群组搜索结果
     *
     * @param fragment fragment
     * @param groupId  group id
     * @param fileId   file id
     * @param code     请求code
     */
    public void showSearchResult(Fragment fragment, String groupId, @Nullable String fileId, boolean showPanel, int code) {
        // Arguments come from TabletBaseFragment.createArguments and the activity is launched from
        // the fragment with the given request code.
        Bundle bundle = TabletBaseFragment.createArguments(groupId, fileId, showPanel);

        SimpleActivity.show(fragment, getSearchFragmentClassName(), bundle, code);
    }

    @NonNull
    public abstract String getSearchFragmentClassName();

    /**
     * 显示安排会议界面
     */
    public void showScheduleMeeting(@Nullable Fragment fragment, @NonNull ScheduleMeetingBean scheduleMeetingBean, int code) {
        // A null fragment ends the call on both device paths.
        if (fragment == null) {
            return;
        }

        // Phone path: the bean is passed as a Serializable to an activity launched from the
        // fragment.
        if (!ZmDeviceUtils.isTabletNew(ZmBaseApplication.getInstance())) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("schedule_meeting_bean", scheduleMeetingBean);
            SimpleActivity.show(fragment, getScheduleMeetingClassName(), bundle, code, false, 1);

        } else {
            // Tablet path: the dialog is shown on the fragment's parent manager, not on its child
            // manager.
            FragmentManager fragmentManager = fragment.getParentFragmentManager();
            MessageBaseFragment messageBaseFragment = createScheduleMeetingFragment();
            if (BaseDialogFragment.shouldShow(fragmentManager, messageBaseFragment.getClass().getName(), null)) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("schedule_meeting_bean", scheduleMeetingBean);
                // A dialog gives no activity result, so the request code is sent in the arguments
                // for the fragment to report its result with.
                bundle.putInt("fragment_result_request_code", code);
                messageBaseFragment.setArguments(bundle);
                messageBaseFragment.showNow(fragmentManager, messageBaseFragment.getClass().getName());
            }
        }
    }

    @NonNull
    public abstract MessageBaseFragment createScheduleMeetingFragment();

    @NonNull
    public abstract String getScheduleMeetingClassName();

    /**
     * 创建附件列表
     *
     * @param sessionId session id
     * @param messageId message id
     */
    public abstract FileListFragment createFileListFragment(
            @Nullable String sessionId,
            @Nullable String messageId,
            long fileIndex);

    @NonNull
    public MessageListBaseFragment createMessageFileList(@Nullable String sessionId, String messageId, long fileIndex) {
        // Returns the subclass's FileListFragment as its MessageListBaseFragment supertype.
        return createFileListFragment(sessionId, messageId, fileIndex);
    }

    /**
     * 创建对应的dialog
     */
    public abstract MMMessageDialog createDialogFor(@NonNull MMDialogBuilder builder);

    /**
     * 创建统一的弹窗
     */
    @NonNull
    public MMMessageDialog createDialog(@NonNull MMMessageDialog.Builder builder) {
        // The inner MMDialogBuilder drives the whole build; the subclass makes the dialog from it.
        MMDialogBuilder mmDialogBuilder = builder.getDialogBuilder();
        MMMessageDialog dialog = createDialogFor(mmDialogBuilder);
        // The builder is linked back to its dialog before the cancelable flag is copied onto the
        // dialog.
        mmDialogBuilder.setDialog(dialog);
        dialog.setCancelable(mmDialogBuilder.isCancelable());

        return dialog;
    }

    /**
     * 显示表情上下文菜单
     */
    @NonNull
    public MessageListBaseFragment showReactionMenu(@Nullable FragmentManager manager, @NonNull MessageListBaseFragment.ReactionContextMenuBuilder builder) {
        // Created through createReactionMenu so the builder is attached before showMenu runs; the
        // fragment is returned so the caller can dismiss it later.
        MessageListBaseFragment fragment = createReactionMenu(builder);
        fragment.showMenu(manager);

        return fragment;
    }

    /**
     * 创建图片预览页面
     */
    @NonNull
    public PhotoPagerFragment createPhotoPager(@NonNull List<PhotoInfo> photoInfoList,
            int position,
            @NonNull List<PhotoInfo> selectedPhotoList,
            @Nullable List<PhotoInfo> faceDetails,
            boolean enableSelect,
            int MAX_IMAGE_COUNT,
            boolean isSelfDestroy,
            boolean showOriginMenu,
            @Nullable String extra) {
        // All pager options go through PhotoPagerFragment.createBundle before the subclass
        // fragment exists.
        Bundle bundle = PhotoPagerFragment.createBundle(photoInfoList, position, selectedPhotoList, faceDetails, enableSelect, MAX_IMAGE_COUNT, isSelfDestroy, showOriginMenu, extra);

        PhotoPagerFragment fragment = createPhotoPagerFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * 相册
     */
    @NonNull
    public PhotoPickerFragment createPhotoPicker(boolean onlyGif, boolean enableOriginal, boolean normalUriNeeded, int MAX_IMAGE_COUNT, int scene, @Nullable ArrayList<PhotoInfo> photoList, boolean notCancelable, boolean disableEditAndDestroyMode, @Nullable String imei) {
        // Picker options are packed by PhotoPickerFragment.createBundle and then set on the
        // subclass's fragment.
        Bundle bundle = PhotoPickerFragment.createBundle(onlyGif, enableOriginal, normalUriNeeded, MAX_IMAGE_COUNT, scene, photoList, notCancelable, disableEditAndDestroyMode, imei);

        PhotoPickerFragment fragment = createPhotoPickerFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @NonNull
    public abstract PhotoPagerFragment createPhotoPagerFragment();

    @NonNull
    public abstract PhotoPickerFragment createPhotoPickerFragment();

    /**
     * 选择图片
     */
    public void startPhotoPick(@NonNull PhotoPickerUtils.PhotoPickStarter starter, @NonNull Fragment fragment, int requestCode) {
        // The starter does the launch; this class only supplies the picker class from the
        // subclass.
        starter.start(fragment, requestCode, getPhotoPickerClass());
    }

    @NonNull
    public abstract Class<?> getPhotoPickerClass();

    /**
     * 显示通用对话框
     */
    public void showSimpleDialog(@NonNull Fragment instance, @Nullable String msg, boolean cancelable) {
        SimpleDialogFragment dlg = createSimpleDialog();
        // The dialog fragment itself is always made cancelable here; the cancelable parameter
        // reaches the dialog only through its arguments.
        dlg.setCancelable(true);
        dlg.setArguments(SimpleDialogFragment.createArguments(msg, cancelable));

        // Shown on the fragment's getFragmentManager with the dialog's class name as tag.
        dlg.show(instance.getFragmentManager(), dlg.getClass().getName());
    }

    @NonNull
    public abstract SimpleDialogFragment createSimpleDialog();

    /**
     * 安全提示弹窗
     */
    public void showAlertDialog(@NonNull Context context,
            @Nullable String messageId,
            @Nullable String fileName,
            long fileSize,
            @Nullable String localFilePath,
            @Nullable String srcPath,
            @Nullable String zoomFileId,
            boolean isPreview) {
        // Only a ZMActivity context supplies a fragment manager; for any other context the call
        // returns without showing anything.
        FragmentManager fragmentManager = null;
        if (context instanceof ZMActivity) {
            fragmentManager = ((ZMActivity) context).getSupportFragmentManager();
        }

        if (fragmentManager == null) {
            return;
        }

        BaseDownloadFileUnTrustDialog dialog = createAlertDialog();
        // All file details are packed by the dialog's own createArguments, including whether this
        // is a preview.
        Bundle bundle = BaseDownloadFileUnTrustDialog.createArguments(messageId, fileName, fileSize, localFilePath, srcPath, zoomFileId, isPreview);

        dialog.setArguments(bundle);
        dialog.show(fragmentManager, dialog.getClass().getName());
    }

    @NonNull
    public abstract BaseDownloadFileUnTrustDialog createAlertDialog();

    /**
     * 查找已经显示的不受支持表情的dialog
     */
    @Nullable
    public UnSupportEmojiDialog findUnSupportEmojiDialog(@NonNull ZMActivity context) {
        // Finds the dialog by its class-name tag in the activity's support manager.
        FragmentManager manager = context.getSupportFragmentManager();
        Fragment dialogFragment = manager.findFragmentByTag(UnSupportEmojiDialog.class.getName());
        // Returns null both when nothing has that tag and when the tagged fragment is of another
        // type.
        if (dialogFragment instanceof UnSupportEmojiDialog) {
            return (UnSupportEmojiDialog) dialogFragment;
        }
        return null;
    }

    /**
     * 检测dialog是否展示
     */
    public boolean hasUnSupportEmojiDialog(@NonNull ZMActivity context) {
        // True only while a dialog of this type is attached under its tag.
        return findUnSupportEmojiDialog(context) != null;
    }


    public void showUnSupportEmojiDialog(@Nullable ZMActivity zmActivity) {
        // The stored count is read with a default of 0, so with no stored value the check passes.
        if (PreferenceUtil.readIntValue("un_support_emoji_dialog_show_times", 0) >= 0) {
            if (zmActivity != null) {
                EventTaskManager eventTaskManager = zmActivity.getEventTaskManager();
                if (eventTaskManager != null) {
                    // Posted as a unique task keyed by the dialog's class name on the activity's
                    // event task manager, so it runs when that manager delivers it rather than
                    // immediately.
                    eventTaskManager.postUnique(UnSupportEmojiDialog.class.getName(), new EventRunnable() {
                        @Override
                        public void run(@NonNull EventInfo eventInfo) {
                            // The task receives the EventInfo it runs with; only a ZMActivity can
                            // host the dialog, and anything else is logged.
                            if (eventInfo instanceof ZMActivity) {
                                ZMActivity zmActivity = (ZMActivity) eventInfo;
                                // Checked again at run time, since a dialog may have been shown
                                // between posting and running.
                                if (findUnSupportEmojiDialog(zmActivity) != null) {
                                    return;
                                }
                                // The preference is re-read at run time as well, with the same
                                // default of 0.
                                if (PreferenceUtil.readIntValue("un_support_emoji_dialog_show_times", 0) >= 0) {
                                    UnSupportEmojiDialog dialog = createEmojiDialog();
                                    dialog.setArguments(new Bundle());
                                    dialog.show(zmActivity.getSupportFragmentManager(), UnSupportEmojiDialog.class.getName());
                                }
                            } else {
                                ErrorReporter.logNullPointer("UnSupportEmojiDialog :: show");
                            }
                        }
                    });
                }
            }
        }
    }

    @NonNull
    public abstract UnSupportEmojiDialog createEmojiDialog();

    /**
     * 创建附件查看页面，带附件位置和内容信息
     */
    @NonNull
    public Fragment createContentFileViewer(@Nullable String messageId,
            @Nullable String sessionId,
            long fileIndex,
            @Nullable String messageXmppId,
            MMContentFileViewerFragment.ContentInfo contentInfo) {
        // The message, session, index, xmpp id and content info all go into one bundle for the
        // viewer.
        Bundle bundle = BundleUtils.createBundle("messageID", messageId, "sessionID", sessionId);
        bundle.putLong("fileIndex", fileIndex);
        bundle.putString("messageXmppID", messageXmppId);
        bundle.putParcelable("content_info", contentInfo);

        Fragment fragment = createFileViewer();
        fragment.setArguments(bundle);

        return fragment;
    }

    @NonNull
    public MMContentFileViewerFragment createFileViewerFragment(@Nullable String sessionId, @Nullable String webFileId) {
        Bundle bundle = new Bundle();
        // The session id is omitted when empty; the web file id is written even when null.
        if (!StringUtils.isEmpty(sessionId)) {
            bundle.putString("sessionID", sessionId);
        }

        bundle.putString("zoomFileWebId", webFileId);
        MMContentFileViewerFragment fragment = createFileViewer();
        fragment.setArguments(bundle);

        return fragment;
    }

    @NonNull
    public abstract MMContentFileViewerFragment createFileViewer();

    /**
     * 创建附件查看页面
     */
    @NonNull
    public Fragment createFileFragment(@Nullable String sessionId, @Nullable String chatSessionId, @Nullable String fileId, long fileIndex, @Nullable String messageId) {
        // The sessionId parameter is stored under "messageID" and chatSessionId under "sessionID",
        // while messageId goes under "messageXmppID".
        Bundle bundle = BundleUtils.createBundle("messageID", sessionId, "sessionID", chatSessionId);
        bundle.putString("fileID", fileId);
        bundle.putLong("fileIndex", fileIndex);
        bundle.putString("messageXmppID", messageId);

        Fragment fragment = createFileViewer();
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * 创建附件查看页面，fileId为空时不传入
     */
    @NonNull
    public Fragment createFileMessageFragment(@Nullable String messageServerId, @Nullable String sessionId, @Nullable String fileId, @Nullable String messageId) {
        Bundle bundle = BundleUtils.createBundle("messageID", messageServerId, "sessionID", sessionId);
        // An empty file id is left out, so the viewer is not restricted to a single file.
        if (!StringUtils.isEmpty(fileId)) {
            bundle.putString("fileID", fileId);
        }
        bundle.putString("messageXmppID", messageId);

        Fragment fragment = createFileViewer();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 按文件名直接显示
     */
    public void showFileByName(@NonNull final ZMActivity zmActivity, String filename, int requestId) {
        // Only the file name travels; the target activity comes from getFileNameViewerClassName.
        Bundle bundle = BundleFactory.create("filename", filename);
        SimpleActivity.show(zmActivity, getFileNameViewerClassName(), bundle, requestId, true, 0);
    }

    @NonNull
    public abstract String getFileNameViewerClassName();

    /**
     * Opens a chat file in the online document viewer app (its app id and home url from the
     * engine's viewer config).
     */
    public abstract void openOnlineDocumentViewer(@NonNull ZMActivity activity,
            @Nullable String viewerAppId,
            @Nullable String viewerHomeUrl,
            boolean isSender,
            @Nullable String fileId,
            @Nullable String sessionId,
            @Nullable String msgGuid,
            @Nullable String messageId,
            @Nullable String appId,
            long fileIndex,
            boolean isFromOutside);

    /**
     * Asks the user to download a file that may only be opened once downloaded.
     */
    public abstract void showFileDownloadDialog(@NonNull androidx.fragment.app.FragmentActivity activity,
            @Nullable String sessionId,
            @Nullable String msgGuid,
            long fileIndex,
            @Nullable String webFileId,
            @Nullable String fileName,
            @Nullable String ownerName,
            boolean canOpenPreview);

    /**
     * 显示提示对话框
     */
    public void showSessionDialog(@Nullable FragmentManager fm,
            @Nullable String owner,
            @Nullable String owner_global_user) {
        // Requires a manager and both owner values; a missing one ends the call.
        if (fm == null) {
            return;
        }

        if (StringUtils.isEmpty(owner) || StringUtils.isEmpty(owner_global_user)) {
            return;
        }

        // The bundle is built before the check because shouldShow receives it along with the tag.
        Bundle bundle = SuspiciousLinkAlertDialog.createArguments(owner, owner_global_user);

        if (BaseDialogFragment.shouldShow(fm, SuspiciousLinkAlertDialog.class.getName(), bundle)) {
            // The fragment is created only after shouldShow passes, and the same bundle is set on
            // it.
            SuspiciousLinkAlertDialog fragment = createSessionDialogFragment();
            fragment.setArguments(bundle);
            fragment.showNow(fm, SuspiciousLinkAlertDialog.class.getName());
        }
    }

    @NonNull
    public abstract SuspiciousLinkAlertDialog createSessionDialogFragment();

    /** Shows a message's context menu and returns it, so the caller can close it later. */
    @NonNull
    public MessageListBaseFragment createContextMenu(@Nullable FragmentManager manager, @NonNull MessageListBaseFragment.ReactionContextMenuBuilder builder) {
        // Delegates to showReactionMenu, so the menu is shown before it is returned.
        return showReactionMenu(manager, builder);
    }

    /** The emoji picker of a message, not shown yet. */
    @NonNull
    public Dialog createEmojiMenuDialog(@NonNull EmojiMenuDialog.Builder builder) {
        // Builds the dialog without showing it; the caller must show it.
        return builder.build();
    }
}
