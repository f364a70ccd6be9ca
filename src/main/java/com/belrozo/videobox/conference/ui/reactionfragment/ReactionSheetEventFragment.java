/*
 * Base for sheets that size themselves to the content height from AudioStateHelper and can
 * register two named sinks on the retained EventTaskManager. When each sink runs, it dismisses or
 * refreshes the EventInfo it receives, but only if that object is a sheet from the reaction
 * package. Any other EventInfo is logged instead.
 */
package com.belrozo.videobox.conference.ui.reactionfragment;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.helper.AudioStateHelper;

import us.zoom.core.event.EventInfo;
import us.zoom.core.event.EventRunnable;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.uicommon.activity.ZMActivity;

public abstract class ReactionSheetEventFragment extends BaseReactionSheet {
    @Override
    public int getSheetHeight(@NonNull ZMActivity zmActivity) {
        // Replaces the full screen height default with the content height for the given activity.
        return AudioStateHelper.getContentHeight(zmActivity);
    }


    /**
     * This requires the retained fragment to exist, that is after onActivityCreated, or
     * requireEventTaskManager throws. Events whose target is not a reaction action sheet are logged,
     * not acted on.
     */
    public void registerDismissSink() {
        requireEventTaskManager().push("sinkDismissActionSheet", new EventRunnable("sinkDismissActionSheet") {
            @Override
            public void run(@NonNull EventInfo info) {
                if (info instanceof com.belrozo.videobox.conference.ui.reaction.BaseReactionSheet) {
                    ((com.belrozo.videobox.conference.ui.reaction.BaseReactionSheet) info).dismiss();
                } else {
                    ErrorReporter.logNullPointer("sinkDismissActionSheet");
                }
            }
        });
    }

    public void registerUpdateSink() {
        // Like registerDismissSink, this needs the retained fragment and throws before it exists;
        // a matching target has updateSheet called on it, other targets are only logged.
        requireEventTaskManager().push("sinkUpdateActionSheet", new EventRunnable("sinkUpdateActionSheet") {
            @Override
            public void run(@NonNull EventInfo info) {
                if (info instanceof com.belrozo.videobox.conference.ui.reaction.BaseReactionSheet) {
                    ((com.belrozo.videobox.conference.ui.reaction.BaseReactionSheet) info).updateSheet();
                } else {
                    ErrorReporter.logNullPointer("sinkUpdateActionSheet");
                }
            }
        });
    }
}
