/*
 * Covers a whole spannable with a "download failed" icon drawn through CenteredImageSpan, sized
 * from the given text size.
 */
package com.belrozo.videobox.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;

import androidx.annotation.NonNull;

import com.belrozo.videobox.span.CenteredImageSpan;
import us.zoom.videomeetings.R;

public class FailedEmojiSpanFactory {

	private FailedEmojiSpanFactory() {
	}

	public static void applyFailedSpan(@NonNull Context ctx,
									   @NonNull Spannable span,
									   float size) {
			Drawable failedIcon = ctx.getResources().getDrawable(R.drawable.ic_im_custom_emoji_download_failed);
			// The icon is 25% larger than size and truncated to whole pixels: size 15 gives 18.75,
			// so an 18px square.
			int iconSize = (int) (size * 1.25f);
			failedIcon.setBounds(0, 0, iconSize, iconSize);
			span.setSpan(new CenteredImageSpan(failedIcon), 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	}
}
