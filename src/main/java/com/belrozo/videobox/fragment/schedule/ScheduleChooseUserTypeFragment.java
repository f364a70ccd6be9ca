/*
 * Lets the user choose a meeting authentication type inside a SimpleActivity started for a result.
 * show packs the current and deleted auth ids, the auth list, a user id and the PMI flag into a
 * bundle. The chosen LoginMeetingAuthItem is returned under "extra_meeting_auth_item" with
 * RESULT_OK, and openAuthChooser hands domain selection to DomainSelectionFragment.
 */
package com.belrozo.videobox.fragment.schedule;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belrozo.videobox.auto.BundleUtils;
import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.ptapp.dataitem.LoginMeetingAuthItem;

import java.util.ArrayList;

public class ScheduleChooseUserTypeFragment extends ZmBaseScheduleChooseUserTypeFragment {
    private static final String chooseUserTypeTag = "ZmScheduleChooseUserTypeFragment";

    /**
     * A null parent is ignored. currentItemDbId is stored under "extra_meeting_auth_id" and
     * selectAuthId under "extra_deleted_method_auth_id", so callers must pass them in that order.
     */
    public static void show(@Nullable Fragment parent, int requestCode, String currentItemDbId,
            String selectAuthId, ArrayList<LoginMeetingAuthItem> userTypeItem, @Nullable String userId,
            boolean usePmi) {
        if (parent == null) {
            return;
        }
        Bundle bundle = BundleUtils.createBundle("extra_meeting_auth_id",
                currentItemDbId, "extra_deleted_method_auth_id", selectAuthId);
        bundle.putParcelableArrayList("extra_meeting_auth_list", userTypeItem);
        bundle.putString("arg_user_id", userId);
        bundle.putBoolean("arg_use_pmi", usePmi);
        SimpleActivity.show(parent, ScheduleChooseUserTypeFragment.class.getName(), bundle, requestCode,
                false);
    }

    /**
     * The result is set on the activity before finishFragment(true) so it is in place when the
     * activity finishes; item may be null, and a detached fragment returns nothing.
     */
    @Override
    public void onUserTypeChosen(@Nullable LoginMeetingAuthItem item) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("extra_meeting_auth_item", item);
        activity.setResult(Activity.RESULT_OK, intent);
        finishFragment(true);
    }

    @Override
    public void openAuthChooser(@Nullable String userType, boolean usePmi, @Nullable String userId) {
        // Domain selection starts with this fragment as the caller and request code 2007, passing
        // the user type, the PMI flag and the user id through.
        DomainSelectionFragment.showSpecifiedDomains(this,
                2007,
                userType,
                usePmi,
                userId);
    }
}
