/*
 * Opens as a full page through SimpleActivity.show with this class's name and the caller's
 * arguments. Each new view reads "url" and "title" from those arguments again, sets the activity
 * title and loads the url into a fresh WebView.
 */
package us.zoom.uicommon.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.SimpleActivity;

/**
 * A page that browses one url ("url" argument) in a web view, with its title ("title") as the
 * screen title.
 */
public class WebViewFragment extends ZMFragment {

    public static void show(@NonNull FragmentActivity activity, @Nullable Bundle args) {
        SimpleActivity.show(activity, WebViewFragment.class.getName(), args, 0);
    }

    public static void show(@NonNull Fragment fragment, @Nullable Bundle args) {
        SimpleActivity.show(fragment, WebViewFragment.class.getName(), args, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        WebView webView = new WebView(inflater.getContext());
        // With a WebViewClient set, links tapped in the page load in this view instead of being
        // handed to another app.
        webView.setWebViewClient(new WebViewClient());
        Bundle args = getArguments();
        String url = args != null ? args.getString("url") : null;
        String title = args != null ? args.getString("title") : null;
        FragmentActivity activity = getActivity();
        if (activity != null && title != null) {
            activity.setTitle(title);
        }
        // Without a url the page stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
        return webView;
    }
}
