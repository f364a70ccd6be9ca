package com.belrozo.videobox.conference.jni.confinst;

/**
 * A meeting screen that joins or leaves a sub-meeting in place: told before it is recreated for
 * the new meeting.
 */
public interface IJoinOrLeaveSubConf {
    void onBeforeConfUIRecreate();
}
