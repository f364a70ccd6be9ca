/*
 * Posts a new Trigger to the given LiveData; postValue may be called from any thread.
 */
package app.chat2;

import androidx.lifecycle.MutableLiveData;

import app.livedata.Trigger;

public final class LiveDataUpdater {
    public static final void postDefault(MutableLiveData liveData) {
        liveData.postValue(new Trigger());
    }
}
