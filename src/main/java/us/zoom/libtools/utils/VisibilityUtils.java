/*
 * Records, in a SparseIntArray tag on each ConstraintLayout Group or Flow, the visibility that
 * each referenced child should have, keyed by view id. It puts that visibility back after the
 * helper is shown. initTag takes the first record from the children's current visibilities, and
 * setViewVisibilityInFlow updates one child's entry. setGroupVisibility and setFlowVisibility
 * change the helper itself. When they show it with delayed post, they post a runnable that walks
 * the referenced ids and resets each child whose recorded visibility differs, recursing into
 * nested helpers of the same kind.
 */
package us.zoom.libtools.utils;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import us.zoom.videomeetings.R;

public class VisibilityUtils {

    /** Sets the group's visibility; when shown with delayed post, the recorded child visibilities are restored afterwards. */
    public static void setGroupVisibility(@NonNull Group group, int visibility, boolean enableDelayPost) {

        // The record is taken before the group's visibility changes, so it holds the children's
        // visibilities from before this call.
        SparseIntArray tag = (SparseIntArray) group.getTag(R.id.zm_tag_constraint_helper);
        if (tag == null) {
            initTag(group);
        }

        group.setVisibility(visibility);
        // Only a delayed show triggers the restore; hiding leaves the record as it is.
        if (enableDelayPost && visibility == View.VISIBLE) {
            group.post(new Runnable() {
                @Override
                public void run() {
                    applyGroupVisibility(group, visibility);
                }
            });
        }
    }

    /** Sets the flow's visibility; when shown with delayed post, it is applied together with the recorded child visibilities. */
    public static void setFlowVisibility(@NonNull Flow flow, int visibility, boolean enableDelayPost) {

        SparseIntArray tag = (SparseIntArray) flow.getTag(R.id.zm_tag_constraint_helper);
        if (tag == null) {
            initTag(flow);
        }

        // With a delayed show, even the flow's own visibility is set inside the posted runnable,
        // by updateFlowVisibility, so nothing changes before that run.
        if (enableDelayPost && visibility == View.VISIBLE) {
            flow.post(new Runnable() {
                @Override
                public void run() {
                    applyFlowVisibility(flow, visibility);
                }
            });
        } else {
            flow.setVisibility(visibility);
        }
    }

    // 在 runnable 里执行update
    private static void updateFlowVisibility(@NonNull Flow flow, int visibility) {

        flow.setVisibility(visibility);
        // The flow's visibility is set first, so a detached flow or one outside a ConstraintLayout
        // still changes itself, though its children are left alone.
        if (!flow.isAttachedToWindow()) {
            return;
        }
        ViewParent parent = flow.getParent();
        if (!(parent instanceof ConstraintLayout)) {
            return;
        }
        final ConstraintLayout container = (ConstraintLayout) parent;

        int[] referencedIds = flow.getReferencedIds();
        if (referencedIds == null || referencedIds.length == 0) {
            return;
        }

        // Normally created by initTag in setFlowVisibility; if it is missing, this is reported and
        // the children are skipped.
        SparseIntArray bindList = (SparseIntArray) flow.getTag(R.id.zm_tag_constraint_helper);
        if (bindList == null) {
            ErrorReporter.logNullPointer("setVisibility");
            return;
        }
        if (bindList.size() <= 0) {
            return;
        }

        for (int id : referencedIds) {
            // -1 marks ids with no record. Children recorded with the requested visibility are not
            // touched. Example: showing with VISIBLE (0) resets a child recorded GONE (8) and
            // skips one recorded VISIBLE.
            int bindVisibility = bindList.get(id, -1);
            View view = container.findViewById(id);
            if (view == null) {
                continue;
            }

            if (bindVisibility == -1 || bindVisibility == visibility) {
                continue;
            }

            // A nested Flow takes its own recorded visibility and, when shown, posts its own
            // restore for its children.
            if (view instanceof Flow) {
                // 满足递归条件时，推荐直接使用 setFlowVisibility 或者 setGroupVisibility
                setFlowVisibility((Flow) view, bindVisibility, true);
            } else {
                view.setVisibility(bindVisibility);
            }
        }
    }

    /**
     * Public entry used by the runnable posted in setFlowVisibility.
     */
    public static void applyFlowVisibility(Flow flow, int visibility) {
        updateFlowVisibility(flow, visibility);
    }

    // 在 runnable 里执行update
    private static void updateGroupVisibility(@NonNull Group group, int visibility) {

        // Unlike the flow path, the group's own visibility is not set here, because
        // setGroupVisibility already did it before posting.
        if (!group.isAttachedToWindow()) {
            return;
        }
        ViewParent parent = group.getParent();
        if (!(parent instanceof ConstraintLayout)) {
            return;
        }
        final ConstraintLayout container = (ConstraintLayout) parent;

        int[] referencedIds = group.getReferencedIds();
        if (referencedIds == null || referencedIds.length == 0) {
            return;
        }

        SparseIntArray bindList = (SparseIntArray) group.getTag(R.id.zm_tag_constraint_helper);
        if (bindList == null) {
            ErrorReporter.logNullPointer("setVisibility");
            return;
        }
        if (bindList.size() <= 0) {
            return;
        }

        for (int id : referencedIds) {
            int bindVisibility = bindList.get(id, -1);
            View view = container.findViewById(id);
            if (view == null) {
                continue;
            }

            if (bindVisibility == -1 || bindVisibility == visibility) {
                continue;
            }

            // A nested Group gets its own recorded visibility and, when shown, schedules its own
            // restore, so the restore runs one more frame later for each level of nesting.
            if (view instanceof Group) {
                // 满足递归条件时，推荐直接使用 setFlowVisibility 或者 setGroupVisibility
                setGroupVisibility((Group) view, bindVisibility, true);
            } else {
                view.setVisibility(bindVisibility);
            }
        }
    }

    /**
     * Public entry used by the runnable posted in setGroupVisibility.
     */
    public static void applyGroupVisibility(Group group, int visibility) {
        updateGroupVisibility(group, visibility);
    }

    public static void setViewVisibilityInFlow(@Nullable Flow flow, @NonNull View view,
                                               int visibility) {

        if (flow == null) {
            ErrorReporter.logNullPointer("setVisibility");
            return;
        }

        SparseIntArray bindList = (SparseIntArray) flow.getTag(R.id.zm_tag_constraint_helper);
        if (bindList == null) {
            initTag(flow);
            bindList = (SparseIntArray) flow.getTag(R.id.zm_tag_constraint_helper);
        }
        if (bindList == null) {
            ErrorReporter.logNullPointer("setVisibility");
            return;
        }

        // The wanted visibility is recorded even when it is not applied now, so a later restore of
        // the flow uses it.
        bindList.put(view.getId(), visibility);
        // Applied only when the flow already has this visibility or is visible. Example: with the
        // flow GONE, a request for VISIBLE is only recorded, while a request for GONE is applied.
        if (flow.getVisibility() != visibility && flow.getVisibility() != View.VISIBLE) {
            // flow 不为原来的值，也不是显示的状态，不改变现在 view 的可视状态
            return;
        }
        view.setVisibility(visibility);
    }

    // 自绑定时，记录当前值
    private static void initTag(@Nullable ConstraintHelper helper) {

        if (helper == null) {
            ErrorReporter.logNullPointer("initTag");
            return;
        }

        SparseIntArray tag = (SparseIntArray) helper.getTag(R.id.zm_tag_constraint_helper);
        if (tag == null) {
            SparseIntArray bindList = new SparseIntArray();
            // The empty map is stored before the early returns. A helper with no ids or no
            // ConstraintLayout parent therefore keeps an empty record, is never snapshotted again,
            // and its restores stop at the size check.
            helper.setTag(R.id.zm_tag_constraint_helper, bindList);

            int[] referencedIds = helper.getReferencedIds();
            if (referencedIds == null || referencedIds.length == 0) {
                return;
            }

            ViewParent parent = helper.getParent();
            if (!(parent instanceof ConstraintLayout)) {
                return;
            }
            ConstraintLayout container = (ConstraintLayout) parent;
            for (int id : referencedIds) {
                View view = container.findViewById(id);
                if (view == null) {
                    continue;
                }
                // Takes each child's visibility as it stands when the helper is first touched.
                bindList.put(id, view.getVisibility());
            }
        }
    }
}
