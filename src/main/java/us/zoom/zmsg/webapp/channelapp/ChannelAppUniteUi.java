/*
 * Adapts the shared unite UI to the channel app fragment: it keeps both base constructors and only
 * changes refresh, which shows the progress indicator after the base refresh runs.
 */
package us.zoom.zmsg.webapp.channelapp;

import androidx.annotation.NonNull;

import us.zoom.unite.logic.BaseUniteUi;
import us.zoom.unite.logic.DefaultUniteUi;

public class ChannelAppUniteUi extends DefaultUniteUi<ZmChannelAppFragment> {
    public ChannelAppUniteUi(@NonNull ZmChannelAppFragment fragment) {
        super(fragment);
    }

    public ChannelAppUniteUi(@NonNull ZmChannelAppFragment fragment,
                            @NonNull BaseUniteUi.Builder<ZmChannelAppFragment> builder) {
        super(fragment, builder);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();

        // Skipped when no progress holder is set, so refresh still works without one.
        if (progressHolder != null) {
            progressHolder.show();
        }
    }
}
