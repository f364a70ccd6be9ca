package com.belrozo.videobox.confapp;

/**
 * Why the meeting engine ended the meeting, as the engine hands it to Java; callers pass it on as
 * JSON.
 */
public class LeaveReasonErrorDesc {
}
