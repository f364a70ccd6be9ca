package us.zoom.uicommon.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentResultListener;

/**
 * Routes a result from a fragment opened for a result back to the fragment that opened it,
 * through the activity's FragmentManager, keyed by the target's id. The opened fragment carries
 * the id in its arguments under "fragment_result_target_id".
 */
public class FragmentResultUtils {

    public static final String ARG_FRAGMENT_RESULT_TARGET_ID = "fragment_result_target_id";

    private FragmentResultUtils() {
    }

    /** Lets target (a FragmentResultListener) receive the results sent to targetId while it lives. */
    public static void registerResultTarget(@NonNull Fragment target, @Nullable String targetId) {
        FragmentActivity activity = target.getActivity();
        if (activity == null || targetId == null || !(target instanceof FragmentResultListener)) {
            return;
        }
        activity.getSupportFragmentManager().setFragmentResultListener(targetId, target, (FragmentResultListener) target);
    }

    public static void register(@NonNull Fragment target, @Nullable String targetId) {
        registerResultTarget(target, targetId);
    }

    public static void registerFragmentResult(@NonNull Fragment target, @Nullable String targetId) {
        registerResultTarget(target, targetId);
    }

    public static void registerFragmentResultTarget(@NonNull Fragment target, @Nullable String targetId) {
        registerResultTarget(target, targetId);
    }

    public static void bindFragmentResultTarget(@NonNull Fragment target, @Nullable String targetId) {
        registerResultTarget(target, targetId);
    }

    public static void bindResultTarget(@NonNull Fragment target, @Nullable String targetId) {
        registerResultTarget(target, targetId);
    }

    public static void setFragmentResultTarget(@NonNull Fragment target, @Nullable String targetId) {
        registerResultTarget(target, targetId);
    }

    /** The id of the fragment that opened this one for a result, or null. */
    @Nullable
    public static String getResultTargetId(@Nullable Fragment fragment) {
        Bundle args = fragment == null ? null : fragment.getArguments();
        return args == null ? null : args.getString(ARG_FRAGMENT_RESULT_TARGET_ID);
    }

    /** Sends result from fragment to the fragment that opened it. */
    public static void sendFragmentResult(@NonNull Fragment fragment, @Nullable Bundle result) {
        String targetId = getResultTargetId(fragment);
        FragmentActivity activity = fragment.getActivity();
        if (targetId == null || activity == null) {
            return;
        }
        activity.getSupportFragmentManager().setFragmentResult(targetId, result == null ? new Bundle() : result);
    }

    public static void deliverResult(@NonNull Fragment fragment, @Nullable Bundle result) {
        sendFragmentResult(fragment, result);
    }

    public static void setResult(@NonNull Fragment fragment, @Nullable Bundle result) {
        sendFragmentResult(fragment, result);
    }

    public static void setFragmentResult(@NonNull Fragment fragment, @Nullable Bundle result) {
        sendFragmentResult(fragment, result);
    }

    public static void sendResult(@NonNull Fragment fragment, @Nullable Bundle result) {
        sendFragmentResult(fragment, result);
    }
}
