package us.zoom.prism.text

// Marks an int that holds a font weight from 100 to 900.
@Retention(AnnotationRetention.SOURCE)
annotation class FontWeight
