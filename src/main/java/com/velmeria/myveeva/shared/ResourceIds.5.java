package com.velmeria.myveeva.shared;

/**
 * Holder for int constants only. Both classes are final with no instance members, so nothing here
 * is meant to be instantiated or subclassed.
 */
public final class ResourceIds {

    // Generated resource identifier constants, named after their hexadecimal value.
    public static final class IdsSecond {
        /**
         * The values in each unbroken run go up by one per line, so 2131165184 is followed by
         * 2131165185. Where a name is skipped, its value is skipped too. For example, after
         * ID_7F080019 = 2131165209 the next entry is ID_7F080034 = 2131165236.
         */
        public static final int ID_7F080000 = 2131165184;
        public static final int ID_7F080001 = 2131165185;
        public static final int ID_7F080002 = 2131165186;
        public static final int ID_7F080003 = 2131165187;
        public static final int ID_7F080004 = 2131165188;
        public static final int ID_7F080005 = 2131165189;
        public static final int ID_7F080006 = 2131165190;
        public static final int ID_7F080007 = 2131165191;
        public static final int ID_7F080008 = 2131165192;
        public static final int ID_7F080009 = 2131165193;
        public static final int ID_7F08000A = 2131165194;
        public static final int ID_7F08000B = 2131165195;
        public static final int ID_7F08000C = 2131165196;
        public static final int ID_7F08000D = 2131165197;
        public static final int ID_7F08000E = 2131165198;
        public static final int ID_7F08000F = 2131165199;
        public static final int ID_7F080010 = 2131165200;
        public static final int ID_7F080011 = 2131165201;
        public static final int ID_7F080012 = 2131165202;
        public static final int ID_7F080013 = 2131165203;
        public static final int ID_7F080014 = 2131165204;
        public static final int ID_7F080015 = 2131165205;
        public static final int ID_7F080016 = 2131165206;
        public static final int ID_7F080017 = 2131165207;
        public static final int ID_7F080018 = 2131165208;
        public static final int ID_7F080019 = 2131165209;
        /**
         * The value gap matches the name gap. 2131165236 - 2131165209 = 27, and 0x34 - 0x19 = 0x1B
         * = 27. Entries inserted inside a gap should keep that pairing so the name order and value
         * order stay aligned.
         */
        public static final int ID_7F080034 = 2131165236;
        public static final int ID_7F080035 = 2131165237;
        public static final int ID_7F080036 = 2131165238;
        public static final int ID_7F080037 = 2131165239;
        public static final int ID_7F080038 = 2131165240;
        public static final int ID_7F080039 = 2131165241;
        public static final int ID_7F08003A = 2131165242;
        public static final int ID_7F08003B = 2131165243;
        public static final int ID_7F08003C = 2131165244;
        public static final int ID_7F08003D = 2131165245;
        public static final int ID_7F08003E = 2131165246;
        public static final int ID_7F08003F = 2131165247;
        public static final int ID_7F080040 = 2131165248;
        public static final int ID_7F080041 = 2131165249;
        public static final int ID_7F080042 = 2131165250;
        public static final int ID_7F080043 = 2131165251;
        public static final int ID_7F080044 = 2131165252;
        public static final int ID_7F080045 = 2131165253;
        public static final int ID_7F080046 = 2131165254;
        public static final int ID_7F080047 = 2131165255;
        public static final int ID_7F080048 = 2131165256;
        public static final int ID_7F080049 = 2131165257;
        public static final int ID_7F08004A = 2131165258;
        public static final int ID_7F08004B = 2131165259;
        public static final int ID_7F08004C = 2131165260;
        public static final int ID_7F08004D = 2131165261;
        /**
         * Another skipped block. 2131165293 - 2131165261 = 32, matching 0x6D - 0x4D = 0x20.
         */
        public static final int ID_7F08006D = 2131165293;
        public static final int ID_7F08006E = 2131165294;
        public static final int ID_7F08006F = 2131165295;
        public static final int ID_7F080070 = 2131165296;
        public static final int ID_7F080071 = 2131165297;
        public static final int ID_7F080072 = 2131165298;
        public static final int ID_7F080073 = 2131165299;
        public static final int ID_7F080074 = 2131165300;
        public static final int ID_7F080085 = 2131165317;
        /**
         * A single value is skipped here. 2131165322 - 2131165317 = 5, matching 0x8A - 0x85 = 5.
         */
        public static final int ID_7F08008A = 2131165322;
        public static final int ID_7F08008B = 2131165323;
        public static final int ID_7F08008C = 2131165324;
        public static final int ID_7F08008D = 2131165325;
        public static final int ID_7F08008E = 2131165326;
        public static final int ID_7F08008F = 2131165327;
        public static final int ID_7F080090 = 2131165328;
        public static final int ID_7F080091 = 2131165329;
        public static final int ID_7F080092 = 2131165330;
        public static final int ID_7F080093 = 2131165331;
        public static final int ID_7F080094 = 2131165332;
        public static final int ID_7F080095 = 2131165333;
        public static final int ID_7F080096 = 2131165334;
        public static final int ID_7F080097 = 2131165335;
        public static final int ID_7F080098 = 2131165336;
        public static final int ID_7F080099 = 2131165337;
        public static final int ID_7F08009A = 2131165338;
        public static final int ID_7F0800B5 = 2131165365;
        public static final int ID_7F0800B6 = 2131165366;
        public static final int ID_7F0800B7 = 2131165367;
        public static final int ID_7F0800B8 = 2131165368;
        public static final int ID_7F0800B9 = 2131165369;
        /**
         * One slot is left out between 2131165369 and 2131165371, so no constant holds 2131165370.
         */
        public static final int ID_7F0800BB = 2131165371;
        public static final int ID_7F0800BC = 2131165372;
        public static final int ID_7F0800E0 = 2131165408;
        public static final int ID_7F0800E1 = 2131165409;
        public static final int ID_7F0800E2 = 2131165410;
        public static final int ID_7F0800FC = 2131165436;
        public static final int ID_7F0800FD = 2131165437;
        public static final int ID_7F0800FE = 2131165438;
        public static final int ID_7F0800FF = 2131165439;
        public static final int ID_7F080100 = 2131165440;
        public static final int ID_7F080101 = 2131165441;
        public static final int ID_7F080102 = 2131165442;
        public static final int ID_7F080103 = 2131165443;
        public static final int ID_7F080104 = 2131165444;
        public static final int ID_7F080105 = 2131165445;
        public static final int ID_7F080106 = 2131165446;
        public static final int ID_7F080109 = 2131165449;
        public static final int ID_7F08010A = 2131165450;
        public static final int ID_7F08010B = 2131165451;
        public static final int ID_7F08010C = 2131165452;
        public static final int ID_7F08010D = 2131165453;
        public static final int ID_7F080128 = 2131165480;
        public static final int ID_7F080129 = 2131165481;
        public static final int ID_7F08012A = 2131165482;
        public static final int ID_7F08012B = 2131165483;
        public static final int ID_7F08012C = 2131165484;
        public static final int ID_7F08012D = 2131165485;
        public static final int ID_7F08012E = 2131165486;
        public static final int ID_7F08012F = 2131165487;
        public static final int ID_7F080130 = 2131165488;
        public static final int ID_7F080131 = 2131165489;
        public static final int ID_7F080132 = 2131165490;
        public static final int ID_7F080133 = 2131165491;
        public static final int ID_7F080134 = 2131165492;
        public static final int ID_7F080135 = 2131165493;
        public static final int ID_7F080136 = 2131165494;
        public static final int ID_7F080137 = 2131165495;
        public static final int ID_7F080138 = 2131165496;
        public static final int ID_7F080139 = 2131165497;
        public static final int ID_7F08013A = 2131165498;
        public static final int ID_7F08013B = 2131165499;
        public static final int ID_7F08013C = 2131165500;
        public static final int ID_7F08013D = 2131165501;
        public static final int ID_7F08013E = 2131165502;
        public static final int ID_7F08013F = 2131165503;
        public static final int ID_7F080140 = 2131165504;
        public static final int ID_7F080141 = 2131165505;
        public static final int ID_7F08015C = 2131165532;
        public static final int ID_7F08015D = 2131165533;
        public static final int ID_7F08015E = 2131165534;
        public static final int ID_7F08015F = 2131165535;
        public static final int ID_7F080160 = 2131165536;
        public static final int ID_7F080161 = 2131165537;
        public static final int ID_7F080162 = 2131165538;
        public static final int ID_7F080163 = 2131165539;
        public static final int ID_7F080164 = 2131165540;
        public static final int ID_7F080165 = 2131165541;
        public static final int ID_7F080166 = 2131165542;
        public static final int ID_7F080167 = 2131165543;
        public static final int ID_7F080168 = 2131165544;
        public static final int ID_7F080169 = 2131165545;
        public static final int ID_7F08016A = 2131165546;
        public static final int ID_7F08016B = 2131165547;
        public static final int ID_7F08016C = 2131165548;
        public static final int ID_7F08016D = 2131165549;
        public static final int ID_7F08016E = 2131165550;
        public static final int ID_7F08016F = 2131165551;
        public static final int ID_7F080170 = 2131165552;
        public static final int ID_7F080171 = 2131165553;
        public static final int ID_7F080172 = 2131165554;
        public static final int ID_7F080173 = 2131165555;
        public static final int ID_7F080174 = 2131165556;
        public static final int ID_7F080175 = 2131165557;
        public static final int ID_7F08018F = 2131165583;
        public static final int ID_7F080190 = 2131165584;
        public static final int ID_7F080191 = 2131165585;
        public static final int ID_7F080192 = 2131165586;
        public static final int ID_7F080193 = 2131165587;
        public static final int ID_7F080194 = 2131165588;
        public static final int ID_7F080195 = 2131165589;
        public static final int ID_7F080196 = 2131165590;
        public static final int ID_7F080197 = 2131165591;
        public static final int ID_7F080198 = 2131165592;
        public static final int ID_7F080199 = 2131165593;
        public static final int ID_7F08019A = 2131165594;
        public static final int ID_7F08019B = 2131165595;
        public static final int ID_7F08019C = 2131165596;
        public static final int ID_7F08019D = 2131165597;
        public static final int ID_7F08019E = 2131165598;
        public static final int ID_7F08019F = 2131165599;
        public static final int ID_7F0801A0 = 2131165600;
        public static final int ID_7F0801A1 = 2131165601;
        public static final int ID_7F0801A2 = 2131165602;
        public static final int ID_7F0801A3 = 2131165603;
        public static final int ID_7F0801A4 = 2131165604;
        public static final int ID_7F0801A5 = 2131165605;
        public static final int ID_7F0801A6 = 2131165606;
        public static final int ID_7F0801A7 = 2131165607;
        public static final int ID_7F0801A8 = 2131165608;
        public static final int ID_7F0801A9 = 2131165609;
        public static final int ID_7F0801C3 = 2131165635;
        public static final int ID_7F0801C4 = 2131165636;
        public static final int ID_7F0801C5 = 2131165637;
        public static final int ID_7F0801C6 = 2131165638;
        public static final int ID_7F0801C7 = 2131165639;
        public static final int ID_7F0801C8 = 2131165640;
        public static final int ID_7F0801C9 = 2131165641;
        public static final int ID_7F0801CA = 2131165642;
        public static final int ID_7F0801CB = 2131165643;
        public static final int ID_7F0801CC = 2131165644;
        public static final int ID_7F0801CD = 2131165645;
        public static final int ID_7F0801CE = 2131165646;
        public static final int ID_7F0801CF = 2131165647;
        public static final int ID_7F0801D0 = 2131165648;
        public static final int ID_7F0801D1 = 2131165649;
        public static final int ID_7F0801D2 = 2131165650;
        public static final int ID_7F0801D3 = 2131165651;
        public static final int ID_7F0801D4 = 2131165652;
        public static final int ID_7F0801D5 = 2131165653;
        public static final int ID_7F0801D6 = 2131165654;
        public static final int ID_7F0801D7 = 2131165655;
        public static final int ID_7F0801D8 = 2131165656;
        public static final int ID_7F0801D9 = 2131165657;
        public static final int ID_7F0801DA = 2131165658;
        public static final int ID_7F0801DB = 2131165659;
        public static final int ID_7F0801DC = 2131165660;
        public static final int ID_7F0801DD = 2131165661;
        public static final int ID_7F0801F7 = 2131165687;
        public static final int ID_7F0801F8 = 2131165688;
        public static final int ID_7F0801F9 = 2131165689;
        public static final int ID_7F0801FA = 2131165690;
        public static final int ID_7F0801FB = 2131165691;
        public static final int ID_7F0801FC = 2131165692;
        public static final int ID_7F0801FD = 2131165693;
        /**
         * One slot is left out here as well, between 2131165693 and 2131165695.
         */
        public static final int ID_7F0801FF = 2131165695;
        public static final int ID_7F080200 = 2131165696;
        public static final int ID_7F080201 = 2131165697;
        public static final int ID_7F080202 = 2131165698;
        public static final int ID_7F080203 = 2131165699;
        public static final int ID_7F080204 = 2131165700;
        public static final int ID_7F080205 = 2131165701;
        public static final int ID_7F080206 = 2131165702;
        public static final int ID_7F080207 = 2131165703;
        public static final int ID_7F080208 = 2131165704;
        public static final int ID_7F080209 = 2131165705;
        public static final int ID_7F08020A = 2131165706;
        public static final int ID_7F08020B = 2131165707;
        public static final int ID_7F08020C = 2131165708;
        public static final int ID_7F08020D = 2131165709;
        public static final int ID_7F08020E = 2131165710;
        public static final int ID_7F08020F = 2131165711;
        public static final int ID_7F080210 = 2131165712;
        public static final int ID_7F080211 = 2131165713;
        public static final int ID_7F080212 = 2131165714;
        public static final int ID_7F08022C = 2131165740;
        public static final int ID_7F08022D = 2131165741;
        public static final int ID_7F08022E = 2131165742;
        public static final int ID_7F08022F = 2131165743;
        public static final int ID_7F080230 = 2131165744;
        public static final int ID_7F080231 = 2131165745;
        public static final int ID_7F080232 = 2131165746;
        public static final int ID_7F080233 = 2131165747;
        public static final int ID_7F080234 = 2131165748;
        public static final int ID_7F080235 = 2131165749;
        public static final int ID_7F080236 = 2131165750;
        public static final int ID_7F080237 = 2131165751;
        public static final int ID_7F080238 = 2131165752;
        public static final int ID_7F080239 = 2131165753;
        public static final int ID_7F08023A = 2131165754;
        public static final int ID_7F08023B = 2131165755;
        public static final int ID_7F08023C = 2131165756;
        public static final int ID_7F08023D = 2131165757;
        public static final int ID_7F08023E = 2131165758;
        public static final int ID_7F08023F = 2131165759;
        public static final int ID_7F080240 = 2131165760;
        public static final int ID_7F080241 = 2131165761;
        public static final int ID_7F080242 = 2131165762;
        public static final int ID_7F080243 = 2131165763;
        public static final int ID_7F080244 = 2131165764;
        public static final int ID_7F080245 = 2131165765;
        public static final int ID_7F080246 = 2131165766;
        public static final int ID_7F080260 = 2131165792;
        public static final int ID_7F080261 = 2131165793;
        public static final int ID_7F080262 = 2131165794;
        public static final int ID_7F080263 = 2131165795;
        public static final int ID_7F080264 = 2131165796;
        public static final int ID_7F080265 = 2131165797;
        public static final int ID_7F080266 = 2131165798;
        public static final int ID_7F080267 = 2131165799;
        public static final int ID_7F080268 = 2131165800;
        public static final int ID_7F080269 = 2131165801;
        public static final int ID_7F08026A = 2131165802;
        public static final int ID_7F08026B = 2131165803;
        public static final int ID_7F08026C = 2131165804;
        public static final int ID_7F08026D = 2131165805;
        public static final int ID_7F08026E = 2131165806;
        public static final int ID_7F08026F = 2131165807;
        public static final int ID_7F080270 = 2131165808;
        public static final int ID_7F080271 = 2131165809;
        public static final int ID_7F080272 = 2131165810;
        public static final int ID_7F080273 = 2131165811;
        public static final int ID_7F080274 = 2131165812;
        public static final int ID_7F080275 = 2131165813;
        public static final int ID_7F080276 = 2131165814;
        public static final int ID_7F080277 = 2131165815;
        public static final int ID_7F080278 = 2131165816;
        public static final int ID_7F080279 = 2131165817;
        public static final int ID_7F08027A = 2131165818;
        public static final int ID_7F080294 = 2131165844;
        public static final int ID_7F080295 = 2131165845;
        public static final int ID_7F080296 = 2131165846;
        public static final int ID_7F080297 = 2131165847;
        public static final int ID_7F080298 = 2131165848;
        public static final int ID_7F080299 = 2131165849;
        public static final int ID_7F08029A = 2131165850;
        public static final int ID_7F08029B = 2131165851;
        public static final int ID_7F08029C = 2131165852;
        public static final int ID_7F08029D = 2131165853;
        public static final int ID_7F08029E = 2131165854;
        public static final int ID_7F08029F = 2131165855;
        public static final int ID_7F0802A0 = 2131165856;
        public static final int ID_7F0802A1 = 2131165857;
        public static final int ID_7F0802A2 = 2131165858;
        public static final int ID_7F0802A3 = 2131165859;
        public static final int ID_7F0802A4 = 2131165860;
        public static final int ID_7F0802A5 = 2131165861;
        public static final int ID_7F0802A6 = 2131165862;
        public static final int ID_7F0802A7 = 2131165863;
        public static final int ID_7F0802A8 = 2131165864;
        public static final int ID_7F0802A9 = 2131165865;
        public static final int ID_7F0802AA = 2131165866;
        public static final int ID_7F0802AB = 2131165867;
        public static final int ID_7F0802AC = 2131165868;
        public static final int ID_7F0802AD = 2131165869;
        public static final int ID_7F0802AE = 2131165870;
        /**
         * Declared without an initializer, so it is not a compile-time constant. Every other field
         * here is a constant expression that javac copies into each referencing class. This one is
         * instead read from this class at run time, which triggers its static initializer. It
         * therefore cannot be used as a switch case label or as an annotation argument, where the
         * other fields can. Adding an inline initializer would change that and make callers embed
         * the number.
         */
        public static final int ID_7F0802BE;
        /**
         * ID_7F0802BE receives 2131165886 in the static block, which is 10 below this value. Its
         * name sits 0x0A below this one, so the one-per-step pairing holds across the deferred
         * field too.
         */
        public static final int ID_7F0802C8 = 2131165896;
        public static final int ID_7F0802C9 = 2131165897;
        public static final int ID_7F0802CA = 2131165898;
        public static final int ID_7F0802CB = 2131165899;
        public static final int ID_7F0802CC = 2131165900;
        public static final int ID_7F0802CD = 2131165901;
        public static final int ID_7F0802CE = 2131165902;
        public static final int ID_7F0802CF = 2131165903;
        public static final int ID_7F0802D0 = 2131165904;
        public static final int ID_7F0802D1 = 2131165905;
        public static final int ID_7F0802D2 = 2131165906;
        public static final int ID_7F0802D3 = 2131165907;
        public static final int ID_7F0802D4 = 2131165908;
        public static final int ID_7F0802D5 = 2131165909;
        public static final int ID_7F0802D6 = 2131165910;
        public static final int ID_7F0802D7 = 2131165911;
        /**
         * Skipped block. 2131165922 - 2131165911 = 11, matching 0xE2 - 0xD7 = 0x0B.
         */
        public static final int ID_7F0802E2 = 2131165922;
        public static final int ID_7F0802E3 = 2131165923;
        public static final int ID_7F0802E4 = 2131165924;
        public static final int ID_7F0802E5 = 2131165925;
        public static final int ID_7F0802E6 = 2131165926;
        /**
         * Skipped block. 2131165936 - 2131165926 = 10, matching 0xF0 - 0xE6 = 0x0A.
         */
        public static final int ID_7F0802F0 = 2131165936;
        public static final int ID_7F0802F1 = 2131165937;
        public static final int ID_7F0802F2 = 2131165938;
        public static final int ID_7F0802F3 = 2131165939;
        public static final int ID_7F0802F4 = 2131165940;
        public static final int ID_7F0802F5 = 2131165941;

        static {
            // The only assignment of the blank final ID_7F0802BE. Java requires a blank static
            // final to be assigned exactly once before class initialization completes, so removing
            // this line is a compile error and a second assignment is too. Any code that reads the
            // field during this class's initialization, before this line runs, would see 0.
            ID_7F0802BE = 2131165886;
        }
    }
}
