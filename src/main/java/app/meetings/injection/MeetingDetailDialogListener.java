/*
 * Stateless dialog button listener that forwards the dialog and the pressed button index to the
 * static MeetingDetailFragment.onCancelClick. The click is therefore handled in that fragment
 * class rather than here.
 */
package app.meetings.injection;

import android.content.DialogInterface;

import com.velmeria.myveeva.mvde.ui.meetings.MeetingDetailFragment;

/**
 * Meeting detail dialog click listener.
 */
public final class MeetingDetailDialogListener implements DialogInterface.OnClickListener {
    public MeetingDetailDialogListener() {}

    public MeetingDetailDialogListener(int ignored) {}

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MeetingDetailFragment.onCancelClick(dialog, which);
    }
}
