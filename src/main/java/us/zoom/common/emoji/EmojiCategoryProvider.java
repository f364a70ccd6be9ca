/*
 * Supplies the animated emoji category to ConfEmojiHelper. init fills a fixed list of six emoji
 * codes, and refresh builds the category by looking each code up in the helper's parse handler.
 * init must run before refresh, or the code list is empty and nothing is built; refreshEmojiData
 * calls them in that order. getCurrent returns null until the first successful build.
 */
package us.zoom.common.emoji;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.emoji.EmojiParseHandler;

import java.util.ArrayList;
import java.util.List;

import us.zoom.core.data.emoji.EmojiCategory;
import us.zoom.core.data.emoji.EmojiData;
import us.zoom.core.interfaces.emoji.EmojiCatalog;
import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.videomeetings.R;

public class EmojiCategoryProvider implements EmojiCatalog {

    @NonNull
    protected List<String> emojiCodes = new ArrayList<>();

    @Nullable
    private EmojiCategory animatedCategory;

    public EmojiCategoryProvider() {
    }

    @Override
    @Nullable
    public EmojiCategory getCurrent() {
        return animatedCategory;
    }

    @Nullable
    public EmojiData findEmoji(@Nullable String code) {
        return ConfEmojiHelper.getInstance().getParseHandler().getEmojiByCode(code);
    }

    @Override
    @Nullable
    public List<String> getNames() {
        return emojiCodes;
    }

    public void buildAnimatedCategory() {
        // With no codes the category is left as it was: still null, or holding the emojis from an
        // earlier build.
        if (!CollectionUtils.isEmpty(emojiCodes)) {
            Context ctx = ZmBaseApplication.getContext();
            // Without a context the name strings cannot be loaded, so the method returns and any
            // earlier category stays.
            if (ctx == null) {
                return;
            }
            // The category is built once, and later refreshes only replace its emojis.
            if (animatedCategory == null) {
                animatedCategory = new EmojiCategory();
                animatedCategory.setKey(EmojiParseHandler.SpecialCategory.Animated.name());
                animatedCategory.setIconResId(R.drawable.zm_mm_emoji_category_animeted);
                animatedCategory.setName(ctx.getResources().getString(R.string.zm_lbl_animated_emoji_436979));
                animatedCategory.setDescription(ctx.getResources().getString(R.string.zm_lbl_animated_emoji_436979));
            }
            List<EmojiData> datas = animatedCategory.getEmojis();
            // The list is cleared before refilling so emojis do not pile up across refreshes.
            // Codes the parse handler cannot find are skipped, so the category can hold fewer than
            // six emojis.
            datas.clear();
            for (String code : emojiCodes) {
                EmojiData data = findEmoji(code);
                if (data != null) {
                    datas.add(data);
                }
            }
        }
    }

    @Override
    public void init() {
        // Clearing first keeps repeated init calls from adding the same codes twice.
        emojiCodes.clear();
        emojiCodes.add("1f44f");
        emojiCodes.add("1f44d");
        emojiCodes.add("2764");
        emojiCodes.add("1f602");
        emojiCodes.add("1f62e");
        emojiCodes.add("1f389");
    }

    @Override
    public void refresh() {
        buildAnimatedCategory();
    }
}
