/*
 * A BusinessModule subclass that adds no behaviour of its own and only passes its name and
 * mainboard type to the base.
 */
package us.zoom.premeeting;

import androidx.annotation.NonNull;

import us.zoom.business.common.BusinessModule;
import us.zoom.core.model.ZmMainboardType;

public class PreMeetingModule extends BusinessModule {
    public PreMeetingModule(@NonNull String moduleName, @NonNull ZmMainboardType mainboardType) {
        super(moduleName, mainboardType);
    }
}
