/*
 * Wraps the AI Companion enable-query handler so that enabling a query is tracked with its error
 * ordinal and the isForRequest check is reported as an event. Both report only after the
 * superclass has produced the result, which is then returned unchanged.
 */
package us.zoom.internal.eventtrack;

import us.zoom.internal.impl.AICompanionQueryHelperImpl;
import us.zoom.internal.impl.AiCompanionEnableQueryHandler;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.sdk.MobileRTCSDKError;

public class ZoomSDKEnableQueryTracker extends AiCompanionEnableQueryHandler {

    private static final String enableQueryHandlerName = "ZoomSDKEnableQueryHandler";

    /**
     * The query helper is handed to the superclass unchanged. This class keeps no state of its
     * own, apart from the static label.
     */
    public ZoomSDKEnableQueryTracker(AICompanionQueryHelperImpl queryHelper) {
        super(queryHelper);
    }

    @Override
    public MobileRTCSDKError enableQuery() {
        MobileRTCSDKError ret = super.enableQuery();
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(enableQueryHandlerName, "enableQuery", ret.ordinal());
        return ret;
    }

    @Override
    public boolean isForRequest() {
        boolean ret = super.isForRequest();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), enableQueryHandlerName, "isForRequest");
        return ret;
    }

}
