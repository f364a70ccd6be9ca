/*
 * Overrides each factory and class-name method of ZmsgNavigationHelper to hand back meeting-chat
 * fragments, dialogs and activities. The shared zmsg code then opens meeting screens through this
 * one lazily created instance. Most overrides return a new object or a class name. Several build
 * argument Bundles under fixed keys that the created fragments read. A few act directly: opening
 * the file viewer through SimpleActivity, asking before a download, and opening a document viewer
 * app.
 */
package us.zoom.zmeetingmsg;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.auto.BundleUtils;
import com.belrozo.videobox.ptapp.IMProtos;

import us.zoom.module.api.meeting.IZmMeetingService;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.videomeetings.R;
import us.zoom.zmeetingmsg.fragment.MeetPhotoPickerFragment;
import us.zoom.zmeetingmsg.fragment.MeetingAttachmentFragment;
import us.zoom.zmeetingmsg.fragment.MeetingChatsDialogFragment;
import us.zoom.zmeetingmsg.fragment.MeetingDownloadFileUnTrustDialog;
import us.zoom.zmeetingmsg.fragment.MeetingFileListFragment;
import us.zoom.zmeetingmsg.fragment.MeetingFileShareFragment;
import us.zoom.zmeetingmsg.fragment.MeetingInfoDetailFragment;
import us.zoom.zmeetingmsg.fragment.MeetingInfoFragment;
import us.zoom.zmeetingmsg.fragment.MeetingMessageListFragment;
import us.zoom.zmeetingmsg.fragment.MeetingPhotoPagerFragment;
import us.zoom.zmeetingmsg.fragment.MeetingScheduleFragment;
import us.zoom.zmeetingmsg.fragment.MeetingSearchFragment;
import us.zoom.zmeetingmsg.fragment.MeetingSettingsDialog;
import us.zoom.zmeetingmsg.fragment.MeetingSimpleDialogFragment;
import us.zoom.zmeetingmsg.fragment.MeetingSuspiciousLinkAlertDialog;
import us.zoom.zmeetingmsg.fragment.MeetingTabletChatFragment;
import us.zoom.zmeetingmsg.fragment.MeetingTranslationSheetFragment;
import us.zoom.zmeetingmsg.fragment.MeetingUnSupportEmojiDialog;
import us.zoom.zmeetingmsg.model.msg.MeetMessengerProvider;
import us.zoom.zmeetingmsg.view.MeetingMessageDialog;
import us.zoom.zmeetingmsg.view.messaging.MeetingFileViewerFragment;
import us.zoom.zmsg.dialog.BaseDownloadFileUnTrustDialog;
import us.zoom.zmsg.fragment.FileListFragment;
import us.zoom.zmsg.fragment.MMChatInputFragment;
import us.zoom.zmsg.fragment.MeetingDetailFragment;
import us.zoom.zmsg.fragment.MeetingFragment;
import us.zoom.zmsg.fragment.MessageBaseFragment;
import us.zoom.zmsg.fragment.SimpleDialogFragment;
import us.zoom.zmsg.fragment.TabletChatFragment;
import us.zoom.zmsg.fragment.tablet.chats.TabletDialogFragment;
import us.zoom.zmsg.fragment.tablet.settings.BaseTabletSettingsDialog;
import us.zoom.zmsg.navigation.ZmsgNavigationHelper;
import us.zoom.zmsg.photopicker.PhotoPagerFragment;
import us.zoom.zmsg.photopicker.PhotoPickerFragment;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.translation.MMTranslationActionBottomSheetFragment;
import us.zoom.zmsg.view.SuspiciousLinkAlertDialog;
import us.zoom.zmsg.view.mm.AttachmentFragment;
import us.zoom.zmsg.view.mm.FileShareFragment;
import us.zoom.zmsg.view.mm.MMContentFileViewerFragment;
import us.zoom.zmsg.view.mm.MMDialogBuilder;
import us.zoom.zmsg.view.mm.MMMessageDialog;
import us.zoom.zmsg.view.mm.PreviewGroupFragment;
import us.zoom.zmsg.view.mm.UnSupportEmojiDialog;
import us.zoom.zmsg.view.mm.message.MessageListBaseFragment;

/**
 * The screens the in-meeting chat opens: the zmsg navigation bound to the meeting chat's
 * fragments and dialogs.
 */
public class MeetingNavigationHelper extends ZmsgNavigationHelper {

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    @Nullable
    private static MeetingNavigationHelper instance = null;

    /**
     * synchronized so two first calls at once cannot create two instances.
     */
    @NonNull
    public static synchronized MeetingNavigationHelper getInstance() {
        if (instance == null) {
            instance = new MeetingNavigationHelper();
        }
        return instance;
    }

    /**
     * Private so getInstance is the only way to obtain the helper.
     */
    private MeetingNavigationHelper() {
    }

    /** The meeting service makes the compose box of the meeting's (group) chat; null without one. */
    @Nullable
    @Override
    public MMChatInputFragment createChatInput() {
        // Without a registered meeting service the method returns null, as the override's contract
        // allows.
        IZmMeetingService service = ServiceLocator.getService(IZmMeetingService.class);
        if (service != null) {
            Object chatInputFragment = service.createChatInputFragment(true);
            // The service returns Object, so an unexpected type also leads to null instead of a
            // ClassCastException.
            if (chatInputFragment instanceof MMChatInputFragment) {
                return (MMChatInputFragment) chatInputFragment;
            }
        }
        return null;
    }

    @NonNull
    @Override
    public Bundle createChatInputArgs(@Nullable Intent intent) {
        // A null intent or one without extras gives an empty Bundle, never null.
        Bundle extras = intent == null ? null : intent.getExtras();
        // Copies the extras so arguments added later do not change the intent's own Bundle.
        return extras == null ? new Bundle() : new Bundle(extras);
    }

    @NonNull
    @Override
    public TabletChatFragment createTabletChatFragment(@Nullable String sessionId, @Nullable String messageId) {
        // Keys here are "sessionId" and "messageId"; the file screens below use "sessionID" and
        // "messageID", so each fragment must read its own spelling.
        MeetingTabletChatFragment fragment = new MeetingTabletChatFragment();
        fragment.setArguments(BundleUtils.createBundle("sessionId", sessionId, "messageId", messageId));
        return fragment;
    }

    @NonNull
    @Override
    public MMTranslationActionBottomSheetFragment createTranslationSheet() {
        return new MeetingTranslationSheetFragment();
    }

    @NonNull
    @Override
    public MessageListBaseFragment createMessageView() {
        return new MeetingMessageListFragment();
    }

    /** Group previews are not shown in the meeting chat. */
    @Nullable
    @Override
    public PreviewGroupFragment createPreviewView(@NonNull String sessionId, @NonNull String messageId, @NonNull IMProtos.PrevewGroupInfo groupInfo) {
        return null;
    }

    @NonNull
    @Override
    public String getFileViewerClassName() {
        // The file viewer is named by class; showFileDetail launches through this name, so
        // changing it changes that target too.
        return MeetingFileViewerFragment.class.getName();
    }

    @NonNull
    @Override
    public String getMessageSearchClassName() {
        return MeetingSearchFragment.class.getName();
    }

    @NonNull
    @Override
    public BaseTabletSettingsDialog createSettingsFragment() {
        // The settings dialog instance; the matching class name is returned separately by the
        // override below.
        return new MeetingSettingsDialog();
    }

    @NonNull
    @Override
    public String getMentionGroupClassName() {
        return MeetingSettingsDialog.class.getName();
    }

    @NonNull
    @Override
    public String getMeetingClassName() {
        // Must name the same class that createMeetingFragment builds, so by-name and direct
        // creation open the same screen.
        return MeetingInfoFragment.class.getName();
    }

    @NonNull
    @Override
    public MeetingFragment createMeetingFragment() {
        return new MeetingInfoFragment();
    }

    @NonNull
    @Override
    public MeetingDetailFragment createMeetingDetailFragment() {
        // Pairs with getMeetingDetailClassName; keep the two in step when changing either.
        return new MeetingInfoDetailFragment();
    }

    @NonNull
    @Override
    public String getMeetingDetailClassName() {
        return MeetingInfoDetailFragment.class.getName();
    }

    @Override
    public void showFileDetail(@Nullable ZMActivity zmActivity, @Nullable String sessionId, @Nullable String messageId,
            @Nullable String messageXmppId, long fileIndex, @Nullable String fileId, int requestId, boolean fromSearchEntrance) {
        // With no activity to launch from, the call does nothing.
        if (zmActivity == null) {
            return;
        }
        // Keys "messageID", "sessionID", "messageXmppID", "fileIndex", "fileID" and
        // "fromSearchEntrance" are the viewer's arguments.
        Bundle bundle = BundleUtils.createBundle("messageID", messageId, "sessionID", sessionId);
        bundle.putString("messageXmppID", messageXmppId);
        bundle.putLong("fileIndex", fileIndex);
        bundle.putString("fileID", fileId);
        bundle.putBoolean("fromSearchEntrance", fromSearchEntrance);
        // requestId is passed through so the result returns to the launching activity under that
        // code.
        SimpleActivity.show(zmActivity, getFileViewerClassName(), bundle, requestId, true, 0);
    }

    @NonNull
    @Override
    public FileShareFragment createFileShareFragment() {
        return new MeetingFileShareFragment();
    }

    @NonNull
    @Override
    public AttachmentFragment createAttachmentFragment() {
        return new MeetingAttachmentFragment();
    }

    @NonNull
    @Override
    public String getShareDialogClassName() {
        return MeetingAttachmentFragment.class.getName();
    }

    @NonNull
    @Override
    public Class<?> getImageListActivityClass() {
        // The activity class, not an instance, since the caller builds the intent.
        return MeetingImageListActivity.class;
    }

    @NonNull
    @Override
    public TabletDialogFragment createChatsFragment() {
        return new MeetingChatsDialogFragment();
    }

    @NonNull
    @Override
    public String getSearchFragmentClassName() {
        // Search opens the same fragment as getMessageSearchClassName.
        return MeetingSearchFragment.class.getName();
    }

    @NonNull
    @Override
    public MessageBaseFragment createScheduleMeetingFragment() {
        // Pairs with getScheduleMeetingClassName, which names the same class.
        return new MeetingScheduleFragment();
    }

    @NonNull
    @Override
    public String getScheduleMeetingClassName() {
        return MeetingScheduleFragment.class.getName();
    }

    @NonNull
    @Override
    public FileListFragment createFileListFragment(@Nullable String sessionId, @Nullable String messageId, long fileIndex) {
        // Uses the same "messageID"/"sessionID"/"fileIndex" keys as showFileDetail.
        MeetingFileListFragment fragment = new MeetingFileListFragment();
        Bundle bundle = BundleUtils.createBundle("messageID", messageId, "sessionID", sessionId);
        bundle.putLong("fileIndex", fileIndex);
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public MMMessageDialog createDialogFor(@NonNull MMDialogBuilder builder) {
        // Only the builder's context is passed; the meeting dialog is built from that alone here.
        return new MeetingMessageDialog(builder.getContext());
    }

    @NonNull
    @Override
    public PhotoPagerFragment createPhotoPagerFragment() {
        return new MeetingPhotoPagerFragment();
    }

    @NonNull
    @Override
    public PhotoPickerFragment createPhotoPickerFragment() {
        // Pairs with getPhotoPickerClass, which names the same class.
        return new MeetPhotoPickerFragment();
    }

    @NonNull
    @Override
    public Class<?> getPhotoPickerClass() {
        return MeetPhotoPickerFragment.class;
    }

    @NonNull
    @Override
    public SimpleDialogFragment createSimpleDialog() {
        return new MeetingSimpleDialogFragment();
    }

    @NonNull
    @Override
    public BaseDownloadFileUnTrustDialog createAlertDialog() {
        return new MeetingDownloadFileUnTrustDialog();
    }

    @NonNull
    @Override
    public UnSupportEmojiDialog createEmojiDialog() {
        return new MeetingUnSupportEmojiDialog();
    }

    @NonNull
    @Override
    public MMContentFileViewerFragment createFileViewer() {
        return new MeetingFileViewerFragment();
    }

    @NonNull
    @Override
    public String getFileNameViewerClassName() {
        return MeetingFileViewerFragment.class.getName();
    }

    /** The meeting chat opens the viewer app through its file action handler. */
    @Override
    public void openOnlineDocumentViewer(@NonNull ZMActivity activity, @Nullable String viewerAppId, @Nullable String viewerHomeUrl,
            boolean isSender, @Nullable String fileId, @Nullable String sessionId, @Nullable String msgGuid,
            @Nullable String messageId, @Nullable String appId, long fileIndex, boolean isFromOutside) {
        // Without a viewer app id nothing opens; only the app id, isFromOutside and sessionId
        // reach the dialog helper.
        if (viewerAppId == null) {
            return;
        }
        ZoomDialogHelper.getInstance().openDocumentViewer(activity, viewerAppId, isFromOutside, sessionId);
    }

    /** Asks to download the file first; on OK the download of that message file starts. */
    @Override
    public void showFileDownloadDialog(@NonNull FragmentActivity activity, @Nullable String sessionId, @Nullable String msgGuid,
            long fileIndex, @Nullable String webFileId, @Nullable String fileName, @Nullable String ownerName, boolean canOpenPreview) {
        // The file name is the title; Cancel has no listener and just closes the dialog.
        new ZMAlertDialog.Builder(activity)
                .setTitle(fileName)
                .setMessage(R.string.zm_msg_file_state_ready_for_download_69051)
                .setNegativeButton(R.string.zm_btn_cancel, null)
                .setPositiveButton(R.string.zm_btn_ok, (dialog, which) -> {
                    // The session and message are looked up when OK is tapped, not when the dialog
                    // opens; if the messenger, session or message is missing, OK does nothing.
                    ZoomMessenger zoomMessenger = MeetMessengerProvider.getInstance().getZoomMessenger();
                    ZoomChatSession session = zoomMessenger == null ? null : zoomMessenger.getSessionById(sessionId);
                    // The message is found by its XMPP guid, but the download below is keyed by
                    // its message ID.
                    ZoomMessage message = session == null ? null : session.getMessageByXMPPGuid(msgGuid);
                    if (message != null) {
                        MeetMessengerProvider.getInstance().getFileDownloadHelper()
                                .startDownload(sessionId, message.getMessageID(), fileIndex);
                    }
                })
                .create().show();
    }

    @NonNull
    @Override
    public SuspiciousLinkAlertDialog createSessionDialogFragment() {
        // The suspicious-link dialog of the meeting chat.
        return new MeetingSuspiciousLinkAlertDialog();
    }

    /**
     * Left empty: the helper holds no state beyond its singleton reference.
     */
    @Override
    public void release() {
    }
}
