/*
 * A fragment that forwards its view creation, lifecycle, permission result, activity result and
 * back-press callbacks to a ZEDefaultUiLogic created with it, and that logic holds the screen's
 * behavior. Most forwards run after the super call. The exception is onDestroyView, which lets the
 * logic clean up before the fragment's own view teardown.
 */
package us.zoom.zapp.onzoom.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.uicommon.fragment.ZMFragment;
import us.zoom.uicommon.interfaces.BackPressListener;

public class ZEDefaultFragment extends ZMFragment implements BackPressListener {

    private final ZEDefaultUiLogic mLogic;

    /**
     * The logic is built in the constructor with a reference to this fragment, so it is ready
     * before onCreateView asks it for the view.
     */
    public ZEDefaultFragment() {
        mLogic = new ZEDefaultUiLogic(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mLogic.onActivityResult(requestCode, resultCode, data);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return mLogic.createView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Called before super so the logic runs its cleanup while the view still exists.
        mLogic.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mLogic.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        mLogic.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        mLogic.onStop();
    }

    @Override
    public boolean onbackpressed() {
        mLogic.onbackpressed();
        // Returns true whatever the logic does, so the back press is always reported as handled
        // here.
        return true;
    }
}
