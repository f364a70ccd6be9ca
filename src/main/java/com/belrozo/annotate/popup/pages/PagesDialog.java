/*
 * Shows the pages list inside a DialogFragment registered under the class name as its tag, so any
 * activity can find and close it by that tag. show() returns early for a null manager, an already
 * added instance, or when BaseDialogFragment.shouldShow rejects the tag. Once the view exists, the
 * back button dismisses the dialog and the embedded PagesView's events are forwarded to the
 * listener given through setListener. Choosing a page first notifies that listener and then closes
 * the dialog, while data changes leave it open.
 */
package com.belrozo.annotate.popup.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * The pages list as a full dialog (phones); picking a page closes it.
 */
public class PagesDialog extends BaseDialogFragment implements IBasePages {
    /**
     * Serves both as the tag passed to showNow and as the key dismissDialog searches for, so the
     * two always match.
     */
    public static final String TAG_NAME = PagesDialog.class.getName();

    /**
     * Read when each event arrives, so it may be set before or after the view is created.
     */
    @Nullable
    private PagesView.PagesListener mListener;

    public static void dismissDialog(@NonNull FragmentActivity activity) {
        // The instanceof check also covers a null result and any other fragment registered under
        // the same tag.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(TAG_NAME);
        if (fragment instanceof PagesDialog) {
            ((PagesDialog) fragment).dismiss();
        }
    }

    public void show(@Nullable FragmentManager fragmentManager) {
        // isAdded stops this instance from being shown twice.
        if (fragmentManager == null || isAdded() || !BaseDialogFragment.shouldShow(fragmentManager, TAG_NAME, null)) {
            return;
        }
        // showNow commits immediately, so a findFragmentByTag right after this call already finds
        // the dialog.
        showNow(fragmentManager, TAG_NAME);
    }

    @Override
    public void setListener(@Nullable PagesView.PagesListener listener) {
        mListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, which is why it runs in
        // onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ZMDialog_NoTitle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the returned view itself.
        return inflater.inflate(R.layout.zm_whiteboard_pages_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View back = view.findViewById(R.id.btnBack);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        // A layout without pagesView still shows the dialog, just with no events forwarded.
        PagesView pagesView = view.findViewById(R.id.pagesView);
        if (pagesView != null) {
            pagesView.setListener(new PagesView.PagesListener() {
                @Override
                public void afterClickItem() {
                    // The outer listener is told first, then the dialog closes.
                    if (mListener != null) {
                        mListener.afterClickItem();
                    }
                    dismiss();
                }

                @Override
                public void afterDataChange() {
                    // Data changes are forwarded without closing the dialog.
                    if (mListener != null) {
                        mListener.afterDataChange();
                    }
                }
            });
        }
    }
}
