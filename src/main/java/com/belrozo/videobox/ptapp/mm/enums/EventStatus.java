/*
 * Gives each status that can come with an in-meeting interaction event a fixed int code. There are
 * 132 constants, and together they use every value from 0 to 131 exactly once. The statuses cover
 * languages, drawing shapes, sharing sources, layout names, yes/no and on/off answers, and
 * question and poll options, each in its own value range. The interface holds only fields, so it
 * has no behaviour, no state and no call order. The list is ordered by name, so the numbers jump
 * from line to line.
 */
package com.belrozo.videobox.ptapp.mm.enums;

/**
 * As in the other interfaces here, the implicit public static final makes each name a compile-time
 * constant that is copied into the classes that read it. Some words appear in several interfaces
 * in this package with different numbers, so a code can only be interpreted with its own
 * interface.
 */
public interface EventStatus {
    /**
     * all_participants 33 and host_only 32 form a pair. host_and_panelists 116 and everyone 121
     * further down are separate, unrelated values.
     */
    public static final int meetings_MeetingInteractV2_event_status_all_participants = 33;
    /**
     * The question settings take 112 to 115: answered_questions_only 112, all_questions 113,
     * can_upvote 114 and can_comment 115. The two longest names wrap, and their values appear on
     * the next line.
     */
    public static final int meetings_MeetingInteractV2_event_status_all_questions = 113;
    public static final int meetings_MeetingInteractV2_event_status_all_questions_attendees_can_comment =
            115;
    public static final int meetings_MeetingInteractV2_event_status_all_questions_attendees_can_upvote =
            114;
    public static final int meetings_MeetingInteractV2_event_status_answered_questions_only = 112;
    /**
     * The languages take 43 to 53 (english through ukrainian), then german alone at 61, then 87 to
     * 106 (hungarian through turkish). A range check for languages therefore needs three spans,
     * not one.
     */
    public static final int meetings_MeetingInteractV2_event_status_arabic = 90;
    /**
     * Drawing codes take 62 to 84. They run from squiggle 62 through shapes such as rectangle 64
     * and oval 65, to spotlight 79, arrow 80 and vanishing_pen 81. The three clear_ options follow
     * at 82 to 84.
     */
    public static final int meetings_MeetingInteractV2_event_status_arrow = 80;
    public static final int meetings_MeetingInteractV2_event_status_assign_a_participant_to_type =
            54;
    public static final int meetings_MeetingInteractV2_event_status_bengali = 91;
    public static final int meetings_MeetingInteractV2_event_status_both = 42;
    /**
     * box 13 sits in the 12 to 16 run with the storage-style names listed near it. It is unrelated
     * to the drawing shape codes such as rectangle.
     */
    public static final int meetings_MeetingInteractV2_event_status_box = 13;
    /**
     * cancel 17 and confirm 18 form a pair, as do check 19 and uncheck 20 further down.
     */
    public static final int meetings_MeetingInteractV2_event_status_cancel = 17;
    /**
     * change 34 and unchange 35 are the only codes for this choice. Neither is zero, so an unset
     * field does not read as either one.
     */
    public static final int meetings_MeetingInteractV2_event_status_change = 34;
    public static final int meetings_MeetingInteractV2_event_status_check = 19;
    public static final int meetings_MeetingInteractV2_event_status_chinese_simplified = 44;
    public static final int meetings_MeetingInteractV2_event_status_chinese_traditional = 92;
    public static final int meetings_MeetingInteractV2_event_status_clear_all_drawings = 82;
    public static final int meetings_MeetingInteractV2_event_status_clear_my_drawings = 83;
    public static final int meetings_MeetingInteractV2_event_status_clear_viewers_drawings = 84;
    /**
     * close 9 and open 10 are adjacent values.
     */
    public static final int meetings_MeetingInteractV2_event_status_close = 9;
    /**
     * The sharing sources take 23 to 31: desktop 23, whiteboard 24, iphone_ipad 25, other 26,
     * slides_as_virtual_background 27, portion_of_screen 28, computer_audio 29, video 30 and
     * content_from_2nd_camera 31.
     */
    public static final int meetings_MeetingInteractV2_event_status_computer_audio = 29;
    public static final int meetings_MeetingInteractV2_event_status_confirm = 18;
    public static final int meetings_MeetingInteractV2_event_status_content_from_2nd_camera = 31;
    public static final int meetings_MeetingInteractV2_event_status_cross = 75;
    public static final int meetings_MeetingInteractV2_event_status_czech = 93;
    public static final int meetings_MeetingInteractV2_event_status_delete = 111;
    public static final int meetings_MeetingInteractV2_event_status_desktop = 23;
    public static final int meetings_MeetingInteractV2_event_status_diagonal_arrow = 67;
    public static final int meetings_MeetingInteractV2_event_status_diagonal_arrow_two_sided = 71;
    public static final int meetings_MeetingInteractV2_event_status_diamond = 70;
    public static final int meetings_MeetingInteractV2_event_status_dismiss = 110;
    /**
     * Checked is 124 and unchecked is 125. The unchecked value wraps onto its own line.
     */
    public static final int meetings_MeetingInteractV2_event_status_dont_ask_me_again_checked = 124;
    public static final int meetings_MeetingInteractV2_event_status_dont_ask_me_again_unchecked =
            125;
    public static final int meetings_MeetingInteractV2_event_status_download_results = 108;
    public static final int meetings_MeetingInteractV2_event_status_dropbox = 12;
    public static final int meetings_MeetingInteractV2_event_status_dutch = 45;
    public static final int meetings_MeetingInteractV2_event_status_english = 43;
    public static final int meetings_MeetingInteractV2_event_status_estonian = 94;
    public static final int meetings_MeetingInteractV2_event_status_everyone = 121;
    /**
     * Here fill is 129 and fit is 128, while FitMode uses fill 2 and fit 1. A value taken from one
     * interface does not match the same word in the other.
     */
    public static final int meetings_MeetingInteractV2_event_status_fill = 129;
    public static final int meetings_MeetingInteractV2_event_status_filled_ova = 73;
    public static final int meetings_MeetingInteractV2_event_status_filled_rectangle = 72;
    public static final int meetings_MeetingInteractV2_event_status_finnish = 95;
    public static final int meetings_MeetingInteractV2_event_status_fit = 128;
    /**
     * speaker 4, gallery 5, immersive 6 and follow_hosts_view 7 form a run. GeneralVideoLayout
     * numbers the same words 1, 2 and 3, so the two sets cannot be compared directly.
     */
    public static final int meetings_MeetingInteractV2_event_status_follow_hosts_view = 7;
    public static final int meetings_MeetingInteractV2_event_status_french = 46;
    public static final int meetings_MeetingInteractV2_event_status_gallery = 5;
    public static final int meetings_MeetingInteractV2_event_status_german = 61;
    /**
     * gesture_recognized 36 and gesture_sent 37 are adjacent, separate values.
     */
    public static final int meetings_MeetingInteractV2_event_status_gesture_recognized = 36;
    public static final int meetings_MeetingInteractV2_event_status_gesture_sent = 37;
    public static final int meetings_MeetingInteractV2_event_status_google_drive = 16;
    public static final int meetings_MeetingInteractV2_event_status_greek = 96;
    /**
     * h323 59 and sip 58 are neighbours by value.
     */
    public static final int meetings_MeetingInteractV2_event_status_h323 = 59;
    public static final int meetings_MeetingInteractV2_event_status_heart = 11;
    public static final int meetings_MeetingInteractV2_event_status_hebrew = 97;
    public static final int meetings_MeetingInteractV2_event_status_hindi = 98;
    public static final int meetings_MeetingInteractV2_event_status_host_and_panelists = 116;
    public static final int meetings_MeetingInteractV2_event_status_host_clicking_on_co_host = 56;
    public static final int meetings_MeetingInteractV2_event_status_host_clicking_on_participant =
            57;
    public static final int meetings_MeetingInteractV2_event_status_host_only = 32;
    public static final int meetings_MeetingInteractV2_event_status_hungarian = 87;
    public static final int meetings_MeetingInteractV2_event_status_i_will_type = 55;
    public static final int meetings_MeetingInteractV2_event_status_immersive = 6;
    public static final int meetings_MeetingInteractV2_event_status_indonesian = 88;
    public static final int meetings_MeetingInteractV2_event_status_iphone_ipad = 25;
    public static final int meetings_MeetingInteractV2_event_status_italian = 47;
    public static final int meetings_MeetingInteractV2_event_status_japanese = 48;
    public static final int meetings_MeetingInteractV2_event_status_korean = 49;
    public static final int meetings_MeetingInteractV2_event_status_left = 38;
    public static final int meetings_MeetingInteractV2_event_status_main_audio = 60;
    public static final int meetings_MeetingInteractV2_event_status_malay = 89;
    /**
     * This is one above null_ at 130. The check 0 <= code < 131 accepts every other status here,
     * both not_set_ and null_ included.
     */
    public static final int meetings_MeetingInteractV2_event_status_max_value_ = 131;
    public static final int meetings_MeetingInteractV2_event_status_microsoft_onedrive = 15;
    public static final int meetings_MeetingInteractV2_event_status_microsoft_sharepoint = 14;
    public static final int meetings_MeetingInteractV2_event_status_multiple_participants_can_share_simultaneously =
            123;
    public static final int meetings_MeetingInteractV2_event_status_no = 127;
    /**
     * Both not_set_ 0 and null_ 130 exist, and they are separate codes. A reader that treats one
     * as the other will merge two different values.
     */
    public static final int meetings_MeetingInteractV2_event_status_not_set_ = 0;
    public static final int meetings_MeetingInteractV2_event_status_null_ = 130;
    /**
     * off is 1 and on is 2, so neither shares zero with not_set_.
     */
    public static final int meetings_MeetingInteractV2_event_status_off = 1;
    public static final int meetings_MeetingInteractV2_event_status_on = 2;
    public static final int meetings_MeetingInteractV2_event_status_one_panelist_can_share_at_a_time =
            122;
    public static final int meetings_MeetingInteractV2_event_status_open = 10;
    public static final int meetings_MeetingInteractV2_event_status_other = 26;
    public static final int meetings_MeetingInteractV2_event_status_oval = 65;
    public static final int meetings_MeetingInteractV2_event_status_participant_clicking_on_host =
            86;
    public static final int meetings_MeetingInteractV2_event_status_participant_clicking_participant =
            85;
    /**
     * resume 117, pause 118 and stop_recording 119 are consecutive values.
     */
    public static final int meetings_MeetingInteractV2_event_status_pause = 118;
    public static final int meetings_MeetingInteractV2_event_status_pdf = 8;
    public static final int meetings_MeetingInteractV2_event_status_persian = 99;
    public static final int meetings_MeetingInteractV2_event_status_png = 3;
    public static final int meetings_MeetingInteractV2_event_status_polish = 100;
    public static final int meetings_MeetingInteractV2_event_status_portion_of_screen = 28;
    public static final int meetings_MeetingInteractV2_event_status_portuguese = 50;
    public static final int meetings_MeetingInteractV2_event_status_question = 78;
    /**
     * The poll result actions take 107 to 111: re_launch_poll 107, download_results 108,
     * view_results_from_browser 109, dismiss 110 and delete 111.
     */
    public static final int meetings_MeetingInteractV2_event_status_re_launch_poll = 107;
    public static final int meetings_MeetingInteractV2_event_status_rectangle = 64;
    public static final int meetings_MeetingInteractV2_event_status_resume = 117;
    public static final int meetings_MeetingInteractV2_event_status_right = 39;
    public static final int meetings_MeetingInteractV2_event_status_right_arrow = 74;
    public static final int meetings_MeetingInteractV2_event_status_romanian = 101;
    public static final int meetings_MeetingInteractV2_event_status_russian = 51;
    public static final int meetings_MeetingInteractV2_event_status_shaded_oval = 69;
    public static final int meetings_MeetingInteractV2_event_status_shaded_rectangle = 68;
    public static final int meetings_MeetingInteractV2_event_status_sip = 58;
    public static final int meetings_MeetingInteractV2_event_status_slash = 63;
    public static final int meetings_MeetingInteractV2_event_status_slides_as_virtual_background =
            27;
    public static final int meetings_MeetingInteractV2_event_status_spanish = 52;
    public static final int meetings_MeetingInteractV2_event_status_speaker = 4;
    public static final int meetings_MeetingInteractV2_event_status_specific_participant = 120;
    public static final int meetings_MeetingInteractV2_event_status_spotlight = 79;
    public static final int meetings_MeetingInteractV2_event_status_squiggle = 62;
    public static final int meetings_MeetingInteractV2_event_status_stamp = 77;
    public static final int meetings_MeetingInteractV2_event_status_star = 76;
    public static final int meetings_MeetingInteractV2_event_status_stop_recording = 119;
    public static final int meetings_MeetingInteractV2_event_status_swedish = 102;
    public static final int meetings_MeetingInteractV2_event_status_tagalog = 105;
    public static final int meetings_MeetingInteractV2_event_status_tamil = 103;
    public static final int meetings_MeetingInteractV2_event_status_telugu = 104;
    public static final int meetings_MeetingInteractV2_event_status_thick_squiggle = 66;
    public static final int meetings_MeetingInteractV2_event_status_transcription = 40;
    public static final int meetings_MeetingInteractV2_event_status_translation = 41;
    public static final int meetings_MeetingInteractV2_event_status_turkish = 106;
    public static final int meetings_MeetingInteractV2_event_status_ukrainian = 53;
    public static final int meetings_MeetingInteractV2_event_status_unchange = 35;
    public static final int meetings_MeetingInteractV2_event_status_uncheck = 20;
    /**
     * The click targets are split into three pairs: user-on-themselves 21 and user-on-someone 22,
     * host-on-co_host 56 and host-on-participant 57, and participant-on-participant 85 and
     * participant-on-host 86.
     */
    public static final int meetings_MeetingInteractV2_event_status_user_clicking_on_someone = 22;
    public static final int meetings_MeetingInteractV2_event_status_user_clicking_on_themselves =
            21;
    public static final int meetings_MeetingInteractV2_event_status_vanishing_pen = 81;
    public static final int meetings_MeetingInteractV2_event_status_video = 30;
    public static final int meetings_MeetingInteractV2_event_status_view_results_from_browser =
            109;
    public static final int meetings_MeetingInteractV2_event_status_whiteboard = 24;
    /**
     * yes is 126 and no is 127. The list ends here by name; the highest real value is null_ at
     * 130.
     */
    public static final int meetings_MeetingInteractV2_event_status_yes = 126;
}
