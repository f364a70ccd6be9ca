/*
 * Adds two task-manager sinks to the record sheet base: each pushes a named task that, run against
 * a BaseRecordActionSheet, rebuilds its items or dismisses it, and reports anything else as
 * unexpected. It also fits the menu to the activity's content height instead of the full screen.
 */
package com.belrozo.videobox.conference.ui.record;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.helper.AudioStateHelper;

import us.zoom.core.event.EventInfo;
import us.zoom.core.event.EventRunnable;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.uicommon.activity.ZMActivity;

public abstract class SinkRecordActionSheet extends BaseRecordActionSheet {

    /**
     * Both sinks throw through getNonNullTaskManager when no retained task manager exists yet.
     */
    public void registerUpdateSink() {
        getNonNullTaskManager().push("sinkUpdateActionSheet", new EventRunnable("sinkUpdateActionSheet") {
            @Override
            public void run(@NonNull EventInfo eventInfo) {
                if (eventInfo instanceof BaseRecordActionSheet) {
                    ((BaseRecordActionSheet) eventInfo).refreshItems();
                } else {
                    ErrorReporter.reportUnexpected("sinkUpdateActionSheet");
                }
            }
        });
    }

    public void registerDismissSink() {
        getNonNullTaskManager().push("sinkDismissActionSheet", new EventRunnable("sinkDismissActionSheet") {
            @Override
            public void run(@NonNull EventInfo eventInfo) {
                if (eventInfo instanceof BaseRecordActionSheet) {
                    ((BaseRecordActionSheet) eventInfo).dismiss();
                } else {
                    ErrorReporter.reportUnexpected("sinkDismissActionSheet");
                }
            }
        });
    }

    /**
     * Feeds updateMenuCount, so the row count fits the content area.
     */
    @Override
    public int getActivityHeight(@NonNull ZMActivity zMActivity) {
        return AudioStateHelper.getContentHeight(zMActivity);
    }
}
