/*
 * Declares the draft operations that a messenger's chat screens call. The nested Entry pairs a
 * file path with an optional id; buildDraftItemInfo takes Entry objects for images, for
 * attachments and in the giphy map. buildDraftItemInfo returns the DraftItemInfo type that
 * storeDraft accepts. buildAtSpans turns a MsgInputsForDraft and its draft text into AtSpanInfo
 * lists of the kind DraftBean holds.
 */
package us.zoom.zmsg.msgapp.model;

import android.content.Context;
import android.text.Editable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belrozo.videobox.ptapp.ZMsgProtos;

import java.util.List;
import java.util.Map;
import java.util.Set;

import us.zoom.zmsg.msgapp.MessengerInstance;

/**
 * Stores, restores and erases the message drafts of chats and threads (their text, mentions,
 * font styles and attached files) through the engine's draft manager.
 */
public interface IDraftHelper {

    /** A file attached to a draft: its local path and, for a giphy, its file id. */
    class Entry {
        /**
         * Never null: each attached file is identified by its local path.
         */
        @NonNull
        private final String filePath;
        /**
         * Null when the file has no id, in which case only the path is known.
         */
        @Nullable
        private final String fileId;

        public Entry(@NonNull String filePath, @Nullable String fileId) {
            this.filePath = filePath;
            this.fileId = fileId;
        }

        @NonNull
        public String getFilePath() {
            return filePath;
        }

        @Nullable
        public String getFileId() {
            return fileId;
        }
    }

    /** The largest size in bytes of the files a draft may hold. */
    long getMaxDraftSize();

    void clearAllDrafts();

    /**
     * The draft is declared nullable, so callers may pass the nullable result of
     * buildDraftItemInfo straight through.
     */
    void storeDraft(@Nullable ZMsgProtos.DraftItemInfo draft, boolean fastOperation);

    int countSpecialDraftItems(@NonNull MessengerInstance messenger, @Nullable String draftId);

    int countAttachmentItems(@NonNull MessengerInstance messenger, @Nullable String draftId);

    /**
     * Gathers the editable text, the image and attachment entries, the files removed from the
     * draft and the giphy entries keyed by string into one draft item for the thread of the
     * session. The result is nullable.
     */
    @Nullable
    ZMsgProtos.DraftItemInfo buildDraftItemInfo(@NonNull String threadId, @NonNull String sessionId,
            @Nullable String replyRootId, long replyRootTime, @NonNull Editable input,
            @NonNull List<Entry> imagePaths, @NonNull List<Entry> attachmentPaths,
            @NonNull Set<String> removedFiles, @NonNull Map<String, Entry> giphyIdMap,
            @NonNull MessengerInstance messenger, @NonNull Context context,
            @Nullable String sessionDataPath, boolean isDraftsCloudSettingDisabled);

    void activateDraft(@Nullable String threadId, boolean restore);

    void archiveDraft(@Nullable String threadId, @Nullable String buddyId);

    void eraseDrafts(@Nullable String draftId, @Nullable String threadId, @Nullable String buddyId);

    void eraseDraft(@Nullable String threadId);

    void eraseMultipleDrafts(@Nullable List<ChatMessageItem> messages);

    /**
     * Takes an existing MsgInputsForDraft together with the bean and the font style, and returns a
     * nullable one.
     */
    @Nullable
    ZMsgProtos.MsgInputsForDraft buildMsgInputsForDraft(@Nullable String draftId, @Nullable String buddyId,
            @Nullable DraftBean bean, @Nullable ZMsgProtos.FontStyle style,
            @Nullable ZMsgProtos.MsgInputsForDraft msgInputsForDraft);

    @Nullable
    ZMsgProtos.MsgInputsForDraft buildMsgInputs(@Nullable Editable editable, @Nullable ZMsgProtos.FontStyle style,
            boolean isScreenShot);

    @Nullable
    ZMsgProtos.FontStyle prepareFontStyleItems(@Nullable MessengerInstance messenger, @Nullable Context context,
            @Nullable String path, @Nullable ZMsgProtos.FontStyle style, int startIndex, long version,
            boolean actualOutgoingMessage);

    /**
     * Returns a list that is never null, even when the inputs or the draft text are null.
     */
    @NonNull
    List<AtSpanInfo> buildAtSpans(@Nullable ZMsgProtos.MsgInputsForDraft msgInputsForDraft, @Nullable String draft);

    @Nullable
    List<ZMsgProtos.FontStyleItem> getFontStyleItems(@NonNull MessengerInstance messengerProvider,
            @Nullable String threadId);

    void showDraftLimitDialog(@NonNull Fragment fragment, int applicationState);
}
