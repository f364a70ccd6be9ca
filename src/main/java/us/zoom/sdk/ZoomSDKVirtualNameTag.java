/*
 * A name tag as an integer ID and a text name, both public.
 */
package us.zoom.sdk;

public class ZoomSDKVirtualNameTag {
	public int tagID;
	public String tagName;
}
