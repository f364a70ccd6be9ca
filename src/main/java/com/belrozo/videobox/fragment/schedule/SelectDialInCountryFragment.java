/*
 * Launches the dial-in country picker in a SimpleActivity and reports which countries were added
 * and which were removed. showSelectDialInCountry builds the arguments and starts the picker for a
 * result against a target fragment and request code. setResultAndDismiss puts both change lists
 * into an OK result on the host activity before dismissing.
 */
package com.belrozo.videobox.fragment.schedule;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belrozo.videobox.SimpleActivity;

import java.util.ArrayList;
import java.util.List;

public class SelectDialInCountryFragment extends ZmBaseSelectDialInCountryFragment {

  private static final String TAG = "ZmSelectDialInCountryFragment";

  public static void showSelectDialInCountry(@Nullable Fragment target, int requestCode,
      ArrayList<DialInCountryItem> dialInCountries, @Nullable List<String> selectedCountries) {
    // Without a target there is nowhere to deliver the result, so nothing is launched.
    if (target == null) {
      return;
    }
    Bundle bundle = new Bundle();
    bundle.putParcelableArrayList("ARG_DIALIN_COUNTRIES",
        dialInCountries);
    // Bundles take only ArrayList, so the selection is copied; a null or empty input yields an
    // empty list, never null.
    ArrayList<String> arrayList = new ArrayList<>();
    if (selectedCountries != null && !selectedCountries.isEmpty()) {
      arrayList.addAll(selectedCountries);
    }
    bundle.putStringArrayList("ARG_DIALIN_SELECT_COUNTRIES",
        arrayList);
    SimpleActivity.show(target, SelectDialInCountryFragment.class.getName(), bundle, requestCode);
  }

  @Override
  public void onDismissed() {
  }


  @Override
  public void setResultAndDismiss(@Nullable ArrayList<String> addCountries,
      @Nullable ArrayList<String> removeCountries) {
    Activity activity = getActivity();
    // When detached, no result is set and the fragment is not dismissed.
    if (activity == null) {
      return;
    }
    Intent intent = new Intent();
    intent.putExtra("RESULT_ARG_ADD_DIALIN_COUNTRIES",
        addCountries);
    intent.putExtra("RESULT_ARG_MINUS_DIALIN_COUNTRIES",
        removeCountries);
    activity.setResult(Activity.RESULT_OK, intent);
    dismiss();
  }
}
