package com.belrozo.videobox.sip.server;

import androidx.annotation.Nullable;

/**
 * One call-control setting of a desk phone as the settings list shows it: its id (the property
 * address), its name and its current value text.
 */
public class CallControlSettingItem {

    @Nullable
    private final String id;
    @Nullable
    private final String name;
    @Nullable
    private final String info;

    public CallControlSettingItem(@Nullable String id, @Nullable String name, @Nullable String info) {
        this.id = id;
        this.name = name;
        this.info = info;
    }

    @Nullable
    public String getId() {
        return id;
    }

    @Nullable
    public String getName() {
        return name;
    }

    @Nullable
    public String getInfo() {
        return info;
    }
}
