package us.zoom.common.render.extensions;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Comparator;
import java.util.List;

import us.zoom.common.render.RenderOperation;
import us.zoom.common.render.units.RenderUnit;

/**
 * 渲染扩展接口
 */
public interface RenderExtension {

    /**
     * Orders extensions by layer index; used as the TreeSet comparator in the group.
     */
    class LayerIndexComparator implements Comparator<RenderExtension> {

        @Override
        public int compare(@Nullable RenderExtension o1, @Nullable RenderExtension o2) {
            // Nulls and the same instance compare equal, which a TreeSet treats as duplicates.
            if(o1 == null || o2 == null || o1 == o2) {
                return 0;
            }
            // Subtraction is fine for small layer indices but would overflow for values far apart
            // near the int limits. Two extensions with the same index compare equal, so the second
            // one is not added to a TreeSet.
            return o1.getLayerIndex() - o2.getLayerIndex();
        }
    }

    /**
     * 设置扩展所属的宿主渲染单元
     * @param hostUnit 宿主渲染单元
     */
    void setHostUnit(@NonNull RenderUnit hostUnit);

    /**
     * 获取扩展所在的图层索引
     * @return 图层索引
     */
    int getLayerIndex();

    /**
     * 渲染扩展操作的方法
     * @param operations 渲染请求列表
     */
    void doRenderOperations(@NonNull List<RenderOperation> operations);

    /**
     * 检查当前的扩展是否应该开始显示
     */
    void checkStartExtension();

    /**
     * 检查当前的扩展是否应该停止显示
     */
    void checkStopExtension();

    /**
     * 检查当前的扩展是否需要更新UI
     */
    void checkUpdateExtension();

    /**
     * 当前的宿主渲染单元在画布上的位移变化了
     * @param oldX 旧的 X 轴坐标
     * @param oldY 旧的 Y 轴坐标
     * @param newX 新的 X 轴坐标
     * @param newY 新的 Y 轴坐标
     */
    void onHostUnitPositionChanged(int oldX, int oldY, int newX, int newY);

    /**
     * 当前的宿主渲染单元的尺寸变化了
     * @param oldWidth 旧的宽度
     * @param oldHeight 旧的高度
     * @param newWidth 新的宽度
     * @param newHeight 新的高度
     */
    void onHostUnitSizeChanged(int oldWidth, int oldHeight, int newWidth, int newHeight);

    /**
     * 获取扩展容器的宽度
     * @return 像素宽度
     */
    int getExtensionWidth();

    /**
     * 获取扩展容器的高度
     * @return 像素高度
     */
    int getExtensionHeight();

    /**
     * 追加描述文本
     * @param accTextBuilder 用于追加文本的 StringBuilder 对象
     */
    void appendAccText(@NonNull StringBuilder accTextBuilder);
}
