/*
 * Wraps the drafts screen layout, a ConstraintLayout root holding a draft list inside a
 * pull-to-refresh layout, an empty-state panel, connection and server-error alerts, a chat input
 * container, and select-all, delete and sort controls with their layouts. The inflate overloads
 * produce the view tree and pass it to bind. bind looks up all twelve children by id in a fixed
 * order and throws on the first one it cannot find. A returned binding therefore holds non-null
 * references for every field, and because they are final the same view objects serve for the
 * binding's whole lifetime.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMAlertView;
import us.zoom.uicommon.widget.view.ZMButton;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.IMMMConnectAlertView;

public final class FragmentDraftsBinding implements ViewBinding {
    /**
     * ConstraintLayout 根布局
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * FrameLayout{chat_input_fragment_layout} Container
     */
    @NonNull
    public final FrameLayout chatInputLayout;

    /**
     * RecyclerView{draft_recyclerview} 显示草稿列表
     */
    @NonNull
    public final RecyclerView draftRecyclerView;

    /**
     * SwipeRefreshLayout{draft_swipe_refresh_layout} 下拉刷新
     */
    @NonNull
    public final SwipeRefreshLayout draftSwipeRefresh;

    /**
     * LinearLayout{empty_draft_layout} 空草稿页面
     */
    @NonNull
    public final LinearLayout emptyDraftLayout;

    /**
     * IMMMConnectAlertView{panelConnectionAlert} 连接提示信息
     */
    @NonNull
    public final IMMMConnectAlertView connectionAlert;

    /**
     * LinearLayout{panelForAlert} 提示信息布局
     */
    @NonNull
    public final LinearLayout alertPanel;

    /**
     * ZMAlertView{panelServerError} 服务器错误提示信息
     */
    @NonNull
    public final ZMAlertView serverErrorAlert;

    /**
     * ZMButton{select_all_button} 全选按钮
     */
    @NonNull
    public final ZMButton selectAllButton;

    /**
     * ZMButton{select_delete_button} 删除草稿按钮
     */
    @NonNull
    public final ZMButton selectDeleteButton;

    /**
     * ConstraintLayout{selection_layout} 选项操作布局
     */
    @NonNull
    public final ConstraintLayout selectionLayout;

    /**
     * ZMButton{sort_button} 排序按钮
     */
    @NonNull
    public final ZMButton sortButton;

    /**
     * ConstraintLayout{sort_layout} 排序信息布局
     */
    @NonNull
    public final ConstraintLayout sortLayout;

    /**
     * Private, so the only way to get an instance is bind. The thirteen views arrive in the order
     * bind finds them, root first. The parameter named constraintLayout here is the root, while in
     * bind the local of that name is selection_layout, so the names shift by one between the two
     * methods.
     */
    private FragmentDraftsBinding(
            @NonNull ConstraintLayout constraintLayout,
            @NonNull FrameLayout frameLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull LinearLayout linearLayout,
            @NonNull IMMMConnectAlertView iMMMConnectAlertView,
            @NonNull LinearLayout linearLayout2,
            @NonNull ZMAlertView zMAlertView,
            @NonNull ZMButton zMButton,
            @NonNull ZMButton zMButton2,
            @NonNull ConstraintLayout constraintLayout2,
            @NonNull ZMButton zMButton3,
            @NonNull ConstraintLayout constraintLayout3
    ) {
        this.rootView = constraintLayout;
        this.chatInputLayout = frameLayout;
        this.draftRecyclerView = recyclerView;
        this.draftSwipeRefresh = swipeRefreshLayout;
        // linearLayout is empty_draft_layout and linearLayout2 is panelForAlert; both are
        // LinearLayouts, so swapping the arguments would raise no error but would make
        // emptyDraftLayout and alertPanel point at each other's views.
        this.emptyDraftLayout = linearLayout;
        this.connectionAlert = iMMMConnectAlertView;
        this.alertPanel = linearLayout2;
        this.serverErrorAlert = zMAlertView;
        // The three ZMButton parameters differ only by position: the first is select_all_button,
        // the second select_delete_button and the third sort_button.
        this.selectAllButton = zMButton;
        this.selectDeleteButton = zMButton2;
        // constraintLayout2 is selection_layout and constraintLayout3 is sort_layout, matching the
        // locals constraintLayout and constraintLayout2 in bind.
        this.selectionLayout = constraintLayout2;
        this.sortButton = zMButton3;
        this.sortLayout = constraintLayout3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout that bind received, which callers attach to show the
        // screen.
        return this.rootView;
    }

    @NonNull
    public static FragmentDraftsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses a null parent and false, so the tree is inflated without parent layout params and
        // left detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentDraftsBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, 
            boolean z
    ) {
        // attachToRoot is false even with a parent, so inflate returns the new root rather than
        // the parent, and bind searches the right tree.
        View inflate = layoutInflater.inflate(R.layout.zm_fragment_drafts, viewGroup, false);
        // A true z needs a non-null parent, since addView is called on it directly; attachment
        // happens before bind, so a missing child is only detected after the view is already in
        // the parent.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentDraftsBinding bind(@NonNull View view) {
        // i is reassigned before each lookup, so when the chain stops, i names the view that was
        // missing; for example, if the first four views are found but panelConnectionAlert is not,
        // the message names panelConnectionAlert.
        int i = R.id.chat_input_fragment_layout;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            i = R.id.draft_recyclerview;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
            if (recyclerView != null) {
                i = R.id.draft_swipe_refresh_layout;
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, i);
                if (swipeRefreshLayout != null) {
                    i = R.id.empty_draft_layout;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (linearLayout != null) {
                        i = R.id.panelConnectionAlert;
                        IMMMConnectAlertView iMMMConnectAlertView = (IMMMConnectAlertView) ViewBindings.findChildViewById(view, i);
                        if (iMMMConnectAlertView != null) {
                            i = R.id.panelForAlert;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                            if (linearLayout2 != null) {
                                i = R.id.panelServerError;
                                ZMAlertView zMAlertView = (ZMAlertView) ViewBindings.findChildViewById(view, i);
                                if (zMAlertView != null) {
                                    i = R.id.select_all_button;
                                    ZMButton zMButton = (ZMButton) ViewBindings.findChildViewById(view, i);
                                    if (zMButton != null) {
                                        i = R.id.select_delete_button;
                                        ZMButton zMButton2 = (ZMButton) ViewBindings.findChildViewById(view, i);
                                        if (zMButton2 != null) {
                                            i = R.id.selection_layout;
                                            // In this method constraintLayout is selection_layout
                                            // and constraintLayout2 below is sort_layout; the root
                                            // is only cast when the constructor is called.
                                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                            if (constraintLayout != null) {
                                                i = R.id.sort_button;
                                                ZMButton zMButton3 = (ZMButton) ViewBindings.findChildViewById(view, i);
                                                if (zMButton3 != null) {
                                                    i = R.id.sort_layout;
                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                    if (constraintLayout2 != null) {
                                                        // The root is cast to ConstraintLayout only after
                                                        // all twelve children were found, so a root of
                                                        // another type fails here with ClassCastException
                                                        // rather than the missing-view exception.
                                                        return new FragmentDraftsBinding((ConstraintLayout) view, frameLayout, recyclerView, swipeRefreshLayout, linearLayout, iMMMConnectAlertView, linearLayout2, zMAlertView, zMButton, zMButton2, constraintLayout, zMButton3, constraintLayout2);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null; the ids after that one are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
