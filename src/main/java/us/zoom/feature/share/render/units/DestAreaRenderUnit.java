/*
 * Extends stream render units with a call that changes the destination area.
 */
package us.zoom.feature.share.render.units;

import us.zoom.common.meeting.render.units.StreamRenderUnit;

public interface DestAreaRenderUnit extends StreamRenderUnit {
  void changeDestArea(int i, int i2, int i3, int i4);
}
