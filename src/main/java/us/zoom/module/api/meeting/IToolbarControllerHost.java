package us.zoom.module.api.meeting;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import us.zoom.bridge.template.IZmService;

/**
 * The meeting toolbar's controller, as a service other modules look up through ServiceLocator.
 */
public interface IToolbarControllerHost extends IZmService {
    /** Whether the activity is the meeting (conference) activity. */
    boolean isConfActivity(@Nullable FragmentActivity activity);
}
