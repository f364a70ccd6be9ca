/*
 * Base for emoji managers that combine emoji known to the shared EmojiParseHandler with an
 * optional EmojiRepository supplied by a subclass. listEmojis and findEmoji ask the parse handler
 * first and consult getDataSource() only when isSupported() is true, so a subclass must return a
 * usable repository whenever it reports support. Mode, clear and refresh requests are forwarded to
 * the EmojiListenerManager singleton. installEmoji passes a non-empty version string on to the
 * installer listener.
 */
package com.belrozo.videobox.emoji;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import us.zoom.core.data.emoji.EmojiCategory;
import us.zoom.core.data.emoji.EmojiComparator;
import us.zoom.core.data.emoji.EmojiData;
import us.zoom.core.helper.LogHelper;
import us.zoom.core.interfaces.emoji.EmojiCatalog;
import us.zoom.core.interfaces.emoji.EmojiPanelListener;
import us.zoom.core.interfaces.emoji.EmojiRepository;
import us.zoom.core.interfaces.emoji.EmojiSearchHandler;
import us.zoom.libtools.utils.StringUtils;

public abstract class AbstractEmojiManager {
    public static final int NONE = -1;

    public static final int MAX_RESULTS = 100;

    protected @Nullable EmojiRepository dataSource;

    protected final @NonNull EmojiParseHandler parseHandler;

    protected final @NonNull EmojiSearchHandler host;

    protected @Nullable EmojiCatalog callback;

    public abstract void initialize();

    /**
     * When null, installEmoji only logs the version string and does nothing else with it.
     */
    protected @Nullable EmojiPanelListener installer;

    /**
     * The parse handler is fixed to the shared singleton at construction, so every manager reads
     * the same parsed emoji.
     */
    public AbstractEmojiManager(@NonNull EmojiSearchHandler host) {
        this.parseHandler=EmojiParseHandler.getInstance();
        this.host = host;
    }

    public abstract @NonNull EmojiRepository getDataSource();

    public abstract int getVersionCode();

    public @Nullable EmojiCatalog getCallback() {
        return this.callback;
    }

    public abstract @NonNull List<EmojiCategory> getEmojiList();

    public @NonNull EmojiParseHandler getParseHandler() {
        return parseHandler;
    }

    public @NonNull EmojiSearchHandler getHost() {
        return host;
    }

    public abstract @NonNull String getLogTag();

    public abstract @Nullable String getVersionInfo();

    public void setEmojiMode(int cond) {
        EmojiListenerManager.getInstance().notifyIndexed(cond);
    }

    /**
     * A null or empty version string is treated as a request to clear and ends in clearEmojiData.
     * A non-empty one is passed to installer.onSearch when an installer is set.
     */
    public void installEmoji(@Nullable String info) {
        if (!StringUtils.isEmpty(info)) {
            LogHelper.logInfo(getLogTag(), "installEmoji versionInfo=%s", info);
            if (installer != null) {
                installer.onSearch(info);
            }
        } else {
            LogHelper.logInfo(getLogTag(), "installEmoji versionInfo is null");
            clearEmojiData();
        }
    }

    public abstract void release();

    public abstract boolean isSupported();

    /**
     * Collects parse-handler matches and, when supported, repository matches into a linked list.
     * It sorts with EmojiComparator only when there are at least two, then copies the result into
     * an ArrayList. Matches from both sources are all kept.
     */
    public @NonNull List<EmojiData> listEmojis(@Nullable String pattern) {
        List<EmojiData> result = new LinkedList<>();
        List<EmojiData> list = getParseHandler().listEmojis(pattern);
        if (list != null) {
            result.addAll(list);
        }

        if (isSupported()) {
            result.addAll(getDataSource().search(pattern));
        }

        if (result.size() > 1) {
            Collections.sort(result, new EmojiComparator());
        }
        return new ArrayList<>(result);
    }

    /**
     * A parse-handler hit is returned without touching the repository. Otherwise the repository is
     * asked only when isSupported() is true, and null is returned in every other case.
     */
    public @Nullable EmojiData findEmoji(String name) {
        EmojiData emojiData = getParseHandler().findEmoji(name);
        if (emojiData != null) {
            return emojiData;
        }
        if (isSupported()) {
            return this.getDataSource().findByName(name);
        }
        return null;
    }

    public void clearEmojiData() {
        EmojiListenerManager.getInstance().notifyPrimary();
    }

    public void refreshEmojiData() {
        EmojiListenerManager.getInstance().notifyRefresh();
    }

    /** Most custom emoji one message may hold. */
    public static final int MAX_CUSTOM_EMOJI_PER_MESSAGE = 20;

    /** The custom emoji limit of a message (how many it may hold). */
    public int customEmojiConfig() {
        return MAX_CUSTOM_EMOJI_PER_MESSAGE;
    }
}
