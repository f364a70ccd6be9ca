package us.zoom.sdk;

/**
 * The details of the segmentation.
 */
public class SegmentDetails {

    /**
     * <pre>Bolds insert content.</pre>
     */
    public boolean bBold = false;

    /**
     * <pre>Italizes insert content.</pre>
     */
    public boolean bItalic = false;

    /**
     * <pre>Strikes through insert content.</pre>
     */
    public boolean bStrikethrough = false;

    /**
     * <pre>BULLETED_LIST insert content.</pre>
     */
    public boolean bBulletedList = false;

    /**
     * <pre>NUMBERED_LIST insert content.</pre>
     */
    public boolean bNumberedList = false;

    /**
     * <pre>UNDERLINE insert content.</pre>
     */
    public boolean bUnderline = false;

    /**
     * <pre>QUOTE insert content.</pre>
     */
    public boolean bQuote = false;

    /**
     * <pre>Insert URL content.</pre>
     */
    public String insertLinkUrl= "";

    /**
     * <pre>INDENT value</pre>
     */
    public int indent = 0;

    /**
     * The snippet information of the font size value.
     */
    public static class FontSizeAttrs
    {
        /**
         * These statics are not final, so any code can reassign them, and the new value applies
         * everywhere.
         */
        public static int FontSize_Large = 12;
        public static int FontSize_Medium = 10;
        public static int FontSize_Small = 8;
        /**
         * A value of 0 means no font size is chosen, and the intended values are the Large, Medium
         * and Small constants above.
         */
        public int fontSize = 0;
    }

    /**
     *<pre>The font size attrs item.</pre>
     */
    public FontSizeAttrs fontSizeAttrs = new FontSizeAttrs();

    /**
     * The font color as red, green and blue components.
     */
    public static class FontColorAttrs
    {
        /**
         * Each component is expected in 0 to 255, and the default 0,0,0 is black.
         */
        public int red = 0;
        public int green = 0;
        public int blue = 0;
    }

    /**
     * The font color of the segment.
     */
    public FontColorAttrs fontColorAttrs = new FontColorAttrs();

    /**
     * The background color as red, green and blue components.
     */
    public static class BackgroundColorAttrs
    {
        /**
         * The default 0,0,0 here is black as well, because no field marks the colour as unset.
         */
        public int red = 0;
        public int green = 0;
        public int blue = 0;
    }

    public BackgroundColorAttrs backgroundColorAttrs = new BackgroundColorAttrs();

    /**
     * Set the value of a paragraph
     */
    public static class ParagraphAttrs
    {
        /**
         * These static strings are not final either, and strParagraph holds one of them, or an
         * empty string when there is no heading.
         */
        public static String RichTextStyle_Paragraph_H1 = "h1";
        public static String RichTextStyle_Paragraph_H2 = "h2";
        public static String RichTextStyle_Paragraph_H3 = "h3";
        public String strParagraph = "";
    }

    public ParagraphAttrs paragraphAttrs = new ParagraphAttrs();

    /**
     * The text that these attributes apply to.
     */
    public String strContent = "";
}
