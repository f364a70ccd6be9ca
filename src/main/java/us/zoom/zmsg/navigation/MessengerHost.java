/*
 * Gives navigation code its messenger instance and a hook to prepare navigation.
 */
package us.zoom.zmsg.navigation;

import androidx.annotation.NonNull;

import us.zoom.zmsg.msgapp.MessengerInstance;

public interface MessengerHost {
    @NonNull
    MessengerInstance getMessengerInst();

    void prepareNavigation();
}
