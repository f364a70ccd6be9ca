package com.velmeria.myveeva.shared;

/**
 * Resource identifiers from shared module
 */
@SuppressWarnings({"WeakerAccess", "unused", "CanBeFinal", "FieldCanBeLocal"})
public final class ResourceIds {


    /**
     * ViewIds
     */
    public static final class ViewIds {

        /**
         * This field and the others declared without a value are blank finals. The static block
         * below must assign each of them exactly once, or the class will not compile. Because they
         * are not compile-time constants, other classes read them when the class is initialized
         * rather than copying the number in. Code cannot use them as switch case labels or in
         * other constant expressions.
         */
        public static final int viewB0;
        public static final int viewE7;
        public static final int viewG5;
        public static final int viewG8;
        public static final int viewGa;
        public static final int viewJ1;
        public static final int viewJ4;
        public static final int viewK1;
        public static final int viewM4;
        /**
         * Fields given a literal here are compile-time constants. The compiler copies the number
         * into every class that reads them, so any class using one must be recompiled after the
         * value changes. They can serve as switch case labels, unlike the blank finals.
         */
        public static final int viewM7 =  2131366168;
        public static final int viewM8 =  2131366628;
        public static final int viewM9 =  2131366914;
        public static final int viewMa =  2131368393;
        /**
         * The names follow a letter and suffix pattern, not the numeric order. For example, viewN
         * is 2131361872 while viewN0 is 2131362054. Code must not assume adjacent names hold
         * adjacent or increasing values.
         */
        public static final int viewN = 2131361872;
        public static final int viewN0 = 2131362054;
        public static final int viewN1;
        public static final int viewN2 =  2131363293;
        public static final int viewN3 =  2131363821;
        public static final int viewN4 =  2131364428;
        public static final int viewN5 =  2131365031;
        public static final int viewN6 =  2131365175;
        public static final int viewN7;
        public static final int viewN8 =  2131366641;
        public static final int viewN9 =  2131366936;
        public static final int viewNa = 2131368394;
        public static final int viewO = 2131361873;
        public static final int viewO0 = 2131362068;
        public static final int viewO1 =  2131363065;
        public static final int viewO2 =  2131363294;
        public static final int viewO3 =  2131363822;
        public static final int viewO4 =  2131364429;
        public static final int viewO5 =  2131365032;
        public static final int viewO6 =  2131365184;
        public static final int viewO7 =  2131366190;
        public static final int viewO8 =  2131366652;
        public static final int viewO9;
        public static final int viewOa = 2131368395;
        public static final int viewP = 2131361874;
        public static final int viewP0 = 2131362069;
        public static final int viewP1 = 2131363067;
        public static final int viewP2 = 2131363296;
        public static final int viewP3 = 2131363823;
        public static final int viewP4 = 2131364431;
        public static final int viewP5 =  2131365033;
        public static final int viewP6;
        public static final int viewP7 =  2131366191;
        public static final int viewP8 =  2131366653;
        public static final int viewP9 =  2131366949;
        public static final int viewPa =  2131368396;
        public static final int viewQ = 2131361875;
        public static final int viewQ0 = 2131362076;
        public static final int viewQ1 =  2131363079;
        public static final int viewQ2 =  2131363298;
        public static final int viewQ3 =  2131363825;
        public static final int viewQ4 =  2131364441;
        public static final int viewQ5 =  2131365034;
        public static final int viewQ6 =  2131365188;
        public static final int viewQ7 = 2131366192;
        public static final int viewQ8 = 2131366654;
        public static final int viewQ9 = 2131366950;
        public static final int viewQa = 2131368397;
        public static final int viewR = 2131361876;
        public static final int viewR0 = 2131362077;
        public static final int viewR1 =  2131363083;
        public static final int viewR2 =  2131363299;
        public static final int viewR3 =  2131363830;
        public static final int viewR4;
        public static final int viewR5 =  2131365035;
        public static final int viewR6 =  2131365193;
        public static final int viewR7;
        public static final int viewR8 =  2131366665;
        public static final int viewR9 =  2131366963;
        public static final int viewRa =  2131368400;
        public static final int viewS = 2131361877;
        public static final int viewS0 = 2131362083;
        public static final int viewS1 =  2131363087;
        public static final int viewS2 =  2131363300;
        public static final int viewS3 =  2131363843;
        public static final int viewS4 =  2131364583;
        public static final int viewS5 =  2131365046;
        public static final int viewS6 =  2131365194;
        public static final int viewS7 =  2131366204;
        public static final int viewS8 =  2131366670;
        public static final int viewS9 =  2131366964;
        public static final int viewSa =  2131368401;
        public static final int viewT = 2131361878;
        public static final int viewT0;
        public static final int viewT1 =  2131363089;
        public static final int viewT2 =  2131363301;
        public static final int viewT3 =  2131363845;
        public static final int viewT4 =  2131364584;
        public static final int viewT5 =  2131365050;
        public static final int viewT6;
        public static final int viewT7 =  2131366205;
        public static final int viewT8 =  2131366681;
        public static final int viewT9 =  2131366973;
        public static final int viewTa = 2131368407;
        public static final int viewU = 2131361881;
        public static final int viewU0 = 2131362094;
        public static final int viewU1 =  2131363137;
        public static final int viewU2 =  2131363302;
        public static final int viewU3 =  2131363848;
        public static final int viewU4 =  2131364598;
        public static final int viewU5 =  2131365051;
        public static final int viewU6 =  2131365213;
        public static final int viewU7 =  2131366236;
        public static final int viewU8 =  2131366686;
        public static final int viewU9 =  2131366974;
        public static final int viewUa = 2131368409;
        public static final int viewV = 2131361885;
        public static final int viewV0 = 2131362096;
        public static final int viewV1 =  2131363146;
        public static final int viewV2 =  2131363303;
        public static final int viewV3 =  2131363867;
        public static final int viewV4 =  2131364621;
        public static final int viewV5 =  2131365052;
        public static final int viewV6 =  2131365215;
        public static final int viewV7 =  2131366243;
        public static final int viewV8 =  2131366691;
        public static final int viewV9 =  2131366976;
        public static final int viewVa = 2131368454;
        public static final int viewW = 2131361886;
        public static final int viewW0 = 2131362126;
        public static final int viewW1 =  2131363150;
        public static final int viewW2 =  2131363316;
        public static final int viewW3 =  2131363879;
        public static final int viewW4;
        public static final int viewW5 =  2131365053;
        public static final int viewW6 =  2131365216;
        public static final int viewW7;
        public static final int viewW8 =  2131366700;
        public static final int viewW9 =  2131366977;
        public static final int viewWa = 2131368455;
        public static final int viewX = 2131361904;
        public static final int viewX0 = 2131362129;
        public static final int viewX1 =  2131363151;
        public static final int viewX2 =  2131363320;
        public static final int viewX3 =  2131363888;
        public static final int viewX4 =  2131364726;
        public static final int viewX5 =  2131365054;
        public static final int viewX6;
        public static final int viewX7 =  2131366261;
        public static final int viewX8 =  2131366703;
        public static final int viewX9 =  2131366978;
        public static final int viewXa = 2131368466;
        public static final int viewY = 2131361905;
        public static final int viewY0 = 2131362130;
        public static final int viewY1 =  2131363154;
        public static final int viewY2 =  2131363322;
        public static final int viewY3 =  2131363890;
        public static final int viewY4 =  2131364731;
        public static final int viewY5 =  2131365055;
        public static final int viewY6 =  2131365218;
        public static final int viewY7 =  2131366267;
        public static final int viewY8 =  2131366705;
        public static final int viewY9 =  2131366979;
        public static final int viewYa = 2131368470;
        public static final int viewZ = 2131361906;
        public static final int viewZ0 = 2131362131;
        public static final int viewZ1 =  2131363155;
        public static final int viewZ2;
        public static final int viewZ3 =  2131363891;
        public static final int viewZ4 =  2131364740;
        public static final int viewZ5 =  2131365056;
        public static final int viewZ6;
        public static final int viewZ7 =  2131366277;
        public static final int viewZ8 =  2131366706;
        public static final int viewZ9 =  2131366980;
        public static final int viewZa = 2131368471;
        /**
         * The "Lower" names sit in the same class and the same int space as the upper-case ones.
         * Both sets must keep distinct names, because Java field names are case-sensitive and a
         * duplicate name will not compile.
         */
        public static final int viewLowerA = 2131361798;
        public static final int viewLowerA0 = 2131361907;
        public static final int viewLowerA1 = 2131362137;
        public static final int viewLowerA2 = 2131363156;
        public static final int viewLowerA3 = 2131363325;
        public static final int viewLowerA4 = 2131363897;
        public static final int viewLowerA5 = 2131364744;
        public static final int viewLowerA6 = 2131365057;
        public static final int viewLowerA7 = 2131365221;
        public static final int viewLowerA8 = 2131366281;
        public static final int viewLowerA9 = 2131366707;
        public static final int viewLowerAa = 2131366984;
        public static final int viewLowerAb = 2131368481;
        public static final int viewLowerB = 2131361799;
        public static final int viewLowerB0 = 2131361908;
        public static final int viewLowerB1 = 2131362156;
        public static final int viewLowerB2 = 2131363186;
        public static final int viewLowerB3 = 2131363337;
        public static final int viewLowerB4 = 2131363898;
        public static final int viewLowerB5 = 2131364746;
        public static final int viewLowerB6 = 2131365058;
        public static final int viewLowerB7 = 2131365222;
        public static final int viewLowerB8 = 2131366283;
        public static final int viewLowerB9 = 2131366708;
        public static final int viewLowerBa = 2131366985;
        public static final int viewLowerBb = 2131368482;
        public static final int viewLowerC = 2131361802;
        public static final int viewLowerC0 = 2131361909;
        public static final int viewLowerC1 = 2131362157;
        public static final int viewLowerC2;
        public static final int viewLowerC3 = 2131363338;
        public static final int viewLowerC4 = 2131363914;
        public static final int viewLowerC5;
        public static final int viewLowerC6 = 2131365059;
        public static final int viewLowerC7 = 2131365223;
        public static final int viewLowerC8 = 2131366299;
        public static final int viewLowerC9 = 2131366709;
        public static final int viewLowerCa = 2131366986;
        public static final int viewLowerCb = 2131368483;
        public static final int viewLowerD = 2131361803;
        public static final int viewLowerD0 = 2131361910;
        public static final int viewLowerD1 = 2131362162;
        public static final int viewLowerD2 = 2131363192;
        public static final int viewLowerD3 = 2131363339;
        public static final int viewLowerD4 = 2131363916;
        public static final int viewLowerD5 = 2131364753;
        public static final int viewLowerD6 = 2131365060;
        public static final int viewLowerD7 = 2131365226;
        public static final int viewLowerD8 = 2131366301;
        public static final int viewLowerD9 = 2131366710;
        public static final int viewLowerDa = 2131366987;
        public static final int viewLowerDb = 2131368485;
        public static final int viewLowerE = 2131361810;
        public static final int viewLowerE0 = 2131361911;
        public static final int viewLowerE1 = 2131362175;
        public static final int viewLowerE2;
        public static final int viewLowerE3 = 2131363340;
        public static final int viewLowerE4 = 2131363947;
        public static final int viewLowerE5 = 2131364782;
        public static final int viewLowerE6 = 2131365061;
        public static final int viewLowerE7;
        public static final int viewLowerE8;
        public static final int viewLowerE9 = 2131366711;
        public static final int viewLowerEa = 2131366988;
        public static final int viewLowerEb = 2131368486;
        public static final int viewLowerF = 2131361813;
        public static final int viewLowerF0;
        public static final int viewLowerF1 = 2131362179;
        public static final int viewLowerF2;
        public static final int viewLowerF3 = 2131363341;
        public static final int viewLowerF4 = 2131363958;
        public static final int viewLowerF5 = 2131364796;
        public static final int viewLowerF6 = 2131365062;
        public static final int viewLowerF7 = 2131365484;
        public static final int viewLowerF8 = 2131366329;
        public static final int viewLowerF9 = 2131366719;
        public static final int viewLowerFa = 2131366989;
        public static final int viewLowerFb = 2131368487;
        public static final int viewLowerG = 2131361823;
        public static final int viewLowerG0;
        public static final int viewLowerG1 = 2131362196;
        public static final int viewLowerG2;
        public static final int viewLowerG3 = 2131363352;
        public static final int viewLowerG4;
        public static final int viewLowerG5 = 2131364878;
        public static final int viewLowerG6 = 2131365063;
        public static final int viewLowerG7 = 2131365485;
        public static final int viewLowerG8 = 2131366332;
        public static final int viewLowerG9 = 2131366722;
        public static final int viewLowerGa = 2131367006;
        public static final int viewLowerGb;
        public static final int viewLowerH = 2131361824;
        public static final int viewLowerH0 = 2131361914;
        public static final int viewLowerH1 = 2131362197;
        public static final int viewLowerH2 = 2131363198;
        public static final int viewLowerH3;
        public static final int viewLowerH4 = 2131363977;
        public static final int viewLowerH5;
        public static final int viewLowerH6 = 2131365064;
        public static final int viewLowerH7 = 2131365486;
        public static final int viewLowerH8 = 2131366333;
        public static final int viewLowerH9 = 2131366724;
        public static final int viewLowerHa = 2131367037;
        public static final int viewLowerI = 2131361825;
        public static final int viewLowerI0 = 2131361915;
        public static final int viewLowerI1 = 2131362205;
        public static final int viewLowerI2 = 2131363210;
        public static final int viewLowerI3 = 2131363373;
        public static final int viewLowerI4 = 2131363978;
        public static final int viewLowerI5 = 2131364910;
        public static final int viewLowerI6 = 2131365065;
        public static final int viewLowerI7 = 2131365488;
        public static final int viewLowerI8 = 2131366334;
        public static final int viewLowerI9 = 2131366727;
        public static final int viewLowerIa = 2131367042;
        public static final int viewLowerJ;
        public static final int viewLowerJ0 = 2131361916;
        public static final int viewLowerJ1 = 2131362216;
        public static final int viewLowerJ2;
        public static final int viewLowerJ3 = 2131363376;
        public static final int viewLowerJ4 = 2131363982;
        public static final int viewLowerJ5 = 2131364912;
        public static final int viewLowerJ6 = 2131365066;
        public static final int viewLowerJ7 = 2131365493;
        public static final int viewLowerJ8 = 2131366335;
        public static final int viewLowerJ9 = 2131366729;
        public static final int viewLowerJa = 2131367065;
        public static final int viewLowerK = 2131361829;
        public static final int viewLowerK0 = 2131361917;
        public static final int viewLowerK1 = 2131362218;
        public static final int viewLowerK2 = 2131363217;
        public static final int viewLowerK3 = 2131363428;
        public static final int viewLowerK4 = 2131363983;
        public static final int viewLowerK5 = 2131364913;
        public static final int viewLowerK6 = 2131365067;
        public static final int viewLowerK7 = 2131365928;
        public static final int viewLowerK8 = 2131366336;
        public static final int viewLowerK9 = 2131366731;
        public static final int viewLowerKa;
        public static final int viewLowerL = 2131361830;
        public static final int viewLowerL0 = 2131361918;
        public static final int viewLowerL1 = 2131362222;
        public static final int viewLowerL2;
        public static final int viewLowerL3 = 2131363429;
        public static final int viewLowerL4 = 2131363984;
        public static final int viewLowerL5 = 2131364914;
        public static final int viewLowerL6 = 2131365068;
        public static final int viewLowerL7 = 2131365929;
        public static final int viewLowerL8 = 2131366420;
        public static final int viewLowerL9 = 2131366732;
        public static final int viewLowerLa = 2131367083;
        public static final int viewLowerM = 2131361845;
        public static final int viewLowerM0;
        public static final int viewLowerM1 = 2131362226;
        public static final int viewLowerM2;
        public static final int viewLowerM3 = 2131363430;
        public static final int viewLowerM4 = 2131363991;
        public static final int viewLowerM5 = 2131364915;
        public static final int viewLowerM6 = 2131365069;
        public static final int viewLowerM7 = 2131365930;
        public static final int viewLowerM8 = 2131366424;
        public static final int viewLowerM9 = 2131366739;
        public static final int viewLowerMa = 2131367084;
        public static final int viewLowerN = 2131361846;
        public static final int viewLowerN0;
        public static final int viewLowerN1 = 2131362227;
        public static final int viewLowerN2 = 2131363221;
        public static final int viewLowerN3 = 2131363431;
        public static final int viewLowerN4;
        public static final int viewLowerN5 = 2131364916;
        public static final int viewLowerN6 = 2131365070;
        public static final int viewLowerN7 = 2131365931;
        public static final int viewLowerN8 = 2131366425;
        public static final int viewLowerN9 = 2131366744;
        public static final int viewLowerNa = 2131367085;
        public static final int viewLowerO = 2131361847;
        public static final int viewLowerO0;
        public static final int viewLowerO1;
        public static final int viewLowerO2 = 2131363228;
        public static final int viewLowerO3 = 2131363435;
        public static final int viewLowerO4 = 2131363995;
        public static final int viewLowerO5 = 2131364917;
        public static final int viewLowerO6 = 2131365071;
        public static final int viewLowerO7 = 2131365932;
        public static final int viewLowerO8 = 2131366430;
        public static final int viewLowerO9 = 2131366745;
        public static final int viewLowerOa = 2131367091;
        public static final int viewLowerP = 2131361848;
        public static final int viewLowerP0;
        public static final int viewLowerP1 = 2131362229;
        public static final int viewLowerP2 = 2131363231;
        public static final int viewLowerP3 = 2131363436;
        public static final int viewLowerP4;
        public static final int viewLowerP5 = 2131364918;
        public static final int viewLowerP6 = 2131365072;
        public static final int viewLowerP7 = 2131365942;
        public static final int viewLowerP8 = 2131366432;
        public static final int viewLowerP9 = 2131366746;
        public static final int viewLowerPa;
        public static final int viewLowerQ = 2131361849;
        public static final int viewLowerQ0 = 2131361924;
        public static final int viewLowerQ1;
        public static final int viewLowerQ2 = 2131363243;
        public static final int viewLowerQ3 = 2131363437;
        public static final int viewLowerQ4;
        public static final int viewLowerQ5 = 2131364919;
        public static final int viewLowerQ6 = 2131365084;
        public static final int viewLowerQ7 = 2131365943;
        public static final int viewLowerQ8 = 2131366434;
        public static final int viewLowerQ9 = 2131366748;
        public static final int viewLowerQa = 2131367099;
        public static final int viewLowerR = 2131361850;
        public static final int viewLowerR0;
        public static final int viewLowerR1 = 2131362231;
        public static final int viewLowerR2 = 2131363245;
        public static final int viewLowerR3 = 2131363438;
        public static final int viewLowerR4 = 2131363998;
        public static final int viewLowerR5 = 2131364920;
        public static final int viewLowerR6;
        public static final int viewLowerR7 = 2131365944;
        public static final int viewLowerR8 = 2131366446;
        public static final int viewLowerR9 = 2131366750;
        public static final int viewLowerRa = 2131367109;
        public static final int viewLowerS = 2131361851;
        public static final int viewLowerS0 = 2131361929;
        public static final int viewLowerS1 = 2131362232;
        public static final int viewLowerS2 = 2131363247;
        public static final int viewLowerS3 = 2131363448;
        public static final int viewLowerS4;
        public static final int viewLowerS5 = 2131364921;
        public static final int viewLowerS6 = 2131365091;
        public static final int viewLowerS7 = 2131365959;
        public static final int viewLowerS8 = 2131366449;
        public static final int viewLowerS9 = 2131366798;
        public static final int viewLowerSa = 2131367127;
        public static final int viewLowerT = 2131361852;
        public static final int viewLowerT0 = 2131361930;
        public static final int viewLowerT1 = 2131362233;
        public static final int viewLowerT2 = 2131363252;
        public static final int viewLowerT3 = 2131363473;
        public static final int viewLowerT4 = 2131364000;
        public static final int viewLowerT5 = 2131364922;
        public static final int viewLowerT6 = 2131365092;
        public static final int viewLowerT7 = 2131365961;
        public static final int viewLowerT8 = 2131366450;
        public static final int viewLowerT9 = 2131366799;
        public static final int viewLowerTa = 2131367128;
        public static final int viewLowerU = 2131361853;
        public static final int viewLowerU0 = 2131361931;
        public static final int viewLowerU1 = 2131362234;
        public static final int viewLowerU2 = 2131363254;
        public static final int viewLowerU3 = 2131363474;
        public static final int viewLowerU4 = 2131364003;
        public static final int viewLowerU5 = 2131364923;
        public static final int viewLowerU6 = 2131365095;
        public static final int viewLowerU7;
        public static final int viewLowerU8 = 2131366451;
        public static final int viewLowerU9 = 2131366802;
        public static final int viewLowerUa = 2131367129;
        public static final int viewLowerV = 2131361854;
        public static final int viewLowerV0 = 2131361932;
        public static final int viewLowerV1;
        public static final int viewLowerV2 = 2131363258;
        public static final int viewLowerV3 = 2131363475;
        public static final int viewLowerV4;
        public static final int viewLowerV5 = 2131364924;
        public static final int viewLowerV6 = 2131365100;
        public static final int viewLowerV7;
        public static final int viewLowerV8 = 2131366452;
        public static final int viewLowerV9 = 2131366807;
        public static final int viewLowerVa = 2131367130;
        public static final int viewLowerW = 2131361855;
        public static final int viewLowerW0 = 2131361933;
        public static final int viewLowerW1 = 2131362236;
        public static final int viewLowerW2 = 2131363261;
        public static final int viewLowerW3 = 2131363476;
        public static final int viewLowerW4 = 2131364016;
        public static final int viewLowerW5 = 2131364925;
        public static final int viewLowerW6 = 2131365101;
        public static final int viewLowerW7 = 2131365967;
        public static final int viewLowerW8 = 2131366455;
        public static final int viewLowerW9 = 2131366876;
        public static final int viewLowerWa = 2131367131;
        public static final int viewLowerX = 2131361856;
        public static final int viewLowerX0 = 2131361934;
        public static final int viewLowerX1 = 2131362237;
        public static final int viewLowerX2;
        public static final int viewLowerX3 = 2131363492;
        public static final int viewLowerX4;
        public static final int viewLowerX5 = 2131364926;
        public static final int viewLowerX6 = 2131365102;
        public static final int viewLowerX7 = 2131365972;
        public static final int viewLowerX8 = 2131366456;
        public static final int viewLowerX9 = 2131366897;
        public static final int viewLowerXa = 2131367132;
        public static final int viewLowerY = 2131361857;
        public static final int viewLowerY0;
        public static final int viewLowerY1;
        public static final int viewLowerY2 = 2131363263;
        public static final int viewLowerY3 = 2131363493;
        public static final int viewLowerY4 = 2131364044;
        public static final int viewLowerY5 = 2131364927;
        public static final int viewLowerY6 = 2131365103;
        public static final int viewLowerY7 = 2131365980;
        public static final int viewLowerY8 = 2131366458;
        public static final int viewLowerY9 = 2131366898;
        public static final int viewLowerYa = 2131367133;
        public static final int viewLowerZ = 2131361858;
        public static final int viewLowerZ0;
        public static final int viewLowerZ1 = 2131362751;
        public static final int viewLowerZ2 = 2131363265;
        public static final int viewLowerZ3;
        public static final int viewLowerZ4 = 2131364045;
        public static final int viewLowerZ5 = 2131364928;
        public static final int viewLowerZ6 = 2131365108;
        public static final int viewLowerZ7 = 2131366012;
        public static final int viewLowerZ8 = 2131366459;
        public static final int viewLowerZ9 = 2131366899;
        public static final int viewLowerZa = 2131367134;

        static {
            // Each blank final declared above gets its only assignment here. If a field is removed
            // from this block but stays declared, or is assigned twice, the class fails to
            // compile. The block runs once, when ViewIds is first initialized.
            viewB0 = 2131361946;
            viewE7 = 2131366053;
            viewG5 = 2131364936;
            viewG8 = 2131366516;
            viewGa = 2131368289;
            viewJ1 = 2131362900;
            viewJ4 = 2131364373;
            viewK1 = 2131362928;
            viewM4 = 2131364427;
            viewN1 = 2131362934;
            viewN7 = 2131366189;
            viewO9 = 2131366937;
            viewP6 = 2131365185;
            viewR4 = 2131364571;
            viewR7 = 2131366203;
            viewT0 = 2131362091;
            viewT6 = 2131365195;
            viewW4 = 2131364724;
            viewW7 = 2131366255;
            viewX6 = 2131365217;
            viewZ2 = 2131363323;
            viewZ6 = 2131365220;
            // The order of assignments in this block does not matter, since no field here reads
            // another. Adding such a read would make the order significant.
            viewLowerC2 = 2131363191;
            viewLowerC5 = 2131364750;
            viewLowerE2 = 2131363194;
            viewLowerE7 = 2131365483;
            viewLowerE8 = 2131366326;
            viewLowerF0 = 2131361912;
            viewLowerF2 = 2131363195;
            viewLowerG0 = 2131361913;
            viewLowerG2 = 2131363196;
            viewLowerG4 = 2131363973;
            viewLowerGb = 2131368489;
            viewLowerH3 = 2131363359;
            viewLowerH5 = 2131364905;
            viewLowerJ = 2131361828;
            viewLowerJ2 = 2131363216;
            viewLowerKa = 2131367069;
            viewLowerL2 = 2131363218;
            viewLowerM0 = 2131361919;
            viewLowerM2 = 2131363220;
            viewLowerN0 = 2131361920;
            viewLowerN4 = 2131363994;
            viewLowerO0 = 2131361921;
            viewLowerO1 = 2131362228;
            viewLowerP0 = 2131361923;
            viewLowerP4 = 2131363996;
            viewLowerPa = 2131367097;
            viewLowerQ1 = 2131362230;
            viewLowerQ4 = 2131363997;
            viewLowerR0 = 2131361925;
            viewLowerR6 = 2131365090;
            viewLowerS4 = 2131363999;
            viewLowerU7 = 2131365964;
            viewLowerV1 = 2131362235;
            viewLowerV4 = 2131364015;
            viewLowerV7 = 2131365965;
            viewLowerX2 = 2131363262;
            viewLowerX4 = 2131364033;
            viewLowerY0 = 2131361943;
            viewLowerY1 = 2131362238;
            viewLowerZ0 = 2131361944;
            viewLowerZ3 = 2131363494;
        }

    }


    /**
     * LayoutIds
     */
    public static final class LayoutIds2 {

        /**
         * Unlike ViewIds, nearly every value in LayoutIds2 is a literal and thus inlined into
         * callers. The two exceptions are set in the static block below.
         */
        public static final int layoutTwoA = 2131427358;
        public static final int layoutTwoA0 = 2131427413;
        public static final int layoutTwoB = 2131427359;
        public static final int layoutTwoB0 = 2131427414;
        public static final int layoutTwoC = 2131427360;
        public static final int layoutTwoC0 = 2131427415;
        public static final int layoutTwoD = 2131427361;
        public static final int layoutTwoD0 = 2131427418;
        public static final int layoutTwoE = 2131427362;
        public static final int layoutTwoE0 = 2131427422;
        public static final int layoutTwoF = 2131427363;
        public static final int layoutTwoG = 2131427364;
        public static final int layoutTwoH = 2131427365;
        public static final int layoutTwoI = 2131427366;
        public static final int layoutTwoJ = 2131427367;
        public static final int layoutTwoK = 2131427368;
        public static final int layoutTwoL = 2131427369;
        public static final int layoutTwoM = 2131427370;
        public static final int layoutTwoN = 2131427371;
        public static final int layoutTwoO = 2131427372;
        public static final int layoutTwoP = 2131427373;
        public static final int layoutTwoQ = 2131427374;
        public static final int layoutTwoR = 2131427375;
        public static final int layoutTwoS = 2131427376;
        public static final int layoutTwoT = 2131427377;
        public static final int layoutTwoU = 2131427378;
        public static final int layoutTwoV = 2131427379;
        public static final int layoutTwoW = 2131427381;
        public static final int layoutTwoX = 2131427382;
        public static final int layoutTwoY = 2131427383;
        public static final int layoutTwoZ = 2131427384;
        /**
         * The "Lower" entries start at 2131427328 and several run one apart, such as 2131427328,
         * 2131427329 and 2131427330. Gaps still occur, for example layoutTwoLowerG at 2131427334
         * and layoutTwoLowerH at 2131427336. Callers must not compute one value from another by
         * offset.
         */
        public static final int layoutTwoLowerA = 2131427328;
        public static final int layoutTwoLowerA0 = 2131427385;
        public static final int layoutTwoLowerB = 2131427329;
        public static final int layoutTwoLowerB0 = 2131427386;
        public static final int layoutTwoLowerC = 2131427330;
        public static final int layoutTwoLowerC0 = 2131427387;
        public static final int layoutTwoLowerD = 2131427331;
        /**
         * This blank final is set only in the static block of LayoutIds2. Reads of it are not
         * folded into other classes at compile time.
         */
        public static final int layoutTwoLowerD0;
        public static final int layoutTwoLowerE = 2131427332;
        public static final int layoutTwoLowerE0 = 2131427391;
        public static final int layoutTwoLowerF = 2131427333;
        public static final int layoutTwoLowerF0 = 2131427392;
        public static final int layoutTwoLowerG = 2131427334;
        public static final int layoutTwoLowerG0 = 2131427393;
        public static final int layoutTwoLowerH = 2131427336;
        /**
         * This field is handled the same way as layoutTwoLowerD0: it is assigned once in the
         * static block and is not usable as a case label.
         */
        public static final int layoutTwoLowerH0;
        public static final int layoutTwoLowerI = 2131427337;
        public static final int layoutTwoLowerI0 = 2131427395;
        public static final int layoutTwoLowerJ = 2131427340;
        public static final int layoutTwoLowerJ0 = 2131427396;
        public static final int layoutTwoLowerK = 2131427341;
        public static final int layoutTwoLowerK0 = 2131427397;
        public static final int layoutTwoLowerL = 2131427343;
        public static final int layoutTwoLowerL0 = 2131427398;
        public static final int layoutTwoLowerM = 2131427344;
        public static final int layoutTwoLowerM0 = 2131427399;
        public static final int layoutTwoLowerN = 2131427345;
        public static final int layoutTwoLowerN0 = 2131427400;
        public static final int layoutTwoLowerO = 2131427346;
        public static final int layoutTwoLowerO0 = 2131427401;
        public static final int layoutTwoLowerP = 2131427347;
        public static final int layoutTwoLowerP0 = 2131427402;
        public static final int layoutTwoLowerQ = 2131427348;
        public static final int layoutTwoLowerQ0 = 2131427403;
        public static final int layoutTwoLowerR = 2131427349;
        public static final int layoutTwoLowerR0 = 2131427404;
        public static final int layoutTwoLowerS = 2131427350;
        public static final int layoutTwoLowerS0 = 2131427405;
        public static final int layoutTwoLowerT = 2131427351;
        public static final int layoutTwoLowerT0 = 2131427406;
        public static final int layoutTwoLowerU = 2131427352;
        public static final int layoutTwoLowerU0 = 2131427407;
        public static final int layoutTwoLowerV = 2131427353;
        public static final int layoutTwoLowerV0 = 2131427408;
        public static final int layoutTwoLowerW = 2131427354;
        public static final int layoutTwoLowerW0 = 2131427409;
        public static final int layoutTwoLowerX = 2131427355;
        public static final int layoutTwoLowerX0 = 2131427410;
        public static final int layoutTwoLowerY = 2131427356;
        public static final int layoutTwoLowerY0 = 2131427411;
        public static final int layoutTwoLowerZ = 2131427357;
        public static final int layoutTwoLowerZ0 = 2131427412;

        static {
            // These are the only two assignments LayoutIds2 needs. Every other field in this class
            // already has its value at declaration.
            layoutTwoLowerD0 = 2131427388;
            layoutTwoLowerH0 = 2131427394;
        }

    }

}
