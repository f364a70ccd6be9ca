/*
 * Event recording whether the user accepted or rejected a contact request. Building it also
 * updates the item's status at once through upDateStatusOnUserAction, a side effect that happens
 * even if the event is never posted. accept and reject are always opposites, and a null item skips
 * the update.
 */
package us.zoom.zimmsg.event;

import androidx.annotation.Nullable;

import us.zoom.zimmsg.contacts.ZoomContactRequestItem;

public class ContactRequestEvent {
    @Nullable
    private final ZoomContactRequestItem contactRequestItem;
    private final boolean accept;
    private final boolean reject;

    public ContactRequestEvent(@Nullable ZoomContactRequestItem contactRequestItem, boolean isAccept) {
        this.contactRequestItem = contactRequestItem;
        this.accept = isAccept;
        this.reject = !isAccept;
        if (contactRequestItem != null) {
            contactRequestItem.upDateStatusOnUserAction(this.accept);
        }
    }

    @Nullable
    public ZoomContactRequestItem getContactRequestItem() {
        return contactRequestItem;
    }

    public boolean isAccept() {
        return accept;
    }

    public boolean isReject() {
        return reject;
    }
}
