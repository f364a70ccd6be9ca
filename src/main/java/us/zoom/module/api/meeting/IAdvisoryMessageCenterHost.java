package us.zoom.module.api.meeting;

import androidx.annotation.Nullable;

import us.zoom.bridge.template.IZmService;
import us.zoom.uicommon.activity.ZMActivity;

/**
 * The meeting's advisory message center, as a service other modules look up through ServiceLocator.
 */
public interface IAdvisoryMessageCenterHost extends IZmService {
    /** Shows the "captions turned on" tip on the activity; false when it was not shown. */
    boolean tryShowCCTurnOnTips(@Nullable ZMActivity activity);
}
