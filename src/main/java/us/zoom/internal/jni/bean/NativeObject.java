package us.zoom.internal.jni.bean;

/**
 * An out-parameter the meeting engine fills: a native call writes a text or number into it and
 * the caller reads it back.
 */
public class NativeObject {
    private String stringValue;
    private int intValue;

    public String getString() {
        return stringValue;
    }

    public int getInt() {
        return intValue;
    }
}
