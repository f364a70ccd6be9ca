package us.zoom.prism.tablelist

/**
 * Table is composed by a set of [TableEntry].
 * Its nature is either a header [TableHeading] or a content [TableItem].
 */
sealed interface TableEntry
