package us.zoom.internal.jni.bean;

import us.zoom.sdk.IVirtualBGImageInfo;
import us.zoom.sdk.VBType;

/**
 * One entry of the virtual background list: none, blur or an image file, and whether it is the
 * one in use. Fields are set directly.
 */
public class VirtualBGImageInfo implements IVirtualBGImageInfo {
    public VBType vbType;
    public String imagePath;
    public boolean isSelect;

    @Override
    public VBType getVbType() {
        return vbType;
    }

    @Override
    public String getImagePath() {
        return imagePath;
    }

    public boolean isSelect() {
        return isSelect;
    }
}
