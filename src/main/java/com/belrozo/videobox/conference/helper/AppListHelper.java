package com.belrozo.videobox.conference.helper;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.confapp.CmmConfAppMgr;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.ui.ZmBaseConfPermissionActivity;
import com.belrozo.videobox.view.AvatarView;

import java.util.ArrayList;
import java.util.List;

import us.zoom.libtools.utils.PermissionUtils;

/**
 * The meeting's apps with real-time access (audio, video, chat, files) and the users running each,
 * as the engine lists them after CmmConfAppMgr.requestConfAppList. The parsed list is cached until
 * the next parse.
 */
public class AppListHelper {

    /** One app as the engine describes it. */
    public static class AppInfo {
        @NonNull
        private final String id;
        @Nullable
        private final String name;
        @Nullable
        private final String learnMoreLink;
        @Nullable
        private final String iconPath;
        private final boolean audioAccess;
        private final boolean videoAccess;
        private final boolean chatAccess;
        private final boolean filesAccess;
        @NonNull
        private final List<AppUser> users;

        public AppInfo(@NonNull String id, @Nullable String name, @Nullable String learnMoreLink, @Nullable String iconPath,
                       boolean audioAccess, boolean videoAccess, boolean chatAccess, boolean filesAccess,
                       @Nullable List<AppUser> users) {
            this.id = id;
            this.name = name;
            this.learnMoreLink = learnMoreLink;
            this.iconPath = iconPath;
            this.audioAccess = audioAccess;
            this.videoAccess = videoAccess;
            this.chatAccess = chatAccess;
            this.filesAccess = filesAccess;
            this.users = users == null ? new ArrayList<>() : users;
        }

        @NonNull
        public String getId() {
            return id;
        }

        @Nullable
        public String getName() {
            return name;
        }

        @Nullable
        public String getLearnMoreLink() {
            return learnMoreLink;
        }

        @Nullable
        public String getIconPath() {
            return iconPath;
        }
    }

    /** One user running an app. */
    public static class AppUser {
        @Nullable
        private final String name;
        @Nullable
        private final String userId;
        @Nullable
        private final String avatarPath;

        public AppUser(@Nullable String name, @Nullable String userId, @Nullable String avatarPath) {
            this.name = name;
            this.userId = userId;
            this.avatarPath = avatarPath;
        }

        @Nullable
        public String getName() {
            return name;
        }

        @NonNull
        public AvatarView.AvatarOptions getAvatarParams() {
            return new AvatarView.AvatarOptions(0, true).setNameAndId(name, userId).setPath(avatarPath);
        }
    }

    /** A row of the app list: the app, its current icon and whether its learn-more link is loading. */
    public static class AppEntry {
        @NonNull
        private final AppInfo appInfo;
        @Nullable
        private String iconUrl;
        private boolean loading;

        public AppEntry(@NonNull AppInfo appInfo) {
            this.appInfo = appInfo;
            this.iconUrl = appInfo.getIconPath();
        }

        @NonNull
        public AppInfo getAppInfo() {
            return appInfo;
        }

        @NonNull
        public AppInfo getAppItem() {
            return appInfo;
        }

        @NonNull
        public List<AppUser> getUsers() {
            return appInfo.users;
        }

        public boolean hasUsedByList() {
            return !appInfo.users.isEmpty();
        }

        /** The users' names, comma separated. */
        @NonNull
        public String getUsedByText() {
            StringBuilder sb = new StringBuilder();
            for (AppUser user : appInfo.users) {
                if (user.getName() == null || user.getName().isEmpty()) {
                    continue;
                }
                if (sb.length() > 0) {
                    sb.append(", ");
                }
                sb.append(user.getName());
            }
            return sb.toString();
        }

        public void setIconUrl(@Nullable String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public boolean isLoading() {
            return loading;
        }

        public void setLoading(boolean loading) {
            this.loading = loading;
        }

        @NonNull
        public AvatarView.AvatarOptions getAvatarParam() {
            return new AvatarView.AvatarOptions(0, false).setNameAndId(appInfo.getName(), appInfo.getId()).setPath(iconUrl);
        }

        @NonNull
        public AvatarView.AvatarOptions getAvatarParams() {
            return getAvatarParam();
        }

        public boolean hasAudioAccess() {
            return appInfo.audioAccess;
        }

        public boolean hasVideoAccess() {
            return appInfo.videoAccess;
        }

        public boolean hasChatAccess() {
            return appInfo.chatAccess;
        }

        public boolean hasFilesAccess() {
            return appInfo.filesAccess;
        }
    }

    @Nullable
    private static List<AppEntry> cachedList;

    /**
     * Reads the app list from the engine into the cache. With useCache, a list already cached is
     * kept. Returns whether a list is now available.
     */
    public static synchronized boolean parseConfAppList(boolean useCache) {
        if (useCache && cachedList != null) {
            return true;
        }
        CmmConfAppMgr mgr = ConfInstMgr.getInstance().getDefaultConfInst().getConfAppMgr();
        if (mgr == null) {
            return false;
        }
        AppInfo[] apps = mgr.getConfAppList();
        if (apps == null) {
            return false;
        }
        List<AppEntry> list = new ArrayList<>();
        for (AppInfo app : apps) {
            if (app != null) {
                list.add(new AppEntry(app));
            }
        }
        cachedList = list;
        return true;
    }

    /** With useCache, whether a parsed list is cached; otherwise whether the engine gives one now. */
    public static synchronized boolean isAppListAvailable(boolean useCache) {
        return parseConfAppList(useCache);
    }

    /** The cached list (parsed from mgr first when there is none, or when useCache is false). */
    @NonNull
    public static synchronized List<AppEntry> getAppList(@NonNull CmmConfAppMgr mgr, boolean useCache) {
        if (!useCache || cachedList == null) {
            AppInfo[] apps = mgr.getConfAppList();
            List<AppEntry> list = new ArrayList<>();
            if (apps != null) {
                for (AppInfo app : apps) {
                    if (app != null) {
                        list.add(new AppEntry(app));
                    }
                }
            }
            cachedList = list;
        }
        return cachedList;
    }

    /** The microphone may be used by this app. */
    public static boolean hasAudioPermission(@Nullable FragmentActivity activity) {
        return activity != null && PermissionUtils.hasPermission(activity, Manifest.permission.RECORD_AUDIO);
    }

    /** The camera may be used by this app. */
    public static boolean hasCameraPermission(@Nullable FragmentActivity activity) {
        return activity != null && PermissionUtils.hasPermission(activity, Manifest.permission.CAMERA);
    }

    /** Asks for the microphone from the meeting activity (request code 1015, as the toolbar's audio button asks). */
    public static void requestAudioPermission(@Nullable FragmentActivity activity) {
        if (activity instanceof ZmBaseConfPermissionActivity) {
            ((ZmBaseConfPermissionActivity) activity).requestPermission(Manifest.permission.RECORD_AUDIO, 1015, 0L);
        }
    }

    /** Asks for the camera from the meeting activity (request code 2001, as the video preview asks). */
    public static void requestCameraPermission(@Nullable FragmentActivity activity) {
        if (activity instanceof ZmBaseConfPermissionActivity) {
            ((ZmBaseConfPermissionActivity) activity).requestPermission(Manifest.permission.CAMERA, 2001, 0L);
        }
    }

    /** The call-connecting part of the activity's meeting view model; null without one. */
    @Nullable
    public static com.belrozo.videobox.conference.viewmodel.model.CallingViewModel getCallingModel(
            @Nullable us.zoom.uicommon.activity.ZMActivity activity) {
        com.belrozo.videobox.conference.viewmodel.ZmBaseConfViewModel viewModel =
                com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider.getInstance().getConfViewModel(activity);
        if (viewModel == null) {
            return null;
        }
        return (com.belrozo.videobox.conference.viewmodel.model.CallingViewModel) viewModel.getConfModel(
                com.belrozo.videobox.conference.viewmodel.model.CallingViewModel.class.getName());
    }
}
