/*
 * A fragment that hands its view creation to AuthVerifyLogic and has it clear the cookie listener
 * before its own view teardown; its other overrides only call the superclass.
 */
package us.zoom.zapp.onzoom.authverify;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.uicommon.fragment.ZMFragment;

public final class ZMAuthVerifyFragment extends ZMFragment {

  /**
   * The logic's constructor only stores this fragment, so creating it at field initialization
   * touches no views or context before onCreateView.
   */
  @NonNull
  private final AuthVerifyLogic mLogic = new AuthVerifyLogic(this);

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  @NonNull
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return mLogic.createView(inflater, container, savedInstanceState);
  }

  @Override
  public void onDestroyView() {
    mLogic.clearCookies();
    super.onDestroyView();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onStop() {
    super.onStop();
  }
}
