/*
 * Singleton in-window toast for Spaces screens. A ToastView is added to the front activity's decor
 * view, and it is removed by a delayed dismiss or by detaching. State is kept in one instance: a
 * weak reference to the current view, an isShowing flag and the current tag. A repeat call with
 * the same tag is ignored while a toast shows, and a different tag replaces it. WAITING_TAG
 * selects a centered spinner layout, and any other tag gives a bottom toast with a small icon.
 */
package us.zoom.zspaces.widget;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.AccessibilityUtils;
import us.zoom.libtools.utils.StatusBarUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

public class SpacesToast {
    public static final String PAIRING_TAG = "ZMSpacesToast_TOAST_TAG_PAIRING";
    public static final String WAITING_TAG = "ZMSpacesToast_TOAST_TAG_WAITING";
    public static final String TAG = "ZMSpacesToast";
    /**
     * Auto-dismiss delay: 10000 ms, that is 10 seconds after each show.
     */
    private static final int DISMISS_DELAY_MS = 10000;
    @NonNull
    private static final SpacesToast INSTANCE = new SpacesToast();

    /**
     * The no-argument Handler binds to the looper of the thread that creates it, which here is the
     * thread that initializes this class, because INSTANCE is built in the static initializer.
     */
    private final Handler handler = new Handler();
    /**
     * Held weakly so this singleton does not keep a removed toast view or its activity context
     * alive.
     */
    private WeakReference<ToastView> currentToast;
    /**
     * Written by showInActivity, dismiss and the attach listener; detaching the view clears it
     * even when dismiss was never called.
     */
    private boolean isShowing = false;
    private String currentTag;

    public class ToastView extends FrameLayout {

        public LinearLayout container;

        private final TextView textView;
        private final ProgressBar largeProgress;
        private final ProgressBar smallProgress;

        public ToastView(Context context) {
            super(context);

            // Inflates into this FrameLayout, so the ids looked up below are children of the toast
            // itself.
            LayoutInflater.from(context).inflate(R.layout.zm_spaces_toast, this);

            container = findViewById(R.id.contentView);
            largeProgress = findViewById(R.id.progressIconLarge);
            smallProgress = findViewById(R.id.progressIcon);
            textView = findViewById(R.id.text);

            setLoadingMode(false);
        }

        public void setText(CharSequence content) {
            textView.setText(content);
        }

        /**
         * Loading mode shows the large spinner and pulls the text up with the smallest-minus top
         * padding; normal mode shows the small icon with medium padding on both sides.
         */
        public void setLoadingMode(boolean loadingMode) {
            if (loadingMode) {
                largeProgress.setVisibility(VISIBLE);
                smallProgress.setVisibility(GONE);
                textView.setPadding(0, getResources().getDimensionPixelSize(R.dimen.zm_padding_smallest_minus_size), 0, getResources().getDimensionPixelSize(R.dimen.zm_padding_medium_size));
            } else {
                largeProgress.setVisibility(GONE);
                smallProgress.setVisibility(VISIBLE);
                textView.setPadding(0, getResources().getDimensionPixelSize(R.dimen.zm_padding_medium_size), 0, getResources().getDimensionPixelSize(R.dimen.zm_padding_medium_size));
            }
        }

        /**
         * Does nothing when the view has no ViewGroup parent, so calling it on a view that was
         * already removed is harmless.
         */
        public void removeSelf() {
            ViewParent parent = getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(this);
            }
        }
    }

    private final Runnable dismissRunnable = () -> {
        dismiss();
    };

    /**
     * Returns the instance built at class load; synchronization adds nothing to creation here.
     */
    public static synchronized @NonNull
    SpacesToast getInstance() {
        return INSTANCE;
    }

    public void show(CharSequence content) {
        showWithTag(content, PAIRING_TAG);
    }

    public void showWithTag(CharSequence content, String tag) {
        // When there is no front activity, showInActivity returns at once and nothing is shown.
        showInActivity(ZMActivity.getFrontActivity(), content, tag);
    }

    public void showInActivity(ZMActivity zmActivity, CharSequence content, String tag) {
        if (zmActivity == null) return;
        View view = zmActivity.getWindow().getDecorView();
        // The toast is added straight into the decor view, so that view must be a FrameLayout;
        // otherwise the call is logged and dropped.
        if (!(view instanceof FrameLayout)) {
            LogHelper.error(TAG, "[show] cannot find DecorView");
            return;
        }
        Context context = view.getContext();

        // Example: while a PAIRING_TAG toast shows, another PAIRING_TAG call returns without
        // updating the text or restarting the timer, but a WAITING_TAG call dismisses it and shows
        // a centered spinner instead.
        if (isShowing) {
            // avoid re-show
            if (currentTag != null && currentTag.equals(tag)) {
                LogHelper.info(TAG, "The same toast already shown");
                return;
            }
            dismiss();
        }
        isShowing = true;

        currentTag = tag;
        ToastView toastView = new ToastView(context);
        toastView.setLoadingMode(currentTag != null && currentTag.equals(WAITING_TAG));
        toastView.setText(content);

        // add the toast view to the window's decor view
        FrameLayout.LayoutParams toastParam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (currentTag != null && currentTag.equals(WAITING_TAG)) {
            toastParam.gravity = Gravity.CENTER;
        } else {
            toastParam.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            // The bottom margin adds 12dp, the status bar height and the home bottom tab bar
            // height, keeping the toast above the tab bar.
            final int bottomMargin = UiUtils.dpToPx(context, 12.0F);
            final int statusBarHeight = StatusBarUtils.getStatusBarHeight(context);
            toastParam.bottomMargin = bottomMargin + statusBarHeight + toastView.getResources().getDimensionPixelSize(R.dimen.zm_home_page_bottom_tab_bar_height);
        }

        ((FrameLayout) view).addView(toastView, toastParam);

        // The listener clears isShowing and cancels the timer if the view leaves its window for
        // any reason, such as the activity being destroyed.
        toastView.addOnAttachStateChangeListener(attachListener);
        LogHelper.info(TAG, "show() called with: v = [" + toastView + "], toast added");
        currentToast = new WeakReference<>(toastView);
        // Any earlier pending dismiss is removed first, so each new toast gets a full 10 seconds.
        handler.removeCallbacks(dismissRunnable);
        handler.postDelayed(dismissRunnable, DISMISS_DELAY_MS);

        // Announces the text explicitly when an accessibility service is on, because the view was
        // added without focus.
        if (AccessibilityUtils.isAccessibilityServiceEnabled(toastView.getContext())) {
            AccessibilityUtils.announceTextWithMode(toastView.container, content, true);
        }
    }


    /**
     * Removes the view if it is still referenced, then resets all state even if the weak reference
     * was already cleared; removal also fires the detach listener, which cancels the pending
     * dismiss.
     */
    public void dismiss() {
        if (currentToast != null && currentToast.get() != null) {
            LogHelper.info(TAG, "dismiss() " + currentToast.get());
            LogHelper.info(TAG, "dismiss() " + currentToast.get().getContext().getClass().getSimpleName());
            currentToast.get().removeSelf();
        }
        currentToast = null;
        isShowing = false;
        currentTag = null;
    }

    private final View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(@NonNull View v) {
            LogHelper.info(TAG, "onViewAttachedToWindow() called with: v = [" + v + "], toast showed");
            isShowing = true;
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull View v) {
            LogHelper.info(TAG, "onViewDetachedFromWindow() called with: v = [" + v + "], toast dismissed");
            isShowing = false;
            handler.removeCallbacks(dismissRunnable);
        }
    };

    /**
     * Private so that getInstance is the only way to reach the shared state.
     */
    private SpacesToast() {
    }
}
