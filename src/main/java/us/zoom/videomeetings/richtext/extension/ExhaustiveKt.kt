package us.zoom.videomeetings.richtext.extension

/**
 * The exhaustive extension. Forces branch exhaustive checking with sealed classes.
 */
val <T> T.exhaustive: T
    get() = this
