package us.zoom.module.api.contacts;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import us.zoom.bridge.template.IZmService;

/**
 * The contacts module's service, as the docs pages use it: showing a contact's details.
 */
public interface IContactsService extends IZmService {

    /** Shows the details page of the contact with this jid; actionSource tells where it was opened from. */
    void showAddrBookItemDetails(@NonNull Fragment fragment, @Nullable String jid, int actionSource);
}
