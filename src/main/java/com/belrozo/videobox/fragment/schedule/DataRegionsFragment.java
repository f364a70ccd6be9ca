/*
 * Shows the data regions picker over the host activity and passes the confirmed regions item to
 * DataRegionsOptionActivity. show stores the current item and a user id in the arguments, then
 * adds the fragment into android.R.id.content from a FragmentManagerWrapper callback, tagged with
 * the class name.
 */
package com.belrozo.videobox.fragment.schedule;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.DataRegionsOptionActivity;
import com.belrozo.videobox.confapp.meeting.DataRegionsParcelItem;

import us.zoom.libtools.fragmentmanager.FragmentManagerWrapper;
import us.zoom.libtools.fragmentmanager.SafeTransaction;
import us.zoom.uicommon.activity.ZMActivity;

public class DataRegionsFragment extends BaseDataRegionsFragment {
    private final static String dataRegionsTag = "ZmDataRegionsOptionFragment";

    /**
     * The parcel item goes under "ARG_SELECT_DATA_REGIONS_ITEM" and userId, which may be null,
     * under "ARG_USER_ID".
     */
    public static void show(@NonNull ZMActivity hostActivity, @NonNull DataRegionsParcelItem parcelItem,
            @Nullable String userId) {
        DataRegionsFragment fragment = new DataRegionsFragment();
        Bundle bu = new Bundle();
        bu.putParcelable("ARG_SELECT_DATA_REGIONS_ITEM", parcelItem);
        bu.putString("ARG_USER_ID", userId);
        fragment.setArguments(bu);
        FragmentManagerWrapper fragmentManagerWrapper = new FragmentManagerWrapper(
                hostActivity.getSupportFragmentManager());
        // The fragment is added only inside the callback, after the transaction has been enabled.
        fragmentManagerWrapper.registerCallback(
            (SafeTransaction safeTransaction) -> {
                safeTransaction.setEnabled(true);
                attachFragment(fragment, safeTransaction);
            });
    }

    /**
     * The tag is the class name, so findFragmentByTag with that name can find the fragment.
     */
    private static void attachFragment(DataRegionsFragment fragment,
            SafeTransaction finder) {
        finder.add(
                android.R.id.content,
                fragment,
                DataRegionsFragment.class.getName());
    }

    /**
     * The confirmed item is forwarded only when the host is a DataRegionsOptionActivity;
     * otherwise, and when the fragment is detached, it is dropped.
     */
    @Override
    public void onRegionsConfirmed(@NonNull DataRegionsParcelItem mAudioOptionParcelItem) {
        FragmentActivity activity = getActivity();
        if (activity instanceof DataRegionsOptionActivity) {
            ((DataRegionsOptionActivity) activity).onOkDone(mAudioOptionParcelItem);
        }
    }
}
