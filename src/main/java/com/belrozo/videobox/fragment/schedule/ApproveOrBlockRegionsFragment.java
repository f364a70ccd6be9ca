/*
 * Shows the approve-or-block-regions option screen as a fragment over the current activity's
 * content and hands the confirmed option back to that activity. The static entry point packs the
 * option item and user id into arguments and queues the add through a FragmentManagerWrapper
 * callback. When the user confirms, notifyOptionResult forwards the item to the host, and picking
 * countries opens the dial-in country picker with this fragment as its target.
 */
package com.belrozo.videobox.fragment.schedule;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.ApproveOrBlockRegionsOptionActivity;
import com.belrozo.videobox.confapp.meeting.ApproveOrBlockRegionsOptionParcelItem;

import java.util.ArrayList;
import java.util.List;

import us.zoom.libtools.fragmentmanager.FragmentManagerWrapper;
import us.zoom.libtools.fragmentmanager.SafeTransaction;
import us.zoom.uicommon.activity.ZMActivity;

public class ApproveOrBlockRegionsFragment extends ZmBaseApproveOrBlockRegionsFragment {

  private static final String TAG = "ZmApproveOrBlockRegionsFragment";

  public static void showApproveOrBlockRegions(@NonNull ZMActivity activity,
      @NonNull ApproveOrBlockRegionsOptionParcelItem item, @Nullable String userId) {
    final ApproveOrBlockRegionsFragment fragment = new ApproveOrBlockRegionsFragment();
    Bundle bundle = new Bundle();
    // Argument keys are plain string literals, so anything that reads these arguments must use the
    // identical spelling.
    bundle.putParcelable("ARG_REGIONS_ITEM", item);
    bundle.putString("ARG_USER_ID", userId);
    fragment.setArguments(bundle);
    new FragmentManagerWrapper(activity.getSupportFragmentManager())
        .registerCallback(safeTransaction -> commitFragment(fragment, safeTransaction));
  }

  private static void commitFragment(ApproveOrBlockRegionsFragment fragment,
      SafeTransaction safeTransaction) {
    safeTransaction.setEnabled(true);
    safeTransaction.add(android.R.id.content, fragment,
        ApproveOrBlockRegionsFragment.class.getName());
  }

  @Override
  public void notifyOptionResult(@Nullable ApproveOrBlockRegionsOptionParcelItem item) {
    FragmentActivity activity = getActivity();
    // Any other host type, or no host at all once the fragment is detached (getActivity returns
    // null), makes the result vanish without error; a null item is passed on unchanged.
    if (activity instanceof ApproveOrBlockRegionsOptionActivity) {
      ((ApproveOrBlockRegionsOptionActivity) activity).onOkDone(item);
    }
  }

  @Override
  public void showCountryPicker(
      ArrayList<ZmBaseSelectDialInCountryFragment.DialInCountryItem> dialInCountryItems,
      List<String> selectedCountries) {
    SelectDialInCountryFragment.showSelectDialInCountry(this, 1, dialInCountryItems,
        selectedCountries);
  }
}
