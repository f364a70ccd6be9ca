package us.zoom.zmsg.navigation2.base.request;

import us.zoom.zmsg.navigation2.Key;
import us.zoom.zmsg.navigation2.base.KeyedRequest;

/**
 * A sub-interface of {@link NavRequest}.<p>
 * To define a request for navigation with extend params, implement this interface instead.
 */
public interface ParamRequest<T, PARAM extends KeyedRequest<? extends Key>> extends NavRequest<T, PARAM> {
}
