package us.zoom.zmsg.repository.statusNote.constants;

/**
 * this class defines status note formats
 */
public class StatusNoteFormats {

    /**
     * 时间格式
     */
    public static final String TIME_PATTERN = "h:mm a";
    /**
     * 时间范围分隔符
     */
    public static final String RANGE_SEPARATOR = " - ";


    /**
     * 日期时间格式：周几(月/日) 时:分 AP
     */
    public static final String DATE_TIME_PATTERN = "EE (M/d) h:mm a";

}
