package us.zoom.sdk;

import java.util.List;

/**
 * Video order as a list of long IDs, plus follow-host flags.
 */
public interface ISetVideoOrderHelper {
	List<Long> getVideoOrderList();
	boolean isFollowHostVideoOrderOn();
	boolean isSupportFollowHostVideoOrder();
}
