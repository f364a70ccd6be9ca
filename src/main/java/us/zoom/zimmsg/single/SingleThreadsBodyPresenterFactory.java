/*
 * Supplies the threads body presenter: the inherited main presenter when one is set, otherwise a
 * new read-receipt presenter.
 */
package us.zoom.zimmsg.single;

import android.content.Context;

import androidx.annotation.NonNull;

import us.zoom.zimmsg.view.mm.thread.ReadReceiptPresenter;
import us.zoom.zmsg.chat.ThreadsBodyPresenterFactory;
import us.zoom.zmsg.view.mm.thread.SessionModel;
import us.zoom.zmsg.view.mm.thread.ThreadSessionHandler;
import us.zoom.zmsg.view.mm.thread.ThreadsBodyPresenter;
import us.zoom.zmsg.view.mm.thread.ThreadsView;

public class SingleThreadsBodyPresenterFactory extends ThreadsBodyPresenterFactory {
    public SingleThreadsBodyPresenterFactory(@NonNull String str) {
        super(str);
    }

    @Override
    @NonNull
    public ThreadsBodyPresenter<? extends ThreadSessionHandler> createPresenter(@NonNull Context context, @NonNull ThreadsView threadsView, @NonNull SessionModel sessionModel, @NonNull String str) {
        // mainPresenter comes from the base factory; this method only reads it and never assigns
        // it.
        ThreadsBodyPresenter<? extends ThreadSessionHandler> threadsBodyPresenter = this.mainPresenter;
        if (threadsBodyPresenter == null) {
            // Not stored, so every call made while mainPresenter is null builds a separate
            // presenter from the given context, view and session model.
            threadsBodyPresenter = new ReadReceiptPresenter(context, threadsView, sessionModel);
        }
        return threadsBodyPresenter;
    }
}
