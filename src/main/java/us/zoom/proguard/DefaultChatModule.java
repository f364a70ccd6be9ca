package us.zoom.proguard;

import androidx.annotation.NonNull;

import us.zoom.core.model.ZmMainboardType;

/**
 * The chat module of a meeting without the persistent meeting chat.
 */
public class DefaultChatModule extends ChatModule {

    public DefaultChatModule(@NonNull ZmMainboardType mainboardType) {
        super("DefaultChatModule", mainboardType);
    }
}
