package us.zoom.zimmsg.contacts;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

/**
 * Opens the add-contact screen for a contact request read from a QR code.
 */
public final class ResourceStringProvider {

    /** The argument holding the request's (encrypted) contact info. */
    public static final String ARG_CONTACT_REQUEST_INFO = "contact_request_info";

    private ResourceStringProvider() {
    }

    /** Shows the contact request over the activity; nothing without an activity. */
    public static void showContactRequest(@Nullable Activity activity, @Nullable String data) {
        if (activity != null) {
            handleContactRequest(activity, data);
        }
    }

    /** Shows the contact request in the context's activity; nothing when the context is no fragment activity. */
    public static void handleContactRequest(@Nullable Context context, @Nullable String info) {
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        Bundle args = new Bundle();
        args.putString(ARG_CONTACT_REQUEST_INFO, info);
        ContactsBaseDialogFragment.show(((FragmentActivity) context).getSupportFragmentManager(), args);
    }
}
