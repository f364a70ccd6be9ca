/*
 * Builds a single-choice dialog from the main meeting's interpretation manager. Row 0 is the main
 * audio with id -1, followed by one row per interpreter language. Picking a row sets the listen
 * language to that row's id and closes the dialog.
 */
package com.belrozo.videobox.view;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.InterpretationMgr;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;

import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

/** Dialogs the in-meeting views open on the user's request. */
public class ViewUtils {

    /**
     * Private so the class holds only static helpers.
     */
    private ViewUtils() {
    }

    /**
     * Lets the interpreter pick what they listen to: the main audio (-1) or one of their two
     * interpretation languages.
     */
    public static void showListeningLanguageSelector(@Nullable ZMActivity activity) {
        // A finishing activity cannot host a new dialog, so nothing is shown.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        InterpretationMgr mgr = ConfInstMgr.getInstance().getDefaultConfInst().getInterpretationObj();
        if (mgr == null) {
            return;
        }
        int[] lans = mgr.getInterpreterLans();
        // A null language array leaves only the main-audio row.
        int count = lans == null ? 0 : lans.length;
        // Parallel arrays, offset by one for the main-audio row.
        int[] ids = new int[count + 1];
        String[] names = new String[count + 1];
        ids[0] = -1;
        names[0] = activity.getString(R.string.zm_language_interpretation_main_audio_140281);
        for (int i = 0; i < count; i++) {
            ids[i + 1] = lans[i];
            ConfAppProtos.CustomInterpreteLanInfo info = mgr.getInterpreteLanDetailByIntID(lans[i]);
            // Shows the numeric id when the manager has no details for a language.
            names[i + 1] = info != null ? info.getDisplayName() : String.valueOf(lans[i]);
        }
        int listenLan = mgr.getInterpreterListenLan();
        int checked = 0;
        // If no id matches, row 0 (main audio) stays checked. For example, lans {5, 7} with listen
        // language 7 checks row 2.
        for (int i = 0; i < ids.length; i++) {
            if (ids[i] == listenLan) {
                checked = i;
            }
        }
        new AlertDialog.Builder(activity)
                .setSingleChoiceItems(names, checked, (dialog, which) -> {
                    // which is a row index, so it maps back through ids to a language id.
                    mgr.setInterpreterListenLan(ids[which]);
                    dialog.dismiss();
                })
                .show();
    }
}
