/*
 * Adds to the base sheet a height taken from AudioStateHelper, and two methods that push named
 * tasks onto the retained EventTaskManager: one dismisses a sheet, the other refreshes it through
 * updateSheet.
 */
package com.belrozo.videobox.conference.ui.reaction;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.helper.AudioStateHelper;

import us.zoom.core.event.EventInfo;
import us.zoom.core.event.EventRunnable;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.uicommon.activity.ZMActivity;

public abstract class BaseSinkReactionSheet extends BaseReactionSheet {

    @Override
    public int getSheetHeight(@NonNull ZMActivity context) {
        return AudioStateHelper.getContentHeight(context);
    }

    /**
     * getEventTaskManagerOrThrow throws if no retained fragment can be found. The pushed runnable
     * acts on the EventInfo passed at run time, not on the sheet that pushed it, and logs if that
     * is not a BaseReactionSheet.
     */
    public void registerDismissSink() {
        getEventTaskManagerOrThrow().push("sinkDismissActionSheet", new EventRunnable("sinkDismissActionSheet") {

            @Override
            public void run(@NonNull EventInfo event) {
                if (event instanceof BaseReactionSheet) {
                    ((BaseReactionSheet) event).dismiss();
                } else {
                    ErrorReporter.logNullPointer("sinkDismissActionSheet");
                }
            }
        });
    }

    public void registerUpdateSink() {
        getEventTaskManagerOrThrow().push("sinkUpdateActionSheet", new EventRunnable("sinkUpdateActionSheet") {
            @Override
            public void run(@NonNull EventInfo event) {
                if (event instanceof BaseReactionSheet) {
                    ((BaseReactionSheet) event).updateSheet();
                } else {
                    ErrorReporter.logNullPointer("sinkUpdateActionSheet");
                }
            }
        });
    }
}
