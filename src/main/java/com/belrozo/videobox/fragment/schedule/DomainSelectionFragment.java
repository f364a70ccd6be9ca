/*
 * Opens a domain picker for a calling fragment and hands the chosen domain id back as an activity
 * result. The launcher packs the preselected id, a lock flag and a user id into arguments and
 * hosts this class by name in SimpleActivity. The override later writes the picked id back under
 * the same extra key the launcher used.
 */
package com.belrozo.videobox.fragment.schedule;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belrozo.videobox.SimpleActivity;

/**
 * 指定域名选择
 * 需要传入默认的指定域名
 */
public class DomainSelectionFragment extends ZmBaseScheduleDomainListFragment {

    public static void showSpecifiedDomains(@Nullable Fragment fragment,
                                            int requestCode,
                                            String specifiedId,
                                            boolean specifiedLocked,
                                            @Nullable String userId) {
        // With no calling fragment there is nothing to receive the result, so nothing is launched.
        if (fragment == null) {
            return;
        }
        Bundle args = new Bundle();
        args.putString("extra_specified_domains", specifiedId);
        args.putBoolean("extra_domain_edit_lock", specifiedLocked);
        args.putString("arg_user_id", userId);
        SimpleActivity.show(fragment,
            DomainSelectionFragment.class.getName(),
            args,
            requestCode);
    }

    @Override
    public void setResultDomains(final @Nullable String domainId) {
        Activity activity = getActivity();
        // A detached fragment has no activity to carry the result, so the pick is dropped.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("extra_specified_domains", domainId);
        activity.setResult(Activity.RESULT_OK, intent);
    }
}
