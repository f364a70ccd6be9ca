package com.belrozo.videobox.view.mm;

import androidx.annotation.Nullable;

import us.zoom.proguard.EmojiItemBase;
import us.zoom.proguard.StickerInfo;

/**
 * Sticker emoji item copied from a StickerInfo when it is created. Later changes to that
 * StickerInfo are not reflected here.
 */
public class SelfEmojiSticker extends EmojiItemBase {
  @Nullable
  public String stickerId;
  @Nullable
  public String stickerPath;
  public int stickerStatus;

  public SelfEmojiSticker(StickerInfo stickerInfo) {
    this.stickerId = stickerInfo.getStickerId();
    this.stickerPath = stickerInfo.getStickerPath();
    this.stickerStatus = stickerInfo.getStickerStatus();
  }

  @Override
  public String getId() {
    return stickerId;
  }
}
