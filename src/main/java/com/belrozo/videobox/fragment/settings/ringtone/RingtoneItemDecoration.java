package com.belrozo.videobox.fragment.settings.ringtone;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * The divider drawn between the rows of the ringtone lists.
 */
public class RingtoneItemDecoration extends DividerItemDecoration {

    public RingtoneItemDecoration(@NonNull Context context) {
        super(context, VERTICAL);
    }
}
