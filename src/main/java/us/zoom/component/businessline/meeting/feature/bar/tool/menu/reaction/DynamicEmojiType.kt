/*
 * Lists six dynamic emoji kinds, with ordinals running from Balloon 0 to Heart 5.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.menu.reaction

enum class DynamicEmojiType {
  Balloon,
  Rocket,
  Thumbsup,
  Joy,
  Tada,
  Heart
}
