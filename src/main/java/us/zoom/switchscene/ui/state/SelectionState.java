package us.zoom.switchscene.ui.state;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Objects;

import us.zoom.switchscene.ui.data.Copyable;

/**
 * Selection state of the view pager indicator.
 * 页面指示器的选择状态类
 *
 * <p>Represents the selection state:
 * <ul>
 * <li>Implements Copyable interface
 * <li>Tracks selected index
 * <li>Tracks total count
 * <li>Tracks list of items
 * <li>Supports state copying and comparison
 * </ul>
 */
public class SelectionState implements Copyable<SelectionState> {
    /**
     * Page count shown by the indicator; it can be one less than the list size when the gallery
     * page is hidden.
     */
    public final int count;
    public int selectedIndex;

    /** 项目列表 */
    @NonNull
    public final List<String> list;

    /**
     * Creates a new selection state.
     * 创建新的选择状态
     *
     * @param selectedIndex 选中的索引
     * @param count 总数量
     * @param list 项目列表
     */
    public SelectionState(int selectedIndex,
                          int count,
                          @NonNull List<String> list
    ) {
        // Values are stored as given with no range check, so the index may fall outside count.
        this.selectedIndex = selectedIndex;
        this.count = count;
        this.list = list;
    }

    /**
     * Creates a copy of this state; the list reference is shared.
     * 创建此状态的拷贝，列表引用共享
     *
     * @return 新的状态实例
     */
    @Override
    @NonNull
    public SelectionState copy() {
        // The copy shares the same list object, so changes to the list show through both states.
        return new SelectionState(this.selectedIndex, this.count, this.list);
    }

    /**
     * Compares this state with another object for equality.
     * 比较此状态与另一个对象是否相等
     *
     * @param o 要比较的对象
     * @return 如果对象代表相同的状态则返回true
     */
    @Override
    public boolean equals(@Nullable Object o) {
        if (o instanceof SelectionState) {
            SelectionState state = (SelectionState) o;
            // The list is compared by reference, so two states holding equal but separate lists
            // are not equal.
            return this.selectedIndex == state.selectedIndex &&
                    this.count == state.count &&
                    this.list == state.list;
        }
        return false;
    }

    /**
     * Returns a hash code value for this state.
     * 返回此状态的哈希码值
     *
     * @return 哈希码值
     */
    @Override
    public int hashCode() {
        // Hashes the list by content while equality compares it by reference; equal states still
        // hash alike.
        return Objects.hash(this.selectedIndex, this.count, this.list);
    }

    /**
     * Returns a string representation of this state.
     * 返回此状态的字符串表示
     *
     * @return 状态的字符串表示
     */
    @NonNull
    @Override
    public String toString() {
        return "selectedIndex:" + selectedIndex + ", count:" + count + ", list:" + list;
    }
}
