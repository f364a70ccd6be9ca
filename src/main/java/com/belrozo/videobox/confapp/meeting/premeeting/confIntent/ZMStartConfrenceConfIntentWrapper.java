package com.belrozo.videobox.confapp.meeting.premeeting.confIntent;

import android.content.Context;

import com.belrozo.videobox.confapp.meeting.premeeting.joinscene.IStartConfrence;
import com.belrozo.videobox.conference.helper.AudioStateHelper;

/**
 * Opens the meeting screen for a meeting the engine has already started.
 */
public class ZMStartConfrenceConfIntentWrapper implements IStartConfrence {

    @Override
    public int startConfrence(Context context) {
        if (context == null) {
            return 1;
        }
        AudioStateHelper.startConfActivity(context, 0);
        return 0;
    }
}
