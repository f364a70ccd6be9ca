/*
 * Drives the title bar and the "more" menu of a file viewer that shows its content in a web view,
 * on top of DefaultUniteUi. onRefresh inflates a custom title bar into titleBarLayout and routes
 * its back and more buttons to onClick. Back dismisses the viewer. More builds a menu dialog from
 * the fragment's items, and a picked item is turned back into a fragment call to delete, share or
 * refresh. The web view callbacks report page start and full load to
 * ZmOnlineFileViewerLoadTimeTracker. setTitle, setMoreButtonVisible and dismiss use views that
 * only onRefresh assigns, so onRefresh must have run first with a title bar layout and an activity
 * present.
 */
package us.zoom.zmsg.view.mm.onlinefileviewer;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Objects;

import us.zoom.core.helper.LogHelper;
import us.zoom.uicommon.safeweb.core.ZmSafeWebView;
import us.zoom.uicommon.adapter.BaseListAdapter;
import us.zoom.uicommon.model.MenuItemModel;
import us.zoom.unite.logic.DefaultUniteUi;
import us.zoom.unite.logic.BaseUniteUi.Builder;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.BaseReactionContextMenuDialog;
import us.zoom.zmsg.view.SimpleReactionContextMenuDialog;

public class OnlineFileViewerPresenter extends DefaultUniteUi<ZmOnlineFileViewerFragment> implements View.OnClickListener {

    private ImageButton backButton2;
    private ImageButton moreButton;

    private TextView titleView;

    /**
     * The menu dialog that was shown last, kept so it can be closed before another opens. The
     * reference is weak, so it does not keep the dialog reachable, and once the dialog is
     * collected dismissContextMenu has nothing to do.
     */
    @Nullable
    private WeakReference<BaseReactionContextMenuDialog> contextMenuRef;

    public OnlineFileViewerPresenter(@NonNull ZmOnlineFileViewerFragment fragment) {
        super(fragment);
    }

    public OnlineFileViewerPresenter(@NonNull ZmOnlineFileViewerFragment fragment, @NonNull Builder<ZmOnlineFileViewerFragment> builder) {
        super(fragment, builder);
    }

    /**
     * The adapter only ever holds ContextMenuItem objects, added in showMoreContextMenu, so the
     * cast holds. A null item at the position is ignored.
     */
    private void onContextMenuItemClicked(BaseListAdapter<?> adapter, View view, int position) {
        ContextMenuItem item = (ContextMenuItem) adapter.getItem(position);
        if (item != null) {
            handleMenuAction(item);
        }
    }

    /**
     * Maps the item's action code to one fragment operation. Codes other than the three ACTION_
     * constants do nothing.
     */
    private void handleMenuAction(@NonNull ContextMenuItem item) {
        switch (item.getAction()) {
            case ContextMenuItem.ACTION_DELETE:
                fragment.deleteFile();
                break;
            case ContextMenuItem.ACTION_SHARE:
                fragment.shareFile();
                break;
            case ContextMenuItem.ACTION_REFRESH:
                fragment.refresh();
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing when there is no activity or the fragment offers no items. Otherwise it
     * replaces any open menu with a new one built from the current items and remembers the new
     * dialog.
     */
    private void showMoreContextMenu() {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        List<ContextMenuItem> contextMenuItems = fragment.getMoreContextMenuItems();
        if (contextMenuItems == null || contextMenuItems.isEmpty()) {
            return;
        }
        // Closes a menu that is still open, so that repeated taps on the more button show one menu
        // rather than stacking dialogs.
        dismissContextMenu();
        BaseListAdapter<ContextMenuItem> contextMenuListAdapter = new BaseListAdapter<ContextMenuItem>(activity) {
            @NonNull
            @Override
            public String getText(@Nullable Object obj) {
                // Rows show the item's label. An object that is not a MenuItemModel shows as an
                // empty row.
                return obj instanceof MenuItemModel ? String.valueOf(((MenuItemModel) obj).getLabel()) : "";
            }
        };
        contextMenuListAdapter.addAll(contextMenuItems);
        FragmentManager fragmentManager = fragment.getParentFragmentManager();
        BaseReactionContextMenuDialog dialog = SimpleReactionContextMenuDialog.createBuilder(Objects.requireNonNull(fragment.getActivity()))
                .setAdapter(contextMenuListAdapter, (view, position) -> onContextMenuItemClicked(contextMenuListAdapter, view , position))
                .build();
        dialog.show(fragmentManager, "BaseReactionContextMenuDialog");
        // Stored after show() so that a later dismissContextMenu, for example from the next tap on
        // more, can close this dialog.
        contextMenuRef = new WeakReference<>(dialog);
    }

    private void dismissContextMenu() {
        // The reference is cleared only when the dialog was still reachable and has just been
        // dismissed.
        if (contextMenuRef != null && contextMenuRef.get() != null) {
            Objects.requireNonNull(contextMenuRef.get()).dismiss();
            contextMenuRef = null;
        }
    }

    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = super.createView(inflater, container, savedInstanceState);
        // The root is painted white; insertWebViewLayout does the same for the container and the
        // web view.
        root.setBackgroundResource(R.color.zm_white);
        return root;
    }

    @Override
    public void onRefresh() {
        // Both early returns leave the button and title fields null, and the methods that use them
        // then fail.
        if (titleBarLayout == null) {
            return;
        }
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        View titleBar = LayoutInflater.from(activity).inflate(R.layout.zm_online_file_viewer_titlebar, null);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        titleBarLayout.addView(titleBar, lp);
        titleBarLayout.setVisibility(View.VISIBLE);
        backButton2 = titleBarLayout.findViewById(R.id.btnBack);
        moreButton = titleBarLayout.findViewById(R.id.btnMoreOption);
        titleView = titleBarLayout.findViewById(R.id.txtTitle);
        // This presenter's onClick tells the two buttons apart by view id.
        backButton2.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        if (progressHolder != null) {
            // Uses the resource drawable with a null theme as the progress bar look.
            progressHolder.setProgressDrawable(fragment.getResources().getDrawable(R.drawable.zm_progress_bar_drawable_zoom_blue_on_gray, null));
        }
        onShow();
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setMoreButtonVisible(boolean visible) {
        moreButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Detaches the title bar buttons from this presenter before the base class dismisses, so that
     * a late tap cannot call back into a dismissed presenter.
     */
    @Override
    public void dismiss() {
        backButton2.setOnClickListener(null);
        moreButton.setOnClickListener(null);
        super.dismiss();
    }

    @Override
    public void insertWebViewLayout(@Nullable ZmSafeWebView v) {
        super.insertWebViewLayout(v);
        if (container != null) {
            container.setBackgroundResource(R.color.zm_white);
        }
        if (v != null) {
            v.setBackgroundResource(R.color.zm_white);
        }
    }

    /**
     * Only the more and back ids react; clicks from any other view are ignored.
     */
    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.btnMoreOption) {
            showMoreContextMenu();
        } else if (vId == R.id.btnBack) {
            dismiss();
        }
    }

    @Override
    public void onPageFinished(@NonNull WebView view, @NonNull String url) {
        super.onPageFinished(view, url);
        // The timing is recorded only when the page reports 100 percent progress. The order
        // matters: the web_finish event is recorded, then the total duration, then the durations
        // are logged.
        if (view.getProgress() == 100) {
            ZmOnlineFileViewerLoadTimeTracker.recordEvent("web_finish");
            ZmOnlineFileViewerLoadTimeTracker.recordTotalDuration();
            ZmOnlineFileViewerLoadTimeTracker.logDuration();
        }
        LogHelper.e("ZmOnlineFileViewer", "onPageFinished url: %s", url);
    }

    @Override
    public void onPageStart(@NonNull WebView view, @NonNull String url, @Nullable Bitmap favicon) {
        // Every page start shows the UI again and records web_start, which pairs with the
        // web_finish event above.
        onShow();
        ZmOnlineFileViewerLoadTimeTracker.recordEvent("web_start");
        LogHelper.e("ZmOnlineFileViewer", "onPageStart url: %s", url);
    }

    @Override
    public void onProgressChanged(@NonNull WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        LogHelper.e("ZmOnlineFileViewer", "onProgressChanged newProgress: %d", newProgress);
    }

    /**
     * A menu row whose action code also serves as its MenuItemModel id. getIconRes derives the
     * icon from that code.
     */
    public static class ContextMenuItem extends MenuItemModel {

        public static final int ACTION_DELETE = 1;

        public static final int ACTION_SHARE = 2;

        public static final int ACTION_REFRESH = 3;

        public ContextMenuItem(@Nullable String title, int action) {
            super(action, title, true, getIconRes(action));
        }

        public ContextMenuItem(@Nullable String title, int action, boolean enable) {
            super(action, title, enable, getIconRes(action));
        }

        /**
         * Passes startIconId to the MenuItemModel overload that takes a start icon id where the
         * other two constructors pass an enabled flag.
         */
        public ContextMenuItem(@Nullable String title, int action, int startIconId) {
            super(action, title, startIconId, getIconRes(action));
        }

        /**
         * Only ACTION_SHARE has an icon, MenuItemModel.ICON_SHARE. Every other code, for example
         * ACTION_DELETE (1), yields -1.
         */
        @DrawableRes
        private static int getIconRes(int action) {

            switch (action) {
                case ACTION_SHARE:
                    return MenuItemModel.ICON_SHARE;
            }
            return -1;
        }
    }
}
