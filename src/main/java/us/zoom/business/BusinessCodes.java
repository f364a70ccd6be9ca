/*
 * Holds a flat set of integer codes, each named after its own numeric value, plus one string key
 * and a nested pair of action options. Nothing here computes anything; other code reads the values
 * by name.
 */
package us.zoom.business;

/**
 * Every field is a static final compile-time constant, so Java copies its value into each class
 * that reads it; changing a value means rebuilding those readers too.
 */
public class BusinessCodes {
    public final static int CODE_0 = 0;
    public final static int CODE_1 = 1;
    public final static int CODE_2 = 2;
    public final static int CODE_3 = 3;
    public final static int CODE_99 = 99;
    public final static int CODE_100 = 100;
    public final static int CODE_101 = 101;
    public final static int CODE_102 = 102;
    public final static int CODE_103 = 103;
    public final static int CODE_104 = 104;
    public final static int CODE_105 = 105;
    public final static int CODE_106 = 106;
    public final static int CODE_107 = 107;
    public final static int CODE_108 = 108;
    public final static int CODE_109 = 109;
    public final static int CODE_110 = 110;
    public final static int CODE_112 = 112;
    public final static int CODE_113 = 113;
    public final static int CODE_114 = 114;
    public final static int CODE_115 = 115;
    public final static int CODE_116 = 116;
    public final static int CODE_117 = 117;
    public final static int CODE_118 = 118;
    public final static int CODE_119 = 119;
    public final static int CODE_120 = 120;
    public final static int CODE_121 = 121;
    public final static int CODE_122 = 122;
    public final static int CODE_123 = 123;
    public final static int CODE_124 = 124;
    public final static int CODE_125 = 125;
    public final static int CODE_126 = 126;
    /**
     * There is no CODE_127; the run jumps from 126 to 128.
     */
    public final static int CODE_128 = 128;
    public final static int CODE_129 = 129;
    public final static int CODE_130 = 130;
    public final static int CODE_131 = 131;
    public final static int CODE_132 = 132;
    public final static int CODE_133 = 133;
    public final static int CODE_134 = 134;
    public final static int CODE_135 = 135;
    public final static int CODE_136 = 136;
    public final static int CODE_137 = 137;
    public final static int CODE_138 = 138;
    public final static int CODE_139 = 139;
    public final static int CODE_140 = 140;
    public final static int CODE_141 = 141;
    public final static int CODE_142 = 142;
    public final static int CODE_143 = 143;
    public final static int CODE_144 = 144;
    public final static int CODE_145 = 145;
    public final static int CODE_146 = 146;
    /**
     * This is the only String constant here, and unlike the CODE_ fields its name does not carry
     * its value.
     */
    public final static String BACK_TO_CHAT = "backToChat";
    public final static int CODE_147 = 147;
    public final static int CODE_148 = 148;
    public final static int CODE_149 = 149;
    public final static int CODE_150 = 150;
    public final static int CODE_151 = 151;
    public final static int CODE_152 = 152;
    public final static int CODE_153 = 153;
    public final static int CODE_154 = 154;
    public final static int CODE_1000 = 1000;
    public final static int CODE_1010 = 1010;
    public final static int CODE_2015 = 2015;
    public final static int CODE_4001 = 4001;
    public final static int CODE_5003 = 5003;
    public final static int CODE_50000 = 50000;
    public final static int CODE_7001 = 7001;
    public final static int CODE_8001 = 8001;
    public final static int CODE_9001 = 9001;
    /**
     * CODE_111 is declared last, after the four- and five-digit codes, but it still belongs to the
     * 100 to 154 run.
     */
    public final static int CODE_111 = 111;

    /**
     * Interface fields are implicitly public, static and final, so OPTION_A and OPTION_B are
     * constants of value 1 and 3, with no option of value 2.
     */
    public interface ActionOptions {
        int OPTION_A = 1;
        int OPTION_B = 3;
    }
}
