/*
 * Host contract for remote control: annotation state queries and resets, plus toolbar and scene
 * notifications, each activity-scoped call taking a nullable FragmentActivity.
 */
package us.zoom.module.api.meeting;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import kotlin.Pair;

import us.zoom.bridge.template.IZmService;

public interface IRemoteControlHost extends IZmService {
    boolean isInTextBoxAnnotation();

    void resetAnnotationTool();

    void refreshToolbar(@Nullable FragmentActivity activity);

    boolean isInControlingStatus(@Nullable FragmentActivity activity);

    void notifyRemoteControlPrivilegeChangedForToolbar(@Nullable FragmentActivity activity, boolean hasPrivilege);

    void closeAnnotationView(@Nullable FragmentActivity activity);

    /**
     * The same start flag is reported separately for the toolbar and for scene switching, so each
     * target must be notified.
     */
    void notifyControlingStatusChangedForToolbar(@Nullable FragmentActivity activity, boolean start);

    void notifyControlingStatusChangedForSwitchscene(@Nullable FragmentActivity activity, boolean start);

    /**
     * Returns a nullable kotlin Pair of an Integer and a Long, so callers must null-check the pair
     * before reading its parts.
     */
    @Nullable
    Pair<Integer, Long> getDisplayNormalShareSource(@Nullable FragmentActivity activity);
}
