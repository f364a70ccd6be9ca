package com.belrozo.videobox.conference.context;

/**
 * Makes the UI sessions of the meeting's screens; the meeting service hands one out.
 */
public interface UISessionAbstractFactory {
    /** The UI sessions an activity of this group type lives with. */
    @androidx.annotation.NonNull
    java.util.List<BaseUISession> createUISessions(@androidx.annotation.NonNull ZmContextGroupSessionType type);
}
