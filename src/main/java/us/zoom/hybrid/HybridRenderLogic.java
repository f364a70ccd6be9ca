/*
 * Hosts the hybrid conference web UI and adds a full-size render layer to it. onCreateView lets
 * the parent build the view, then creates a RenderContainerLayout with the render_bg background.
 * When a web view is inserted, its background is made transparent and the render layer is placed
 * under the container's topmost child. onCreateView must run before insertWebViewLayout, or the
 * render layer is null and nothing is attached.
 */
package us.zoom.hybrid;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.uicommon.safeweb.core.ZmSafeWebView;
import us.zoom.unite.logic.BaseUniteUi;
import us.zoom.unite.logic.DefaultUniteUi;
import us.zoom.videomeetings.R;

public class HybridRenderLogic extends DefaultUniteUi<HybridConfFragment> {

    /**
     * Null until onCreateView runs, and replaced with a new layout each time the view is created.
     */
    private RenderContainerLayout renderContainer;

    public HybridRenderLogic(@NonNull HybridConfFragment repository) {
        super(repository);
    }

    public HybridRenderLogic(@NonNull HybridConfFragment repository, @NonNull BaseUniteUi.Builder<HybridConfFragment> builder) {
        super(repository, builder);
    }

    // Inserts the render container just below the topmost child of the container.
    private void attachRenderContainer() {
        if (container != null && renderContainer != null) {
            // With three children the index is 2, so the render layer takes slot 2 and the old
            // topmost child moves to slot 3. With no children the index is -1, which addView
            // treats as appending.
            int index = container.getChildCount() - 1;
            container.addView(renderContainer, index, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        renderContainer = new RenderContainerLayout(inflater.getContext());
        renderContainer.setBackgroundResource(R.color.render_bg);
        return v;
    }

    public RenderContainerLayout getRenderContainer() {
        return renderContainer;
    }

    /**
     * Acts only on the inherited errorView, setting it GONE, and does nothing when it is null.
     */
    public void hideWebView() {
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }

    @Override
    public void insertWebViewLayout(@Nullable ZmSafeWebView webView) {
        // The parent's insertion runs first, so the child count read when attaching includes
        // whatever that call added.
        super.insertWebViewLayout(webView);
        if (webView != null) {
            // Views beneath the web view can show through it.
            webView.setBackgroundColor(Color.TRANSPARENT);
        }
        attachRenderContainer();
    }
}
