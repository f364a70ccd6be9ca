package us.zoom.zimmsg.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import us.zoom.zimmsg.viewmodel.bo.MessageInfoHolder;

/**
 * The model of the user's sent-messages list. The list shows the newest message first.
 */
public class SentMessagesViewModel extends ViewModel {

    /** Orders two sent messages newest first, by their server time. */
    public static int compareMessages(@NonNull MessageInfoHolder first, @NonNull MessageInfoHolder second) {
        return Long.compare(second.getMessageInfo().getMessageSvr(), first.getMessageInfo().getMessageSvr());
    }
}
