package com.belrozo.videobox.sip.server;

import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.PhoneProtos;

/**
 * A third-party phone system's call item: the chat contact matched to the caller can be pushed to
 * it, and it carries the call's diversion header and its global session id.
 */
public interface ComposeScreens {
    void setRemoteJid(@Nullable String jid);

    void setRemoteName(@Nullable String name);

    @Nullable
    PhoneProtos.MitelDiversionHeaderProto getDiversion();

    @Nullable
    String getGsid();
}
