package us.zoom.module.api.meeting;

import android.util.Pair;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import us.zoom.bridge.template.IZmService;

/**
 * What the share controller asks of the meeting screens. Every activity argument may be null.
 */
public interface IMeetingShareControllerHost extends IZmService {
    /** The activity is the meeting's picture-in-picture screen. */
    boolean isPipMode(@Nullable FragmentActivity activity);

    /** The share source the activity should show: (conf instance type, share source id), or null when none. */
    @Nullable
    Pair<Integer, Long> getProperShareSource(@Nullable FragmentActivity activity);
}
