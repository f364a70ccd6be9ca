/*
 * Reads archive disclaimer data from native code as a serialized proto and parses it into a
 * UuiDisclaimerInfo. When parsing throws InvalidProtocolBufferException, the error is logged and
 * null is returned, so callers must handle a null result. Unlike the other bridges here, it makes
 * no SDK initialization check before the native call.
 */
package us.zoom.component.sdk.meetingsdk.jni.universalui;

import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.ConfAppProtos;

import us.google.protobuf.InvalidProtocolBufferException;
import us.zoom.component.sdk.meetingsdk.api.universalui.UniversalUiDisclaimerProvider;
import us.zoom.core.helper.LogHelper;

public class ZmArchiveUniversalUINative implements UniversalUiDisclaimerProvider {

    private static final String LOG_TAG = "ZmArchiveUniversalUINative";

    @Nullable
    @Override
    public ConfAppProtos.UuiDisclaimerInfo getDisclaimerInfo() {
        byte[] bytes = getArchiveDisclaimerStrSectionInfoImpl();
        ConfAppProtos.UuiDisclaimerInfo info = null;
        try {
            info = ConfAppProtos.UuiDisclaimerInfo.parseFrom(bytes);
        } catch (InvalidProtocolBufferException e) {
            LogHelper.e("getArchiveDisclaimerStrSectionInfo", "error");
        }
        return info;
    }

    private native byte[] getArchiveDisclaimerStrSectionInfoImpl();
}
