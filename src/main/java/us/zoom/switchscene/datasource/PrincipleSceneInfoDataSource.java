package us.zoom.switchscene.datasource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

/**
 * What the meeting allows for the principle scenes: whether paging between them is enabled,
 * whether the drive scene is available, blocked or taken, and whether sign language is supported.
 */
public class PrincipleSceneInfoDataSource {
    @Nullable
    private FragmentActivity activity;

    public PrincipleSceneInfoDataSource(@Nullable FragmentActivity activity) {
        this.activity = activity;
    }

    public void bindActivity(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    /** Paging between principle scenes needs an activity that is not in picture-in-picture. */
    public boolean isPrincipleSceneEnabled() {
        return activity != null && !activity.isInPictureInPictureMode() && isPrincipleSceneEnabledImpl();
    }

    public boolean isSignLanguageSupported() {
        return isSignLanguageSupportedImpl();
    }

    public boolean isDriveAvailable() {
        return isDriveAvailableImpl();
    }

    public boolean isDriveBlocked() {
        return isDriveBlockedImpl();
    }

    /** The drive scene is taken by another meeting instance. */
    public boolean isDriveOccupied() {
        return isDriveOccupiedImpl();
    }

    /** Switching to the drive scene is blocked when it is blocked or taken. */
    public boolean isDriveSceneBlocked() {
        return isDriveBlocked() || isDriveOccupied();
    }

    private native boolean isPrincipleSceneEnabledImpl();

    private native boolean isSignLanguageSupportedImpl();

    private native boolean isDriveAvailableImpl();

    private native boolean isDriveBlockedImpl();

    private native boolean isDriveOccupiedImpl();
}
