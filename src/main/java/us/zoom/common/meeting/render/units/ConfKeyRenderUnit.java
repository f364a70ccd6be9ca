package us.zoom.common.meeting.render.units;

import us.zoom.common.meeting.render.ZmKeySessionDelegate;

public class ConfKeyRenderUnit extends BaseMeetingRenderUnit {

	/**
	 * Main unit on a ZmKeySessionDelegate session, with the cover cancelled and an id built from
	 * the group index.
	 */
	public ConfKeyRenderUnit(int groupIndex, int viewWidth, int viewHeight) {
		// As the main (key) unit it gets no cover.
		super(true, groupIndex, viewWidth, viewHeight, new ZmKeySessionDelegate());
		// The id has the form "ConfKeyUnit_Group" plus the index, for example "ConfKeyUnit_Group2"
		// for group 2.
		setId("ConfKeyUnit_Group" + groupIndex);
	}
}
