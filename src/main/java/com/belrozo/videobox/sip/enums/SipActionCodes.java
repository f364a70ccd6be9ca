/*
 * Names int codes as compile-time constants in an interface, so each value is copied into the code
 * that uses it and a change takes effect only after those users are recompiled. The values run
 * from 0 to 210 with gaps, and blank lines split them into groups that are not in numeric order.
 */
package com.belrozo.videobox.sip.enums;

public interface SipActionCodes {
    /**
     * ACTION_0 to ACTION_26 ascend but skip 3, 5 and 13; ACTION_3 is defined in the next group,
     * while 5 and 13 have no name in this interface.
     */
    int ACTION_0 = 0;
    int ACTION_1 = 1;
    int ACTION_2 = 2;
    int ACTION_4 = 4;
    int ACTION_6 = 6;
    int ACTION_7 = 7;
    int ACTION_8 = 8;
    int ACTION_9 = 9;
    int ACTION_10 = 10;
    int ACTION_11 = 11;
    int ACTION_12 = 12;
    int ACTION_14 = 14;
    int ACTION_15 = 15;
    int ACTION_16 = 16;
    int ACTION_17 = 17;
    int ACTION_18 = 18;
    int ACTION_19 = 19;
    int ACTION_20 = 20;
    int ACTION_21 = 21;
    int ACTION_22 = 22;
    int ACTION_23 = 23;
    int ACTION_24 = 24;
    int ACTION_25 = 25;
    int ACTION_26 = 26;

    /**
     * From here on, the values within a group are unsorted, so find a code by its name, not by its
     * place in the list.
     */
    int ACTION_3 = 3;
    int ACTION_59 = 59;
    int ACTION_61 = 61;
    int ACTION_62 = 62;
    int ACTION_47 = 47;
    int ACTION_40 = 40;
    int ACTION_41 = 41;
    int ACTION_43 = 43;
    int ACTION_57 = 57;
    int ACTION_60 = 60;
    int ACTION_30 = 30;
    int ACTION_65 = 65;
    int ACTION_66 = 66;
    int ACTION_71 = 71;
    int ACTION_74 = 74;
    int ACTION_77 = 77;
    int ACTION_78 = 78;
    int ACTION_70 = 70;
    int ACTION_80 = 80;

    int ACTION_63 = 63;
    int ACTION_67 = 67;
    int ACTION_55 = 55;
    int ACTION_68 = 68;
    int ACTION_79 = 79;
    int ACTION_81 = 81;

    int ACTION_42 = 42;
    int ACTION_46 = 46;
    int ACTION_38 = 38;
    int ACTION_31 = 31;
    int ACTION_49 = 49;
    int ACTION_39 = 39;
    int ACTION_32 = 32;
    int ACTION_58 = 58;
    int ACTION_50 = 50;
    int ACTION_45 = 45;
    int ACTION_104 = 104;
    int ACTION_103 = 103;
    int ACTION_37 = 37;
    int ACTION_34 = 34;

    int ACTION_51 = 51;
    int ACTION_52 = 52;

    /**
     * ACTION_100 to ACTION_111 are all defined here except 103 and 104, which sit in the previous
     * group.
     */
    int ACTION_100 = 100;
    int ACTION_101 = 101;
    int ACTION_102 = 102;
    int ACTION_97 = 97;
    int ACTION_108 = 108;
    int ACTION_109 = 109;
    int ACTION_110 = 110;
    int ACTION_111 = 111;
    int ACTION_99 = 99;
    int ACTION_107 = 107;
    int ACTION_105 = 105;
    int ACTION_106 = 106;
    int ACTION_88 = 88;
    int ACTION_72 = 72;
    int ACTION_95 = 95;
    int ACTION_91 = 91;
    int ACTION_92 = 92;
    int ACTION_93 = 93;
    int ACTION_94 = 94;
    int ACTION_96 = 96;

    int ACTION_35 = 35;

    int ACTION_87 = 87;
    int ACTION_90 = 90;

    int ACTION_53 = 53;
    int ACTION_54 = 54;
    int ACTION_56 = 56;

    int ACTION_44 = 44;
    int ACTION_48 = 48;

    /**
     * This group spans 69 to 210, the widest range of any group, and holds the largest value,
     * ACTION_210.
     */
    int ACTION_69 = 69;
    int ACTION_126 = 126;
    int ACTION_171 = 171;
    int ACTION_125 = 125;
    int ACTION_133 = 133;
    int ACTION_121 = 121;
    int ACTION_120 = 120;
    int ACTION_115 = 115;
    int ACTION_179 = 179;
    int ACTION_122 = 122;
    int ACTION_118 = 118;
    int ACTION_116 = 116;
    int ACTION_112 = 112;
    int ACTION_82 = 82;
    int ACTION_130 = 130;
    int ACTION_173 = 173;
    int ACTION_132 = 132;
    int ACTION_113 = 113;
    int ACTION_123 = 123;
    int ACTION_129 = 129;
    int ACTION_124 = 124;
    int ACTION_114 = 114;
    int ACTION_119 = 119;
    int ACTION_128 = 128;
    int ACTION_177 = 177;
    int ACTION_203 = 203;
    int ACTION_189 = 189;
    int ACTION_184 = 184;
    int ACTION_201 = 201;
    int ACTION_206 = 206;
    int ACTION_208 = 208;
    int ACTION_210 = 210;
    int ACTION_200 = 200;
    int ACTION_202 = 202;
    int ACTION_181 = 181;
    int ACTION_174 = 174;
    int ACTION_175 = 175;
    int ACTION_199 = 199;
    int ACTION_185 = 185;
    int ACTION_190 = 190;
    int ACTION_183 = 183;
    int ACTION_186 = 186;
    int ACTION_182 = 182;
    int ACTION_178 = 178;
    int ACTION_176 = 176;

    int ACTION_36 = 36;
    int ACTION_83 = 83;
    int ACTION_84 = 84;
    int ACTION_134 = 134;

    int ACTION_33 = 33;
    int ACTION_142 = 142;
    int ACTION_141 = 141;
    int ACTION_85 = 85;
    int ACTION_148 = 148;
    int ACTION_86 = 86;
    int ACTION_149 = 149;
    int ACTION_138 = 138;

    int ACTION_163 = 163;
    int ACTION_164 = 164;

    /**
     * ACTION_150 to ACTION_162 run in order, except that 158 has no name.
     */
    int ACTION_150 = 150;
    int ACTION_151 = 151;
    int ACTION_152 = 152;
    int ACTION_153 = 153;
    int ACTION_154 = 154;
    int ACTION_155 = 155;
    int ACTION_156 = 156;
    int ACTION_157 = 157;
    int ACTION_159 = 159;
    int ACTION_160 = 160;
    int ACTION_161 = 161;
    int ACTION_162 = 162;

    int ACTION_75 = 75;
    int ACTION_76 = 76;
    /**
     * ACTION_80_ALIAS equals ACTION_80, so the two cannot both be case labels in one switch, and
     * mapping 80 back to a name has two answers.
     */
    int ACTION_80_ALIAS = 80;
    int ACTION_131 = 131;
    int ACTION_135 = 135;
    int ACTION_136 = 136;
    int ACTION_137 = 137;
    int ACTION_140 = 140;
    /**
     * ACTION_165 to ACTION_170 are consecutive; 171 is defined in an earlier group.
     */
    int ACTION_165 = 165;
    int ACTION_166 = 166;
    int ACTION_167 = 167;
    int ACTION_168 = 168;
    int ACTION_169 = 169;
    int ACTION_170 = 170;
    int ACTION_172 = 172;
}
