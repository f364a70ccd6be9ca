package com.belrozo.annotate;

/**
 * The layer of the annotation view a renderer draws into: the drawn content, the stroke being
 * input, or the animation layer above them.
 */
public enum AnnoLayerType {
    ANNO_LAYER_CONTENT,
    ANNO_LAYER_INPUT,
    ANNO_LAYER_ANIMATION
}
