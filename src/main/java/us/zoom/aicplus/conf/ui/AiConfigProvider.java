/*
 * Exposes the theme parameters from AicPlusConfLogic as a ConfigSource map; neither constructor
 * keeps any state.
 */
package us.zoom.aicplus.conf.ui;

import java.util.Map;

import us.zoom.hybrid.config.ConfigSource;

public final class AiConfigProvider implements ConfigSource {

    public AiConfigProvider() {}

    public AiConfigProvider(int i) {}

    @Override
    public Map get() {
        return AicPlusConfLogic.getThemeParams();
    }
}
