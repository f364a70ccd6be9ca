/*
 * Shows the companion privilege picker over the host activity and returns the confirmed item to
 * CompanionPrivilegeOptionActivity. show stores the item list in the arguments and adds the
 * fragment into android.R.id.content through a FragmentManagerWrapper callback, tagged with the
 * class name.
 */
package com.belrozo.videobox.fragment.schedule;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.CompanionPrivilegeOptionActivity;
import com.belrozo.videobox.confapp.meeting.CompanionPrivilegeItem;

import java.util.ArrayList;
import java.util.List;

import us.zoom.libtools.fragmentmanager.FragmentManagerWrapper;
import us.zoom.libtools.fragmentmanager.SafeTransaction;
import us.zoom.uicommon.activity.ZMActivity;

public class CompanionPrivilegeFragment extends BaseCompanionPrivilegeFragment {

    /**
     * items must really be an ArrayList, because it is cast before being stored; any other List
     * implementation throws ClassCastException at that cast.
     */
    public static void show(@NonNull ZMActivity zMActivity,
            @NonNull List<CompanionPrivilegeItem> items) {
        CompanionPrivilegeFragment fragment = new CompanionPrivilegeFragment();
        Bundle bu = new Bundle();
        bu.putParcelableArrayList("ARG_COMPANION_PRIVILEGE_LIST", (ArrayList<CompanionPrivilegeItem>) items);
        fragment.setArguments(bu);
        FragmentManagerWrapper fragmentManagerWrapper = new FragmentManagerWrapper(
                zMActivity.getSupportFragmentManager());
        // The add runs inside the wrapper's callback, with the transaction enabled first.
        fragmentManagerWrapper.registerCallback(
            (SafeTransaction safeTransaction) -> {
                safeTransaction.setEnabled(true);
                attachFragment(fragment, safeTransaction);
            });
    }

    /**
     * The class-name tag lets the fragment be looked up later by findFragmentByTag.
     */
    private static void attachFragment(CompanionPrivilegeFragment fragment,
            SafeTransaction finder) {
        finder.add(
                android.R.id.content,
                fragment,
                CompanionPrivilegeFragment.class.getName());
    }

    /**
     * privilegeItem may be null and is passed on unchanged; the call is ignored when the host is
     * not a CompanionPrivilegeOptionActivity or the fragment is detached.
     */
    @Override
    public void onPrivilegeConfirmed(@Nullable CompanionPrivilegeItem privilegeItem) {
        FragmentActivity activity = getActivity();
        if (activity instanceof CompanionPrivilegeOptionActivity) {
            ((CompanionPrivilegeOptionActivity) activity).onOkDone(privilegeItem);
        }
    }
}
