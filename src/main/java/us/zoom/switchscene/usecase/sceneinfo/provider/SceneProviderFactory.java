package us.zoom.switchscene.usecase.sceneinfo.provider;

import androidx.annotation.NonNull;

import java.util.EnumMap;

/**
 * Gives one scene provider per kind of meeting instance, made on first use and then reused.
 */
public class SceneProviderFactory {
    @NonNull
    private final EnumMap<InstanceType, InstanceSceneProvider> providers = new EnumMap<>(InstanceType.class);

    @NonNull
    public InstanceSceneProvider getSceneProvider(@NonNull InstanceType type) {
        InstanceSceneProvider provider = providers.get(type);
        if (provider == null) {
            switch (type) {
                case Default:
                default:
                    provider = new DefaultInstanceSceneProvider();
                    break;
            }
            providers.put(type, provider);
        }
        return provider;
    }
}
