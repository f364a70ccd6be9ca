/*
 * Draws an emoji image inline in text by replacing the covered characters with a drawable that
 * sits on the baseline and takes up exactly its width and height. Callers set a size and a
 * drawable, and the drawable's bounds follow that size. A URL, local path and frame index can be
 * stored next to the key the span was built with. startAnimation and stopAnimation attach or
 * detach the stored callback around starting or stopping an animatable drawable, and release drops
 * both references.
 */
package com.belrozo.videobox.emoji;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.core.interfaces.EmptyMarker;

public class EmojiImageSpan extends ReplacementSpan implements EmptyMarker {

	@Nullable
	private String url;

	public void setUrl(@Nullable String url) {
		this.url = url;
	}

	public void setLocalPath(@Nullable String localPath) {
		this.localPath = localPath;
	}

	@Nullable
	private String localPath;

	/**
	 * Stays -1 until setFrameIndex is called.
	 */
	private int frameIndex = -1;

	public void setFrameIndex(int frameIndex) {
		this.frameIndex = frameIndex;
	}

	@NonNull
	private final String emojiText;

	@NonNull
	public String getEmojiText() {
		return emojiText;
	}

	@NonNull
	private final String emojiKey;
	@Nullable
	private Drawable drawable;
	@Nullable
	private Drawable.Callback callback;
	public int width;
	public int height;

	/**
	 * Zero or negative sizes are ignored so the earlier bounds survive; bounds are reapplied only
	 * when a dimension actually changes.
	 */
	public void setSize(int width, int height) {
		if (width <= 0 || height <= 0) {
			return;
		}
		if (this.width != width || this.height != height) {
			this.width = width;
			this.height = height;
			if (drawable != null) {
				drawable.setBounds(0, 0, this.width, this.height);
			}
		}
	}

	/**
	 * Bounds come from the current width and height, so a drawable set before any setSize call
	 * gets 0x0 bounds.
	 */
	public void setDrawable(@NonNull Drawable drawable,
							@Nullable Drawable.Callback callback) {
		this.drawable = drawable;
		this.callback = callback;
		drawable.setCallback(callback);
		this.drawable
				.setBounds(0, 0, width, height);
	}

	public EmojiImageSpan(@NonNull CharSequence text,
						  @NonNull String key) {
		// Colons are stripped, so ":smile:" is stored as "smile".
		emojiText = text.toString().replace(":", "");
		emojiKey = key;
	}

	@NonNull
	public String getEmojiKey() {
		return emojiKey;
	}

	public int getFrameIndex() {
		return frameIndex;
	}

	@Override
	public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
		canvas.save();
		if (drawable != null) {
			// Shifts the drawable so its bottom edge lands on the line's bottom; a 40px-tall
			// drawable with bottom 100 is drawn from y 60.
			canvas.translate(x, bottom - drawable.getBounds().bottom);
			drawable.draw(canvas);
		}
		canvas.restore();
	}

	@Nullable
	public String getUrl() {
		return url;
	}

	@Nullable
	public String getLocalPath() {
		return localPath;
	}

	public void release() {
		if (drawable != null) {
			drawable.setCallback(null);
		}
		drawable = null;
		callback = null;
	}

	@Override
	public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
		Rect rect;
		if (drawable != null) {
			rect = drawable.getBounds();
		}
		else {
			// Without a drawable the last set size is still reported, so the layout reserves the
			// same space before and after the image arrives.
			rect = new Rect(0, 0, width, height);
		}

		// Ascent is the full image height above the baseline and descent is zero, so a 48px image
		// makes the line at least 48px tall above the baseline.
		if (fm != null) {
			fm.ascent = -rect.bottom;
			fm.descent = 0;

			fm.top = fm.ascent;
			fm.bottom = 0;
		}
		return rect.right;
	}

	public void startAnimation() {
		if (drawable instanceof Animatable) {
			Animatable animatable = (Animatable) drawable;
			// The callback is reattached here because stopAnimation clears it.
			drawable.setCallback(callback);
			animatable.start();
		}
	}

	public void stopAnimation() {
		if (drawable instanceof Animatable) {
			Animatable animatable = (Animatable) drawable;
			drawable.setCallback(null);
			animatable.stop();
		}
	}
}
