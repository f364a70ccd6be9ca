package com.belrozo.videobox.conference.viewmodel.livedata;

/**
 * Keys of the single-event live data that annotation state changes are posted under.
 */
public enum ZmAnnotationLiveDataType {
    ANNOTATE_STATUS_CHANGED,
    CLOSE_ANNOTATION_VIEW,
    SHARE_ANNOTATION_SUPPORT_CHANGED,
    SHAREVIEW_ANNOTATE_STATUS_CHANGED,
    SHAREVIEW_ANNOTATIONENABLE,
    SHAREVIEW_HANDLE_REQUESTPERMISSIONRESULT,
    SHAREVIEW_ONWBPAGECHANGED
}
