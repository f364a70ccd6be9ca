package com.belrozo.videobox.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import us.zoom.libtools.utils.ActivityUtils;
import us.zoom.libtools.utils.ZmMimeTypeUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.fragment.WebViewFragment;
import us.zoom.uicommon.widget.ToastUtils;

/**
 * Opens links in an external browser when one is available, falling back to an in-app
 * WebViewFragment or a toast.
 */
public class BrowserUtils {
    /**
     * @param fragment the fragment which is going to be a host fragment if there is no default browser
     * @param url the url to be opened
     * @param title the title of the url to be opened in the host fragment
     */
    public static void openUrl(@NonNull Fragment fragment, @Nullable String url, @Nullable String title) {
        if (fragment == null) {
            return;
        }

        Context context = fragment.getContext();

        // With no context or no browser app, the page opens in an in-app web view instead.
        if (context == null
                || !ZmMimeTypeUtils.hasBrowserApp(context)) {
            openUrlInFragmentHost(fragment, url, title);
            return;
        }

        Uri uri = Uri.parse(url);
        // invalid uri
        if (uri == null) {
            return;
        }

        // has default browser
        Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uri);
        launchBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchBrowser.addCategory(Intent.CATEGORY_BROWSABLE);

        // Any failure to launch falls back to the in-app web view, so the user still sees the
        // page.
        try {
            ActivityUtils.startActivityIfAllowed(context, launchBrowser);
        } catch (Exception e) {
            openUrlInFragmentHost(fragment, url, title);
        }
    }

    /**
     *
     * @param fragment the fragment
     * @param url the url to be opened
     * @param title the title of the url to be opened
     */
    public static void openUrlOrShowError(@NonNull Fragment fragment, String url, String title) {
        if (fragment == null) {
            return;
        }

        Context context = fragment.getContext();

        if (context == null
                || !ZmMimeTypeUtils.hasBrowserApp(context)) {
            ToastUtils.show("Browser Apps need to be enabled.", Toast.LENGTH_LONG);
            return;
        }

        Uri uri = Uri.parse(url);
        // invalid uri
        if (uri == null) {
            return;
        }

        // has default browser
        Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uri);
        launchBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchBrowser.addCategory(Intent.CATEGORY_BROWSABLE);

        try {
            ActivityUtils.startActivityIfAllowed(context, launchBrowser);
        } catch (Exception e) {
            ToastUtils.show("Browser Apps need to be enabled.", Toast.LENGTH_LONG);
        }
    }

    /**
     * @param activity the activity which is going to be a host activity if there is no default browser
     * @param url the url to be opened
     * @param title the title of the url to be opened in the host activity
     */
    public static void openUrlInActivity(@NonNull ZMActivity activity, @Nullable String url, @Nullable String title) {
        // Same flow as openUrl, but the fallback fragment is hosted by the activity.
        if (ZmMimeTypeUtils.hasBrowserApp(activity)) {
            Uri uri = Uri.parse(url);
            // invalid uri
            if (uri == null) {
                return;
            }

            // has default browser
            Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uri);
            launchBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            launchBrowser.addCategory(Intent.CATEGORY_BROWSABLE);
            try {
                ActivityUtils.startActivityIfAllowed(activity, launchBrowser);
            } catch (Exception e) {
                openUrlInFragment(activity, url, title);
            }
        } else {
            openUrlInFragment(activity, url, title);
        }
    }


    /**
     * @param activity the activity to host the fragment which will browse the url
     * @param url the url to be opened in the fragment inside the provided activity
     * @param title the title of the url
     */
    private static void openUrlInFragment(@NonNull ZMActivity activity, @Nullable String url, @Nullable String title) {
        // The "url" and "title" keys are what the web view fragment reads, and they match
        // openUrlInFragmentHost.
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);

        WebViewFragment.show(activity, bundle);
    }

    /**
     * @param fragment the fragment to host the fragment which will browse the url
     * @param url the url to be opened in the fragment inside the provided fragment
     * @param title the title of the url
     */
    private static void openUrlInFragmentHost(@NonNull Fragment fragment, @Nullable String url, @Nullable String title) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);

        WebViewFragment.show(fragment, bundle);
    }
}
