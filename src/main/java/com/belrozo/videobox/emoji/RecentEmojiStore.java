/*
 * Keeps a newest-first list of emoji short names, stored as a JSON array under a key the subclass
 * supplies, and turns it into a frequently-used emoji category. Subclasses provide the list, the
 * key, the emoji source, the filter and the category instance. Each of the list-changing paths
 * ends in refreshCategory, which rebuilds the category's emojis from the list. Each name is looked
 * up first and, failing that, parsed as a custom emoji. Stored JSON is read on a background task
 * and handed to the main-thread handler, which replaces the list.
 */
package com.belrozo.videobox.emoji;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import us.zoom.core.data.emoji.EmojiCategory;
import us.zoom.core.data.emoji.EmojiData;
import us.zoom.core.interfaces.emoji.EmojiSearchHandler;
import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.core.TaskExecutor;
import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.videomeetings.R;

public abstract class RecentEmojiStore implements EmojiSearchHandler {
	/**
	 * The first group is greedy, so in "a:b:c" the split falls at the last colon: group 1 is "a:b"
	 * and group 2 is "c".
	 */
	private static final Pattern CUSTOM_EMOJI_PATTERN = Pattern.compile("(\\S+):(\\S+)");

	@NonNull
	private final Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(@NonNull Message msg) {
			super.handleMessage(msg);
			if (msg.obj instanceof String) {
				String json = (String) msg.obj;
				applyRecentJson(json);
			}
		}
	};

	protected static final int MAX_RECENT_COUNT = 15;

	public abstract String getPrefKey();

	public abstract AbstractEmojiManager getDataSource();

	@NonNull
	public abstract List<String> getRecentList();

	public abstract boolean filterEmoji(EmojiData emojiData);

	@NonNull
	public abstract EmojiCategory createCategory();

	@Nullable
	public abstract EmojiCategory getCachedCategory();

	@MainThread
	private void applyRecentJson(@NonNull String json) {
		// Replaces the contents in place, so holders of getRecentList keep seeing the same list
		// object; a null parse leaves the list alone but still refreshes.
		List<String> recentList = new Gson().fromJson(json, ArrayList.class);
		if (recentList != null) {
			List<String> list = getRecentList();
			list.clear();
			list.addAll(recentList);
		}
		refreshCategory();
	}

	@Override
	@Nullable
	public List<String> getResults() {
		// Returns null when nothing is stored or the stored value is empty.
		String json = PreferenceUtil.readStringValue(getPrefKey(), null);
		if (StringUtils.isEmptyOrNull(json)) {
			return null;
		}

		return new Gson().fromJson(json, ArrayList.class);
	}

	@Override
	public void setQueryWithFilter(@Nullable String query,
								   boolean suggestion) {
		if (TextUtils.isEmpty(query)) {
			return;
		}
		List<String> list = getRecentList();
		// Removing before inserting keeps names unique, so reusing an entry moves it to the front
		// instead of duplicating it.
		list.remove(query);
		list.add(0, query);
		// With 16 entries after the insert, only the first 15 (the newest) are passed to
		// replaceAll.
		if (list.size() > MAX_RECENT_COUNT) {
			List<String> newData = list
					.subList(0, MAX_RECENT_COUNT);
			if (newData != null) {
				replaceAll(newData);
			}
		}
		refreshCategory();
	}

	public abstract void replaceAll(@NonNull List<String> shortNames);

	@Override
	public void clear() {
		// The key is read on the calling thread before the background task runs.
		String key = getPrefKey();
		// read the stored list off the main thread, then apply it on the main thread
		TaskExecutor.execute(new Runnable() {
			@Override
			public void run() {
				String json = PreferenceUtil.readStringValue(key, null);
				if (StringUtils.isEmptyOrNull(json)) {
					return;
				}

				Message msg = handler.obtainMessage();
				msg.obj = json;
				msg.sendToTarget();

			}
		});
	}

	@Nullable
	public EmojiData findEmoji(@Nullable String shortname) {
		// Delegates to the data source's parse handler.
		return getDataSource().getParseHandler().getEmojiByShortName(shortname);
	}

	@Nullable
	public static EmojiData parseCustomEmoji(@NonNull String text) {
		Matcher m = null;
		try {
			m = CUSTOM_EMOJI_PATTERN.matcher(text);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// find searches anywhere in the text, so the first non-space run containing a colon is
		// used.
		if (m != null && m.find()) {
			if (m.groupCount() >= 2) {
				String url = m.group(1);
				String key = m.group(2);
				// For "abc:123" this yields name and label "abc", short name ":abc:" and key
				// "123", and keeps the full text.
				EmojiData data = new EmojiData();
				data.setCategory(EmojiParseHandler.SpecialCategory.CustomEmoji.name());
				data.setText(text);
				data.setName(url);
				data.setLabel(url);
				data.setShortName(":" + url + ":");
				data.setKey(key);
				return data;
			}
		}

		return null;
	}

	@Override
	@Nullable
	public EmojiCategory getSelected() {
		return getCachedCategory();
	}

	@Override
	public void setQuery(@Nullable String query) {
		if (query == null) {
			return;
		}
		// Removes every entry containing query anywhere; an empty query matches, and so removes,
		// every non-null entry.
		for (Iterator<String> iterator = getRecentList().iterator(); iterator.hasNext(); ) {
			String item = iterator.next();
			if (item == null || item.lastIndexOf(query) < 0) {
				continue;
			}
			iterator.remove();
		}
		refreshCategory();
	}

	public void refreshCategory() {
		EmojiCategory result = getCachedCategory();
		// A missing cached category is built fresh only when an application context exists to load
		// its label strings; otherwise the method returns without rebuilding.
		if (result == null) {
			Context ctx = ZmBaseApplication.getAppContext();
			if (ctx == null) {
				return;
			}
			result = createCategory();
			result.setName(EmojiParseHandler.SpecialCategory.Frequent.name());
			result.setIconResId(R.drawable.zm_mm_emoji_category_recent);
			result.setLabel(ctx.getResources().getString(R.string.zm_lbl_frequently_used_88133));
			result.setDescription(ctx.getResources().getString(R.string.zm_lbl_frequently_used_88133));
		}
		List<EmojiData> emojiData = result.getEmojis();
		// Emojis are cleared and re-added in list order on every refresh.
		emojiData.clear();
		for (String item : getRecentList()) {
			EmojiData data = findEmoji(item);
			// Known emojis are kept only when filterEmoji returns false. Unknown names are tried
			// as custom emoji and kept if they parse, so "abc:123" missing from the data source
			// still shows as a custom entry.
			if (data == null || !filterEmoji(data)) {
				if (data == null) {
					data = parseCustomEmoji(item);
				}
				if (data != null) {
					emojiData.add(data);
				}
			}
		}
	}
}
