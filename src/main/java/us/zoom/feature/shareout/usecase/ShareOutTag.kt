/*
 * Declares a type with no members that share-out code can use as a tag.
 */
package us.zoom.feature.shareout.usecase

interface ShareOutTag
