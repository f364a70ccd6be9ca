/*
 * Answers permission queries for one group by reading its group property record; when the group
 * has no property record, replies are reported as not open to everyone.
 */
package us.zoom.zmsg.ptapp;

import androidx.annotation.NonNull;

import com.belrozo.videobox.ptapp.IMProtos;

import us.zoom.zmsg.ptapp.jnibean.ZoomGroup;

public class GroupPermissionHelper implements IGroupPermissionHelper {
    @NonNull
    private final ZoomGroup mGroup;

    public GroupPermissionHelper(@NonNull ZoomGroup group) {
        mGroup = group;
    }

    @Override
    public boolean isEveryOneCanReply() {
        IMProtos.zGroupProperty groupProp = mGroup.getGroupProperty();
        if (groupProp != null) {
            return groupProp.getIsEveryOneCanReply();
        }
        return false;
    }
}
