package us.zoom.proguard;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

/**
 * The meeting screen's lifecycle steps a join or leave in progress follows.
 */
public interface ConfUiLifecycleCallbacks {
    void onConfUIStarted(@NonNull FragmentActivity activity);

    void onConfUIReceiveJoinOrLeaveEnd(@NonNull FragmentActivity activity);
}
