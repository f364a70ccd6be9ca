package us.zoom.proguard;

import androidx.annotation.Nullable;

/**
 * What the chat module layer asks of the chat service: whether chat is initialized, and the chat
 * module it created.
 */
public interface ChatServiceCallbacks {
    boolean isInited();

    void setInited(boolean inited);

    @Nullable
    IMModule getIMModule();
}
