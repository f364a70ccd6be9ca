/*
 * Frame callback that, when the Choreographer runs it, calls installAfterDelay on the stored
 * initializer with the stored context; it runs once per posting.
 */
package androidx.profileinstaller;

import android.content.Context;
import android.view.Choreographer;

public final class d implements Choreographer.FrameCallback {
    public final ProfileInstallerInitializer p;
    public final Context B;

    public d(ProfileInstallerInitializer profileInstallerInitializer, Context context) {
        this.p = profileInstallerInitializer;
        this.B = context;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long frameTimeNanos) {
        this.p.installAfterDelay(this.B);
    }
}
