/*
 * Dialog button listener that passes the dialog and the clicked button index to
 * EngageLandingActivity's static onDialogClick; the int constructor ignores its argument.
 */
package app.environment.list;

import android.content.DialogInterface;

import com.velmeria.myveeva.mvde.ui.landing.EngageLandingActivity;

public final class LandingDialogClickListener implements DialogInterface.OnClickListener {
    public LandingDialogClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        EngageLandingActivity.onDialogClick(dialogInterface, i);
    }

    public LandingDialogClickListener(int i) {
    }
}
