package us.zoom.sdk;

/**
 * Six component kinds, EnumComponentType_Def first, then Chat, FT, AUDIO, VIDEO, AS.
 */
public enum EnumComponentType {
	EnumComponentType_Def,
	EnumComponentType_Chat,
	EnumComponentType_FT,
	EnumComponentType_AUDIO,
	EnumComponentType_VIDEO,
	EnumComponentType_AS,
}
