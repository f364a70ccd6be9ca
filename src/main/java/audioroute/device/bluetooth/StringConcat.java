/*
 * Returns first followed by second; a null argument becomes the text "null".
 */
package audioroute.device.bluetooth;

/**
 * Joins two strings.
 */
public final class StringConcat {
    public static String concat(String first, String second) {
        return first + second;
    }
}
