package us.zoom.zapp.web.jshandler;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a String handler parameter that receives the request id rather than the raw json.
 */
@Target(ElementType.PARAMETER) // param which contains reqId
@Retention(RetentionPolicy.RUNTIME) // ensure annotation info is available at runtime
public @interface JsReqId {
}
