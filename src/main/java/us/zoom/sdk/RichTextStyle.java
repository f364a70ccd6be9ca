/*
 * Rich text styles covering inline formatting, lists, quotes, links, colors, paragraphs and
 * indentation; None is the last constant.
 */
package us.zoom.sdk;

public enum RichTextStyle {
	TextStyle_Bold,
	TextStyle_FontSize,
	TextStyle_Italic,
	TextStyle_Strikethrough,
	TextStyle_BulletedList,
	TextStyle_NumberedList,
	TextStyle_Underline,
	TextStyle_Quote,
	TextStyle_InsertLink,
	TextStyle_FontColor,
	TextStyle_BackgroundColor,
	TextStyle_Paragraph,
	TextStyle_Indent,
	TextStyle_None,
}
