/*
 * Singleton emoji manager for meetings that builds the ordered category list shown in the picker
 * and keeps a status value that it reports as the version code. The first getInstance call creates
 * it with a ConfFrequentEmojiProvider for recent emojis and an EmojiCategoryProvider as the
 * animated-category callback. It then registers a parse callback, so that refreshEmojiData runs
 * once the parse handler reports parsed data. refreshEmojiData refreshes the parser and the
 * callback, notifies listeners and sets the status to 100, while initialize and clearEmojiData set
 * it back to -1. The CategoryEnum and dynamic flag kept in databaseInfo are read by the
 * frequent-emoji provider to choose which recent list it uses.
 */
package us.zoom.common.emoji;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.emoji.AbstractEmojiManager;
import com.belrozo.videobox.emoji.CustomEmojiHandler;
import com.belrozo.videobox.emoji.EmojiListenerManager;
import com.belrozo.videobox.emoji.IpcData;
import com.belrozo.videobox.emoji.ZmPtEmojiBroadCastReceiver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import us.zoom.business.common.BusinessAppManager;
import us.zoom.common.emoji.ConfEmojiDatabaseInfo.CategoryEnum;
import us.zoom.core.data.emoji.EmojiCategory;
import us.zoom.core.interfaces.emoji.EmojiCatalog;
import us.zoom.core.interfaces.emoji.EmojiRepository;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.module.api.chat.IMeetingChatService;
import us.zoom.module.api.meeting.IZmMeetingService;

public class ConfEmojiHelper extends AbstractEmojiManager {

    private static ConfEmojiHelper instance;
    /**
     * Starts at -1 and is returned by getVersionCode; refreshEmojiData sets 100, and setEmojiMode
     * can store any value.
     */
    private int emojiStatus = -1;
    @Nullable
    private EmojiRepository customEmojiHandler;
    private ConfEmojiDatabaseInfo databaseInfo = new ConfEmojiDatabaseInfo();

    @Override
    public void setEmojiMode(int status) {
        EmojiListenerManager.getInstance().notifyIndexed(status);
        emojiStatus = status;
    }

    @Override
    public void initialize() {
        // Broadcasts IpcData with code 3, then resets the status so getVersionCode returns -1
        // until the next refresh.
        ZmPtEmojiBroadCastReceiver.sendBroadcast(new IpcData(3, null));
        emojiStatus = -1;
    }

    public void setCategory(@NonNull CategoryEnum category, boolean dynamic) {
        databaseInfo.category = category;
        databaseInfo.dynamic = dynamic;
    }

    private ConfEmojiHelper() {
        super(new ConfFrequentEmojiProvider());
        installer = null;
        // The animated-category provider; getEmojiList and refreshEmojiData reach it through the
        // inherited callback field.
        callback = new EmojiCategoryProvider();
    }

    @NonNull
    public static synchronized ConfEmojiHelper getInstance() {
        // Creation and callback registration happen only on the first call; the synchronized
        // method keeps concurrent first calls from building two instances.
        if (instance == null) {
            instance = new ConfEmojiHelper();
            instance.registerParseCallback();
        }
        return instance;
    }

    private void registerParseCallback() {
        parseHandler.addParseCallback(new Runnable() {
            @Override
            public void run() {
                // The callback may run before parsing has finished, so data is refreshed only once
                // the handler reports parsed data.
                if (parseHandler.isParsed()) {
                    refreshEmojiData();
                }
            }
        });
        ViewFinder.load();
    }

    @Override
    @NonNull
    public EmojiRepository getDataSource() {
        // The handler is looked up once and cached. If the chat service is missing or returns
        // another type, a new CustomEmojiHandler is cached instead, and the service is not asked
        // again.
        if (customEmojiHandler == null) {
            IMeetingChatService chatService = ServiceLocator.getService(IMeetingChatService.class);
            if (chatService != null) {
                Object handler = chatService.getCustomEmojiHandler();
                if (handler instanceof CustomEmojiHandler) {
                    customEmojiHandler = (EmojiRepository) handler;
                }
            }
        }
        if (customEmojiHandler == null) {
            customEmojiHandler = new CustomEmojiHandler();
        }
        return customEmojiHandler;
    }

    @Override
    public int getVersionCode() {
        return emojiStatus;
    }

    @Override
    @NonNull
    public List<EmojiCategory> getEmojiList() {
        List<EmojiCategory> result = parseHandler.getCategories();
        // When nothing has been parsed, the result is an empty list, with no ViewFinder, animated
        // or custom categories.
        if (CollectionUtils.isEmpty((Collection<?>) result)) {
            return new ArrayList<>();
        }
        // Order of the result: ViewFinder category, animated category, parsed categories, and
        // custom emoji default last.
        List<EmojiCategory> list = new LinkedList<>();

        EmojiCategory category = ViewFinder.getCategory();
        if (category != null) {
            list.add(category);
        }

        IZmMeetingService meetingService;
        // The animated category is left out only in an SDK app whose meeting service reports emoji
        // animation disabled. It is included when this is not an SDK app or no meeting service is
        // found.
        if (!BusinessAppManager.getInstance().isSdkApp()
                || (meetingService = ServiceLocator.getService(IZmMeetingService.class)) == null
                || meetingService.isEmojiAnimationEnabled()) {
            EmojiCatalog callback = this.callback;
            category = callback != null ? callback.getCurrent() : null;
            if (category != null) {
                list.add(category);
            }
        }
        list.addAll(result);
        if (isSupported()) {
            category = getDataSource().getDefault();
            list.add(category);
        }
        // The list is copied into a new ArrayList before it is returned.
        return new ArrayList<>(list);
    }

    @Override
    @NonNull
    public String getLogTag() {
        return "ZmMeetEmojiHelper";
    }

    @Override
    @Nullable
    public String getVersionInfo() {
        IZmMeetingService meetingService = ServiceLocator.getService(IZmMeetingService.class);
        if (meetingService != null) {
            return meetingService.getEmojiVersionForSDK();
        }
        // Returns an empty string, not null, when no meeting service is registered.
        return "";
    }

    @Override
    public void release() {
        // Broadcasts IpcData with code 1 and leaves the status unchanged.
        ZmPtEmojiBroadCastReceiver.sendBroadcast(new IpcData(1, null));
    }

    @Override
    public boolean isSupported() {
        IMeetingChatService chatService = ServiceLocator.getService(IMeetingChatService.class);
        return (chatService != null && chatService.isCustomEmojiEnable());
    }

    @Override
    public void clearEmojiData() {
        EmojiListenerManager.getInstance().notifyPrimary();
        emojiStatus = -1;
    }

    @Override
    public void refreshEmojiData() {
        parseHandler.refresh();
        EmojiCatalog callback = this.callback;
        if (callback != null) {
            callback.init();
            callback.refresh();
        }
        EmojiListenerManager.getInstance().notifyRefresh();
        emojiStatus = 100;
    }

    @NonNull
    public CategoryEnum getCategory() {
        return databaseInfo.category;
    }

    public boolean isDynamic() {
        return databaseInfo.dynamic;
    }

}
