/*
 * Wraps the annotation controller so that each annotation call except listener add and remove is
 * recorded through ZoomMeetingSDKBridgeHelper.trackApiCall with the label in controllerName, the
 * method's name and an error-code ordinal. Calls that return a MobileRTCSDKError run first and
 * then record the ordinal of the code they got, so the record reflects the real outcome. Boolean
 * and String queries record SDKERR_SUCCESS's ordinal before they run, whatever they later return.
 * Three of those queries skip the superclass and read straight from ZoomMeetingSDKShareHelper.
 */
package us.zoom.internal.eventtrack;

import us.zoom.internal.impl.InMeetingAnnotationControllerImpl;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKShareHelper;
import us.zoom.sdk.InMeetingAnnotationController;
import us.zoom.sdk.MobileRTCSDKError;

public class AnnotationControllerImpl extends InMeetingAnnotationControllerImpl {
    /**
     * Label passed as the first argument of every trackApiCall in this class, so all records from
     * this wrapper share one name.
     */
    private static final String controllerName = "InMeetingAnnotationController";

    /**
     * Listener registration and removal pass straight through and, unlike every other override
     * here, record nothing.
     */
    @Override
    public void addListener(InMeetingAnnotationController.InMeetingAnnotationListener inMeetingAnnotationListener) {
        super.addListener(inMeetingAnnotationListener);
    }

    @Override
    public boolean canDisableViewerAnnotation() {

        // A query has no error code of its own, so the record always uses SDKERR_SUCCESS's
        // ordinal. The record is sent before super runs, so it exists even if the query then
        // throws.
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(
                controllerName,
                "canDisableViewerAnnotation",
                MobileRTCSDKError.SDKERR_SUCCESS.ordinal()
        );
        return super.canDisableViewerAnnotation();
    }

    @Override
    public boolean canDoAnnotation() {

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(
                controllerName,
                "canDoAnnotation",
                MobileRTCSDKError.SDKERR_SUCCESS.ordinal()
        );
        return super.canDoAnnotation();
    }

    @Override
    public MobileRTCSDKError clear() {

        // super runs first so its actual code can be recorded. result must be non-null, because
        // ordinal() is called on it before it is returned.
        MobileRTCSDKError result = super.clear();

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(
                controllerName,
                "clear",
                result.ordinal()
        );
        return result;
    }

    @Override
    public MobileRTCSDKError disableViewerAnnotation(boolean disable) {
        // The disable flag is not recorded, only the ordinal of the code super returned, so
        // turning the setting on and turning it off differ in the records only by outcome.
        MobileRTCSDKError result = super.disableViewerAnnotation(disable);

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(
                controllerName,
                "disableViewerAnnotation",
                result.ordinal()
        );
        return result;
    }

    @Override
    public String getAnnotationLegalNoticesExplained() {

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(
                controllerName,
                "getAnnotationLegalNoticesExplained",
                MobileRTCSDKError.SDKERR_SUCCESS.ordinal()
        );
        return super.getAnnotationLegalNoticesExplained();
    }

    @Override
    public String getAnnotationLegalNoticesPrompt() {

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(
                controllerName,
                "getAnnotationLegalNoticesPrompt",
                MobileRTCSDKError.SDKERR_SUCCESS.ordinal()
        );
        return super.getAnnotationLegalNoticesPrompt();
    }

    @Override
    public boolean isAnnotationLegalNoticeAvailable() {

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(
                controllerName,
                "isAnnotationLegalNoticeAvailable",
                MobileRTCSDKError.SDKERR_SUCCESS.ordinal()
        );
        // Unlike the two String queries above, this reads ZoomMeetingSDKShareHelper directly, so
        // the superclass's version of this method is never called.
        return ZoomMeetingSDKShareHelper.getInstance().isAnnotationLegalNoticeAvailable();
    }

    @Override
    public boolean isPresenter() {

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(
                controllerName,
                "isPresenter",
                MobileRTCSDKError.SDKERR_SUCCESS.ordinal()
        );
        // Also answered by ZoomMeetingSDKShareHelper rather than super. The recorded ordinal is
        // SDKERR_SUCCESS whether this returns true or false.
        return ZoomMeetingSDKShareHelper.getInstance().isPresenter();
    }

    @Override
    public boolean isViewerAnnotationDisabled() {

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(
                controllerName,
                "isViewerAnnotationDisabled",
                MobileRTCSDKError.SDKERR_SUCCESS.ordinal()
        );
        return ZoomMeetingSDKShareHelper.getInstance().isViewerAnnotationDisabled();
    }

    @Override
    public MobileRTCSDKError redo() {

        MobileRTCSDKError result = super.redo();

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(
                controllerName,
                "redo",
                result.ordinal()
        );
        return result;
    }

    @Override
    public void removeListener(InMeetingAnnotationController.InMeetingAnnotationListener inMeetingAnnotationListener) {
        super.removeListener(inMeetingAnnotationListener);
    }

    @Override
    public MobileRTCSDKError setToolColor(int color) {

        // The color value goes only to super; the record carries just the name and the ordinal of
        // the result.
        MobileRTCSDKError result = super.setToolColor(color);

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(
                controllerName,
                "setToolColor",
                result.ordinal()
        );
        return result;
    }

    @Override
    public MobileRTCSDKError setToolType(InMeetingAnnotationController.AnnotationToolType annotationToolType) {

        // A tool type that super rejects still produces a record, carrying the ordinal of the
        // error code super returned.
        MobileRTCSDKError result = super.setToolType(annotationToolType);

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(
                controllerName,
                "setToolType",
                result.ordinal()
        );
        return result;
    }

    @Override
    public MobileRTCSDKError setToolWidth(int width) {

        MobileRTCSDKError result = super.setToolWidth(width);

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(
                controllerName,
                "setToolWidth",
                result.ordinal()
        );
        return result;
    }

    @Override
    public MobileRTCSDKError startAnnotation() {

        // Start, stop, undo and redo all follow one order: act through super, record the returned
        // code's ordinal, then hand the same code back to the caller.
        MobileRTCSDKError result = super.startAnnotation();

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(
                controllerName,
                "startAnnotation",
                result.ordinal()
        );
        return result;
    }

    @Override
    public MobileRTCSDKError stopAnnotation() {

        MobileRTCSDKError result = super.stopAnnotation();

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(
                controllerName,
                "stopAnnotation",
                result.ordinal()
        );
        return result ;
    }

    @Override
    public MobileRTCSDKError undo() {
        MobileRTCSDKError result = super.undo();

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(
                controllerName,
                "undo",
                result.ordinal()
        );
        return result;
    }
}
