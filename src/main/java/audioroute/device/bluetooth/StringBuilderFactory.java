package audioroute.device.bluetooth;

import androidx.camera.video.f0_2;

/**
 * Creates a StringBuilder from text through f0_2.
 */
public final class StringBuilderFactory {
    public static StringBuilder newStringBuilder(String text) {
        return f0_2.a(text);
    }
}
