/*
 * Launches this screen through many show overloads that all end in buildIntent, which writes the
 * fragment class name, its arguments, session type, transition, full-screen flag and content type
 * as extras. The launcher then starts it for a result when the request code is positive and plays
 * the enter transition chosen by overrideEnter. onCreate reads the transition into animType before
 * anything else, so finish can play the matching exit, and creates the named fragment on first
 * creation only. Back presses go through the hosted fragments' listener interfaces before default
 * handling.
 */
package com.belrozo.videobox;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;
import us.zoom.videomeetings.databinding.SimpleActivityBinding;

/**
 * A plain screen that hosts one fragment, named by class, with its arguments. Back is offered to
 * the fragment first when it listens for it.
 */
public class SimpleActivity extends ZMActivity {

    /** A hosted fragment that handles back itself; true when it did. */
    public interface OnBackPressedListener {
        boolean onBackPressed();
    }

    /** A hosted fragment told of the host's events; back first. */
    public interface ActivityEventListener {
        /**
         * Tried for a fragment only when it does not implement OnBackPressedListener or that one
         * returned false.
         */
        boolean onBackPressed();
    }

    /** A hosted fragment the host hands back to. */
    public interface FragmentListener {
        boolean onBackPressed();
    }

    public static final String ARG_FRAGMENT_CLASS = "fragmentClass";
    public static final String ARG_FRAGMENT_ARGS = "fragmentArguments";
    /**
     * Stored as -1 by every overload that takes no session type.
     */
    public static final String ARG_SESSION_TYPE = "context_session_type";
    public static final String ARG_ANIM_TYPE = "animType";
    public static final String ARG_FULL_SCREEN = "fullScreen";
    /**
     * Most overloads store 0 here; only those taking a contentType parameter pass another value.
     */
    public static final String ARG_CONTENT_TYPE = "contentType";

    /** No transition. */
    public static final int ANIM_NONE = -1;
    /** Slides in from the right (the default). */
    public static final int ANIM_SLIDE_RIGHT = 0;
    /** Slides up from the bottom. */
    public static final int ANIM_SLIDE_BOTTOM = 1;

    /**
     * Set from the launch extra in onCreate; finish reads it to pick the exit transition, and it
     * stays ANIM_SLIDE_RIGHT if finish runs before that.
     */
    private int animType = ANIM_SLIDE_RIGHT;

    public boolean useAnimTypeField;

    public static void show(@NonNull Activity activity, @NonNull String fragmentClass, @Nullable Bundle args,
                            int requestCode) {
        // Uses session type -1, the right slide, not full screen and content type 0.
        show(activity, -1, fragmentClass, args, requestCode, ANIM_SLIDE_RIGHT, false, 0);
    }

    public static void show(@NonNull Activity activity, @NonNull String fragmentClass, @Nullable Bundle args,
                            int requestCode, int animType, boolean fullScreen, int contentType) {
        show(activity, -1, fragmentClass, args, requestCode, animType, fullScreen, contentType);
    }

    /** As show(activity, fragmentClass, args, requestCode), full screen or not, sliding in from the right. */
    public static void show(@NonNull Activity activity, @NonNull String fragmentClass, @Nullable Bundle args,
                            int requestCode, boolean fullScreen) {
        show(activity, fragmentClass, args, requestCode, fullScreen, ANIM_SLIDE_RIGHT);
    }

    /** As show(activity, fragmentClass, args, requestCode), full screen or not, with the given transition. */
    public static void show(@NonNull Activity activity, @NonNull String fragmentClass, @Nullable Bundle args,
                            int requestCode, boolean fullScreen, int animType) {
        show(activity, -1, fragmentClass, args, requestCode, animType, fullScreen, 0);
    }

    /** As show(fragment, fragmentClass, args, requestCode), full screen or not, with the given transition. */
    public static void show(@NonNull Fragment fragment, @NonNull String fragmentClass, @Nullable Bundle args,
                            int requestCode, boolean fullScreen, int animType) {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        Intent intent = buildIntent(activity, -1, fragmentClass, args, animType, fullScreen, 0);
        // Only a positive request code asks for a result; 0 or a negative code starts the screen
        // without one, so no onActivityResult follows for it.
        if (requestCode > 0) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            fragment.startActivity(intent);
        }
        // Called after the start call, on the host activity, because the pending transition
        // applies to the activity switch just requested.
        overrideEnter(activity, animType);
    }

    /** As show(fragment, fragmentClass, args, requestCode), full screen or not, sliding in from the right. */
    public static void show(@NonNull Fragment fragment, @NonNull String fragmentClass, @Nullable Bundle args,
                            int requestCode, boolean fullScreen) {
        show(fragment, fragmentClass, args, requestCode, fullScreen, ANIM_SLIDE_RIGHT);
    }

    /** As show(fragment, fragmentClass, args, requestCode), with the given transition, screen mode and content type. */
    public static void show(@NonNull Fragment fragment, @NonNull String fragmentClass, @Nullable Bundle args,
                            int requestCode, int animType, boolean fullScreen, int contentType) {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        Intent intent = buildIntent(activity, -1, fragmentClass, args, animType, fullScreen, contentType);
        if (requestCode > 0) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            fragment.startActivity(intent);
        }
        overrideEnter(activity, animType);
    }

    public static void show(@NonNull Activity activity, int sessionType, @NonNull String fragmentClass,
                            @Nullable Bundle args, int requestCode, int animType, boolean fullScreen, int contentType) {
        Intent intent = buildIntent(activity, sessionType, fragmentClass, args, animType, fullScreen, contentType);
        if (requestCode > 0) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivity(intent);
        }
        overrideEnter(activity, animType);
    }

    /** As show(fragment, fragmentClass, args, requestCode), with the given transition; nothing without a fragment. */
    public static void show(@Nullable Fragment fragment, @NonNull String fragmentClass, @Nullable Bundle args,
                            int requestCode, int animType) {
        // Unlike the other fragment overloads, a null fragment is allowed here and nothing starts.
        if (fragment == null) {
            return;
        }
        // Not full screen, content type 0.
        show(fragment, fragmentClass, args, requestCode, animType, false, 0);
    }

    public static void show(@NonNull Fragment fragment, @NonNull String fragmentClass, @Nullable Bundle args,
                            int requestCode) {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        Intent intent = buildIntent(activity, -1, fragmentClass, args, ANIM_SLIDE_RIGHT, false, 0);
        if (requestCode > 0) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            fragment.startActivity(intent);
        }
        overrideEnter(activity, ANIM_SLIDE_RIGHT);
    }

    @NonNull
    private static Intent buildIntent(@NonNull Activity activity, int sessionType, @NonNull String fragmentClass,
                                      @Nullable Bundle args, int animType, boolean fullScreen, int contentType) {
        // Every extra is written, args included even when null; onCreate reads each back with its
        // own default.
        Intent intent = new Intent(activity, SimpleActivity.class);
        intent.putExtra(ARG_FRAGMENT_CLASS, fragmentClass);
        intent.putExtra(ARG_FRAGMENT_ARGS, args);
        intent.putExtra(ARG_SESSION_TYPE, sessionType);
        intent.putExtra(ARG_ANIM_TYPE, animType);
        intent.putExtra(ARG_FULL_SCREEN, fullScreen);
        intent.putExtra(ARG_CONTENT_TYPE, contentType);
        return intent;
    }

    /**
     * Only the two slide types change the transition; ANIM_NONE or any other value, say 5, leaves
     * the default transition in place.
     */
    private static void overrideEnter(@NonNull Activity activity, int animType) {
        if (animType == ANIM_SLIDE_BOTTOM) {
            activity.overridePendingTransition(R.anim.zm_slide_in_bottom, 0);
        } else if (animType == ANIM_SLIDE_RIGHT) {
            activity.overridePendingTransition(R.anim.zm_slide_in_right, R.anim.zm_slide_out_left);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Read first so that the finish() below, on a missing class name, already plays the exit
        // transition that matches the enter one.
        animType = intent.getIntExtra(ARG_ANIM_TYPE, ANIM_SLIDE_RIGHT);
        SimpleActivityBinding binding = SimpleActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String fragmentClass = intent.getStringExtra(ARG_FRAGMENT_CLASS);
        // After recreation the fragment manager restores the hosted fragment, so it is not created
        // again; a missing class name closes the screen whether or not this is a recreation.
        if (savedInstanceState != null || fragmentClass == null) {
            if (fragmentClass == null) {
                finish();
            }
            return;
        }
        // The class name must name a Fragment reachable by this class loader; otherwise the
        // factory throws instead of returning null.
        Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                .instantiate(getClassLoader(), fragmentClass);
        // Arguments are attached before the add so the fragment sees them from its first callback;
        // with no args extra they are null.
        fragment.setArguments(intent.getBundleExtra(ARG_FRAGMENT_ARGS));
        // The class name doubles as the tag, so the fragment can be found again with
        // findFragmentByTag(fragmentClass).
        getSupportFragmentManager().beginTransaction().add(R.id.fragmentContent, fragment, fragmentClass).commit();
    }

    @Override
    public void onBackPressed() {
        // Fragments are asked in the manager's order and the first one whose listener returns true
        // consumes the press; for one fragment the three interfaces are tried in the order written
        // and stop at the first true.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if ((fragment instanceof OnBackPressedListener && ((OnBackPressedListener) fragment).onBackPressed())
                    || (fragment instanceof ActivityEventListener && ((ActivityEventListener) fragment).onBackPressed())
                    || (fragment instanceof FragmentListener && ((FragmentListener) fragment).onBackPressed())) {
                return;
            }
        }
        // No fragment handled it, so back falls through to the activity's default handling.
        super.onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
        // Mirrors overrideEnter: bottom slides back down, right slides back out to the right, and
        // other values keep the default.
        if (animType == ANIM_SLIDE_BOTTOM) {
            overridePendingTransition(0, R.anim.zm_slide_out_bottom);
        } else if (animType == ANIM_SLIDE_RIGHT) {
            overridePendingTransition(R.anim.zm_slide_in_left, R.anim.zm_slide_out_right);
        }
    }

    /** The app's dark mode setting changed: the screen takes the new night mode (and is recreated for it). */
    public void recreateForDarkMode(int localNightMode) {
        getDelegate().setLocalNightMode(localNightMode);
    }
}
