package us.zoom.internal.jni.bean;

/**
 * One styled range of a chat message's text, as the engine takes and gives it; the fields are
 * changed in place while ranges are merged.
 */
public class StyleOffset {
    public int start;
    public int end;
    public String reserve;

    public StyleOffset(int start, int end, String reserve) {
        this.start = start;
        this.end = end;
        this.reserve = reserve;
    }
}
