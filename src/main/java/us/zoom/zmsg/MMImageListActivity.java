package us.zoom.zmsg;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.zmsg.view.mm.MessageItem;

/**
 * Image list viewer of a chat. The image items are too large for an Intent, so the opener stores
 * them in {@link DataHolder} and passes only the key ("holder_key").
 */
public abstract class MMImageListActivity extends ZMActivity {

    /** Items handed to an image list, by the key the opener passes as "holder_key". */
    public static final class DataHolder {
        @NonNull
        public static final ConcurrentHashMap<String, List<MessageItem>> dataMap = new ConcurrentHashMap<>();

        private DataHolder() {
        }
    }
}
