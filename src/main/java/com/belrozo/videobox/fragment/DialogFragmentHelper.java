/*
 * Each static factory except the Builder variant stores texts, resource ids and the finish flag in
 * the arguments through create. The Builder variant instead keeps an already resolved Builder in
 * mBuilder behind an empty bundle. onCreateDialog uses mBuilder when it is set. Otherwise it
 * resolves the title and message from the arguments, with plain strings taking priority over
 * resource ids, and adds one positive button. onDismiss reads the finish flag from the same
 * arguments. A dialog recreated from saved state has no mBuilder, so the Builder variant then
 * shows only the default button with no title or message.
 */
package com.belrozo.videobox.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * A simple alert dialog fragment: an optional title, a message and an OK button, or the title,
 * message and buttons given through Builder.Params. With finishActivityOnDismiss the host activity
 * finishes when the dialog goes away.
 */
public class DialogFragmentHelper extends BaseDialogFragment {
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE_RES = "messageRes";
    private static final String ARG_TITLE_RES = "titleRes";
    private static final String ARG_FINISH_ACTIVITY_ON_DISMISS = "finishActivityOnDismiss";
    private static final String ARG_POSITIVE_RES = "positiveRes";

    /** Buttons and their listeners given through Builder.Params; not kept across recreation. */
    @Nullable
    private Builder mBuilder;

    public DialogFragmentHelper() {
        // Cancelable by default, so back or an outside tap dismisses the dialog; onDismiss still
        // runs either way.
        setCancelable(true);
    }

    @NonNull
    public static DialogFragmentHelper newInstance(@StringRes int messageRes) {
        return newInstance(messageRes, false);
    }

    @NonNull
    public static DialogFragmentHelper newInstance(@StringRes int messageRes, boolean finishActivityOnDismiss) {
        Bundle args = new Bundle();
        args.putInt(ARG_MESSAGE_RES, messageRes);
        args.putBoolean(ARG_FINISH_ACTIVITY_ON_DISMISS, finishActivityOnDismiss);
        // The finish flag travels in the arguments, so it survives recreation.
        return create(args);
    }

    @NonNull
    public static DialogFragmentHelper newInstance(@Nullable String message) {
        // No title and no finishing of the activity.
        return newInstance(message, null, false);
    }

    @NonNull
    public static DialogFragmentHelper newInstance(@Nullable String message, boolean finishActivityOnDismiss) {
        return newInstance(message, null, finishActivityOnDismiss);
    }

    @NonNull
    public static DialogFragmentHelper newInstance(@Nullable String message, @Nullable String title) {
        return newInstance(message, title, false);
    }

    @NonNull
    public static DialogFragmentHelper newInstance(@Nullable String message, @Nullable String title, boolean finishActivityOnDismiss) {
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        args.putString(ARG_TITLE, title);
        args.putBoolean(ARG_FINISH_ACTIVITY_ON_DISMISS, finishActivityOnDismiss);
        return create(args);
    }

    @NonNull
    public static DialogFragmentHelper newInstance(@NonNull Builder builder) {
        // An empty bundle is still set, so setPositiveButton and onDismiss find arguments; the
        // missing finish flag reads as false.
        DialogFragmentHelper fragment = create(new Bundle());
        fragment.mBuilder = builder;
        return fragment;
    }

    @NonNull
    public static DialogFragmentHelper newMessageDialog(@Nullable String message) {
        // The same dialog as newInstance(message): message only, OK button, activity kept.
        return newInstance(message);
    }

    @NonNull
    public static DialogFragmentHelper newSimpleMessageDialog(@StringRes int messageRes, @StringRes int titleRes) {
        // Same as newInstanceWithMessage; the finish flag is absent, so it is false.
        return newInstanceWithMessage(messageRes, titleRes);
    }

    @NonNull
    public static DialogFragmentHelper newInstanceWithMessage(@StringRes int messageRes, @StringRes int titleRes) {
        Bundle args = new Bundle();
        args.putInt(ARG_MESSAGE_RES, messageRes);
        args.putInt(ARG_TITLE_RES, titleRes);
        return create(args);
    }

    @NonNull
    public static DialogFragmentHelper createMessageDialog(@StringRes int messageRes, @StringRes int titleRes,
            boolean finishActivityOnDismiss) {
        DialogFragmentHelper fragment = newInstanceWithMessage(messageRes, titleRes);
        // requireArguments cannot fail here because create has already set the bundle; the flag is
        // added to that same bundle.
        fragment.requireArguments().putBoolean(ARG_FINISH_ACTIVITY_ON_DISMISS, finishActivityOnDismiss);
        return fragment;
    }

    @NonNull
    public static DialogFragmentHelper newInstanceWithTitle(@StringRes int titleRes) {
        // Title only; the dialog then shows no message, just the title and the positive button.
        Bundle args = new Bundle();
        args.putInt(ARG_TITLE_RES, titleRes);
        return create(args);
    }

    /** Sets the text of the button that closes the dialog (OK by default). */
    public void setPositiveButton(@StringRes int textRes) {
        // The value is read in onCreateDialog, so it takes effect only if set before the dialog is
        // created, and only on the argument path, since the Builder path returns before reading
        // it.
        Bundle args = getArguments();
        if (args == null) {
            args = new Bundle();
            setArguments(args);
        }
        args.putInt(ARG_POSITIVE_RES, textRes);
    }

    @NonNull
    private static DialogFragmentHelper create(@NonNull Bundle args) {
        DialogFragmentHelper fragment = new DialogFragmentHelper();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Activity activity = requireActivity();
        // Missing arguments fall back to an empty bundle, which gives a dialog with just the
        // default button.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        ZMAlertDialog.Builder dialogBuilder = new ZMAlertDialog.Builder(activity);
        Builder builder = mBuilder;
        // The Builder path returns early, so title, message and button values in the arguments are
        // ignored; a button is added only if its text was resolved.
        if (builder != null) {
            dialogBuilder.setTitle(builder.title).setMessage(builder.message);
            if (builder.positiveText != null) {
                dialogBuilder.setPositiveButton(builder.positiveText, builder.positiveListener);
            }
            if (builder.negativeText != null) {
                dialogBuilder.setNegativeButton(builder.negativeText, builder.negativeListener);
            }
            return dialogBuilder.create();
        }
        CharSequence title = args.getString(ARG_TITLE);
        int titleRes = args.getInt(ARG_TITLE_RES, 0);
        // A plain string title wins over titleRes; a titleRes of 0 means none. For example, title
        // "Error" with a titleRes set shows "Error".
        if (title == null && titleRes != 0) {
            title = activity.getString(titleRes);
        }
        CharSequence message = args.getString(ARG_MESSAGE);
        int messageRes = args.getInt(ARG_MESSAGE_RES, 0);
        // Same precedence as the title: the string message first, then messageRes when it is
        // non-zero.
        if (message == null && messageRes != 0) {
            message = activity.getString(messageRes);
        }
        if (title != null) {
            dialogBuilder.setTitle(title);
        }
        if (message != null) {
            dialogBuilder.setMessage(message);
        }
        // Without a stored value the button reads zm_btn_ok; no listener is attached, so tapping
        // it only closes the dialog.
        dialogBuilder.setPositiveButton(args.getInt(ARG_POSITIVE_RES, R.string.zm_btn_ok), null);
        return dialogBuilder.create();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        Bundle args = getArguments();
        Activity activity = getActivity();
        // The activity finishes only when the flag was set, the fragment still has an activity,
        // and that activity is not already finishing, so finish is not requested twice.
        if (args != null && args.getBoolean(ARG_FINISH_ACTIVITY_ON_DISMISS, false) && activity != null
                && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /** Title, message and buttons resolved against a context, from Params.build. */
    public static class Builder {
        @Nullable
        CharSequence title;
        @Nullable
        CharSequence message;
        @Nullable
        CharSequence positiveText;
        @Nullable
        DialogInterface.OnClickListener positiveListener;
        @Nullable
        CharSequence negativeText;
        @Nullable
        DialogInterface.OnClickListener negativeListener;

        /**
         * Holds resource ids until build; 0 means not set.
         */
        public static class Params {
            @StringRes
            private int titleRes;
            @StringRes
            private int messageRes;
            @StringRes
            private int positiveRes;
            @Nullable
            private DialogInterface.OnClickListener positiveListener;
            @StringRes
            private int negativeRes;
            @Nullable
            private DialogInterface.OnClickListener negativeListener;

            @NonNull
            public Params setTitle(@StringRes int titleRes) {
                this.titleRes = titleRes;
                return this;
            }

            @NonNull
            public Params setMessage(@StringRes int messageRes) {
                this.messageRes = messageRes;
                return this;
            }

            @NonNull
            public Params setPositiveButton(@StringRes int textRes, @Nullable DialogInterface.OnClickListener listener) {
                this.positiveRes = textRes;
                this.positiveListener = listener;
                return this;
            }

            @NonNull
            public Params setNegativeButton(@StringRes int textRes) {
                // A negative button with no listener only closes the dialog.
                return setNegativeButton(textRes, null);
            }

            @NonNull
            public Params setNegativeButton(@StringRes int textRes, @Nullable DialogInterface.OnClickListener listener) {
                this.negativeRes = textRes;
                this.negativeListener = listener;
                return this;
            }

            @NonNull
            public Builder build(@NonNull Context context) {
                Builder builder = new Builder();
                builder.title = titleRes != 0 ? context.getString(titleRes) : null;
                builder.message = messageRes != 0 ? context.getString(messageRes) : null;
                builder.positiveText = positiveRes != 0 ? context.getString(positiveRes) : null;
                builder.positiveListener = positiveListener;
                builder.negativeText = negativeRes != 0 ? context.getString(negativeRes) : null;
                builder.negativeListener = negativeListener;
                return builder;
            }
        }
    }
}
