package us.zoom.module.api.contacts;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import us.zoom.bridge.template.IZmService;
import us.zoom.business.model.SelectContactsParamter;
import us.zoom.zimmsg.chats.session.SessionRequestInfo;

/**
 * The contacts module's service, as the docs pages use it: showing a contact's details.
 */
public interface IContactsService extends IZmService {

    /** Shows the details page of the contact with this jid; actionSource tells where it was opened from. */
    void showAddrBookItemDetails(@NonNull Fragment fragment, @Nullable String jid, int actionSource);

    /**
     * Opens the recent-session-and-contact picker for the request; the picked sessions (or the
     * picker's own folder work) come back to resultTargetId under the request's code.
     * fragmentManagerType picks the manager it is shown in (1: the fragment's parent manager).
     */
    void showSelectRecentSessionAndBuddy(@NonNull Fragment fragment, @Nullable String resultTargetId,
            @NonNull SessionRequestInfo request, int fragmentManagerType, boolean fromSearch);

    /**
     * Opens the contact picker described by param (selectedItems: the contacts picked already); the
     * picked contacts come back to resultTargetId under requestCode, as a list under "selectedItems".
     */
    void showSelectContacts(@Nullable Fragment fragment, @Nullable SelectContactsParamter param,
            @Nullable Bundle selectedItems, @Nullable String resultTargetId, int requestCode);
}
