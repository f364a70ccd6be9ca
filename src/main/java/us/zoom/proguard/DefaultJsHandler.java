package us.zoom.proguard;

/**
 * The handler a ZmJsClient uses when its builder is given none.
 */
public class DefaultJsHandler implements JsHandler {
}
