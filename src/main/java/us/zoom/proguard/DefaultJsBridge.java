package us.zoom.proguard;

/**
 * The bridge a ZmJsClient uses when its builder is given none.
 */
public class DefaultJsBridge implements JsBridge {
}
