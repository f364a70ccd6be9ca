/*
 * RxJava Action whose run records a success through the static MeetingEventLogger.logSuccess call
 * and holds no state of its own.
 */
package app.clm;

import io.reactivex.rxjava3.functions.Action;

public final class InitMeetingAction implements Action {
    public InitMeetingAction() {
    }

    @Override
    public final void run() {
        MeetingEventLogger.logSuccess();
    }

    public InitMeetingAction(int ignored) {
    }
}
