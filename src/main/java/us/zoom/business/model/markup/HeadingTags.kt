/*
 * Holds the heading tag names h1 to h3 as string constants.
 */
package us.zoom.business.model.markup

object HeadingTags {
    const val TAG_H3 = "h3"
    const val TAG_H2 = "h2"
    const val STABLE = 0;
    const val TAG_H1 = "h1"
}
