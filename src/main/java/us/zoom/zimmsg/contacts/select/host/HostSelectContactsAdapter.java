/*
 * Host-picker adapter that differs from the base contact adapter only in how rows are bound: the
 * "everyone" header is bound with fixed arguments, and each contact is bound with three fixed
 * flags while presence and external markers follow selectParams.
 */
package us.zoom.zimmsg.contacts.select.host;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import us.zoom.zimmsg.contacts.MMSelectContactsListItem;
import us.zoom.zimmsg.contacts.MMSelectContactsListItemView;
import us.zoom.zimmsg.contacts.select.ContactsSelectListener;
import us.zoom.zimmsg.contacts.select.MMSelectContactsAdapter;
import us.zoom.zimmsg.contacts.select.MMSelectContactsRecyclerView;

public class HostSelectContactsAdapter extends MMSelectContactsAdapter {

    public HostSelectContactsAdapter(@NonNull Context context, @NonNull ContactsSelectListener selectListener,
            @NonNull MMSelectContactsRecyclerView mmSelectContactsRecyclerView) {
        super(context, selectListener, mmSelectContactsRecyclerView);
    }

    @Override
    public View createEveryoneView() {
        // The cast assumes the base view is an MMSelectContactsListItemView; any other type would
        // throw ClassCastException.
        MMSelectContactsListItemView everyoneView = (MMSelectContactsListItemView) super.createEveryoneView();
        everyoneView.bindEveryoneItem(null, true);
        return everyoneView;
    }

    @Override
    public void bindContact(@NonNull MMSelectContactsListItemView itemView,
            @NonNull MMSelectContactsListItem contact, boolean showPreSelect, boolean isPreSelected) {
        // The fixed false, true, true arguments apply to every row; only presence and external
        // display vary, via selectParams.
        contact.bindView(itemView, showPreSelect, isPreSelected, false,
                true, true, selectParams.showPresence, selectParams.showExternal);
    }
}
