/*
 * Abstract base for chat features that are also business modules; subclasses report availability
 * and activity, and can keep state in the protected active flag.
 */
package us.zoom.zmsg.chat;

import androidx.annotation.NonNull;

import us.zoom.business.common.BusinessModule;
import us.zoom.core.model.ZmMainboardType;

public abstract class AbsChatFeature extends BusinessModule {
    protected boolean active = false;

    public abstract boolean isAvailable();

    public abstract boolean isActive();

    public AbsChatFeature(@NonNull String businessName, @NonNull ZmMainboardType mainboardType) {

        super(businessName, mainboardType);
    }
}
