/*
 * Empty ShareConfig implementation that declares no members of its own.
 */
package us.zoom.biz_wrraper.share;

import us.zoom.biz_interface_protocol.share.ShareConfig;

public class ShareProtocolWrapper implements ShareConfig {
}
