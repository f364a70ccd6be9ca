package us.zoom.uicommon.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import us.zoom.core.helper.LogHelper;
import us.zoom.uicommon.activity.ZMActivity;

/**
 * Helpers for tip dialogs: showing, updating and dismissing a tip fragment by its tag, finding the
 * activity a view belongs to, and making the links of a tip's text clickable.
 */
public class TipDialogUtils {
    private static final String TAG = "TipDialogUtils";

    /** Called when a link in a bound text is clicked; return true when the click was handled. */
    public interface OnLinkClickListener {
        boolean onLinkClick(@NonNull View view, @NonNull String url);
    }

    private TipDialogUtils() {
    }

    // region activity of a view
    @Nullable
    public static FragmentActivity getFragmentActivity(@Nullable View view) {
        if (view == null) {
            return null;
        }
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The ZMActivity the view belongs to, or null when it is in another kind of activity or none. */
    @Nullable
    public static ZMActivity getZMActivity(@Nullable View view) {
        FragmentActivity activity = getFragmentActivity(view);
        return activity instanceof ZMActivity ? (ZMActivity) activity : null;
    }

    @Nullable
    public static ZMActivity getActivity(@Nullable View view) {
        return getZMActivity(view);
    }

    @Nullable
    public static ZMActivity findActivity(@Nullable View view) {
        return getZMActivity(view);
    }
    // endregion

    // region tips by tag
    /** Shows the tip with this tag again if it is in the manager but hidden; whether it is now shown. */
    public static boolean show(@Nullable FragmentManager fragmentManager, @Nullable String tag) {
        if (fragmentManager == null || tag == null) {
            return false;
        }
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            return false;
        }
        if (fragment.isHidden()) {
            fragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
        }
        return true;
    }

    /** As show(fragmentManager, tag); a chat tip is logged as such. */
    public static boolean show(@Nullable FragmentManager fragmentManager, @Nullable String tag, boolean isChatTip) {
        if (isChatTip) {
            LogHelper.info(TAG, "show chat tip " + tag);
        }
        return show(fragmentManager, tag);
    }

    /** Dismisses the tip with this tag; whether there was one. */
    public static boolean dismissTip(@Nullable FragmentManager fragmentManager, @Nullable String tag) {
        if (fragmentManager == null || tag == null) {
            return false;
        }
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismissAllowingStateLoss();
            return true;
        }
        if (fragment != null) {
            fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
            return true;
        }
        return false;
    }

    /** As dismissTip(fragmentManager, tag); a chat tip is logged as such. */
    public static boolean dismissTip(@Nullable FragmentManager fragmentManager, @Nullable String tag, boolean isChatTip) {
        if (isChatTip) {
            LogHelper.info(TAG, "dismiss chat tip " + tag);
        }
        return dismissTip(fragmentManager, tag);
    }

    /** Dismisses the tip under its own tag and the one shown under its second tag; whether either was there. */
    public static boolean dismissTip(@Nullable FragmentManager fragmentManager, @Nullable String tag, @Nullable String secondTag) {
        boolean dismissed = dismissTip(fragmentManager, tag);
        if (secondTag != null && !secondTag.equals(tag)) {
            dismissed |= dismissTip(fragmentManager, secondTag);
        }
        return dismissed;
    }

    /**
     * Updates a shown tip: the tip under its own tag replaces the one shown under the second tag,
     * which is dismissed, and is shown again if hidden.
     */
    public static boolean updateTip(@Nullable FragmentManager fragmentManager, @Nullable String tag, @Nullable String secondTag) {
        if (secondTag != null && !secondTag.equals(tag)) {
            dismissTip(fragmentManager, secondTag);
        }
        return show(fragmentManager, tag);
    }
    // endregion

    // region links
    /**
     * Makes the URL links of the text view clickable: a click goes to the listener, or opens the
     * link in a browser when there is no listener or it does not handle the click.
     */
    public static void bind(@NonNull TextView textView, @NonNull Context context, @Nullable OnLinkClickListener listener) {
        CharSequence text = textView.getText();
        if (!(text instanceof Spanned)) {
            return;
        }
        Spannable spannable = text instanceof Spannable ? (Spannable) text : new SpannableString(text);
        URLSpan[] urlSpans = spannable.getSpans(0, spannable.length(), URLSpan.class);
        if (urlSpans == null || urlSpans.length == 0) {
            return;
        }
        for (URLSpan urlSpan : urlSpans) {
            final String url = urlSpan.getURL();
            int start = spannable.getSpanStart(urlSpan);
            int end = spannable.getSpanEnd(urlSpan);
            int flags = spannable.getSpanFlags(urlSpan);
            spannable.removeSpan(urlSpan);
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (listener != null && listener.onLinkClick(widget, url)) {
                        return;
                    }
                    openUrl(context, url);
                }
            }, start, end, flags);
        }
        if (spannable != text) {
            textView.setText(spannable);
        }
    }

    public static void attachLinkHandler(@NonNull TextView textView, @NonNull Context context, @Nullable OnLinkClickListener listener) {
        bind(textView, context, listener);
    }

    private static void openUrl(@NonNull Context context, @Nullable String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogHelper.e(TAG, "no app to open link");
        }
    }
    // endregion
}
