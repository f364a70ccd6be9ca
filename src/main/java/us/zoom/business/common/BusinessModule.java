package us.zoom.business.common;

import androidx.annotation.NonNull;

import us.zoom.core.interfaces.ModuleLifecycle;
import us.zoom.core.model.ZmMainboardType;

/**
 * A business module registered under a name for one mainboard type; it records whether it is
 * initialized. Modules are initialized when created unless needDynamicInit says to defer.
 */
public class BusinessModule implements ModuleLifecycle {

    @NonNull
    private final String name;
    @NonNull
    private final ZmMainboardType mainboardType;
    private boolean initialized = false;

    public BusinessModule(@NonNull String name, @NonNull ZmMainboardType mainboardType) {
        this.name = name;
        this.mainboardType = mainboardType;
    }

    @NonNull
    public String getName() {
        return name;
    }

    @NonNull
    public ZmMainboardType getMainboardType() {
        return mainboardType;
    }

    public boolean isInitialized() {
        return initialized;
    }

    @Override
    public void initialize() {
        initialized = true;
    }

    @Override
    public boolean needDynamicInit() {
        return false;
    }

    @Override
    public void unInitialize() {
        initialized = false;
    }
}
