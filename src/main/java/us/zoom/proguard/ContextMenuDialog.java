/*
 * Builds a plain menu dialog through a Builder that gathers the host context, the list adapter
 * with its tap listener and an optional title view. build() hands each of these to the new
 * dialog's base-class setters. The dialog inflates its own layout and closes itself whenever the
 * configuration changes. Callers chain builder(context), setAdapter, an optional setTitle, build()
 * and then show(fragmentManager).
 */
package us.zoom.proguard;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import us.zoom.uicommon.adapter.BaseListAdapter;
import us.zoom.uicommon.interfaces.ItemClickListener;
import us.zoom.uicommon.model.MenuItemModel;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.BaseReactionContextMenuDialog;

/**
 * A plain context menu: the adapter's items in a bottom sheet, a tap on one told to the listener.
 */
public class ContextMenuDialog extends BaseReactionContextMenuDialog {

    @NonNull
    public static Builder builder(@NonNull Context context) {
        return new Builder(context);
    }

    /** Shows the menu under the base dialog's tag. */
    public void show(@Nullable FragmentManager fragmentManager) {
        showDialog(fragmentManager);
    }

    /**
     * Nothing is checked here, so an adapter, listener or title left unset reaches the dialog as
     * null.
     */
    public static class Builder {
        private final Context context;
        private BaseListAdapter<? extends MenuItemModel> adapter;
        private ItemClickListener listener;
        private View title;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        @NonNull
        public Builder setAdapter(BaseListAdapter<? extends MenuItemModel> adapter, ItemClickListener listener) {
            this.adapter = adapter;
            this.listener = listener;
            return this;
        }

        /** A view shown above the menu's items. */
        @NonNull
        public Builder setTitle(@Nullable View title) {
            this.title = title;
            return this;
        }

        @NonNull
        public ContextMenuDialog build() {
            // Each build() makes a new dialog from the builder's current values, so one builder
            // can produce several dialogs.
            ContextMenuDialog dialog = new ContextMenuDialog();
            dialog.setAdapter(adapter);
            dialog.setItemClickListener(listener);
            dialog.setHostContext(context);
            // The title becomes the base dialog's extra info view, and a null title is passed
            // through as it is.
            dialog.setExtraInfoView(title);
            return dialog;
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The dismiss runs after the base handling, so the menu closes rather than staying open on
        // the new configuration, such as after a rotation.
        dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.zm_context_menu_dialog, container, false);
    }
}
