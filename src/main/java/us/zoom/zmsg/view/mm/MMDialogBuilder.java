/*
 * Holds what a chat dialog is built from: the context, a cancelable flag that starts true, and the
 * dialog once something stores it through setDialog. setCancelable returns the builder so that
 * settings can be chained.
 */
package us.zoom.zmsg.view.mm;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * What a chat dialog is built from; it keeps the dialog it produced.
 */
public class MMDialogBuilder {
    @NonNull
    private final Context context;
    private boolean cancelable = true;
    /**
     * Null until setDialog is called; getDialog hands back whatever was stored last.
     */
    @Nullable
    private MMMessageDialog dialog;

    public MMDialogBuilder(@NonNull Context context) {
        this.context = context;
    }

    @NonNull
    public Context getContext() {
        return context;
    }

    @NonNull
    public MMDialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public void setDialog(@Nullable MMMessageDialog dialog) {
        this.dialog = dialog;
    }

    @Nullable
    public MMMessageDialog getDialog() {
        return dialog;
    }
}
