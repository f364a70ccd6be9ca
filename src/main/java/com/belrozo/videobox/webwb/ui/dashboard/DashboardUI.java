/*
 * Sets up the dashboard's own views on top of the shared whiteboard view logic: the close and
 * refresh buttons, and the look of the loading indicator. Close dismisses the dialog here, while
 * refresh passes the click back to the callback that DashboardLogic supplies.
 */
package com.belrozo.videobox.webwb.ui.dashboard;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.webwb.ui.WebWbViewLogic;

import us.zoom.uicommon.safeweb.core.ZmSafeWebView;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.videomeetings.R;

/**
 * 仪表盘UI
 */
public class DashboardUI extends WebWbViewLogic<DashboardFragment> {

    private static final String TAG = "ZMWbDashboardUI";

    public DashboardUI(@NonNull DashboardFragment fragment) {
        super(fragment);
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    /**
     * A null view, or a layout without either button ID, is skipped silently. The refresh listener
     * passes the clicked view unchanged to the caller's callback.
     */
    public void setupButtons(@Nullable View view, @NonNull View.OnClickListener callback) {
        if (view == null) {
            return;
        }
        View closeView = view.findViewById(R.id.btnClose);
        if (closeView != null) {
            closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        View refreshView = view.findViewById(R.id.ibRefresh);
        if (refreshView != null) {
            refreshView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onClick(v);
                }
            });
        }
    }

    @Override
    public void insertWebViewLayout(@Nullable ZmSafeWebView webView) {
        // The base inserts the web view first, and only then is progressBar checked. On phones the
        // indeterminate drawable becomes the white loading image, while tablets keep the default.
        super.insertWebViewLayout(webView);
        if (progressBar == null) {
            return;
        }
        if (!ZmDeviceUtils.isTabletNew()) {
            //非平板时使用白色的加载图
            ProgressBar bar = progressBar;
            bar.setIndeterminateDrawable(bar.getContext().getDrawable(R.drawable.zm_ui_loading_white));
        }
    }
}
