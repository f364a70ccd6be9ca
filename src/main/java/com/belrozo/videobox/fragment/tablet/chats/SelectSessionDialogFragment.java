/*
 * Shows the select-session screen as a dialog that carries a share intent. The launcher needs a
 * non-null intent, which it stores as "actionSendIntent" before showing synchronously.
 * onViewCreated places the view in the AlertDialog and calls adjustDialogSize on each layout
 * change, which sizes the window differently for tablets and phones. Dismissal goes through
 * finishFragment instead of the dialog's own dismiss.
 */
package com.belrozo.videobox.fragment.tablet.chats;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.VideoBoxApplication;

import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.utils.DialogUtils;
import us.zoom.uicommon.utils.DialogWindowUtils;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.chats.session.SelectSessionBaseFragment;

/**
 * 平板端 选择会话页面 弹窗 MMSelectSessionFragment 转化为弹窗样式
 */
public class SelectSessionDialogFragment extends SelectSessionBaseFragment {

    public static void showSelectSession(@Nullable FragmentManager fm, @Nullable Intent actionSendIntent) {
        // A null intent or a rejected show stops the launch before any fragment is created.
        if (actionSendIntent == null || !BaseDialogFragment.shouldShow(fm, "MMSelectSessionFragment", null)) {
            return;
        }
        final SelectSessionDialogFragment fragment = new SelectSessionDialogFragment();
        final Bundle args = new Bundle();
        args.putParcelable("actionSendIntent", actionSendIntent);
        fragment.setArguments(args);
        fragment.showNow(fm, "MMSelectSessionFragment");
    }

    /**
     * Height-to-width ratio used on tablets when no explicit window size is given.
     */
    private static final float HEIGHT_RATIO = 1.24f;

    /**
     * On tablets it takes an explicit size from the arguments, or else a width from
     * smallestWidthToPx with a scale, with height = width × HEIGHT_RATIO. On phones it uses the
     * screen width and the visible window height. Example: a width of 500 px gives height
     * (int)(500 × 1.24) = 620.
     */
    @Override
    public void adjustDialogSize(@Nullable Dialog dialog) {
        if (dialog == null) {
            return;
        }
        final Context ctx = getContext();
        if (ctx == null) {
            return;
        }
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow == null) {
            return;
        }
        int currentW = dialogWindow.getAttributes().width;
        int currentH = dialogWindow.getAttributes().height;
        final int w;
        final int h;
        if (ZmDeviceUtils.isTabletUI(ctx)) {
            final Bundle args = getArguments();
            // Both keys must be present; either one alone falls through to the ratio path.
            if (args != null && args.containsKey("arg_window_width") && args.containsKey("arg_window_height")) {
                w = args.getInt("arg_window_width");
                h = args.getInt("arg_window_height");
            } else {
                // Missing arguments, or a bundle without "arg_window_scale", fall back to a scale
                // of 0.7.
                final float r = args != null ? args.getFloat("arg_window_scale", 0.7f) : 0.7f;
                w = UiUtils.smallestWidthToPx(ctx, r);
                h = (int)(w * HEIGHT_RATIO);
            }

        } else {
            w = UiUtils.getScreenWidth(ctx);
            h = UiUtils.getVisibleWindowHeight(ctx);
        }
        // 仅在尺寸变化时更新窗口
        if (currentW != w || currentH != h) {
            DialogWindowUtils.resizeWindow(dialogWindow, ctx, w, h);
        }
    }

    @Override
    public void dismiss() {
        // Passing true to finishFragment replaces the dialog's own dismiss entirely.
        finishFragment(true);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return DialogUtils.createDialog(requireContext(), 0.7F);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int bottomPadding = VideoBoxApplication.getNonNullInstance().getResources().
                getDimensionPixelSize(R.dimen.zm_padding_small_size);
        // 处理底部的padding
        view.setPadding(0, 0, 0, bottomPadding);
        final Dialog dialog = getDialog();
        // The view is placed in the dialog only if it is an AlertDialog and the fragment is in
        // dialog mode; otherwise only the padding changes.
        if (dialog instanceof AlertDialog && getShowsDialog()) {
            ((AlertDialog) dialog).setView(view);
            view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                           int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        // Recomputes the window size after each layout pass, using the tablet or
                        // phone rules above.
                        adjustDialogSize(dialog);
                }
            });
        }
    }
}
