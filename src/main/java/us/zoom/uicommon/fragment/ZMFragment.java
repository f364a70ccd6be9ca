/*
 * Plain-fragment counterpart of BaseDialogFragment. Its EventTaskManager is told of each resume
 * and pause and is destroyed and cleared in onDestroy, after which getEventTaskManager returns
 * null and the throwing getter throws. The result-target id is made lazily as a random UUID, saved
 * with the instance state and restored in onCreate, so a re-created fragment keeps the id that
 * FragmentResultUtils routes results by.
 */
package us.zoom.uicommon.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.UUID;

import us.zoom.core.event.EventInfo;
import us.zoom.libtools.helper.EventTaskManager;
import us.zoom.uicommon.model.FragmentManagerProvider;

/**
 * Base of the SDK's fragments: queued events run while resumed, and an id to receive results by.
 */
public class ZMFragment extends Fragment implements EventInfo, FragmentManagerProvider {

    private static final String KEY_FRAGMENT_RESULT_TARGET_ID = "ZMFragment.fragmentResultTargetId";

    @Nullable
    private EventTaskManager eventTaskManager = new EventTaskManager();
    @Nullable
    private String fragmentResultTargetId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // savedInstanceState is null on first creation; the id then stays null until first asked
        // for.
        if (savedInstanceState != null) {
            fragmentResultTargetId = savedInstanceState.getString(KEY_FRAGMENT_RESULT_TARGET_ID);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // A null id is saved as null and, after restore, is generated on first request.
        outState.putString(KEY_FRAGMENT_RESULT_TARGET_ID, fragmentResultTargetId);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (eventTaskManager != null) {
            // Runs after super.onResume, so the fragment already counts as resumed when queued
            // events run.
            eventTaskManager.onResume(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (eventTaskManager != null) {
            eventTaskManager.onPause(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (eventTaskManager != null) {
            eventTaskManager.destroy();
            // Cleared so that a call after destruction finds no manager instead of a destroyed
            // one.
            eventTaskManager = null;
        }
    }

    @Nullable
    public EventTaskManager getEventTaskManager() {
        return eventTaskManager;
    }

    @NonNull
    public EventTaskManager getNonNullEventTaskManagerOrThrowException() {
        if (eventTaskManager == null) {
            throw new IllegalStateException("EventTaskManager is null: the fragment is destroyed");
        }
        return eventTaskManager;
    }

    /** The parent (1) or child (2) fragment manager; null for another type. */
    @Nullable
    public FragmentManager getFragmentManagerByType(int type) {
        // 1 and 2 are the only types; getParentFragmentManager throws if the fragment is not
        // attached.
        switch (type) {
            case 1:
                return getParentFragmentManager();
            case 2:
                return getChildFragmentManager();
            default:
                return null;
        }
    }

    /** This fragment's id as a result target (see FragmentResultUtils); kept across re-creation. */
    @NonNull
    public String getFragmentResultTargetId() {
        // Generated only once per saved state; later calls return the same string.
        if (fragmentResultTargetId == null) {
            fragmentResultTargetId = UUID.randomUUID().toString();
        }
        return fragmentResultTargetId;
    }

    public void zm_requestPermissions(@NonNull String[] permissions, int requestCode) {
        // Results arrive at this fragment's onRequestPermissionsResult, not the activity's.
        requestPermissions(permissions, requestCode);
    }
}
