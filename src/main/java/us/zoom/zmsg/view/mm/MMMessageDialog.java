/*
 * Abstract AppCompatDialog base for the chat dialogs. Its nested Builder creates an
 * MMDialogBuilder from the context, forwards setCancelable to it and returns itself for chaining;
 * getDialogBuilder exposes that builder so callers can read its settings or store the dialog
 * there.
 */
package us.zoom.zmsg.view.mm;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

/**
 * The unified dialog of the chat screens, built from an {@link MMDialogBuilder}.
 */
public abstract class MMMessageDialog extends AppCompatDialog {

    public MMMessageDialog(@NonNull Context context) {
        super(context);
    }

    public static class Builder {
        @NonNull
        private final MMDialogBuilder dialogBuilder;

        public Builder(@NonNull Context context) {
            dialogBuilder = new MMDialogBuilder(context);
        }

        @NonNull
        public MMDialogBuilder getDialogBuilder() {
            return dialogBuilder;
        }

        @NonNull
        public Builder setCancelable(boolean cancelable) {
            dialogBuilder.setCancelable(cancelable);
            return this;
        }
    }
}
