/*
 * Owns the data model and the session handler for a threads screen, both built from the presenter
 * at construction. switchSession and onClear both release the two. switchSession then recreates
 * them, while onClear leaves the fields pointing at released objects.
 */
package us.zoom.zmsg.view.mm.thread;

import androidx.annotation.NonNull;

import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.view.mm.thread.datamodel.ListThreadsDataModel;

public abstract class ThreadsModelBase<T extends ThreadSessionHandler> implements ThreadsModel {

    public static final String TAG = "ThreadsModelImpl";

    @NonNull
    protected final ListenerList listeners = new ListenerList();

    @NonNull
    protected final MessengerInstance messenger;

    @NonNull
    protected final ThreadsBodyPresenter<T> presenter;

    @NonNull
    private ListThreadsDataModel dataModel;

    @NonNull
    private T sessionHandler;

    /**
     * sessionId and isChannel are not read; a fresh data model and handler are built from the
     * presenter.
     */
    public void switchSession(@NonNull String sessionId, boolean isChannel) {
        dataModel.release();
        dataModel = new ListThreadsDataModel(presenter, messenger, presenter.getThreadsHelper());

        sessionHandler.release();
        sessionHandler = createSessionHandler();
    }

    @NonNull
    @Override
    public ListenerList getListeners() {
        return listeners;
    }

    public ThreadsModelBase(@NonNull ThreadsBodyPresenter<T> presenter) {
        this.presenter = presenter;
        messenger = presenter.threadsView.getMessageContext().getMessengerInst();
        dataModel = new ListThreadsDataModel(presenter, messenger, presenter.getThreadsHelper());
        // createSessionHandler is abstract and runs here inside the base constructor, before
        // subclass fields are initialised, so an override must not read its own fields.
        sessionHandler = createSessionHandler();
    }

    @NonNull
    public abstract T createSessionHandler();

    @NonNull
    public final T getSessionHandler() {
        return sessionHandler;
    }

    @NonNull
    public ListThreadsDataModel getDataModel() {
        return dataModel;
    }

    @Override
    public void onClear() {
        dataModel.release();
        sessionHandler.release();
    }

    @Override
    public void onResume() {
        sessionHandler.onResume();
    }
}
