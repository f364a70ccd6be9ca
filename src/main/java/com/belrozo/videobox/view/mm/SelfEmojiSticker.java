package com.belrozo.videobox.view.mm;

import androidx.annotation.Nullable;

import us.zoom.proguard.EmojiItemBase;
import us.zoom.zmsg.sticker.StickerItem;

/**
 * Sticker emoji item copied from a StickerItem when it is created. Later changes to that
 * StickerItem are not reflected here.
 */
public class SelfEmojiSticker extends EmojiItemBase {
  @Nullable
  public String stickerId;
  @Nullable
  public String stickerPath;
  public int stickerStatus;

  public SelfEmojiSticker(StickerItem stickerInfo) {
    this.stickerId = stickerInfo.getFileId();
    this.stickerPath = stickerInfo.getLocalPath();
    this.stickerStatus = stickerInfo.getStatus();
  }

  @Override
  public String getId() {
    return stickerId;
  }
}
