/*
 * Loads custom emoji for image views, text views and lifecycle owners through one process-wide
 * helper that InstanceHolder creates with a per-process cache folder. Loading into an ImageView or
 * binding a TextView reuses the request already attached to that view, or else creates and
 * attaches one. Each new request is tied to the shared download queue, the messenger and an
 * ActivityHolder for the view's activity. ActivityHolders are kept per LifecycleOwner; when that
 * owner is destroyed, its holder leaves the map and calls onDestroy on every EmojiDestroyable
 * registered with it. CustomEmojiRequest.getResult decides, in a fixed order, whether an emoji is
 * ready, already downloading, throttled or must be downloaded, and returns the outcome as a
 * CustomEmojiResult.
 */
package us.zoom.zmsg.util;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.belrozo.cmmlib.AppUtil;
import com.belrozo.videobox.emoji.CustomEmojiHandler;
import com.belrozo.videobox.ptapp.ZMsgProtos;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import us.zoom.core.helper.AppContextHelper;
import us.zoom.libtools.utils.FileUtils;
import us.zoom.zmdb.util.ProcessUtil;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.ptapp.jnibean.ZoomFile;
import us.zoom.zmsg.util.customemoji.CustomEmojiDownloadManager;
import us.zoom.zmsg.util.customemoji.CustomEmojiFileName;
import us.zoom.zmsg.util.customemoji.CustomEmojiLoadListener;
import us.zoom.zmsg.util.customemoji.CustomEmojiTask;
import us.zoom.zmsg.util.customemoji.CustomEmojiTextHelper;
import us.zoom.zmsg.util.customemoji.EmojiLoadBroadcaster;
import us.zoom.zmsg.util.customemoji.EmojiDestroyable;
import us.zoom.zmsg.util.customemoji.EmojiLoadJob;
import us.zoom.zmsg.util.customemoji.EmojiSpanController;
import us.zoom.zmsg.util.customemoji.ImageViewEmojiTarget;

public final class ZoomCustomEmojiHelper {

    /**
     * Absolute cache directory path, fixed at construction; getDefaultActivityHolder returns it
     * and every CustomEmojiRequest builds its localPath under it.
     */
    @NonNull
    private final String CustomEmojiStore;
    /**
     * Queue that is handed to every request, view controller and load job built here, and that
     * getResult asks for in-progress keys and the pending count.
     */
    @NonNull
    private final CustomEmojiRequestQueue store = new CustomEmojiDownloadManager();
    /**
     * One ActivityHolder per lifecycle owner; getActivityHolder adds entries and
     * ActivityHolder.onDestroy removes them.
     */
    @NonNull
    private final Map<LifecycleOwner, ActivityHolder> holders = new HashMap<>();

    /**
     * Runs once, when InstanceHolder is first initialised. It creates the cache folder under
     * AppUtil.getCachePath() if it does not exist yet.
     */
    private ZoomCustomEmojiHelper() {
        File file = new File(AppUtil.getCachePath(), getCacheFolderName());
        this.CustomEmojiStore = file.getAbsolutePath();
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * Names the folder from the current process name, so each process gets its own cache. For a
     * process named "app:push" the split gives ["app", "push"] and the result is
     * "custom_emoji_push". A name without a colon, or one like "app:" whose split drops the empty
     * trailing part, gives "custom_emoji".
     */
    @NonNull
    public static String getCacheFolderName() {
        String userId = ProcessUtil.getProcessName(AppContextHelper.getAppContext());
        if (userId.contains(":")) {
            String[] values = userId.split(":");
            if (values.length >= 2) {
                return "custom_emoji_" + values[1];
            }
        }
        return "custom_emoji";
    }

    /**
     * Returns the absolute cache directory path; the first call initialises InstanceHolder and so
     * creates the helper and its folder.
     */
    @NonNull
    public static String getDefaultActivityHolder() {
        return InstanceHolder.helper.CustomEmojiStore;
    }

    /**
     * Calls execute on the request attached to the view, if there is one, and then sets the view's
     * request to a null task.
     */
    public static void cancelLoad(@NonNull ImageView imageView) {
        ImageViewEmojiTarget emojiTarget = new ImageViewEmojiTarget(imageView);
        us.zoom.zmsg.util.customemoji.CustomEmojiRequest request = emojiTarget.getRequestTarget();
        if (request != null) {
            request.execute();
        }
        emojiTarget.setRequest((CustomEmojiTask) null);
    }

    /**
     * Attaches an EmojiSpanController only when the view has no request yet, so repeated binds do
     * nothing. A view with no FragmentActivity gets the default holder.
     */
    public static void bind(@NonNull MessengerInstance messenger, @NonNull TextView text) {
        CustomEmojiTextHelper emojiTarget = new CustomEmojiTextHelper(text);
        if (emojiTarget.getRequestTarget() == null) {
            FragmentActivity activity = UiUtils.getFragmentActivity(text);
            emojiTarget.setRequest(new EmojiSpanController(InstanceHolder.helper.store, messenger, getActivityHolder(activity), emojiTarget));
        }
    }

    /**
     * Delegates to the TextView overload, which EditText satisfies.
     */
    public static void bind(
            @NonNull MessengerInstance messenger,
            @NonNull EditText editText,
            @Nullable CharSequence placeHolder) {
        bind(messenger, editText);
    }

    public static void load(
            @NonNull MessengerInstance messenger,
            @NonNull ImageView imageView,
            @NonNull String name) {
        load(messenger, imageView, name, null);
    }

    /**
     * Reuses or creates and attaches the view's request, sets its listener to callback (null
     * allowed), then loads name with an empty second argument. A reused request therefore takes
     * the callback from the latest call.
     */
    public static void load(
            @NonNull MessengerInstance messenger,
            @NonNull ImageView imageView,
            @NonNull String name,
            @Nullable CustomEmojiCallback callback) {
        ImageViewEmojiTarget emojiTarget = new ImageViewEmojiTarget(imageView);
        us.zoom.zmsg.util.customemoji.CustomEmojiRequest request = emojiTarget.getRequestTarget();
        if (request == null) {
            FragmentActivity activity = UiUtils.getFragmentActivity(imageView);
            request = new us.zoom.zmsg.util.customemoji.CustomEmojiRequest(InstanceHolder.helper.store, messenger, getActivityHolder(activity), emojiTarget);
            emojiTarget.setRequest(request);
        }

        request.setListener(callback);

        request.loadEmoji(name, "");
    }

    /**
     * Builds a new EmojiLoadJob for each call, with no view involved, and passes it the owner's
     * ActivityHolder and the listener.
     */
    public static void load(
            @NonNull MessengerInstance messenger,
            @NonNull LifecycleOwner owner,
            @NonNull String emoji,
            @NonNull CustomEmojiLoadListener listener
    ) {
        new EmojiLoadJob(InstanceHolder.helper.store, messenger, getActivityHolder(owner), listener).loadEmoji(emoji, "");
    }

    /**
     * Returns the holder cached for this owner. On the first use it creates one and registers it
     * as a lifecycle observer, so its onDestroy runs when the owner is destroyed. A null owner
     * gets the shared default holder, which is attached to no lifecycle here.
     */
    @NonNull
    private static ActivityHolder getActivityHolder(@Nullable LifecycleOwner activity) {
        if (activity != null) {
            ZoomCustomEmojiHelper helper = InstanceHolder.helper;
            ActivityHolder activityHolder = helper.holders.get(activity);
            if (activityHolder == null) {
                activityHolder = new ActivityHolder();
                activity.getLifecycle().addObserver(activityHolder);
            }
            helper.holders.put(activity, activityHolder);
            return activityHolder;
        }
        return InstanceHolder.defaultActivityHolder;
    }

    /**
     * Callback for an image view load; onSameRequest has an empty default, so implementers may
     * leave it out.
     */
    public interface CustomEmojiCallback {
        void onError(int errorCode);

        default void onSameRequest() {
        }

        void onSuccess(String localPath);
    }

    /**
     * Source used by getResult. getFile gives the current file record, which getResult hands back
     * through releaseFile on every path after fetching it. download starts a transfer, and
     * mapStatus turns its response code into the result status.
     */
    public interface CustomEmojiDownloader {
        @Nullable
        ZMsgProtos.RequestIdResponse download();

        @Nullable
        ZoomFile getFile();

        void releaseFile(@Nullable ZoomFile zoomFile);

        boolean isMessageBased();

        int mapStatus(@NonNull String emoji, int code);
    }

    /**
     * Listener set for one emoji; getResult calls onLoadStarted on it before checking whether a
     * download is already running.
     */
    public interface CustomEmojiListener {
        void removeListener(@NonNull CustomEmojiLoadListener listener);

        void addListener(@NonNull CustomEmojiLoadListener listener);

        void onError(@NonNull String emoji, int errorCode);

        void onLoadStarted(@NonNull String emoji);

        void onResult(@NonNull String emoji, @NonNull String localPath);
    }

    /**
     * Shared download queue. getResult uses isLoading so a key already loading is not downloaded
     * again, and getPendingCount to enforce the limit of 40.
     */
    public interface CustomEmojiRequestQueue {
        boolean isLoading(@NonNull String emoji);

        void submit(@NonNull CustomEmojiRequest request);

        int getPendingCount();

        @Nullable
        CustomEmojiListener getListener(@NonNull String emoji, boolean autoAdd);
    }

    /**
     * Holds the EmojiDestroyable objects for one lifecycle owner; because it is a HashSet, adding
     * the same object twice keeps a single entry.
     */
    public static class ActivityHolder implements DefaultLifecycleObserver {
        private final HashSet<EmojiDestroyable> fragments = new HashSet<>();

        private ActivityHolder() {
        }

        public void addRequest(@NonNull EmojiDestroyable destroyable) {
            this.fragments.add(destroyable);
        }

        public void removeRequest(@NonNull EmojiDestroyable destroyable) {
            this.fragments.remove(destroyable);
        }

        /**
         * Removes this owner's map entry first, so a later getActivityHolder call for the same
         * owner builds a new holder. Then it calls onDestroy on each registered destroyable.
         */
        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onDestroy(owner);
            InstanceHolder.helper.holders.remove(owner);
            for (EmojiDestroyable fragment : fragments) {
                fragment.onDestroy();
            }
        }
    }

    /**
     * One download attempt for an emoji key. It carries the downloader, the remote path and the
     * local target inside the cache folder, and uses an EmojiLoadBroadcaster as its listener.
     */
    public static class CustomEmojiRequest {
        /**
         * Once the shared queue reports this many pending downloads, getResult starts no new
         * download and returns status 6.
         */
        private static final int MAX_PENDING_DOWNLOADS = 40;

        @NonNull
        public final CustomEmojiDownloader downloader;
        @NonNull
        public final String key;
        @NonNull
        public final String url;
        @NonNull
        public final String localPath;
        @NonNull
        public final CustomEmojiListener listener = new EmojiLoadBroadcaster();

        /**
         * Reading InstanceHolder.helper here initialises the singleton if needed; localPath is the
         * cache folder joined with CustomEmojiFileName.getFileName(name).
         */
        public CustomEmojiRequest(
                @NonNull CustomEmojiDownloader downloader,
                @NonNull String name,
                @NonNull String emojiFilePath
        ) {
            this.downloader = downloader;
            this.key = name;
            this.url = emojiFilePath;
            this.localPath = InstanceHolder.helper.CustomEmojiStore + File.separator + CustomEmojiFileName.getFileName(this.key);
        }

        /**
         * Returns this so calls can be chained.
         */
        public CustomEmojiRequest addListener(@NonNull CustomEmojiLoadListener listener) {
            this.listener.addListener(listener);
            return this;
        }

        /**
         * The checks run in order and the first match decides the status. A key that
         * CustomEmojiHandler marks gives 3. A downloaded file still on disk gives 2. A key the
         * queue is loading, or a file record still downloading, gives 1. 40 or more pending
         * downloads give 6. Otherwise a download starts, and mapStatus turns its response code
         * into the status, which is returned with the request id.
         */
        @NonNull
        public CustomEmojiResult getResult() {
            if (CustomEmojiHandler.isMarked(key)) {
                return new CustomEmojiResult(3);
            }
            ZoomFile file = downloader.getFile();
            if (file != null && file.isFileDownloaded() && FileUtils.exists(file.getLocalPath())) {
                downloader.releaseFile(file);
                return new CustomEmojiResult(2);
            }
            // Fires before the in-progress and limit checks, so listeners hear of a start even
            // when the result is 1 or 6.
            listener.onLoadStarted(key);
            ZoomCustomEmojiHelper helper = InstanceHolder.helper;
            if (helper.store.isLoading(key)) {
                //正在下载中的
                downloader.releaseFile(file);
                return new CustomEmojiResult(1);
            }
            if (file != null && file.isFileDownloading()) {
                downloader.releaseFile(file);
                return new CustomEmojiResult(1);
            }
            if (helper.store.getPendingCount() >= MAX_PENDING_DOWNLOADS) {
                downloader.releaseFile(file);
                return new CustomEmojiResult(6);
            }
            // A null response reaches mapStatus as code -1, and the result then has no request id.
            ZMsgProtos.RequestIdResponse response = downloader.download();
            String requestId = response != null ? response.getRequestId() : null;
            int errorCode = response != null ? response.getCode() : -1;
            int code = downloader.mapStatus(key, errorCode);
            // As on every earlier path after getFile, the file record is released here, even when
            // it is null.
            downloader.releaseFile(file);
            return new CustomEmojiResult(code, requestId);
        }
    }

    /**
     * Status from getResult; key holds the request id when a download was started and a response
     * came back, and is null otherwise.
     */
    public static class CustomEmojiResult {
        public final int status;
        @Nullable
        public final String key;

        public CustomEmojiResult(int code, @Nullable String requestId) {
            this.status = code;
            this.key = requestId;
        }

        public CustomEmojiResult(int code) {
            this.status = code;
            this.key = null;
        }
    }

    /**
     * Holder idiom: the JVM creates the helper and the default ActivityHolder once, when this
     * class is first initialised.
     */
    public static final class InstanceHolder {
        @NonNull
        static final ZoomCustomEmojiHelper helper = new ZoomCustomEmojiHelper();
        @NonNull
        static final ActivityHolder defaultActivityHolder = new ActivityHolder();

        private InstanceHolder() {
        }
    }
}
