/*
 * Presenter for MediaStreamFragment built on DefaultUniteUi; the only behaviour it adds is a
 * progress refresh after the base refresh.
 */
package com.belrozo.videobox.medeaStream;

import androidx.annotation.NonNull;

import us.zoom.unite.logic.BaseUniteUi;
import us.zoom.unite.logic.DefaultUniteUi;

public class MediaStreamPresenter extends DefaultUniteUi<MediaStreamFragment> {

    public MediaStreamPresenter(@NonNull MediaStreamFragment fragment) {
        super(fragment);
    }

    public MediaStreamPresenter(@NonNull MediaStreamFragment fragment,
            @NonNull BaseUniteUi.Builder<MediaStreamFragment> dataProvider) {
        super(fragment, dataProvider);

    }

    @Override
    public void onRefresh() {
        super.onRefresh();

        // progressHolder may be unset, and then only the base refresh runs.
        if (this.progressHolder == null) {
            return;
        }
        this.progressHolder.refresh();
    }
}
