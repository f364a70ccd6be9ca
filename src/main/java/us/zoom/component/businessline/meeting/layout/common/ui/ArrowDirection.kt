/*
 * The four directions an arrow can point: up, down, left, right.
 */
package us.zoom.component.businessline.meeting.layout.common.ui

enum class ArrowDirection { UP, DOWN, LEFT, RIGHT }
