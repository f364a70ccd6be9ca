/*
 * One eagerly created instance holds the listener registry and has no native handle of its own.
 * The methods ending in UsedByCustomEmojiCallbackOnly take the custom emoji sink's arguments and
 * reduce them to the narrower listener calls. The sticker methods, such as
 * OnPrivateStickersUpdated, forward their arguments unchanged. Each method notifies the listeners
 * in the order the registry returns them, and an exception from a listener ends that event's loop.
 */
package us.zoom.zmsg.ptapp.callback;

import com.belrozo.videobox.ptapp.IMProtos;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.ZMsgProtos;

import us.zoom.core.data.ListenerRegistry;
import us.zoom.core.interfaces.FeatureMarker;

/**
 * Singleton that passes the custom emoji events CustomEmojiSinkCallBack receives on to the private
 * sticker listeners (e.g. the emoji download manager).
 */
public class PrivateStickerUICallBack {

    /**
     * Listener contract shared by custom emoji and private sticker events; result and errorCode
     * values are passed through from the engine without interpretation here.
     */
    public interface IZoomPrivateStickerUIListener extends FeatureMarker {
        void OnCustomEmojiUploaded(@NonNull String requestId, int errorCode);

        void OnCustomEmojiDeleted(@Nullable String fileId);

        void OnCustomEmojisFetched(@NonNull String requestId, int errorCode);

        void OnCustomEmojiDownloaded(@NonNull String requestId, int errorCode);

        void OnCustomEmojiSearchedFromWeb(@NonNull String requestId, int errorCode);

        void OnPrivateStickersUpdated();

        void OnNewStickerUploaded(@Nullable String reqId, int result, String fileIds, int maxStickerCount, int role);

        void OnMakePrivateSticker(int result, String src_file_id, String new_file_id);

        void OnStickerDownloaded(@Nullable String file_id, int result);

        /**
         * Carries the same file id and result as OnStickerDownloaded plus the sticker info, which
         * may be null; the dispatcher forwards each event through its own method.
         */
        void OnStickerDownloadedV2(@Nullable String file_id, int result, @Nullable IMProtos.StickerInfo stickerInfo);

        void OnDiscardPrivateSticker(int result, String sticker_id);
    }

    /**
     * No-op base, so a listener overrides only the callbacks it handles.
     */
    public static class SimpleZoomPrivateStickerUIListener implements IZoomPrivateStickerUIListener {
        @Override
        public void OnCustomEmojiUploaded(@NonNull String requestId, int errorCode) {
        }

        @Override
        public void OnCustomEmojiDeleted(@Nullable String fileId) {
        }

        @Override
        public void OnCustomEmojisFetched(@NonNull String requestId, int errorCode) {
        }

        @Override
        public void OnCustomEmojiDownloaded(@NonNull String requestId, int errorCode) {
        }

        @Override
        public void OnCustomEmojiSearchedFromWeb(@NonNull String requestId, int errorCode) {
        }

        @Override
        public void OnPrivateStickersUpdated() {
        }

        @Override
        public void OnNewStickerUploaded(@Nullable String reqId, int result, String fileIds, int maxStickerCount, int role) {
        }

        @Override
        public void OnMakePrivateSticker(int result, String src_file_id, String new_file_id) {
        }

        @Override
        public void OnStickerDownloaded(@Nullable String file_id, int result) {
        }

        @Override
        public void OnStickerDownloadedV2(@Nullable String file_id, int result, @Nullable IMProtos.StickerInfo stickerInfo) {
        }

        @Override
        public void OnDiscardPrivateSticker(int result, String sticker_id) {
        }
    }

    /**
     * Created at class load, so getInstance needs no synchronization and never returns null.
     */
    @NonNull
    private static final PrivateStickerUICallBack instance = new PrivateStickerUICallBack();

    @NonNull
    private final ListenerRegistry mListenerList = new ListenerRegistry();

    @NonNull
    public static PrivateStickerUICallBack getInstance() {
        return instance;
    }

    private PrivateStickerUICallBack() {
    }

    public void addListener(@Nullable IZoomPrivateStickerUIListener listener) {
        // The listener goes to the registry as is, with no removal first, so what happens to null
        // or to a listener added twice is up to ListenerRegistry.add.
        mListenerList.add(listener);
    }

    public void removeListener(@Nullable IZoomPrivateStickerUIListener listener) {
        mListenerList.remove(listener);
    }

    /**
     * Listeners receive only requestId and errorCode; the emoji info argument is not passed on.
     */
    public void onCustomEmojiUploadedUsedByCustomEmojiCallbackOnly(@NonNull String requestId, int errorCode,
            @Nullable ZMsgProtos.ZCustomEmojiInfo customEmojiInfoPB) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((IZoomPrivateStickerUIListener) listener).OnCustomEmojiUploaded(requestId, errorCode);
        }
    }

    public void onCustomEmojiDeletedByServiceUsedByCustomEmojiCallbackOnly(@Nullable ZMsgProtos.ZCustomEmojiInfo customEmojiInfoPB) {
        // A null info maps to a null fileId, so listeners are still told of a deletion even when
        // no file id is known.
        String fileId = customEmojiInfoPB == null ? null : customEmojiInfoPB.getFileId();
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((IZoomPrivateStickerUIListener) listener).OnCustomEmojiDeleted(fileId);
        }
    }

    public void onCustomEmojiDeletedByUserUsedByCustomEmojiCallbackOnly(@NonNull String requestId, int errorCode,
            @Nullable ZMsgProtos.ZCustomEmojiInfo customEmojiInfoPB) {
        // A failed user deletion notifies nobody. On errorCode 0 the event takes the
        // service-deletion path, so listeners see one OnCustomEmojiDeleted for either cause; for
        // example, (req, 0, info with file id F) yields OnCustomEmojiDeleted(F).
        if (errorCode != 0) {
            return;
        }
        onCustomEmojiDeletedByServiceUsedByCustomEmojiCallbackOnly(customEmojiInfoPB);
    }

    /**
     * groupID is not forwarded; listeners get the request id and error code.
     */
    public void onCustomEmojisFetchedUsedByCustomEmojiCallbackOnly(@NonNull String requestId, int errorCode, @Nullable String groupID) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((IZoomPrivateStickerUIListener) listener).OnCustomEmojisFetched(requestId, errorCode);
        }
    }

    /**
     * emojiID and jsonPath stay here; listeners learn only which request finished and its error
     * code.
     */
    public void onCustomEmojiDownloadedUsedByCustomEmojiCallbackOnly(@NonNull String requestId, int errorCode,
            @NonNull String emojiID, @NonNull String jsonPath) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((IZoomPrivateStickerUIListener) listener).OnCustomEmojiDownloaded(requestId, errorCode);
        }
    }

    /**
     * filterTag and the result list are not forwarded; a listener gets only the request id and
     * error code.
     */
    public void onCustomEmojiSearchedFromWebUsedByCustomEmojiCallbackOnly(@NonNull String requestId, int errorCode,
            @Nullable String filterTag, @Nullable ZMsgProtos.ZCustomEmojiInfoList customEmojiListPB) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((IZoomPrivateStickerUIListener) listener).OnCustomEmojiSearchedFromWeb(requestId, errorCode);
        }
    }

    public void OnPrivateStickersUpdated() {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((IZoomPrivateStickerUIListener) listener).OnPrivateStickersUpdated();
        }
    }

    /**
     * All five arguments are forwarded unchanged, with fileIds passed as the single string it
     * arrives as.
     */
    public void OnNewStickerUploaded(@Nullable String reqId, int result, String fileIds, int maxStickerCount, int role) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((IZoomPrivateStickerUIListener) listener).OnNewStickerUploaded(reqId, result, fileIds, maxStickerCount, role);
        }
    }

    public void OnMakePrivateSticker(int result, String src_file_id, String new_file_id) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((IZoomPrivateStickerUIListener) listener).OnMakePrivateSticker(result, src_file_id, new_file_id);
        }
    }

    /**
     * The plain download event, with no sticker info attached.
     */
    public void OnStickerDownloaded(@Nullable String file_id, int result) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((IZoomPrivateStickerUIListener) listener).OnStickerDownloaded(file_id, result);
        }
    }

    public void OnStickerDownloadedV2(@Nullable String file_id, int result, @Nullable IMProtos.StickerInfo stickerInfo) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((IZoomPrivateStickerUIListener) listener).OnStickerDownloadedV2(file_id, result, stickerInfo);
        }
    }

    /**
     * Forwards the discard result and sticker id unchanged.
     */
    public void OnDiscardPrivateSticker(int result, String sticker_id) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((IZoomPrivateStickerUIListener) listener).OnDiscardPrivateSticker(result, sticker_id);
        }
    }
}
