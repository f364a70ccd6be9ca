/*
 * Contract for a threads model that resumes, clears and exposes its listener list.
 */
package us.zoom.zmsg.view.mm.thread;

public interface ThreadsModel {

    void onResume();

    void onClear();

    ListenerList getListeners();

}
