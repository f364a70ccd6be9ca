/*
 * Holds nullable text with start and end offsets, both starting at zero.
 */
package us.zoom.zmsg.tempbean;

import androidx.annotation.Nullable;

public class TextRange2 {
  public int start = 0;
  public int end = 0;
  @Nullable
  public String text;

  public TextRange2(@Nullable String text) {
    this.text = text;
  }
}
