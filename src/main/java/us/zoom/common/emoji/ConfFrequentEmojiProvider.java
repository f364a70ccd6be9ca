/*
 * Keeps recent-emoji lists and category objects separately for each CategoryEnum, so the dynamic
 * and normal pickers keep their own history. Each accessor reads ConfEmojiHelper's current
 * category at call time, so a setCategory call changes which list replaceAll writes and
 * getRecentList returns. Lists and categories are created on first use and kept in the two maps
 * for the life of the provider.
 */
package us.zoom.common.emoji;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.emoji.AbstractEmojiManager;
import com.belrozo.videobox.emoji.RecentEmojiStore;
import com.belrozo.videobox.emoji.ZmPtEmojiBroadCastReceiver;
import com.belrozo.videobox.emoji.IpcData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import us.zoom.common.emoji.ConfEmojiDatabaseInfo.CategoryEnum;
import us.zoom.core.data.common.StringParam;
import us.zoom.core.data.emoji.EmojiCategory;
import us.zoom.core.data.emoji.EmojiData;

public class ConfFrequentEmojiProvider extends RecentEmojiStore {
    @NonNull
    private final HashMap<CategoryEnum, EmojiCategory> categoryData = new HashMap<>(8);
    @NonNull
    private final HashMap<CategoryEnum, List<String>> frequentEmojis = new HashMap<>(8);

    public ConfFrequentEmojiProvider() {
    }

    @Override
    public void replaceAll(@NonNull List<String> recentList) {
        CategoryEnum category = ConfEmojiHelper.getInstance().getCategory();
        // The list is copied, so later changes to the caller's list do not alter the stored
        // history.
        List<String> list = new ArrayList<>(recentList);
        frequentEmojis.put(category, list);
    }

    @Override
    public boolean filterEmoji(EmojiData emojiData) {
        // Returns true for emojis that the helper's parse handler does not contain.
        return !ConfEmojiHelper.getInstance().getParseHandler().containsEmoji(emojiData);
    }

    @Override
    public void setQueryWithFilter(@Nullable String query, boolean needFilter) {
        // In dynamic mode filtering is always off; the query is broadcast with code 2 only when
        // filtering stays on.
        needFilter = !ConfEmojiHelper.getInstance().isDynamic() && needFilter;
        super.setQueryWithFilter(query, needFilter);
        if (needFilter) {
            ZmPtEmojiBroadCastReceiver.sendBroadcast(new IpcData(2, new StringParam(query)));
        }
    }

    @Nullable
    private EmojiCategory findCurrentCategoryData() {
        CategoryEnum category = ConfEmojiHelper.getInstance().getCategory();
        return categoryData.get(category);
    }

    @NonNull
    private List<String> getCurrentFrequentList() {
        CategoryEnum category = ConfEmojiHelper.getInstance().getCategory();
        List<String> emojiList = frequentEmojis.get(category);
        // The first access for a category stores an empty list, so later additions to the returned
        // list persist in the map.
        if (emojiList == null) {
            emojiList = new ArrayList<>();
            frequentEmojis.put(category, emojiList);
        }
        return emojiList;
    }

    @NonNull
    @Override
    public EmojiCategory createCategory() {
        EmojiCategory category = findCurrentCategoryData();
        // The category object is created once for each CategoryEnum and reused on later calls.
        if (category == null) {
            CategoryEnum categoryEnum = ConfEmojiHelper.getInstance().getCategory();
            category = new EmojiCategory();
            categoryData.put(categoryEnum, category);
        }
        return category;
    }

    @Override
    public AbstractEmojiManager getDataSource() {
        return ConfEmojiHelper.getInstance();
    }

    @NonNull
    @Override
    public List<String> getRecentList() {
        return getCurrentFrequentList();
    }

    @Nullable
    @Override
    public EmojiCategory getCachedCategory() {
        return findCurrentCategoryData();
    }

    @NonNull
    @Override
    public String getPrefKey() {
        // Login type 102 uses its own preference key, so its recent emojis are stored apart from
        // the default ones.
        if (ConfInstMgr.getInstance().getDefaultConfInst().getPTLoginType() == 102) {
            return "FREQUENTLY_USED_EMOJI_CONF";
        }
        return "FREQUENTLY_USED_EMOJI";
    }
}
