/*
 * Builds the common hybrid screen and updates it from web view events. The screen holds a content
 * frame, an optional title bar, a swipe-refresh wrapper, a close button, a progress bar and an
 * error view. createView must run first, because it fills the view fields that the page callbacks
 * read; those callbacks check the fields for null and do nothing before then. Page start shows the
 * progress holder, progress updates feed it, and page finish hides it along with the close icon.
 * The title bar is inflated by onRefresh; its back button dismisses through the inherited dismiss
 * and its plus button calls the overridable onPlusAction.
 */
package us.zoom.unite.logic;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import us.zoom.core.helper.LogHelper;
import us.zoom.hybrid.protos.ZmHybridProtos;
import us.zoom.uicommon.safeweb.core.ZmSafeWebView;
import us.zoom.unite.widget.ZmUniteWebErrorView;
import us.zoom.videomeetings.R;

public class DefaultUniteUi<K extends Fragment> extends ActivityAwareUniteLogic<K> {

    /**
     * Set in createView; showErrorPage does nothing while it is null.
     */
    @Nullable
    protected ZmUniteWebErrorView errorView;
    /**
     * Stays null when the builder asks for neither the default nor a supplied progress bar, which
     * turns onShow, onHide and onProgressChanged into no-ops.
     */
    @Nullable
    protected BaseUniteUi.ProgressController progressHolder;

    /**
     * Frame that receives the inflated title bar; it is hidden when the builder's view options
     * turn the title bar off.
     */
    @Nullable
    protected FrameLayout titleBarLayout;

    /**
     * Set by onRefresh from the inflated title bar; null until then, or if the title layout has no
     * back button.
     */
    @Nullable
    protected View backButton;

    /**
     * Set in createView and used afterwards by onPageFinished.
     */
    @Nullable
    protected ImageView closeIcon;

    /**
     * Set by onRefresh like backButton; setPlusVisible needs it and a visible title bar.
     */
    @Nullable
    protected View plusButton;

    private static final String TAG3 = "UniteDefaultUI";

    public DefaultUniteUi(@NonNull K fragment) {
        super(fragment);
    }

    public DefaultUniteUi(@NonNull K fragment, @NonNull Builder<K> builder) {
        super(fragment, builder);
    }

    private void initProgressBar(@NonNull View view) {
        Builder.ProgressOptions progressOptions = builder.progressOptions;
        // useDefaultProgress takes priority over a supplied bar: the line bar already in the
        // layout is used as is and no view is added.
        if (progressOptions.useDefaultProgress) {
            ProgressBar progressBar = view.findViewById(R.id.zm_unite_line_progress_bar);
            progressHolder = new BaseUniteUi.ProgressController(progressBar);
        } else if (progressOptions.progressBar != null) {
            ProgressBar progressBar = progressOptions.progressBar;
            progressHolder = new BaseUniteUi.ProgressController(progressBar);
            FrameLayout progressContainer = view.findViewById(R.id.zm_unite_center_progress_bar_layout);
            if (progressContainer != null) {
                progressContainer.addView(progressHolder.progressBar);
            }
            progressHolder.setContainer(progressContainer);
        }
    }

    private void initRefreshLayout(@NonNull View view) {
        // The result is used without a null check, so the inflated layout must contain this
        // refresh layout.
        SwipeRefreshLayout refreshLayout = view.findViewById(R.id.zm_unite_refresh_layout);
        // Pull-to-refresh starts disabled; the builder's listener is attached but fires only once
        // something enables the layout.
        refreshLayout.setEnabled(false);
        refreshLayout.setOnRefreshListener(builder.refreshListener);
    }

    @NonNull
    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; the caller adds the returned root.
        View root = inflater.inflate(R.layout.zm_unite_fragment_common_layout, container, false);
        this.container = root.findViewById(R.id.zm_unite_content_fl);
        this.titleBarLayout = root.findViewById(R.id.zm_unite_common_title_bar_fl);
        // The title bar is built after these steps, so onRefresh already finds titleBarLayout set.
        initRefreshLayout(root);
        initCloseButton(root);
        initProgressBar(root);
        // With the title bar on, onRefresh inflates it now; otherwise the frame is hidden, back
        // and plus stay null, and setPlusVisible never acts.
        if (builder.viewOptions.showTitleBar) {
            onRefresh();
        } else {
            if (titleBarLayout != null) {
                titleBarLayout.setVisibility(View.GONE);
            }
        }

        // Until this lookup, showErrorPage has no view to show errors on.
        errorView = root.findViewById(R.id.zm_unite_web_error);
        return root;
    }

    /** Builds this screen's view (see createView); subclasses add their own views over it. */
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return createView(inflater, container, savedInstanceState);
    }

    /**
     * The View argument is required by the listener signature and is not used.
     */
    private void onBackClicked(View ignoredView) {
        dismiss();
    }

    private void onPlusClicked(View ignoredView) {
        onPlusAction();
    }

    /**
     * Hook for subclasses, called when the plus button is clicked; it does nothing by default.
     */
    public void onPlusAction() {

    }

    @Override
    public void onRefresh() {
        // Does nothing before createView or when the layout has no title frame.
        if (titleBarLayout != null) {
            FragmentActivity activity = fragment.getActivity();
            // A fragment with no activity has no context to inflate from, so the method logs and
            // leaves the back and plus buttons unset.
            if (activity == null) {
                LogHelper.error(TAG3, "activity is null");
                return;
            }
            LayoutInflater inflate = LayoutInflater.from(activity);
            // Inflated with a null parent, so its size comes from the match-parent params passed
            // to addView.
            View titleBar = inflate.inflate(R.layout.zm_unite_title_layout_out, null);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            // Each call adds a further title bar view into the frame and rebinds the back and plus
            // fields to the newest one.
            titleBarLayout.addView(titleBar, layoutParams);
            View backBtn = titleBar.findViewById(R.id.unite_btn_back);
            this.backButton = backBtn;
            if (backButton != null) {
                backButton.setOnClickListener(this::onBackClicked);
            }
            View plluxBtn = titleBar.findViewById(R.id.unite_btn_aic_plus);
            this.plusButton = plluxBtn;
            if (this.plusButton != null) {
                this.plusButton.setOnClickListener(this::onPlusClicked);
            }

            // Here this only makes the back button visible; see setRefreshing.
            setRefreshing(false);
            TextView title = titleBar.findViewById(R.id.unite_txt_title);
            // A resource id of 0 means no title was configured, so the text from the layout is
            // kept.
            if (title != null && builder.titleOptions.titleResId != 0) {
                title.setText(builder.titleOptions.titleResId);
            }
        }
    }

    @Override
    public void onHide() {
        if (progressHolder != null) {
            progressHolder.hide();
        }
    }

    private void initCloseButton(@NonNull View view) {
        ImageView closeButton = view.findViewById(R.id.zm_unite_loading_close_iv);
        this.closeIcon = closeButton;
        // The icon is looked up without a null check. When showCloseButton is off, it keeps its
        // layout visibility and gets no click listener.
        if (builder.viewOptions.showCloseButton) {
            closeButton.setVisibility(View.VISIBLE);
            closeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // Whatever the argument is, the call only shows the back button if one exists.
        if (backButton != null) {
            backButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onShow() {
        if (progressHolder != null) {
            progressHolder.show();
        }
    }

    @Override
    public void onPageFinished(@NonNull WebView view, @NonNull String url) {
        onHide();
        // The close icon is offered while the page loads and hidden once a page finishes;
        // onPageStart does not show it again for later loads.
        if (builder.viewOptions.showCloseButton) {
            if (closeIcon != null) {
                closeIcon.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onPageStart(@NonNull WebView view, @NonNull String url, @Nullable Bitmap favicon) {
        onShow();
    }

    @Override
    public void onProgressChanged(@NonNull WebView view, int newProgress) {
        if (progressHolder != null) {
            progressHolder.setProgress(newProgress);
        }
    }

    /**
     * Shows or hides the plus button while the title bar is visible.
     * @param isVisible whether the plus button should be visible
     */
    public final void setPlusVisible(boolean isVisible) {
        if (plusButton != null && titleBarLayout != null) {
            // The request is dropped, not remembered, while the title bar is hidden.
            if (titleBarLayout.getVisibility() == View.VISIBLE) {
                plusButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public void showErrorPage(ZmHybridProtos.ShowErrorPageParam param, Runnable onRetry) {
        if (errorView != null) {
            errorView.showError(param, onRetry);
        }
    }

    @Override
    public void insertWebViewLayout(@Nullable ZmSafeWebView zmSafeWebView) {
        // The base class inserts the web view first; the extra setup below then runs on a non-null
        // view only.
        super.insertWebViewLayout(zmSafeWebView);
        if (zmSafeWebView != null) {
            // Names SwipeRefreshLayout as the view class for the web view's
            // disallow-intercept-touch setting.
            zmSafeWebView.setRequestDisallowInterceptTouchEventOfView(SwipeRefreshLayout.class);
        }
    }

}
