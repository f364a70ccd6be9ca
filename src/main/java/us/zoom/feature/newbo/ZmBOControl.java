/*
 * Wraps the meeting SDK's new-breakout-room API behind a lazily created singleton. Almost every
 * method looks the API up afresh through MeetingSdkManager.instance's meeting container and passes
 * arguments and results straight through, so no breakout state is kept here. getBOList is the one
 * method that transforms data: it reads a serialized room list, parses it as protocol buffers and
 * converts it into a BoList model. The boolean results are the SDK's own success flags.
 */
package us.zoom.feature.newbo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.annotate.AnnotateLogger;
import com.belrozo.videobox.confapp.ConfAppProtos;

import java.util.List;

import us.google.protobuf.InvalidProtocolBufferException;
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.core.helper.LogHelper;
import us.zoom.feature.newbo.model.BoList;
import us.zoom.libtools.utils.ThreadUtils;

public class ZmBOControl {

    private static final String TAG = "ZmBOControl";

    /**
     * The single shared instance, created on the first getInstance call; it is only assigned while
     * still null.
     */
    private static ZmBOControl instance;

    public boolean isBOStarted() {
        return MeetingSdkManager.instance.getMeetingContainer().getNewBOApi().isBOStarted();
    }

    public boolean setBOTitle(final boolean showTitle, @NonNull final String title) {
        return MeetingSdkManager.instance.getMeetingContainer().getNewBOApi().setBOTitle(showTitle, title);
    }

    public boolean renameRoom(final long roomId, @NonNull final String title) {
        return MeetingSdkManager.instance.getMeetingContainer().getNewBOApi().renameRoom(roomId, title);
    }

    public boolean joinBO(final long roomId) {
        LogHelper.e(TAG, "joinBO() called with: roomId = [" + roomId + "]");
        return MeetingSdkManager.instance.getMeetingContainer().getNewBOApi().joinBO(roomId);
    }

    /**
     * Returns the SDK's flag unchanged. The branch only adds a log line on success, and a failure
     * is not logged here.
     */
    public boolean createBO(@NonNull final List<String> roomNames, final boolean isAuto) {
        LogHelper.e(TAG, "createBO()");
        boolean ret = MeetingSdkManager.instance.getMeetingContainer().getNewBOApi()
                .createBO(roomNames, isAuto);
        if (ret) {
            LogHelper.e(TAG, "createBO: success");
            return true;
        } else {
            return false;
        }
    }

    public boolean assignUser(final long roomId, @NonNull final String odId,
            final boolean decline) {
        return MeetingSdkManager.instance.getMeetingContainer().getNewBOApi().assignUser(roomId, odId, decline);
    }

    public boolean assignUsersByIndex(final List<Integer> userIndexList) {
        return MeetingSdkManager.instance.getMeetingContainer().getNewBOApi().assignUsersByIndex(userIndexList);
    }

    public boolean moveUser(final long roomId, final long targeRoomId) {
        return MeetingSdkManager.instance.getMeetingContainer().getNewBOApi().moveUser(roomId, targeRoomId);
    }

    public boolean broadcastToRooms(final List<Long> roomIds, final boolean broadcastMessage, final boolean broadcastVoice) {
        return MeetingSdkManager.instance.getMeetingContainer().getNewBOApi().broadcastToRooms(roomIds, broadcastMessage, broadcastVoice);
    }

    /**
     * Private so that getInstance is the only way to obtain the object.
     */
    private ZmBOControl() {
    }

    @NonNull
    public static ZmBOControl getInstance() {
        // Lazy creation with a plain null check: the first caller creates the object and later
        // callers reuse it.
        if (instance == null) {
            instance = new ZmBOControl();
        }
        return instance;
    }

    public boolean isHostInBO() {
        return MeetingSdkManager.instance.getMeetingContainer().getNewBOApi().isHostInBO();
    }

    public boolean isAutoAssignEnabled() {
        return MeetingSdkManager.instance.getMeetingContainer().getNewBOApi().isAutoAssignEnabled();
    }

    public boolean isRoomAssignmentEnabled() {
        return MeetingSdkManager.instance.getMeetingContainer().getNewBOApi().isRoomAssignmentEnabled();
    }

    public long getAssignedRoomId() {
        return MeetingSdkManager.instance.getMeetingContainer().getNewBOApi().getAssignedRoomId();
    }

    /**
     * Delegates to getAttendeeCountInNewBo and returns the SDK's count as a long.
     */
    public long getAttendeeCount() {
        return MeetingSdkManager.instance.getMeetingContainer().getNewBOApi().getAttendeeCountInNewBo();
    }

    /**
     * Builds the current room list from the SDK and must be called on the main thread, which
     * checkMainThread enforces first. A null byte array means the SDK has no list and yields null.
     * Otherwise the bytes are parsed as IBOListProto and converted with BoList.fromProto.
     */
    @Nullable
    public BoList getBOList() {
        LogHelper.e(TAG, "getBOList: ");
        ThreadUtils.checkMainThread("getBOList");
        final byte[] bytes =
                MeetingSdkManager.instance.getMeetingContainer().getNewBOApi()
                        .getBOListData();
        if (bytes == null) {
            return null;
        }
        try {
            final ConfAppProtos.IBOListProto proto = ConfAppProtos.IBOListProto.parseFrom(bytes);
            return BoList.fromProto(proto);
        } catch (InvalidProtocolBufferException e) {
            LogHelper.e(TAG, "getBOList: parse IBOListProto failed: " + e);
            AnnotateLogger.log("e");
            return null;
        }
    }

    public long getBOId() {
        return MeetingSdkManager.instance.getMeetingContainer().getNewBOApi()
                .getBOId();
    }

    public long getBOStartTime() {
        return MeetingSdkManager.instance.getMeetingContainer().getNewBOApi().getBOStartTime();
    }

    public void clearBOState() {
    }

    public boolean leaveBO() {

        LogHelper.e(TAG, "leaveBO() ");
        return MeetingSdkManager.instance.getMeetingContainer().getNewBOApi().leaveBO();
    }

    public void reset() {

    }

    /**
     * Starts breakout sessions through the SDK and returns its success flag as is.
     */
    public boolean start() {
        LogHelper.e(TAG, "start: ");
        return MeetingSdkManager.instance.getMeetingContainer().getNewBOApi().start();
    }

    public boolean stop() {
        return MeetingSdkManager.instance.getMeetingContainer().getNewBOApi().stop();
    }

}
