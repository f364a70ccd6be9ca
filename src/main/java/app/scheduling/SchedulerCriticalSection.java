/*
 * Packages a DefaultScheduler, a TransportContext and an EventInternal into a
 * SynchronizationGuard.CriticalSection so the guard can run DefaultScheduler.a on them. The
 * constructor captures all three values, and execute, which the guard calls, forwards them
 * unchanged.
 */
package app.scheduling;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class SchedulerCriticalSection implements SynchronizationGuard.CriticalSection {
    public final EventInternal event;
    public final DefaultScheduler scheduler;
    public final TransportContext transportContext;

    public SchedulerCriticalSection(DefaultScheduler defaultScheduler, TransportContext transportContext, EventInternal eventInternal) {
        this.scheduler = defaultScheduler;
        this.transportContext = transportContext;
        this.event = eventInternal;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        // Arguments go in the same order the constructor received them: scheduler, context, event.
        DefaultScheduler.a(this.scheduler, this.transportContext, this.event);
        // The section produces no value, so whoever runs it through the guard gets null back.
        return null;
    }
}
