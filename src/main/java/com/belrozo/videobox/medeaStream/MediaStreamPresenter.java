package com.belrozo.videobox.medeaStream;

import androidx.annotation.NonNull;

import us.zoom.unite.logic.UnitePresenter;
import us.zoom.unite.logic.component.DataProvider;

public class MediaStreamPresenter extends UnitePresenter<MediaStreamFragment> {

    public MediaStreamPresenter(@NonNull MediaStreamFragment fragment) {
        super(fragment);
    }

    public MediaStreamPresenter(@NonNull MediaStreamFragment fragment,
            @NonNull DataProvider<MediaStreamFragment> dataProvider) {
        super(fragment, dataProvider);

    }

    /**
     * Refreshes the base presenter first, then the progress holder if one is attached; a null
     * holder is skipped rather than treated as an error.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();

        if (this.progressHolder == null) {
            return;
        }
        this.progressHolder.refresh();
    }
}
