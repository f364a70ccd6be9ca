/*
 * A constraint layout inflates the shared multitasking top bar layout into itself, sets the
 * reactions title, and hides the show-all-groups and more buttons. Listeners registered through
 * the MultitaskingBottomSheetTopBar interface hear about close taps. onBind and dispatchEvent do
 * nothing here.
 */
package com.belrozo.videobox.conference.ui.container.control.scrollable;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.List;

import us.zoom.uicommon.interfaces.MultitaskingBottomSheetListener;
import us.zoom.uicommon.interfaces.MultitaskingBottomSheetTopBar;
import us.zoom.videomeetings.R;

/**
 * Top bar of the reactions sheet in the multitasking container: the reactions title and a close
 * button; it is shown only while the full emoji grid is.
 */
public class ZmReactionsMultitaskingTopbar extends ConstraintLayout implements MultitaskingBottomSheetTopBar {

    /**
     * Registered listeners, kept in the order they were added and without duplicates.
     */
    @NonNull
    private final List<MultitaskingBottomSheetListener> listeners = new ArrayList<>();

    public ZmReactionsMultitaskingTopbar(@NonNull Context context) {
        super(context);
        // Attaching the layout to this view makes its children part of this bar, so the
        // findViewById calls below find them; each lookup is null-checked in case the layout lacks
        // that view.
        LayoutInflater.from(context).inflate(R.layout.zm_layout_multitasking_topbar, this, true);
        TextView titleView = findViewById(R.id.tv_topbar_top_title);
        if (titleView != null) {
            titleView.setText(getTopBarTitle());
        }
        hide(findViewById(R.id.btn_show_all_groups));
        hide(findViewById(R.id.ibtn_topbar_right_more));
        View closeButton = findViewById(R.id.ibtn_topbar_left_close);
        if (closeButton != null) {
            // State 0 asks the container to close the sheet.
            closeButton.setOnClickListener(v -> {
                // Iterating over a copy lets a listener remove itself or others during the
                // callback without a ConcurrentModificationException.
                for (MultitaskingBottomSheetListener listener : new ArrayList<>(listeners)) {
                    listener.onStateChanged(0);
                }
            });
        }
    }

    private static void hide(@Nullable View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * GONE rather than INVISIBLE, so a hidden bar takes no space in the sheet's layout.
     */
    public void setVisible(boolean visible) {
        setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Nullable
    @Override
    public String getTopBarTitle() {
        return getContext().getString(R.string.zm_btn_reactions_324770);
    }

    @Override
    public void addListener(@Nullable MultitaskingBottomSheetListener listener) {
        // Null and already-registered listeners are ignored, so each listener is told at most once
        // per tap.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeListener(@Nullable MultitaskingBottomSheetListener listener) {
        // Removing a null or unregistered listener leaves the list unchanged.
        listeners.remove(listener);
    }

    @Override
    public void onBind() {
    }

    @Override
    public void dispatchEvent() {
    }
}
