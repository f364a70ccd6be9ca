/*
 * Holds three event streams for the chat app screen: a context holder, a message string and a
 * visibility flag. Each setter pushes its value with setValue, and observers read the streams
 * through the getters.
 */
package us.zoom.zapp.chatapp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import us.zoom.libtools.lifecycle.EventLiveData;

public class ZappChatAppViewModel extends ViewModel {

    @NonNull
    private final EventLiveData<ChatAppValueHolder<String>> contextData = new EventLiveData<>();

    private final EventLiveData<String> messageData = new EventLiveData<>();
    private final EventLiveData<Boolean> visibleData = new EventLiveData<>();

    @NonNull
    public EventLiveData<ChatAppValueHolder<String>> getContextData() {
        return contextData;
    }

    public void setContextData(@Nullable ChatAppValueHolder<String> v) {
        // Null is allowed and is pushed to observers as is.
        contextData.setValue(v);

    }

    public void setMessageData(@NonNull String v) {
        messageData.setValue(v);

    }

    public void setVisibleData(boolean v) {
        visibleData.setValue(v);
    }

    @NonNull
    public EventLiveData<String> getMessageData() {
        return messageData;
    }

    @NonNull
    public EventLiveData<Boolean> getVisibleData() {
        return visibleData;
    }
}
