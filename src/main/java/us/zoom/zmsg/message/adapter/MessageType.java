/*
 * Defines the integer view-type codes that MessageViewFactory.createMessageView switches on to
 * choose which chat row view to build. Each constant's name only repeats its value, so the number
 * itself is the contract between the code that gives a message its type and the factory that turns
 * that type into a view.
 */
package us.zoom.zmsg.message.adapter;

/**
 * Holds only static final ints, with no instances or methods. Because they are compile-time
 * constants, each switch case label that names one gets a copy of its value, so a changed value
 * reaches a caller only once that caller is recompiled.
 */
public class MessageType {

    /**
     * Values must stay distinct. Two constants with one number, both used in the factory's switch,
     * would be duplicate case labels and fail to compile. Reusing a number for an unrelated view
     * would instead silently send both to whichever case holds it.
     */
    public static final int MESSAGE_TYPE_0 = 0;

    public static final int MESSAGE_TYPE_1 = 1;

    public static final int MESSAGE_TYPE_2 = 2;

    public static final int MESSAGE_TYPE_3 = 3;

    public static final int MESSAGE_TYPE_4 = 4;

    public static final int MESSAGE_TYPE_5 = 5;

    /**
     * The factory's switch has no case for 6, 7, 8, 9 or 51, so createMessageView returns null
     * when given any of these values.
     */
    public static final int MESSAGE_TYPE_6 = 6;

    public static final int MESSAGE_TYPE_7 = 7;

    public static final int MESSAGE_TYPE_8 = 8;
    public static final int MESSAGE_TYPE_9 = 9;

    public static final int MESSAGE_TYPE_10 = 10;
    public static final int MESSAGE_TYPE_11 = 11;

    public static final int MESSAGE_TYPE_12 = 12;

    public static final int MESSAGE_TYPE_13 = 13;

    public static final int MESSAGE_TYPE_14 = 14;
    public static final int MESSAGE_TYPE_15 = 15;

    public static final int MESSAGE_TYPE_16 = 16;

    /**
     * The numbering skips 17 and 20, so those ints match no case in the factory and also yield
     * null.
     */
    public static final int MESSAGE_TYPE_18 = 18;

    public static final int MESSAGE_TYPE_19 = 19;

    public static final int MESSAGE_TYPE_21 = 21;
    public static final int MESSAGE_TYPE_22 = 22;
    public static final int MESSAGE_TYPE_23 = 23;
    public static final int MESSAGE_TYPE_24 = 24;
    public static final int MESSAGE_TYPE_25 = 25;
    public static final int MESSAGE_TYPE_26 = 26;

    public static final int MESSAGE_TYPE_27 = 27;
    public static final int MESSAGE_TYPE_28 = 28;

    public static final int MESSAGE_TYPE_29 = 29;

    public static final int MESSAGE_TYPE_30 = 30;
    public static final int MESSAGE_TYPE_31 = 31;

    public static final int MESSAGE_TYPE_32 = 32;
    public static final int MESSAGE_TYPE_33 = 33;
    public static final int MESSAGE_TYPE_34 = 34;
    public static final int MESSAGE_TYPE_35 = 35;
    public static final int MESSAGE_TYPE_36 = 36;
    public static final int MESSAGE_TYPE_37 = 37;
    public static final int MESSAGE_TYPE_38 = 38;
    public static final int MESSAGE_TYPE_39 = 39;

    public static final int MESSAGE_TYPE_40 = 40;
    public static final int MESSAGE_TYPE_41 = 41;
    public static final int MESSAGE_TYPE_42 = 42;
    public static final int MESSAGE_TYPE_43 = 43;
    public static final int MESSAGE_TYPE_44 = 44;
    public static final int MESSAGE_TYPE_45 = 45;
    public static final int MESSAGE_TYPE_46 = 46;
    public static final int MESSAGE_TYPE_47 = 47;
    public static final int MESSAGE_TYPE_48 = 48;
    public static final int MESSAGE_TYPE_49 = 49;
    public static final int MESSAGE_TYPE_50 = 50;
    public static final int MESSAGE_TYPE_51 = 51;
    public static final int MESSAGE_TYPE_52 = 52;
    public static final int MESSAGE_TYPE_53 = 53;
    public static final int MESSAGE_TYPE_54 = 54;
    public static final int MESSAGE_TYPE_55 = 55;
    public static final int MESSAGE_TYPE_56 = 56;
    public static final int MESSAGE_TYPE_57 = 57;
    public static final int MESSAGE_TYPE_58 = 58;
    public static final int MESSAGE_TYPE_59 = 59;
    public static final int MESSAGE_TYPE_60 = 60;
    public static final int MESSAGE_TYPE_61 = 61;

    /**
     * The numbering jumps from 61 to 65, so 62 to 64 likewise fall through the factory's switch
     * and produce null.
     */
    public static final int MESSAGE_TYPE_65 = 65;

    public static final int MESSAGE_TYPE_66 = 66;
    public static final int MESSAGE_TYPE_67 = 67;

    public static final int MESSAGE_TYPE_68 = 68;

    public static final int MESSAGE_TYPE_69 = 69;
    public static final int MESSAGE_TYPE_70 = 70;
    public static final int MESSAGE_TYPE_71 = 71;
    public static final int MESSAGE_TYPE_72 = 72;
    public static final int MESSAGE_TYPE_73 = 73;
    public static final int MESSAGE_TYPE_74 = 74;

    public static final int MESSAGE_TYPE_75 = 75;

    public static final int MESSAGE_TYPE_76 = 76;
    public static final int MESSAGE_TYPE_77 = 77;
    public static final int MESSAGE_TYPE_78 = 78;

    public static final int MESSAGE_TYPE_79 = 79;
    public static final int MESSAGE_TYPE_80 = 80;
    public static final int MESSAGE_TYPE_81 = 81;
    public static final int MESSAGE_TYPE_82 = 82;

    public static final int MESSAGE_TYPE_83 = 83;
    public static final int MESSAGE_TYPE_84 = 84;

    public static final int MESSAGE_TYPE_85 = 85;

    public static final int MESSAGE_TYPE_86 = 86;
    public static final int MESSAGE_TYPE_87 = 87;


    public static final int MESSAGE_TYPE_88 = 88;

    public static final int MESSAGE_TYPE_89 = 89;

    public static final int MESSAGE_TYPE_90 = 90;

    public static final int MESSAGE_TYPE_91 = 91;

    public static final int MESSAGE_TYPE_92 = 92;
    public static final int MESSAGE_TYPE_93 = 93;

    /**
     * 94 is the highest value defined; a code added beyond it needs its own case in
     * MessageViewFactory, or the factory returns null for it.
     */
    public static final int MESSAGE_TYPE_94 = 94;
}
