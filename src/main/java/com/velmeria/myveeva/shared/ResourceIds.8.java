package com.velmeria.myveeva.shared;

// Resource identifiers of the shared module, one nested class per resource type.
public final class ResourceIds {

    /**
     * Every value in this group has the form 0x7f0cXXXX. The top byte is the package id, the next
     * byte is the type id, and the low 16 bits are the entry index. Every entry here shares type
     * byte 0x0c.
     */
    static public final class ResourceGroupA {
        /**
         * These constant-initialized static final ints are compile-time constants, so javac copies
         * the literal into each class that reads them. If a value changes, every class that uses
         * it must be recompiled, or it keeps the old number.
         */
        static public final int ida = 0x7f0c0000;
        static public final int idb = 0x7f0c0001;
        static public final int idc = 0x7f0c0002;
        static public final int idd = 0x7f0c0003;
        static public final int ide = 0x7f0c0004;
        static public final int idf = 0x7f0c0005;
        static public final int idg = 0x7f0c0006;
        static public final int idh = 0x7f0c0007;
        static public final int idi = 0x7f0c0008;
        static public final int idj = 0x7f0c0009;
        static public final int idk = 0x7f0c000a;
        static public final int idl = 0x7f0c000b;
        static public final int idm = 0x7f0c000c;
        static public final int idn = 0x7f0c000d;
        static public final int ido = 0x7f0c000e;
        static public final int idp = 0x7f0c000f;
        static public final int idq = 0x7f0c0010;
        /**
         * This is the last entry of the group. Its index 0x0011 is 17, so this group covers
         * entries 0 through 17 with no gaps, 18 ids in all.
         */
        static public final int idr = 0x7f0c0011;
    }

    /**
     * Every value in this group has type byte 0x0d. The entry indices are not contiguous, so other
     * entries of this type exist that have no field here.
     */
    static public final class ResourceGroupB {
        /**
         * The ids are resolved by the value alone, not by the field name. Renaming a field here is
         * harmless to lookups, but editing a value points it at a different entry.
         */
        static public final int ida = 0x7f0d0000;
        static public final int idb = 0x7f0d0001;
        static public final int idc = 0x7f0d0002;
        static public final int idd = 0x7f0d0003;
        static public final int ide = 0x7f0d0004;
        static public final int idf = 0x7f0d0005;
        static public final int idg = 0x7f0d0006;
        static public final int idh = 0x7f0d0007;
        static public final int idi = 0x7f0d0008;
        static public final int idj = 0x7f0d0009;
        static public final int idk = 0x7f0d000a;
        static public final int idl = 0x7f0d000b;
        static public final int idm = 0x7f0d000c;
        static public final int idn = 0x7f0d000d;
        static public final int ido = 0x7f0d000e;
        static public final int idp = 0x7f0d000f;
        static public final int idq = 0x7f0d0010;
        static public final int idr = 0x7f0d0011;
        static public final int ids = 0x7f0d0012;
        static public final int idt = 0x7f0d0013;
        static public final int idu = 0x7f0d0014;
        static public final int idv = 0x7f0d0015;
        static public final int idw = 0x7f0d0016;
        static public final int idx = 0x7f0d0017;
        static public final int idy = 0x7f0d0018;
        static public final int idz = 0x7f0d0019;
        static public final int idA = 0x7f0d001a;
        static public final int idB = 0x7f0d001b;
        static public final int idC = 0x7f0d001c;
        /**
         * This value is 0x7f0d001d, so the entry index is 0x1d, which is 29. The next field jumps
         * to index 0x34, which is 52, leaving indices 30 to 51 with no field in this group.
         */
        static public final int idD = 0x7f0d001d;
        /**
         * The run continues from this entry with no gaps up to idT at 0x43. After that the indices
         * skip ahead again.
         */
        static public final int idE = 0x7f0d0034;
        static public final int idF = 0x7f0d0035;
        static public final int idG = 0x7f0d0036;
        static public final int idH = 0x7f0d0037;
        static public final int idI = 0x7f0d0038;
        static public final int idJ = 0x7f0d0039;
        static public final int idK = 0x7f0d003a;
        static public final int idL = 0x7f0d003b;
        static public final int idM = 0x7f0d003c;
        static public final int idN = 0x7f0d003d;
        static public final int idO = 0x7f0d003e;
        static public final int idP = 0x7f0d003f;
        static public final int idQ = 0x7f0d0040;
        static public final int idR = 0x7f0d0041;
        static public final int idS = 0x7f0d0042;
        static public final int idT = 0x7f0d0043;
        static public final int idU = 0x7f0d0047;
        static public final int idV = 0x7f0d004a;
        static public final int idW = 0x7f0d004b;
        static public final int idX = 0x7f0d004c;
        static public final int idY = 0x7f0d004d;
        static public final int idZ = 0x7f0d004e;
        static public final int ida0 = 0x7f0d004f;
        static public final int idb0 = 0x7f0d0050;
        static public final int idc0 = 0x7f0d0051;
        static public final int idd0 = 0x7f0d0052;
        static public final int ide0 = 0x7f0d0053;
        static public final int idf0 = 0x7f0d0054;
        static public final int idg0 = 0x7f0d0055;
        static public final int idh0 = 0x7f0d0056;
        static public final int idi0 = 0x7f0d0057;
        static public final int idj0 = 0x7f0d0058;
        static public final int idk0 = 0x7f0d0059;
        static public final int idl0 = 0x7f0d005a;
        static public final int idm0 = 0x7f0d005b;
        static public final int idn0 = 0x7f0d005c;
        static public final int ido0 = 0x7f0d005f;
        static public final int idp0 = 0x7f0d0064;
        /**
         * The value jumps from 0x64 to 0x9a here, which is 100 to 154. Fields are listed in name
         * order, and in this group name order and value order happen to agree.
         */
        static public final int idq0 = 0x7f0d009a;
        static public final int idr0 = 0x7f0d009b;
        static public final int ids0 = 0x7f0d009c;
        static public final int idt0 = 0x7f0d009d;
        static public final int idu0 = 0x7f0d00a3;
        static public final int idv0 = 0x7f0d00a4;
        static public final int idw0 = 0x7f0d00ac;
        static public final int idx0 = 0x7f0d00ad;
        static public final int idy0 = 0x7f0d00ae;
        static public final int idz0 = 0x7f0d00af;
        static public final int idA0 = 0x7f0d00b0;
        static public final int idB0 = 0x7f0d00b1;
        static public final int idC0 = 0x7f0d00b2;
        static public final int idD0 = 0x7f0d00b3;
        static public final int idE0 = 0x7f0d00b4;
        static public final int idF0 = 0x7f0d00b5;
        static public final int idG0 = 0x7f0d00b6;
        static public final int idH0 = 0x7f0d00b7;
        static public final int idI0 = 0x7f0d00b8;
        static public final int idJ0 = 0x7f0d00b9;
        static public final int idK0 = 0x7f0d00ba;
        static public final int idL0 = 0x7f0d00bb;
        static public final int idM0 = 0x7f0d00bc;
        static public final int idN0 = 0x7f0d00bd;
        static public final int idO0 = 0x7f0d00be;
        static public final int idP0 = 0x7f0d00bf;
        static public final int idQ0 = 0x7f0d00c0;
        static public final int idR0 = 0x7f0d00c9;
        static public final int idS0 = 0x7f0d00ca;
        static public final int idT0 = 0x7f0d00cb;
        static public final int idU0 = 0x7f0d00cc;
        static public final int idV0 = 0x7f0d00cd;
        static public final int idW0 = 0x7f0d00ce;
        static public final int idX0 = 0x7f0d00cf;
        static public final int idY0 = 0x7f0d00d0;
        static public final int idZ0 = 0x7f0d00d1;
        static public final int ida1 = 0x7f0d00d2;
        static public final int idb1 = 0x7f0d00d3;
        static public final int idc1 = 0x7f0d00d4;
        static public final int idd1 = 0x7f0d00d5;
        static public final int ide1 = 0x7f0d00d6;
        static public final int idf1 = 0x7f0d00d7;
        static public final int idg1 = 0x7f0d00d8;
        static public final int idh1 = 0x7f0d00d9;
        static public final int idi1 = 0x7f0d00da;
        static public final int idj1 = 0x7f0d00db;
        static public final int idk1 = 0x7f0d00dc;
        static public final int idl1 = 0x7f0d00dd;
        static public final int idm1 = 0x7f0d00de;
        static public final int idn1 = 0x7f0d00df;
        static public final int ido1 = 0x7f0d00e0;
        static public final int idp1 = 0x7f0d00e1;
        static public final int idq1 = 0x7f0d00e2;
        static public final int idr1 = 0x7f0d00e3;
        static public final int ids1 = 0x7f0d00e4;
        static public final int idt1 = 0x7f0d00e5;
        static public final int idu1 = 0x7f0d00e6;
        static public final int idv1 = 0x7f0d00e7;
        static public final int idw1 = 0x7f0d00e8;
        /**
         * The indices 0xe9 to 0xeb are skipped between idw1 and this field.
         */
        static public final int idx1 = 0x7f0d00ec;
        static public final int idy1 = 0x7f0d00ed;
        static public final int idz1 = 0x7f0d00ee;
        static public final int idA1 = 0x7f0d00ef;
        static public final int idB1 = 0x7f0d00f0;
        static public final int idC1 = 0x7f0d00f1;
        static public final int idD1 = 0x7f0d00f2;
        static public final int idE1 = 0x7f0d00f3;
        static public final int idF1 = 0x7f0d00f4;
        static public final int idG1 = 0x7f0d00f5;
        static public final int idH1 = 0x7f0d00f6;
        static public final int idI1 = 0x7f0d00f7;
        static public final int idJ1 = 0x7f0d00f8;
        static public final int idK1 = 0x7f0d00f9;
        static public final int idL1 = 0x7f0d00fa;
        static public final int idM1 = 0x7f0d00fb;
        static public final int idN1 = 0x7f0d00fd;
        static public final int idO1 = 0x7f0d0100;
        static public final int idP1 = 0x7f0d0111;
        static public final int idQ1 = 0x7f0d0115;
        static public final int idR1 = 0x7f0d0116;
        static public final int idS1 = 0x7f0d0117;
        static public final int idT1 = 0x7f0d0118;
        static public final int idU1 = 0x7f0d0119;
        static public final int idV1 = 0x7f0d0126;
        static public final int idW1 = 0x7f0d0127;
        static public final int idX1 = 0x7f0d0128;
        static public final int idY1 = 0x7f0d0129;
        static public final int idZ1 = 0x7f0d0139;
        static public final int ida2 = 0x7f0d013a;
        static public final int idb2 = 0x7f0d013d;
        /**
         * This is the highest index in this group, 0x015a, which is 346. Each value must stay
         * unique within the type, or two names would refer to one entry.
         */
        static public final int idc2 = 0x7f0d015a;
    }

    /**
     * This group uses type byte 0x0f. Only three entries are exposed here, at indices 0, 1 and 5.
     */
    static public final class ResourceGroupC {
        static public final int Message_CopiedTextToClipboard = 0x7f0f0000;
        static public final int Message_CopiedTextToClipboardTitle = 0x7f0f0001;
        static public final int Message_LaunchActivityPermissionText = 0x7f0f0005;
    }

    /**
     * This group uses type byte 0x10. Indices 1 to 5 have no field here.
     */
    static public final class ResourceGroupD {
        static public final int alerts_tutorial_spotlight_icon = 0x7f100000;
        static public final int chatter_like = 0x7f100006;
        static public final int chatter_unlike = 0x7f100007;
    }

    /**
     * This group uses type byte 0x11.
     */
    static public final class ResourceGroupE {
        static public final int Accessibility_ControlAccHotspot = 0x7f110001;
        static public final int Accessibility_ExternalItem = 0x7f110006;
    }

    /**
     * This group uses type byte 0x12. Indices 2 and 3 are absent between TextStyle_Question and
     * TextStyle_QuestionLabel.
     */
    static public final class ResourceGroupF {
        static public final int TextStyle_Caption = 0x7f120000;
        static public final int TextStyle_Question = 0x7f120001;
        static public final int TextStyle_QuestionLabel = 0x7f120004;
        static public final int TextStyle_Response = 0x7f120005;
        static public final int TextStyle_ResponseCorrect = 0x7f120006;
    }

    /**
     * This group uses type byte 0x13. Only indices 2 and 3 are exposed.
     */
    static public final class ResourceGroupG {
        static public final int slide_scroll_custom_property = 0x7f130002;
        static public final int slide_scroll_custom_property_value = 0x7f130003;
    }

    // Fields without a value here are assigned in this class's static initializer.
    static public final class ResourceGroupH {
        /**
         * This group uses type byte 0x14. Its fields are sorted by name, not by value. For
         * example, ids at 0x12 comes before idA at 0x1a, and idR1 at 0x7f1400b0 is listed after
         * idQ1 at 0x7f1400b3.
         */
        static public final int ids = 0x7f140012;
        static public final int idA = 0x7f14001a;
        static public final int idA0 = 0x7f14005d;
        static public final int idA1 = 0x7f1400a1;
        static public final int idA2 = 0x7f1400da;
        static public final int idA3 = 0x7f140160;
        /**
         * This is a blank final. Java requires the class's static initializer to assign it exactly
         * once. Unlike the literal-valued fields, it is not a compile-time constant, so readers
         * load it at run time, and the first read triggers initialization of ResourceGroupH.
         */
        static public final int idA4;
        static public final int idA5;
        static public final int idA6 = 0x7f14025d;
        static public final int idA7;
        static public final int idA8;
        static public final int idA9 = 0x7f140335;
        static public final int idAa = 0x7f14036c;
        static public final int idAb = 0x7f1403ad;
        static public final int idAc = 0x7f1403ec;
        /**
         * Mixing blank finals with constant fields means that reads of the constant fields never
         * trigger class initialization, while reads of the blank finals do.
         */
        static public final int idB = 0x7f14001b;
        static public final int idB0;
        static public final int idB1;
        static public final int idB2 = 0x7f1400db;
        static public final int idB3;
        static public final int idB4;
        static public final int idB5;
        static public final int idB6 = 0x7f14025e;
        static public final int idB7;
        static public final int idB8;
        static public final int idB9;
        static public final int idBa;
        static public final int idBb = 0x7f1403ae;
        static public final int idBc = 0x7f1403ed;
        static public final int idC;
        static public final int idC0;
        static public final int idC1;
        static public final int idC2;
        static public final int idC3;
        static public final int idC4;
        static public final int idC5;
        static public final int idC6 = 0x7f14025f;
        static public final int idC7;
        static public final int idC8 = 0x7f1402d0;
        static public final int idC9;
        static public final int idCa;
        static public final int idCb;
        static public final int idCc;
        static public final int idD;
        static public final int idD0 = 0x7f140060;
        static public final int idD1;
        static public final int idD2;
        static public final int idD3 = 0x7f140168;
        static public final int idD4;
        static public final int idD5 = 0x7f140224;
        static public final int idD6 = 0x7f140260;
        static public final int idD7 = 0x7f140298;
        static public final int idD8 = 0x7f1402d2;
        static public final int idD9;
        static public final int idDa;
        static public final int idDb;
        static public final int idDc = 0x7f1403f1;
        static public final int idE = 0x7f14001e;
        static public final int idE0 = 0x7f140061;
        static public final int idE1;
        static public final int idE2 = 0x7f1400ee;
        static public final int idE3 = 0x7f140169;
        static public final int idE4;
        static public final int idE5;
        static public final int idE6 = 0x7f140261;
        static public final int idE7;
        static public final int idE8 = 0x7f1402da;
        static public final int idE9;
        static public final int idEa;
        static public final int idEb;
        static public final int idEc;
        static public final int idF;
        static public final int idF0 = 0x7f140062;
        static public final int idF1;
        static public final int idF2;
        static public final int idF3;
        static public final int idF4 = 0x7f1401ad;
        static public final int idF5 = 0x7f14022c;
        static public final int idF6 = 0x7f140262;
        static public final int idF7;
        static public final int idF8;
        static public final int idF9;
        static public final int idFa;
        static public final int idFb;
        static public final int idFc;
        static public final int idG;
        static public final int idG0 = 0x7f140063;
        static public final int idG1;
        static public final int idG2;
        static public final int idG3;
        static public final int idG4 = 0x7f1401af;
        static public final int idG5;
        static public final int idG6 = 0x7f140263;
        static public final int idG7 = 0x7f14029c;
        static public final int idG8 = 0x7f1402dc;
        static public final int idG9 = 0x7f14033a;
        static public final int idGa = 0x7f140374;
        static public final int idGb = 0x7f1403b3;
        static public final int idGc;
        static public final int idH = 0x7f140021;
        static public final int idH0 = 0x7f140064;
        static public final int idH1;
        static public final int idH2 = 0x7f1400f2;
        static public final int idH3 = 0x7f14016e;
        static public final int idH4 = 0x7f1401b0;
        static public final int idH5 = 0x7f14022f;
        static public final int idH6 = 0x7f140264;
        static public final int idH7;
        static public final int idH8 = 0x7f1402dd;
        static public final int idH9;
        static public final int idHa = 0x7f140375;
        static public final int idHb = 0x7f1403b4;
        static public final int idHc = 0x7f1403f5;
        static public final int idI = 0x7f140022;
        static public final int idI0;
        static public final int idI1;
        static public final int idI2;
        static public final int idI3 = 0x7f14016f;
        static public final int idI4 = 0x7f1401b1;
        static public final int idI5 = 0x7f140230;
        static public final int idI6 = 0x7f140265;
        static public final int idI7;
        static public final int idI8;
        static public final int idI9;
        static public final int idIa;
        static public final int idIb = 0x7f1403b5;
        static public final int idIc;
        static public final int idJ = 0x7f140023;
        static public final int idJ0 = 0x7f140066;
        /**
         * The numeric order within a letter column is not strictly increasing. idJ1 at 0xaa sits
         * below idM1 at 0xad, and idR1 at 0xb0 sits below idQ1 at 0xb3. Nothing here relies on the
         * values being monotonic.
         */
        static public final int idJ1 = 0x7f1400aa;
        static public final int idJ2;
        static public final int idJ3 = 0x7f140170;
        static public final int idJ4 = 0x7f1401b2;
        static public final int idJ5 = 0x7f140231;
        static public final int idJ6 = 0x7f140266;
        static public final int idJ7 = 0x7f14029f;
        static public final int idJ8;
        static public final int idJ9;
        static public final int idJa;
        static public final int idJb;
        static public final int idJc;
        static public final int idK = 0x7f140024;
        static public final int idK0 = 0x7f140067;
        static public final int idK1;
        static public final int idK2 = 0x7f1400f6;
        static public final int idK3 = 0x7f140171;
        static public final int idK4 = 0x7f1401b3;
        static public final int idK5 = 0x7f140232;
        static public final int idK6 = 0x7f140267;
        static public final int idK7;
        static public final int idK8 = 0x7f1402f3;
        static public final int idK9;
        static public final int idKa = 0x7f140378;
        static public final int idKb = 0x7f1403b7;
        static public final int idKc;
        static public final int idL = 0x7f140025;
        static public final int idL0 = 0x7f140068;
        static public final int idL1;
        static public final int idL2 = 0x7f1400f7;
        static public final int idL3 = 0x7f140172;
        static public final int idL4 = 0x7f1401b4;
        static public final int idL5;
        static public final int idL6 = 0x7f140268;
        static public final int idL7 = 0x7f1402a2;
        static public final int idL8 = 0x7f1402f4;
        static public final int idL9;
        static public final int idLa = 0x7f140379;
        static public final int idLb = 0x7f1403b8;
        static public final int idLc;
        static public final int idM = 0x7f140026;
        static public final int idM0;
        static public final int idM1 = 0x7f1400ad;
        static public final int idM2;
        static public final int idM3 = 0x7f140173;
        static public final int idM4 = 0x7f1401b5;
        static public final int idM5 = 0x7f140234;
        static public final int idM6 = 0x7f140269;
        static public final int idM7;
        static public final int idM8 = 0x7f1402f5;
        static public final int idM9;
        static public final int idMa = 0x7f14037d;
        static public final int idMb;
        static public final int idMc = 0x7f140407;
        static public final int idN = 0x7f140027;
        static public final int idN0 = 0x7f14006a;
        static public final int idN1;
        static public final int idN2;
        static public final int idN3;
        static public final int idN4 = 0x7f1401b6;
        static public final int idN5 = 0x7f140235;
        static public final int idN6 = 0x7f14026a;
        static public final int idN7 = 0x7f1402a7;
        static public final int idN8 = 0x7f1402f6;
        static public final int idN9;
        static public final int idNa = 0x7f14037e;
        static public final int idNb;
        static public final int idNc = 0x7f140408;
        static public final int idO;
        static public final int idO0;
        static public final int idO1;
        static public final int idO2 = 0x7f1400fa;
        static public final int idO3;
        static public final int idO4 = 0x7f1401b7;
        static public final int idO5 = 0x7f140236;
        static public final int idO6 = 0x7f14026b;
        static public final int idO7 = 0x7f1402a8;
        static public final int idO8 = 0x7f1402f7;
        static public final int idO9 = 0x7f140344;
        static public final int idOa;
        static public final int idOb;
        static public final int idOc;
        static public final int idP;
        static public final int idP0;
        static public final int idP1;
        static public final int idP2;
        static public final int idP3 = 0x7f140177;
        static public final int idP4 = 0x7f1401b8;
        static public final int idP5 = 0x7f140237;
        static public final int idP6 = 0x7f14026c;
        static public final int idP7;
        static public final int idP8;
        static public final int idP9 = 0x7f140345;
        static public final int idPa = 0x7f140380;
        static public final int idPb;
        static public final int idPc = 0x7f14040c;
        static public final int idQ;
        static public final int idQ0 = 0x7f14006d;
        static public final int idQ1 = 0x7f1400b3;
        static public final int idQ2;
        static public final int idQ3 = 0x7f140178;
        static public final int idQ4 = 0x7f1401b9;
        static public final int idQ5 = 0x7f140238;
        static public final int idQ6 = 0x7f14026d;
        static public final int idQ7 = 0x7f1402aa;
        static public final int idQ8;
        static public final int idQ9;
        static public final int idQa = 0x7f140386;
        static public final int idQb;
        static public final int idQc = 0x7f14040d;
        static public final int idR;
        static public final int idR0;
        /**
         * This entry, idR1, has the value 0x7f1400b0, which is lower than idQ1's 0x7f1400b3 listed
         * above it. Keep the pairing of name and value as it stands rather than sorting.
         */
        static public final int idR1 = 0x7f1400b0;
        static public final int idR2;
        static public final int idR3 = 0x7f14017f;
        static public final int idR4 = 0x7f1401ba;
        static public final int idR5;
        static public final int idR6 = 0x7f14026e;
        static public final int idR7;
        static public final int idR8;
        static public final int idR9;
        static public final int idRa;
        static public final int idRb;
        static public final int idRc = 0x7f14040e;
        static public final int idS = 0x7f14002c;
        static public final int idS0 = 0x7f14006f;
        static public final int idS1 = 0x7f1400b1;
        static public final int idS2 = 0x7f1400fe;
        static public final int idS3;
        static public final int idS4 = 0x7f1401bb;
        static public final int idS5;
        static public final int idS6 = 0x7f14026f;
        static public final int idS7;
        static public final int idS8;
        static public final int idS9;
        static public final int idSa;
        static public final int idSb;
        static public final int idSc;
        static public final int idT;
        static public final int idT0 = 0x7f140070;
        static public final int idT1;
        static public final int idT2 = 0x7f1400ff;
        static public final int idT3;
        static public final int idT4;
        static public final int idT5 = 0x7f14023c;
        static public final int idT6 = 0x7f140270;
        static public final int idT7;
        static public final int idT8;
        static public final int idT9;
        static public final int idTa;
        static public final int idTb = 0x7f1403c1;
        static public final int idTc = 0x7f140410;
        static public final int idU;
        static public final int idU0 = 0x7f140071;
        static public final int idU1;
        static public final int idU2;
        static public final int idU3;
        static public final int idU4;
        static public final int idU5;
        static public final int idU6 = 0x7f140271;
        static public final int idU7;
        static public final int idU8;
        static public final int idU9 = 0x7f14034a;
        static public final int idUa = 0x7f14038a;
        static public final int idUb;
        static public final int idUc;
        static public final int idV = 0x7f140034;
        static public final int idV0 = 0x7f140072;
        static public final int idV1;
        static public final int idV2 = 0x7f140103;
        static public final int idV3;
        static public final int idV4 = 0x7f140200;
        static public final int idV5;
        static public final int idV6 = 0x7f140272;
        static public final int idV7;
        static public final int idV8 = 0x7f140308;
        static public final int idV9 = 0x7f14034b;
        static public final int idVa = 0x7f14038b;
        static public final int idVb;
        static public final int idVc;
        static public final int idW = 0x7f140035;
        static public final int idW0 = 0x7f140074;
        static public final int idW1;
        static public final int idW2 = 0x7f140104;
        static public final int idW3 = 0x7f140186;
        static public final int idW4 = 0x7f140201;
        static public final int idW5;
        static public final int idW6 = 0x7f140273;
        static public final int idW7;
        static public final int idW8;
        static public final int idW9 = 0x7f14034c;
        static public final int idWa = 0x7f14038c;
        static public final int idWb;
        static public final int idWc;
        static public final int idX = 0x7f140036;
        static public final int idX0;
        static public final int idX1;
        static public final int idX2 = 0x7f140105;
        static public final int idX3;
        static public final int idX4 = 0x7f140202;
        static public final int idX5 = 0x7f140240;
        static public final int idX6 = 0x7f140274;
        static public final int idX7 = 0x7f1402af;
        static public final int idX8 = 0x7f14030a;
        static public final int idX9 = 0x7f14034e;
        static public final int idXa = 0x7f14038d;
        static public final int idXb = 0x7f1403c6;
        static public final int idXc;
        static public final int idY;
        static public final int idY0 = 0x7f140076;
        static public final int idY1;
        static public final int idY2 = 0x7f140106;
        static public final int idY3 = 0x7f140188;
        static public final int idY4 = 0x7f140203;
        static public final int idY5 = 0x7f140241;
        static public final int idY6 = 0x7f140275;
        static public final int idY7;
        static public final int idY8;
        static public final int idY9 = 0x7f14034f;
        static public final int idYa = 0x7f14038e;
        static public final int idYb = 0x7f1403c7;
        static public final int idYc;
        static public final int idZ;
        static public final int idZ0;
        static public final int idZ1;
        static public final int idZ2;
        static public final int idZ3;
        static public final int idZ4 = 0x7f140204;
        static public final int idZ5 = 0x7f140242;
        static public final int idZ6 = 0x7f140276;
        static public final int idZ7;
        static public final int idZ8 = 0x7f14030c;
        static public final int idZ9 = 0x7f140350;
        static public final int idZa;
        static public final int idZb = 0x7f1403c8;
        static public final int idZc = 0x7f140417;
        static public final int ida;
        static public final int ida0 = 0x7f140039;
        static public final int ida1 = 0x7f140078;
        static public final int ida2;
        static public final int ida3;
        static public final int ida4;
        static public final int ida5 = 0x7f140205;
        static public final int ida6 = 0x7f140243;
        static public final int ida7 = 0x7f140277;
        static public final int ida8;
        static public final int ida9 = 0x7f14030d;
        static public final int idaa = 0x7f140351;
        static public final int idab;
        static public final int idac = 0x7f1403c9;
        static public final int idad;
        static public final int idb = 0x7f140001;
        static public final int idb0;
        static public final int idb1;
        static public final int idb2 = 0x7f1400bd;
        static public final int idb3;
        static public final int idb4;
        static public final int idb5 = 0x7f140206;
        static public final int idb6 = 0x7f140244;
        static public final int idb7;
        static public final int idb8 = 0x7f1402b5;
        static public final int idb9 = 0x7f14030e;
        static public final int idba = 0x7f140352;
        static public final int idbb = 0x7f140391;
        static public final int idbc = 0x7f1403ca;
        static public final int idbd = 0x7f140419;
        static public final int idc = 0x7f140002;
        static public final int idc0 = 0x7f14003b;
        static public final int idc1;
        static public final int idc2;
        static public final int idc3 = 0x7f14010e;
        static public final int idc4;
        static public final int idc5 = 0x7f140207;
        static public final int idc6 = 0x7f140245;
        static public final int idc7;
        static public final int idc8 = 0x7f1402b6;
        static public final int idc9 = 0x7f140310;
        static public final int idca;
        static public final int idcb;
        static public final int idcc = 0x7f1403ce;
        static public final int idcd;
        static public final int idd = 0x7f140003;
        static public final int idd0 = 0x7f14003c;
        static public final int idd1 = 0x7f140080;
        static public final int idd2 = 0x7f1400bf;
        static public final int idd3 = 0x7f14010f;
        static public final int idd4;
        static public final int idd5 = 0x7f140208;
        static public final int idd6 = 0x7f140246;
        static public final int idd7;
        static public final int idd8 = 0x7f1402b7;
        static public final int idd9 = 0x7f140311;
        static public final int idda;
        static public final int iddb;
        static public final int iddc;
        static public final int iddd = 0x7f14041b;
        static public final int ide = 0x7f140004;
        static public final int ide0;
        static public final int ide1 = 0x7f140081;
        static public final int ide2 = 0x7f1400c0;
        /**
         * This entry, ide3, has the value 0x7f14010b, which is lower than idd3's 0x7f14010f. The
         * same name-versus-value ordering applies here.
         */
        static public final int ide3 = 0x7f14010b;
        static public final int ide4 = 0x7f14018c;
        static public final int ide5 = 0x7f140209;
        static public final int ide6 = 0x7f140247;
        static public final int ide7 = 0x7f14027b;
        static public final int ide8;
        static public final int ide9 = 0x7f140312;
        static public final int idea = 0x7f140355;
        static public final int ideb;
        static public final int idec;
        static public final int ided;
        static public final int idf = 0x7f140005;
        static public final int idf0;
        static public final int idf1 = 0x7f140082;
        static public final int idf2 = 0x7f1400c1;
        static public final int idf3 = 0x7f14010c;
        static public final int idf4;
        static public final int idf5 = 0x7f14020a;
        static public final int idf6 = 0x7f140248;
        static public final int idf7;
        static public final int idf8 = 0x7f1402b9;
        static public final int idf9;
        static public final int idfa = 0x7f140356;
        static public final int idfb;
        static public final int idfc;
        static public final int idfd = 0x7f14041d;
        static public final int idg = 0x7f140006;
        static public final int idg0;
        static public final int idg1 = 0x7f140083;
        static public final int idg2;
        static public final int idg3;
        static public final int idg4 = 0x7f14018e;
        static public final int idg5 = 0x7f14020b;
        static public final int idg6 = 0x7f140249;
        static public final int idg7 = 0x7f14027d;
        static public final int idg8 = 0x7f1402ba;
        static public final int idg9 = 0x7f140314;
        static public final int idga = 0x7f140357;
        static public final int idgb;
        static public final int idgc = 0x7f1403d2;
        static public final int idgd;
        static public final int idh = 0x7f140007;
        static public final int idh0 = 0x7f140046;
        static public final int idh1 = 0x7f140084;
        static public final int idh2;
        static public final int idh3;
        static public final int idh4;
        /**
         * This is the highest explicit value in the tail of the group, 0x7f14020c, index 524.
         * Values elsewhere in the group reach 0x7f14041d, which is index 1053.
         */
        static public final int idh5 = 0x7f14020c;
    }
}
