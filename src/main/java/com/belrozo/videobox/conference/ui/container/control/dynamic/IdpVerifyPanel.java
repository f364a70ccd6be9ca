/*
 * Shows the Idp verification state stored in shared conference storage and lets the user
 * authenticate, retry or dismiss. bindView finds the status text and two buttons, attaches this
 * class as their click listener and calls refresh. refresh picks the text and button state from
 * the stored mode. When views are missing, the mode is unknown or authentication is not allowed,
 * refresh hands the panel's own layout id to host.switchPanel instead. Clicks may start
 * authentication and then reset the stored mode to 0.
 */
package com.belrozo.videobox.conference.ui.container.control.dynamic;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava;
import com.belrozo.videobox.confapp.meeting.datahelper.data.IConfSharedStorage;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.utils.meeting.MeetingUtils2;

import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.videomeetings.R;

public class IdpVerifyPanel extends DynamicPanel implements View.OnClickListener {

    /**
     * The button used to authenticate or to retry the authentication.
     */
    @Nullable
    private Button btOk;

    /**
     * The button utilized for closing the Authenticating panel.
     */
    @Nullable
    private View btClose;

    /**
     * The status of the Authenticating process: not authenticated, authentication successful or authentication failure.
     */
    @Nullable
    private TextView txtAuthStatus;

    public IdpVerifyPanel(@NonNull DynamicPanelHost host) {
        super(host);
    }

    @Override
    public void bindView(@NonNull ViewGroup root) {
        super.bindView(root);
        // Without an activity the views stay unbound, and refresh later returns early for the same
        // reason.
        if (getActivity() == null) {
            ErrorReporter.logNullPointer("init");
            return;
        }
        txtAuthStatus = root.findViewById(R.id.txtInfo);

        btOk = root.findViewById(R.id.btnOK);
        if (btOk != null) {
            btOk.setOnClickListener(this);
        }

        btClose = root.findViewById(R.id.idpBtnClose);
        if (btClose != null) {
            btClose.setOnClickListener(this);
        }
        // Called after the listeners are set, so the first display reflects the current stored
        // mode.
        refresh();
    }

    @NonNull
    @Override
    public String getContainerName() {
        return "ZmDynamicLegalTranscriptContainer";
    }

    @Override
    public void refresh() {
        AppCompatActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        // Unbound views cannot show a state, so the panel is switched instead of drawn.
        if (txtAuthStatus == null || btOk == null || btClose == null) {
            host.switchPanel(R.layout.zm_dynamic_idp_verify_panel);
            return;
        }

        IConfSharedStorage multiInstHelper = ConfMultiInstStorageManagerForJava.getSharedStorage();
        int mode = multiInstHelper.getIdpVerifyPanelMode();
        // The Idp name fills the placeholder of each status string.
        String name = MeetingUtils2.getIdpName();
        if (mode == 1) {  /// not authenticated
            // Mode 1 is shown only when authentication is currently allowed.
            if (!ConfHelper.canAuthenticateIdp(1)) {
                host.switchPanel(R.layout.zm_dynamic_idp_verify_panel);
                return;
            }
            txtAuthStatus.setText(activity.getResources().getString(R.string.zm_idp_verify_info_auth_460172, name));
            btOk.setText(activity.getResources().getString(R.string.zm_btn_authenticate_291884));
            btOk.setVisibility(View.VISIBLE);
        } else if (mode == 2) { /// authenticating success

            txtAuthStatus.setText(activity.getResources().getString(R.string.zm_idp_verify_info_auth_success_291884, name));
            btOk.setVisibility(View.GONE);
        } else if (mode == 3) { /// authenticating failed
            txtAuthStatus.setText(activity.getResources().getString(R.string.zm_idp_verify_info_auth_fail_291884, name));
            btOk.setText(activity.getResources().getString(R.string.zm_btn_retry));
            btOk.setVisibility(View.VISIBLE);
        } else { // any other mode closes the panel
            host.switchPanel(R.layout.zm_dynamic_idp_verify_panel);
        }
    }

    /**
     * Closes the panel and resets the stored panel mode.
     */
    private void resetPanel() {
        // Because mode 0 is written here, a later refresh falls into the default branch and
        // switches the panel again.
        host.switchPanel(R.layout.zm_dynamic_idp_verify_panel);
        ConfMultiInstStorageManagerForJava.getSharedStorage().setIdpVerifyPanelMode(0);
    }

    @Override
    public void onClick(View v) {
        AppCompatActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (v == btClose) {
            resetPanel();
            return;
        }

        if (v == btOk) {
            IConfSharedStorage multiInstHelper = ConfMultiInstStorageManagerForJava.getSharedStorage();
            int mode = multiInstHelper.getIdpVerifyPanelMode();
            // Mode 2 hides this button, so only modes 1 and 3 start authentication. Every OK click
            // then resets the panel.
            if (mode == 1 || mode == 3) {
                ConfInstMgr.getInstance().getDefaultConfInst().authenticateMyIdp();
            }
            resetPanel();
        }
    }
}
