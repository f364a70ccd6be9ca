/*
 * Holds public fields that scene switching code reads and writes directly, with no checks on the
 * values. Each description starts as the content description of its page's default inside scene,
 * which is that enum constant's name: for example, "SpeakerScene" for the main page.
 * sceneDescriptions starts empty, and both sign language flags start false. Picture-in-picture
 * state is read from the bound activity, which bindActivity replaces.
 */
package us.zoom.switchscene.datasource;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import us.zoom.switchscene.ui.data.DriveInsideScene;
import us.zoom.switchscene.ui.data.GalleryInsideScene;
import us.zoom.switchscene.ui.data.MainInsideScene;
import us.zoom.switchscene.ui.data.SignLanguageInsideScene;

/**
 * Local state of the principle scenes: the description of each page, the list of descriptions in
 * page order, and whether the sign language page is supported and visible.
 */
public class PrincipleSceneInfoLocalDataSource {
    @NonNull public String driveSceneDescription = DriveInsideScene.DefaultScene.getContentDescription();
    @NonNull public String mainSceneDescription = MainInsideScene.SpeakerScene.getContentDescription();
    @NonNull public String signLanguageSceneDescription = SignLanguageInsideScene.DefaultScene.getContentDescription();
    @NonNull public String gallerySceneDescription = GalleryInsideScene.NormalScene.getContentDescription();
    /**
     * The reference is final, so the list can only be changed in place.
     */
    @NonNull public final List<String> sceneDescriptions = new ArrayList<>();
    public boolean signLanguageSupported = false;
    public boolean signLanguageVisible = false;

    @Nullable
    private Activity activity;

    public PrincipleSceneInfoLocalDataSource(@Nullable FragmentActivity activity) {
        this.activity = activity;
    }

    public void bindActivity(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    public boolean isInPipMode() {
        // False when no activity is bound.
        return activity != null && activity.isInPictureInPictureMode();
    }
}
