/*
 * Shows a TimeZoneListView inside a ZMAlertDialog with a cancel button. Picking a zone in the list
 * hands its id to the OnTimeZoneSelectedListener and then dismisses the dialog.
 */
package us.zoom.uicommon.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.uicommon.widget.listview.TimeZoneListView;
import us.zoom.videomeetings.R;

public class TimeZonePickerDialog extends ZMAlertDialog implements DialogInterface.OnClickListener {
    /**
     * If the inflater, the layout or the list view is unavailable, the dialog keeps only its
     * cancel button.
     */
    public TimeZonePickerDialog(@NonNull Context context, int themeResId, @Nullable OnTimeZoneSelectedListener listener) {
        super(context, themeResId);
        //add button
        final Context themeContext = getContext();
        setButton(BUTTON_NEUTRAL, themeContext.getText(R.string.zm_date_time_cancel), this);
        LayoutInflater inflater = (LayoutInflater) themeContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = null;
        if (inflater != null) {
            view = inflater.inflate(R.layout.zm_time_zone_picker_dialog, null);
        }
        if (view != null) {
            setCustomView(view);
            TimeZoneListView listView = view.findViewById(R.id.time_zone_listview);
            if (listView != null) {
                TimeZonePickerDialog dialog = this;
                listView.setListener(timeZoneId -> {
                    dialog.deliverSelection(listener, timeZoneId);
                });
            }
        }
    }

    /**
     * The listener is called before dismiss; with a null listener a selection does nothing and the
     * dialog stays open.
     */
    private void deliverSelection(OnTimeZoneSelectedListener listener, String value) {
        if (listener != null) {
            listener.onTimeZoneSelected(value);
            dismiss();
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the neutral cancel button closes the dialog here.
        if (which == BUTTON_NEUTRAL) {
            dismiss();
        }
    }

    public interface OnTimeZoneSelectedListener {
        /**
         * @param zoneId Time zone ID.
         */
        void onTimeZoneSelected(@NonNull String zoneId);
    }
}
