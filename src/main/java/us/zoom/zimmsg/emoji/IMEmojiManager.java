/*
 * Keeps one process-wide emoji manager for team chat. The inherited parseHandler loads the emoji
 * set, and emojiStatus tracks whether that data is ready; getVersionCode reports it. Refresh and
 * clear tell EmojiListenerManager first and then set the status to 100 or NONE. The custom emoji
 * source is built on first use by getDataSource and dropped by release. getEmojiList adds that
 * source's default category to the parsed ones.
 */
package us.zoom.zimmsg.emoji;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.emoji.AbstractEmojiManager;
import com.belrozo.videobox.emoji.CustomEmojiHandler;
import com.belrozo.videobox.emoji.EmojiListenerManager;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import us.zoom.core.data.emoji.EmojiCategory;
import us.zoom.core.interfaces.emoji.EmojiRepository;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.zimmsg.module.ZmMessengerModule;

/**
 * Process-wide emoji manager of team chat. emojiStatus is -1 while not ready and 100 after a
 * refresh, and it is reported through getVersionCode.
 */
public class IMEmojiManager extends AbstractEmojiManager {

    @Nullable
    private static IMEmojiManager instance;
    /**
     * Holds NONE until refreshEmojiData sets 100; setEmojiMode stores whatever value it is given.
     */
    private int emojiStatus = NONE;
    @Nullable
    private EmojiRepository customEmojiHandler;

    private IMEmojiManager() {
        super(new IMFrequentEmojiProvider());
    }

    @NonNull
    public static synchronized IMEmojiManager getInstance() {
        // The method is synchronized, so two threads can't build two instances, and the parse
        // callback is added only on this first creation, so it is registered once.
        if (instance == null) {
            instance = new IMEmojiManager();
            instance.registerParseCallback();
        }
        return instance;
    }

    private void registerParseCallback() {
        parseHandler.addParseCallback(new Runnable() {
            @Override
            public void run() {
                // Refreshes only if the parser reports itself parsed at the moment the callback
                // runs.
                if (parseHandler.isParsed()) {
                    refreshEmojiData();
                }
            }
        });
    }

    @Override
    public void setEmojiMode(int status) {
        // Listeners are notified before emojiStatus takes the new value.
        EmojiListenerManager.getInstance().notifyIndexed(status);
        emojiStatus = status;
    }

    @Override
    public void initialize() {
        emojiStatus = NONE;
        // If parsing is not done yet, the status stays NONE until the parse callback refreshes.
        if (parseHandler.isParsed()) {
            refreshEmojiData();
        }
    }

    @NonNull
    @Override
    public EmojiRepository getDataSource() {
        // Built on first use, and again after release has set it back to null.
        if (customEmojiHandler == null) {
            customEmojiHandler = new CustomEmojiHandler();
        }
        return customEmojiHandler;
    }

    @Override
    public int getVersionCode() {
        return emojiStatus;
    }

    @NonNull
    @Override
    public List<EmojiCategory> getEmojiList() {
        List<EmojiCategory> result = parseHandler.getCategories();
        if (CollectionUtils.isEmpty(result)) {
            return new ArrayList<>();
        }
        // Copied so that adding the custom category leaves the parser's list unchanged. For
        // example, three parsed categories with custom emoji enabled give four, with the custom
        // one last.
        List<EmojiCategory> list = new LinkedList<>(result);
        if (isSupported()) {
            list.add(getDataSource().getDefault());
        }
        return new ArrayList<>(list);
    }

    @NonNull
    @Override
    public String getLogTag() {
        return "IMEmojiManager";
    }

    @Nullable
    @Override
    public String getVersionInfo() {
        return ZmMessengerModule.getInstance().getEmojiVersionInfo();
    }

    @Override
    public void release() {
        // Only the custom source and the status are reset; the parser keeps its data.
        customEmojiHandler = null;
        emojiStatus = NONE;
    }

    @Override
    public boolean isSupported() {
        return ZmMessengerModule.getInstance().getCustomEmojiConfig().isCustomEmojiMgrEnabled();
    }

    @Override
    public void clearEmojiData() {
        EmojiListenerManager.getInstance().notifyPrimary();
        emojiStatus = NONE;
    }

    @Override
    public void refreshEmojiData() {
        parseHandler.refresh();
        EmojiListenerManager.getInstance().notifyRefresh();
        // Set after the listeners are notified, so 100 means a refresh has finished.
        emojiStatus = 100;
    }
}
