/*
 * Groups a name-label extension and a name-tag extension under one unit and stacks the tag above
 * the label. After start, update, a bottom-margin operation or a resize of the label, the group
 * sends the tag a bottom margin equal to the label's height plus LABEL_MARGIN_PX. The group
 * reports the two children's summed height, the wider of their widths and the label's layer index.
 */
package us.zoom.component.businessline.meeting.render.extension;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import us.zoom.common.render.RenderOperation;
import us.zoom.common.render.ZmRenderOperationType;
import us.zoom.common.render.extensions.RenderExtension;
import us.zoom.common.render.extensions.RenderUnitExtensionGroup;

public class NameLabelNameTagRenderUnitExtension extends RenderUnitExtensionGroup {
    private static final String TAG = "ZmLBRenderUnitExtension";

    @NonNull
    private LabelRenderUnitExtension nameLabelExtension;
    @NonNull
    private NameTagRenderUnitExtension nameTagExtension;

    /**
     * Both children get this group as parent and are added in order: label, then tag.
     */
    public NameLabelNameTagRenderUnitExtension(@NonNull LabelRenderUnitExtension lb, @NonNull NameTagRenderUnitExtension nt) {
        nameLabelExtension = lb;
        nameTagExtension = nt;
        nameLabelExtension.setParent(this);
        nameTagExtension.setParent(this);
        addChild(nameLabelExtension);
        addChild(nameTagExtension);
    }

    @Override
    public void checkStartExtension() {
        super.checkStartExtension();

        // Runs after the children start, so the label height it reads is current.
        checkUpdateNameTagBottomMargin();
    }

    @Override
    public void checkUpdateExtension() {
        super.checkUpdateExtension();

        checkUpdateNameTagBottomMargin();
    }

    /**
     * Turns the group's UPDATE operations into SET operations sent to the matching child.
     */
    @Override
    public void doRenderOperations(@NonNull List<RenderOperation> operations) {
        super.doRenderOperations(operations);

        for (RenderOperation operation : operations) {
            switch (operation.getType()) {
                case UPDATE_NAME_LABEL_BOTTOM_MARGIN:
                    checkUpdateNameLabelBottomMargin();
                    break;
                case UPDATE_NAME_TAG_BOTTOM_MARGIN:
                    checkUpdateNameTagBottomMargin();
                    break;
            }
        }
    }

    @Override
    public int getExtensionHeight() {
        // The children are stacked vertically, so the heights add up while the width is the larger
        // one.
        return nameLabelExtension.getExtensionHeight() + nameTagExtension.getExtensionHeight();
    }

    @Override
    public int getExtensionWidth() {
        return Math.max(nameLabelExtension.getExtensionWidth(), nameTagExtension.getExtensionWidth());
    }

    @Override
    public int getLayerIndex() {
        return nameLabelExtension.getLayerIndex();
    }

    @Override
    public void onChildSizeChange(@NonNull RenderExtension childExt, int newWidth, int newHeight, int oldWidth, int oldHeight) {
        super.onChildSizeChange(childExt, newWidth, newHeight, oldWidth, oldHeight);

        // Only a label resize moves the tag; a change of the tag's own size needs no new margin.
        if (childExt == nameLabelExtension) {
            checkUpdateNameTagBottomMargin();
        }
    }

    private void checkUpdateNameLabelBottomMargin() {
        if (mHostUnit == null) {
            return;
        }

        // The label margin is always the fixed LABEL_MARGIN_PX.
        int newMargin = LabelRenderUnitExtension.LABEL_MARGIN_PX;
        ArrayList<RenderOperation> operations = new ArrayList<>();
        operations.add(new RenderOperation(ZmRenderOperationType.SET_NAME_LABEL_BOTTOM_MARGIN, newMargin));
        nameLabelExtension.doRenderOperations(operations);
    }

    private void checkUpdateNameTagBottomMargin() {
        if (mHostUnit == null) {
            return;
        }

        int heightL = nameLabelExtension.getExtensionHeight();
        // The tag sits just above the label: with a label height of 40 px, the margin is 40 plus
        // LABEL_MARGIN_PX.
        int newMargin = heightL + LabelRenderUnitExtension.LABEL_MARGIN_PX;

        ArrayList<RenderOperation> operations = new ArrayList<>();
        operations.add(new RenderOperation(ZmRenderOperationType.SET_NAME_TAG_BOTTOM_MARGIN, newMargin));
        nameTagExtension.doRenderOperations(operations);
    }

}
