/*
 * Runnable that, when run, passes its stored scenario and action to ActivityScenario.c; both
 * fields are final, set once at construction.
 */
package androidx.test.core.app;

public final class c_2 implements Runnable {
    public final ActivityScenario p;
    public final ActivityScenario.ActivityAction B;

    public c_2(ActivityScenario activityScenario, ActivityScenario.ActivityAction activityAction) {
        this.p = activityScenario;
        this.B = activityAction;
    }

    @Override
    public final void run() {
        ActivityScenario.c(this.p, this.B);
    }
}
