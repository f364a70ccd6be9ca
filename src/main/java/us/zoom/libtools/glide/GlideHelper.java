package us.zoom.libtools.glide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.RequestManager;

import java.io.File;

/**
 * Static entry points that forward straight to Glide, so callers use this class instead of Glide
 * directly.
 */
public final class GlideHelper {

    private GlideHelper() {
    }

    /**
     * Null is passed through from Glide, which returns it when the cache directory cannot be used.
     */
    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        return Glide.getPhotoCacheDir(context);
    }

    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context, @NonNull String cacheName) {
        return Glide.getPhotoCacheDir(context, cacheName);
    }

    @NonNull
    public static Glide getGlide(@NonNull Context context) {
        return Glide.get(context);
    }

    /**
     * Replaces the global Glide instance; only for tests.
     */
    @Deprecated
    @VisibleForTesting
    @SuppressLint("VisibleForTests")
    public static void initGlide(Glide glide) {
        Glide.init(glide);
    }

    /**
     * Builds the global Glide instance from the given builder; only for tests.
     */
    @VisibleForTesting
    @SuppressLint("VisibleForTests")
    public static void initGlideWithBuilder(@NonNull Context context, @NonNull GlideBuilder builder) {
        Glide.init(context, builder);
    }

    /**
     * Drops the global Glide instance so a later test can initialise a fresh one.
     */
    @VisibleForTesting
    @SuppressLint("VisibleForTests")
    public static void tearDown() {
        Glide.tearDown();
    }


    /**
     * Request lifetime follows whatever Glide derives from this context.
     */
    @NonNull
    public static RequestManager withContext(@NonNull Context context) {
        return Glide.with(context);
    }

    /**
     * Begin a load with Glide that will be tied to the given {@link Activity}.
     */
    @NonNull
    public static RequestManager withActivity(@NonNull Activity activity) {
        return Glide.with(activity);
    }

    /**
     * Begin a load with Glide that will be tied to the given {@link FragmentActivity}.
     */
    @NonNull
    public static RequestManager withFragmentActivity(@NonNull FragmentActivity fragmentActivity) {
        return Glide.with(fragmentActivity);
    }

    /**
     * Begin a load with Glide that will be tied to the given {@link androidx.fragment.app.Fragment}.
     */
    @NonNull
    public static RequestManager withFragment(@NonNull Fragment fragment) {
        return Glide.with(fragment);
    }

    /**
     * Begin a load with Glide that will be tied to the given {@link android.app.Fragment}.
     */
    @Deprecated
    @NonNull
    public static RequestManager withLegacyFragment(@NonNull android.app.Fragment fragment) {
        return Glide.with(fragment);
    }

    /**
     * Request lifetime follows the Activity or Fragment that holds the view.
     */
    @NonNull
    public static RequestManager withView(@NonNull View view) {
        return Glide.with(view);
    }


}
