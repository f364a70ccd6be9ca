/*
 * Gives process-wide access points for the hybrid web layer: JS request checking, config assembly,
 * native file picking, the web file chooser, fullscreen video, lifecycle messages and system
 * config. Most accessors return a singleton that is built when its nested holder class is first
 * loaded. The system config is instead created on the first call. The check, config, play and
 * lifecycle managers forward each call to the object their provider's get() returns, so the real
 * behavior lives there. The file picker manager keeps the active picker, three activity-result
 * launchers registered on a fragment, and a path-to-Uri map. startPicking hands a picker whatever
 * launchers closePicker last registered; these are null before the first closePicker and after
 * openPicker.
 */
package us.zoom.hybrid;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import us.zoom.core.helper.LogHelper;
import us.zoom.hybrid.check.JsCheckerProvider;
import us.zoom.hybrid.check.JsRequestChecker;
import us.zoom.hybrid.config.ConfigBuilder;
import us.zoom.hybrid.config.ConfigProvider;
import us.zoom.hybrid.config.ConfigSource;
import us.zoom.hybrid.filepicker.CameraContentPicker;
import us.zoom.hybrid.filepicker.ContentPicker;
import us.zoom.hybrid.filepicker.DocumentContentPicker;
import us.zoom.hybrid.filepicker.FilePickerHandler;
import us.zoom.hybrid.filepicker.MediaContentPicker;
import us.zoom.hybrid.filepicker.PickerFactory;
import us.zoom.hybrid.lifecycle.LifecycleNotifications;
import us.zoom.hybrid.lifecycle.LifecycleNotificationsHolder;
import us.zoom.hybrid.misc.SystemConfigMgr;
import us.zoom.hybrid.play.FullscreenController;
import us.zoom.hybrid.play.FullscreenControllerHolder;
import us.zoom.hybrid.safeweb.data.JsResponse;
import us.zoom.hybrid.safeweb.data.ZmJsRequest;
import us.zoom.hybrid.selector.IInerSelector;
import us.zoom.hybrid.selector.SelectorCache;
import us.zoom.hybrid.selector.SelectorManager;
import us.zoom.unite.base.IFilePickerCallback;

/**
 * Only static accessors and nested manager classes are declared here; no instance of the outer
 * class is created in this code.
 */
public final class HybridServices {

    /**
     * This field is filled by getSystemConfig on first use. It stays null until then.
     */
    @Nullable
    private static ListenerRegistry systemConfig;

    @NonNull
    public static JsRequestChecker getCheckManager() {
        // The holder's static field is built when the holder class is loaded, so every call
        // returns the same CheckManager.
        return CheckManager.CheckManagerHolder.getInstance();
    }

    @NonNull
    public static ConfigBuilder getConfigManager() {
        return ConfigManager.ConfigManagerHolder.getInstance();
    }

    @NonNull
    public static FilePickerHandler getFilePickerManager() {
        return FilePickerManager.FilePickerManagerHolder.getInstance();
    }

    @NonNull
    public static FullscreenController getPlayManager() {
        return PlayManager.PlayManagerHolder.getInstance();
    }

    @NonNull
    public static SelectorManager getSelectorManager() {
        return FileChooserManager.FileChooserManagerHolder.getInstance();
    }

    @NonNull
    public static ListenerRegistry getSystemConfig() {
        // The check-then-assign runs without locking. Each caller that has already seen the field
        // set gets the same SystemConfigMgr for the rest of the process.
        if (systemConfig == null) {
            systemConfig = new SystemConfigMgr();
        }
        return systemConfig;
    }

    @NonNull
    public static LifecycleNotifications getLifecycleManager() {
        return LifecycleManager.LifecycleManagerHolder.getInstance();
    }

    /**
     * Every request is passed to the checker that the provider currently returns, so changing the
     * provider's contents changes how requests are judged without replacing this singleton.
     */
    public static class CheckManager implements JsRequestChecker {

        @NonNull
        private final JsCheckerProvider checker = new JsCheckerProvider();

        private CheckManager() {
        }

        @Nullable
        @Override
        public JsResponse handle(@NonNull ZmJsRequest request) {
            // A null result is passed straight through to the caller, as the @Nullable contract
            // allows.
            return checker.get().handle(request);
        }

        public static class CheckManagerHolder {
            private static final CheckManager instance = new CheckManager();

            private CheckManagerHolder() {
            }

            public static CheckManager getInstance() {
                return instance;
            }
        }
    }

    /**
     * This is a thin ConfigBuilder facade. addSource and getConfigs both act on whatever builder
     * the ConfigProvider returns at the time of each call.
     */
    public static class ConfigManager implements ConfigBuilder {

        @NonNull
        private final ConfigProvider configStore = new ConfigProvider();

        private ConfigManager() {

        }

        @NonNull
        @Override
        public ConfigBuilder addSource(@NonNull ConfigSource configSource) {
            // This returns the inner builder's result, not this manager. Chained addSource calls
            // therefore continue on that builder directly.
            return configStore.get().addSource(configSource);
        }

        @NonNull
        @Override
        public String getConfigs() {
            return configStore.get().getConfigs();
        }

        public static class ConfigManagerHolder {
            private static final ConfigManager instance = new ConfigManager();

            private ConfigManagerHolder() {
            }

            public static ConfigManager getInstance() {
                return instance;
            }
        }
    }

    /**
     * Routes native file picking. startPicking chooses a picker by type and gives it the matching
     * launcher. Launcher callbacks send results back to the current picker. A path-to-Uri map and
     * one pending path are shared with callers, and access to them is synchronized on this
     * manager.
     */
    public static class FilePickerManager implements FilePickerHandler {

        private static final String TAG = "FilePicker";

        /**
         * Maps an integer picker type to a ContentPicker. It returns null for types it cannot
         * serve.
         */
        PickerFactory pickerRegistry = new PickerFactory();
        /**
         * This is the picker that receives launcher results and permission results. startPicking
         * replaces it and openPicker sets it to null, so a result that arrives after that is
         * dropped.
         */
        ContentPicker currentPicker;
        /**
         * Holds Uris saved by path through saveUri. Only the synchronized methods and the
         * synchronized block in openPicker access it.
         */
        Map<String, Uri> fetchedUris = new HashMap<>();
        /**
         * This is the last path stored by isFileAvailable. It starts empty, so getPendingPath
         * returns "" until a path is stored.
         */
        String fetchInterruptPath = "";
        ActivityResultLauncher<PickVisualMediaRequest> photoPickerLauncher;
        ActivityResultLauncher<String[]> documentPickerLauncher;
        ActivityResultLauncher<Uri> cameraPickerLauncher;

        private FilePickerManager() {

        }

        /**
         * Registers all three launchers on the fragment. Each result callback captures that
         * fragment and uses it to get the Context passed to the picker.
         */
        private void init(@NonNull Fragment fragment) {
            // The multiple-visual-media contract returns a List of Uris, which handleMediaResult
            // converts to an array for the current picker.
            photoPickerLauncher = fragment.registerForActivityResult(new ActivityResultContracts.PickMultipleVisualMedia(), uris -> handleMediaResult(fragment, uris));
            // createIntent is overridden so that the MIME type and the allow-multiple extra depend
            // on the picker that is current when the launch happens.
            documentPickerLauncher = fragment.registerForActivityResult(new ActivityResultContracts.OpenMultipleDocuments() {
                @NonNull
                @Override
                public Intent createIntent(@NonNull Context context, @NonNull String[] strings) {
                    Intent intent = super.createIntent(context, strings);
                    intent.setType(currentPicker instanceof DocumentContentPicker ? "*/*" : "*.*");
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, currentPicker.isMultipleAllowed() || currentPicker == null);
                    return intent;
                }
            }, uris -> handleDocumentsResult(fragment, uris));
            // Read and write Uri grants are added because the camera app must write the photo into
            // the Uri supplied by the caller. The callback receives only the success flag.
            cameraPickerLauncher = fragment.registerForActivityResult(new ActivityResultContracts.TakePicture() {
                @NonNull
                @Override
                public Intent createIntent(@NonNull Context context, @NonNull Uri uri) {
                    Intent intent = super.createIntent(context, uri);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    return intent;
                }
            }, success -> handleCameraResult(fragment, success));
        }

        /**
         * Returns whatever the chosen picker's startPicking returns. For an unknown type it
         * returns false after notifying the callback.
         */
        @Override
        public boolean startPicking(@NonNull Fragment fragment, int pickerType, boolean allowMultiSelect, int selectLimit, PermissionDelegate permissionDelegate, IFilePickerCallback iCallback) {
            LogHelper.info(TAG, "openFilePickerAndReturnContent, file type: %d, supportMultiSelect: %b, maxSelectCount: %d", pickerType, allowMultiSelect, selectLimit);
            // Storing the picker here, before launching, lets later launcher and permission
            // callbacks find it.
            currentPicker = pickerRegistry.getPicker(pickerType);
            // A picker can match more than one of the instanceof checks below, in which case it
            // receives each matching launcher.
            if (currentPicker != null) {
                if (currentPicker instanceof MediaContentPicker) {
                    ((MediaContentPicker) currentPicker).setMediaLauncher(photoPickerLauncher);
                }
                if (currentPicker instanceof DocumentContentPicker) {
                    ((DocumentContentPicker) currentPicker).setOpenDocumentsLauncher(documentPickerLauncher);
                }
                if (currentPicker instanceof CameraContentPicker) {
                    ((CameraContentPicker) currentPicker).setCameraLauncher(cameraPickerLauncher);
                }
                return currentPicker.startPicking(fragment, allowMultiSelect, selectLimit, permissionDelegate, iCallback);
            } else {
                LogHelper.error(TAG, "openFilePickerAndReturnContent, mContentPicker == null, file type: %d, supportMultiSelect: %b, maxSelectCount: %d", pickerType, allowMultiSelect, selectLimit);
                // The callback is optional. When it is given, it hears about the failure as result
                // code 12 with no content, so the caller is not left waiting.
                if (iCallback != null) {
                    iCallback.onPick(12, null);
                }

                return false;
            }
        }

        /**
         * Returns null for a path that was never saved or was cleared by openPicker.
         */
        @Override
        public synchronized Uri getUriForPath(String path) {
            return fetchedUris.get(path);
        }

        @Override
        public void closePicker(@NonNull Fragment fragment) {
            // This re-registers all three launchers on the given fragment, replacing any
            // previously held launchers.
            init(fragment);
        }

        /**
         * A null current picker means the result is dropped. For example, results that arrive
         * after openPicker are ignored.
         */
        private void handleDocumentsResult(Fragment fragment, List uris) {
            if (currentPicker != null) {
                currentPicker.handleResult(fragment.getContext(), (Uri[]) uris.toArray(new Uri[0]));
            }
        }

        /**
         * This only drops the references. startPicking then hands null launchers to pickers until
         * closePicker registers new ones.
         */
        private void unregisterLaunchers() {
            photoPickerLauncher = null;
            documentPickerLauncher = null;
            cameraPickerLauncher = null;
        }

        @Override
        public void onPermissionsResult(@NonNull Fragment fragment, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (currentPicker != null) {
                currentPicker.onPermissionsResult(fragment, requestCode, permissions, grantResults);
            }
        }

        /**
         * Records the path as pending and always reports true. It does not check whether the path
         * exists.
         */
        @Override
        public synchronized boolean isFileAvailable(String path) {
            LogHelper.info(TAG, "syncFetchInterruptPath, fetch interrupt path: %s", path);
            // A later call overwrites the pending path; only the latest one is kept.
            fetchInterruptPath = path;
            return true;
        }

        @Override
        public synchronized String getPendingPath() {
            LogHelper.info(TAG, "getFetchInterruptPath, fetch interrupt path: %s", fetchInterruptPath);
            // A null stored by isFileAvailable is reported as "" to callers.
            return fetchInterruptPath == null ? "" : fetchInterruptPath;
        }

        @Override
        public synchronized void saveUri(String path, Uri uri) {
            // HashMap semantics apply: saving the same path again replaces the earlier Uri, and a
            // null path is allowed as a key.
            fetchedUris.put(path, uri);
        }

        @Override
        public void openPicker(@NonNull Fragment fragment) {
            // Resets picking state. The current picker is dropped, the saved Uris are cleared
            // under the lock shared with saveUri and getUriForPath, and the launchers are
            // released.
            currentPicker = null;
            synchronized (this) {
                fetchedUris.clear();
            }
            unregisterLaunchers();
        }

        private void handleMediaResult(Fragment fragment, List uris) {
            if (currentPicker != null) {
                currentPicker.handleResult(fragment.getContext(), (Uri[]) uris.toArray(new Uri[0]));
            }
        }

        /**
         * Only a camera picker can take the success flag. A current picker of another kind ignores
         * camera results.
         */
        private void handleCameraResult(Fragment fragment, Boolean success) {
            if (currentPicker instanceof CameraContentPicker) {
                ((CameraContentPicker) currentPicker).onCameraResult(fragment, success);
            }
        }

        public static class FilePickerManagerHolder {

            private static final FilePickerManager instance = new FilePickerManager();

            private FilePickerManagerHolder() {

            }

            public static FilePickerManager getInstance() {
                return instance;
            }
        }
    }

    /**
     * Wraps the WebView file chooser flow. Each startPicking gets a selector from the cache, keyed
     * by permission launcher and chooser params, and makes it current. Permission, activity and
     * chooser results are then routed only to the current selector.
     */
    public static class FileChooserManager implements SelectorManager {


        @NonNull
        final SelectorCache selectorFactory = new SelectorCache();
        /**
         * This is null before the first startPicking. It can become null again through remove,
         * after which the forwarding methods do nothing.
         */
        @Nullable IInerSelector currentSelector;

        private FileChooserManager() {
        }

        @NonNull
        public IInerSelector createSelector(@NonNull FragmentPermissionLauncher permissionDelegate, @NonNull WebChromeClient.FileChooserParams fileChooserParams) {
            // Building a new key each time lets the cache decide whether an equal key reuses an
            // existing selector.
            return selectorFactory.get(new SelectorCache.SelectorKey(permissionDelegate, fileChooserParams));
        }

        @Override
        public void startPicking(@NonNull Fragment fragment, @NonNull FragmentPermissionLauncher launcher, @NonNull ValueCallback<Uri[]> filePathCallback, @NonNull WebChromeClient.FileChooserParams fileChooserParams) {
            // The selector is made current before startPicking, so results that arrive during the
            // launch already reach it.
            currentSelector = createSelector(launcher, fileChooserParams);
            currentSelector.startPicking(fragment, filePathCallback, fileChooserParams);
        }

        /**
         * Repeats remove until it returns false, which happens once the cache's no-argument get
         * has left no current selector.
         */
        @Override
        public void clearAll() {
            while (remove()) ;
        }

        @Override
        public void onPermissionsResult(@NonNull Fragment fragment, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (currentSelector != null) {
                currentSelector.onPermissionsResult(fragment, requestCode, permissions, grantResults);
            }
        }

        @Override
        public void fileChooserCallback(@Nullable Uri[] uris) {
            if (currentSelector != null) {
                currentSelector.fileChooserCallback(uris);
            }
        }

        @Override
        public void onActivityResult(@NonNull Activity activity, int requestCode, int resultCode, @Nullable Intent data) {
            if (currentSelector != null) {
                currentSelector.onActivityResult(activity, requestCode, resultCode, data);
            }
        }

        /**
         * Returns true when a selector was removed. After removing the current one, it takes
         * whatever selector the cache offers next, possibly null.
         */
        @Override
        public boolean remove() {
            if (currentSelector != null) {
                selectorFactory.remove(currentSelector);
                currentSelector = selectorFactory.get();
                return true;
            }

            return false;
        }

        public static class FileChooserManagerHolder {
            private static final FileChooserManager instance = new FileChooserManager();

            private FileChooserManagerHolder() {
            }

            public static FileChooserManager getInstance() {
                return instance;
            }
        }
    }

    /**
     * Forwards fullscreen video calls to the controller the holder currently provides. The manager
     * keeps no view state of its own.
     */
    public static class PlayManager implements FullscreenController {

        @NonNull
        private final FullscreenControllerHolder playController = new FullscreenControllerHolder();

        private PlayManager() {
        }

        @Override
        public void enterFullscreen(@NonNull Activity activity, @NonNull View view, @NonNull WebChromeClient.CustomViewCallback customViewCallback) {
            playController.get().enterFullscreen(activity, view, customViewCallback);
        }

        @Override
        public void exitFullscreen(@NonNull Activity activity) {
            playController.get().exitFullscreen(activity);
        }

        @Nullable
        @Override
        public View getVideoView() {
            return playController.get().getVideoView();
        }

        public static class PlayManagerHolder {
            private static final PlayManager instance = new PlayManager();

            private PlayManagerHolder() {
            }

            public static PlayManager getInstance() {
                return instance;
            }
        }
    }

    /**
     * Produces the JS messages for page and app foreground and background changes by asking the
     * current holder's controller on each call.
     */
    public static class LifecycleManager implements LifecycleNotifications {

        @NonNull
        private final LifecycleNotificationsHolder lifecycleController = new LifecycleNotificationsHolder();

        private LifecycleManager() {
        }

        @NonNull
        @Override
        public JsResponse pageEnterBackgroundMessage() {
            return lifecycleController.get().pageEnterBackgroundMessage();
        }

        @NonNull
        @Override
        public JsResponse pageEnterForegroundMessage() {
            return lifecycleController.get().pageEnterForegroundMessage();
        }

        @NonNull
        @Override
        public JsResponse appEnterBackgroundMessage() {
            return lifecycleController.get().appEnterBackgroundMessage();
        }

        @NonNull
        @Override
        public JsResponse appEnterForegroundMessage() {
            return lifecycleController.get().appEnterForegroundMessage();
        }

        public static class LifecycleManagerHolder {
            private static final LifecycleManager instance = new LifecycleManager();

            private LifecycleManagerHolder() {
            }

            public static LifecycleManager getInstance() {
                return instance;
            }
        }
    }
}
