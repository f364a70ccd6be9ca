/*
 * Base for thread presenters that keep a messenger and a data provider; subclasses bind a view,
 * load and release. getObserver returns a new observer from the provider on every call.
 */
package us.zoom.zmsg.view.mm.thread;

import androidx.annotation.NonNull;

import us.zoom.zmsg.msgapp.MessengerInstance;

public abstract class ThreadsPresenterBase {

    protected final MessengerInstance messenger;
    @NonNull
    private final ThreadDataProvider2 dataProvider;

    public ThreadsPresenterBase(@NonNull MessengerInstance messenger, @NonNull ThreadDataProvider2 dataProvider) {
        this.messenger = messenger;
        this.dataProvider = dataProvider;
    }

    public abstract void bind(@NonNull ThreadsView view);

    public abstract void release();

    public abstract void load();

    public final ThreadDataProvider2.ThreadDataObserver getObserver() {
        return dataProvider.createObserver();
    }
}
