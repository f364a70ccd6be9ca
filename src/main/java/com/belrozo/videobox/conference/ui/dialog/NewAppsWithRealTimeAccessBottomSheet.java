/*
 * Bottom sheet of apps with real-time access that reacts to two conference UI commands, app icon
 * updates and learn-more link requests. Each observer checks only that its payload is non-null.
 * The work itself reads the queued items from AppViewModel, applies each one to the entries with
 * that app id in the sheet's app list, rebinds those rows and clears the queue. Observers are
 * registered in onViewCreated and removed in onDestroyView, and any items already queued when the
 * view is created are dropped.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.conference.helper.AppListHelper.AppEntry;
import com.belrozo.videobox.conference.model.data.AppIconData;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider;
import com.belrozo.videobox.conference.viewmodel.livedata.AddOrRemoveConfLiveData;
import com.belrozo.videobox.conference.viewmodel.model.AppViewModel;
import com.belrozo.videobox.utils.BrowserUtils;

import java.util.HashMap;
import java.util.List;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.uicommon.fragment.BaseBottomSheetFragment;

public class NewAppsWithRealTimeAccessBottomSheet extends AppsRealTimeAccessBottomSheet {

    private static final String TAG7 = "ZmNewAppsWithRealTimeAccessBottomSheet";

    /**
     * Holds the command observers from observeViewModel until onDestroyView removes them.
     */
    private @NonNull AddOrRemoveConfLiveData viewModelHolder = new AddOrRemoveConfLiveData();

    private void observeViewModel() {
        HashMap<ZmConfUICmdType, Observer> map = new HashMap<>();
        map.put(ZmConfUICmdType.ON_CONF_APP_ICON_UPDATED, new Observer<AppIconData>() {
            @Override
            public void onChanged(@Nullable AppIconData data) {
                if (data == null) {
                    ErrorReporter.logNullPointer("ON_CONF_APP_ICON_UPDATED");
                    return;
                }
                // The payload is not applied directly; refreshAppIcons drains every queued icon
                // update from the view model, this one included.
                refreshAppIcons(NewAppsWithRealTimeAccessBottomSheet.this);
            }
        });
        map.put(ZmConfUICmdType.ON_REQUEST_CONF_APP_LEARN_MORE_LINK, new Observer<AppIconData>() {
            @Override
            public void onChanged(@Nullable AppIconData data) {
                if (data == null) {
                    ErrorReporter.logNullPointer("ON_REQUEST_CONF_APP_LEARN_MORE_LINK");
                    return;
                }
                // As with icons, the queued learn-more requests in the view model are processed,
                // not this single payload.
                applyLearnMoreUpdates();
            }
        });

        viewModelHolder.addUICmdObservers(getActivity(), UiUtils.getViewLifecycleOwnerSafe(this), map);
    }

    public static void refreshAppIcons(NewAppsWithRealTimeAccessBottomSheet owner) {
        owner.applyAppIconUpdates();
    }

    private void applyAppIconUpdates() {
        // Without a RecyclerView the method returns before reading the queue, so updates stay
        // queued for a later call.
        if (recyclerView == null) {
            return;
        }
        AppViewModel viewModel = (AppViewModel)
                ConfViewModelProvider.getInstance().getViewModel(getActivity(), AppViewModel.class.getName());
        if (viewModel == null) {
            ErrorReporter.logNullPointer("sinkConfAppIconUpdated");
            return;
        }
        List<AppIconData> appIconUpdateList = viewModel.getAppIconUpdates();
        if (appIconUpdateList.isEmpty()) {
            return;
        }

        for (AppIconData data : appIconUpdateList) {
            if (data == null) {
                continue;
            }
            String appId = data.getAppId();
            if (StringUtils.isEmptyOrNull(appId)) {
                continue;
            }
            String appIconUrl = data.getIconUrl();
            if (StringUtils.isEmptyOrNull(appIconUrl)) {
                continue;
            }
            // i is the entry's position in apps and is passed as the adapter index. The loop does
            // not stop at the first match, so every entry with that id gets the new URL.
            int i = 0;
            for (AppEntry appEntry: apps) {
                if (appEntry.getAppItem().getId().equals(appId)) {
                    LogHelper.e(TAG7, "refreshAppIcon, position = " + i);
                    appEntry.setIconUrl(appIconUrl);
                    adapter.update(i, appEntry);
                }
                i++;
            }
        }
        // Cleared after the loop, so entries skipped for a null item or an empty id or URL are
        // dropped along with the applied ones.
        appIconUpdateList.clear();
    }

    public static void show(@Nullable FragmentManager fragmentManager) {
        String tag = "ZmNewAppsWithRealTimeAccessBottomSheet";
        // A new sheet is created and shown synchronously under this tag only when shouldShow
        // allows it.
        if (BaseBottomSheetFragment.shouldShow(fragmentManager, tag, null)) {
            new NewAppsWithRealTimeAccessBottomSheet().showNow(fragmentManager, tag);
        }
    }

    /**
     * Each request with a link marks the matching app as no longer pending and opens the link. An
     * entry with an empty link or an empty app id is skipped. With no RecyclerView, the queue is
     * kept for later; otherwise it is cleared once all entries are handled.
     */
    public void applyLearnMoreUpdates() {
        AppViewModel viewModel = (AppViewModel)
                ConfViewModelProvider.getInstance().getViewModel(getActivity(), AppViewModel.class.getName());
        if (viewModel == null) {
            ErrorReporter.logNullPointer("sinkConfAppIconUpdated");
            return;
        }
        List<AppIconData> learnMoreList = viewModel.getLearnMoreRequests();
        if (learnMoreList.isEmpty() || recyclerView == null) {
            return;
        }

        for (AppIconData data : learnMoreList) {
            if (data == null) {
                continue;
            }
            String learMoreLink = data.getLearnMoreUrl();
            if (recyclerView == null || StringUtils.isEmptyOrNull(learMoreLink)) {
                continue;
            }

            String appId = data.getAppId();
            if (StringUtils.isEmptyOrNull(appId)) {
                continue;
            }
            int i = 0;
            for (AppEntry appEntry : apps) {
                if (appEntry.getAppItem().getId().equals(appId)) {
                    LogHelper.e(TAG7, "refreshAppLearnMore, position = " + i);
                    appEntry.setLoading(false);
                    adapter.update(i, appEntry);
                }
                i++;
            }
            // The link opens once per request, even when no entry in apps has a matching id.
            BrowserUtils.openUrl(this, learMoreLink, "");
        }
        learnMoreList.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in onViewCreated, so each new view gets its own set of
        // observers.
        viewModelHolder.removeObservers();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        LogHelper.e(TAG7, "onViewCreated, start");
        super.onViewCreated(view, savedInstanceState);
        observeViewModel();
        LogHelper.e(TAG7, "onViewCreated, end");
        AppViewModel appViewModel = (AppViewModel)
                ConfViewModelProvider.getInstance().getViewModel(getActivity(), AppViewModel.class.getName());
        // If the view model is missing, the observers stay registered but the queues are not
        // cleared.
        if (appViewModel == null) {
            ErrorReporter.logNullPointer("sinkConfAppIconUpdated");
            return;
        }
        // Drop updates queued before this sheet was shown.
        appViewModel.getAppIconUpdates().clear();
        appViewModel.getLearnMoreRequests().clear();
    }
}
