/*
 * Hosts the QR login web page in a dialog fragment and passes each lifecycle, permission and
 * activity-result callback to a QrLoginUniteLogic bound to this fragment. startQrLogin stores the
 * URL under KEY_URL and opens the fragment through SimpleActivity, and the logic later reads it
 * back from the arguments. The back key on the dialog and the host's back press both go to
 * handleBack, which steps back through page history or dismisses the UI.
 */
package com.belrozo.videobox.qrlogin;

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

import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.BundleFactory;

import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.interfaces.BackPressListener;

public class QrLoginFragment extends BaseDialogFragment implements DialogInterface.OnKeyListener, BackPressListener {
    private static final String LOG_TAG = "ZmQrLoginFragment";
    public static final String KEY_URL = "key_url";

    /**
     * Created with the field itself, so it exists before onCreate runs; every callback below
     * passes work to it.
     */
    private QrLoginUniteLogic uniteLogic = new QrLoginUniteLogic(this);

    /**
     * The URL is what executeBusinessForNavigate reads from the arguments; an empty or null value
     * means no page is loaded.
     */
    public static void startQrLogin(@Nullable ZMActivity activity, @NonNull String url) {
        Bundle bundle = BundleFactory.create(KEY_URL, url);
        SimpleActivity.show(activity, QrLoginFragment.class.getName(), bundle, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs after the base handling; on a matching successful scan result the logic finishes
        // the hosting activity.
        uniteLogic.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        uniteLogic.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        // getDialog may return null, for instance when the fragment is not shown as a dialog, so
        // the key listener is attached only when a dialog exists.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnKeyListener(this);
        }

        // The logic builds the view and starts navigation in the same call.
        return uniteLogic.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        uniteLogic.onResume();
    }

    @Override
    public void onDestroyView() {
        // The logic tears down first, while the fragment's view still exists; this is where it
        // removes the cookies it set for the URL.
        uniteLogic.onDestroyView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        uniteLogic.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public boolean onbackpressed() {
        // Always reports the press as consumed; handleBack itself chooses between going back in
        // the page and dismissing.
        uniteLogic.handleBack();
        return true;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only the back key is consumed; any other key returns false so the dialog handles it as
        // usual.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            uniteLogic.handleBack();
            return true;
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        uniteLogic.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
