/*
 * Launches the time zone picker in a SimpleActivity and returns the chosen zone id as an Intent
 * extra through finishWithResult.
 */
package com.belrozo.videobox.fragment.schedule;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belrozo.videobox.SimpleActivity;

public class TimeZonePickerFragment extends ZmBaseScheduleTimeZoneFragment {

  private static final String TAG = "ZmTimeZonePickerFragment";

  public static void showTimeZonePicker(@Nullable Fragment target, @Nullable Bundle args,
      int requestCode, @Nullable String selectedTimeZone) {
    // A null target launches nothing.
    if (target == null) {
      return;
    }
    // A caller-supplied bundle is modified in place and gains the selected-zone entry; a null
    // bundle is replaced with a fresh one.
    if (args == null) {
      args = new Bundle();
    }
    args.putString("schedule_select_timezone_if",
        selectedTimeZone);
    SimpleActivity.show(target, TimeZonePickerFragment.class.getName(), args, requestCode);
  }

  @Override
  public void onTimeZoneSelected(@NonNull String zoneId) {
    Intent data = new Intent();
    data.putExtra("time_zone_selected_name", zoneId);
    finishWithResult(data);
  }

}
