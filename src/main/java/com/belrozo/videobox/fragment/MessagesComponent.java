package com.belrozo.videobox.fragment;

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
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.ptapp.ZmPTApp;
import com.belrozo.videobox.util.UrlUtils;

import us.zoom.libtools.utils.LocaleUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * A page of the About section that browses one of the account's legal pages in a web view: a
 * full screen on phones (show), a dialog on tablets (showAsDialog). The page is picked by type:
 * TYPE_TERMS_OF_SERVICE or TYPE_PRIVACY_POLICY; a type whose address the app has no source for
 * opens nothing.
 */
public class MessagesComponent extends BaseDialogFragment {

    public static final int TYPE_TERMS_OF_SERVICE = 2;
    public static final int TYPE_PRIVACY_POLICY = 4;

    private static final String ARG_URL = "url";
    private static final String ARG_TITLE = "title";

    public static void show(@Nullable Fragment fragment, int type) {
        if (fragment == null || fragment.getContext() == null) {
            return;
        }
        Bundle args = buildArgs(type, fragment.getString(getTitleRes(type)));
        if (args == null) {
            return;
        }
        SimpleActivity.show(fragment, MessagesComponent.class.getName(), args, 0);
    }

    public static void showAsDialog(@Nullable FragmentManager fragmentManager, int type, @NonNull String title) {
        String tag = MessagesComponent.class.getName() + type;
        if (fragmentManager == null || !shouldShow(fragmentManager, tag, null)) {
            return;
        }
        Bundle args = buildArgs(type, title);
        if (args == null) {
            return;
        }
        MessagesComponent page = new MessagesComponent();
        page.setArguments(args);
        page.show(fragmentManager, tag);
    }

    public static int getTitleRes(int type) {
        return type == TYPE_PRIVACY_POLICY ? R.string.zm_title_privacy_policy : R.string.zm_msg_terms_service_137212;
    }

    /** The page's address and title, or null when the type has no address. */
    @Nullable
    private static Bundle buildArgs(int type, @NonNull String title) {
        String url;
        switch (type) {
            case TYPE_TERMS_OF_SERVICE:
                // The terms address depends on whether the locale is Chinese, as on the sign-in screen.
                url = ZmPTApp.getInstance().getCommonApp().getURLByType(LocaleUtils.isChineseLocale() ? 34 : 35);
                break;
            case TYPE_PRIVACY_POLICY:
                url = UrlUtils.getPrivacyPolicyUrl();
                break;
            default:
                return null;
        }
        if (StringUtils.isEmptyOrNull(url)) {
            return null;
        }
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        args.putString(ARG_TITLE, title);
        return args;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        WebView webView = new WebView(inflater.getContext());
        webView.setWebViewClient(new WebViewClient());
        Bundle args = getArguments();
        String url = args != null ? args.getString(ARG_URL) : null;
        String title = args != null ? args.getString(ARG_TITLE) : null;
        FragmentActivity activity = getActivity();
        if (activity != null && title != null && !getShowsDialog()) {
            activity.setTitle(title);
        }
        if (url != null) {
            webView.loadUrl(url);
        }
        return webView;
    }
}
