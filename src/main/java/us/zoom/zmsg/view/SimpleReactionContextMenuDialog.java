/*
 * Builds and shows a reaction context menu as a dialog fragment. Callers set options on the
 * Builder, then call build or show. Both go through the static build method to create, which
 * copies the Builder's values onto the inherited fields of a new dialog. Later, onCreateView
 * inflates the layout, and onViewCreated caps the content width on tablet-sized screens. The
 * Builder's static getters are how create reads its private fields, so a new option needs a field,
 * a setter, a getter and a line in create.
 */
package us.zoom.zmsg.view;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import us.zoom.libtools.utils.UiUtils;
import us.zoom.uicommon.adapter.BaseListAdapter;
import us.zoom.uicommon.interfaces.ItemClickListener;
import us.zoom.uicommon.model.MenuItemModel;
import us.zoom.videomeetings.R;

public class SimpleReactionContextMenuDialog extends BaseReactionContextMenuDialog {

    @NonNull
    public static Builder createBuilder(@NonNull Context context) {
        return new Builder(context);
    }

    /**
     * Stores the value in the inherited deviceType field and does nothing else.
     */
    @Override
    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * The cancelable flag sets both showDivider and setCancelable. dimBackground feeds
     * showScrollbar, fullHeight feeds fixedSize, and interactive feeds autoScroll. With default
     * Builder values the dialog is cancelable with showDivider true, and showScrollbar, fixedSize
     * and autoScroll are all false.
     */
    @NonNull
    private static SimpleReactionContextMenuDialog create(@NonNull Builder builder) {
        SimpleReactionContextMenuDialog dialog = new SimpleReactionContextMenuDialog();
        dialog.showDivider = Builder.isCancelable(builder);
        dialog.setCancelable(Builder.isCancelable(builder));
        dialog.adapter = Builder.getAdapter(builder);
        dialog.itemClickListener = Builder.getListener(builder);
        dialog.setOnCancelListener(Builder.getOnCancelListener(builder));
        dialog.hostContext = Builder.getContext(builder);
        dialog.extraInfoView = Builder.getAnchorView(builder);
        dialog.bottomExtraInfoView = Builder.getExtraView(builder);
        dialog.showScrollbar = Builder.isDimBackground(builder);
        dialog.fixedSize = Builder.isFullHeight(builder);
        dialog.autoScroll = Builder.isInteractive(builder);
        // Runs after autoScroll is assigned, because it reads the value that was just copied from
        // the builder.
        dialog.updateScrollListener(dialog.autoScroll);
        return dialog;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Passes false for attach because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.zm_simple_reaction_context_menu_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Runs the base setup first, so the view is fully initialised before the width cap is
        // applied.
        super.onViewCreated(view, savedInstanceState);
        ConstraintLayout contentLayout = view.findViewById(R.id.content_layout);
        // Skipped when hostContext is null, for example when the Builder got a null Context. On a
        // tablet-sized screen whose larger display size is 2000 px, the content is limited to 1000
        // px wide.
        if (hostContext != null && UiUtils.isTabletSized(hostContext)) {
            contentLayout.setMaxWidth(UiUtils.getDisplayMaxSize(hostContext) / 2);
        }
    }

    /**
     * Holds options until build, and each setter returns this so calls can be chained. Unset
     * options keep their defaults: cancelable true, with dimBackground, fullHeight and interactive
     * false, and null views and listeners.
     */
    public static class Builder {

        @Nullable
        private Context context;

        @Nullable
        private BaseListAdapter<? extends MenuItemModel> adapter;

        @Nullable
        private ItemClickListener listener;

        @Nullable
        private DialogInterface.OnCancelListener onCancelListener;

        private boolean cancelable = true;

        private boolean dimBackground = false;

        /**
         * No initializer, so it starts false like the other flags, following Java's default for
         * boolean fields.
         */
        private boolean fullHeight;

        private boolean interactive = false;

        @Nullable
        private View anchorView;

        @Nullable
        private View extraView;

        public Builder(@Nullable Context context) {
            this.context = context;
        }

        /**
         * Sets the adapter and its click listener together, and either may be null.
         */
        @NonNull
        public Builder setAdapter(
                BaseListAdapter<? extends MenuItemModel> adapter,
                ItemClickListener listener) {
            this.adapter = adapter;
            this.listener = listener;
            return this;
        }

        @NonNull
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        @NonNull
        public Builder setDimBackground(boolean dimBackground) {
            this.dimBackground = dimBackground;
            return this;
        }

        @NonNull
        public Builder setFullHeight(boolean fullHeight) {
            this.fullHeight = fullHeight;
            return this;
        }

        @NonNull
        public Builder setAnchorView(@Nullable View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        @NonNull
        public Builder setExtraView(@Nullable View extraView) {
            this.extraView = extraView;
            return this;
        }

        @NonNull
        public Builder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
            this.onCancelListener = onCancelListener;
            return this;
        }

        public Builder setInteractive(boolean interactive) {
            this.interactive = interactive;
            return this;
        }

        @NonNull
        public SimpleReactionContextMenuDialog build() {
            return SimpleReactionContextMenuDialog.build(this);
        }

        /**
         * Builds a new dialog on every call and shows it under the fixed tag
         * "BaseReactionContextMenuDialog". It returns the instance so the caller can keep a
         * reference to it.
         */
        @NonNull
        public SimpleReactionContextMenuDialog show(FragmentManager fragmentManager) {
            SimpleReactionContextMenuDialog reactionCtxMenuDialog = build();
            reactionCtxMenuDialog.show(fragmentManager, "BaseReactionContextMenuDialog");
            return reactionCtxMenuDialog;
        }

        /**
         * This and the getters below expose the private builder fields so that create can read
         * them. getAdapter returns the raw BaseListAdapter type.
         */
        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public static BaseListAdapter getAdapter(Builder builder) {
            return builder.adapter;
        }

        public static boolean isCancelable(Builder builder) {
            return builder.cancelable;
        }

        public static ItemClickListener getListener(Builder builder) {
            return builder.listener;
        }

        public static DialogInterface.OnCancelListener getOnCancelListener(Builder builder) {
            return builder.onCancelListener;
        }

        public static View getAnchorView(Builder builder) {
            return builder.anchorView;
        }

        public static View getExtraView(Builder builder) {
            return builder.extraView;
        }

        public static boolean isFullHeight(Builder builder) {
            return builder.fullHeight;
        }

        public static boolean isDimBackground(Builder builder) {
            return builder.dimBackground;
        }

        public static boolean isInteractive(Builder builder) {
            return builder.interactive;
        }
    }


    /**
     * Builder.build reaches create through this method, and it returns a new dialog on each call.
     */
    public static SimpleReactionContextMenuDialog build(Builder builder) {
        return create(builder);
    }
}
