/*
 * Hosts the sidecar as a non-cancelable dialog and hands all content work to a SidecarUI delegate
 * built around this fragment. show() adds the dialog under a tag derived from the open-sidecar
 * message type, and only when shouldShow allows it. The lifecycle overrides call the superclass
 * first, then forward activity results, permission results, pause, resume and view teardown to the
 * delegate. Because cancel is turned off, the back key is handled here.
 */
package us.zoom.zapp.sidecar;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import us.zoom.module.data.types.ZmZappMsgType;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;
import us.zoom.zapp.internal.ZappModules;

public final class SidecarDialogFragment extends BaseDialogFragment implements DialogInterface.OnKeyListener {
    @NonNull
    private final SidecarUI delegate = new SidecarUI(this);

    public static void show(@NonNull FragmentManager fm, @NonNull Bundle args) {

        SidecarDialogFragment sidecarFragment = new SidecarDialogFragment();
        String tag = ZappModules.getOpenContextClassName(ZmZappMsgType.OPEN_SIDECAR_CONTEXT);
        // If shouldShow refuses this tag, the new instance is dropped and nothing is shown.
        if (BaseDialogFragment.shouldShow(fm, tag, null)) {
            sidecarFragment.setArguments(args);
            // With cancel off, outside touches and default back handling do not close the sidecar;
            // onKey dismisses on back instead.
            sidecarFragment.setCancelable(false);
            // showNow commits at once, so the fragment is attached when show returns.
            sidecarFragment.showNow(fm, tag);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        this.delegate.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is the normal dialog style, and the theme removes the title.
        setStyle(0, R.style.ZMDialog_NoTitle);
    }

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        Dialog dialog = this.getDialog();
        if (dialog != null) {
            // The back-key hook is only installed when a dialog already exists at view creation.
            dialog.setOnKeyListener(this);
        }

        return this.delegate.createView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.delegate.onDestroyView();
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Dismissing with state loss avoids an exception if back arrives after state was
            // saved. Returning true consumes every back event, and other keys pass through.
            this.dismissAllowingStateLoss();
            return true;
        }

        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        this.delegate.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        this.delegate.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.delegate.onResume();
    }
}
