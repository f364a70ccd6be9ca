package us.zoom.business.model;

/**
 * The business modules a main board may register; BusinessAppManager says which ones this app supports.
 */
public enum ZmBusinessModuleType {
    meet_chat,
    zapp,
    bo,
    newbo,
    plist,
    polling,
    zclipsviewer,
    mail,
    calendar,
    webwb,
    qa,
    PBO,
    oldqa,
    Captions
}
