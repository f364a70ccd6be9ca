package us.zoom.proguard;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;

/**
 * The meeting chat's features as the meeting's context has them.
 */
public class ChatFeatureConfig {
    @Nullable
    private static ChatFeatureConfig instance;

    @NonNull
    public static synchronized ChatFeatureConfig getInstance() {
        if (instance == null) {
            instance = new ChatFeatureConfig();
        }
        return instance;
    }

    private ChatFeatureConfig() {
    }

    /** The meeting's chat is the persistent meeting chat (its new experience is on). */
    public boolean isPmcEnabled() {
        IDefaultConfContext confContext = ConfContextManager.getInstance().getDefaultConfContext();
        return confContext != null && confContext.isPMCNewExperienceEnabled();
    }
}
