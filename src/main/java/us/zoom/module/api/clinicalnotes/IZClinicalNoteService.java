/*
 * Service giving a non-null notes fragment and a non-null route Bundle built from a nullable
 * action and an init-config flag.
 */
package us.zoom.module.api.clinicalnotes;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import us.zoom.bridge.template.IZmService;

public interface IZClinicalNoteService extends IZmService {
    String IS_LAUNCH_FROM_MAIN_TAB = "is_launch_from_main_tab";
    /**
     * Same value as IZCCIService.NEED_INIT_ACTIVITY_CONFIG, so the two keys cannot be told apart
     * in one bundle.
     */
    String NEED_INIT_ACTIVITY_CONFIG = "need_init_activity_config";
    String PROCESS_TYPE = "PROCESS";

    @NonNull
    Fragment getClinicalNotesFragment();

    @NonNull
    Bundle getUiRouteBundle(@Nullable String action, boolean needInitConfig);
}
