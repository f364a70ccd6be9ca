/*
 * Host contract for share UI: an annotation-mode query and activity-scoped actions for tips,
 * picture-in-picture checks, returning to a conference and share labels; every activity parameter
 * is nullable.
 */
package us.zoom.module.api.meeting;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import us.zoom.bridge.template.IZmService;

public interface IShareSourceHost extends IZmService {
    boolean isInAnnotationMode();
    /**
     * initText is required non-null, unlike the activity beside it.
     */
    void showNewNoramalShareTip(@Nullable FragmentActivity activity, @NonNull String initText);
    boolean isPip(@Nullable FragmentActivity activity);
    void returnToConfByIntegrationActivity(@Nullable FragmentActivity activity);
    void showTipForShareDisabledByBarrier(@Nullable FragmentActivity activity);
    void refreshMultiShareLabel(@Nullable FragmentActivity activity);
}
