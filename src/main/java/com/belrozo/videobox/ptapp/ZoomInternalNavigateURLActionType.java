/*
 * Int codes for navigate-URL action types, kept as constants in an interface so implementing
 * classes can use them unqualified. The twelve values cover 0 through 11 exactly once each, with 0
 * as the Unknow entry. They are declared alphabetically, not in numeric order.
 */
package com.belrozo.videobox.ptapp;

public interface ZoomInternalNavigateURLActionType {
    public static final int ZoomInternalNavigateURLAction_Docs = 4;
    public static final int ZoomInternalNavigateURLAction_F2FTranscript = 10;
    public static final int ZoomInternalNavigateURLAction_Router = 3;
    public static final int ZoomInternalNavigateURLAction_Tasks = 9;
    public static final int ZoomInternalNavigateURLAction_Unknow = 0;
    public static final int ZoomInternalNavigateURLAction_Whiteboard = 6;
    public static final int ZoomInternalNavigateURLAction_Workflow = 5;
    public static final int ZoomInternalNavigateURLAction_Workvivo = 1;
    public static final int ZoomInternalNavigateURLAction_ZoomHub = 11;
    public static final int ZoomInternalNavigateURLAction_Zoomclips = 2;
    public static final int ZoomInternalNavigateURLAction_Zoomiq = 8;
    public static final int ZoomInternalNavigateURLAction_Zoommail = 7;
}
