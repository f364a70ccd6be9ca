package us.zoom.switchscene.ui.state;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

import us.zoom.switchscene.data.SwitchGalleryInsideSceneReason;
import us.zoom.switchscene.ui.data.GalleryInsideScene;

/**
 * State class for gallery scene.
 * 画廊场景的状态类
 *
 * <p>Represents the state of a gallery scene:
 * <ul>
 * <li>Inherits from InsideSceneState
 * <li>Implements Copyable interface
 * <li>Tracks switch reason
 * <li>Supports state copying and comparison
 * </ul>
 */
public class GallerySceneState extends InsideSceneState<GalleryInsideScene, GallerySceneState> {
    /** 切换原因 */
    @NonNull public SwitchGalleryInsideSceneReason switchReason = SwitchGalleryInsideSceneReason.Init;

    /**
     * Creates a new gallery scene state with the specified scene.
     * 使用指定的场景创建新的画廊场景状态
     *
     * @param scene 画廊场景实例
     */
    public GallerySceneState(@NonNull GalleryInsideScene scene) {
        // The switch reason begins as Init and is set by callers afterwards.
        super(scene);
    }

    /**
     * Creates a copy of this state with the same scene; the switch reason starts from its default.
     * 创建此状态的拷贝，只复制场景引用，切换原因为默认值
     *
     * @return 新的状态实例
     */
    @Override
    @NonNull
    public GallerySceneState copy() {
        // The copy drops the switch reason back to Init, so it equals this state only when this
        // state's reason is also Init.
        return new GallerySceneState(this.scene);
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
        if (o instanceof GallerySceneState) {
            GallerySceneState state = (GallerySceneState) o;
            // Both the reason and the scene identity must match; a drive or main state with the
            // same scene never matches because of the type check.
            return switchReason == state.switchReason && super.equals(o);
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
        // Combines the scene hash with the reason, keeping hashes consistent with the reason-aware
        // equality.
        return Objects.hash(super.hashCode(), switchReason);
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
        return "Inside scene:" + scene + ", switchReason:" + switchReason;
    }
}
