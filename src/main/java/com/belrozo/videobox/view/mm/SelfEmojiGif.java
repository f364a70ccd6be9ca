/*
 * Emoji item for a GIF, identified by the preview item ID given to the constructor, which getId
 * returns as is and which may be null.
 */
package com.belrozo.videobox.view.mm;

import androidx.annotation.Nullable;

import us.zoom.proguard.EmojiItemBase;

public class SelfEmojiGif extends EmojiItemBase {

  @Nullable
  public String giphyPreviewItemInfoId;


  public SelfEmojiGif(@Nullable String giphyPreviewItemInfoId) {
    this.giphyPreviewItemInfoId = giphyPreviewItemInfoId;
  }

  @Override
  public String getId() {
    return giphyPreviewItemInfoId;
  }
}
