/*
 * Static calls open and close one bottom sheet that is found by TAG. The item id travels to the
 * sheet in its arguments bundle. When the framework asks the sheet for its content, the sheet
 * reads the id back, asks native code for the page address, and loads that address into a new
 * WebView.
 */
package com.belrozo.videobox.conference.ui.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import us.zoom.uicommon.fragment.BaseBottomSheetFragment;

/**
 * Shows and hides the indicator panel: the page an app running in the meeting gives for one of its
 * indicator tabs, in a bottom sheet. The engine gives the page's address for the tab id.
 */
public class IndicatorPanelHelper {
    /**
     * Fragment tag used both to show the sheet and to find it again when dismissing, so showPanel
     * and hidePanel must share it.
     */
    private static final String TAG = "ZmIndicatorPanelBottomSheet";
    private static final String ARG_ITEM_ID = "indicator_item_id";

    private IndicatorPanelHelper() {
    }

    public static void showPanel(@NonNull String itemId, @Nullable FragmentManager fragmentManager) {
        Bundle args = new Bundle();
        args.putString(ARG_ITEM_ID, itemId);
        // shouldShow gets the tag and the new arguments and decides whether to add a sheet; when
        // it returns false, nothing is created.
        if (BaseBottomSheetFragment.shouldShow(fragmentManager, TAG, args)) {
            IndicatorPanelSheet sheet = new IndicatorPanelSheet();
            sheet.setArguments(args);
            // showNow commits at once, so a lookup by TAG right after this call finds the sheet.
            sheet.showNow(fragmentManager, TAG);
        }
    }

    public static boolean hidePanel(@Nullable FragmentManager fragmentManager) {
        return BaseBottomSheetFragment.dismiss(fragmentManager, TAG);
    }

    public static boolean dismiss(@Nullable FragmentManager fragmentManager) {
        return hidePanel(fragmentManager);
    }

    private static native String getIndicatorTabUrlImpl(String itemId);

    public static class IndicatorPanelSheet extends BaseBottomSheetFragment {
        @Nullable
        @Override
        public View onGetContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
            WebView webView = new WebView(inflater.getContext());
            Bundle args = getArguments();
            // Missing arguments or a missing id leave the url null, so the native lookup is
            // skipped.
            String itemId = args == null ? null : args.getString(ARG_ITEM_ID);
            String url = itemId == null ? null : getIndicatorTabUrlImpl(itemId);
            // An empty address is treated like a missing one, and the view is returned blank.
            if (url != null && !url.isEmpty()) {
                webView.loadUrl(url);
            }
            return webView;
        }
    }
}
