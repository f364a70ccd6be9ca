/*
 * Maps the shared chat code's navigation requests to team chat's own screens. The inherited helper
 * asks this singleton for a new fragment or dialog, or for a class name to open through
 * SimpleActivity. A few methods open a screen themselves: file detail, the online document viewer,
 * the download prompt and the mention group list. Arguments go into Bundles built here, and the
 * key spelling differs between methods, so a reader must use exactly the key written.
 */
package us.zoom.zimmsg.module;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.ptapp.IMProtos;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.chats.chatinfo.MentionGroupListFragment;
import us.zoom.zimmsg.fragment.IMAttachmentFragment;
import us.zoom.zimmsg.fragment.IMChatInputFragment;
import us.zoom.zimmsg.fragment.IMContentFileViewerFragment;
import us.zoom.zimmsg.fragment.IMDownloadFileUnTrustDialog;
import us.zoom.zimmsg.fragment.IMFileListFragment;
import us.zoom.zimmsg.fragment.IMFileShareFragment;
import us.zoom.zimmsg.fragment.IMMeetingDetailFragment;
import us.zoom.zimmsg.fragment.IMMeetingFragment;
import us.zoom.zimmsg.fragment.IMMessageListFragment;
import us.zoom.zimmsg.fragment.IMPhotoPagerFragment;
import us.zoom.zimmsg.fragment.IMPhotoPickerFragment;
import us.zoom.zimmsg.fragment.IMPreviewGroupFragment;
import us.zoom.zimmsg.fragment.IMScheduleMeetingFragment;
import us.zoom.zimmsg.fragment.IMSearchFragment;
import us.zoom.zimmsg.fragment.IMSimpleDialogFragment;
import us.zoom.zimmsg.fragment.IMSuspiciousLinkAlertDialog;
import us.zoom.zimmsg.fragment.IMTabletChatFragment;
import us.zoom.zimmsg.fragment.IMTabletChatsDialogFragment;
import us.zoom.zimmsg.fragment.IMTabletSettingsDialog;
import us.zoom.zimmsg.fragment.IMTranslationActionBottomSheetFragment;
import us.zoom.zimmsg.fragment.IMUnSupportEmojiDialog;
import us.zoom.zimmsg.view.message.IMMessageDialog;
import us.zoom.zimmsg.view.mm.IMOnlineFileViewerFragment;
import us.zoom.zmsg.MMImageListActivity;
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
import us.zoom.zmsg.msgapp.FileDownloadHelper;
import us.zoom.zmsg.navigation.ZmsgNavigationHelper;
import us.zoom.zmsg.photopicker.PhotoPagerFragment;
import us.zoom.zmsg.photopicker.PhotoPickerFragment;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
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
import us.zoom.zmsg.view.mm.onlinefileviewer.ZmOnlineFileViewerFragment;

/**
 * The team chat's screens for the shared chat code: which fragment, dialog or activity each
 * navigation opens.
 */
public class NavigationModule extends ZmsgNavigationHelper {

    /**
     * Set once by getInstance and never cleared in this class; release leaves it in place.
     */
    @Nullable
    private static NavigationModule instance;

    @NonNull
    public static synchronized NavigationModule getInstance() {
        // Checked under the class lock, so the constructor, and with it the listener registration,
        // runs only once.
        if (instance == null) {
            instance = new NavigationModule();
        }
        return instance;
    }

    private NavigationModule() {
        // Registers this object for the messenger module's lifecycle events; this happens inside
        // the first getInstance call.
        ZmMessengerModule.getInstance().addLifecycleListener(this);
    }

    @Nullable
    @Override
    public MMChatInputFragment createChatInput() {
        return new IMChatInputFragment();
    }

    @NonNull
    @Override
    public Bundle createChatInputArgs(@Nullable Intent intent) {
        // Copies the extras into a new Bundle so the fragment's arguments don't share the
        // intent's. A null intent, or one without extras, gives an empty bundle.
        Bundle extras = intent == null ? null : intent.getExtras();
        return extras == null ? new Bundle() : new Bundle(extras);
    }

    @NonNull
    @Override
    public TabletChatFragment createTabletChatFragment(@Nullable String sessionId, @Nullable String messageId) {
        TabletChatFragment fragment = new IMTabletChatFragment();
        Bundle bundle = new Bundle();
        // The keys are "sessionId" and "messageId" in camel case; either value may be null and is
        // stored as null.
        bundle.putString("sessionId", sessionId);
        bundle.putString("messageId", messageId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public MMTranslationActionBottomSheetFragment createTranslationSheet() {
        return new IMTranslationActionBottomSheetFragment();
    }

    @NonNull
    @Override
    public MessageListBaseFragment createMessageView() {
        return new IMMessageListFragment();
    }

    @Nullable
    @Override
    public PreviewGroupFragment createPreviewView(@NonNull String sessionId, @NonNull String messageId, @NonNull IMProtos.PrevewGroupInfo groupInfo) {
        PreviewGroupFragment fragment = new IMPreviewGroupFragment();
        Bundle bundle = new Bundle();
        bundle.putString("sessionId", sessionId);
        bundle.putString("messageId", messageId);
        // The group id, name and request id come from the preview info; sessionId and messageId
        // are the caller's.
        bundle.putString("groupId", groupInfo.getGroupID());
        bundle.putString("groupName", groupInfo.getGroupName());
        bundle.putString("reqId", groupInfo.getReqID());
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public String getFileViewerClassName() {
        // showFileDetail opens this class, and getFileNameViewerClassName returns the same name.
        return IMContentFileViewerFragment.class.getName();
    }

    @NonNull
    @Override
    public String getMessageSearchClassName() {
        // Returns the same class name as getSearchFragmentClassName.
        return IMSearchFragment.class.getName();
    }

    @NonNull
    @Override
    public BaseTabletSettingsDialog createSettingsFragment() {
        return new IMTabletSettingsDialog();
    }

    @NonNull
    @Override
    public String getMentionGroupClassName() {
        return MentionGroupListFragment.class.getName();
    }

    @NonNull
    @Override
    public String getMeetingClassName() {
        return IMMeetingFragment.class.getName();
    }

    @NonNull
    @Override
    public MeetingFragment createMeetingFragment() {
        return new IMMeetingFragment();
    }

    @NonNull
    @Override
    public MeetingDetailFragment createMeetingDetailFragment() {
        return new IMMeetingDetailFragment();
    }

    @NonNull
    @Override
    public String getMeetingDetailClassName() {
        return IMMeetingDetailFragment.class.getName();
    }

    @Override
    public void showFileDetail(@Nullable final ZMActivity zmActivity,
            @Nullable String sessionId,
            @Nullable String messageId,
            @Nullable String messageXmppId,
            long fileIndex,
            @Nullable String fileId,
            int requestId,
            boolean fromSearchEntrance) {
        // With no activity, nothing opens.
        if (zmActivity == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // These keys spell "ID" in capitals, unlike the "sessionId" keys of the fragments built
        // above. Bundle keys must match exactly, so the viewer has to read them with this
        // spelling.
        bundle.putString("sessionID", sessionId);
        bundle.putString("messageID", messageId);
        bundle.putString("messageXmppID", messageXmppId);
        bundle.putLong("fileIndex", fileIndex);
        bundle.putString("fileID", fileId);
        bundle.putBoolean("fromSearchEntrance", fromSearchEntrance);
        // Opens whatever getFileViewerClassName returns, so overriding that method changes the
        // screen; requestId is passed through unchanged.
        SimpleActivity.show(zmActivity, getFileViewerClassName(), bundle, requestId, true, 0);
    }

    @NonNull
    @Override
    public FileShareFragment createFileShareFragment() {
        return new IMFileShareFragment();
    }

    @NonNull
    @Override
    public AttachmentFragment createAttachmentFragment() {
        return new IMAttachmentFragment();
    }

    @NonNull
    @Override
    public String getShareDialogClassName() {
        return IMAttachmentFragment.class.getName();
    }

    @Override
    public Class<?> getImageListActivityClass() {
        return MMImageListActivity.class;
    }

    @NonNull
    @Override
    public TabletDialogFragment createChatsFragment() {
        return new IMTabletChatsDialogFragment();
    }

    @NonNull
    @Override
    public String getSearchFragmentClassName() {
        return IMSearchFragment.class.getName();
    }

    @NonNull
    @Override
    public MessageBaseFragment createScheduleMeetingFragment() {
        return new IMScheduleMeetingFragment();
    }

    @NonNull
    @Override
    public String getScheduleMeetingClassName() {
        return IMScheduleMeetingFragment.class.getName();
    }

    @Override
    public FileListFragment createFileListFragment(@Nullable String sessionId, @Nullable String messageId, long fileIndex) {
        // fileIndex is stored as a long; the session and message ids may be null.
        FileListFragment fragment = new IMFileListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("sessionId", sessionId);
        bundle.putString("messageId", messageId);
        bundle.putLong("fileIndex", fileIndex);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public MMMessageDialog createDialogFor(@NonNull MMDialogBuilder builder) {
        // Only the builder's context is passed to the new dialog.
        return new IMMessageDialog(builder.getContext());
    }

    @NonNull
    @Override
    public PhotoPagerFragment createPhotoPagerFragment() {
        return new IMPhotoPagerFragment();
    }

    @NonNull
    @Override
    public PhotoPickerFragment createPhotoPickerFragment() {
        return new IMPhotoPickerFragment();
    }

    @NonNull
    @Override
    public Class<?> getPhotoPickerClass() {
        // The same class that createPhotoPickerFragment instantiates, so both paths open the same
        // picker.
        return IMPhotoPickerFragment.class;
    }

    @NonNull
    @Override
    public SimpleDialogFragment createSimpleDialog() {
        return new IMSimpleDialogFragment();
    }

    @NonNull
    @Override
    public BaseDownloadFileUnTrustDialog createAlertDialog() {
        return new IMDownloadFileUnTrustDialog();
    }

    @NonNull
    @Override
    public UnSupportEmojiDialog createEmojiDialog() {
        return new IMUnSupportEmojiDialog();
    }

    @NonNull
    @Override
    public MMContentFileViewerFragment createFileViewer() {
        return new IMContentFileViewerFragment();
    }

    @NonNull
    @Override
    public String getFileNameViewerClassName() {
        return IMContentFileViewerFragment.class.getName();
    }

    @Override
    public void openOnlineDocumentViewer(@NonNull ZMActivity activity,
            @Nullable String viewerAppId,
            @Nullable String viewerHomeUrl,
            boolean isSender,
            @Nullable String fileId,
            @Nullable String sessionId,
            @Nullable String msgGuid,
            @Nullable String messageId,
            @Nullable String appId,
            long fileIndex,
            boolean isFromOutside) {
        // Stays false when the messenger or the session can't be found, so the viewer then opens
        // with the group flag off.
        boolean isGroup = false;
        ZoomMessenger zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger();
        if (zoomMessenger != null) {
            ZoomChatSession session = zoomMessenger.getSessionById(sessionId);
            isGroup = session != null && session.isGroup();
        }
        // Opens IMOnlineFileViewerFragment in its own activity, with the group flag worked out
        // above.
        ZmOnlineFileViewerFragment.showAsActivity(activity, IMOnlineFileViewerFragment.class.getName(), viewerAppId,
                viewerHomeUrl, isGroup, fileId, sessionId, msgGuid, messageId, null, fileIndex, false);
    }

    @Override
    public void showFileDownloadDialog(@NonNull FragmentActivity activity,
            @Nullable final String sessionId,
            @Nullable final String msgGuid,
            final long fileIndex,
            @Nullable String webFileId,
            @Nullable String fileName,
            @Nullable String ownerName,
            boolean canOpenPreview) {
        // Shows nothing for a finishing activity, so no dialog is attached to an activity that is
        // closing.
        if (activity.isFinishing()) {
            return;
        }
        // The title is the file name, or the owner name when the file name is empty.
        new ZMAlertDialog.Builder(activity)
                .setTitle(StringUtils.isEmpty(fileName) ? ownerName : fileName)
                .setMessage(R.string.zm_msg_file_state_ready_for_download_69051)
                .setNegativeButton(activity.getString(R.string.zm_btn_cancel), null)
                .setPositiveButton(R.string.zm_btn_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The download starts only on OK. Each tap uses a new helper over the
                        // messenger module, with the session, guid and index captured from this
                        // call.
                        new FileDownloadHelper(ZmMessengerModule.getInstance()).startDownload(sessionId, msgGuid, fileIndex);
                    }
                })
                .create()
                .show();
    }

    @NonNull
    @Override
    public SuspiciousLinkAlertDialog createSessionDialogFragment() {
        return new IMSuspiciousLinkAlertDialog();
    }

    @Override
    public void release() {
    }

    public void openMentionGroup(@NonNull Fragment fragment, @Nullable String sessionId, @Nullable String mentionGroupId) {
        // Passes the same arguments straight to the inherited showMentionGroupMembers.
        showMentionGroupMembers(fragment, sessionId, mentionGroupId);
    }
}
