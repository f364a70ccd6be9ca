package com.belrozo.videobox.conference.viewmodel.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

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
}
