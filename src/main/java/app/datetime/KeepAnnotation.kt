package app.datetime

/**
 * Marks classes and members the shrinker must keep (read by the keep rules); no runtime effect.
 */
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.CLASS, AnnotationTarget.ANNOTATION_CLASS, AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER,
    AnnotationTarget.FIELD, AnnotationTarget.CONSTRUCTOR, AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FILE, AnnotationTarget.TYPEALIAS
)
annotation class KeepAnnotation

/** The same keep marker under the name the Rx and resource helpers use. */
typealias KeepName = KeepAnnotation
