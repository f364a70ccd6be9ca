/*
 * Implements ShareMarker and holds only a private helper that encodes ConfInstInfo to bytes with
 * ProtoUtils; there are no fields and no public methods.
 */
package us.zoom.component.sdk.meetingsdk.jni.share;

import androidx.annotation.NonNull;

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.api.share.ShareMarker;
import us.zoom.component.sdk.meetingsdk.utils.ProtoUtils;

public class ZmShareBaseNative implements ShareMarker {

    @NonNull
    private byte[] toMeetingBytes(@NonNull ConfInstInfo confInstInfo) {
        return ProtoUtils.instance.encodeConfInstInfo(confInstInfo);
    }
}
