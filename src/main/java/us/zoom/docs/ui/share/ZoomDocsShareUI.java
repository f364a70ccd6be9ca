/*
 * Docs unite UI for sharing. It shows no title bar, and sets that style again after an error page
 * is shown. applyWindowPadding insets the content between the meeting's top bar and toolbar when
 * the toolbar is always shown, and clears the inset otherwise.
 */
package us.zoom.docs.ui.share;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.utils.MeetingCommonUtils;
import com.belrozo.videobox.utils.PolicyUtils;

import us.zoom.core.helper.LogHelper;
import us.zoom.docs.ui.ZoomDocsUniteUI;
import us.zoom.hybrid.protos.ZmHybridProtos;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.unite.logic.BaseUniteUi;

public class ZoomDocsShareUI extends ZoomDocsUniteUI {


    public ZoomDocsShareUI(@NonNull Fragment host) {
        super(host);
    }

    public ZoomDocsShareUI(@NonNull Fragment host, @NonNull BaseUniteUi.Builder<Fragment> builder) {
        super(host, builder);
    }

    @NonNull
    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View root = super.createView(inflater, container, savedInstanceState);
        // The share view starts with no title bar.
        setTitleStyle(ZoomDocsUniteUI.DocsDefaultTitleUI.NONE);
        return root;
    }

    @Override
    public void showErrorPage(ZmHybridProtos.ShowErrorPageParam param, @Nullable Runnable onRetry) {
        super.showErrorPage(param, onRetry);
        LogHelper.e("ZoomDocsUniteUI", "ZoomDocsShareUI showErrorPage");
        // Set again after the superclass call, so no title bar is left once the error page is
        // shown.
        setTitleStyle(ZoomDocsUniteUI.DocsDefaultTitleUI.NONE);
    }

    /**
     * Does nothing when the container view has not been created yet. Callers must run it again
     * whenever the toolbar policy or the bar heights change, because it reads them only once per
     * call.
     */
    public void applyWindowPadding() {
        if (container == null) {
            return;
        }
        if (!PolicyUtils.isMeetingToolbarAlwaysShown()) {
            //当工具条为自动隐藏的时候，不应用坐标偏移
            container.setPadding(0,0,0,0);
            return;
        }
        // The activity is taken from the container's context and used for both height lookups.
        FragmentActivity activity = UiUtils.getFragmentActivity(container);
        // Only the top and bottom are padded. For example, a top bar height of 120 and a toolbar
        // height of 160 give padding (0, 120, 0, 160).
        container.setPadding(0,
                MeetingCommonUtils.getTopBarHeight(activity),0,
                MeetingCommonUtils.getConfToolbarHeight(activity));
    }
}
