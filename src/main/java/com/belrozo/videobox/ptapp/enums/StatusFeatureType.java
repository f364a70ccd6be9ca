/*
 * Status feature codes, with a single value, 0, for the new badge.
 */
package com.belrozo.videobox.ptapp.enums;

public interface StatusFeatureType {
    final static public int StatusFeatureType_NewBadge = 0;
}
