package us.zoom.zimmsg.view.message;

import android.content.Context;

import androidx.annotation.NonNull;

import us.zoom.zmsg.view.mm.MMMessageDialog;

/**
 * The unified dialog of the team chat screens.
 */
public class IMMessageDialog extends MMMessageDialog {

    public IMMessageDialog(@NonNull Context context) {
        super(context);
    }
}
