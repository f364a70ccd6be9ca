package us.zoom.switchscene.ui.state;

import androidx.annotation.NonNull;

import us.zoom.switchscene.ui.data.DriveInsideScene;

/**
 * State class for drive scene.
 * 驱动场景的状态类
 *
 * <p>Represents the state of a drive scene:
 * <ul>
 * <li>Inherits from InsideSceneState
 * <li>Implements Copyable interface
 * <li>Supports state copying
 * </ul>
 */
public class DriveSceneState extends InsideSceneState<DriveInsideScene, DriveSceneState> {
    /**
     * Creates a new drive scene state with the specified scene.
     * 使用指定的场景创建新的驱动场景状态
     *
     * @param scene 驱动场景实例
     */
    public DriveSceneState(@NonNull DriveInsideScene scene) {
        // Drive states carry no extra fields, so the scene is all that equality and copying depend
        // on.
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
    public DriveSceneState copy() {
        // A copy shares the scene, so it compares equal to this state.
        return new DriveSceneState(this.scene);
    }
}
