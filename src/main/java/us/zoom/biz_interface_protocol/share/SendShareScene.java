package us.zoom.biz_interface_protocol.share;

/***
 * 功能标识
 */
public interface SendShareScene {
}
