/*
 * Skin tone values for reactions; Default is ordinal 0 and None is last.
 */
package us.zoom.sdk;

public enum ReactionSkinToneType {
	Default,
	Light,
	MediumLight,
	Medium,
	MediumDark,
	Dark,
	None,
}
