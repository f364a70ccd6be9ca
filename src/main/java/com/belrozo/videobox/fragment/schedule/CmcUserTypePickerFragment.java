/*
 * Shows a user-type picker over the host activity and passes the confirmed type to that activity.
 * show packs the current type, the multi flag and a user id into the arguments, then adds the
 * fragment into android.R.id.content through a FragmentManagerWrapper callback, tagged with the
 * class name. onTypeConfirmed hands the chosen type to CmcUserTypeActivity.onOkDone.
 */
package com.belrozo.videobox.fragment.schedule;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.annotate.MessageFormatHelper;
import com.belrozo.videobox.CmcUserTypeActivity;

import audioroute.device.DeviceTextUtil;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.fragmentmanager.FragmentManagerWrapper;
import us.zoom.libtools.fragmentmanager.SafeTransaction;
import us.zoom.uicommon.activity.ZMActivity;

public class CmcUserTypePickerFragment extends BaseCmcUserTypePickerFragment {
    private static final String cmcUserTypeTag = "ZmCmcUserTypePickerFragment";

    /**
     * mHasMultiCMC is stored under "ARG_IS_REPEATED_MEETING" and also logged at error level;
     * userId may be null and is stored as is under "arg_user_id".
     */
    public static void show(ZMActivity zMActivity, boolean mHasMultiCMC, int cmcUserType,
            @Nullable String userId) {
        CmcUserTypePickerFragment fragment = new CmcUserTypePickerFragment();
        Bundle bu = new Bundle();
        bu.putInt("ARG_SELECT_CMC_USER_TYPE", cmcUserType);
        bu.putBoolean("ARG_IS_REPEATED_MEETING", mHasMultiCMC);
        LogHelper.e("ZmCmcUserTypePickerFragment",
                MessageFormatHelper.concat(" isRepeatedMeeting ==", mHasMultiCMC));
        bu.putString("arg_user_id", userId);
        fragment.setArguments(bu);
        FragmentManagerWrapper fragmentManagerWrapper = new FragmentManagerWrapper(
                zMActivity.getSupportFragmentManager());
        // The add happens inside the callback registered on the wrapper, and the transaction is
        // enabled before the fragment is attached.
        fragmentManagerWrapper.registerCallback(
            (SafeTransaction safeTransaction) -> {
                safeTransaction.setEnabled(true);
                attachFragment(fragment, safeTransaction);
            });
    }

    /**
     * Adds the fragment to the activity's root content view, using the class name as its tag.
     */
    private static void attachFragment(CmcUserTypePickerFragment fragment,
            SafeTransaction finder) {
        finder.add(
                android.R.id.content,
                fragment,
                CmcUserTypePickerFragment.class.getName());
    }

    /**
     * The result is dropped when the host is not a CmcUserTypeActivity, which includes a detached
     * fragment whose getActivity is null.
     */
    @Override
    public void onTypeConfirmed(int mAudioOptionParcelItem) {
        LogHelper.e("ZmCmcUserTypePickerFragment",
                DeviceTextUtil.wrapText(",onKeyBackPress ==mAudioOptionParcelItem",
                        mAudioOptionParcelItem));
        FragmentActivity activity = getActivity();
        if (activity instanceof CmcUserTypeActivity) {
            ((CmcUserTypeActivity) activity).onOkDone(mAudioOptionParcelItem);
        }
    }
}
