/*
 * Quality levels from Unknown at ordinal 0 through Bad and Normal to Good.
 */
package us.zoom.sdk;

public enum VideoQuality {
	VideoQuality_Unknown,
	VideoQuality_Bad,
	VideoQuality_Normal,
	VideoQuality_Good,
}
