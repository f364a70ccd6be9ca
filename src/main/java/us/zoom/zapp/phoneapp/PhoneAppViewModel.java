/*
 * ViewModel that hands PhoneAppHolder messages to observers through one EventLiveData created with
 * the ViewModel and never replaced.
 */
package us.zoom.zapp.phoneapp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import us.zoom.libtools.lifecycle.EventLiveData;

public class PhoneAppViewModel extends ViewModel {
    @NonNull
    private final EventLiveData<PhoneAppHolder<String>> messageLiveData = new EventLiveData<>();

    @NonNull
    public EventLiveData<PhoneAppHolder<String>> getMessageLiveData() {
        return this.messageLiveData;
    }

    /**
     * Sets the value directly rather than posting it, and accepts null, which observers then
     * receive as the message.
     */
    public void postMessage(@Nullable PhoneAppHolder<String> phoneAppHolder) {
        this.messageLiveData.setValue(phoneAppHolder);
    }
}
