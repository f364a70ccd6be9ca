package us.zoom.module.data.model;

import androidx.annotation.NonNull;

/**
 * A change of the meeting's poll: started, or its result shared; whether it is a quiz, and whether
 * the change is suppressed (no tip is shown for it).
 */
public class PollingStatus {
    private final boolean started;
    private final boolean resultShared;
    private final boolean quiz;
    private final boolean suppressed;

    public PollingStatus(boolean started, boolean resultShared, boolean quiz, boolean suppressed) {
        this.started = started;
        this.resultShared = resultShared;
        this.quiz = quiz;
        this.suppressed = suppressed;
    }

    public boolean isStarted() {
        return started;
    }

    public boolean isResultShared() {
        return resultShared;
    }

    public boolean isQuiz() {
        return quiz;
    }

    public boolean isSuppressed() {
        return suppressed;
    }

    @NonNull
    @Override
    public String toString() {
        return "PollingStatus{started=" + started + ", resultShared=" + resultShared + ", quiz=" + quiz
                + ", suppressed=" + suppressed + "}";
    }
}
