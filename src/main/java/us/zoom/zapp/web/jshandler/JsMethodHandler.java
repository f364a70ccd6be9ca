/*
 * Marker type for objects whose public @JsMethod methods JsMethodManager registers and calls by
 * reflection.
 */
package us.zoom.zapp.web.jshandler;

public interface JsMethodHandler {

}
