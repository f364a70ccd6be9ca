/*
 * A Runnable whose run() does one thing: it calls the static method d() on class b.
 */
package conference.sink;

import us.zoom.aicplus.conf.sink.b;

public final class ConferenceSinkRunnable implements Runnable {
    @Override
    public final void run() {
        b.d();
    }
}
