package com.belrozo.videobox.conference.ui.container;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.ui.container.control.dynamic.DynamicPanel;
import com.belrozo.videobox.conference.ui.container.control.dynamic.DynamicPanelHost;

import us.zoom.libtools.utils.ErrorReporter;

/**
 * Base of the containers that show dynamic panels by layout: each registered layout maps to the id
 * of its inflated root (viewIds), each shown layout to its panel (panels). Inflating a layout adds
 * its view and panel, switching it closes them again.
 */
public abstract class ConferenceContentContainer extends BaseContainer implements DynamicPanelHost {

    @NonNull
    protected final SparseIntArray viewIds = new SparseIntArray();
    @NonNull
    protected final SparseArray<DynamicPanel> panels = new SparseArray<>();

    public ConferenceContentContainer() {
        registerLayouts();
    }

    /** Puts each supported layout with the id of its inflated root into viewIds. */
    public abstract void registerLayouts();

    /** The view group the panels of this container are added to. */
    @Nullable
    public abstract ViewGroup getContainerView();

    /** The view group the given layout's view is added to; null for a layout not handled. */
    @Nullable
    public abstract ViewGroup createContainerView(@LayoutRes int layoutId);

    /** A new panel for the given layout; null for a layout not handled. */
    @Nullable
    public abstract DynamicPanel createPanel(@LayoutRes int layoutId);

    @NonNull
    public abstract String getTag();

    @NonNull
    @Override
    public String getContainerName() {
        return getTag();
    }

    @NonNull
    public String getLogTag() {
        return getTag();
    }

    @Nullable
    public ViewGroup getViewGroup() {
        return getContainerView();
    }

    /** The panel shown for the layout, or null when the layout is not shown. */
    @Nullable
    public DynamicPanel getPanel(@LayoutRes int layoutId) {
        return panels.get(layoutId);
    }

    @Override
    @Nullable
    public View inflate(@Nullable Context context, @LayoutRes int layoutId) {
        if (context == null || viewIds.get(layoutId) == 0) {
            ErrorReporter.logNullPointer("inflate");
            return null;
        }
        int viewId = viewIds.get(layoutId);
        ViewGroup viewGroup = BaseContainer.inflate(context, createContainerView(layoutId), viewId, layoutId);
        if (panels.get(layoutId) == null) {
            DynamicPanel panel = createPanel(layoutId);
            if (panel == null || viewGroup == null) {
                ErrorReporter.logNullPointer("inflate");
                return viewGroup;
            }
            panel.bindView(viewGroup);
            panels.put(layoutId, panel);
            onViewAttached();
        }
        return viewGroup;
    }

    /** Closes the panel of the layout: its view is removed and the panel let go. */
    @Override
    public void switchPanel(@LayoutRes int layoutId) {
        DynamicPanel panel = panels.get(layoutId);
        if (panel == null) {
            return;
        }
        panels.remove(layoutId);
        removePanel(layoutId, panel);
        onLayoutChanged();
    }

    /** Asks every shown panel to refresh. */
    public void refreshPanels() {
        for (int i = 0; i < panels.size(); i++) {
            panels.valueAt(i).refresh();
        }
    }

    /** A panel's view was added: the panels are laid out again. */
    public void onViewAttached() {
        onLayoutChanged();
    }

    @Override
    public void release() {
        for (int i = 0; i < panels.size(); i++) {
            removePanel(panels.keyAt(i), panels.valueAt(i));
        }
        panels.clear();
        super.release();
    }

    private void removePanel(int layoutId, @NonNull DynamicPanel panel) {
        panel.uninit();
        panel.releaseContainer();
        ViewGroup parent = createContainerView(layoutId);
        int viewId = viewIds.get(layoutId);
        if (parent == null || viewId == 0) {
            return;
        }
        View view = parent.findViewById(viewId);
        if (view != null) {
            ViewParent viewParent = view.getParent();
            if (viewParent instanceof ViewGroup) {
                ((ViewGroup) viewParent).removeView(view);
            }
        }
    }
}
