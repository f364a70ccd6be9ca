/*
 * Static helpers that build plain dialogs, show and dismiss dialog fragments by tag in a
 * FragmentManager, and build ZMAlertDialogs for an activity. Most overloads pass inward: showAlert
 * goes to the resource-based showAlertDialog, which resolves strings and calls the String-based
 * one. showConfirmDialog and showThreeButtonDialog resolve their button texts and call the
 * thirteen-argument showAlertDialog. Each Activity-based show method returns null for a null or
 * finishing activity, and otherwise the dialog the builder showed. The tag-based methods share one
 * rule: a tag given to showWaitingDialog is the one later passed to dismissWaitingDialog or
 * dismissDialog.
 */
package us.zoom.uicommon.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import us.zoom.libtools.utils.UiUtils;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.WaitingDialog;
import us.zoom.videomeetings.R;

/**
 * Makes and shows the SDK's common dialogs.
 */
public class DialogUtils {

    /**
     * Private, so the class cannot be instantiated from outside; it holds only static helpers.
     */
    private DialogUtils() {
    }

    /** A plain dialog whose window is widthPercent of the screen's width. */
    @NonNull
    public static Dialog createDialog(@NonNull Context context, float widthPercent) {
        Dialog dialog = new Dialog(context);
        // Window features must be requested before any content is set; this removes the title bar.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        if (window != null) {
            // The width is a fraction of the screen's pixel width, cut down to an int:
            // widthPercent 0.8 on a 1080-pixel screen gives 864 pixels, while the height follows
            // the content.
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            window.setLayout((int) (screenWidth * widthPercent), WindowManager.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    /**
     * Builds the same dialog as createDialog, with no extra sizing for tablets.
     */
    @NonNull
    public static Dialog createDialogForTablet(@NonNull Context context, float widthPercent) {
        return createDialog(context, widthPercent);
    }

    /** Shows a waiting (progress) dialog under tag unless one is shown already. */
    public static void showWaitingDialog(@Nullable FragmentManager fragmentManager, @StringRes int messageRes,
                                         @NonNull String tag, boolean cancelable) {
        // Nothing is shown without a manager, or once its state is saved, because
        // DialogFragment.show commits a transaction that would throw then. Nothing is shown either
        // when a fragment already holds the tag, so repeated calls show only one dialog.
        if (fragmentManager == null || fragmentManager.isStateSaved() || fragmentManager.findFragmentByTag(tag) != null) {
            return;
        }
        WaitingDialog fragment = WaitingDialog.newInstance(messageRes);
        fragment.setCancelable(cancelable);
        // The tag given here is the one needed later to dismiss this dialog.
        fragment.show(fragmentManager, tag);
    }

    public static void showProgressDialog(@Nullable FragmentManager fragmentManager, @StringRes int messageRes,
                                          @NonNull String tag, boolean cancelable) {
        showWaitingDialog(fragmentManager, messageRes, tag, cancelable);
    }

    /** Shows again the dialog of the dialog fragment added under tag, when it is hidden. */
    public static void showDialog(@Nullable FragmentManager fragmentManager, @NonNull String tag) {
        if (fragmentManager == null) {
            return;
        }
        // Only a DialogFragment whose dialog exists and is not showing is touched; a tag that
        // holds another kind of fragment, or nothing, does nothing.
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment instanceof DialogFragment) {
            Dialog dialog = ((DialogFragment) fragment).getDialog();
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    /** Dismisses the dialog fragment shown under tag. */
    public static void dismissDialog(@Nullable FragmentManager fragmentManager, @NonNull String tag) {
        if (fragmentManager == null) {
            return;
        }
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        // Allowing state loss lets this run after the manager has saved its state, where a plain
        // dismiss would throw.
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismissAllowingStateLoss();
        }
    }

    /**
     * Pairs with showWaitingDialog under the same tag.
     */
    public static void dismissWaitingDialog(@Nullable FragmentManager fragmentManager, @NonNull String tag) {
        dismissDialog(fragmentManager, tag);
    }

    public static void dismissProgressDialog(@Nullable FragmentManager fragmentManager, @NonNull String tag) {
        dismissDialog(fragmentManager, tag);
    }

    @Nullable
    public static ZMAlertDialog showAlertDialog(@Nullable Activity activity, @Nullable String title, @Nullable String message,
                                                @StringRes int buttonRes, @Nullable DialogInterface.OnClickListener listener) {
        // Nothing is built for a null or finishing activity; callers get null and must check it
        // before using the dialog.
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        return new ZMAlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setPositiveButton(buttonRes, listener).show();
    }

    @Nullable
    public static ZMAlertDialog showAlertDialog(@Nullable Activity activity, @StringRes int titleRes, @StringRes int messageRes,
                                                @StringRes int buttonRes) {
        if (activity == null) {
            return null;
        }
        // The strings are resolved here, and the finishing check happens in the String overload
        // called here.
        return showAlertDialog(activity, activity.getString(titleRes), activity.getString(messageRes), buttonRes, null);
    }

    /** A two-button dialog (positive and negative button texts as resources); null when the activity is gone. */
    @Nullable
    public static ZMAlertDialog showDialog(@Nullable Activity activity, @Nullable String title, @Nullable String message,
                                           @StringRes int positiveRes, @StringRes int negativeRes, boolean cancelable,
                                           @Nullable DialogInterface.OnClickListener positiveListener,
                                           @Nullable DialogInterface.OnClickListener negativeListener) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        // Both buttons are always added, unlike the thirteen-argument overload, which leaves out
        // buttons with empty text.
        return new ZMAlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(cancelable)
                .setPositiveButton(positiveRes, positiveListener).setNegativeButton(negativeRes, negativeListener).show();
    }

    @Nullable
    public static ZMAlertDialog showAlert(@Nullable Activity activity, @Nullable String title, @Nullable String message) {
        // android.R.string.ok supplies the platform's OK text, so the caller needs no resource for
        // the button.
        return showAlertDialog(activity, title, message, android.R.string.ok, null);
    }

    @Nullable
    public static ZMAlertDialog showAlert(@Nullable Activity activity, @StringRes int titleRes, @StringRes int messageRes) {
        return showAlertDialog(activity, titleRes, messageRes, android.R.string.ok);
    }

    @Nullable
    public static ZMAlertDialog showAlert(@Nullable Activity activity, @StringRes int titleRes, @StringRes int messageRes,
                                          @StringRes int buttonRes) {
        return showAlertDialog(activity, titleRes, messageRes, buttonRes);
    }

    @Nullable
    public static ZMAlertDialog showMessageDialog(@Nullable Activity activity, @StringRes int messageRes, @StringRes int buttonRes) {
        // Builds a message-only dialog: no title is set, and the one button has no listener.
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        return new ZMAlertDialog.Builder(activity).setMessage(messageRes).setPositiveButton(buttonRes, null).show();
    }

    /**
     * The title row of a context menu: title, then subtitle on its own line when given, at most
     * maxLines lines of each, cut at the end.
     */
    @NonNull
    public static View createTitleView(@NonNull Context context, @Nullable String subtitle, @Nullable String title,
                                       int maxLines) {
        TextView titleView = new TextView(context);
        titleView.setTextAppearance(R.style.ZMTextView_Medium);
        // The padding is 20 dp on the top and sides and half of that at the bottom; at 3x density
        // that is 60 pixels, with 30 below.
        int padding = UiUtils.dpToPx(context, 20.0F);
        titleView.setPadding(padding, padding, padding, (int) (padding * 0.5));
        // The line cap covers the whole text. With a subtitle, maxLines 2 allows 4 lines shared by
        // both parts, so a long title can take lines the subtitle would otherwise use.
        titleView.setMaxLines(TextUtils.isEmpty(subtitle) ? maxLines : maxLines * 2);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        // Shows the title alone when there is no subtitle, the subtitle alone when the title is
        // empty, and otherwise both, split by a newline.
        titleView.setText(TextUtils.isEmpty(subtitle) ? title
                : TextUtils.isEmpty(title) ? subtitle : title + "\n" + subtitle);
        return titleView;
    }

    /**
     * A dialog of up to three buttons (positive, negative, neutral); a button with empty text is left out. The flag
     * after each button's listener marks it as the emphasised one, which this dialog does not style apart.
     */
    @Nullable
    public static ZMAlertDialog showAlertDialog(@Nullable Activity activity, boolean cancelable, @Nullable String title,
            @Nullable String message, @Nullable String positiveText, @Nullable DialogInterface.OnClickListener positiveListener,
            boolean positiveEmphasised, @Nullable String negativeText, @Nullable DialogInterface.OnClickListener negativeListener,
            boolean negativeEmphasised, @Nullable String neutralText, @Nullable DialogInterface.OnClickListener neutralListener,
            boolean neutralEmphasised) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        // The message is always set, even when null; the title and each button are set only when
        // their text is not empty, and null counts as empty.
        ZMAlertDialog.Builder builder = new ZMAlertDialog.Builder(activity).setCancelable(cancelable).setMessage(message);
        if (!android.text.TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!android.text.TextUtils.isEmpty(positiveText)) {
            builder.setPositiveButton(positiveText, positiveListener);
        }
        if (!android.text.TextUtils.isEmpty(negativeText)) {
            builder.setNegativeButton(negativeText, negativeListener);
        }
        if (!android.text.TextUtils.isEmpty(neutralText)) {
            builder.setNeutralButton(neutralText, neutralListener);
        }
        return builder.show();
    }

    /** A two-button confirmation: the positive button, then the negative one. */
    @Nullable
    public static ZMAlertDialog showConfirmDialog(@Nullable Activity activity, boolean cancelable, @Nullable String title,
            @Nullable String message, @StringRes int positiveRes, @Nullable DialogInterface.OnClickListener positiveListener,
            @StringRes int negativeRes, @Nullable DialogInterface.OnClickListener negativeListener) {
        // The resource strings are read here; the neutral slot gets null, so only two buttons are
        // added.
        if (activity == null) {
            return null;
        }
        return showAlertDialog(activity, cancelable, title, message, activity.getString(positiveRes), positiveListener,
                false, activity.getString(negativeRes), negativeListener, false, null, null, false);
    }

    /** A three-button dialog: the buttons in the order given become the negative, positive and neutral ones. */
    @Nullable
    public static ZMAlertDialog showThreeButtonDialog(@Nullable Activity activity, boolean cancelable, @Nullable String title,
            @Nullable String message, @StringRes int firstRes, @Nullable DialogInterface.OnClickListener firstListener,
            @StringRes int secondRes, @Nullable DialogInterface.OnClickListener secondListener,
            @StringRes int thirdRes, @Nullable DialogInterface.OnClickListener thirdListener) {
        if (activity == null) {
            return null;
        }
        // The second button becomes positive, the first negative and the third neutral; with texts
        // Cancel, OK, Later, OK is the positive button. A resource whose text is empty leaves that
        // button out.
        return showAlertDialog(activity, cancelable, title, message, activity.getString(secondRes), secondListener,
                false, activity.getString(firstRes), firstListener, false, activity.getString(thirdRes), thirdListener, false);
    }
}
