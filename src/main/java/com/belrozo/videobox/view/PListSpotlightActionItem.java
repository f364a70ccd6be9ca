package com.belrozo.videobox.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** A spotlight or remove-spotlight entry of the participant action menu (offered for RTMP peers). */
public class PListSpotlightActionItem extends PListActionItem {

    public PListSpotlightActionItem(@NonNull PListAction action, @Nullable String label, int textColor) {
        super(action, label, textColor);
    }
}
