/*
 * Dialog button listener that passes each click, with its dialog and the index of the pressed
 * button, on to the static MeetingsFragment.onDialogCancelClick.
 */
package app.meetings.injection;

import android.content.DialogInterface;

import com.velmeria.myveeva.mvde.ui.meetings.MeetingsFragment;

public final class MeetingsDialogClickListener implements DialogInterface.OnClickListener {
    public MeetingsDialogClickListener() {}

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MeetingsFragment.onDialogCancelClick(dialog, which);
    }

    public MeetingsDialogClickListener(int i) {}
}
