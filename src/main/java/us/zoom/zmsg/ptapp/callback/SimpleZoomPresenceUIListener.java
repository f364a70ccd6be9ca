package us.zoom.zmsg.ptapp.callback;

import com.belrozo.videobox.ptapp.PTAppProtos;

import java.util.List;

/**
 * No-op presence listener; subclasses override only the events they need.
 */
public abstract class SimpleZoomPresenceUIListener implements ZoomPresenceUICallback.IZoomPresenceUIListener {
    @Override
    public void on_MyPresenceChanged(int my_presence_status, int ooo_status) {
    }

    @Override
    public void on_OOOTimeChanged(PTAppProtos.OOOCalendarStatus status) {
    }

    @Override
    public void indicate_MobileOnlineBuddiesFromDB(List<String> jids) {
    }

    @Override
    public void indicate_OnlineBuddies(List<String> jids) {
    }
}
