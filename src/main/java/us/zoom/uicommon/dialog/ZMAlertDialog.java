/*
 * An AppCompat AlertDialog whose Builder collects settings in fields and applies them all in
 * create(). create() puts either a list built from the adapter or a custom view into the dialog,
 * and adds a button for each label that was set. When needed, it also registers one show listener
 * that stops buttons from closing the dialog, stacks them or makes the window fill the screen.
 * Those steps wait until showing because the buttons and the window layout are only in place then.
 * The dialog itself keeps three flags that its show() applies after the view is built: full width,
 * clickable links and a centered message.
 */
package us.zoom.uicommon.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AlertDialog;

/**
 * The SDK's alert dialog, made by its Builder.
 */
public class ZMAlertDialog extends AlertDialog {

    /** Configures a dialog's texts; DialogParams holds one for the caller. */
    public interface TextConfigurator {
    }

    /** Told when a dialog's item is selected; DialogParams holds one for the caller. */
    public interface DetachListener {
    }

    /**
     * Copied from the Builder in create(); when shown, it makes links in the message clickable.
     */
    private boolean interactable;
    /**
     * Set only through setFullWidth; the Builder never sets it.
     */
    private boolean fullWidth;
    private boolean messageCentered;

    protected ZMAlertDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void show() {
        // super.show() builds the message view and the window, so the changes below must follow
        // it.
        super.show();
        if (fullWidth && getWindow() != null) {
            // The width fills the screen while the height still wraps the content.
            getWindow().setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (interactable) {
            TextView message = findViewById(android.R.id.message);
            if (message != null) {
                // LinkMovementMethod lets link spans in the message text react to taps.
                message.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
        if (messageCentered) {
            TextView message = findViewById(android.R.id.message);
            if (message != null) {
                // Runs on every show and only changes the gravity of the message view.
                message.setGravity(android.view.Gravity.CENTER);
            }
        }
    }

    public void setCustomView(@Nullable View view) {
        setView(view);
    }

    /** Whether the shown dialog spans the screen's width. */
    public void setFullWidth(boolean fullWidth) {
        this.fullWidth = fullWidth;
    }

    /**
     * setTitleText and updateTitle both call setTitle; likewise setMessageText, updateMessage and
     * updateMessageText all call setMessage.
     */
    public void setTitleText(@Nullable String title) {
        setTitle(title);
    }

    public void updateTitle(@Nullable String title) {
        setTitle(title);
    }

    public void setMessageText(@Nullable String message) {
        setMessage(message);
    }

    public void updateMessage(@Nullable String message) {
        setMessage(message);
    }

    public void updateMessageText(@Nullable String message) {
        setMessage(message);
    }

    @Nullable
    public Button getButtonView(int whichButton) {
        // The dialog's buttons are created when it is first shown, so before that this can return
        // null.
        return getButton(whichButton);
    }

    /**
     * Every setter stores its value and returns this for chaining; nothing reaches a dialog until
     * create() or show(). The overloads taking a string resource resolve it right away through the
     * context, and the alias setters only forward.
     */
    public static class Builder {

        private final Context context;
        /**
         * 0 when never set, in which case AppCompat's AlertDialog falls back to the context's
         * alertDialogTheme.
         */
        @StyleRes
        private int themeResId;
        private CharSequence title;
        private CharSequence message;
        private CharSequence positiveText;
        private DialogInterface.OnClickListener positiveListener;
        private CharSequence negativeText;
        private DialogInterface.OnClickListener negativeListener;
        private CharSequence neutralText;
        private DialogInterface.OnClickListener neutralListener;
        private ListAdapter adapter;
        private DialogInterface.OnClickListener adapterListener;
        private View view;
        /**
         * cancelable also gates canceledOnTouchOutside in create().
         */
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        private boolean interactable;
        /**
         * When false, the buttons get new click handlers once shown, so a click only calls the
         * listener. Taps on list items also stop closing the dialog.
         */
        private boolean autoDismiss = true;
        private boolean showDivider;
        private boolean titleVisible = true;
        private boolean verticalOptionStyle;
        private boolean fullScreen;
        private boolean messageCentered;
        private DialogInterface.OnDismissListener onDismissListener;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        /** The message is centered in the dialog (instead of start-aligned). */
        public Builder setMessageCentered(boolean centered) {
            this.messageCentered = centered;
            return this;
        }

        public Builder setTheme(@StyleRes int themeResId) {
            this.themeResId = themeResId;
            return this;
        }

        public Builder setThemeRes(@StyleRes int themeResId) {
            return setTheme(themeResId);
        }

        public Builder setTitle(@Nullable CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setTitle(@StringRes int titleId) {
            // context.getString resolves the id immediately, and an unknown id throws
            // Resources.NotFoundException.
            return setTitle(context.getString(titleId));
        }

        /** With false the dialog shows no title even when one is set. */
        public Builder setTitleVisible(boolean titleVisible) {
            this.titleVisible = titleVisible;
            return this;
        }

        public Builder setTitleResource(@StringRes int titleId) {
            return setTitle(titleId);
        }

        public Builder setTitleRes(@StringRes int titleId) {
            return setTitle(titleId);
        }

        public Builder setMessage(@Nullable CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setMessage(@StringRes int messageId) {
            return setMessage(context.getString(messageId));
        }

        public Builder setMessageResource(@StringRes int messageId) {
            return setMessage(messageId);
        }

        public Builder setMessageRes(@StringRes int messageId) {
            return setMessage(messageId);
        }

        public Builder setMessageId(@StringRes int messageId) {
            return setMessage(messageId);
        }

        /**
         * A null text leaves the button out in create() even when a listener is given. A text with
         * a null listener gives a button that just closes the dialog, or does nothing when
         * auto-dismiss is off.
         */
        public Builder setPositiveButton(@Nullable CharSequence text, @Nullable DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setPositiveButton(@StringRes int textId, @Nullable DialogInterface.OnClickListener listener) {
            return setPositiveButton(context.getString(textId), listener);
        }

        public Builder setPositiveButtonText(@Nullable CharSequence text, @Nullable DialogInterface.OnClickListener listener) {
            return setPositiveButton(text, listener);
        }

        public Builder setNegativeButton(@Nullable CharSequence text, @Nullable DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public Builder setNegativeButton(@StringRes int textId, @Nullable DialogInterface.OnClickListener listener) {
            return setNegativeButton(context.getString(textId), listener);
        }

        public Builder setNeutralButton(@Nullable CharSequence text, @Nullable DialogInterface.OnClickListener listener) {
            neutralText = text;
            neutralListener = listener;
            return this;
        }

        public Builder setNeutralButton(@StringRes int textId, @Nullable DialogInterface.OnClickListener listener) {
            return setNeutralButton(context.getString(textId), listener);
        }

        /** A list of items; listener gets the clicked position. */
        public Builder setAdapter(@Nullable ListAdapter adapter, @Nullable DialogInterface.OnClickListener listener) {
            // A non-null adapter takes priority: create() then ignores any view set through
            // setView.
            this.adapter = adapter;
            this.adapterListener = listener;
            return this;
        }

        /** Whether dividers show between the items of a list set by setAdapter. */
        public Builder setShowDivider(boolean showDivider) {
            this.showDivider = showDivider;
            return this;
        }

        /** Stacks the buttons one under another instead of side by side. */
        public Builder setVerticalOptionStyle(boolean verticalOptionStyle) {
            this.verticalOptionStyle = verticalOptionStyle;
            return this;
        }

        /** The styled form of the dialog: its option buttons stand stacked. */
        public Builder setStyleFlag(boolean styleFlag) {
            // Sets the same flag as setVerticalOptionStyle.
            return setVerticalOptionStyle(styleFlag);
        }

        /** Whether the dialog window fills the screen. */
        public Builder setFullScreen(boolean fullScreen) {
            // Applied by the show listener, which makes both width and height match the parent.
            this.fullScreen = fullScreen;
            return this;
        }

        public Builder setView(@Nullable View view) {
            this.view = view;
            return this;
        }

        public Builder setCustomView(@Nullable View view) {
            return setView(view);
        }

        public Builder setCustomViewHidingGap(@Nullable View view) {
            return setView(view);
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            this.canceledOnTouchOutside = cancel;
            return this;
        }

        /** Whether links in the message can be clicked. */
        public Builder setInteractable(boolean interactable) {
            this.interactable = interactable;
            return this;
        }

        /** Whether a button click closes the dialog (the default). */
        public Builder setAutoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        public Builder setAutoDismiss() {
            return setAutoDismiss(true);
        }

        public Builder setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
            this.onDismissListener = listener;
            return this;
        }

        @NonNull
        public ZMAlertDialog create() {
            // Creates a new dialog on every call, so one Builder can produce several dialogs with
            // the same settings.
            final ZMAlertDialog dialog = new ZMAlertDialog(context, themeResId);
            dialog.interactable = interactable;
            dialog.messageCentered = messageCentered;
            // setTitleVisible(false) wins over any title that was set.
            if (title != null && titleVisible) {
                dialog.setTitle(title);
            }
            if (message != null) {
                dialog.setMessage(message);
            }
            if (adapter != null) {
                // The list is a plain ListView set as the dialog's custom view, not AlertDialog's
                // own item list, so the click handling below is done here.
                ListView listView = new ListView(context);
                listView.setAdapter(adapter);
                if (!showDivider) {
                    // A null divider removes the lines between rows; with setShowDivider(true) the
                    // ListView's default divider stays.
                    listView.setDivider(null);
                }
                listView.setOnItemClickListener((parent, itemView, position, id) -> {
                    if (adapterListener != null) {
                        // The dialog is passed as the DialogInterface and the row position as
                        // which; tapping the third row calls onClick(dialog, 2).
                        adapterListener.onClick(dialog, position);
                    }
                    // Example: after setAutoDismiss(false), a tap calls the listener and the
                    // dialog stays open.
                    if (autoDismiss) {
                        dialog.dismiss();
                    }
                });
                dialog.setView(listView);
            } else if (view != null) {
                dialog.setView(view);
            }
            // Each button is added only when its text is non-null, so all three may be absent.
            addButton(dialog, BUTTON_POSITIVE, positiveText, positiveListener);
            addButton(dialog, BUTTON_NEGATIVE, negativeText, negativeListener);
            addButton(dialog, BUTTON_NEUTRAL, neutralText, neutralListener);
            dialog.setCancelable(cancelable);
            // Example: setCancelable(false) with setCanceledOnTouchOutside(true) gives false, so
            // outside taps never close a dialog that cannot be cancelled.
            dialog.setCanceledOnTouchOutside(cancelable && canceledOnTouchOutside);
            if (onDismissListener != null) {
                dialog.setOnDismissListener(onDismissListener);
            }
            // A Dialog keeps a single show listener, so one set later on the returned dialog
            // replaces this one and these steps are lost.
            if (!autoDismiss || verticalOptionStyle || fullScreen) {
                dialog.setOnShowListener(d -> {
                    if (!autoDismiss) {
                        // Replacing a button's click listener drops the dialog's own handler,
                        // which dismisses after a click.
                        keepOpen(dialog, BUTTON_POSITIVE, positiveListener);
                        keepOpen(dialog, BUTTON_NEGATIVE, negativeListener);
                        keepOpen(dialog, BUTTON_NEUTRAL, neutralListener);
                    }
                    if (verticalOptionStyle) {
                        Button button = dialog.getButton(BUTTON_POSITIVE);
                        // Only the positive button's parent is changed; if it is a LinearLayout,
                        // all its children line up vertically.
                        if (button != null && button.getParent() instanceof android.widget.LinearLayout) {
                            ((android.widget.LinearLayout) button.getParent()).setOrientation(android.widget.LinearLayout.VERTICAL);
                        }
                    }
                    if (fullScreen && dialog.getWindow() != null) {
                        // Like fullWidth in show(), but this fills the height as well.
                        dialog.getWindow().setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                                android.view.ViewGroup.LayoutParams.MATCH_PARENT);
                    }
                });
            }
            return dialog;
        }

        @NonNull
        public ZMAlertDialog show() {
            // Calls create() and then show(), so the returned dialog is already visible.
            ZMAlertDialog dialog = create();
            dialog.show();
            return dialog;
        }

        private static void addButton(ZMAlertDialog dialog, int which, @Nullable CharSequence text,
                                      @Nullable DialogInterface.OnClickListener listener) {
            // With null text no button is added, and any listener passed with it is dropped.
            if (text != null) {
                dialog.setButton(which, text, listener);
            }
        }

        private static void keepOpen(final ZMAlertDialog dialog, final int which,
                                     @Nullable final DialogInterface.OnClickListener listener) {
            Button button = dialog.getButton(which);
            if (button != null) {
                // Nothing dismisses here: the dialog closes only if the listener itself dismisses
                // it, and with a null listener the button does nothing.
                button.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    }
                });
            }
        }
    }
}
