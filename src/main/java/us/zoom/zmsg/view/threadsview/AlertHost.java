/*
 * Gives each alert view holder the container it adds views to, plus the messenger, session model,
 * callback and presenter it needs.
 */
package us.zoom.zmsg.view.threadsview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.view.mm.thread.SessionModel;
import us.zoom.zmsg.view.mm.thread.ThreadsBodyPresenter;

public interface AlertHost {
    @NonNull
    ViewGroup getContainer();

    @NonNull
    MessengerInstance getMessengerInst();

    @NonNull
    SessionModel getSessionModel();

    @NonNull
    AlertCallback getChatAppUtils();

    @NonNull
    ThreadsBodyPresenter<?> getPresenter();
}
