package com.belrozo.videobox.conference.model.message;

/**
 * Kinds of messages the meeting screens send among themselves (not from the native engine).
 */
public enum ZmConfInnerMsgType {
    ANNOTATE_STATUS_CHANGED,
    ANNOUNCE_TEXT_IN_UI,
    FECC_USER_CTRL_MY_CAM,
    FECC_USER_GIVEUP_MY_CAM,
    FECC_USER_REQUEST_CTRL,
    IN_SCENE_AFTER_SWITCH_CAMERA,
    IN_SCENE_BEFORE_SWITCH_CAMERA,
    MODE_VIEW_CHANGED,
    MY_VIDEO_ROTATION_CHANGED,
    PROMOTE_OR_DOWNGRADE,
    SHOW_ALERT_DIALOG,
    SHOW_DIALOG_FRAGMENT,
    SHOW_MESSAGE_TIP,
    SWITCH_TO_OR_OUT_DRIVER_MODE,
    TOOLBAR_VISIBILITY_CHANGED
}
