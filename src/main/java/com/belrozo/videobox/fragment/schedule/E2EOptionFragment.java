/*
 * Shows the encryption type choice over the host activity and returns the selected type to
 * E2EOptionActivity. show stores the current choice as a boolean plus a user id, then adds the
 * fragment into android.R.id.content from a FragmentManagerWrapper callback, tagged with the class
 * name.
 */
package com.belrozo.videobox.fragment.schedule;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.E2EOptionActivity;

import us.zoom.libtools.fragmentmanager.FragmentManagerWrapper;
import us.zoom.libtools.fragmentmanager.SafeTransaction;
import us.zoom.uicommon.activity.ZMActivity;

public class E2EOptionFragment extends BaseEncryptionFragment {
    private final static String e2eTag = "ZmE2EOptionFragment";

    /**
     * isE2EType is stored under "ARG_SELECT_E2E_TYPE" and userId, which may be null, under
     * "ARG_USER_ID".
     */
    public static void show(@NonNull ZMActivity hostActivity, boolean isE2EType,
            @Nullable String userId) {
        E2EOptionFragment fragment = new E2EOptionFragment();
        Bundle bu = new Bundle();
        bu.putBoolean("ARG_SELECT_E2E_TYPE", isE2EType);
        bu.putString("ARG_USER_ID", userId);
        fragment.setArguments(bu);
        FragmentManagerWrapper fragmentManagerWrapper = new FragmentManagerWrapper(
                hostActivity.getSupportFragmentManager());
        // The attach runs inside the wrapper's callback, once the transaction has been enabled.
        fragmentManagerWrapper.registerCallback(
            (SafeTransaction safeTransaction) -> {
                safeTransaction.setEnabled(true);
                attachFragment(fragment, safeTransaction);
            });
    }

    private static void attachFragment(E2EOptionFragment fragment,
            SafeTransaction finder) {
        finder.add(
                android.R.id.content,
                fragment,
                E2EOptionFragment.class.getName());
    }

    /**
     * The boolean choice reaches the host only when it is an E2EOptionActivity; a detached
     * fragment or another host drops it.
     */
    @Override
    public void onEncryptionSelected(boolean isE2eType) {
        FragmentActivity activity = getActivity();
        if (activity instanceof E2EOptionActivity) {
            ((E2EOptionActivity) activity).onOkDone(isE2eType);
        }
    }
}
