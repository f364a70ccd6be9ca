/*
 * Controls annotation on shared content: start and stop, tool type, color and width, undo, redo
 * and clear, and whether viewers may annotate. Listeners added with addListener hear per-user
 * support changes.
 */
package us.zoom.sdk;

import us.zoom.core.interfaces.FeatureMarker;

public interface InMeetingAnnotationController {
	boolean isPresenter();
	boolean isViewerAnnotationDisabled();
	boolean isAnnotationLegalNoticeAvailable();
	MobileRTCSDKError startAnnotation();
	MobileRTCSDKError stopAnnotation();
	boolean canDoAnnotation();
	boolean canDisableViewerAnnotation();
	String getAnnotationLegalNoticesPrompt();
	String getAnnotationLegalNoticesExplained();
	void addListener(InMeetingAnnotationListener listener);
	void removeListener(InMeetingAnnotationListener listener);
	/**
	 * Takes one of the six nested tool kinds below.
	 */
	MobileRTCSDKError setToolType(AnnotationToolType toolType);
	MobileRTCSDKError setToolColor(int color);
	MobileRTCSDKError setToolWidth(int width);
	MobileRTCSDKError undo();
	MobileRTCSDKError redo();
	MobileRTCSDKError clear();
	MobileRTCSDKError disableViewerAnnotation(boolean disable);

	/**
	 * Six tool kinds for setToolType, ANNO_TOOL_NONE_DRAWING first.
	 */
	enum AnnotationToolType {
		ANNO_TOOL_NONE_DRAWING,
		ANNO_TOOL_TYPE_PEN,
		ANNO_TOOL_TYPE_HIGHLIGHTER,
		ANNO_TOOL_TYPE_SPOTLIGHT,
		ANNO_TOOL_TYPE_ERASER,
		ANNO_TOOL_TYPE_AUTO_ARROW2,
	}

	/**
	 * Extends FeatureMarker, like the other listeners in this package.
	 */
	interface InMeetingAnnotationListener extends FeatureMarker {
		void onAnnotationSupportChanged(long userId, boolean supportAnnotation);
	}
}
