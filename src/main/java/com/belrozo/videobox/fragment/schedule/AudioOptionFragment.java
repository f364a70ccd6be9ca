/*
 * Shows the audio option screen as a fragment over the current activity and returns the confirmed
 * audio option to the hosting AudioOptionActivity. showAudioOption stores the option and user id
 * as arguments, then adds the fragment to android.R.id.content from a FragmentManagerWrapper
 * callback. onItemConfirmed reports back, and selectDialInCountries launches the country picker.
 */
package com.belrozo.videobox.fragment.schedule;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.AudioOptionActivity;
import com.belrozo.videobox.confapp.meeting.AudioOptionParcelItem;

import java.util.ArrayList;
import java.util.List;

import us.zoom.libtools.fragmentmanager.FragmentManagerWrapper;
import us.zoom.libtools.fragmentmanager.SafeTransaction;
import us.zoom.uicommon.activity.ZMActivity;

public class AudioOptionFragment extends ZmBaseAudioOptionFragment {

  private static final String TAG = "ZmAudioOptionFragment";

  public static void showAudioOption(ZMActivity activity, AudioOptionParcelItem option,
      @Nullable String userId) {
    AudioOptionFragment fragment = new AudioOptionFragment();
    Bundle bundle = new Bundle();
    bundle.putParcelable("ARG_SELECT_AUDIO_OPTION_ITEM", option);
    // This user-id key is lowercase, unlike the option key; any reader must match it exactly, case
    // included.
    bundle.putString("arg_user_id", userId);
    fragment.setArguments(bundle);
    new FragmentManagerWrapper(activity.getSupportFragmentManager())
        .registerCallback(safeTransaction -> commitFragment(fragment, safeTransaction));
  }

  private static void commitFragment(AudioOptionFragment audioOptionFragment,
      SafeTransaction safeTransaction) {
    safeTransaction.setEnabled(true);
    safeTransaction.add(android.R.id.content, audioOptionFragment,
        AudioOptionFragment.class.getName());
  }

  @Override
  public void onItemConfirmed(@Nullable AudioOptionParcelItem option) {
    FragmentActivity activity = getActivity();
    // Only an AudioOptionActivity host receives the option; with any other host, or when detached,
    // nothing happens.
    if (activity instanceof AudioOptionActivity) {
      ((AudioOptionActivity) activity).onOkDone(option);
    }

  }

  @Override
  public void selectDialInCountries(
      @Nullable  ArrayList<ZmBaseSelectDialInCountryFragment.DialInCountryItem> dialInCountryItems,
      @Nullable List<String> selectedCountries) {
    // Request code 1 tags the picker's result for this fragment; a null selection list is accepted
    // and becomes an empty selection.
    SelectDialInCountryFragment.showSelectDialInCountry(this, 1, dialInCountryItems,
        selectedCountries);
  }
}
