package us.zoom.switchscene.datasource;

/**
 * Whether the share view is being edited (annotation) or remotely controlled; both block scene
 * switching while set.
 */
public class ShareModeDataSource {
    private boolean shareEditMode = false;
    private boolean shareRemoteControlMode = false;

    public boolean isInShareEditMode() {
        return shareEditMode;
    }

    public void setShareEditMode(boolean enable) {
        shareEditMode = enable;
    }

    public boolean isInShareRemoteControlMode() {
        return shareRemoteControlMode;
    }

    public void setShareRemoteControlMode(boolean enable) {
        shareRemoteControlMode = enable;
    }
}
