/*
 * Collects a URL to share in an alert dialog, prefilled with the last URL saved in shared storage.
 * Confirming non-blank text saves it back as the last shared URL and hands it to the subclass
 * through onUrlConfirmed; blank text shows an invalid-URL alert instead. The Cancel button and
 * cancelling the dialog both end in onUrlCancelled. The share button is enabled only while the
 * field holds text: onResume sets the first state and a text watcher keeps it current.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava;
import com.belrozo.videobox.dialog.AlertDialogHelper;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

public abstract class InputUrlDialog extends BaseDialogFragment {
    /**
     * Set in onCreateDialog from the inflated layout; it stays null if the layout has no field
     * with that id.
     */
    @Nullable
    private EditText urlEditText;

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // Back and other cancellations report through the same callback as the Cancel button.
        super.onCancel(dialog);
        onUrlCancelled();
    }

    /**
     * Called after user confirm the URL
     */
    public abstract void onUrlConfirmed(@NonNull String url);

    public abstract void onUrlCancelled();

    @Override
    public @NonNull Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.zm_inputurl, null, false);
        urlEditText = view.findViewById(R.id.inputurl);
        Dialog dlg = new ZMAlertDialog.Builder(getActivity())
                .setTitleResource(R.string.zm_btn_share_url)
                .setView(view)
                .setPositiveButton(R.string.zm_btn_share, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Starts empty, so a missing field or missing text counts as blank and
                        // takes the alert path.
                        String url = "";
                        if (urlEditText != null && urlEditText.getText() != null) {
                            url = urlEditText.getText().toString();
                        }
                        ZMActivity zmActivity = (ZMActivity) InputUrlDialog.this.getActivity();
                        // The check trims, so whitespace-only text enables the button but is still
                        // rejected here. The stored and confirmed URL keeps its untrimmed text.
                        if ("".equals(url.trim())) {
                            if (zmActivity != null) {
                                AlertDialogHelper.showAlert(zmActivity, zmActivity.getSupportFragmentManager(), R.string.zm_alert_invlid_url, true);
                            }
                        } else {
                            ConfMultiInstStorageManagerForJava.getSharedStorage().setLastShareUrl(url + "");
                            onUrlConfirmed(url);
                        }
                    }
                })
                .setNegativeButton(R.string.zm_btn_cancel, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onUrlCancelled();
                    }
                })
                .create();
        // Tapping outside cannot close the dialog, so it ends only through a button or a cancel
        // such as Back.
        dlg.setCanceledOnTouchOutside(false);

        if (urlEditText != null) {
            // The text is set before the watcher is attached, so the prefill does not fire
            // afterTextChanged; onResume sets the matching button state instead.
            urlEditText.setText(ConfMultiInstStorageManagerForJava.getSharedStorage().getLastShareUrl());
            urlEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    Dialog dialog = getDialog();
                    if (dialog instanceof ZMAlertDialog) {
                        View btn = ((ZMAlertDialog) dialog).getButton(ZMAlertDialog.BUTTON_POSITIVE);
                        if (btn != null) {
                            // Empty text disables sharing, and a single typed character enables
                            // it.
                            btn.setEnabled(!StringUtils.isEmptyOrNull(s.toString()));
                        }
                    }
                }
            });
        }
        return dlg;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The buttons exist only once the dialog is shown, so the first state is set here:
        // disabled, then enabled if the prefilled text is not empty.
        Dialog dialog = getDialog();
        if (dialog instanceof ZMAlertDialog) {
            View btn = ((ZMAlertDialog) dialog).getButton(ZMAlertDialog.BUTTON_POSITIVE);
            if (btn != null) {
                btn.setEnabled(false);
                if (urlEditText != null) {
                    Editable s = urlEditText.getText();
                    if (s != null) {
                        btn.setEnabled(!StringUtils.isEmptyOrNull(s.toString()));
                    }
                }
            }
        }
    }
}
