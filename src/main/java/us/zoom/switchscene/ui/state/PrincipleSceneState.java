package us.zoom.switchscene.ui.state;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.switchscene.data.SwitchPrincipleSceneReason;
import us.zoom.switchscene.ui.data.Copyable;
import us.zoom.switchscene.ui.data.PrincipleScene;

/**
 * State class for scenes at the principle level.
 * 主体场景的状态类
 *
 * <p>Represents the state of a principle scene:
 * <ul>
 * <li>Implements Copyable interface
 * <li>Tracks switch reason
 * <li>Supports state copying and comparison
 * </ul>
 */
public class PrincipleSceneState implements Copyable<PrincipleSceneState> {
    /** 场景实例 */
    @NonNull public final PrincipleScene scene;
    /** 切换原因 */
    @NonNull public SwitchPrincipleSceneReason switchReason = SwitchPrincipleSceneReason.Init;

    /**
     * Creates a new principle scene state with the specified scene.
     * 使用指定的场景创建新的主体场景状态
     *
     * @param scene 主体场景实例
     */
    public PrincipleSceneState(@NonNull PrincipleScene scene) {
        // The scene is fixed for the life of this state; only the switch reason can change.
        this.scene = scene;
    }

    /**
     * Creates a copy of this state, including the switch reason.
     * 创建此状态的拷贝，包括切换原因
     *
     * @return 新的状态实例
     */
    @Override
    @NonNull
    public PrincipleSceneState copy() {
        // Unlike the inside-scene states, this copy keeps the switch reason, so the copy equals
        // the original.
        PrincipleSceneState copy = new PrincipleSceneState(this.scene);
        copy.switchReason = this.switchReason;
        return copy;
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
        if (o instanceof PrincipleSceneState) {
            PrincipleSceneState state = (PrincipleSceneState) o;
            // Scene is compared by identity and the reason by enum identity.
            return this.scene == state.scene && this.switchReason == state.switchReason;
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
        // Hashes the scene by identity, matching equals; equal states always share a hash.
        return System.identityHashCode(scene);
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
        return "scene:" + scene + ", reason:" + switchReason;
    }
}
