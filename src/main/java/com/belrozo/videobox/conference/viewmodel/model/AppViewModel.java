package com.belrozo.videobox.conference.viewmodel.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import android.content.Context;
import android.widget.Toast;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.conference.helper.AppListHelper;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.confapp.CmmConfAppMgr;
import us.zoom.uicommon.widget.ToastUtils2;

import com.belrozo.videobox.conference.model.data.AppIconData;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The meeting screen's apps state: the app icon changes and learn-more links that arrived and are
 * not yet applied by an apps sheet. The sheets read the queues and clear them once applied.
 */
public class AppViewModel extends ViewModel {

    @NonNull
    private final List<AppIconData> appIconUpdates = new ArrayList<>();
    @NonNull
    private final List<AppIconData> learnMoreRequests = new ArrayList<>();

    /** The icon changes not yet applied (the same queue as getUpdatedAppIcons). */
    @NonNull
    public List<AppIconData> getAppIconUpdates() {
        return appIconUpdates;
    }

    @NonNull
    public List<AppIconData> getUpdatedAppIcons() {
        return appIconUpdates;
    }

    /** The learn-more links that arrived for requested apps and are not yet opened. */
    @NonNull
    public List<AppIconData> getLearnMoreRequests() {
        return learnMoreRequests;
    }

    @NonNull
    private final Set<String> shownAlerts = new HashSet<>();

    /**
     * Whether the alert (its title and key) was already shown on this screen; the first ask marks
     * it shown, so the alert comes up once.
     */
    public boolean isAlertShown(int titleRes, @NonNull String key) {
        return !shownAlerts.add(key + ":" + titleRes);
    }

    /** The meeting's apps as last read from the engine. */
    @NonNull
    private List<AppListHelper.AppEntry> apps = new ArrayList<>();

    /** Reads the meeting's app list from the engine. */
    public void loadData() {
        CmmConfAppMgr mgr = ConfInstMgr.getInstance().getDefaultConfInst().getConfAppMgr();
        if (mgr == null) {
            apps = new ArrayList<>();
            return;
        }
        apps = AppListHelper.getAppList(mgr, false);
    }

    /** Whether the meeting has apps (with access to its content). */
    public boolean hasApps() {
        return !apps.isEmpty();
    }

    public boolean showConfirm(int titleRes, long durationMs) {
        return showConfirm(titleRes, durationMs, false);
    }

    /**
     * Shows the notice once on this screen (force shows it again); the long toast is used for
     * durations past the short one. Returns whether it was shown.
     */
    public boolean showConfirm(int titleRes, long durationMs, boolean force) {
        if (isAlertShown(titleRes, "confirm") && !force) {
            return false;
        }
        Context context = VideoBoxApplication.getNonNullInstance();
        ToastUtils2.INSTANCE.show(context, context.getString(titleRes),
                durationMs > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        return true;
    }
}
