/*
 * Exposes in-meeting polling to SDK callers. Most queries and actions are handed straight to the
 * polling helper singleton. Three UI event listeners, registered in the constructor, turn native
 * polling, Q&A and conference events into calls on the one listener set through setEvent. Two
 * pieces of state come from those events: the ID of the poll that is started or sharing results,
 * and the last status reported for each poll ID, used to drop repeated status callbacks;
 * conference status 0 or 1 clears both. Add, edit, download and view first fetch a path or URL
 * into a NativeObject, fail when it is empty, and then open it with FileShareUtils.
 */
package us.zoom.internal.impl;

import android.text.TextUtils;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.sdk.MainThreadHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import us.zoom.internal.event.SDKConfUIEventHandler;
import us.zoom.internal.event.SDKPollingUIEventHandler;
import us.zoom.internal.event.SDKQAUIEventHandler;
import us.zoom.internal.eventtrack.QuestionCharactersLengthTrack;
import us.zoom.internal.jni.bean.NativeObject;
import us.zoom.internal.jni.bean.NativePollingInfo;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKParticipantHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKPollingHelper;
import us.zoom.libtools.utils.FileShareUtils;
import us.zoom.sdk.IMeetingPollingCtrlEvent;
import us.zoom.sdk.IPollingAnswerItem;
import us.zoom.sdk.IPollingAnswerResultItem;
import us.zoom.sdk.IPollingItem;
import us.zoom.sdk.IPollingQuestionItem;
import us.zoom.sdk.InMeetingPollingController;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.SDKPollingActionType;
import us.zoom.sdk.SDKPollingStatus;
import us.zoom.sdk.SDKQuestionCharactersLength;

public class InMeetingPollingControllerImpl implements InMeetingPollingController {

    /**
     * Null until setEvent runs, and setting it to null stops callbacks; every callback checks it
     * for null before use.
     */
    IMeetingPollingCtrlEvent pollingEventListener;
    /**
     * Last status forwarded per poll ID. It is written only while a listener is set, so statuses
     * that arrive before setEvent are not recorded. It is emptied on conference status 0 or 1.
     */
    private Map<String, SDKPollingStatus> pollingStatusMap = new HashMap<>();
    /**
     * The empty string means no active poll. This value is read by getActivePollingID,
     * syncActivePolling and enableGetRightAnswerList.
     */
    private String activePollingId = "";

    SDKPollingUIEventHandler.ISDKPollingEventListener pollingUIListener = new SDKPollingUIEventHandler.ISDKPollingEventListener() {
        @Override
        public void onPollingStatusChanged(int status, String pollingID) {
            // The native integer status is converted before the active-ID check and before
            // comparing against the map, so both work on SDK enum values.
            SDKPollingStatus sdkPollingStatus = NativePollingInfo.convertStatus(status);
            // Only started or result-sharing polls count as active; any other status clears the
            // ID only when it belongs to the active poll.
            if (sdkPollingStatus == SDKPollingStatus.SDKPollingStatus_Started || sdkPollingStatus == SDKPollingStatus.SDKPollingStatus_ShareResult) {
                activePollingId = pollingID;
            } else if (TextUtils.equals(activePollingId, pollingID)) {
                activePollingId = "";
            }
            // Map.get returns null for an unseen ID, so the first status for each poll is always
            // forwarded. For example, Started for "p1" twice forwards once; a following Ended
            // differs and is forwarded, and the map is updated to Ended.
            if (pollingEventListener != null && pollingStatusMap.get(pollingID) != sdkPollingStatus) {
                pollingStatusMap.put(pollingID, sdkPollingStatus);
                pollingEventListener.onPollingStatusChanged(pollingID, sdkPollingStatus);
            }
        }

        @Override
        public void onGetPollingDocElapsedTime(String pollingId, long elapsed) {
            if (pollingEventListener != null) {
                pollingEventListener.onPollingElapsedTime(pollingId, elapsed);
            }
        }

        @Override
        public void onPollingImageDownloaded(String pollingId, String questionId, String imagePath) {
            if (pollingEventListener != null) {
                pollingEventListener.onPollingQuestionImageDownloaded(pollingId, imagePath);
            }
        }

        @Override
        public void onPollingResultUpdated(String pollingId) {
            if (pollingEventListener != null) {
                pollingEventListener.onPollingResultUpdated(pollingId);
            }
        }

        @Override
        public void onPollingInactive() {
            if (pollingEventListener != null) {
                pollingEventListener.onPollingInactive();
            }
        }

        // A received polling document is reported to the listener as a list update.
        @Override
        public void onPollingDocReceived() {
            if (pollingEventListener != null) {
                pollingEventListener.onPollingListUpdated();
            }
        }

        @Override
        public void onPollingActionResult(int action, String pollingID, int resCode, String errMsg) {
            // Native action codes 1 through 8 map to the named action types, and any other code
            // stays Unknown. A resCode of 0 counts as success. For example, action 3 with resCode
            // 0 is reported as Submit with success true.
            if (pollingEventListener != null) {
                SDKPollingActionType pollingActionType = SDKPollingActionType.SDKPollingActionType_Unknown;
                switch (action) {
                    case 1:
                        pollingActionType = SDKPollingActionType.SDKPollingActionType_Start;
                        break;
                    case 2:
                        pollingActionType = SDKPollingActionType.SDKPollingActionType_Stop;
                        break;
                    case 3:
                        pollingActionType = SDKPollingActionType.SDKPollingActionType_Submit;
                        break;
                    case 4:
                        pollingActionType = SDKPollingActionType.SDKPollingActionType_ShareResult;
                        break;
                    case 5:
                        pollingActionType = SDKPollingActionType.SDKPollingActionType_StopShareResult;
                        break;
                    case 6:
                        pollingActionType = SDKPollingActionType.SDKPollingActionType_Error;
                        break;
                    case 7:
                        pollingActionType = SDKPollingActionType.SDKPollingActionType_Duplicate;
                        break;
                    case 8:
                        pollingActionType = SDKPollingActionType.SDKPollingActionType_Delete;
                        break;
                }
                pollingEventListener.onPollingActionResult(pollingActionType, pollingID, resCode == 0, errMsg);
            }
        }
    };

    /**
     * Only a failed Q&A connection is reported, and it is reported as polling going inactive; a
     * successful connection triggers nothing.
     */
    private SDKQAUIEventHandler.ISDKQAUIListener qaUIListener = new SDKQAUIEventHandler.SimpleSDKQAUIListener() {
        @Override
        public void notifyConnectResult(boolean success) {
            if (pollingEventListener != null && !success) {
                pollingEventListener.onPollingInactive();
            }
        }
    };

    private SDKConfUIEventHandler.ISDKConfUIListener confUIListener = new SDKConfUIEventHandler.SimpleSDKConfUIListener() {
        @Override
        public boolean onConfStatusChanged2(int status, long value) {
            // For status 226, value 1 is forwarded as true to onGetRightAnswerListPrivilege and
            // any other value as false. The call is posted to the main thread, and the listener is
            // checked again inside the Runnable because setEvent may replace or clear it before
            // the post runs.
            if (status == 226) {
                if (pollingEventListener != null) {
                    MainThreadHandler.getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (pollingEventListener != null) {
                                pollingEventListener.onGetRightAnswerListPrivilege(value == 1);
                            }
                        }
                    });
                }
            } else if (status == 1 || status == 0) {
                pollingStatusMap.clear();
                activePollingId = "";
            }
            return true;
        }

        @Override
        public boolean onUserStatusChanged(int meetingStatus, long userId, int proposeStatus) {
            // User status 53 or 1 pushes the current active poll ID back to the native side
            // through syncActivePolling.
            if (meetingStatus == 53 || meetingStatus == 1) {
                syncActivePolling();
            }
            return true;
        }
    };

    /**
     * Acts only when the local user exists and is host or co-host. It sends activePollingId as it
     * stands, which may be the empty string.
     */
    private void syncActivePolling() {
        CmmUser sharingUser = ZoomMeetingSDKBridgeHelper.getInstance().getMyself();
        if (sharingUser != null && ZoomMeetingSDKParticipantHelper.getInstance().isHostOrCoHost(sharingUser.getNodeId())) {
            ZoomMeetingSDKPollingHelper.getInstance().syncActivePolling(activePollingId);
        }
    }

    /**
     * Each instance registers its own three listeners with the shared event handler singletons, so
     * events reach the instance from the moment it is built.
     */
    public InMeetingPollingControllerImpl() {
        SDKPollingUIEventHandler.getInstance().addListener(pollingUIListener);
        SDKConfUIEventHandler.getInstance().addListener(confUIListener);
        SDKQAUIEventHandler.getInstance().addListener(qaUIListener);
    }

    @Override
    public MobileRTCSDKError setEvent(IMeetingPollingCtrlEvent pollingEvent) {
        // Always returns success. Passing null is accepted and silences every callback.
        this.pollingEventListener = pollingEvent;
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    @Override
    public boolean canDoPolling() {
        return ZoomMeetingSDKPollingHelper.getInstance().canDoPolling();
    }

    @Override
    public boolean canStartPolling(String id) {
        return ZoomMeetingSDKPollingHelper.getInstance().canStartPolling(id);
    }

    @Override
    public boolean canShowAnswerResultList(String id) {
        return ZoomMeetingSDKPollingHelper.getInstance().canShowAnswerResultList(id);
    }

    @Override
    public boolean canAddPolling() {
        return ZoomMeetingSDKPollingHelper.getInstance().canAddPolling();
    }

    @Override
    public boolean canEditPolling(String id) {
        return ZoomMeetingSDKPollingHelper.getInstance().canEditPolling(id);
    }

    @Override
    public boolean canDeletePolling(String id) {
        return ZoomMeetingSDKPollingHelper.getInstance().canDeletePolling(id);
    }

    @Override
    public boolean canDuplicatePolling(String id) {
        return ZoomMeetingSDKPollingHelper.getInstance().canDuplicatePolling(id);
    }

    @Override
    public boolean canSharePollingResult(String id) {
        return ZoomMeetingSDKPollingHelper.getInstance().canSharePollingResult(id);
    }

    @Override
    public boolean canDownloadResult() {
        return ZoomMeetingSDKPollingHelper.getInstance().canDownloadResult();
    }

    @Override
    public boolean canGetRightAnswerItemList(String id) {
        return ZoomMeetingSDKPollingHelper.getInstance().canGetRightAnswerItemList(id);
    }

    @Override
    public boolean canRestartPolling(String id) {
        return ZoomMeetingSDKPollingHelper.getInstance().canRestartPolling(id);
    }

    @Override
    public boolean canSubmitPolling(String id) {
        return ZoomMeetingSDKPollingHelper.getInstance().canSubmitPolling(id);
    }

    @Override
    public boolean canViewPollingResultFromBrowser(String id) {
        return ZoomMeetingSDKPollingHelper.getInstance().canViewPollingResultFromBrowser(id);
    }

    @Override
    public MobileRTCSDKError startSharePollingResult(String id) {
        return ZoomMeetingSDKPollingHelper.getInstance().startSharePollingResult(id);
    }

    @Override
    public MobileRTCSDKError stopSharePollingResult(String id) {
        return ZoomMeetingSDKPollingHelper.getInstance().stopSharePollingResult(id);
    }

    /**
     * A helper error is returned unchanged, and an empty path becomes SDKERR_OTHER_ERROR.
     * Otherwise the file is opened and the success code from the path fetch is returned.
     */
    @Override
    public MobileRTCSDKError downLoadResult() {
        NativeObject nativeObject = new NativeObject();
        MobileRTCSDKError error = ZoomMeetingSDKPollingHelper.getInstance().getDownloadResultPath(nativeObject);
        if (error != MobileRTCSDKError.SDKERR_SUCCESS) {
            return error;
        }
        String filePath = nativeObject.getString();
        if (TextUtils.isEmpty(filePath)) {
            return MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }
        FileShareUtils.openUrl(VideoBoxApplication.getZoomSDKApplicatonContext(), filePath, false);
        return error;
    }

    @Override
    public MobileRTCSDKError viewPollingResultFromBrowser(String id) {
        // getString is called twice on the same NativeObject. The first result only has to be
        // non-empty, and the second result is the one that gets opened.
        NativeObject nativeObject = new NativeObject();
        MobileRTCSDKError error = ZoomMeetingSDKPollingHelper.getInstance().getPollingResultUrl(id, nativeObject);
        if (error != MobileRTCSDKError.SDKERR_SUCCESS) {
            return error;
        }
        String savePath = nativeObject.getString();
        if (TextUtils.isEmpty(savePath)) {
            return MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }
        String htmlPath = nativeObject.getString();
        if (TextUtils.isEmpty(htmlPath)) {
            return MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }
        FileShareUtils.openUrl(VideoBoxApplication.getZoomSDKApplicatonContext(), htmlPath, false);
        return error;
    }

    @Override
    public MobileRTCSDKError addPolling() {
        NativeObject nativeObject = new NativeObject();
        MobileRTCSDKError error = ZoomMeetingSDKPollingHelper.getInstance().getAddPollingUrl(nativeObject);
        if (error != MobileRTCSDKError.SDKERR_SUCCESS) {
            return error;
        }
        String filePath = nativeObject.getString();
        if (TextUtils.isEmpty(filePath)) {
            return MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }
        FileShareUtils.openUrl(VideoBoxApplication.getZoomSDKApplicatonContext(), filePath, false);
        // After the page opens, the result comes from notifyPollingPageOpened, not from the URL
        // fetch, so a failed notify is reported even though the page was shown.
        return ZoomMeetingSDKPollingHelper.getInstance().notifyPollingPageOpened();
    }

    @Override
    public MobileRTCSDKError editPolling(String id) {
        NativeObject nativeObject = new NativeObject();
        MobileRTCSDKError error = ZoomMeetingSDKPollingHelper.getInstance().getEditPollingUrl(id, nativeObject);
        if (error != MobileRTCSDKError.SDKERR_SUCCESS) {
            return error;
        }
        String filePath = nativeObject.getString();
        if (TextUtils.isEmpty(filePath)) {
            return MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }
        FileShareUtils.openUrl(VideoBoxApplication.getZoomSDKApplicatonContext(), filePath, false);
        // Same order as addPolling: fetch the URL for this poll, reject an empty one, open it,
        // then report the page as opened.
        return ZoomMeetingSDKPollingHelper.getInstance().notifyPollingPageOpened();
    }

    @Override
    public MobileRTCSDKError startPolling(String id) {
        return ZoomMeetingSDKPollingHelper.getInstance().startPolling(id);
    }

    @Override
    public MobileRTCSDKError stopPolling(String id) {
        return ZoomMeetingSDKPollingHelper.getInstance().stopPolling(id);
    }

    @Override
    public MobileRTCSDKError restartPolling(String id) {
        return ZoomMeetingSDKPollingHelper.getInstance().restartPolling(id);
    }

    @Override
    public MobileRTCSDKError setAnswerCheck(IPollingAnswerItem questionItem, boolean check) {
        // questionItem must not be null, because all four IDs that locate the answer are read from
        // it.
        return ZoomMeetingSDKPollingHelper.getInstance().setAnswerCheck(questionItem.getPollingID(), questionItem.getPollingQuestionID(), questionItem.getPollingSubQuestionID(), questionItem.getPollingAnswerID(), check);
    }

    @Override
    public MobileRTCSDKError setAnswerContent(IPollingAnswerItem questionItem, String content) {
        return ZoomMeetingSDKPollingHelper.getInstance().setAnswerContent(questionItem.getPollingID(), questionItem.getPollingQuestionID(), questionItem.getPollingSubQuestionID(), questionItem.getPollingAnswerID(), content);
    }

    @Override
    public MobileRTCSDKError submitPolling(String id) {
        return ZoomMeetingSDKPollingHelper.getInstance().submitPolling(id);
    }

    @Override
    public MobileRTCSDKError deletePolling(String id) {
        return ZoomMeetingSDKPollingHelper.getInstance().deletePolling(id);
    }

    @Override
    public MobileRTCSDKError duplicatePolling(String id) {
        return ZoomMeetingSDKPollingHelper.getInstance().duplicatePolling(id);
    }

    @Override
    public List<IPollingAnswerResultItem> getPollingAnswerResultItemList(String id) {
        return ZoomMeetingSDKPollingHelper.getInstance().getPollingAnswerResultItemList(id);
    }

    @Override
    public List<IPollingItem> getPollingItemList() {
        return ZoomMeetingSDKPollingHelper.getInstance().getPollingItemList();
    }

    @Override
    public IPollingItem getPollingItemByID(String id) {
        return ZoomMeetingSDKPollingHelper.getInstance().getPollingItemByID(id);
    }

    @Override
    public String getActivePollingID() {
        // Kept current by polling status events, and the empty string when no poll is started or
        // sharing results.
        return activePollingId;
    }

    @Override
    public List<IPollingQuestionItem> getPollingQuestionItemList(String id) {
        return ZoomMeetingSDKPollingHelper.getInstance().getPollingQuestionItemList(id);
    }

    @Override
    public List<IPollingAnswerItem> getPollingRightAnswerItemList(String id) {
        return ZoomMeetingSDKPollingHelper.getInstance().getPollingRightAnswerItemList(id);
    }

    @Override
    public String getPollingQuestionImagePath(String pollingId, String questionID) {
        return ZoomMeetingSDKPollingHelper.getInstance().getPollingQuestionImagePath(pollingId, questionID);
    }

    @Override
    public SDKQuestionCharactersLength getQuestionCharactersLengthRange(String pollingId, String questionID) {
        // min and max are filled in by the native call. The result object is built even when the
        // call fails, so callers have to check the error it carries before trusting the range.
        NativeObject min = new NativeObject();
        NativeObject max = new NativeObject();
        MobileRTCSDKError error = ZoomMeetingSDKPollingHelper.getInstance().getQuestionCharactersLengthRange(pollingId, questionID, min, max);
        return new QuestionCharactersLengthTrack(min.getInt(), max.getInt(), error);
    }

    @Override
    public boolean isQuestionCaseSensitive(String pollingId, String questionID) {
        return ZoomMeetingSDKPollingHelper.getInstance().isQuestionCaseSensitive(pollingId, questionID);
    }

    @Override
    public MobileRTCSDKError enableGetRightAnswerList(boolean enable) {
        // Applies to the current active poll. With none active, the empty string is passed as the
        // ID.
        return ZoomMeetingSDKPollingHelper.getInstance().enableGetRightAnswerList(activePollingId, enable);
    }
}
