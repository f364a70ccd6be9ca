/*
 * Groups a label extension and a name tag extension into one composite render extension and keeps
 * the name tag's bottom margin clear of the label, the conference toolbar and the bottom layout.
 * The constructor parents both children to this group and adds them. The name tag margin is
 * recomputed on start, on update, when the label changes size and on
 * UPDATE_NAME_TAG_BOTTOM_MARGIN. The label margin is recomputed only on
 * UPDATE_NAME_LABEL_BOTTOM_MARGIN. Each result is sent to its child as a one-element
 * RenderOperation list.
 */
package com.belrozo.videobox.confapp.meeting.scene.uservideo;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.conference.ui.ZmConfActivity;
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider;
import com.belrozo.videobox.conference.viewmodel.model.ConfViewModel;

import java.util.ArrayList;
import java.util.List;

import us.zoom.common.meeting.render.extensions.CompositeMeetingRenderExtension;
import us.zoom.common.render.ZmRenderOperationType;
import us.zoom.common.render.RenderOperation;
import us.zoom.common.render.extensions.RenderExtension;
import us.zoom.component.businessline.meeting.render.extension.LabelRenderUnitExtension;
import us.zoom.component.businessline.meeting.render.extension.NameTagRenderUnitExtension;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.meeting.multitasking.controller.MultitaskingManager;

public class ZmOldLBRenderUnitExtensionGroup extends CompositeMeetingRenderExtension {
    private static final String TAG = "ZmLBRenderUnitExtension";
    @NonNull
    private LabelRenderUnitExtension mLabel;
    @NonNull
    private NameTagRenderUnitExtension mNameTag;

    public ZmOldLBRenderUnitExtensionGroup(
            @NonNull LabelRenderUnitExtension labelRenderUnitExtension,
            @NonNull NameTagRenderUnitExtension nameLabelRenderUnitExtension) {
        mLabel = labelRenderUnitExtension;
        mNameTag = nameLabelRenderUnitExtension;
        mLabel.setParent(this);
        mNameTag.setParent(this);
        addChild(mLabel);
        addChild(mNameTag);
    }

    @Override
    public int getLayerIndex() {
        // The group reports the label's layer as its own.
        return mLabel.getLayerIndex();
    }

    /**
     * Sets the name tag's bottom margin so the tag stays clear of the label. The toolbar and
     * bottom layout values stay 0 unless the host sits in a ZmConfActivity with a
     * ConfViewModel.
     */
    private void checkUpdateNameTagBottomMargin() {
        // Without a host unit there is no view or size to measure, so no operation is sent.
        if (mHostUnit == null) {
            return;
        }

        FragmentActivity activity = UiUtils.getFragmentActivity(mHostUnit.getAttachedView());

        ConfViewModel scene = null;
        int bottomLayoutHeight = 0;
        boolean showBottomBar = false;
        int toolbarHeight = 0;
        if (activity instanceof ZmConfActivity) {
            scene = (ConfViewModel) ConfViewModelProvider.getInstance().getViewModel(activity, ConfViewModel.class.getName());
            if (scene != null) {
                showBottomBar = scene.isToolbarVisible();
                toolbarHeight = scene.getToolbarInfo().getBottomHeight();
                bottomLayoutHeight = scene.getLayoutInfo().getBottomMargin();
            }
        }

        boolean isMain = false;

        // Only a ZmUserVideoRenderUnit can count as main video; any other host gets just the label
        // height.
        if (mHostUnit instanceof ZmUserVideoRenderUnit) {
            isMain = ((ZmUserVideoRenderUnit) mHostUnit).isMainVideo();
        }

        int labelSpacing = 0;
        // Space the label takes: its fixed margin plus its current height.
        int realLabelHeight = LabelRenderUnitExtension.LABEL_MARGIN_PX + mLabel.getExtensionHeight();
        int coverWidth = 0;
        // With a cover, coverWidth holds the view height minus the render area height; without one
        // it stays 0.
        if (mHostUnit.getCover() != null) {
            coverWidth = mHostUnit.getViewHeight() - mHostUnit.getRenderUnitArea().getHeight();
        }

        // On the main video, keep the name tag above the label and clear of the toolbar and bottom layout
        if (isMain) {
            if (showBottomBar) {
                // Toolbar visible: for example a label of 40 and a bottom layout of 100 give a
                // spacing of 100.
                labelSpacing = Math.max(realLabelHeight, bottomLayoutHeight);
            } else {
                if (coverWidth >= toolbarHeight) {
                    // The cover band's excess over the toolbar is taken off the bottom layout,
                    // e.g. bottom 100, cover 80 and toolbar 30 give max(100 - 50, label 40) = 50.
                    labelSpacing = Math.max(bottomLayoutHeight - (coverWidth - toolbarHeight), realLabelHeight);
                } else {
                    // Cover band shorter than the toolbar: e.g. label 40, toolbar 60 and bottom
                    // 100 give max(40, 60) + 100 = 160.
                    labelSpacing = Math.max(realLabelHeight, toolbarHeight) + bottomLayoutHeight;
                }
            }
        } else {
            // Non-main videos only clear the label.
            labelSpacing = realLabelHeight;
        }
        List<RenderOperation> operations = new ArrayList<>();
        operations.add(new RenderOperation(ZmRenderOperationType.SET_NAME_TAG_BOTTOM_MARGIN, labelSpacing));
        mNameTag.doRenderOperations(operations);
    }

    private void checkUpdateNameLabelBottomMargin() {
        LogHelper.e(TAG, "checkUpdateNameLabelBottomMargin: ");
        if (mHostUnit == null) {
            return;
        }
        FragmentActivity activity = UiUtils.getFragmentActivity(mHostUnit.getAttachedView());
        ConfViewModel scene = null;
        int toolbarHeight = 0;
        boolean isShaking = false;
        // Toolbar height and multitasking visibility are read only in a ZmConfActivity with a
        // ConfViewModel; otherwise they stay 0 and false.
        if (activity instanceof ZmConfActivity) {
            scene = (ConfViewModel) ConfViewModelProvider.getInstance().getViewModel(activity, ConfViewModel.class.getName());
            if (scene != null) {
                toolbarHeight = scene.getToolbarInfo().getBottomHeight();
                isShaking = MultitaskingManager.INSTANCE.getController().isMultitaskingVisible();
                if (scene.isToolbarVisible()) {
                    LogHelper.e(TAG, "isToolbarShowing true !!!!: ");
                    toolbarHeight = scene.getToolbarInfo().getBottomHeight();
                } else {
                    LogHelper.e(TAG, "isToolbarShowing false !!!!: ");
                }
            }
        }

        boolean isMain = false;
        if (mHostUnit instanceof ZmUserVideoRenderUnit) {
            isMain = ((ZmUserVideoRenderUnit) mHostUnit).isMainVideo();
        }

        // Starts from the label's fixed margin; for example, with a toolbar height of 60, a main
        // video without multitasking gets that margin plus 60, and every other case gets the
        // margin alone.
        int basePadding = LabelRenderUnitExtension.LABEL_MARGIN_PX;

        if (isMain && !isShaking) {
            basePadding += toolbarHeight;
        }

        List<RenderOperation> operations = new ArrayList<>();
        operations.add(new RenderOperation(ZmRenderOperationType.SET_NAME_LABEL_BOTTOM_MARGIN, basePadding));
        mLabel.doRenderOperations(operations);
    }

    @Override
    public void checkStartExtension() {
        super.checkStartExtension();
        // The margin is recomputed after the base class has handled the start.
        checkUpdateNameTagBottomMargin();
    }

    @Override
    public void checkUpdateExtension() {
        super.checkUpdateExtension();
        checkUpdateNameTagBottomMargin();
    }

    @Override
    public void doRenderOperations(@NonNull List<RenderOperation> operations) {
        // Base handling runs first; then each matching operation triggers its recompute, so
        // repeated entries of one type recompute once per entry.
        super.doRenderOperations(operations);

        for (RenderOperation operation : operations) {
            switch (operation.getType()) {
                case UPDATE_NAME_LABEL_BOTTOM_MARGIN:
                    checkUpdateNameLabelBottomMargin();
                    break;
                case UPDATE_NAME_TAG_BOTTOM_MARGIN:
                    checkUpdateNameTagBottomMargin();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public int getExtensionWidth() {
        // Width takes the wider child and height adds both, e.g. widths 120 and 80 with heights 30
        // and 24 give 120 by 54.
        return Math.max(mLabel.getExtensionWidth(), mNameTag.getExtensionWidth());
    }

    @Override
    public int getExtensionHeight() {
        return mLabel.getExtensionHeight() + mNameTag.getExtensionHeight();
    }

    @Override
    public void onChildSizeChange(@NonNull RenderExtension child, int oldWid, int oldHei, int newWid, int newHei) {
        super.onChildSizeChange(child, oldWid, oldHei, newWid, newHei);

        // Only a label size change moves the name tag; a name tag size change triggers no
        // recompute here.
        if (child == mLabel) {
            checkUpdateNameTagBottomMargin();
        }
    }
}
