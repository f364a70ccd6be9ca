package us.zoom.internal.jni.bean;

import us.zoom.sdk.I3DAvatarImageInfo;

/**
 * A 3D avatar the engine offers; selected and last-used are marked by the SDK when it lists them.
 */
public class I3DAvatarImageInfoImpl implements I3DAvatarImageInfo {
    private final int type;
    private final int index;
    private boolean selected;
    private boolean lastUsed;

    public I3DAvatarImageInfoImpl(int type, int index) {
        this.type = type;
        this.index = index;
    }

    public int getType() {
        return type;
    }

    @Override
    public int getIndex() {
        return index;
    }

    public void setSelect(boolean selected) {
        this.selected = selected;
    }

    public void setLastUsed(boolean lastUsed) {
        this.lastUsed = lastUsed;
    }
}
