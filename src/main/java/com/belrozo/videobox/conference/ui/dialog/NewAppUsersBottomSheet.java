/*
 * Bottom sheet of app users that reapplies app-icon updates while its view exists. show stores the
 * position argument and adds the sheet unless shouldShow refuses. After the view is created, it
 * observes the app-icon-updated UI command; each event pulls every pending icon update from
 * AppViewModel, applies them through the base class and refreshes the adapter once. The observers
 * are removed in onDestroyView.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.auto.BundleUtils;
import com.belrozo.videobox.conference.model.data.AppIconData;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider;
import com.belrozo.videobox.conference.viewmodel.livedata.AddOrRemoveConfLiveData;
import com.belrozo.videobox.conference.viewmodel.model.AppViewModel;

import java.util.HashMap;
import java.util.List;

import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.uicommon.fragment.BaseBottomSheetFragment;

public class NewAppUsersBottomSheet extends BaseAppUsersBottomSheet {

    private static final String TAG6 = "ZmNewAppUsersBottomSheet";

    private @NonNull AddOrRemoveConfLiveData appIconLiveData = new AddOrRemoveConfLiveData();

    public NewAppUsersBottomSheet() {
    }

    /**
     * @param pos position
     */
    public static void show(@Nullable FragmentManager fragmentManager, int pos) {
        // The position is stored under the key "postion"; any reader of this argument must use
        // exactly that spelling.
        Bundle args = BundleUtils.createIntBundle("postion", pos);
        if (!BaseBottomSheetFragment.shouldShow(fragmentManager, TAG6, args)) {
            return;
        }

        NewAppUsersBottomSheet newAppUsersBottomSheet = new NewAppUsersBottomSheet();
        newAppUsersBottomSheet.setArguments(args);
        // showNow adds the fragment right away, so it is present as soon as this returns.
        newAppUsersBottomSheet.showNow(fragmentManager, TAG6);
    }

    @Override
    public void onAppIconUpdated(@NonNull AppIconData data) {
        // The incoming data is used only as a trigger. Updates are read from the view model's list
        // so that several queued icons are applied in one pass.
        AppViewModel appViewModel = (AppViewModel) ConfViewModelProvider.getInstance().getViewModel(
                getActivity(),
                AppViewModel.class.getName()
        );
        if (appViewModel == null) {
            ErrorReporter.logNullPointer("sinkConfAppIconUpdated");
            return;
        }

        List<AppIconData> data1 = appViewModel.getUpdatedAppIcons();
        if (data1.isEmpty()) {
            return;
        }

        // Null entries are skipped; each other item goes through the base handler, and the adapter
        // is refreshed once after the loop rather than per item.
        for (AppIconData item : data1) {
            if (item == null) {
                continue;
            }

            super.onAppIconUpdated(item);
        }

        adapter.notifyDataSetChanged();
        // The list is cleared after being applied.
        data1.clear();
    }

    private void observeAppIconUpdates() {
        HashMap<ZmConfUICmdType, Observer> map = new HashMap<>();
        map.put(
                ZmConfUICmdType.ON_CONF_APP_ICON_UPDATED,
                new Observer<AppIconData>() {
                    @Override
                    public void onChanged(@Nullable AppIconData data) {
                        if (data == null) {
                            ErrorReporter.logNullPointer("ON_CONF_APP_ICON_UPDATED");
                            return;
                        }

                        onAppIconUpdated(data);
                    }
                });

        // Observers are bound to the view lifecycle owner, which fits registering them in
        // onViewCreated and removing them in onDestroyView.
        appIconLiveData.addUICmdObservers(
                getActivity(),
                UiUtils.getViewLifecycleOwnerSafe(this),
                map);
    }

    @Override
    public void onBackClicked() {
        if (getActivity() == null) {
            return;
        }

        // Dismissal goes through the activity's fragment manager by tag, so it needs a live
        // activity.
        BaseBottomSheetFragment.dismiss(getActivity().getSupportFragmentManager(), TAG6);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        appIconLiveData.removeObservers();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        observeAppIconUpdates();
    }
}
