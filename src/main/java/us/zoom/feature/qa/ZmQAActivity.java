/*
 * Opens a screen that hosts one Q&A fragment, named by its class. show and showInMeeting pass the
 * class name and a content type to the activity as intent extras. onCreate builds a bare
 * FrameLayout as the container and keeps its view id across recreation through the saved state. On
 * a first creation, it builds the fragment from its class name and adds it with the content type
 * in its arguments. If the class name extra is missing, the activity just finishes.
 */
package us.zoom.feature.qa;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import us.zoom.uicommon.activity.ZMActivity;

/**
 * The meeting's Q&A screen: hosts one Q&A fragment or dialog, named by class.
 */
public class ZmQAActivity extends ZMActivity {
    private static final String ARG_FRAGMENT_CLASS = "fragmentClass";
    private static final String ARG_CONTENT_TYPE = "contentType";
    private static final String STATE_CONTAINER_ID = "containerId";

    private int mContainerId;

    public static void show(@NonNull Activity activity, @NonNull String fragmentClass) {
        showInMeeting(activity, fragmentClass, 0);
    }

    /** Opens the screen over the meeting; contentType is passed on to the hosted fragment's arguments. */
    public static void showInMeeting(@NonNull Activity activity, @NonNull String fragmentClass, int contentType) {
        Intent intent = new Intent(activity, ZmQAActivity.class);
        intent.putExtra(ARG_FRAGMENT_CLASS, fragmentClass);
        intent.putExtra(ARG_CONTENT_TYPE, contentType);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // The id comes back from the saved state so that a fragment the manager re-adds after
        // recreation finds a container with the same id. A newly generated id would leave that
        // fragment without its parent view.
        mContainerId = savedInstanceState == null
                ? FrameLayout.generateViewId()
                : savedInstanceState.getInt(STATE_CONTAINER_ID, FrameLayout.generateViewId());
        container.setId(mContainerId);
        setContentView(container);
        Intent intent = getIntent();
        String fragmentClass = intent == null ? null : intent.getStringExtra(ARG_FRAGMENT_CLASS);
        if (fragmentClass == null) {
            finish();
            return;
        }
        // After recreation the fragment manager restores the earlier fragment itself, so adding a
        // new one here would stack a second copy over it.
        if (savedInstanceState != null) {
            return;
        }
        Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), fragmentClass);
        Bundle args = new Bundle();
        // For example, show(activity, cls) sends a content type of 0, so the fragment's arguments
        // hold contentType=0.
        args.putInt(ARG_CONTENT_TYPE, intent.getIntExtra(ARG_CONTENT_TYPE, 0));
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().add(container.getId(), fragment, fragmentClass).commit();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_CONTAINER_ID, mContainerId);
    }
}
