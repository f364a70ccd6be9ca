package us.zoom.zmsg.view.threadsview.alertviewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.threadsview.AlertHost;
import us.zoom.zmsg.view.threadsview.AlertType;
import us.zoom.zmsg.view.threadsview.AlertViewHolder;

/**
 * Displays the CSE authentication panel. Its button asks the messenger to log
 * in to the CSE key connector.
 */
public class CseAuthHolder extends AlertViewHolder<View> {

    public CseAuthHolder(@NonNull AlertHost host) {
        super(host);
    }

    @Override
    @NonNull
    public AlertType getAlertType() {
        return AlertType.CSEAuth;
    }

    /**
     * The panel is inflated without attaching to the container; the host decides where it goes.
     */
    @Override
    @Nullable
    public View createView() {
        LayoutInflater inflater = LayoutInflater.from(getHost().getContainer().getContext());
        View viewPanel = inflater.inflate(R.layout.zm_mm_threads_ces_auth_panel,
                getHost().getContainer(), false);

        // A layout without the button still yields the panel, just with no click action.
        Button btnAuthenticate = viewPanel.findViewById(R.id.btn_authenticate);
        if (btnAuthenticate != null) {
            btnAuthenticate.setOnClickListener(this::onAuthenticateClicked);
        }

        return viewPanel;
    }

    /**
     * Logs in to the CSE key connector when the authenticate button is clicked.
     */
    private void onAuthenticateClicked(View view) {
        ZoomMessenger zoomMessenger = getHost().getMessengerInst().getZoomMessenger();
        if (zoomMessenger != null) {
            zoomMessenger.loginCSEKeyConnector();
        }
    }
}
