/*
 * Builds and shows a context menu dialog fragment whose rows come from a
 * PMIContextMenuListAdapter. A caller fills a Builder with the context, adapter and click
 * listener, offsets, anchor view and item height, then calls build or show. create passes the
 * Builder to buildDialog, which copies each value onto a new dialog. The dialog inflates its own
 * layout and dismisses itself when the device configuration changes.
 */
package com.belrozo.videobox.view.mm.pmi;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import us.zoom.uicommon.interfaces.ItemClickListener;
import us.zoom.uicommon.model.MenuItemModel;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.BaseReactionContextMenuDialog;

public class PMIContextMenuDialog extends BaseReactionContextMenuDialog {
    private static final String TAG = "PMIContextMenuDialog";
    private int offsetX;
    private int offsetY;

    @NonNull
    private static PMIContextMenuDialog buildDialog(@NonNull Builder builder) {
        PMIContextMenuDialog dialog = new PMIContextMenuDialog();
        // One flag feeds both setShowDivider and setCancelable, so a Builder left at its default
        // passes true to both, and setCancelable(false) passes false to both.
        dialog.setShowDivider(builder.cancelable);
        dialog.setCancelable(builder.cancelable);
        dialog.setAdapter(builder.adapter);
        dialog.setItemClickListener(builder.listener);
        dialog.setHostContext(builder.context);
        int offsetX = builder.offsetX;
        int offsetY = builder.offsetY;
        // The offsets are copied onto the dialog through its own setOffset; a Builder that never
        // had setOffset called passes 0 and 0.
        dialog.setOffset(offsetX, offsetY);
        dialog.setExtraInfoView(builder.anchorView);
        // itemHeight from setItemHeight goes to setDeviceType; it stays 0 when setItemHeight was
        // never called.
        dialog.setDeviceType(builder.itemHeight);
        return dialog;
    }

    public void setOffset(int offsetX, int offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    /**
     * Each setter stores its value and returns the same Builder, so calls can be chained.
     * cancelable starts as true, the ints start at 0 and the references start as null until set.
     */
    public static class Builder {
        private boolean cancelable = true;
        private PMIContextMenuListAdapter<? extends MenuItemModel> adapter;
        private ItemClickListener listener;
        private Context context;
        private int offsetX;
        private int offsetY;
        private View anchorView;

        private int itemHeight;

        public Builder(Context context) {
            this.context = context;
        }

        @NonNull
        public Builder setAdapter(PMIContextMenuListAdapter<? extends MenuItemModel> adapter, ItemClickListener listener) {
            this.adapter = adapter;
            this.listener = listener;
            return this;
        }

        @NonNull
        public Builder setOffset(int offsetX, int offsetY) {
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            return this;
        }

        @NonNull
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        @NonNull
        public Builder setAnchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        @NonNull
        public Builder setItemHeight(int height) {
            this.itemHeight = height;
            return this;
        }

        @NonNull
        public PMIContextMenuDialog build() {
            // Each call builds a new dialog from the Builder's current values. Values changed on
            // the Builder later do not reach a dialog already built.
            return PMIContextMenuDialog.create(this);
        }

        @NonNull
        public PMIContextMenuDialog show(FragmentManager fragmentManager) {
            PMIContextMenuDialog dialog = this.build();
            dialog.show(fragmentManager, "BaseReactionContextMenuDialog");
            return dialog;
        }
    }

    public static PMIContextMenuDialog create(Builder builder) {
        return buildDialog(builder);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.zm_pmi_meeting_context_menu_dialog, container, false);
    }

    @Override
    public void onItemClick(View view, int position) {
        super.onItemClick(view, position);
    }
}
