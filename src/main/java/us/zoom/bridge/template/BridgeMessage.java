package us.zoom.bridge.template;

import androidx.annotation.Nullable;

/**
 * A message sent between modules: the module it is for, its type within that module, and its data.
 */
public class BridgeMessage<T> {

    private final int moduleType;
    private final int messageType;
    @Nullable
    private final T data;

    public BridgeMessage(int moduleType, int messageType, @Nullable T data) {
        this.moduleType = moduleType;
        this.messageType = messageType;
        this.data = data;
    }

    public int getModuleType() {
        return moduleType;
    }

    public int getMessageType() {
        return messageType;
    }

    @Nullable
    public T getData() {
        return data;
    }
}
