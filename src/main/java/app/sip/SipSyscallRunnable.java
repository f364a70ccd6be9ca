/*
 * Wraps a single static call to b.m() as a Runnable; the int constructor ignores its argument.
 */
package app.sip;

import com.belrozo.videobox.sip.syscall.b;

public final class SipSyscallRunnable implements Runnable {
    public SipSyscallRunnable() {
    }

    @Override // java.lang.Runnable
    public final void run() {
        b.m();
    }

    public SipSyscallRunnable(int i) {
    }
}
