/*
 * Callbacks fired on conference activity start and join/leave end, plus a multi-room view query.
 */
package us.zoom.common.model;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

public interface ConfUiListener {
    void onConfUIStarted(@NonNull FragmentActivity activity);

    void onConfUIReceiveJoinOrLeaveEnd(@NonNull FragmentActivity activity);

    boolean isMultiRoomTransformViewShowing();
}
