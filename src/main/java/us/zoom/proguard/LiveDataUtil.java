package us.zoom.proguard;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.belrozo.videobox.repository.other.Resource;
import com.belrozo.videobox.repository.other.Status;

import app.livedata.Event;

/**
 * Posts the state of a request (loading, done, failed) to a LiveData of one-shot events, from any thread.
 */
public final class LiveDataUtil {

    private LiveDataUtil() {
    }

    public static <T> void postLoading(@NonNull MutableLiveData<Event<Resource<T>>> liveData) {
        liveData.postValue(new Event<>(new Resource<T>(Status.LOADING, null, null)));
    }

    public static <T> void postSuccess(@NonNull MutableLiveData<Event<Resource<T>>> liveData) {
        liveData.postValue(new Event<>(new Resource<T>(Status.SUCCESS, null, null)));
    }

    /** Posts a failure; the message says what went wrong (an error code or a string resource id, as text). */
    public static <T> void postError(@NonNull MutableLiveData<Event<Resource<T>>> liveData, @Nullable String message) {
        liveData.postValue(new Event<>(new Resource<T>(Status.ERROR, null, message)));
    }
}
