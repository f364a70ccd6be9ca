package com.belrozo.videobox.confapp.meeting;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.AlterHost;

import us.zoom.libtools.utils.StringUtils;

/**
 * An alternative host of a meeting as the host pickers show it: its id, email, personal meeting
 * id and the name made from its first and last names (the email when it has none).
 */
public class SelectAlterHostItem {

    @NonNull
    private final AlterHost alterHost;

    public SelectAlterHostItem(@NonNull AlterHost alterHost) {
        this.alterHost = alterHost;
    }

    @NonNull
    public AlterHost getAlterHost() {
        return alterHost;
    }

    @Nullable
    public String getHostID() {
        return alterHost.getHostID();
    }

    @Nullable
    public String getEmail() {
        return alterHost.getEmail();
    }

    public long getPmi() {
        return alterHost.getPmi();
    }

    @Nullable
    public String getScreenName() {
        String name = (StringUtils.safeString(alterHost.getFirstName()) + " "
                + StringUtils.safeString(alterHost.getLastName())).trim();
        return name.isEmpty() ? alterHost.getEmail() : name;
    }
}
