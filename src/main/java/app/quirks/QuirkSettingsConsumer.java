/*
 * Adapts a Consumer callback so that each accepted object is cast to QuirkSettings and handed to
 * DeviceQuirks.a.
 */
package app.quirks;

import androidx.camera.core.impl.QuirkSettings;
import androidx.camera.view.internal.compat.quirk.DeviceQuirks;
import androidx.core.util.Consumer;

public final class QuirkSettingsConsumer implements Consumer {
    public QuirkSettingsConsumer() {
    }

    /**
     * The int argument is ignored, so both constructors build the same stateless object.
     */
    public QuirkSettingsConsumer(int i) {
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        // A value that is not a QuirkSettings fails here with a ClassCastException.
        DeviceQuirks.a((QuirkSettings) obj);
    }
}
