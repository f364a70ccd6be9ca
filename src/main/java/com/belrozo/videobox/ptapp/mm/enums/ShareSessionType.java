/*
 * Lists codes for the source a sharer's session draws from, such as an app, the desktop, a
 * whiteboard, a camera, a file store or a document, numbered without gaps from 0 to 28 with 29 as
 * the bound. Unlike the share command lists it has no null marker, so 29 is both the bound and the
 * count of codes.
 */
package com.belrozo.videobox.ptapp.mm.enums;

public interface ShareSessionType {
    int meetings_SharerDataEntity_share_session_type_not_set_ = 0;
    /**
     * 1 is a listed unknown type, kept apart from 0, which means no type was set.
     */
    int meetings_SharerDataEntity_share_session_type_unknow = 1;
    int meetings_SharerDataEntity_share_session_type_app = 2;
    int meetings_SharerDataEntity_share_session_type_desktop = 3;
    int meetings_SharerDataEntity_share_session_type_whiteboard = 4;
    int meetings_SharerDataEntity_share_session_type_air_host = 5;
    int meetings_SharerDataEntity_share_session_type_camera = 6;
    int meetings_SharerDataEntity_share_session_type_data = 7;
    int meetings_SharerDataEntity_share_session_type_wired_device = 8;
    int meetings_SharerDataEntity_share_session_type_frame = 9;
    int meetings_SharerDataEntity_share_session_type_pure_audio = 10;
    int meetings_SharerDataEntity_share_session_type_dropbox = 11;
    int meetings_SharerDataEntity_share_session_type_onedriver = 12;
    int meetings_SharerDataEntity_share_session_type_googledriver = 13;
    int meetings_SharerDataEntity_share_session_type_box = 14;
    /**
     * Combined sources get their own numbers, such as 15 for whiteboard with camera, rather than
     * being built from two codes such as 4 and 6.
     */
    int meetings_SharerDataEntity_share_session_type_whiteboard_camera = 15;
    int meetings_SharerDataEntity_share_session_type_external_wb = 16;
    int meetings_SharerDataEntity_share_session_type_pptshare = 17;
    int meetings_SharerDataEntity_share_session_type_ms_sharepoint = 18;
    int meetings_SharerDataEntity_share_session_type_process = 19;
    int meetings_SharerDataEntity_share_session_type_videofile = 20;
    int meetings_SharerDataEntity_share_session_type_picker = 21;
    int meetings_SharerDataEntity_share_session_type_zoomapps = 22;
    int meetings_SharerDataEntity_share_session_type_zrapps = 23;
    int meetings_SharerDataEntity_share_session_type_zoom_docs = 24;
    int meetings_SharerDataEntity_share_session_type_zoom_whiteboards = 25;
    int meetings_SharerDataEntity_share_session_type_object_3d = 26;
    int meetings_SharerDataEntity_share_session_type_mac_picker = 27;
    int meetings_SharerDataEntity_share_session_type_zoom_notes = 28;
    /**
     * A new session type takes 29 and moves this bound to 30, leaving every earlier code as it is.
     */
    int meetings_SharerDataEntity_share_session_type_max_value_ = 29;
}
