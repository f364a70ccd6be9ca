/*
 * Zero-argument Kotlin function whose invoke returns the result of calling
 * MeetingsFragment.buildDefaultConfig on each invocation.
 */
package app.meetings.injection;

import com.velmeria.myveeva.mvde.ui.meetings.MeetingsFragment;

import kotlin.jvm.functions.Function0;

public final class MeetingsFragmentTitleSupplier implements Function0 {
    public MeetingsFragmentTitleSupplier() {}

    @Override
    public final Object invoke() {
        return MeetingsFragment.buildDefaultConfig();
    }

    public MeetingsFragmentTitleSupplier(int i) {}
}
