/*
 * Gives unite screens a common base: it keeps the host fragment and the option set it was built
 * from, places web views into a container view, and leaves every page event as an empty hook for
 * subclasses to override. Both insertWebViewLayout and attachUnifyWebView go through
 * addToContainer, which moves a view out of any old parent and makes it fill the container.
 * Nothing can be placed until a subclass assigns container. The nested classes are helpers a
 * subclass can use: ProgressController toggles a bar and its container together, FragmentDismisser
 * closes the host, and Builder carries the view, title and progress options.
 */
package us.zoom.unite.logic;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import us.zoom.hybrid.protos.ZmHybridProtos;
import us.zoom.uicommon.safeweb.core.ZmSafeWebView;
import us.zoom.unifywebview.UnifyWebView;

/**
 * Base of the unite screens: holds the host fragment, the options it was built with and the
 * container the web view is put into (set by createView).
 */
public abstract class BaseUniteUi<F extends Fragment> implements UniteUi {

    @NonNull
    protected final F fragment;
    /**
     * Not final, so a subclass may replace the whole option set after construction.
     */
    @NonNull
    protected Builder<F> builder;
    /**
     * Stays null until a subclass sets it; while it is null, addToContainer returns without adding
     * anything, so a view offered before then is not placed.
     */
    @Nullable
    protected ViewGroup container;

    /**
     * Falls back to a Builder with its defaults: title bar on, no close button, built-in progress
     * bar, title resource 0 and no refresh listener.
     */
    public BaseUniteUi(@NonNull F fragment) {
        this(fragment, new Builder<>(fragment));
    }

    public BaseUniteUi(@NonNull F fragment, @NonNull Builder<F> builder) {
        this.fragment = fragment;
        this.builder = builder;
    }

    @Override
    public void insertWebViewLayout(@Nullable ZmSafeWebView zmSafeWebView) {
        addToContainer(zmSafeWebView);
    }

    @Override
    public void attachUnifyWebView(@Nullable UnifyWebView unifyWebView) {
        addToContainer(unifyWebView);
    }

    /**
     * A view that is already in this container is left alone, so it is not removed and re-added; a
     * null view or a null container makes the call a no-op.
     */
    private void addToContainer(@Nullable View view) {
        if (view == null || container == null || view.getParent() == container) {
            return;
        }
        ViewParent parent = view.getParent();
        // ViewGroup.addView throws IllegalStateException for a view that still has a parent, so
        // the view is detached from its old ViewGroup first; this lets a web view move from
        // another container into this one.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        // Fresh layout params on every add make the view fill the container, whatever params it
        // had in its old parent.
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Empty defaults for the UniteUi callbacks; a subclass overrides only the ones it reacts to.
     */
    @Override
    public void onRefresh() {
    }

    @Override
    public void setRefreshing(boolean refreshing) {
    }

    @Override
    public void onPageStart(@NonNull WebView view, @NonNull String url, @Nullable Bitmap favicon) {
    }

    @Override
    public void onPageFinished(@NonNull WebView view, @NonNull String url) {
    }

    @Override
    public void onProgressChanged(@NonNull WebView view, int newProgress) {
    }

    @Override
    public boolean onRenderProcessGone(@NonNull WebView view, @NonNull RenderProcessGoneDetail detail) {
        // A visible screen recovers from a crashed renderer: the logic recycles and reloads.
        return true;
    }

    @Override
    public void showErrorPage(ZmHybridProtos.ShowErrorPageParam param, Runnable onRetry) {
    }

    /** The screen was shown (true) or hidden (false). */
    public void onVisibilityChanged(boolean visible) {
    }

    /**
     * Shows a progress bar while a page loads, and the container it sits in when there is one.
     */
    public static class ProgressController {
        @NonNull
        public final ProgressBar progressBar;
        @Nullable
        private ViewGroup container;

        public ProgressController(@NonNull ProgressBar progressBar) {
            this.progressBar = progressBar;
        }

        public void setContainer(@Nullable ViewGroup container) {
            this.container = container;
        }

        public void show() {
            setVisible(true);
        }

        public void hide() {
            setVisible(false);
        }

        /**
         * GONE rather than INVISIBLE, so the hidden bar and container take no space in the layout;
         * the optional container follows the bar's state.
         */
        private void setVisible(boolean visible) {
            progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
            if (container != null) {
                container.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }

        public void setProgress(int progress) {
            progressBar.setProgress(progress);
        }

        public void setProgressDrawable(@Nullable android.graphics.drawable.Drawable drawable) {
            progressBar.setProgressDrawable(drawable);
        }

        /** Starts the bar over for a page that loads again. */
        public void refresh() {
            // Resetting to 0 before showing means the bar never appears still holding the previous
            // page's value.
            setProgress(0);
            show();
        }
    }

    /**
     * Closes a unite screen: a SimpleActivity host is finished, a dialog is dismissed, any other
     * fragment is removed from its manager.
     */
    public static class FragmentDismisser<F extends Fragment> {
        private final boolean finishActivity;

        public FragmentDismisser(boolean finishActivity) {
            this.finishActivity = finishActivity;
        }

        /**
         * Checks run in this order: finishing the activity wins even for a dialog, and if
         * finishActivity is true but the fragment has no activity, the dialog and remove branches
         * are tried instead. A plain fragment that is not added to a manager is left as it is.
         * Both the dismiss and the commit allow state loss, so neither throws when called after
         * the host has saved its state.
         */
        public void dismissFragment(@NonNull F fragment) {
            Activity activity = fragment.getActivity();
            if (finishActivity && activity != null) {
                activity.finish();
            } else if (fragment instanceof DialogFragment) {
                ((DialogFragment) fragment).dismissAllowingStateLoss();
            } else if (fragment.isAdded()) {
                FragmentManager manager = fragment.getParentFragmentManager();
                manager.beginTransaction().remove(fragment).commitAllowingStateLoss();
            }
        }
    }

    /**
     * The options a unite screen is built with.
     */
    public static class Builder<F extends Fragment> {
        @NonNull
        protected final F fragment;
        /**
         * Each option group starts from its own defaults; each setter replaces the whole group
         * object and returns this for chaining.
         */
        @NonNull
        public ViewOptions viewOptions = new ViewOptions();
        @NonNull
        public TitleOptions titleOptions = new TitleOptions();
        @NonNull
        public ProgressOptions progressOptions = new ProgressOptions();
        @Nullable
        public SwipeRefreshLayout.OnRefreshListener refreshListener;

        public Builder(@NonNull F fragment) {
            this.fragment = fragment;
        }

        @NonNull
        public Builder<F> setViewOptions(@NonNull ViewOptions viewOptions) {
            this.viewOptions = viewOptions;
            return this;
        }

        @NonNull
        public Builder<F> setTitleOptions(@NonNull TitleOptions titleOptions) {
            this.titleOptions = titleOptions;
            return this;
        }

        @NonNull
        public Builder<F> setProgressOptions(@NonNull ProgressOptions progressOptions) {
            this.progressOptions = progressOptions;
            return this;
        }

        /** Title bar and close button. */
        public static class ViewOptions {
            /** The title bar is shown. */
            public boolean showTitleBar = true;
            /** Full screen: no title bar to leave by, so a close button is shown while loading. */
            public boolean showCloseButton = false;

            /**
             * Sets showTitleBar only; showCloseButton is left untouched.
             */
            @NonNull
            public ViewOptions setEnabled(boolean enabled) {
                this.showTitleBar = enabled;
                return this;
            }

            /**
             * Sets showCloseButton only; showTitleBar keeps its value, so hiding the title bar
             * still takes setEnabled(false).
             */
            @NonNull
            public ViewOptions setFullScreen(boolean fullScreen) {
                this.showCloseButton = fullScreen;
                return this;
            }
        }

        public static class TitleOptions {
            /**
             * 0 means no title resource was chosen, since 0 is never a valid resource id.
             */
            @StringRes
            public int titleResId = 0;

            @NonNull
            public TitleOptions setTitleResId(@StringRes int titleResId) {
                this.titleResId = titleResId;
                return this;
            }
        }

        /** The built-in line bar, or a caller's own bar shown in the centre. */
        public static class ProgressOptions {
            public boolean useDefaultProgress = true;
            @Nullable
            public ProgressBar progressBar;

            @NonNull
            public ProgressOptions setProgressBar(@Nullable ProgressBar progressBar) {
                this.progressBar = progressBar;
                // A non-null bar turns the built-in bar off, and passing null switches back to the
                // built-in one.
                this.useDefaultProgress = progressBar == null;
                return this;
            }
        }
    }
}
