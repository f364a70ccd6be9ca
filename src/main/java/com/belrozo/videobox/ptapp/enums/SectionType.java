/*
 * Section type code with a single value, 0, for the star session section.
 */
package com.belrozo.videobox.ptapp.enums;

public interface SectionType {
    final static int SectionType_StarSession = 0;
}
