package us.zoom.switchscene.ui.state;

import androidx.annotation.NonNull;

import us.zoom.switchscene.ui.data.SignLanguageInsideScene;

/**
 * State class for sign language scene.
 * 手语场景的状态类
 *
 * <p>Represents the state of a sign language scene:
 * <ul>
 * <li>Inherits from InsideSceneState
 * <li>Implements Copyable interface
 * <li>Supports state copying
 * </ul>
 */
public class SignLanguageSceneState extends InsideSceneState<SignLanguageInsideScene, SignLanguageSceneState> {
    /**
     * Creates a new sign language scene state with the specified scene.
     * 使用指定的场景创建新的手语场景状态
     *
     * @param scene 手语场景实例
     */
    public SignLanguageSceneState(@NonNull SignLanguageInsideScene scene) {
        // Sign language states carry no extra fields, so only the scene decides equality.
        super(scene);
    }

    /**
     * Creates a copy of this state with the same scene reference.
     * 创建此状态的拷贝，只复制场景引用
     *
     * @return 新的状态实例
     */
    @Override
    @NonNull
    public SignLanguageSceneState copy() {
        // only scene copy
        return new SignLanguageSceneState(this.scene);
    }
}
