package us.zoom.proguard;

import androidx.annotation.NonNull;

import us.zoom.core.model.ZmMainboardType;

/**
 * The chat module of a meeting whose chat is the persistent meeting chat (PMC).
 */
public class PmcChatModule extends ChatModule {

    public PmcChatModule(@NonNull ZmMainboardType mainboardType) {
        super("PmcChatModule", mainboardType);
    }
}
