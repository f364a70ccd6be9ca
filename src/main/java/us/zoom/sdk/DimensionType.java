package us.zoom.sdk;

/**
 * the dimension type.
 */
public enum DimensionType {

    /** @deprecated the key item about妙享 dimension type. */
	@Deprecated
    AANPanel_MainTitleFontSize,
    /** @deprecated the subtitle item about妙享 dimension type. */
    @Deprecated
    AANPanel_SecondTitleFontSize,
    /** @deprecated the item about content of 妙享 dimension type. */
    @Deprecated
    AANPanel_ContentFontSize,
    /** @deprecated the item about arrow of 妙享 dimension type. */
    @Deprecated
    AANPanel_LargeIconSize,
    /** @deprecated the item about button of 妙享 dimension type. */
    @Deprecated
    AANPanel_SmallIconSize,

    /** the key item about dimension type. */
    Panel_MainTitleFontSize,
    /** the subtitle item about dimension type. */
    Panel_SecondTitleFontSize,
    /** the item about content of dimension type. */
    Panel_ContentFontSize,
    /** the item about arrow of dimension type. */
    Panel_LargeIconSize,
    /** the item about button of dimension type. */
    Panel_SmallIconSize;

}
