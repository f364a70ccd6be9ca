package us.zoom.switchscene.ui.state;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

import us.zoom.switchscene.ui.data.Copyable;
import us.zoom.switchscene.ui.data.InsideScene;

/**
 * Base state class for scenes inside principle scenes.
 * 嵌套场景的基础状态类
 *
 * <p>Provides common state management for scenes which are nested inside principle scenes:
 * <ul>
 * <li>Base state structure
 * <li>Content description handling
 * <li>Equality comparison
 * </ul>
 */
public abstract class InsideSceneState<T extends InsideScene, V>
        implements Copyable<V> {
    /** 场景实例 */
    @NonNull public final T scene;

    /**
     * Creates a new state instance for the given scene.
     * 为指定场景创建新的状态实例
     *
     * @param scene 目标场景
     */
    public InsideSceneState(@NonNull T scene) {
        // The scene reference is kept as given; equality later compares it by identity, so it is
        // never replaced by a copy.
        this.scene = scene;
    }

    /**
     * Gets the description of this scene.
     * 获取场景的描述
     *
     * @return 场景描述
     */
    @NonNull
    public String getDescription() {
        // Returns whatever the scene reports, so two states of one scene always describe
        // themselves the same way.
        return scene.getContentDescription();
    }

    /**
     * Compares this state with another object for equality.
     * Two states are equal if they refer to the same scene instance.
     * 比较此状态与另一个对象是否相等
     *
     * @param o 要比较的对象
     * @return 如果对象代表相同的场景实例则返回true
     */
    @Override
    public boolean equals(@Nullable Object o) {
        if (!(o instanceof InsideSceneState)) return false;
        // Identity comparison: states are equal when they hold the very same scene object,
        // regardless of subclass, unless a subclass narrows this.
        return this.scene == ((InsideSceneState<?, ?>) o).scene;
    }

    /**
     * Returns a hash code value for this state.
     * 返回此状态的哈希码值
     *
     * @return 哈希码值
     */
    @Override
    public int hashCode() {
        // Hashes the scene alone, so states that are equal by scene always land in the same
        // bucket.
        return Objects.hash(scene);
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
        return "Inside scene:" + scene;
    }
}
