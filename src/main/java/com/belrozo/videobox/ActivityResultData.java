package com.belrozo.videobox;

/**
 * The owner an item's meta points back to.
 */
public interface ActivityResultData {
}
