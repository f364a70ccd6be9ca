package us.zoom.sdk;

import java.util.List;

/**
 * One style plus the offset ranges it applies to.
 */
public interface IRichTextStyleItem {
	RichTextStyle getTextStyle();
	List<IRichTextStyleOffset> getTextStyleOffsetList();
}
