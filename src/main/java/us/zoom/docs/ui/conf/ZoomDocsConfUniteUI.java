/*
 * Conference variant of the docs unite UI. It titles the page as a file picker, starts in the
 * refreshing state, and uses the title style with a back button. The same title style is applied
 * again after an error page is shown.
 */
package us.zoom.docs.ui.conf;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import us.zoom.core.helper.LogHelper;
import us.zoom.docs.ui.ZoomDocsUniteUI;
import us.zoom.hybrid.protos.ZmHybridProtos;
import us.zoom.unite.logic.BaseUniteUi;
import us.zoom.videomeetings.R;

public class ZoomDocsConfUniteUI extends ZoomDocsUniteUI {

    public ZoomDocsConfUniteUI(@NonNull Fragment host) {
        super(host);
    }

    public ZoomDocsConfUniteUI(@NonNull Fragment host, @NonNull BaseUniteUi.Builder<Fragment> builder) {
        super(host, builder);
    }

    @NonNull
    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View root = super.createView(inflater, container, savedInstanceState);
        // The title view may be missing from the inflated layout, so the text is set only when it
        // is found.
        TextView titleUI = root.findViewById(R.id.zm_docs_btn_title);
        if (titleUI != null) {
            titleUI.setText(R.string.zm_docs_share_file_picker_title_801211);
        }
        // The page starts in the refreshing state as soon as its view is created.
        setRefreshing(true);
        setTitleStyle(ZoomDocsUniteUI.DocsDefaultTitleUI.TITLE_WITH_BACK);
        return root;
    }

    @Override
    public void showErrorPage(ZmHybridProtos.ShowErrorPageParam param, @Nullable Runnable onRetry) {
        super.showErrorPage(param, onRetry);
        LogHelper.e("ZoomDocsUniteUI", "ZoomDocsConfUniteUI showErrorPage");
        // The style is set after the superclass call, so the back-button title is the one left in
        // place once the error page is shown.
        setTitleStyle(ZoomDocsUniteUI.DocsDefaultTitleUI.TITLE_WITH_BACK);
    }
}
