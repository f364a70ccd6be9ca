/*
 * Lists the three kinds of source a new share can come from.
 */
package com.belrozo.videobox.conference.model.data;

public enum NewShareSourceType {

  NORMAL_SHARE,

  WHITE_BOARD,

  ZOOM_DOCS
}
