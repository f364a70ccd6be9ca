package us.zoom.common.render;

/**
 * What a RenderOperation asks the extensions of a unit to change.
 */
public enum ZmRenderOperationType {
    SET_NAME_LABEL_BOTTOM_MARGIN,
    SET_NAME_TAG_BOTTOM_MARGIN,
    SET_EMOJI_BOTTOM_MARGIN,
    SET_SHOW_LABEL_EXTENSION,
    UPDATE_NAME_LABEL_BOTTOM_MARGIN,
    UPDATE_NAME_TAG_BOTTOM_MARGIN
}
