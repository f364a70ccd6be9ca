package us.zoom.bridge;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ServiceLocator;

import us.zoom.bridge.template.BridgeMessage;
import us.zoom.bridge.template.IZmService;
import us.zoom.libtools.services.ServiceRegistry;

/**
 * The bridge between modules: finds a module's service and hands bridge messages to the module services.
 */
public class BridgeHolder {

    private static final BridgeHolder INSTANCE = new BridgeHolder();

    private BridgeHolder() {
    }

    @NonNull
    public static BridgeHolder getInstance() {
        return INSTANCE;
    }

    @NonNull
    public static BridgeHolder get() {
        return INSTANCE;
    }

    @Nullable
    public <T> T getService(@NonNull Class<T> clazz) {
        return ServiceLocator.getService(clazz);
    }

    @Nullable
    public <T> T service(@NonNull Class<T> clazz) {
        return getService(clazz);
    }

    /** Hands message to every registered module service; each takes the ones of its module type. */
    public <T> void sendMessage(@NonNull BridgeMessage<T> message) {
        for (Object service : ServiceRegistry.getInstance().getAll()) {
            if (service instanceof IZmService) {
                ((IZmService) service).onMessageReceived(message);
            }
        }
    }

    public <T> void send(@NonNull BridgeMessage<T> message) {
        sendMessage(message);
    }
}
