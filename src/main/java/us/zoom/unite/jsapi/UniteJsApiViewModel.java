/*
 * Gives UI code the event stream of a registered JS-API; both methods return the register's shared
 * JsApi events, the Class argument only fixing T for the caller.
 */
package us.zoom.unite.jsapi;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import us.zoom.libtools.lifecycle.EventLiveData;

public final class UniteJsApiViewModel extends ViewModel {

    @NonNull
    public <T> EventLiveData<FilteredObserver.EventPayload<T>> getEvents(@NonNull UniteJsApiRegister register) {
        return register.getJsApi().getEvents();
    }

    @NonNull
    public <T> EventLiveData<FilteredObserver.EventPayload<T>> getEventsOfType(@NonNull UniteJsApiRegister register, @NonNull Class<T> type) {
        return register.getJsApi().getEvents();
    }

}
