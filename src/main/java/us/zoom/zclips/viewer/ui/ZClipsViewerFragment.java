/*
 * Builds the clips viewer screen: a bound layout with a title and close and new-clip buttons, plus
 * a web view created in code and added to the layout's container. While the view exists, the web
 * view is registered with the viewer service singleton, so reloads made through that service reach
 * it. It is unregistered and destroyed in onDestroyView. The web view client ties the progress
 * indicator to page start and finish, and shows the load-error dialog only for failures of the
 * main page.
 */
package us.zoom.zclips.viewer.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.ServiceLocator;

import us.zoom.annotation.ZmRoute;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.WebSettingsUtils;
import us.zoom.module.api.IMainService;
import us.zoom.uicommon.fragment.BaseFragment;
import us.zoom.uicommon.safeweb.core.ZmSafeWebView;
import us.zoom.videomeetings.R;
import us.zoom.videomeetings.databinding.ZclipsCommonLayoutBinding;
import us.zoom.zclips.viewer.constants.ClipsViewerPaths;
import us.zoom.zclips.viewer.data.ZClipsViewerServiceImpl;
import us.zoom.zclips.viewer.ui.dialogs.WebviewLoadErrorDialog;

/**
 * The clips page: the clips web app (the "url" argument) in a web view, a close button and a
 * new-clip button. A page that fails to load offers a refresh.
 */
@ZmRoute(path = ClipsViewerPaths.fragmentPath)
public class ZClipsViewerFragment extends BaseFragment {

    private static final String TAG = "ZClipsViewerFragment";

    @Nullable
    private ZclipsCommonLayoutBinding binding;
    @Nullable
    private ZmSafeWebView webView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setShowsDialog is a DialogFragment method. Turning it off makes the fragment put its
        // view into the host container instead of opening a dialog window.
        setShowsDialog(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ZclipsCommonLayoutBinding viewBinding = ZclipsCommonLayoutBinding.inflate(inflater, container, false);
        binding = viewBinding;
        viewBinding.txtTitle.setText(R.string.zm_clips_453189);
        viewBinding.btnClose.setOnClickListener(v -> finishFragment(true));
        // The new-clip tap does nothing unless the fragment is attached to an activity and the
        // main service can be found.
        viewBinding.btnAdd.setOnClickListener(v -> {
            FragmentActivity activity = getActivity();
            IMainService service = ServiceLocator.getService(IMainService.class);
            if (activity != null && service != null) {
                service.checkStartRecordingClips(activity, false);
            }
        });

        Context context = inflater.getContext();
        ZmSafeWebView view = new ZmSafeWebView(context);
        // JavaScript and DOM storage are enabled after the restriction call, so they take effect
        // on top of whatever that call turned off.
        WebSettings settings = WebSettingsUtils.restrictWebSettings(view.getSettings());
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        view.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView v, String url, Bitmap favicon) {
                super.onPageStarted(v, url, favicon);
                showProgress(true);
            }

            @Override
            public void onPageFinished(WebView v, String url) {
                super.onPageFinished(v, url);
                showProgress(false);
            }

            @Override
            public void onReceivedError(WebView v, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(v, request, error);
                // Failures of subresources such as an image or script are ignored. The isAdded
                // check matters because getChildFragmentManager throws on a fragment that is no
                // longer attached.
                if (request.isForMainFrame() && isAdded()) {
                    showProgress(false);
                    WebviewLoadErrorDialog.showIfAllowed(getChildFragmentManager());
                }
            }
        });
        viewBinding.webviewContainer.addView(view, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        webView = view;
        // Registration happens once the view exists. A later viewer fragment replaces this
        // registration, and the detach in onDestroyView then leaves that newer view registered.
        ZClipsViewerServiceImpl.Companion.getInstance().attachWebView(view);

        Bundle arguments = getArguments();
        // With no arguments or an empty url, the web view stays blank, and neither progress nor an
        // error dialog appears.
        String url = arguments == null ? null : arguments.getString("url");
        if (!StringUtils.isEmptyOrNull(url)) {
            view.loadUrl(url);
        }
        return viewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        ZmSafeWebView view = webView;
        if (view != null) {
            // The view is detached before it is destroyed, so a reload through the service cannot
            // reach a destroyed web view.
            ZClipsViewerServiceImpl.Companion.getInstance().detachWebView(view);
            view.destroy();
        }
        webView = null;
        binding = null;
        super.onDestroyView();
    }

    /**
     * The binding is null after onDestroyView, so a web view callback arriving late does nothing.
     */
    private void showProgress(boolean show) {
        if (binding != null) {
            binding.progress.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
