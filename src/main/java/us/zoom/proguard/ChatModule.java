package us.zoom.proguard;

import androidx.annotation.NonNull;

import us.zoom.business.common.BusinessModule;
import us.zoom.core.model.ZmMainboardType;

/**
 * The chat module the chat service creates for a mainboard; the kind (persistent meeting chat or
 * the default one) is its subclass.
 */
public abstract class ChatModule extends BusinessModule implements IMModule {

    protected ChatModule(@NonNull String name, @NonNull ZmMainboardType mainboardType) {
        super(name, mainboardType);
    }
}
