package us.zoom.zmsg.markdown.image;

import androidx.annotation.NonNull;

import us.zoom.zmsg.msgapp.MessengerInstance;

/**
 * The images of markdown messages that stand as files of one messenger: a subclass binds it to its
 * messenger.
 */
public class FileImageManager {
    @NonNull
    private final MessengerInstance messengerInst;

    public FileImageManager(@NonNull MessengerInstance messengerInst) {
        this.messengerInst = messengerInst;
    }

    @NonNull
    public MessengerInstance getMessengerInst() {
        return messengerInst;
    }
}
