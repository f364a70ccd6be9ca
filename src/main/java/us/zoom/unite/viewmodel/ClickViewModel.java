/*
 * Turns view clicks into events: set as a click listener, it publishes each clicked View to the
 * clicks EventLiveData for observers of this ViewModel.
 */
package us.zoom.unite.viewmodel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import us.zoom.libtools.lifecycle.EventLiveData;

public class ClickViewModel extends ViewModel implements View.OnClickListener {
    private final EventLiveData<View> clicks = new EventLiveData<>();

    @NonNull
    public EventLiveData<View> getClicks() {
        return clicks;
    }

    @Override
    public void onClick(View v) {
        clicks.setValue(v);
    }
}
