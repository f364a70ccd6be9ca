package us.zoom.zmsg.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.ptapp.jnibean.ZoomFile;
import us.zoom.zmsg.ptapp.mgr.MMFileContentMgr;

/**
 * A file of a chat message as the message views and file screens use it: its web id and index in the message, name,
 * extension, type, size, local path and transfer state, and where it is stored. Written from its callers; the engine's
 * ZoomFile is read once and then released.
 */
public class MMZoomFile {
    @Nullable
    private String webID;
    private long fileIndex;
    @Nullable
    private String fileName;
    @Nullable
    private String fileExt;
    private int fileType;
    private long fileSize;
    @Nullable
    private String localPath;
    @Nullable
    private String sessionID;
    @Nullable
    private String messageID;
    @Nullable
    private String ownerName;
    @Nullable
    private String whiteboardLink;
    @Nullable
    private String whiteboardTitle;
    @Nullable
    private String picturePreviewPath;
    @Nullable
    private String attachmentPreviewPath;
    private boolean whiteboardPreview;
    private boolean whiteboardPreviewAccess;
    private boolean integrationType;
    private boolean giphy;
    private boolean screenShot;
    private boolean recordVideo;
    private boolean customEmoji;
    private boolean fileDownloaded;
    private boolean fileDownloading;
    private boolean restrictionDownload;
    private boolean fileIntegrationThirdFileStorage;
    private int fileTransferState;
    private int fileStorageSource;
    @Nullable
    private String fileIntegrationFileName;
    private int fileIntegrationType;
    @Nullable
    private String thumbnailLink;
    @Nullable
    private String locationLink;
    private boolean playableVideo;
    private boolean deletePending;
    @Nullable
    private String modifiedBy;
    private long modifiedTime;
    @Nullable
    private String parentId;
    @NonNull
    private java.util.List<MMZoomShareAction> shareAction = new java.util.ArrayList<>();

    /** Reads the engine's file into a new item, then releases the engine's object through the content manager. */
    @NonNull
    public static MMZoomFile initWithZoomFileAndDestroyZoomFile(@NonNull ZoomFile zoomFile,
            @Nullable MMFileContentMgr fileContentMgr, @Nullable MessengerInstance messengerInst) {
        MMZoomFile file = new MMZoomFile();
        file.localPath = zoomFile.getLocalPath();
        file.attachmentPreviewPath = zoomFile.getAttachmentPreviewPath();
        file.screenShot = zoomFile.isScreenShot();
        file.fileDownloaded = zoomFile.isFileDownloaded();
        file.fileDownloading = zoomFile.isFileDownloading();
        file.ownerJid = zoomFile.getOwnerJid();
        file.webID = zoomFile.getWebFileID();
        file.fileName = zoomFile.getFileName();
        file.fileSize = zoomFile.getFileSize();
        file.fileType = zoomFile.getFileType();
        file.fileTransferState = zoomFile.getFileTransferState();
        file.timeStamp = zoomFile.getTimeStamp();
        file.locationLink = zoomFile.getLocationLink();
        file.playableVideo = zoomFile.isPlayableVideo();
        file.deletePending = zoomFile.isDeletePending();
        file.modifiedBy = zoomFile.getModifiedBy();
        file.modifiedTime = zoomFile.getModifiedTime();
        file.parentId = zoomFile.getParentId();
        com.belrozo.videobox.ptapp.ZMsgProtos.FileIntegrationShareInfo shareInfo = zoomFile.getFileIntegrationShareInfo();
        if (shareInfo != null) {
            file.fileIntegrationFileName = shareInfo.getFileName();
            file.fileIntegrationType = shareInfo.getType();
            file.thumbnailLink = shareInfo.getThumbnailUrl();
            file.fileIntegrationUrl = shareInfo.getPreviewUrl();
        }
        if (fileContentMgr != null) {
            fileContentMgr.destroyFileObject(zoomFile);
        }
        return file;
    }

    /**
     * A giphy sent in a message's text (a font style item) as a file of the message at the index given: the
     * giphy's id stands as its web id and its picture as the local file; a giphy not on disk yet is handed to the
     * engine's auto-download. Null without a messenger or when the engine knows no such giphy.
     */
    @Nullable
    public static MMZoomFile initWithGiphyMessage(@Nullable android.content.Context context, @Nullable String sessionId,
            @Nullable String messageId, @Nullable String giphyId, int fileIndex, @Nullable MessengerInstance messengerInst) {
        us.zoom.zmsg.ptapp.trigger.ZoomMessenger messenger = messengerInst == null ? null : messengerInst.getZoomMessenger();
        if (messenger == null || giphyId == null || giphyId.isEmpty()) {
            return null;
        }
        com.belrozo.videobox.ptapp.IMProtos.GiphyMsgInfo info = messenger.getGiphyInfo(giphyId);
        if (info == null) {
            return null;
        }
        MMZoomFile file = new MMZoomFile();
        file.giphy = true;
        file.webID = giphyId;
        file.fileIndex = fileIndex;
        file.sessionID = sessionId;
        file.messageID = messageId;
        file.localPath = info.getLocalPath();
        file.picturePreviewPath = info.getBigPicPath();
        file.fileDownloaded = file.localPath != null && !file.localPath.isEmpty() && new java.io.File(file.localPath).exists();
        if (!file.fileDownloaded) {
            messenger.checkGiphyAutoDownload(context, sessionId, giphyId, false);
        }
        return file;
    }

    @Nullable
    public String getWebID() {
        return webID;
    }

    public void setWebID(@Nullable String webID) {
        this.webID = webID;
    }

    public long getFileIndex() {
        return fileIndex;
    }

    public void setFileIndex(long fileIndex) {
        this.fileIndex = fileIndex;
    }

    @Nullable
    public String getFileName() {
        return fileName;
    }

    public void setFileName(@Nullable String fileName) {
        this.fileName = fileName;
    }

    @Nullable
    public String getFileExt() {
        return fileExt;
    }

    public void setFileExt(@Nullable String fileExt) {
        this.fileExt = fileExt;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    @Nullable
    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(@Nullable String localPath) {
        this.localPath = localPath;
    }

    @Nullable
    public String getSessionID() {
        return sessionID;
    }

    public void setSessionID(@Nullable String sessionID) {
        this.sessionID = sessionID;
    }

    @Nullable
    public String getMessageID() {
        return messageID;
    }

    public void setMessageID(@Nullable String messageID) {
        this.messageID = messageID;
    }

    @Nullable
    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(@Nullable String ownerName) {
        this.ownerName = ownerName;
    }

    @Nullable
    public String getWhiteboardLink() {
        return whiteboardLink;
    }

    public void setWhiteboardLink(@Nullable String whiteboardLink) {
        this.whiteboardLink = whiteboardLink;
    }

    public boolean isWhiteboardPreview() {
        return whiteboardPreview;
    }

    public void setWhiteboardPreview(boolean whiteboardPreview) {
        this.whiteboardPreview = whiteboardPreview;
    }

    public boolean hasWhiteboardPreviewAccess() {
        return whiteboardPreviewAccess;
    }

    public void setWhiteboardPreviewAccess(boolean whiteboardPreviewAccess) {
        this.whiteboardPreviewAccess = whiteboardPreviewAccess;
    }

    public boolean isIntegrationType() {
        return integrationType;
    }

    public void setIntegrationType(boolean integrationType) {
        this.integrationType = integrationType;
    }

    public boolean getIsGiphy() {
        return giphy;
    }

    public void setIsGiphy(boolean giphy) {
        this.giphy = giphy;
    }

    public boolean isRecordVideo() {
        return recordVideo;
    }

    public void setRecordVideo(boolean recordVideo) {
        this.recordVideo = recordVideo;
    }

    public boolean isCustomEmoji() {
        return customEmoji;
    }

    public void setCustomEmoji(boolean customEmoji) {
        this.customEmoji = customEmoji;
    }

    public boolean isFileDownloaded() {
        return fileDownloaded;
    }

    public void setFileDownloaded(boolean fileDownloaded) {
        this.fileDownloaded = fileDownloaded;
    }

    public boolean isFileDownloading() {
        return fileDownloading;
    }

    /** Whether the file is an image (the engine's file types 1, 4 and 5, which are previewed as images). */
    public boolean isImage() {
        return fileType == 1 || fileType == 4 || fileType == 5;
    }

    /** Whether the file is a screenshot. */
    public boolean isScreenShot() {
        return screenShot;
    }

    public void setScreenShot(boolean screenShot) {
        this.screenShot = screenShot;
    }

    public void setFileDownloading(boolean fileDownloading) {
        this.fileDownloading = fileDownloading;
    }

    /** Whether this messenger's policy keeps the file from being downloaded. */
    public boolean isRestrictionDownload(@Nullable MessengerInstance messengerInst) {
        return restrictionDownload;
    }

    public void setRestrictionDownload(boolean restrictionDownload) {
        this.restrictionDownload = restrictionDownload;
    }

    /** The file is stored in a third-party storage integration. */
    public boolean getFileIntegrationThirdFileStorage() {
        return fileIntegrationThirdFileStorage;
    }

    public void setFileIntegrationThirdFileStorage(boolean fileIntegrationThirdFileStorage) {
        this.fileIntegrationThirdFileStorage = fileIntegrationThirdFileStorage;
    }

    public int getFileTransferState() {
        return fileTransferState;
    }

    public void setFileTransferState(int fileTransferState) {
        this.fileTransferState = fileTransferState;
    }

    /** 0 for the chat's own storage; another value names a third-party storage. */
    public int getFileStorageSource() {
        return fileStorageSource;
    }

    public void setFileStorageSource(int fileStorageSource) {
        this.fileStorageSource = fileStorageSource;
    }

    @Nullable
    public String getWhiteboardTitle() {
        return whiteboardTitle;
    }

    public void setWhiteboardTitle(@Nullable String whiteboardTitle) {
        this.whiteboardTitle = whiteboardTitle;
    }

    /** The local path of the file's preview picture (a whiteboard's or an image's thumbnail), if any. */
    @Nullable
    public String getPicturePreviewPath() {
        return picturePreviewPath;
    }

    public void setPicturePreviewPath(@Nullable String picturePreviewPath) {
        this.picturePreviewPath = picturePreviewPath;
    }

    /** The local path of the file's attachment preview, as the engine reported it, if any. */
    @Nullable
    public String getAttachmentPreviewPath() {
        return attachmentPreviewPath;
    }

    /** Where the file was shared: one entry per share (sharee, message id and time); empty when unknown. */
    @NonNull
    public java.util.List<MMZoomShareAction> getShareAction() {
        return shareAction;
    }

    public void setShareAction(@Nullable java.util.List<MMZoomShareAction> shareAction) {
        this.shareAction = shareAction == null ? new java.util.ArrayList<>() : shareAction;
    }

    @Nullable
    private String ownerJid;
    private long bitPerSecond;
    private long completeSize;
    private int preError;

    /** The jid of the file's owner (who shared it). */
    @Nullable
    public String getOwnerJid() {
        return ownerJid;
    }

    public void setOwnerJid(@Nullable String ownerJid) {
        this.ownerJid = ownerJid;
    }

    /** The transfer's speed, as the last transfer progress reported it. */
    public long getBitPerSecond() {
        return bitPerSecond;
    }

    public void setBitPerSecond(long bitPerSecond) {
        this.bitPerSecond = bitPerSecond;
    }

    /** The bytes transferred so far. */
    public long getCompleteSize() {
        return completeSize;
    }

    public void setCompleteSize(long completeSize) {
        this.completeSize = completeSize;
    }

    /** The error of the previous transfer attempt (0 none). */
    public int getPreError() {
        return preError;
    }

    public void setPreError(int preError) {
        this.preError = preError;
    }

    private long timeStamp;

    /** When the file was shared (ms). */
    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    /** The file's name in its integrated storage, or null for a file shared here. */
    @Nullable
    public String getFileIntegrationFileName() {
        return fileIntegrationFileName;
    }

    /** The integrated storage the file was shared from (0 for a file shared here). */
    public int getFileIntegrationType() {
        return fileIntegrationType;
    }

    /** The link of the file's thumbnail in its integrated storage, or null. */
    @Nullable
    public String getThumbnailLink() {
        return thumbnailLink;
    }

    /** The file's link in its third-party storage, or null for a file stored here. */
    @Nullable
    public String getLocationLink() {
        return locationLink;
    }

    public boolean isPlayableVideo() {
        return playableVideo;
    }

    public boolean isDeletePending() {
        return deletePending;
    }

    @Nullable
    public String getModifiedBy() {
        return modifiedBy;
    }

    public long getModifiedTime() {
        return modifiedTime;
    }

    @Nullable
    public String getParentId() {
        return parentId;
    }

    /** When the file was last shared into the session; the file's own time when it has no share there. */
    public long getLastedShareTime(@Nullable String sessionId) {
        long latest = 0;
        for (MMZoomShareAction action : shareAction) {
            if (action != null && sessionId != null && sessionId.equals(action.getSharee())) {
                latest = Math.max(latest, action.getMsgSendTime());
            }
        }
        return latest > 0 ? latest : timeStamp;
    }

    @Nullable
    private String fileIntegrationUrl;

    /** The web address an integration file (type 7) opens at. */
    @Nullable
    public String getFileIntegrationUrl() {
        return fileIntegrationUrl;
    }

    public void setFileIntegrationUrl(@Nullable String fileIntegrationUrl) {
        this.fileIntegrationUrl = fileIntegrationUrl;
    }
}
