// Under Robolectric, one JVM runs many tests: Compose's UI dispatcher of the main thread (one per process) keeps, from
// test to test, that it has asked the looper and the choreographer to run its work. Robolectric empties both between
// tests, so a test that ends while a frame or a run is asked for (an animation, a pending effect, Compose's own
// snapshot manager taking a state change) leaves the dispatcher waiting for ever: the composed screens of every later
// test stop recomposing. Before each test it forgets the frame and the frame work of the test before, and that it
// asked the looper: its next dispatch asks it anew and runs the work still queued (the snapshot manager's among it).
// Registered as a Robolectric test-environment plugin (META-INF/services in src/test/resources).
package stubs.compose;

import androidx.compose.ui.platform.AndroidUiDispatcher;

import java.lang.reflect.Field;
import java.util.List;

import kotlin.Lazy;
import kotlin.coroutines.ContinuationInterceptor;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

public class FreshComposeFrames implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        try {
            Field main = AndroidUiDispatcher.class.getDeclaredField("Main$delegate");
            main.setAccessible(true);
            // nothing to forget before a composed screen made the dispatcher
            if (!((Lazy<?>) main.get(null)).isInitialized()) return;
            Object dispatcher = AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
            synchronized (field(dispatcher, "lock").get(dispatcher)) {
                ((List<?>) field(dispatcher, "toRunOnFrame").get(dispatcher)).clear();
                field(dispatcher, "scheduledFrameDispatch").setBoolean(dispatcher, false);
                field(dispatcher, "scheduledTrampolineDispatch").setBoolean(dispatcher, false);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(Object owner, String name) throws ReflectiveOperationException {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }
}
