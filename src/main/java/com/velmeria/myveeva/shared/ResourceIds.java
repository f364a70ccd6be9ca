package com.velmeria.myveeva.shared;

/**
 * Holder for int resource identifiers, grouped by kind into nested classes. It has no instance
 * state, so callers read the static fields directly.
 */
/**
 * Holds only compile-time int constants, so call sites inline the values. Changing a value here
 * has no effect on classes compiled against the old one until they are rebuilt too.
 */
/**
 * Generated resource identifier constants.
 */
/**
 * Resource id constants.
 */
/**
 * Holder for int constants only. Both classes are final with no instance members, so nothing here
 * is meant to be instantiated or subclassed.
 */
/**
 * Holds only int constants in nested holder classes and is never instantiated for any state, so
 * callers read values such as ResourceIds.ImageIds.imageA directly. Because each value here is a
 * static final int with a literal initializer, it is a compile-time constant: Java copies the
 * number into every class that reads it. After changing a value here, recompile all users, or they
 * keep the old number.
 */
/**
 * Resource identifiers from shared module
 */
// Resource identifiers of the shared module, one nested class per resource type.
/**
 * Resource id constants.
 */
/**
 * Generated integer resource identifier constants.
 */
/**
 * Generated resource id and index constants.
 */
/**
 * Holds only static int constants in nested classes and has no instance state. Being final, it
 * cannot be subclassed, so these names always resolve to the values declared here.
 */
/**
 * Holder for integer constants only. The class is final, so it cannot be subclassed, but it still
 * has the implicit public no-argument constructor.
 */
/**
 * Constant tables of integer resource ids and positions, held as compile-time constants so callers
 * can use them in switch labels and inline them. Only static members are declared here, so there
 * is never a reason to create an instance.
 */
@SuppressWarnings({"WeakerAccess", "unused", "CanBeFinal", "FieldCanBeLocal"})
public final class ResourceIds {

    /**
     * Within this group the values rise strictly from top to bottom, but they are not contiguous.
     * For example, idM is 2130968629 and idN is 2130968631, so 2130968630 is skipped. Never derive
     * one id from a neighbour by adding an offset; always name the field.
     */
    public static final class IdGroupOne {

        /**
         * Every field initialised inline here is a compile-time constant, so javac copies the
         * number into each class that reads it. Changing a value has no effect on those classes
         * until they are recompiled too.
         */
        public static final int idA = 2130968617;
        public static final int idB = 2130968618;
        public static final int idC = 2130968619;
        public static final int idD = 2130968620;
        public static final int idE = 2130968621;
        public static final int idF = 2130968622;
        public static final int idG = 2130968623;
        public static final int idH = 2130968624;
        public static final int idI = 2130968625;
        public static final int idJ = 2130968626;
        public static final int idK = 2130968627;
        public static final int idL = 2130968628;
        public static final int idM = 2130968629;
        /**
         * One of many gaps in the sequence. idM to idN steps by 2, and idN to idO steps by 4.
         */
        public static final int idN = 2130968631;
        public static final int idO = 2130968635;
        public static final int idP = 2130968637;
        public static final int idQ = 2130968638;
        public static final int idR = 2130968639;
        public static final int idS = 2130968640;
        public static final int idT = 2130968646;
        public static final int idU = 2130968647;
        public static final int idV = 2130968648;

        /**
         * Each blank-line block starts well past the end of the previous one. For example, idV
         * ends at 2130968648 and idA0 starts at 2130968687. Only within a block are steps mostly,
         * not always, 1.
         */
        public static final int idA0 = 2130968687;
        public static final int idB0 = 2130968688;
        public static final int idC0 = 2130968689;
        public static final int idD0 = 2130968690;
        public static final int idE0 = 2130968691;
        public static final int idF0 = 2130968692;
        public static final int idG0 = 2130968693;
        public static final int idH0 = 2130968696;
        public static final int idI0 = 2130968697;
        public static final int idJ0 = 2130968698;
        public static final int idK0 = 2130968702;
        public static final int idL0 = 2130968703;
        public static final int idM0 = 2130968704;
        public static final int idN0 = 2130968705;
        public static final int idO0 = 2130968706;
        public static final int idP0 = 2130968707;
        public static final int idQ0 = 2130968708;
        public static final int idR0 = 2130968709;
        public static final int idS0 = 2130968710;
        public static final int idT0 = 2130968711;
        public static final int idU0 = 2130968712;
        public static final int idV0 = 2130968713;

        public static final int idA1 = 2130968745;
        public static final int idB1 = 2130968746;
        public static final int idC1 = 2130968747;
        public static final int idD1 = 2130968748;
        public static final int idE1 = 2130968749;
        public static final int idF1 = 2130968750;
        public static final int idG1 = 2130968751;
        public static final int idH1 = 2130968752;
        public static final int idI1 = 2130968753;
        public static final int idJ1 = 2130968754;
        public static final int idK1 = 2130968755;
        public static final int idL1 = 2130968756;
        public static final int idM1 = 2130968757;
        public static final int idN1 = 2130968758;
        public static final int idO1 = 2130968759;
        public static final int idP1 = 2130968760;
        public static final int idQ1 = 2130968761;
        public static final int idR1 = 2130968762;
        public static final int idS1 = 2130968763;
        public static final int idT1 = 2130968764;
        public static final int idU1 = 2130968765;
        public static final int idV1 = 2130968766;

        public static final int idA2 = 2130968798;
        public static final int idB2 = 2130968799;
        public static final int idC2 = 2130968800;
        public static final int idD2 = 2130968801;
        public static final int idE2 = 2130968802;
        public static final int idF2 = 2130968803;
        public static final int idG2 = 2130968804;
        public static final int idH2 = 2130968805;
        public static final int idI2 = 2130968806;
        public static final int idJ2 = 2130968807;
        public static final int idK2 = 2130968808;
        public static final int idL2 = 2130968809;
        public static final int idM2 = 2130968810;
        public static final int idN2 = 2130968812;
        public static final int idO2 = 2130968813;
        public static final int idP2 = 2130968814;
        public static final int idQ2 = 2130968815;
        public static final int idR2 = 2130968816;
        public static final int idS2 = 2130968817;
        public static final int idT2 = 2130968818;
        public static final int idU2 = 2130968819;
        public static final int idV2 = 2130968820;

        public static final int idA3 = 2130968854;
        public static final int idB3 = 2130968855;
        public static final int idC3 = 2130968856;
        public static final int idD3 = 2130968857;
        public static final int idE3 = 2130968858;
        public static final int idF3 = 2130968859;
        public static final int idG3 = 2130968860;
        public static final int idH3 = 2130968861;
        public static final int idI3 = 2130968862;
        public static final int idJ3 = 2130968863;
        public static final int idK3 = 2130968864;
        public static final int idL3 = 2130968865;
        public static final int idM3 = 2130968866;
        public static final int idN3 = 2130968867;
        public static final int idO3 = 2130968868;
        public static final int idP3 = 2130968869;
        public static final int idQ3 = 2130968870;
        public static final int idR3 = 2130968871;
        public static final int idS3 = 2130968872;
        public static final int idT3 = 2130968873;
        public static final int idU3 = 2130968874;

        public static final int idA4 = 2130968912;
        public static final int idB4 = 2130968913;
        public static final int idC4 = 2130968914;
        public static final int idD4 = 2130968915;
        public static final int idE4 = 2130968916;
        public static final int idF4 = 2130968917;
        public static final int idG4 = 2130968918;
        public static final int idH4 = 2130968919;
        public static final int idI4 = 2130968920;
        public static final int idJ4 = 2130968921;
        public static final int idK4 = 2130968922;
        public static final int idL4 = 2130968923;
        public static final int idM4 = 2130968924;
        public static final int idN4 = 2130968925;
        public static final int idO4 = 2130968927;
        public static final int idP4 = 2130968928;
        public static final int idQ4 = 2130968929;
        public static final int idR4 = 2130968930;
        public static final int idS4 = 2130968931;
        public static final int idT4 = 2130968932;
        public static final int idU4 = 2130968933;

        public static final int idA5 = 2130968965;
        public static final int idB5 = 2130968966;
        public static final int idC5 = 2130968967;
        public static final int idD5 = 2130968968;
        public static final int idE5 = 2130968969;
        public static final int idF5 = 2130968970;
        public static final int idG5 = 2130968971;
        public static final int idH5 = 2130968972;
        public static final int idI5 = 2130968973;
        public static final int idJ5 = 2130968974;
        public static final int idK5 = 2130968975;
        public static final int idL5 = 2130968976;
        public static final int idM5 = 2130968977;
        public static final int idN5 = 2130968978;
        public static final int idO5 = 2130968980;
        public static final int idP5 = 2130968981;
        public static final int idQ5 = 2130968982;
        public static final int idR5 = 2130968983;
        public static final int idS5 = 2130968984;
        public static final int idT5 = 2130968985;
        public static final int idU5 = 2130968986;

        public static final int idA6 = 2130969034;
        /**
         * idA6 to idB6 steps by 3 (2130969034 to 2130969037), so even the first two ids of a block
         * can be apart.
         */
        public static final int idB6 = 2130969037;
        public static final int idC6 = 2130969038;
        public static final int idD6 = 2130969039;
        public static final int idE6 = 2130969040;
        public static final int idF6 = 2130969041;
        public static final int idG6 = 2130969042;
        public static final int idH6 = 2130969043;
        public static final int idI6 = 2130969044;
        public static final int idJ6 = 2130969045;
        public static final int idK6 = 2130969046;
        public static final int idL6 = 2130969047;
        public static final int idM6 = 2130969048;
        public static final int idN6 = 2130969049;
        public static final int idO6 = 2130969050;
        public static final int idP6 = 2130969051;
        public static final int idQ6 = 2130969052;
        public static final int idR6 = 2130969053;
        public static final int idS6 = 2130969055;
        public static final int idT6 = 2130969056;
        public static final int idU6 = 2130969057;

        public static final int idA7 = 2130969100;
        public static final int idB7 = 2130969101;
        public static final int idC7 = 2130969102;
        public static final int idD7 = 2130969103;
        public static final int idE7 = 2130969104;
        public static final int idF7 = 2130969105;
        public static final int idG7 = 2130969106;
        public static final int idH7 = 2130969107;
        public static final int idI7 = 2130969108;
        public static final int idJ7 = 2130969109;
        public static final int idK7 = 2130969110;
        public static final int idL7 = 2130969111;
        public static final int idM7 = 2130969112;
        public static final int idN7 = 2130969113;
        public static final int idO7 = 2130969114;
        public static final int idP7 = 2130969115;
        public static final int idQ7 = 2130969116;
        public static final int idR7 = 2130969117;
        public static final int idS7 = 2130969118;
        public static final int idT7 = 2130969119;
        public static final int idU7 = 2130969120;

        public static final int idA8 = 2130969170;
        public static final int idB8 = 2130969171;
        public static final int idC8 = 2130969172;
        public static final int idD8 = 2130969173;
        public static final int idE8 = 2130969174;
        public static final int idF8 = 2130969175;
        public static final int idG8 = 2130969176;
        public static final int idH8 = 2130969177;
        public static final int idI8 = 2130969178;
        public static final int idJ8 = 2130969179;
        public static final int idK8 = 2130969180;
        public static final int idL8 = 2130969181;
        public static final int idM8 = 2130969182;
        public static final int idN8 = 2130969184;
        public static final int idO8 = 2130969185;
        public static final int idP8 = 2130969187;
        public static final int idQ8 = 2130969188;
        public static final int idR8 = 2130969189;
        public static final int idS8 = 2130969190;
        public static final int idT8 = 2130969191;
        public static final int idU8 = 2130969192;

        public static final int idA9 = 2130969229;
        public static final int idB9 = 2130969230;
        public static final int idC9 = 2130969231;
        public static final int idD9 = 2130969232;
        public static final int idE9 = 2130969235;
        public static final int idF9 = 2130969236;
        public static final int idG9 = 2130969238;
        public static final int idH9 = 2130969240;
        public static final int idI9 = 2130969242;
        public static final int idJ9 = 2130969243;
        public static final int idK9 = 2130969244;
        public static final int idL9 = 2130969245;
        public static final int idM9 = 2130969246;
        public static final int idN9 = 2130969247;
        public static final int idO9 = 2130969248;
        public static final int idP9 = 2130969249;
        public static final int idQ9 = 2130969250;
        public static final int idR9 = 2130969251;
        public static final int idS9 = 2130969252;
        public static final int idT9 = 2130969253;
        public static final int idU9 = 2130969254;

        public static final int idAa = 2130969301;
        public static final int idBa = 2130969302;
        public static final int idCa = 2130969303;
        public static final int idDa = 2130969304;
        public static final int idEa = 2130969305;
        public static final int idFa = 2130969306;
        public static final int idGa = 2130969307;
        public static final int idHa = 2130969308;
        public static final int idIa = 2130969309;
        public static final int idJa = 2130969310;
        public static final int idKa = 2130969311;
        public static final int idLa = 2130969312;
        public static final int idMa = 2130969313;
        public static final int idNa = 2130969317;
        public static final int idOa = 2130969318;
        public static final int idPa = 2130969319;
        public static final int idQa = 2130969320;
        public static final int idRa = 2130969321;
        public static final int idSa = 2130969322;
        public static final int idTa = 2130969323;
        public static final int idUa = 2130969324;

        public static final int idAb = 2130969357;
        public static final int idBb = 2130969358;
        public static final int idCb = 2130969359;
        public static final int idDb = 2130969360;
        public static final int idEb = 2130969361;
        public static final int idFb = 2130969362;
        public static final int idGb = 2130969363;
        public static final int idHb = 2130969364;
        public static final int idIb = 2130969365;
        public static final int idJb = 2130969366;
        public static final int idKb = 2130969367;
        public static final int idLb = 2130969368;
        public static final int idMb = 2130969369;
        public static final int idNb = 2130969370;
        public static final int idOb = 2130969371;
        public static final int idPb = 2130969372;
        public static final int idQb = 2130969373;
        public static final int idRb = 2130969374;
        public static final int idSb = 2130969375;
        public static final int idTb = 2130969376;
        public static final int idUb = 2130969377;

        public static final int idAc = 2130969418;
        public static final int idBc = 2130969419;
        public static final int idCc = 2130969420;
        public static final int idDc = 2130969421;
        public static final int idEc = 2130969422;
        public static final int idFc = 2130969423;
        public static final int idGc = 2130969424;
        public static final int idHc = 2130969425;
        public static final int idIc = 2130969426;
        public static final int idJc = 2130969427;
        public static final int idKc = 2130969428;
        public static final int idLc = 2130969429;
        public static final int idMc = 2130969430;
        public static final int idNc = 2130969431;
        public static final int idOc = 2130969432;
        public static final int idPc = 2130969433;
        public static final int idQc = 2130969434;
        /**
         * The block breaks here: idQc is 2130969434 and idRc is 2130969453, a step of 19.
         */
        public static final int idRc = 2130969453;
        public static final int idSc = 2130969454;
        public static final int idTc = 2130969455;
        public static final int idUc = 2130969456;

        public static final int idAd = 2130969488;
        public static final int idBd = 2130969489;
        public static final int idCd = 2130969490;
        public static final int idDd = 2130969491;
        public static final int idEd = 2130969492;
        public static final int idFd = 2130969493;
        public static final int idGd = 2130969494;
        public static final int idHd = 2130969495;
        public static final int idId = 2130969496;
        public static final int idJd = 2130969497;
        public static final int idKd = 2130969498;
        public static final int idLd = 2130969499;
        public static final int idMd = 2130969500;
        public static final int idNd = 2130969501;
        public static final int idOd = 2130969502;
        public static final int idPd = 2130969504;
        public static final int idQd = 2130969506;
        public static final int idRd = 2130969509;
        public static final int idSd = 2130969510;
        public static final int idTd = 2130969511;
        public static final int idUd = 2130969513;

        public static final int idAe = 2130969546;
        public static final int idBe = 2130969547;
        public static final int idCe = 2130969548;
        public static final int idDe = 2130969549;
        public static final int idEe = 2130969550;
        public static final int idFe = 2130969551;
        public static final int idGe = 2130969552;
        public static final int idHe = 2130969553;
        public static final int idIe = 2130969554;
        public static final int idJe = 2130969555;
        public static final int idKe = 2130969556;
        public static final int idLe = 2130969557;
        public static final int idMe = 2130969558;
        public static final int idNe = 2130969559;
        public static final int idOe = 2130969560;
        public static final int idPe = 2130969561;
        public static final int idQe = 2130969562;
        public static final int idRe = 2130969563;
        public static final int idSe = 2130969564;
        public static final int idTe = 2130969565;
        public static final int idUe = 2130969566;

        public static final int idAf = 2130969600;
        public static final int idBf = 2130969603;
        public static final int idCf = 2130969604;
        public static final int idDf = 2130969605;
        public static final int idEf = 2130969606;
        public static final int idFf = 2130969607;
        public static final int idGf = 2130969608;
        public static final int idHf = 2130969609;
        public static final int idIf = 2130969610;
        public static final int idJf = 2130969611;
        public static final int idKf = 2130969612;
        public static final int idLf = 2130969614;
        public static final int idMf = 2130969615;
        public static final int idNf = 2130969616;
        public static final int idOf = 2130969617;
        public static final int idPf = 2130969618;
        public static final int idQf = 2130969619;
        public static final int idRf = 2130969620;
        public static final int idSf = 2130969621;
        public static final int idTf = 2130969622;
        public static final int idUf = 2130969623;

        /**
         * This block starts 156 above the end of the previous one (2130969623 to 2130969779). That
         * is the widest jump between blocks in this group.
         */
        public static final int idAg = 2130969779;
        public static final int idBg = 2130969780;
        public static final int idCg = 2130969781;
        public static final int idDg = 2130969783;
        public static final int idEg = 2130969784;
        public static final int idFg = 2130969785;
        public static final int idGg = 2130969786;
        public static final int idHg = 2130969787;
        public static final int idIg = 2130969788;
        public static final int idJg = 2130969789;
        public static final int idKg = 2130969790;
        public static final int idLg = 2130969791;
        public static final int idMg = 2130969792;
        public static final int idNg = 2130969793;
        public static final int idOg = 2130969794;
        public static final int idPg = 2130969795;
        public static final int idQg = 2130969796;
        public static final int idRg = 2130969797;
        public static final int idSg = 2130969800;
        public static final int idTg = 2130969801;
        public static final int idUg = 2130969802;

        public static final int idAh = 2130969864;
        public static final int idBh = 2130969865;
        public static final int idCh = 2130969867;
        public static final int idDh = 2130969871;
        public static final int idEh = 2130969873;
        public static final int idFh = 2130969874;
        public static final int idGh = 2130969877;
        public static final int idHh = 2130969878;
        /**
         * idHh to idIh steps by 10 (2130969878 to 2130969888).
         */
        public static final int idIh = 2130969888;
        public static final int idJh = 2130969890;
        public static final int idKh = 2130969891;
        public static final int idLh = 2130969892;
        public static final int idMh = 2130969893;
        public static final int idNh = 2130969894;
        public static final int idOh = 2130969895;
        public static final int idPh = 2130969897;
        public static final int idQh = 2130969898;
        public static final int idRh = 2130969899;
        public static final int idSh = 2130969900;
        public static final int idTh = 2130969901;
        public static final int idUh = 2130969902;

        public static final int idAi = 2130969947;
        public static final int idBi = 2130969948;
        public static final int idCi = 2130969951;
        public static final int idDi = 2130969952;
        public static final int idEi = 2130969953;
        public static final int idFi = 2130969954;
        public static final int idGi = 2130969955;
        public static final int idHi = 2130969956;
        public static final int idIi = 2130969957;
        public static final int idJi = 2130969958;
        public static final int idKi = 2130969959;
        public static final int idLi = 2130969960;
        public static final int idMi = 2130969961;
        public static final int idNi = 2130969962;
        public static final int idOi = 2130969963;
        public static final int idPi = 2130969964;
        public static final int idQi = 2130969965;
        public static final int idRi = 2130969971;
        public static final int idSi = 2130969972;
        public static final int idTi = 2130969975;
        public static final int idUi = 2130969976;

        public static final int idAj = 2130970011;
        public static final int idBj = 2130970012;
        public static final int idCj = 2130970013;
        public static final int idDj = 2130970014;
        public static final int idEj = 2130970015;
        public static final int idFj = 2130970016;
        public static final int idGj = 2130970017;
        public static final int idHj = 2130970018;
        public static final int idIj = 2130970019;
        public static final int idJj = 2130970020;
        public static final int idKj = 2130970021;
        public static final int idLj = 2130970022;
        public static final int idMj = 2130970023;
        public static final int idNj = 2130970024;
        public static final int idOj = 2130970025;
        public static final int idPj = 2130970026;
        public static final int idQj = 2130970027;
        public static final int idRj = 2130970028;
        public static final int idSj = 2130970029;
        public static final int idTj = 2130970030;
        public static final int idUj = 2130970031;

        public static final int idAk = 2130970063;
        public static final int idBk = 2130970064;
        public static final int idCk = 2130970065;
        public static final int idDk = 2130970066;
        public static final int idEk = 2130970067;
        public static final int idFk = 2130970068;
        public static final int idGk = 2130970069;
        public static final int idHk = 2130970070;
        public static final int idIk = 2130970071;
        public static final int idJk = 2130970072;
        public static final int idKk = 2130970073;
        public static final int idLk = 2130970074;
        public static final int idMk = 2130970075;
        public static final int idNk = 2130970076;
        public static final int idOk = 2130970077;
        public static final int idPk = 2130970078;
        public static final int idQk = 2130970079;
        public static final int idRk = 2130970080;
        public static final int idSk = 2130970081;
        public static final int idTk = 2130970082;
        public static final int idUk = 2130970083;

        public static final int idAl = 2130970117;
        public static final int idBl = 2130970118;
        public static final int idCl = 2130970119;
        public static final int idDl = 2130970120;
        public static final int idEl = 2130970121;
        public static final int idFl = 2130970122;
        public static final int idGl = 2130970123;
        public static final int idHl = 2130970124;
        public static final int idIl = 2130970125;
        public static final int idJl = 2130970126;
        public static final int idKl = 2130970127;
        public static final int idLl = 2130970128;
        public static final int idMl = 2130970129;
        public static final int idNl = 2130970131;
        public static final int idOl = 2130970132;
        public static final int idPl = 2130970133;
        public static final int idQl = 2130970134;
        public static final int idRl = 2130970135;
        public static final int idSl = 2130970136;
        public static final int idTl = 2130970137;
        public static final int idUl = 2130970138;

        public static final int idAm = 2130970175;
        public static final int idBm = 2130970176;
        public static final int idCm = 2130970177;
        public static final int idDm = 2130970178;
        public static final int idEm = 2130970180;
        public static final int idFm = 2130970181;
        public static final int idGm = 2130970182;
        public static final int idHm = 2130970183;
        public static final int idIm = 2130970184;
        public static final int idJm = 2130970185;
        public static final int idKm = 2130970186;
        public static final int idLm = 2130970187;
        public static final int idMm = 2130970188;
        public static final int idNm = 2130970189;
        public static final int idOm = 2130970194;
        public static final int idPm = 2130970195;
        public static final int idQm = 2130970196;

        /**
         * stringD is lower than every other id in this class: 2130968594, against 2130968617 for
         * idA. It sits last, so field order here is not value order. Do not assume the final field
         * holds the largest value.
         */
        public static final int stringD = 2130968594;

    // Generated resource ids; each constant is named after its own value.

        /**
         * Each value equals the hex digits in its name: 0x7F04012B is 0x7F040000 (2130968576) plus
         * 0x12B (299), which gives 2130968875. A renamed or re-valued constant must keep that
         * match, or the name stops telling the value.
         */
        public static final int RES_7F04012B = 2130968875;

        public static final int RES_7F040166 = 2130968934;

        public static final int RES_7F04019B = 2130968987;

        public static final int RES_7F0401E2 = 2130969058;

        public static final int RES_7F040221 = 2130969121;

        public static final int RES_7F040269 = 2130969193;

        public static final int RES_7F0402AA = 2130969258;

        public static final int RES_7F0402ED = 2130969325;

        public static final int RES_7F040322 = 2130969378;

        public static final int RES_7F040371 = 2130969457;

        public static final int RES_7F0403AA = 2130969514;

        public static final int RES_7F0403DF = 2130969567;

        public static final int RES_7F040418 = 2130969624;

        public static final int RES_7F0404D8 = 2130969816;

        public static final int RES_7F04052F = 2130969903;

        public static final int RES_7F04057B = 2130969979;

        public static final int RES_7F0405B0 = 2130970032;

        public static final int RES_7F0405E4 = 2130970084;

        public static final int RES_7F04061B = 2130970139;

        /**
         * The declaration order is not numeric; this entry's offset 0x49 is smaller than those
         * above it. Nothing should rely on the constants being sorted, such as a binary search
         * over them.
         */
        public static final int RES_7F040049 = 2130968649;

        public static final int RES_7F04008A = 2130968714;

        public static final int RES_7F0400BF = 2130968767;

        public static final int RES_7F0400F5 = 2130968821;

        public static final int RES_7F04012C = 2130968876;

        public static final int RES_7F040167 = 2130968935;

        public static final int RES_7F04019C = 2130968988;

        public static final int RES_7F0401E5 = 2130969061;

        public static final int RES_7F040222 = 2130969122;

        public static final int RES_7F04026A = 2130969194;

        public static final int RES_7F0402AB = 2130969259;

        public static final int RES_7F0402EE = 2130969326;

        public static final int RES_7F040323 = 2130969379;

        public static final int RES_7F040372 = 2130969458;

        public static final int RES_7F0403AB = 2130969515;

        public static final int RES_7F0403E0 = 2130969568;

        public static final int RES_7F040419 = 2130969625;

        public static final int RES_7F0404D9 = 2130969817;

        public static final int RES_7F040530 = 2130969904;

        public static final int RES_7F04057C = 2130969980;

        public static final int RES_7F0405B1 = 2130970033;

        public static final int RES_7F0405E5 = 2130970085;

        public static final int RES_7F04061C = 2130970140;

        public static final int RES_7F04004B = 2130968651;

        public static final int RES_7F04008B = 2130968715;

        public static final int RES_7F0400C0 = 2130968768;

        public static final int RES_7F0400F6 = 2130968822;

        public static final int RES_7F04012D = 2130968877;

        public static final int RES_7F040168 = 2130968936;

        public static final int RES_7F04019D = 2130968989;

        public static final int RES_7F0401E6 = 2130969062;

        public static final int RES_7F040223 = 2130969123;

        public static final int RES_7F04026B = 2130969195;

        public static final int RES_7F0402AC = 2130969260;

        public static final int RES_7F0402EF = 2130969327;

        public static final int RES_7F040324 = 2130969380;

        public static final int RES_7F040373 = 2130969459;

        public static final int RES_7F0403AC = 2130969516;

        public static final int RES_7F0403E1 = 2130969569;

        public static final int RES_7F04041A = 2130969626;

        public static final int RES_7F0404DA = 2130969818;

        public static final int RES_7F040531 = 2130969905;

        public static final int RES_7F04057D = 2130969981;

        public static final int RES_7F0405B2 = 2130970034;

        public static final int RES_7F0405E6 = 2130970086;

        public static final int RES_7F04061D = 2130970141;

        public static final int RES_7F04004C = 2130968652;

        public static final int RES_7F04008C = 2130968716;

        public static final int RES_7F0400C1 = 2130968769;

        public static final int RES_7F0400F7 = 2130968823;

        public static final int RES_7F04012E = 2130968878;

        public static final int RES_7F040169 = 2130968937;

        public static final int RES_7F04019E = 2130968990;

        public static final int RES_7F0401E7 = 2130969063;

        public static final int RES_7F040224 = 2130969124;

        public static final int RES_7F04026C = 2130969196;

        public static final int RES_7F0402AD = 2130969261;

        public static final int RES_7F0402F0 = 2130969328;

        public static final int RES_7F040325 = 2130969381;

        public static final int RES_7F040374 = 2130969460;

        public static final int RES_7F0403AD = 2130969517;

        public static final int RES_7F0403E2 = 2130969570;

        public static final int RES_7F04041B = 2130969627;

        public static final int RES_7F0404DC = 2130969820;

        public static final int RES_7F040532 = 2130969906;

        public static final int RES_7F04057E = 2130969982;

        public static final int RES_7F0405B3 = 2130970035;

        public static final int RES_7F0405E7 = 2130970087;

        public static final int RES_7F04061E = 2130970142;

        public static final int RES_7F04004E = 2130968654;

        public static final int RES_7F04008D = 2130968717;

        public static final int RES_7F0400C2 = 2130968770;

        public static final int RES_7F0400FA = 2130968826;

        public static final int RES_7F04012F = 2130968879;

        public static final int RES_7F04016A = 2130968938;

        public static final int RES_7F04019F = 2130968991;

        public static final int RES_7F0401E8 = 2130969064;

        public static final int RES_7F040225 = 2130969125;

        public static final int RES_7F04026D = 2130969197;

        public static final int RES_7F0402AE = 2130969262;

        public static final int RES_7F0402F1 = 2130969329;

        public static final int RES_7F040326 = 2130969382;

        public static final int RES_7F040375 = 2130969461;

        public static final int RES_7F0403AE = 2130969518;

        public static final int RES_7F0403E3 = 2130969571;

        public static final int RES_7F04041C = 2130969628;

        public static final int RES_7F0404DD = 2130969821;

        public static final int RES_7F04053E = 2130969918;

        public static final int RES_7F04057F = 2130969983;

        public static final int RES_7F0405B4 = 2130970036;

        public static final int RES_7F0405E8 = 2130970088;

        public static final int RES_7F04061F = 2130970143;

        /**
         * This is the lowest value in the group, 0x7F040000 itself, with offset zero. The other
         * values are this base plus the low 16 bits shown in their names.
         */
        public static final int RES_7F040000 = 2130968576;

        public static final int RES_7F040050 = 2130968656;

        public static final int RES_7F04008E = 2130968718;

        public static final int RES_7F0400C3 = 2130968771;

        public static final int RES_7F0400FB = 2130968827;

        public static final int RES_7F040130 = 2130968880;

        public static final int RES_7F04016B = 2130968939;

        public static final int RES_7F0401A0 = 2130968992;

        public static final int RES_7F0401E9 = 2130969065;

        public static final int RES_7F040226 = 2130969126;

        public static final int RES_7F04026E = 2130969198;

        public static final int RES_7F0402AF = 2130969263;

        public static final int RES_7F0402F2 = 2130969330;

        public static final int RES_7F040327 = 2130969383;

        public static final int RES_7F040376 = 2130969462;

        public static final int RES_7F0403B0 = 2130969520;

        public static final int RES_7F0403E4 = 2130969572;

        public static final int RES_7F04041E = 2130969630;

        public static final int RES_7F0404DE = 2130969822;

        public static final int RES_7F04053F = 2130969919;

        public static final int RES_7F040580 = 2130969984;

        public static final int RES_7F0405B5 = 2130970037;

        public static final int RES_7F0405E9 = 2130970089;

        public static final int RES_7F040620 = 2130970144;

        /**
         * Every value has the same top byte 0x7F and the same second byte 0x04, which is the
         * Android package-and-type layout for ids. So all constants in this group share one type,
         * and only the low 16 bits tell them apart.
         */
        public static final int RES_7F040001 = 2130968577;

        public static final int RES_7F040051 = 2130968657;

        public static final int RES_7F04008F = 2130968719;

        public static final int RES_7F0400C4 = 2130968772;

        public static final int RES_7F0400FC = 2130968828;

        public static final int RES_7F040131 = 2130968881;

        public static final int RES_7F04016C = 2130968940;

        public static final int RES_7F0401A2 = 2130968994;

        public static final int RES_7F0401ED = 2130969069;

        public static final int RES_7F040227 = 2130969127;

        public static final int RES_7F040270 = 2130969200;

        public static final int RES_7F0402B1 = 2130969265;

        public static final int RES_7F0402F4 = 2130969332;

        public static final int RES_7F040328 = 2130969384;

        public static final int RES_7F040377 = 2130969463;

        public static final int RES_7F0403B1 = 2130969521;

        public static final int RES_7F0403E5 = 2130969573;

        public static final int RES_7F04041F = 2130969631;

        public static final int RES_7F0404E0 = 2130969824;

        public static final int RES_7F040540 = 2130969920;

        public static final int RES_7F040581 = 2130969985;

        public static final int RES_7F0405B6 = 2130970038;

        public static final int RES_7F0405EA = 2130970090;

        public static final int RES_7F040621 = 2130970145;

        /**
         * The offsets have gaps, for example 0x01 is followed by 0x11. Numbers that are missing
         * from this list should not be assumed free, or assumed to be invalid ids.
         */
        public static final int RES_7F040011 = 2130968593;

        public static final int RES_7F040052 = 2130968658;

        public static final int RES_7F040090 = 2130968720;

        public static final int RES_7F0400C5 = 2130968773;

        public static final int RES_7F0400FD = 2130968829;

        public static final int RES_7F040132 = 2130968882;

        public static final int RES_7F04016D = 2130968941;

        public static final int RES_7F0401A3 = 2130968995;

        public static final int RES_7F0401F0 = 2130969072;

        public static final int RES_7F040228 = 2130969128;

        public static final int RES_7F040272 = 2130969202;

        public static final int RES_7F0402B4 = 2130969268;

        public static final int RES_7F0402F5 = 2130969333;

        public static final int RES_7F040329 = 2130969385;

        public static final int RES_7F040378 = 2130969464;

        public static final int RES_7F0403B2 = 2130969522;

        public static final int RES_7F0403E6 = 2130969574;

        public static final int RES_7F040421 = 2130969633;

        public static final int RES_7F0404E1 = 2130969825;

        public static final int RES_7F040541 = 2130969921;

        public static final int RES_7F040582 = 2130969986;

        public static final int RES_7F0405B7 = 2130970039;

        public static final int RES_7F0405EB = 2130970091;

        public static final int RES_7F040622 = 2130970146;

        public static final int RES_7F040012 = 2130968594;

        public static final int RES_7F040053 = 2130968659;

        public static final int RES_7F040091 = 2130968721;

        public static final int RES_7F0400C7 = 2130968775;

        public static final int RES_7F0400FE = 2130968830;

        public static final int RES_7F040133 = 2130968883;

        public static final int RES_7F04016E = 2130968942;

        public static final int RES_7F0401A4 = 2130968996;

        public static final int RES_7F0401F2 = 2130969074;

        public static final int RES_7F040229 = 2130969129;

        public static final int RES_7F040273 = 2130969203;

        public static final int RES_7F0402B6 = 2130969270;

        public static final int RES_7F0402F6 = 2130969334;

        public static final int RES_7F04032D = 2130969389;

        public static final int RES_7F040379 = 2130969465;

        public static final int RES_7F0403B3 = 2130969523;

        public static final int RES_7F0403E7 = 2130969575;

        public static final int RES_7F040422 = 2130969634;

        public static final int RES_7F0404E2 = 2130969826;

        public static final int RES_7F040542 = 2130969922;

        public static final int RES_7F040583 = 2130969987;

        public static final int RES_7F0405B8 = 2130970040;

        public static final int RES_7F0405EC = 2130970092;

        public static final int RES_7F040623 = 2130970147;

        public static final int RES_7F040013 = 2130968595;

        public static final int RES_7F040054 = 2130968660;

        public static final int RES_7F040092 = 2130968722;

        public static final int RES_7F0400C8 = 2130968776;

        public static final int RES_7F0400FF = 2130968831;

        public static final int RES_7F040134 = 2130968884;

        public static final int RES_7F04016F = 2130968943;

        public static final int RES_7F0401A5 = 2130968997;

        public static final int RES_7F0401F3 = 2130969075;

        public static final int RES_7F040239 = 2130969145;

        public static final int RES_7F040274 = 2130969204;

        public static final int RES_7F0402B7 = 2130969271;

        public static final int RES_7F0402F7 = 2130969335;

        public static final int RES_7F04032E = 2130969390;

        public static final int RES_7F04037A = 2130969466;

        public static final int RES_7F0403B4 = 2130969524;

        public static final int RES_7F0403E8 = 2130969576;

        public static final int RES_7F040423 = 2130969635;

        public static final int RES_7F0404E3 = 2130969827;

        public static final int RES_7F040543 = 2130969923;

        public static final int RES_7F040584 = 2130969988;

        public static final int RES_7F0405B9 = 2130970041;

        public static final int RES_7F0405ED = 2130970093;

        public static final int RES_7F040624 = 2130970148;

        public static final int RES_7F040014 = 2130968596;

        public static final int RES_7F040055 = 2130968661;

        public static final int RES_7F040093 = 2130968723;

        public static final int RES_7F0400C9 = 2130968777;

        public static final int RES_7F040100 = 2130968832;

        public static final int RES_7F040135 = 2130968885;

        public static final int RES_7F040170 = 2130968944;

        public static final int RES_7F0401A6 = 2130968998;

        public static final int RES_7F0401F4 = 2130969076;

        public static final int RES_7F04023D = 2130969149;

        public static final int RES_7F040275 = 2130969205;

        public static final int RES_7F0402B8 = 2130969272;

        public static final int RES_7F0402F8 = 2130969336;

        public static final int RES_7F04032F = 2130969391;

        public static final int RES_7F04037B = 2130969467;

        public static final int RES_7F0403B5 = 2130969525;

        public static final int RES_7F0403E9 = 2130969577;

        public static final int RES_7F040424 = 2130969636;

        public static final int RES_7F0404EB = 2130969835;

        public static final int RES_7F040545 = 2130969925;

        public static final int RES_7F040585 = 2130969989;

        public static final int RES_7F0405BA = 2130970042;

        public static final int RES_7F0405EE = 2130970094;

        public static final int RES_7F040625 = 2130970149;

        public static final int RES_7F040015 = 2130968597;

        public static final int RES_7F040057 = 2130968663;

        public static final int RES_7F040094 = 2130968724;

        public static final int RES_7F0400CA = 2130968778;

        public static final int RES_7F040101 = 2130968833;

        public static final int RES_7F040136 = 2130968886;

        public static final int RES_7F040171 = 2130968945;

        public static final int RES_7F0401A7 = 2130968999;

        public static final int RES_7F0401F5 = 2130969077;

        public static final int RES_7F04023E = 2130969150;

        public static final int RES_7F040276 = 2130969206;

        public static final int RES_7F0402BE = 2130969278;

        public static final int RES_7F0402F9 = 2130969337;

        public static final int RES_7F040330 = 2130969392;

        public static final int RES_7F04037C = 2130969468;

        public static final int RES_7F0403B6 = 2130969526;

        public static final int RES_7F0403EA = 2130969578;

        public static final int RES_7F040428 = 2130969640;

        public static final int RES_7F0404EC = 2130969836;

        public static final int RES_7F040546 = 2130969926;

        public static final int RES_7F040586 = 2130969990;

        public static final int RES_7F0405BB = 2130970043;

        public static final int RES_7F0405EF = 2130970095;

        public static final int RES_7F040626 = 2130970150;

        public static final int RES_7F040016 = 2130968598;

        public static final int RES_7F040058 = 2130968664;

        public static final int RES_7F040095 = 2130968725;

        public static final int RES_7F0400CB = 2130968779;

        public static final int RES_7F040102 = 2130968834;

        public static final int RES_7F040137 = 2130968887;

        public static final int RES_7F040172 = 2130968946;

        public static final int RES_7F0401A8 = 2130969000;

        public static final int RES_7F0401F6 = 2130969078;

        public static final int RES_7F04023F = 2130969151;

        public static final int RES_7F040277 = 2130969207;

        public static final int RES_7F0402BF = 2130969279;

        public static final int RES_7F0402FA = 2130969338;

        public static final int RES_7F040331 = 2130969393;

        public static final int RES_7F04037D = 2130969469;

        public static final int RES_7F0403B7 = 2130969527;

        public static final int RES_7F0403EB = 2130969579;

        public static final int RES_7F040429 = 2130969641;

        public static final int RES_7F0404ED = 2130969837;

        public static final int RES_7F040547 = 2130969927;

        public static final int RES_7F040587 = 2130969991;

        public static final int RES_7F0405BC = 2130970044;

        public static final int RES_7F0405F0 = 2130970096;

        public static final int RES_7F040627 = 2130970151;

        public static final int RES_7F040017 = 2130968599;

        public static final int RES_7F040059 = 2130968665;

        public static final int RES_7F040096 = 2130968726;

        public static final int RES_7F0400CC = 2130968780;

        public static final int RES_7F040103 = 2130968835;

        public static final int RES_7F040138 = 2130968888;

        public static final int RES_7F040173 = 2130968947;

        public static final int RES_7F0401A9 = 2130969001;

        public static final int RES_7F0401F7 = 2130969079;

        public static final int RES_7F040240 = 2130969152;

        public static final int RES_7F040278 = 2130969208;

        public static final int RES_7F0402C0 = 2130969280;

        public static final int RES_7F0402FB = 2130969339;

        public static final int RES_7F040332 = 2130969394;

        public static final int RES_7F04037E = 2130969470;

        public static final int RES_7F0403B8 = 2130969528;

        public static final int RES_7F04042A = 2130969642;

        public static final int RES_7F0404F3 = 2130969843;

        public static final int RES_7F040548 = 2130969928;

        public static final int RES_7F040588 = 2130969992;

        public static final int RES_7F0405BD = 2130970045;

        public static final int RES_7F0405F1 = 2130970097;

        public static final int RES_7F040628 = 2130970152;

        public static final int RES_7F040018 = 2130968600;

        public static final int RES_7F04005B = 2130968667;

        public static final int RES_7F040097 = 2130968727;

        public static final int RES_7F0400CD = 2130968781;

        public static final int RES_7F040104 = 2130968836;

        public static final int RES_7F040139 = 2130968889;

        public static final int RES_7F040174 = 2130968948;

        public static final int RES_7F0401AD = 2130969005;

        public static final int RES_7F0401F8 = 2130969080;

        public static final int RES_7F040241 = 2130969153;

        public static final int RES_7F040279 = 2130969209;

        public static final int RES_7F0402C1 = 2130969281;

        public static final int RES_7F0402FC = 2130969340;

        public static final int RES_7F040333 = 2130969395;

        public static final int RES_7F04037F = 2130969471;

        public static final int RES_7F0403B9 = 2130969529;

        public static final int RES_7F0403EC = 2130969580;

        public static final int RES_7F04042B = 2130969643;

        public static final int RES_7F0404F5 = 2130969845;

        public static final int RES_7F040549 = 2130969929;

        public static final int RES_7F040589 = 2130969993;

        public static final int RES_7F0405BE = 2130970046;

        public static final int RES_7F0405F4 = 2130970100;

        public static final int RES_7F04062A = 2130970154;

        public static final int RES_7F040019 = 2130968601;

        public static final int RES_7F04005C = 2130968668;

        public static final int RES_7F040098 = 2130968728;

        public static final int RES_7F0400CE = 2130968782;

        public static final int RES_7F040105 = 2130968837;

        public static final int RES_7F04013A = 2130968890;

        public static final int RES_7F040175 = 2130968949;

        public static final int RES_7F0401AE = 2130969006;

        public static final int RES_7F0401F9 = 2130969081;

        public static final int RES_7F040242 = 2130969154;

        public static final int RES_7F04027A = 2130969210;

        public static final int RES_7F0402C5 = 2130969285;

        public static final int RES_7F0402FD = 2130969341;

        public static final int RES_7F040334 = 2130969396;

        public static final int RES_7F040380 = 2130969472;

        public static final int RES_7F0403BA = 2130969530;

        public static final int RES_7F0403ED = 2130969581;

        public static final int RES_7F04042C = 2130969644;

        public static final int RES_7F0404F6 = 2130969846;

        public static final int RES_7F04054A = 2130969930;

        public static final int RES_7F04058A = 2130969994;

        public static final int RES_7F0405BF = 2130970047;

        public static final int RES_7F0405F5 = 2130970101;

        public static final int RES_7F04062C = 2130970156;

        public static final int RES_7F04001A = 2130968602;

        public static final int RES_7F04005D = 2130968669;

        public static final int RES_7F040099 = 2130968729;

        public static final int RES_7F0400CF = 2130968783;

        public static final int RES_7F040106 = 2130968838;

        public static final int RES_7F04013B = 2130968891;

        public static final int RES_7F040176 = 2130968950;

        public static final int RES_7F0401AF = 2130969007;

        public static final int RES_7F0401FA = 2130969082;

        public static final int RES_7F040243 = 2130969155;

        public static final int RES_7F04027B = 2130969211;

        public static final int RES_7F0402C6 = 2130969286;

        public static final int RES_7F0402FE = 2130969342;

        public static final int RES_7F040335 = 2130969397;

        public static final int RES_7F040381 = 2130969473;

        public static final int RES_7F0403BB = 2130969531;

        public static final int RES_7F0403EE = 2130969582;

        public static final int RES_7F04042D = 2130969645;

        public static final int RES_7F0404F7 = 2130969847;

        public static final int RES_7F04054B = 2130969931;

        public static final int RES_7F04058B = 2130969995;

        public static final int RES_7F0405C0 = 2130970048;

        public static final int RES_7F0405F6 = 2130970102;

        public static final int RES_7F04062D = 2130970157;

        public static final int RES_7F04001B = 2130968603;

        public static final int RES_7F04005E = 2130968670;

        public static final int RES_7F04009A = 2130968730;

        public static final int RES_7F0400D0 = 2130968784;

        public static final int RES_7F040107 = 2130968839;

        public static final int RES_7F04013C = 2130968892;

        public static final int RES_7F040177 = 2130968951;

        public static final int RES_7F0401B1 = 2130969009;

        public static final int RES_7F0401FB = 2130969083;

        public static final int RES_7F040244 = 2130969156;

        public static final int RES_7F04027C = 2130969212;

        public static final int RES_7F0402C7 = 2130969287;

        public static final int RES_7F0402FF = 2130969343;

        public static final int RES_7F040336 = 2130969398;

        public static final int RES_7F040382 = 2130969474;

        public static final int RES_7F0403BC = 2130969532;

        public static final int RES_7F0403EF = 2130969583;

        public static final int RES_7F04042E = 2130969646;

        public static final int RES_7F0404F8 = 2130969848;

        public static final int RES_7F04054C = 2130969932;

        public static final int RES_7F04058C = 2130969996;

        public static final int RES_7F0405C1 = 2130970049;

        public static final int RES_7F0405F7 = 2130970103;

        public static final int RES_7F04062E = 2130970158;

        public static final int RES_7F04001C = 2130968604;

        public static final int RES_7F04005F = 2130968671;

        public static final int RES_7F04009B = 2130968731;

        public static final int RES_7F0400D1 = 2130968785;

        public static final int RES_7F040108 = 2130968840;

        public static final int RES_7F04013D = 2130968893;

        public static final int RES_7F040178 = 2130968952;

        public static final int RES_7F0401B2 = 2130969010;

        public static final int RES_7F0401FE = 2130969086;

        public static final int RES_7F040245 = 2130969157;

        public static final int RES_7F04027D = 2130969213;

        public static final int RES_7F0402C8 = 2130969288;

        public static final int RES_7F040300 = 2130969344;

        public static final int RES_7F04033B = 2130969403;

        public static final int RES_7F040383 = 2130969475;

        public static final int RES_7F0403BD = 2130969533;

        public static final int RES_7F0403F0 = 2130969584;

        public static final int RES_7F04042F = 2130969647;

        public static final int RES_7F0404F9 = 2130969849;

        public static final int RES_7F04054D = 2130969933;

        public static final int RES_7F04058D = 2130969997;

        public static final int RES_7F0405C2 = 2130970050;

        public static final int RES_7F0405F8 = 2130970104;

        public static final int RES_7F040632 = 2130970162;

        public static final int RES_7F04001D = 2130968605;

        public static final int RES_7F040060 = 2130968672;

        public static final int RES_7F04009C = 2130968732;

        public static final int RES_7F0400D2 = 2130968786;

        public static final int RES_7F040109 = 2130968841;

        public static final int RES_7F040144 = 2130968900;

        public static final int RES_7F040179 = 2130968953;

        public static final int RES_7F0401B3 = 2130969011;

        public static final int RES_7F0401FF = 2130969087;

        public static final int RES_7F040246 = 2130969158;

        public static final int RES_7F04027E = 2130969214;

        public static final int RES_7F0402C9 = 2130969289;

        public static final int RES_7F040301 = 2130969345;

        public static final int RES_7F04033D = 2130969405;

        public static final int RES_7F040384 = 2130969476;

        public static final int RES_7F0403BE = 2130969534;

        public static final int RES_7F0403F2 = 2130969586;

        public static final int RES_7F040430 = 2130969648;

        public static final int RES_7F0404FA = 2130969850;

        public static final int RES_7F04054E = 2130969934;

        public static final int RES_7F04058E = 2130969998;

        public static final int RES_7F0405C3 = 2130970051;

        public static final int RES_7F0405F9 = 2130970105;

        public static final int RES_7F040633 = 2130970163;

        public static final int RES_7F04001E = 2130968606;

        public static final int RES_7F040063 = 2130968675;

        public static final int RES_7F04009D = 2130968733;

        public static final int RES_7F0400D3 = 2130968787;

        public static final int RES_7F04010B = 2130968843;

        public static final int RES_7F040145 = 2130968901;

        public static final int RES_7F04017A = 2130968954;

        public static final int RES_7F0401B8 = 2130969016;

        public static final int RES_7F040200 = 2130969088;

        public static final int RES_7F040247 = 2130969159;

        public static final int RES_7F04027F = 2130969215;

        public static final int RES_7F0402CA = 2130969290;

        public static final int RES_7F040302 = 2130969346;

        public static final int RES_7F04033E = 2130969406;

        public static final int RES_7F040385 = 2130969477;

        public static final int RES_7F0403BF = 2130969535;

        public static final int RES_7F0403F3 = 2130969587;

        public static final int RES_7F040431 = 2130969649;

        public static final int RES_7F0404FB = 2130969851;

        public static final int RES_7F04054F = 2130969935;

        public static final int RES_7F04058F = 2130969999;

        public static final int RES_7F0405C4 = 2130970052;

        public static final int RES_7F0405FA = 2130970106;

        public static final int RES_7F040634 = 2130970164;

        public static final int RES_7F04001F = 2130968607;

        public static final int RES_7F040064 = 2130968676;

        public static final int RES_7F04009E = 2130968734;

        public static final int RES_7F0400D4 = 2130968788;

        public static final int RES_7F04010C = 2130968844;

        public static final int RES_7F040146 = 2130968902;

        public static final int RES_7F04017B = 2130968955;

        public static final int RES_7F0401B9 = 2130969017;

        public static final int RES_7F040201 = 2130969089;

        public static final int RES_7F040248 = 2130969160;

        public static final int RES_7F040281 = 2130969217;

        public static final int RES_7F0402CB = 2130969291;

        public static final int RES_7F040303 = 2130969347;

        public static final int RES_7F04033F = 2130969407;

        public static final int RES_7F040386 = 2130969478;

        public static final int RES_7F0403C0 = 2130969536;

        public static final int RES_7F0403F4 = 2130969588;

        public static final int RES_7F04043E = 2130969662;

        public static final int RES_7F0404FC = 2130969852;

        public static final int RES_7F040550 = 2130969936;

        public static final int RES_7F040590 = 2130970000;

        public static final int RES_7F0405C5 = 2130970053;

        public static final int RES_7F0405FB = 2130970107;

        public static final int RES_7F040635 = 2130970165;

        public static final int RES_7F040020 = 2130968608;

        public static final int RES_7F040065 = 2130968677;

        public static final int RES_7F04009F = 2130968735;

        public static final int RES_7F0400D5 = 2130968789;

        public static final int RES_7F04010D = 2130968845;

        public static final int RES_7F040147 = 2130968903;

        public static final int RES_7F04017C = 2130968956;

        public static final int RES_7F0401BC = 2130969020;

        public static final int RES_7F040202 = 2130969090;

        public static final int RES_7F040249 = 2130969161;

        public static final int RES_7F040282 = 2130969218;

        public static final int RES_7F0402CC = 2130969292;

        public static final int RES_7F040304 = 2130969348;

        public static final int RES_7F040341 = 2130969409;

        public static final int RES_7F040387 = 2130969479;

        public static final int RES_7F0403C1 = 2130969537;

        public static final int RES_7F0403F6 = 2130969590;

        public static final int RES_7F04043F = 2130969663;

        public static final int RES_7F0404FD = 2130969853;

        public static final int RES_7F040551 = 2130969937;

        public static final int RES_7F040591 = 2130970001;

        public static final int RES_7F0405C6 = 2130970054;

        public static final int RES_7F0405FC = 2130970108;

        public static final int RES_7F040636 = 2130970166;

        public static final int RES_7F040021 = 2130968609;

        public static final int RES_7F040066 = 2130968678;

        public static final int RES_7F0400A1 = 2130968737;

        public static final int RES_7F0400D6 = 2130968790;

        public static final int RES_7F04010E = 2130968846;

        public static final int RES_7F040148 = 2130968904;

        public static final int RES_7F04017D = 2130968957;

        public static final int RES_7F0401BD = 2130969021;

        public static final int RES_7F040203 = 2130969091;

        public static final int RES_7F04024A = 2130969162;

        public static final int RES_7F040283 = 2130969219;

        public static final int RES_7F0402CD = 2130969293;

        public static final int RES_7F040305 = 2130969349;

        public static final int RES_7F040342 = 2130969410;

        public static final int RES_7F040388 = 2130969480;

        public static final int RES_7F0403C2 = 2130969538;

        public static final int RES_7F0403F7 = 2130969591;

        public static final int RES_7F040440 = 2130969664;

        public static final int RES_7F0404FE = 2130969854;

        public static final int RES_7F040552 = 2130969938;

        public static final int RES_7F040592 = 2130970002;

        public static final int RES_7F0405C7 = 2130970055;

        public static final int RES_7F0405FD = 2130970109;

        public static final int RES_7F040637 = 2130970167;

        public static final int RES_7F040022 = 2130968610;

        public static final int RES_7F040067 = 2130968679;

        public static final int RES_7F0400A2 = 2130968738;

        public static final int RES_7F0400D7 = 2130968791;

        public static final int RES_7F04010F = 2130968847;

        public static final int RES_7F040149 = 2130968905;

        public static final int RES_7F04017E = 2130968958;

        public static final int RES_7F0401BE = 2130969022;

        public static final int RES_7F040204 = 2130969092;

        public static final int RES_7F04024B = 2130969163;

        public static final int RES_7F040284 = 2130969220;

        public static final int RES_7F0402CE = 2130969294;

        public static final int RES_7F040306 = 2130969350;

        public static final int RES_7F040343 = 2130969411;

        public static final int RES_7F040389 = 2130969481;

        public static final int RES_7F0403C3 = 2130969539;

        public static final int RES_7F0403F8 = 2130969592;

        public static final int RES_7F040441 = 2130969665;

        public static final int RES_7F0404FF = 2130969855;

        public static final int RES_7F040553 = 2130969939;

        public static final int RES_7F040593 = 2130970003;

        public static final int RES_7F0405C8 = 2130970056;

        public static final int RES_7F0405FE = 2130970110;

        public static final int RES_7F040638 = 2130970168;

        public static final int RES_7F040023 = 2130968611;

        public static final int RES_7F040068 = 2130968680;

        public static final int RES_7F0400A3 = 2130968739;

        public static final int RES_7F0400D8 = 2130968792;

        public static final int RES_7F040110 = 2130968848;

        public static final int RES_7F04014A = 2130968906;

        public static final int RES_7F04017F = 2130968959;

        public static final int RES_7F0401C2 = 2130969026;

        public static final int RES_7F040205 = 2130969093;

        public static final int RES_7F04024C = 2130969164;

        public static final int RES_7F040287 = 2130969223;

        public static final int RES_7F0402CF = 2130969295;

        public static final int RES_7F040307 = 2130969351;

    /**
     * Every value in this group shares the upper 16 bits 0x7f04 and differs only in the lower 16
     * bits. For example, uc is 0x7f040344 and vc is 0x7f040345, one apart. Fields are listed in
     * name order, not value order, so neighbouring lines are not neighbouring numbers. The group
     * starts with b at 0x7f040001, the smallest value here.
     */

        /**
         * b is also declared in IdGroupTwo (0x7f050001) and IdGroupThree (0x7f060001), each with a
         * different value. References must name the nested class, because the simple name alone
         * does not pick the group.
         */
        public static final int b = 0x7f040001;

        public static final int d = 0x7f040012;

        public static final int uc = 0x7f040344;

        public static final int ud = 0x7f04038a;

        public static final int ue = 0x7f0403c4;

        public static final int uf = 0x7f0403f9;

        public static final int ug = 0x7f040442;

        public static final int uh = 0x7f040500;

        public static final int ui = 0x7f040554;

        public static final int uj = 0x7f040594;

        public static final int uk = 0x7f0405c9;

        public static final int ul = 0x7f0405ff;

        public static final int um = 0x7f040639;

        /**
         * Each one-letter name is followed in value order by its two-character forms. For example,
         * v is 0x7f040024, v0 is 0x7f040069 and v1 is 0x7f0400a4. Inserting a field means choosing
         * a value that does not collide with any existing one in this group.
         */
        public static final int v = 0x7f040024;

        public static final int v0 = 0x7f040069;

        public static final int v1 = 0x7f0400a4;

        public static final int v2 = 0x7f0400d9;

        public static final int v3 = 0x7f040111;

        public static final int v4 = 0x7f04014b;

        public static final int v5 = 0x7f040180;

        public static final int v6 = 0x7f0401c3;

        public static final int v7 = 0x7f040206;

        public static final int v8 = 0x7f04024d;

        public static final int v9 = 0x7f040288;

        public static final int va = 0x7f0402d0;

        public static final int vb = 0x7f040308;

        public static final int vc = 0x7f040345;

        public static final int vd = 0x7f04038b;

        public static final int ve = 0x7f0403c5;

        public static final int vf = 0x7f0403fb;

        public static final int vg = 0x7f0404ac;

        public static final int vh = 0x7f040501;

        public static final int vi = 0x7f040555;

        public static final int vj = 0x7f040595;

        public static final int vk = 0x7f0405ca;

        public static final int vl = 0x7f040600;

        public static final int vm = 0x7f04063a;

        public static final int w = 0x7f040025;

        public static final int w0 = 0x7f04006a;

        public static final int w1 = 0x7f0400a5;

        public static final int w2 = 0x7f0400da;

        public static final int w3 = 0x7f040112;

        public static final int w4 = 0x7f04014c;

        public static final int w5 = 0x7f040181;

        public static final int w6 = 0x7f0401c4;

        public static final int w7 = 0x7f040207;

        public static final int w8 = 0x7f04024e;

        public static final int w9 = 0x7f040289;

        public static final int wa = 0x7f0402d1;

        public static final int wb = 0x7f040309;

        public static final int wc = 0x7f040346;

        public static final int wd = 0x7f04038c;

        public static final int we = 0x7f0403c6;

        public static final int wf = 0x7f0403fc;

        public static final int wg = 0x7f0404ad;

        public static final int wh = 0x7f040502;

        public static final int wi = 0x7f040556;

        public static final int wj = 0x7f040596;

        public static final int wk = 0x7f0405cb;

        public static final int wl = 0x7f040601;

        public static final int wm = 0x7f04063b;

        public static final int x = 0x7f040026;

        public static final int x0 = 0x7f04006b;

        public static final int x1 = 0x7f0400a6;

        public static final int x2 = 0x7f0400db;

        public static final int x3 = 0x7f040113;

        public static final int x4 = 0x7f04014d;

        public static final int x5 = 0x7f040182;

        public static final int x6 = 0x7f0401c5;

        public static final int x7 = 0x7f040208;

        public static final int x8 = 0x7f04024f;

        public static final int x9 = 0x7f04028a;

        public static final int xa = 0x7f0402d2;

        public static final int xb = 0x7f04030a;

        public static final int xc = 0x7f040347;

        public static final int xd = 0x7f04038d;

        public static final int xe = 0x7f0403c7;

        public static final int xf = 0x7f0403fd;

        public static final int xg = 0x7f0404b0;

        public static final int xh = 0x7f040503;

        public static final int xi = 0x7f040557;

        public static final int xj = 0x7f040598;

        public static final int xk = 0x7f0405cc;

        public static final int xl = 0x7f040602;

        public static final int xm = 0x7f04063c;

        public static final int y = 0x7f040027;

        public static final int y0 = 0x7f04006d;

        public static final int y1 = 0x7f0400a7;

        public static final int y2 = 0x7f0400dc;

        public static final int y3 = 0x7f040114;

        public static final int y4 = 0x7f04014e;

        public static final int y5 = 0x7f040183;

        public static final int y6 = 0x7f0401c6;

        public static final int y7 = 0x7f040209;

        public static final int y8 = 0x7f040250;

        public static final int y9 = 0x7f04028b;

        public static final int ya = 0x7f0402d3;

        public static final int yb = 0x7f04030b;

        public static final int yc = 0x7f040348;

        public static final int yd = 0x7f04038e;

        public static final int ye = 0x7f0403c8;

        public static final int yf = 0x7f0403fe;

        public static final int yg = 0x7f0404b1;

        public static final int yh = 0x7f040504;

        public static final int yi = 0x7f040558;

        public static final int yj = 0x7f040599;

        public static final int yk = 0x7f0405cd;

        public static final int yl = 0x7f040603;

        public static final int ym = 0x7f04063d;

        public static final int z = 0x7f040028;

        public static final int z0 = 0x7f04006e;

        public static final int z1 = 0x7f0400a8;

        public static final int z2 = 0x7f0400dd;

        public static final int z3 = 0x7f040115;

        public static final int z4 = 0x7f04014f;

        public static final int z5 = 0x7f040184;

        public static final int z6 = 0x7f0401c7;

        public static final int z7 = 0x7f04020b;

        public static final int z8 = 0x7f040251;

        public static final int z9 = 0x7f04028c;

        public static final int za = 0x7f0402d4;

        public static final int zb = 0x7f04030c;

        public static final int zc = 0x7f040349;

        public static final int zd = 0x7f04038f;

        public static final int ze = 0x7f0403c9;

        public static final int zf = 0x7f0403ff;

        public static final int zg = 0x7f0404b2;

        public static final int zh = 0x7f040505;

        public static final int zi = 0x7f040559;

        public static final int zj = 0x7f04059a;

        public static final int zk = 0x7f0405ce;

        public static final int zl = 0x7f040604;

        public static final int zm = 0x7f04063e;
    }

    /**
     * Layout identifiers. They rise, but not contiguously: layoutD is 2130903046 and layoutE is
     * 2130903049.
     */
    public static final class LayoutIds {

        public static final int layoutA = 2130903043;
        public static final int layoutB = 2130903044;
        public static final int layoutC = 2130903045;
        public static final int layoutD = 2130903046;
        public static final int layoutE = 2130903049;
    }

    /**
     * Drawable identifiers. Unlike the groups above, this run is contiguous: 35 values from
     * 2130837504 through 2130837538. Any field here equals drawableLowerA plus its position, so
     * drawableI = 2130837504 + 34 = 2130837538. Inserting or removing a value breaks that
     * relation.
     */
    public static final class DrawableIds {

        public static final int drawableLowerA = 2130837504;
        public static final int drawableLowerB = 2130837505;
        public static final int drawableLowerC = 2130837506;
        public static final int drawableLowerD = 2130837507;
        public static final int drawableLowerE = 2130837508;
        public static final int drawableLowerF = 2130837509;
        public static final int drawableLowerG = 2130837510;
        public static final int drawableLowerH = 2130837511;
        public static final int drawableLowerI = 2130837512;
        public static final int drawableLowerJ = 2130837513;
        public static final int drawableLowerK = 2130837514;
        public static final int drawableLowerL = 2130837515;
        public static final int drawableLowerM = 2130837516;
        public static final int drawableLowerN = 2130837517;
        public static final int drawableLowerO = 2130837518;
        public static final int drawableLowerP = 2130837519;
        public static final int drawableLowerQ = 2130837520;
        public static final int drawableLowerR = 2130837521;
        public static final int drawableLowerS = 2130837522;
        public static final int drawableLowerT = 2130837523;
        public static final int drawableLowerU = 2130837524;
        public static final int drawableLowerV = 2130837525;
        public static final int drawableLowerW = 2130837526;
        public static final int drawableLowerX = 2130837527;
        public static final int drawableLowerY = 2130837528;
        public static final int drawableLowerZ = 2130837529;
        /**
         * The upper-case names continue the same run directly after drawableLowerZ (2130837529).
         * drawableA is 2130837530.
         */
        public static final int drawableA = 2130837530;
        public static final int drawableB = 2130837531;
        public static final int drawableC = 2130837532;
        public static final int drawableD = 2130837533;
        public static final int drawableE = 2130837534;
        public static final int drawableF = 2130837535;
        public static final int drawableG = 2130837536;
        public static final int drawableH = 2130837537;
        public static final int drawableI = 2130837538;
    }

    /**
     * Attribute identifiers. Most fields are compile-time constants, but attrC, attrD and attrQ
     * through attrV are blank finals assigned in the static block below.
     */
    public static final class AttrIds {

        /**
         * The lower-case run is contiguous: attrLowerA through attrLowerZ cover 2130771968 to
         * 2130771993, 26 values.
         */
        public static final int attrLowerA = 2130771968;
        public static final int attrLowerB = 2130771969;
        public static final int attrLowerC = 2130771970;
        public static final int attrLowerD = 2130771971;
        public static final int attrLowerE = 2130771972;
        public static final int attrLowerF = 2130771973;
        public static final int attrLowerG = 2130771974;
        public static final int attrLowerH = 2130771975;
        public static final int attrLowerI = 2130771976;
        public static final int attrLowerJ = 2130771977;
        public static final int attrLowerK = 2130771978;
        public static final int attrLowerL = 2130771979;
        public static final int attrLowerM = 2130771980;
        public static final int attrLowerN = 2130771981;
        public static final int attrLowerO = 2130771982;
        public static final int attrLowerP = 2130771983;
        public static final int attrLowerQ = 2130771984;
        public static final int attrLowerR = 2130771985;
        public static final int attrLowerS = 2130771986;
        public static final int attrLowerT = 2130771987;
        public static final int attrLowerU = 2130771988;
        public static final int attrLowerV = 2130771989;
        public static final int attrLowerW = 2130771990;
        public static final int attrLowerX = 2130771991;
        public static final int attrLowerY = 2130771992;
        public static final int attrLowerZ = 2130771993;
        public static final int attrA = 2130771994;
        public static final int attrB = 2130771995;
        /**
         * attrC and attrD are blank finals, so they are not constant expressions. Callers read
         * them at run time after class initialisation, rather than receiving an inlined copy. They
         * cannot serve as case labels in a switch statement or as annotation element values.
         */
        public static final int attrC;
        public static final int attrD;
        /**
         * The values 2130771996 and 2130771997 are assigned to no field here. attrB ends at
         * 2130771995 and attrC is 2130771998.
         */
        public static final int attrE = 2130772000;
        public static final int attrF = 2130772001;
        public static final int attrG = 2130772002;
        public static final int attrH = 2130772003;
        public static final int attrI = 2130772004;
        public static final int attrJ = 2130772005;
        public static final int attrK = 2130772006;
        public static final int attrL = 2130772007;
        public static final int attrM = 2130772008;
        public static final int attrN = 2130772009;
        public static final int attrO = 2130772010;
        public static final int attrP = 2130772011;
        /**
         * attrQ through attrV are also blank finals, so the same rules apply: no switch case
         * labels, no annotation values, no inlining into callers.
         */
        public static final int attrQ;
        public static final int attrR;
        public static final int attrS;
        public static final int attrT;
        public static final int attrU;
        public static final int attrV;

        static {
            // Each blank final declared above must be assigned exactly once in this block; missing
            // one or assigning one twice fails to compile. The values keep the class order
            // ascending: attrB 2130771995, then attrC 2130771998 and attrD 2130771999, then attrE
            // 2130772000.
            attrC = 2130771998;
            attrD = 2130771999;
            // attrQ follows attrP (2130772011) with a step of 2, so 2130772012 is left unassigned.
            attrQ = 2130772013;
            attrR = 2130772014;
            attrS = 2130772015;
            // attrT jumps from attrS 2130772015 to 2130772018, skipping 2130772016 and 2130772017.
            // attrU and attrV then continue in steps of 1.
            attrT = 2130772018;
            attrU = 2130772019;
            attrV = 2130772020;
        }
    }

    /**
     * All four values here share the upper half 0x7f05. They are not contiguous: b is 0x7f050001,
     * and c jumps to 0x7f050006.
     */
    public static final class IdGroupTwo {
        /**
         * a, b and d are compile-time constants, so the compiler copies them into any class that
         * uses them. If one of these values changes, every dependent class must be recompiled, or
         * it keeps the old number.
         */
        public static final int a = 0x7f050000;
        public static final int b = 0x7f050001;
        /**
         * Declared without a value so that the static block below can assign it exactly once.
         * Moving the value onto this line would make it a compile-time constant like its
         * neighbours. Code elsewhere would then copy it in when compiled, so later changes would
         * need those callers to be recompiled.
         */
        public static final int c;
        public static final int d = 0x7f050007;

        static {
            // This value is assigned in a static initializer rather than at the declaration, so c
            // is not a compile-time constant. Other classes read it at run time instead of copying
            // it into their own bytecode. It also cannot be used as a case label in a switch
            // statement.
            c = 0x7f050006;
        }
    }

    /**
     * Every value in this group shares the upper 16 bits 0x7f06. a is 0x7f060000, the lowest, and
     * values rise through the lower 16 bits. Upper- and lower-case names are distinct fields,
     * because Java names are case-sensitive. For example, A is 0x7f06001a while a is 0x7f060000.
     */
    public static final class IdGroupThree {
        public static final int A = 0x7f06001a;
        public static final int A0 = 0x7f060070;
        /**
         * A1 and the other fields in this class declared without an initializer have no value on
         * this line. Unlike IdGroupTwo.c, no assignment for them appears in this class.
         */
        /**
         * A blank final. It has no value until IdGroupThree is initialized, and the static block
         * must assign it exactly once or the class does not compile. Because it is not a constant
         * expression, it cannot serve as a switch case label or an annotation argument elsewhere.
         */
        public static final int A1;
        public static final int A2 = 0x7f060116;
        public static final int A3 = 0x7f06014a;
        public static final int A4 = 0x7f06017e;
        public static final int A5 = 0x7f0601b2;
        public static final int A6 = 0x7f0601e6;
        public static final int A7 = 0x7f06021a;
        public static final int A8 = 0x7f06024e;
        public static final int A9 = 0x7f060282;
        public static final int Aa = 0x7f0602b6;
        public static final int Ab = 0x7f0602eb;
        public static final int B = 0x7f06001b;
        public static final int B0 = 0x7f060071;
        public static final int B1 = 0x7f0600d6;
        public static final int B2 = 0x7f060117;
        public static final int B3 = 0x7f06014b;
        public static final int B4 = 0x7f06017f;
        public static final int B5 = 0x7f0601b3;
        public static final int B6 = 0x7f0601e7;
        public static final int B7 = 0x7f06021b;
        public static final int B8 = 0x7f06024f;
        public static final int B9 = 0x7f060283;
        public static final int Ba = 0x7f0602b7;
        public static final int Bb = 0x7f0602ec;
        public static final int C = 0x7f06001c;
        public static final int C0 = 0x7f060072;
        public static final int C1;
        public static final int C2 = 0x7f060118;
        public static final int C3 = 0x7f06014c;
        public static final int C4 = 0x7f060180;
        public static final int C5 = 0x7f0601b4;
        public static final int C6 = 0x7f0601e8;
        public static final int C7 = 0x7f06021c;
        public static final int C8 = 0x7f060250;
        public static final int C9 = 0x7f060284;
        public static final int Ca = 0x7f0602b8;
        public static final int Cb;
        public static final int D = 0x7f06001f;
        public static final int D0 = 0x7f060073;
        public static final int D1 = 0x7f0600d8;
        public static final int D2 = 0x7f060119;
        public static final int D3 = 0x7f06014d;
        public static final int D4 = 0x7f060181;
        public static final int D5 = 0x7f0601b5;
        public static final int D6 = 0x7f0601e9;
        public static final int D7 = 0x7f06021d;
        public static final int D8 = 0x7f060251;
        public static final int D9 = 0x7f060285;
        public static final int Da = 0x7f0602b9;
        public static final int Db = 0x7f0602f1;
        public static final int E = 0x7f060020;
        public static final int E0 = 0x7f060074;
        public static final int E1;
        public static final int E2 = 0x7f06011a;
        public static final int E3 = 0x7f06014e;
        public static final int E4 = 0x7f060182;
        public static final int E5 = 0x7f0601b6;
        public static final int E6 = 0x7f0601ea;
        public static final int E7 = 0x7f06021e;
        public static final int E8 = 0x7f060252;
        public static final int E9 = 0x7f060286;
        public static final int Ea = 0x7f0602ba;
        public static final int Eb = 0x7f0602f4;
        public static final int F = 0x7f060021;
        public static final int F0 = 0x7f060075;
        public static final int F1 = 0x7f0600da;
        public static final int F2 = 0x7f06011b;
        public static final int F3 = 0x7f06014f;
        public static final int F4 = 0x7f060183;
        public static final int F5 = 0x7f0601b7;
        public static final int F6 = 0x7f0601eb;
        public static final int F7 = 0x7f06021f;
        public static final int F8 = 0x7f060253;
        public static final int F9 = 0x7f060287;
        public static final int Fa = 0x7f0602bb;
        public static final int Fb = 0x7f0602f5;
        public static final int G = 0x7f060022;
        public static final int G0 = 0x7f060076;
        public static final int G1 = 0x7f0600db;
        public static final int G2 = 0x7f06011c;
        public static final int G3 = 0x7f060150;
        public static final int G4 = 0x7f060184;
        public static final int G5 = 0x7f0601b8;
        public static final int G6 = 0x7f0601ec;
        public static final int G7 = 0x7f060220;
        public static final int G8 = 0x7f060254;
        public static final int G9 = 0x7f060288;
        public static final int Ga = 0x7f0602bc;
        public static final int Gb = 0x7f0602f6;
        public static final int H;
        public static final int H0 = 0x7f060077;
        public static final int H1 = 0x7f0600dc;
        public static final int H2 = 0x7f06011d;
        public static final int H3 = 0x7f060151;
        public static final int H4 = 0x7f060185;
        public static final int H5 = 0x7f0601b9;
        public static final int H6 = 0x7f0601ed;
        public static final int H7 = 0x7f060221;
        public static final int H8 = 0x7f060255;
        public static final int H9 = 0x7f060289;
        public static final int Ha = 0x7f0602bd;
        public static final int Hb = 0x7f0602f7;
        public static final int I = 0x7f060024;
        public static final int I0 = 0x7f060078;
        public static final int I1 = 0x7f0600dd;
        public static final int I2 = 0x7f06011e;
        public static final int I3 = 0x7f060152;
        public static final int I4 = 0x7f060186;
        public static final int I5 = 0x7f0601ba;
        public static final int I6 = 0x7f0601ee;
        public static final int I7 = 0x7f060222;
        public static final int I8 = 0x7f060256;
        public static final int I9 = 0x7f06028a;
        public static final int Ia = 0x7f0602be;
        public static final int Ib = 0x7f0602f8;
        public static final int J;
        public static final int J0 = 0x7f060079;
        public static final int J1;
        public static final int J2 = 0x7f06011f;
        public static final int J3 = 0x7f060153;
        public static final int J4 = 0x7f060187;
        public static final int J5 = 0x7f0601bb;
        public static final int J6 = 0x7f0601ef;
        public static final int J7 = 0x7f060223;
        public static final int J8 = 0x7f060257;
        public static final int J9 = 0x7f06028b;
        public static final int Ja = 0x7f0602bf;
        public static final int Jb = 0x7f0602f9;
        public static final int K = 0x7f060026;
        public static final int K0 = 0x7f06007a;
        public static final int K1 = 0x7f0600eb;
        public static final int K2 = 0x7f060120;
        public static final int K3 = 0x7f060154;
        public static final int K4 = 0x7f060188;
        public static final int K5 = 0x7f0601bc;
        public static final int K6 = 0x7f0601f0;
        public static final int K7 = 0x7f060224;
        public static final int K8 = 0x7f060258;
        public static final int K9 = 0x7f06028c;
        public static final int Ka = 0x7f0602c0;
        public static final int Kb = 0x7f0602fa;
        public static final int L;
        public static final int L0 = 0x7f06007b;
        public static final int L1 = 0x7f0600ec;
        public static final int L2 = 0x7f060121;
        public static final int L3 = 0x7f060155;
        public static final int L4 = 0x7f060189;
        public static final int L5 = 0x7f0601bd;
        public static final int L6 = 0x7f0601f1;
        public static final int L7 = 0x7f060225;
        public static final int L8 = 0x7f060259;
        public static final int L9 = 0x7f06028d;
        public static final int La = 0x7f0602c1;
        public static final int Lb = 0x7f0602fb;
        public static final int M = 0x7f06002a;
        public static final int M0 = 0x7f06007c;
        public static final int M1 = 0x7f0600ed;
        public static final int M2 = 0x7f060122;
        public static final int M3 = 0x7f060156;
        public static final int M4 = 0x7f06018a;
        public static final int M5 = 0x7f0601be;
        public static final int M6 = 0x7f0601f2;
        public static final int M7 = 0x7f060226;
        public static final int M8 = 0x7f06025a;
        public static final int M9 = 0x7f06028e;
        public static final int Ma = 0x7f0602c2;
        public static final int Mb = 0x7f0602fc;
        public static final int N = 0x7f060047;
        public static final int N0 = 0x7f06007d;
        public static final int N1;
        public static final int N2 = 0x7f060123;
        public static final int N3 = 0x7f060157;
        public static final int N4 = 0x7f06018b;
        public static final int N5 = 0x7f0601bf;
        public static final int N6 = 0x7f0601f3;
        public static final int N7 = 0x7f060227;
        public static final int N8 = 0x7f06025b;
        public static final int N9 = 0x7f06028f;
        public static final int Na = 0x7f0602c3;
        public static final int Nb;
        public static final int O = 0x7f060048;
        public static final int O0 = 0x7f06007e;
        public static final int O1;
        public static final int O2 = 0x7f060124;
        public static final int O3 = 0x7f060158;
        public static final int O4 = 0x7f06018c;
        public static final int O5 = 0x7f0601c0;
        public static final int O6 = 0x7f0601f4;
        public static final int O7 = 0x7f060228;
        public static final int O8 = 0x7f06025c;
        public static final int O9 = 0x7f060290;
        public static final int Oa = 0x7f0602c4;
        public static final int Ob;
        public static final int P = 0x7f060049;
        public static final int P0 = 0x7f06007f;
        public static final int P1 = 0x7f0600f0;
        public static final int P2 = 0x7f060125;
        public static final int P3 = 0x7f060159;
        public static final int P4 = 0x7f06018d;
        public static final int P5 = 0x7f0601c1;
        public static final int P6 = 0x7f0601f5;
        public static final int P7 = 0x7f060229;
        public static final int P8 = 0x7f06025d;
        public static final int P9 = 0x7f060291;
        public static final int Pa = 0x7f0602c5;
        public static final int Pb = 0x7f060304;
        public static final int Q = 0x7f06004a;
        public static final int Q0 = 0x7f060080;
        public static final int Q1;
        public static final int Q2 = 0x7f060126;
        public static final int Q3 = 0x7f06015a;
        public static final int Q4 = 0x7f06018e;
        public static final int Q5 = 0x7f0601c2;
        public static final int Q6 = 0x7f0601f6;
        public static final int Q7 = 0x7f06022a;
        public static final int Q8 = 0x7f06025e;
        public static final int Q9 = 0x7f060292;
        public static final int Qa = 0x7f0602c6;
        public static final int Qb = 0x7f060305;
        public static final int R = 0x7f06004b;
        public static final int R0 = 0x7f060081;
        public static final int R1;
        public static final int R2 = 0x7f060127;
        public static final int R3 = 0x7f06015b;
        public static final int R4 = 0x7f06018f;
        public static final int R5 = 0x7f0601c3;
        public static final int R6 = 0x7f0601f7;
        public static final int R7 = 0x7f06022b;
        public static final int R8 = 0x7f06025f;
        public static final int R9 = 0x7f060293;
        public static final int Ra = 0x7f0602c7;
        public static final int Rb;
        public static final int S = 0x7f06004c;
        public static final int S0 = 0x7f060082;
        public static final int S1 = 0x7f0600f4;
        public static final int S2 = 0x7f060128;
        public static final int S3 = 0x7f06015c;
        public static final int S4 = 0x7f060190;
        public static final int S5 = 0x7f0601c4;
        public static final int S6 = 0x7f0601f8;
        public static final int S7 = 0x7f06022c;
        public static final int S8 = 0x7f060260;
        public static final int S9 = 0x7f060294;
        public static final int Sa = 0x7f0602c8;
        public static final int Sb = 0x7f060342;
        public static final int T = 0x7f06004d;
        public static final int T0 = 0x7f060083;
        public static final int T1 = 0x7f0600f5;
        public static final int T2 = 0x7f060129;
        public static final int T3 = 0x7f06015d;
        public static final int T4 = 0x7f060191;
        public static final int T5 = 0x7f0601c5;
        public static final int T6 = 0x7f0601f9;
        public static final int T7 = 0x7f06022d;
        public static final int T8 = 0x7f060261;
        public static final int T9 = 0x7f060295;
        public static final int Ta = 0x7f0602c9;
        public static final int Tb = 0x7f060343;
        public static final int U = 0x7f06004e;
        public static final int U0 = 0x7f060084;
        public static final int U1 = 0x7f0600f6;
        public static final int U2 = 0x7f06012a;
        public static final int U3 = 0x7f06015e;
        public static final int U4 = 0x7f060192;
        public static final int U5 = 0x7f0601c6;
        public static final int U6 = 0x7f0601fa;
        public static final int U7 = 0x7f06022e;
        public static final int U8 = 0x7f060262;
        public static final int U9 = 0x7f060296;
        public static final int Ua = 0x7f0602ca;
        public static final int Ub = 0x7f060344;
        public static final int V = 0x7f06004f;
        public static final int V0 = 0x7f060085;
        public static final int V1 = 0x7f0600f7;
        public static final int V2 = 0x7f06012b;
        public static final int V3 = 0x7f06015f;
        public static final int V4 = 0x7f060193;
        public static final int V5 = 0x7f0601c7;
        public static final int V6 = 0x7f0601fb;
        public static final int V7 = 0x7f06022f;
        public static final int V8 = 0x7f060263;
        public static final int V9 = 0x7f060297;
        public static final int Va = 0x7f0602cb;
        public static final int Vb = 0x7f060345;
        public static final int W = 0x7f060050;
        public static final int W0 = 0x7f060086;
        public static final int W1 = 0x7f0600f8;
        public static final int W2 = 0x7f06012c;
        public static final int W3 = 0x7f060160;
        public static final int W4 = 0x7f060194;
        public static final int W5 = 0x7f0601c8;
        public static final int W6 = 0x7f0601fc;
        public static final int W7 = 0x7f060230;
        public static final int W8 = 0x7f060264;
        public static final int W9 = 0x7f060298;
        public static final int Wa = 0x7f0602cc;
        public static final int Wb = 0x7f060346;
        public static final int X = 0x7f060051;
        public static final int X0 = 0x7f060087;
        public static final int X1 = 0x7f0600f9;
        public static final int X2 = 0x7f06012d;
        public static final int X3 = 0x7f060161;
        public static final int X4 = 0x7f060195;
        public static final int X5 = 0x7f0601c9;
        public static final int X6 = 0x7f0601fd;
        public static final int X7 = 0x7f060231;
        public static final int X8 = 0x7f060265;
        public static final int X9 = 0x7f060299;
        public static final int Xa = 0x7f0602cd;
        public static final int Xb = 0x7f060347;
        public static final int Y = 0x7f060052;
        public static final int Y0 = 0x7f060088;
        public static final int Y1 = 0x7f0600fa;
        public static final int Y2 = 0x7f06012e;
        public static final int Y3 = 0x7f060162;
        public static final int Y4 = 0x7f060196;
        public static final int Y5 = 0x7f0601ca;
        public static final int Y6 = 0x7f0601fe;
        public static final int Y7 = 0x7f060232;
        public static final int Y8 = 0x7f060266;
        public static final int Y9 = 0x7f06029a;
        public static final int Ya = 0x7f0602ce;
        public static final int Yb = 0x7f060348;
        public static final int Z = 0x7f060053;
        public static final int Z0 = 0x7f060089;
        public static final int Z1 = 0x7f0600fb;
        public static final int Z2 = 0x7f06012f;
        public static final int Z3 = 0x7f060163;
        public static final int Z4 = 0x7f060197;
        public static final int Z5 = 0x7f0601cb;
        public static final int Z6 = 0x7f0601ff;
        public static final int Z7 = 0x7f060233;
        public static final int Z8 = 0x7f060267;
        public static final int Z9 = 0x7f06029b;
        public static final int Za = 0x7f0602cf;
        public static final int Zb = 0x7f060349;
        /**
         * The lower-case run begins here. Within each letter the suffixes 0 through 9 come before
         * a, b and c in name order. For example, a is 0x7f060000, a0 is 0x7f060054 and a1 is
         * 0x7f06008a.
         */
        public static final int a = 0x7f060000;
        public static final int a0 = 0x7f060054;
        public static final int a1 = 0x7f06008a;
        public static final int a2 = 0x7f0600fc;
        public static final int a3 = 0x7f060130;
        public static final int a4 = 0x7f060164;
        public static final int a5 = 0x7f060198;
        public static final int a6 = 0x7f0601cc;
        public static final int a7 = 0x7f060200;
        public static final int a8 = 0x7f060234;
        public static final int a9 = 0x7f060268;
        public static final int aa = 0x7f06029c;
        public static final int ab = 0x7f0602d0;
        public static final int ac = 0x7f06034a;
        /**
         * A compile-time constant. Changing this number changes only classes that are recompiled
         * against it, because every other class holds its own inlined copy. A blank final in this
         * class picks up a new value without that.
         */
        public static final int b = 0x7f060001;
        public static final int b0 = 0x7f060055;
        public static final int b1 = 0x7f06008b;
        public static final int b2 = 0x7f0600fd;
        public static final int b3 = 0x7f060131;
        public static final int b4 = 0x7f060165;
        public static final int b5 = 0x7f060199;
        public static final int b6 = 0x7f0601cd;
        public static final int b7 = 0x7f060201;
        public static final int b8 = 0x7f060235;
        public static final int b9 = 0x7f060269;
        public static final int ba = 0x7f06029d;
        public static final int bb = 0x7f0602d1;
        public static final int bc = 0x7f06034b;
        public static final int c = 0x7f060002;
        public static final int c0 = 0x7f060056;
        public static final int c1 = 0x7f06008c;
        public static final int c2 = 0x7f0600fe;
        public static final int c3 = 0x7f060132;
        public static final int c4 = 0x7f060166;
        public static final int c5 = 0x7f06019a;
        public static final int c6 = 0x7f0601ce;
        public static final int c7 = 0x7f060202;
        public static final int c8 = 0x7f060236;
        public static final int c9 = 0x7f06026a;
        public static final int ca = 0x7f06029e;
        public static final int cb = 0x7f0602d2;
        public static final int cc;
        public static final int d = 0x7f060003;
        public static final int d0 = 0x7f060058;
        public static final int d1 = 0x7f06008d;
        public static final int d2 = 0x7f0600ff;
        public static final int d3 = 0x7f060133;
        public static final int d4 = 0x7f060167;
        public static final int d5 = 0x7f06019b;
        public static final int d6 = 0x7f0601cf;
        public static final int d7 = 0x7f060203;
        public static final int d8 = 0x7f060237;
        public static final int d9 = 0x7f06026b;
        public static final int da = 0x7f06029f;
        public static final int db = 0x7f0602d3;
        public static final int dc = 0x7f06034f;
        public static final int e = 0x7f060004;
        public static final int e0 = 0x7f060059;
        public static final int e1 = 0x7f06008e;
        public static final int e2 = 0x7f060100;
        public static final int e3 = 0x7f060134;
        public static final int e4 = 0x7f060168;
        public static final int e5 = 0x7f06019c;
        public static final int e6 = 0x7f0601d0;
        public static final int e7 = 0x7f060204;
        public static final int e8 = 0x7f060238;
        public static final int e9 = 0x7f06026c;
        public static final int ea = 0x7f0602a0;
        public static final int eb = 0x7f0602d4;
        public static final int ec;
        public static final int f = 0x7f060005;
        public static final int f0;
        public static final int f1 = 0x7f06008f;
        public static final int f2 = 0x7f060101;
        public static final int f3 = 0x7f060135;
        public static final int f4 = 0x7f060169;
        public static final int f5 = 0x7f06019d;
        public static final int f6 = 0x7f0601d1;
        public static final int f7 = 0x7f060205;
        public static final int f8 = 0x7f060239;
        public static final int f9 = 0x7f06026d;
        public static final int fa = 0x7f0602a1;
        public static final int fb = 0x7f0602d5;
        public static final int fc = 0x7f060351;
        public static final int g = 0x7f060006;
        public static final int g0;
        public static final int g1 = 0x7f060090;
        public static final int g2 = 0x7f060102;
        public static final int g3 = 0x7f060136;
        public static final int g4 = 0x7f06016a;
        public static final int g5 = 0x7f06019e;
        public static final int g6 = 0x7f0601d2;
        public static final int g7 = 0x7f060206;
        public static final int g8 = 0x7f06023a;
        public static final int g9 = 0x7f06026e;
        public static final int ga = 0x7f0602a2;
        public static final int gb = 0x7f0602d6;
        public static final int gc;
        public static final int h = 0x7f060007;
        public static final int h0 = 0x7f06005c;
        public static final int h1 = 0x7f060091;
        public static final int h2 = 0x7f060103;
        public static final int h3 = 0x7f060137;
        public static final int h4 = 0x7f06016b;
        public static final int h5 = 0x7f06019f;
        public static final int h6 = 0x7f0601d3;
        public static final int h7 = 0x7f060207;
        public static final int h8 = 0x7f06023b;
        public static final int h9 = 0x7f06026f;
        public static final int ha = 0x7f0602a3;
        public static final int hb = 0x7f0602d7;
        public static final int hc;
        public static final int i = 0x7f060008;
        public static final int i0;
        public static final int i1 = 0x7f060092;
        public static final int i2 = 0x7f060104;
        public static final int i3 = 0x7f060138;
        public static final int i4 = 0x7f06016c;
        public static final int i5 = 0x7f0601a0;
        public static final int i6 = 0x7f0601d4;
        public static final int i7 = 0x7f060208;
        public static final int i8 = 0x7f06023c;
        public static final int i9 = 0x7f060270;
        public static final int ia = 0x7f0602a4;
        public static final int ib = 0x7f0602d8;

    /**
     * Holds two kinds of fields. Ones with an initializer are compile-time constants, so javac
     * copies their value into every class that reads them. Ones without an initializer get their
     * value in the static block below, so other classes read them at run time.
     */

        /**
         * ic and jc differ by one (2131100527 and 2131100528). Any code that steps from one id to
         * the next by adding 1 depends on this adjacency.
         */
        public static final int ic = 2131100527;

        public static final int j = 2131099657;

        public static final int j0;

        /**
         * The j1 through jb series does not move by a fixed step. From j1 to j2 it moves
         * 2131099909 - 2131099795 = 114, and after that 52 per step up to jb. Do not derive one
         * member from another by arithmetic.
         */
        public static final int j1 = 2131099795;

        public static final int j2 = 2131099909;

        public static final int j3 = 2131099961;

        public static final int j4 = 2131100013;

        public static final int j5 = 2131100065;

        public static final int j6 = 2131100117;

        public static final int j7 = 2131100169;

        public static final int j8 = 2131100221;

        public static final int j9 = 2131100273;

        public static final int ja = 2131100325;

        public static final int jb = 2131100377;

        public static final int jc = 2131100528;

        public static final int k = 2131099658;

        public static final int k0 = 2131099743;

        public static final int k1 = 2131099796;

        public static final int k2 = 2131099910;

        public static final int k3 = 2131099962;

        public static final int k4 = 2131100014;

        public static final int k5 = 2131100066;

        public static final int k6 = 2131100118;

        public static final int k7 = 2131100170;

        public static final int k8 = 2131100222;

        public static final int k9 = 2131100274;

        public static final int ka = 2131100326;

        public static final int kb = 2131100378;

        public static final int kc;

        public static final int l = 2131099659;

        public static final int l0 = 2131099744;

        public static final int l1 = 2131099797;

        public static final int l2 = 2131099911;

        public static final int l3 = 2131099963;

        public static final int l4 = 2131100015;

        public static final int l5 = 2131100067;

        public static final int l6 = 2131100119;

        public static final int l7 = 2131100171;

        public static final int l8 = 2131100223;

        public static final int l9 = 2131100275;

        public static final int la = 2131100327;

        public static final int lb = 2131100379;

        public static final int lc = 2131100532;

        public static final int m = 2131099660;

        public static final int m0 = 2131099745;

        public static final int m1 = 2131099798;

        public static final int m2 = 2131099912;

        public static final int m3 = 2131099964;

        public static final int m4 = 2131100016;

        public static final int m5 = 2131100068;

        public static final int m6 = 2131100120;

        public static final int m7 = 2131100172;

        public static final int m8 = 2131100224;

        public static final int m9 = 2131100276;

        public static final int ma = 2131100328;

        public static final int mb = 2131100380;

        public static final int mc = 2131100533;

        public static final int n = 2131099661;

        public static final int n0 = 2131099746;

        public static final int n1 = 2131099799;

        public static final int n2 = 2131099913;

        public static final int n3 = 2131099965;

        public static final int n4 = 2131100017;

        public static final int n5 = 2131100069;

        public static final int n6 = 2131100121;

        public static final int n7 = 2131100173;

        public static final int n8 = 2131100225;

        public static final int n9 = 2131100277;

        public static final int na = 2131100329;

        public static final int nb = 2131100381;

        public static final int nc;

        public static final int o = 2131099662;

        public static final int o0 = 2131099747;

        public static final int o1 = 2131099800;

        public static final int o2 = 2131099914;

        public static final int o3 = 2131099966;

        public static final int o4 = 2131100018;

        public static final int o5 = 2131100070;

        public static final int o6 = 2131100122;

        public static final int o7 = 2131100174;

        public static final int o8 = 2131100226;

        public static final int o9 = 2131100278;

        public static final int oa = 2131100330;

        public static final int ob = 2131100382;

        public static final int oc;

        public static final int p = 2131099663;

        public static final int p0 = 2131099748;

        public static final int p1 = 2131099807;

        public static final int p2 = 2131099915;

        public static final int p3 = 2131099967;

        public static final int p4 = 2131100019;

        public static final int p5 = 2131100071;

        public static final int p6 = 2131100123;

        public static final int p7 = 2131100175;

        public static final int p8 = 2131100227;

        public static final int p9 = 2131100279;

        public static final int pa = 2131100331;

        public static final int pb = 2131100383;

        public static final int pc = 2131100536;

        public static final int q = 2131099664;

        public static final int q0 = 2131099749;

        public static final int q1 = 2131099810;

        public static final int q2 = 2131099916;

        public static final int q3 = 2131099968;

        public static final int q4 = 2131100020;

        public static final int q5 = 2131100072;

        public static final int q6 = 2131100124;

        public static final int q7 = 2131100176;

        public static final int q8 = 2131100228;

        public static final int q9 = 2131100280;

        public static final int qa = 2131100332;

        public static final int qb = 2131100384;

        public static final int qc = 2131100537;

        public static final int r = 2131099665;

        public static final int r0 = 2131099750;

        public static final int r1 = 2131099811;

        public static final int r2 = 2131099917;

        public static final int r3 = 2131099969;

        public static final int r4 = 2131100021;

        public static final int r5 = 2131100073;

        public static final int r6 = 2131100125;

        public static final int r7 = 2131100177;

        public static final int r8 = 2131100229;

        public static final int r9 = 2131100281;

        public static final int ra = 2131100333;

        public static final int rb = 2131100385;

        public static final int rc = 2131100538;

        public static final int s = 2131099666;

        public static final int s0 = 2131099751;

        /**
         * s1 is blank here but sits in the middle of constants. Its value 2131099812 comes from
         * the static block and falls between r1 (2131099811) and t1 (2131099813).
         */
        public static final int s1;

        public static final int s2 = 2131099918;

        public static final int s3 = 2131099970;

        public static final int s4 = 2131100022;

        public static final int s5 = 2131100074;

        public static final int s6 = 2131100126;

        public static final int s7 = 2131100178;

        public static final int s8 = 2131100230;

        public static final int s9 = 2131100282;

        public static final int sa = 2131100334;

        public static final int sb;

        public static final int sc;

        public static final int t = 2131099667;

        public static final int t0 = 2131099752;

        public static final int t1 = 2131099813;

        public static final int t2 = 2131099919;

        public static final int t3 = 2131099971;

        public static final int t4 = 2131100023;

        public static final int t5 = 2131100075;

        public static final int t6 = 2131100127;

        public static final int t7 = 2131100179;

        public static final int t8 = 2131100231;

        public static final int t9 = 2131100283;

        public static final int ta = 2131100335;

        public static final int tb;

        public static final int tc = 2131100541;

        public static final int u = 2131099668;

        public static final int u0 = 2131099753;

        public static final int u1 = 2131099855;

        public static final int u2 = 2131099920;

        public static final int u3 = 2131099972;

        public static final int u4 = 2131100024;

        public static final int u5 = 2131100076;

        public static final int u6 = 2131100128;

        public static final int u7 = 2131100180;

        public static final int u8 = 2131100232;

        public static final int u9 = 2131100284;

        public static final int ua = 2131100336;

        public static final int ub = 2131100389;

        public static final int uc = 2131100542;

        public static final int v = 2131099669;

        public static final int v0;

        public static final int v1 = 2131099856;

        public static final int v2 = 2131099921;

        public static final int v3 = 2131099973;

        public static final int v4 = 2131100025;

        public static final int v5 = 2131100077;

        public static final int v6 = 2131100129;

        public static final int v7 = 2131100181;

        public static final int v8 = 2131100233;

        public static final int v9 = 2131100285;

        public static final int va = 2131100337;

        public static final int vb = 2131100390;

        public static final int vc = 2131100543;

        public static final int w = 2131099670;

        public static final int w0 = 2131099756;

        public static final int w1;

        public static final int w2 = 2131099922;

        public static final int w3 = 2131099974;

        public static final int w4 = 2131100026;

        public static final int w5 = 2131100078;

        public static final int w6 = 2131100130;

        public static final int w7 = 2131100182;

        public static final int w8 = 2131100234;

        public static final int w9 = 2131100286;

        public static final int wa = 2131100338;

        public static final int wb = 2131100391;

        public static final int x = 2131099671;

        public static final int x0 = 2131099757;

        public static final int x1;

        public static final int x2 = 2131099923;

        public static final int x3 = 2131099975;

        public static final int x4 = 2131100027;

        public static final int x5 = 2131100079;

        public static final int x6 = 2131100131;

        public static final int x7 = 2131100183;

        public static final int x8 = 2131100235;

        public static final int x9 = 2131100287;

        public static final int xa = 2131100339;

        public static final int xb = 2131100392;

        public static final int y = 2131099672;

        public static final int y0 = 2131099758;

        public static final int y1;

        public static final int y2 = 2131099924;

        public static final int y3 = 2131099976;

        public static final int y4 = 2131100028;

        public static final int y5 = 2131100080;

        public static final int y6 = 2131100132;

        public static final int y7 = 2131100184;

        public static final int y8 = 2131100236;

        public static final int y9 = 2131100288;

        public static final int ya = 2131100340;

        public static final int yb = 2131100393;

        public static final int z = 2131099673;

        public static final int z0 = 2131099759;

        public static final int z1;

        public static final int z2 = 2131099925;

        public static final int z3 = 2131099977;

        public static final int z4 = 2131100029;

        public static final int z5 = 2131100081;

        public static final int z6 = 2131100133;

        public static final int z7 = 2131100185;

        public static final int z8 = 2131100237;

        public static final int z9 = 2131100289;

        public static final int za = 2131100341;

        public static final int zb = 2131100394;

        // These ids are assigned at class initialization rather than as compile-time constants.
        static {
            // Each blank final above is assigned here exactly once. Assigning one a second time,
            // or leaving one out, is a compile error. The order of assignments carries no meaning
            // because none of them reads another field.
            A1 = 2131099861;
            C1 = 2131099863;
            Cb = 2131100400;
            E1 = 2131099865;
            H = 2131099683;
            J = 2131099685;
            J1 = 2131099882;
            L = 2131099689;
            N1 = 2131099886;
            Nb = 2131100413;
            O1 = 2131099887;
            Ob = 2131100414;
            Q1 = 2131099889;
            R1 = 2131099890;
            Rb = 2131100422;
            cc = 2131100494;
            ec = 2131100496;
            f0 = 2131099738;
            g0 = 2131099739;
            gc = 2131100498;
            hc = 2131100526;
            i0 = 2131099741;
            j0 = 2131099742;
            kc = 2131100529;
            nc = 2131100534;
            oc = 2131100535;
            s1 = 2131099812;
            sb = 2131100387;
            sc = 2131100540;
            tb = 2131100388;
            // v0 gets 2131099755. Together with u0 (2131099753) and w0 (2131099756), this means
            // the 0-suffixed ids are not contiguous: 2131099754 appears nowhere in this class.
            v0 = 2131099755;
            w1 = 2131099857;
            x1 = 2131099858;
            y1 = 2131099859;
            z1 = 2131099860;
        }
    }

    /**
     * Every value here falls between 2131165210 (A) and 2131165979, all above the values in
     * IdGroupThree. Keep new entries inside this group's own range so they cannot collide with the
     * other group.
     */
    public static final class IdsSecond {
        /**
         * A compile-time constant, inlined into callers when they compile. Classes compiled
         * against an older value keep that older value until they are rebuilt.
         */
        public static final int A = 2131165210;
        public static final int A0 = 2131165262;
        public static final int A1 = 2131165339;
        public static final int A2 = 2131165454;
        public static final int A3 = 2131165506;
        public static final int A4 = 2131165558;
        public static final int A5 = 2131165610;
        public static final int A6 = 2131165662;
        /**
         * A7 is 2131165715 but A6 is 2131165662, a jump of 53 instead of the 52 seen between the
         * earlier columns. Neighbouring names do not imply a fixed distance.
         */
        public static final int A7 = 2131165715;
        public static final int A8 = 2131165767;
        public static final int A9 = 2131165819;
        public static final int Aa = 2131165871;
        public static final int Ab = 2131165942;
        public static final int B = 2131165211;
        public static final int B0 = 2131165263;
        public static final int B1 = 2131165340;
        public static final int B2 = 2131165455;
        public static final int B3 = 2131165507;
        public static final int B4 = 2131165559;
        public static final int B5 = 2131165611;
        public static final int B6 = 2131165663;
        public static final int B7 = 2131165716;
        public static final int B8 = 2131165768;
        public static final int B9 = 2131165820;
        public static final int Ba = 2131165872;
        public static final int Bb = 2131165943;
        public static final int C = 2131165212;
        public static final int C0 = 2131165264;
        public static final int C1 = 2131165341;
        public static final int C2 = 2131165456;
        public static final int C3 = 2131165508;
        public static final int C4 = 2131165560;
        public static final int C5 = 2131165612;
        public static final int C6 = 2131165664;
        public static final int C7 = 2131165717;
        public static final int C8 = 2131165769;
        public static final int C9 = 2131165821;
        public static final int Ca = 2131165873;
        public static final int Cb = 2131165944;
        public static final int D = 2131165213;
        public static final int D0 = 2131165265;
        public static final int D1 = 2131165342;
        public static final int D2 = 2131165457;
        public static final int D3 = 2131165509;
        public static final int D4 = 2131165561;
        public static final int D5 = 2131165613;
        public static final int D6 = 2131165665;
        public static final int D7 = 2131165718;
        public static final int D8 = 2131165770;
        public static final int D9 = 2131165822;
        public static final int Da = 2131165874;
        public static final int Db = 2131165945;
        public static final int E = 2131165214;
        public static final int E0 = 2131165266;
        public static final int E1 = 2131165343;
        public static final int E2 = 2131165458;
        public static final int E3 = 2131165510;
        public static final int E4 = 2131165562;
        public static final int E5 = 2131165614;
        public static final int E6 = 2131165666;
        public static final int E7 = 2131165719;
        public static final int E8 = 2131165771;
        public static final int E9 = 2131165823;
        public static final int Ea = 2131165875;
        /**
         * Eb jumps to 2131165948 after Db's 2131165945. Values in the b column are not consecutive
         * with their letter neighbours.
         */
        public static final int Eb = 2131165948;
        public static final int F = 2131165215;
        public static final int F0 = 2131165269;
        public static final int F1 = 2131165344;
        public static final int F2 = 2131165459;
        public static final int F3 = 2131165511;
        public static final int F4 = 2131165563;
        public static final int F5 = 2131165615;
        public static final int F6 = 2131165667;
        public static final int F7 = 2131165720;
        public static final int F8 = 2131165772;
        public static final int F9 = 2131165824;
        public static final int Fa = 2131165876;
        public static final int Fb = 2131165949;
        public static final int G = 2131165216;
        public static final int G0 = 2131165270;
        public static final int G1 = 2131165345;
        public static final int G2 = 2131165460;
        public static final int G3 = 2131165512;
        public static final int G4 = 2131165564;
        public static final int G5 = 2131165616;
        public static final int G6 = 2131165668;
        public static final int G7 = 2131165721;
        public static final int G8 = 2131165773;
        public static final int G9 = 2131165825;
        public static final int Ga = 2131165877;
        /**
         * Gb is 2131165968, a gap of 19 after Fb's 2131165949. Nothing between those two numbers
         * is defined in this class.
         */
        public static final int Gb = 2131165968;
        public static final int H = 2131165217;
        public static final int H0 = 2131165274;
        public static final int H1 = 2131165346;
        public static final int H2 = 2131165461;
        public static final int H3 = 2131165513;
        public static final int H4 = 2131165565;
        public static final int H5 = 2131165617;
        public static final int H6 = 2131165669;
        public static final int H7 = 2131165722;
        public static final int H8 = 2131165774;
        public static final int H9 = 2131165826;
        public static final int Ha = 2131165878;
        public static final int Hb = 2131165969;
        public static final int I = 2131165218;
        public static final int I0 = 2131165275;
        public static final int I1 = 2131165347;
        public static final int I2 = 2131165462;
        public static final int I3 = 2131165514;
        public static final int I4 = 2131165566;
        public static final int I5 = 2131165618;
        public static final int I6 = 2131165670;
        public static final int I7 = 2131165723;
        public static final int I8 = 2131165775;
        public static final int I9 = 2131165827;
        public static final int Ia = 2131165879;
        public static final int Ib = 2131165970;
        public static final int J = 2131165219;
        public static final int J0 = 2131165276;
        public static final int J1 = 2131165348;
        public static final int J2 = 2131165463;
        public static final int J3 = 2131165515;
        public static final int J4 = 2131165567;
        public static final int J5 = 2131165619;
        public static final int J6 = 2131165671;
        public static final int J7 = 2131165724;
        public static final int J8 = 2131165776;
        public static final int J9 = 2131165828;
        public static final int Ja = 2131165880;
        public static final int Jb = 2131165971;
        public static final int K = 2131165220;
        public static final int K0 = 2131165277;
        public static final int K1 = 2131165349;
        public static final int K2 = 2131165464;
        public static final int K3 = 2131165516;
        public static final int K4 = 2131165568;
        public static final int K5 = 2131165620;
        public static final int K6 = 2131165672;
        public static final int K7 = 2131165725;
        public static final int K8 = 2131165777;
        public static final int K9 = 2131165829;
        public static final int Ka = 2131165881;
        public static final int Kb = 2131165972;
        public static final int L = 2131165221;
        public static final int L0 = 2131165278;
        public static final int L1 = 2131165350;
        public static final int L2 = 2131165465;
        public static final int L3 = 2131165517;
        public static final int L4 = 2131165569;
        public static final int L5 = 2131165621;
        public static final int L6 = 2131165673;
        public static final int L7 = 2131165726;
        public static final int L8 = 2131165778;
        public static final int L9 = 2131165830;
        public static final int La = 2131165882;
        public static final int Lb = 2131165973;
        public static final int M = 2131165222;
        public static final int M0 = 2131165279;
        public static final int M1 = 2131165351;
        public static final int M2 = 2131165466;
        public static final int M3 = 2131165518;
        public static final int M4 = 2131165570;
        public static final int M5 = 2131165622;
        public static final int M6 = 2131165674;
        public static final int M7 = 2131165727;
        public static final int M8 = 2131165779;
        public static final int M9 = 2131165831;
        public static final int Ma = 2131165883;
        public static final int Mb = 2131165974;
        public static final int N = 2131165223;
        public static final int N0 = 2131165280;
        public static final int N1 = 2131165352;
        public static final int N2 = 2131165467;
        public static final int N3 = 2131165519;
        public static final int N4 = 2131165571;
        public static final int N5 = 2131165623;
        public static final int N6 = 2131165675;
        public static final int N7 = 2131165728;
        public static final int N8 = 2131165780;
        public static final int N9 = 2131165832;
        public static final int Na = 2131165884;
        public static final int Nb = 2131165975;
        public static final int O = 2131165224;
        public static final int O0 = 2131165281;
        public static final int O1 = 2131165353;
        public static final int O2 = 2131165468;
        public static final int O3 = 2131165520;
        public static final int O4 = 2131165572;
        public static final int O5 = 2131165624;
        public static final int O6 = 2131165676;
        public static final int O7 = 2131165729;
        public static final int O8 = 2131165781;
        public static final int O9 = 2131165833;
        public static final int Oa = 2131165885;
        public static final int Ob = 2131165976;
        public static final int P = 2131165225;
        public static final int P0 = 2131165282;
        public static final int P1 = 2131165354;
        public static final int P2 = 2131165469;
        public static final int P3 = 2131165521;
        public static final int P4 = 2131165573;
        public static final int P5 = 2131165625;
        public static final int P6 = 2131165677;
        public static final int P7 = 2131165730;
        public static final int P8 = 2131165782;
        public static final int P9 = 2131165834;
        public static final int Pa;
        public static final int Pb = 2131165977;
        public static final int Q = 2131165226;
        public static final int Q0 = 2131165283;
        public static final int Q1 = 2131165355;
        public static final int Q2 = 2131165470;
        public static final int Q3 = 2131165522;
        public static final int Q4 = 2131165574;
        public static final int Q5 = 2131165626;
        public static final int Q6 = 2131165678;
        public static final int Q7 = 2131165731;
        public static final int Q8 = 2131165783;
        public static final int Q9 = 2131165835;
        /**
         * Qa is 2131165887, one more than the 2131165886 that the a-column step from Oa
         * (2131165885) would pass through. Look up each id by name rather than computing it from a
         * neighbour.
         */
        public static final int Qa = 2131165887;
        public static final int R = 2131165227;
        public static final int R0 = 2131165284;
        public static final int R1 = 2131165356;
        public static final int R2 = 2131165471;
        public static final int R3 = 2131165523;
        public static final int R4 = 2131165575;
        public static final int R5 = 2131165627;
        public static final int R6 = 2131165679;
        public static final int R7 = 2131165732;
        public static final int R8 = 2131165784;
        public static final int R9 = 2131165836;
        public static final int Ra = 2131165888;
        public static final int S = 2131165228;
        public static final int S0 = 2131165285;
        public static final int S1 = 2131165357;
        public static final int S2 = 2131165472;
        public static final int S3 = 2131165524;
        public static final int S4 = 2131165576;
        public static final int S5 = 2131165628;
        public static final int S6 = 2131165680;
        public static final int S7 = 2131165733;
        public static final int S8 = 2131165785;
        public static final int S9 = 2131165837;
        public static final int Sa = 2131165889;
        public static final int T = 2131165229;
        public static final int T0 = 2131165286;
        public static final int T1 = 2131165358;
        public static final int T2 = 2131165473;
        public static final int T3 = 2131165525;
        public static final int T4 = 2131165577;
        public static final int T5 = 2131165629;
        public static final int T6 = 2131165681;
        public static final int T7 = 2131165734;
        public static final int T8 = 2131165786;
        public static final int T9 = 2131165838;
        public static final int Ta = 2131165890;
        public static final int U = 2131165230;
        public static final int U0 = 2131165287;
        public static final int U1 = 2131165359;
        public static final int U2 = 2131165474;
        public static final int U3 = 2131165526;
        public static final int U4 = 2131165578;
        public static final int U5 = 2131165630;
        public static final int U6 = 2131165682;
        public static final int U7 = 2131165735;
        public static final int U8 = 2131165787;
        public static final int U9 = 2131165839;
        public static final int Ua = 2131165891;
        public static final int V = 2131165231;
        public static final int V0 = 2131165288;
        public static final int V1 = 2131165360;
        public static final int V2 = 2131165475;
        public static final int V3 = 2131165527;
        public static final int V4 = 2131165579;
        public static final int V5 = 2131165631;
        public static final int V6 = 2131165683;
        public static final int V7 = 2131165736;
        public static final int V8 = 2131165788;
        public static final int V9 = 2131165840;
        public static final int Va = 2131165892;
        public static final int W = 2131165232;
        public static final int W0 = 2131165289;
        public static final int W1 = 2131165361;
        public static final int W2 = 2131165476;
        public static final int W3 = 2131165528;
        public static final int W4 = 2131165580;
        public static final int W5 = 2131165632;
        public static final int W6 = 2131165684;
        public static final int W7 = 2131165737;
        public static final int W8 = 2131165789;
        public static final int W9 = 2131165841;
        public static final int Wa = 2131165893;
        public static final int X = 2131165233;
        public static final int X0 = 2131165290;
        public static final int X1 = 2131165362;
        public static final int X2 = 2131165477;
        public static final int X3 = 2131165529;
        public static final int X4 = 2131165581;
        public static final int X5 = 2131165633;
        public static final int X6 = 2131165685;
        public static final int X7 = 2131165738;
        public static final int X8 = 2131165790;
        public static final int X9 = 2131165842;
        public static final int Xa = 2131165894;
        public static final int Y = 2131165234;
        public static final int Y0 = 2131165291;
        public static final int Y1 = 2131165363;
        public static final int Y2 = 2131165478;
        public static final int Y3 = 2131165530;
        public static final int Y4 = 2131165582;
        public static final int Y5 = 2131165634;
        public static final int Y6 = 2131165686;
        public static final int Y7 = 2131165739;
        public static final int Y8 = 2131165791;
        public static final int Y9 = 2131165843;
        public static final int Ya = 2131165895;
        public static final int Z = 2131165235;
        public static final int Z0 = 2131165292;
        public static final int Z1 = 2131165364;
        public static final int Z2 = 2131165479;
        public static final int Z3 = 2131165531;

    // Generated resource identifier constants, named after their hexadecimal value.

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

    /**
     * Every value in this group is distinct, so any two constants can appear as case labels in the
     * same switch. A duplicate value would make such a switch fail to compile, and would make two
     * names stand for the same id.
     */
    public static final class ImageIds {
        /**
         * Within each letter, the plain name and its numbered variants 0 to 6 are independent
         * values. Their spacing is irregular, for example imageA is 2131230995 and imageA0 is
         * 2131231047, so an id must never be computed by adding an offset to another.
         */
        public static final int imageA = 2131230995;
        public static final int imageA0 = 2131231047;
        public static final int imageA1 = 2131231156;
        public static final int imageA2 = 2131231384;
        public static final int imageA3 = 2131231585;
        public static final int imageA4 = 2131231826;
        public static final int imageA5 = 2131231964;
        public static final int imageA6 = 2131232089;
        public static final int imageB = 2131230996;
        public static final int imageB0 = 2131231048;
        public static final int imageB1 = 2131231157;
        public static final int imageB2 = 2131231385;
        public static final int imageB3 = 2131231587;
        public static final int imageB4 = 2131231852;
        public static final int imageB5 = 2131231965;
        public static final int imageB6 = 2131232090;
        public static final int imageC = 2131230997;
        public static final int imageC0 = 2131231050;
        public static final int imageC1 = 2131231158;
        public static final int imageC2 = 2131231386;
        public static final int imageC3 = 2131231588;
        public static final int imageC4 = 2131231900;
        public static final int imageC5 = 2131231966;
        public static final int imageC6 = 2131232091;
        public static final int imageD = 2131230998;
        public static final int imageD0 = 2131231051;
        public static final int imageD1 = 2131231159;
        public static final int imageD2 = 2131231387;
        public static final int imageD3 = 2131231589;
        public static final int imageD4 = 2131231907;
        public static final int imageD5 = 2131231967;
        public static final int imageD6 = 2131232092;
        public static final int imageE = 2131230999;
        public static final int imageE0 = 2131231052;
        public static final int imageE1 = 2131231160;
        public static final int imageE2 = 2131231388;
        public static final int imageE3 = 2131231591;
        public static final int imageE4 = 2131231910;
        public static final int imageE5 = 2131231968;
        public static final int imageE6 = 2131232093;
        public static final int imageF = 2131231000;
        public static final int imageF0 = 2131231055;
        public static final int imageF1 = 2131231163;
        public static final int imageF2 = 2131231391;
        public static final int imageF3 = 2131231592;
        public static final int imageF4 = 2131231911;
        public static final int imageF5 = 2131231969;
        public static final int imageF6 = 2131232094;
        public static final int imageG = 2131231001;
        public static final int imageG0 = 2131231079;
        public static final int imageG1 = 2131231164;
        public static final int imageG2 = 2131231402;
        public static final int imageG3 = 2131231596;
        public static final int imageG4 = 2131231912;
        public static final int imageG5 = 2131231970;
        public static final int imageG6 = 2131232110;
        public static final int imageH = 2131231002;
        public static final int imageH0 = 2131231080;
        public static final int imageH1 = 2131231165;
        public static final int imageH2 = 2131231403;
        public static final int imageH3 = 2131231597;
        public static final int imageH4 = 2131231913;
        public static final int imageH5 = 2131231971;
        public static final int imageH6 = 2131232111;
        public static final int imageI = 2131231003;
        public static final int imageI0 = 2131231081;
        public static final int imageI1 = 2131231166;
        public static final int imageI2 = 2131231407;
        public static final int imageI3 = 2131231601;
        public static final int imageI4 = 2131231914;
        public static final int imageI5 = 2131231972;
        public static final int imageI6 = 2131232112;
        public static final int imageJ = 2131231004;
        public static final int imageJ0 = 2131231082;
        public static final int imageJ1 = 2131231167;
        public static final int imageJ2 = 2131231409;
        public static final int imageJ3 = 2131231602;
        public static final int imageJ4 = 2131231915;
        public static final int imageJ5 = 2131231973;
        public static final int imageJ6 = 2131232118;
        public static final int imageK = 2131231005;
        public static final int imageK0 = 2131231090;
        public static final int imageK1 = 2131231168;
        public static final int imageK2 = 2131231413;
        public static final int imageK3 = 2131231603;
        public static final int imageK4 = 2131231918;
        public static final int imageK5 = 2131231974;
        public static final int imageK6 = 2131232119;
        public static final int imageL = 2131231006;
        public static final int imageL0 = 2131231091;
        public static final int imageL1 = 2131231169;
        public static final int imageL2 = 2131231415;
        public static final int imageL3 = 2131231604;
        public static final int imageL4 = 2131231919;
        public static final int imageL5 = 2131231975;
        public static final int imageL6 = 2131232120;
        public static final int imageM = 2131231007;
        public static final int imageM0 = 2131231092;
        public static final int imageM1 = 2131231170;
        public static final int imageM2 = 2131231418;
        public static final int imageM3 = 2131231605;
        public static final int imageM4 = 2131231920;
        public static final int imageM5 = 2131231976;
        public static final int imageM6 = 2131232121;
        public static final int imageN = 2131231008;
        public static final int imageN0 = 2131231093;
        public static final int imageN1 = 2131231171;
        public static final int imageN2 = 2131231444;
        public static final int imageN3 = 2131231621;
        public static final int imageN4 = 2131231921;
        public static final int imageN5 = 2131231977;
        public static final int imageN6 = 2131232122;
        public static final int imageO = 2131231009;
        public static final int imageO0 = 2131231094;
        public static final int imageO1 = 2131231172;
        public static final int imageO2 = 2131231445;
        public static final int imageO3 = 2131231622;
        public static final int imageO4 = 2131231922;
        public static final int imageO5 = 2131231978;
        /**
         * From O to Z the upper-case series stops at suffix 5, so no imageO6 exists. Code that
         * builds names up to 6 in a loop or table must not expect one here.
         */
        public static final int imageP = 2131231010;
        public static final int imageP0 = 2131231095;
        public static final int imageP1 = 2131231173;
        public static final int imageP2 = 2131231452;
        public static final int imageP3 = 2131231623;
        public static final int imageP4 = 2131231923;
        public static final int imageP5 = 2131231979;
        public static final int imageQ = 2131231011;
        public static final int imageQ0 = 2131231096;
        public static final int imageQ1 = 2131231174;
        public static final int imageQ2 = 2131231454;
        public static final int imageQ3 = 2131231624;
        public static final int imageQ4 = 2131231924;
        public static final int imageQ5 = 2131231980;
        public static final int imageR = 2131231012;
        public static final int imageR0 = 2131231097;
        public static final int imageR1 = 2131231175;
        public static final int imageR2 = 2131231455;
        public static final int imageR3 = 2131231628;
        public static final int imageR4 = 2131231925;
        public static final int imageR5 = 2131231981;
        public static final int imageS = 2131231013;
        public static final int imageS0 = 2131231098;
        public static final int imageS1 = 2131231176;
        public static final int imageS2 = 2131231456;
        public static final int imageS3 = 2131231629;
        public static final int imageS4 = 2131231926;
        public static final int imageS5 = 2131231982;
        public static final int imageT = 2131231014;
        public static final int imageT0 = 2131231106;
        public static final int imageT1 = 2131231177;
        public static final int imageT2 = 2131231457;
        public static final int imageT3 = 2131231630;
        public static final int imageT4 = 2131231927;
        public static final int imageT5 = 2131231983;
        public static final int imageU = 2131231015;
        public static final int imageU0 = 2131231107;
        public static final int imageU1 = 2131231178;
        public static final int imageU2 = 2131231476;
        public static final int imageU3 = 2131231631;
        public static final int imageU4 = 2131231928;
        public static final int imageU5 = 2131231985;
        public static final int imageV = 2131231016;
        public static final int imageV0 = 2131231108;
        public static final int imageV1 = 2131231179;
        public static final int imageV2 = 2131231478;
        public static final int imageV3 = 2131231646;
        public static final int imageV4 = 2131231929;
        public static final int imageV5 = 2131231986;
        public static final int imageW = 2131231017;
        public static final int imageW0 = 2131231109;
        public static final int imageW1 = 2131231185;
        public static final int imageW2 = 2131231491;
        public static final int imageW3 = 2131231648;
        public static final int imageW4 = 2131231930;
        public static final int imageW5 = 2131231987;
        public static final int imageX = 2131231018;
        public static final int imageX0 = 2131231114;
        public static final int imageX1 = 2131231186;
        public static final int imageX2 = 2131231492;
        public static final int imageX3 = 2131231650;
        public static final int imageX4 = 2131231931;
        public static final int imageX5 = 2131231988;
        public static final int imageY = 2131231019;
        public static final int imageY0 = 2131231115;
        public static final int imageY1 = 2131231200;
        public static final int imageY2 = 2131231493;
        public static final int imageY3 = 2131231651;
        public static final int imageY4 = 2131231932;
        public static final int imageY5 = 2131231989;
        public static final int imageZ = 2131231020;
        public static final int imageZ0 = 2131231116;
        public static final int imageZ1 = 2131231203;
        public static final int imageZ2 = 2131231495;
        public static final int imageZ3 = 2131231664;
        public static final int imageZ4 = 2131231933;
        public static final int imageZ5 = 2131231990;
        /**
         * The lower-case series runs in the same ascending order as the upper-case one, from
         * imageLowerA = 2131230969 to imageLowerZ = 2131230994. Its values sit below imageA =
         * 2131230995, so the two series do not overlap even though they share suffixes.
         */
        public static final int imageLowerA = 2131230969;
        public static final int imageLowerA0 = 2131231021;
        public static final int imageLowerA1 = 2131231117;
        public static final int imageLowerA2 = 2131231285;
        public static final int imageLowerA3 = 2131231496;
        public static final int imageLowerA4 = 2131231666;
        public static final int imageLowerA5 = 2131231934;
        public static final int imageLowerA6 = 2131231991;
        public static final int imageLowerB = 2131230970;
        public static final int imageLowerB0 = 2131231022;
        public static final int imageLowerB1 = 2131231125;
        public static final int imageLowerB2 = 2131231286;
        public static final int imageLowerB3 = 2131231498;
        public static final int imageLowerB4 = 2131231667;
        public static final int imageLowerB5 = 2131231935;
        public static final int imageLowerB6 = 2131231992;
        public static final int imageLowerC = 2131230971;
        public static final int imageLowerC0 = 2131231023;
        public static final int imageLowerC1 = 2131231126;
        public static final int imageLowerC2 = 2131231287;
        public static final int imageLowerC3 = 2131231499;
        public static final int imageLowerC4 = 2131231668;
        public static final int imageLowerC5 = 2131231936;
        public static final int imageLowerC6 = 2131231993;
        public static final int imageLowerD = 2131230972;
        public static final int imageLowerD0 = 2131231024;
        public static final int imageLowerD1 = 2131231127;
        public static final int imageLowerD2 = 2131231288;
        public static final int imageLowerD3 = 2131231500;
        public static final int imageLowerD4 = 2131231675;
        public static final int imageLowerD5 = 2131231937;
        public static final int imageLowerD6 = 2131231994;
        public static final int imageLowerE = 2131230973;
        public static final int imageLowerE0 = 2131231025;
        public static final int imageLowerE1 = 2131231128;
        public static final int imageLowerE2 = 2131231291;
        public static final int imageLowerE3 = 2131231501;
        public static final int imageLowerE4 = 2131231678;
        public static final int imageLowerE5 = 2131231938;
        public static final int imageLowerE6 = 2131231995;
        public static final int imageLowerF = 2131230974;
        public static final int imageLowerF0 = 2131231026;
        public static final int imageLowerF1 = 2131231130;
        public static final int imageLowerF2 = 2131231295;
        public static final int imageLowerF3 = 2131231502;
        public static final int imageLowerF4 = 2131231679;
        public static final int imageLowerF5 = 2131231942;
        public static final int imageLowerF6 = 2131231996;
        public static final int imageLowerG = 2131230975;
        public static final int imageLowerG0 = 2131231027;
        public static final int imageLowerG1 = 2131231131;
        public static final int imageLowerG2 = 2131231297;
        public static final int imageLowerG3 = 2131231503;
        public static final int imageLowerG4 = 2131231680;
        public static final int imageLowerG5 = 2131231944;
        public static final int imageLowerG6 = 2131231997;
        public static final int imageLowerH = 2131230976;
        public static final int imageLowerH0 = 2131231028;
        public static final int imageLowerH1 = 2131231134;
        public static final int imageLowerH2 = 2131231301;
        public static final int imageLowerH3 = 2131231504;
        public static final int imageLowerH4 = 2131231681;
        public static final int imageLowerH5 = 2131231945;
        public static final int imageLowerH6 = 2131231998;
        public static final int imageLowerI = 2131230977;
        public static final int imageLowerI0 = 2131231029;
        public static final int imageLowerI1 = 2131231135;
        public static final int imageLowerI2 = 2131231305;
        public static final int imageLowerI3 = 2131231505;
        public static final int imageLowerI4 = 2131231682;
        public static final int imageLowerI5 = 2131231946;
        public static final int imageLowerI6 = 2131231999;
        public static final int imageLowerJ = 2131230978;
        public static final int imageLowerJ0 = 2131231030;
        public static final int imageLowerJ1 = 2131231136;
        public static final int imageLowerJ2 = 2131231335;
        public static final int imageLowerJ3 = 2131231506;
        public static final int imageLowerJ4 = 2131231683;
        public static final int imageLowerJ5 = 2131231947;
        public static final int imageLowerJ6 = 2131232000;
        public static final int imageLowerK = 2131230979;
        public static final int imageLowerK0 = 2131231031;
        public static final int imageLowerK1 = 2131231137;
        public static final int imageLowerK2 = 2131231338;
        public static final int imageLowerK3 = 2131231507;
        public static final int imageLowerK4 = 2131231684;
        public static final int imageLowerK5 = 2131231948;
        public static final int imageLowerK6 = 2131232001;
        public static final int imageLowerL = 2131230980;
        public static final int imageLowerL0 = 2131231032;
        public static final int imageLowerL1 = 2131231139;
        public static final int imageLowerL2 = 2131231355;
        public static final int imageLowerL3 = 2131231508;
        public static final int imageLowerL4 = 2131231685;
        public static final int imageLowerL5 = 2131231949;
        public static final int imageLowerL6 = 2131232002;
        public static final int imageLowerM = 2131230981;
        public static final int imageLowerM0 = 2131231033;
        public static final int imageLowerM1 = 2131231142;
        public static final int imageLowerM2 = 2131231356;
        public static final int imageLowerM3 = 2131231509;
        public static final int imageLowerM4 = 2131231693;
        public static final int imageLowerM5 = 2131231950;
        public static final int imageLowerM6 = 2131232003;
        public static final int imageLowerN = 2131230982;
        public static final int imageLowerN0 = 2131231034;
        public static final int imageLowerN1 = 2131231143;
        public static final int imageLowerN2 = 2131231357;
        public static final int imageLowerN3 = 2131231510;
        public static final int imageLowerN4 = 2131231699;
        public static final int imageLowerN5 = 2131231951;
        public static final int imageLowerN6 = 2131232054;
        public static final int imageLowerO = 2131230983;
        public static final int imageLowerO0 = 2131231035;
        public static final int imageLowerO1 = 2131231144;
        public static final int imageLowerO2 = 2131231358;
        public static final int imageLowerO3 = 2131231511;
        public static final int imageLowerO4 = 2131231700;
        public static final int imageLowerO5 = 2131231952;
        public static final int imageLowerO6 = 2131232074;
        public static final int imageLowerP = 2131230984;
        public static final int imageLowerP0 = 2131231036;
        public static final int imageLowerP1 = 2131231145;
        public static final int imageLowerP2 = 2131231362;
        public static final int imageLowerP3 = 2131231512;
        public static final int imageLowerP4 = 2131231701;
        public static final int imageLowerP5 = 2131231953;
        public static final int imageLowerP6 = 2131232075;
        public static final int imageLowerQ = 2131230985;
        public static final int imageLowerQ0 = 2131231037;
        public static final int imageLowerQ1 = 2131231146;
        public static final int imageLowerQ2 = 2131231363;
        public static final int imageLowerQ3 = 2131231513;
        public static final int imageLowerQ4 = 2131231703;
        public static final int imageLowerQ5 = 2131231954;
        public static final int imageLowerQ6 = 2131232076;
        public static final int imageLowerR = 2131230986;
        public static final int imageLowerR0 = 2131231038;
        public static final int imageLowerR1 = 2131231147;
        public static final int imageLowerR2 = 2131231364;
        public static final int imageLowerR3 = 2131231514;
        public static final int imageLowerR4 = 2131231704;
        public static final int imageLowerR5 = 2131231955;
        public static final int imageLowerR6 = 2131232077;
        public static final int imageLowerS = 2131230987;
        public static final int imageLowerS0 = 2131231039;
        public static final int imageLowerS1 = 2131231148;
        public static final int imageLowerS2 = 2131231369;
        public static final int imageLowerS3 = 2131231515;
        public static final int imageLowerS4 = 2131231713;
        public static final int imageLowerS5 = 2131231956;
        public static final int imageLowerS6 = 2131232078;
        public static final int imageLowerT = 2131230988;
        public static final int imageLowerT0 = 2131231040;
        public static final int imageLowerT1 = 2131231149;
        public static final int imageLowerT2 = 2131231370;
        public static final int imageLowerT3 = 2131231516;
        public static final int imageLowerT4 = 2131231741;
        public static final int imageLowerT5 = 2131231957;
        public static final int imageLowerT6 = 2131232079;
        public static final int imageLowerU = 2131230989;
        public static final int imageLowerU0 = 2131231041;
        public static final int imageLowerU1 = 2131231150;
        public static final int imageLowerU2 = 2131231371;
        public static final int imageLowerU3 = 2131231517;
        public static final int imageLowerU4 = 2131231742;
        public static final int imageLowerU5 = 2131231958;
        public static final int imageLowerU6 = 2131232080;
        public static final int imageLowerV = 2131230990;
        public static final int imageLowerV0 = 2131231042;
        public static final int imageLowerV1 = 2131231151;
        public static final int imageLowerV2 = 2131231373;
        public static final int imageLowerV3 = 2131231518;
        public static final int imageLowerV4 = 2131231747;
        public static final int imageLowerV5 = 2131231959;
        public static final int imageLowerV6 = 2131232081;
        public static final int imageLowerW = 2131230991;
        public static final int imageLowerW0 = 2131231043;
        public static final int imageLowerW1 = 2131231152;
        public static final int imageLowerW2 = 2131231380;
        public static final int imageLowerW3 = 2131231519;
        public static final int imageLowerW4 = 2131231752;
        public static final int imageLowerW5 = 2131231960;
        public static final int imageLowerW6 = 2131232082;
        public static final int imageLowerX = 2131230992;
        public static final int imageLowerX0 = 2131231044;
        public static final int imageLowerX1 = 2131231153;
        public static final int imageLowerX2 = 2131231381;
        public static final int imageLowerX3 = 2131231520;
        public static final int imageLowerX4 = 2131231753;
        public static final int imageLowerX5 = 2131231961;
        public static final int imageLowerX6 = 2131232083;
        public static final int imageLowerY = 2131230993;
        public static final int imageLowerY0 = 2131231045;
        public static final int imageLowerY1 = 2131231154;
        public static final int imageLowerY2 = 2131231382;
        public static final int imageLowerY3 = 2131231521;
        public static final int imageLowerY4 = 2131231789;
        public static final int imageLowerY5 = 2131231962;
        public static final int imageLowerY6 = 2131232087;
        public static final int imageLowerZ = 2131230994;
        public static final int imageLowerZ0 = 2131231046;
        public static final int imageLowerZ1 = 2131231155;
        public static final int imageLowerZ2 = 2131231383;
        public static final int imageLowerZ3 = 2131231522;
        public static final int imageLowerZ4 = 2131231792;
        public static final int imageLowerZ5 = 2131231963;
        public static final int imageLowerZ6 = 2131232088;
    }

    /**
     * These values are consecutive from integerLowerA = 2131296256 up to integerLowerF =
     * 2131296261. The next one, integerLowerG, is 2131296263, so no name here maps to 2131296262.
     * Index arithmetic such as integerLowerA + 6 does not give integerLowerG.
     */
    public static final class IntegerIds {
        public static final int integerLowerA = 2131296256;
        public static final int integerLowerB = 2131296257;
        public static final int integerLowerC = 2131296258;
        public static final int integerLowerD = 2131296259;
        public static final int integerLowerE = 2131296260;
        public static final int integerLowerF = 2131296261;
        /**
         * This is the one gap in an otherwise consecutive run, so look it up by name and never
         * derive it from its neighbours.
         */
        public static final int integerLowerG = 2131296263;
    }

    /**
     * As in ImageIds, each letter carries a plain name, suffixes 0 to 9 and a trailing "a"
     * variant. The values rise across suffixes but not by a fixed step, for example viewA is
     * 2131361859 and viewA0 is 2131361945. Always refer to a constant by its name.
     */
    public static final class ViewIds {
        /**
         * Only the entries with a literal initializer are compile-time constants that get copied
         * into callers and can serve as switch case labels.
         */
        public static final int viewA = 2131361859;
        public static final int viewA0 = 2131361945;
        public static final int viewA1 = 2131362771;
        public static final int viewA2 = 2131363266;
        public static final int viewA3 = 2131363495;
        public static final int viewA4 = 2131364047;
        public static final int viewA5 = 2131364929;
        public static final int viewA6 = 2131365109;
        public static final int viewA7 = 2131366019;
        public static final int viewA8 = 2131366460;
        public static final int viewA9 = 2131366900;
        /**
         * The "a" variants hold the largest value in each letter group, for example viewAa is
         * 2131367144 against viewA9 at 2131366900. Anything that sorts or ranges over these ids
         * should take that order into account.
         */
        public static final int viewAa = 2131367144;
        public static final int viewB = 2131361860;
        /**
         * This field and the others declared without a value are blank finals. The static block
         * below must assign each of them exactly once, or the class will not compile. Because they
         * are not compile-time constants, other classes read them when the class is initialized
         * rather than copying the number in. Code cannot use them as switch case labels or in
         * other constant expressions.
         */
        public static final int viewB0;
        public static final int viewB1 = 2131362794;
        public static final int viewB2 = 2131363267;
        public static final int viewB3 = 2131363497;
        public static final int viewB4 = 2131364059;
        public static final int viewB5 = 2131364930;
        public static final int viewB6 = 2131365110;
        public static final int viewB7 = 2131366034;
        public static final int viewB8 = 2131366462;
        public static final int viewB9 = 2131366902;
        public static final int viewBa = 2131368258;
        public static final int viewC = 2131361861;
        public static final int viewC0 = 2131361949;
        public static final int viewC1 = 2131362796;
        public static final int viewC2 = 2131363268;
        public static final int viewC3 = 2131363564;
        public static final int viewC4 = 2131364060;
        public static final int viewC5 = 2131364931;
        public static final int viewC6 = 2131365111;
        public static final int viewC7 = 2131366051;
        public static final int viewC8 = 2131366465;
        public static final int viewC9 = 2131366903;
        public static final int viewCa = 2131368265;
        public static final int viewD = 2131361862;
        public static final int viewD0 = 2131361952;
        public static final int viewD1 = 2131362810;
        public static final int viewD2 = 2131363269;
        public static final int viewD3 = 2131363570;
        public static final int viewD4 = 2131364066;
        public static final int viewD5 = 2131364932;
        public static final int viewD6 = 2131365112;
        public static final int viewD7 = 2131366052;
        public static final int viewD8 = 2131366494;
        public static final int viewD9 = 2131366904;
        public static final int viewDa = 2131368271;
        public static final int viewE = 2131361863;
        public static final int viewE0 = 2131361958;
        public static final int viewE1 = 2131362854;
        public static final int viewE2 = 2131363270;
        public static final int viewE3 = 2131363623;
        public static final int viewE4 = 2131364081;
        public static final int viewE5 = 2131364933;
        public static final int viewE6 = 2131365113;
        public static final int viewE7;
        public static final int viewE8 = 2131366502;
        public static final int viewE9 = 2131366905;
        public static final int viewEa = 2131368282;
        public static final int viewF = 2131361864;
        public static final int viewF0 = 2131361960;
        public static final int viewF1 = 2131362856;
        public static final int viewF2 = 2131363272;
        public static final int viewF3 = 2131363626;
        public static final int viewF4 = 2131364315;
        public static final int viewF5 = 2131364935;
        public static final int viewF6 = 2131365119;
        public static final int viewF7 = 2131366062;
        public static final int viewF8 = 2131366507;
        public static final int viewF9 = 2131366906;
        public static final int viewFa = 2131368288;
        public static final int viewG = 2131361865;
        public static final int viewG0 = 2131362015;
        public static final int viewG1 = 2131362857;
        public static final int viewG2 = 2131363274;
        public static final int viewG3 = 2131363631;
        public static final int viewG4 = 2131364323;
        public static final int viewG5;
        public static final int viewG6 = 2131365134;
        public static final int viewG7 = 2131366063;
        public static final int viewG8;
        public static final int viewG9 = 2131366907;
        public static final int viewGa;
        public static final int viewH = 2131361866;
        public static final int viewH0 = 2131362016;
        public static final int viewH1 = 2131362862;
        public static final int viewH2 = 2131363275;
        public static final int viewH3 = 2131363689;
        public static final int viewH4 = 2131364324;
        public static final int viewH5 = 2131364937;
        public static final int viewH6 = 2131365135;
        public static final int viewH7 = 2131366085;
        public static final int viewH8 = 2131366520;
        public static final int viewH9 = 2131366908;
        public static final int viewHa = 2131368292;
        public static final int viewI = 2131361867;
        public static final int viewI0 = 2131362033;
        public static final int viewI1 = 2131362863;
        public static final int viewI2 = 2131363283;
        public static final int viewI3 = 2131363743;
        public static final int viewI4 = 2131364368;
        public static final int viewI5 = 2131364996;
        public static final int viewI6 = 2131365158;
        public static final int viewI7 = 2131366086;
        public static final int viewI8 = 2131366562;
        public static final int viewI9 = 2131366909;
        public static final int viewIa = 2131368316;
        public static final int viewJ = 2131361868;
        public static final int viewJ0 = 2131362040;
        public static final int viewJ1;
        public static final int viewJ2 = 2131363284;
        public static final int viewJ3 = 2131363744;
        public static final int viewJ4;
        public static final int viewJ5 = 2131365008;
        public static final int viewJ6 = 2131365161;
        public static final int viewJ7 = 2131366089;
        public static final int viewJ8 = 2131366568;
        public static final int viewJ9 = 2131366910;
        public static final int viewJa = 2131368343;
        public static final int viewK = 2131361869;
        public static final int viewK0 = 2131362043;
        public static final int viewK1;
        public static final int viewK2 = 2131363285;
        public static final int viewK3 = 2131363763;
        public static final int viewK4 = 2131364386;
        public static final int viewK5 = 2131365018;
        public static final int viewK6 = 2131365167;
        public static final int viewK7 = 2131366117;
        public static final int viewK8 = 2131366569;
        public static final int viewK9 = 2131366911;
        public static final int viewKa = 2131368389;
        public static final int viewL = 2131361870;
        public static final int viewL0 = 2131362050;
        public static final int viewL1 = 2131362929;
        public static final int viewL2 = 2131363289;
        public static final int viewL3 = 2131363800;
        public static final int viewL4 = 2131364402;
        public static final int viewL5 = 2131365019;
        public static final int viewL6 = 2131365168;
        public static final int viewL7 = 2131366167;
        public static final int viewL8 = 2131366579;
        public static final int viewL9 = 2131366912;
        public static final int viewLa = 2131368392;
        /**
         * The M group is the last one here and ends at viewM6. Code that walks the groups must not
         * expect later M suffixes or any later letter.
         */
        public static final int viewM = 2131361871;
        public static final int viewM0 = 2131362053;
        public static final int viewM1 = 2131362931;
        public static final int viewM2 = 2131363292;
        public static final int viewM3 = 2131363806;
        public static final int viewM4;
        public static final int viewM5 = 2131365030;
        public static final int viewM6 = 2131365169;

    /**
     * ViewIds
     */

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

    /**
     * Every value in this class has the 0x7F14 top half, for example ID_7F14000B = 0x7F140000
     * (2132017152) + 0x0B (11) = 2132017163. There are two kinds of field here. Fields given a
     * value on their own line are compile-time constants. Blank finals get their value in the
     * static block below; they are not constant expressions, so they cannot be used as switch case
     * labels or annotation values, and they are read at run time instead of being inlined.
     */

        /**
         * This is a blank final, so Java requires the static block to assign it exactly once.
         * Adding a second assignment, or removing the only one, stops the class compiling.
         */
        public static final int ID_7F140000;

        public static final int ID_7F1401A6;

        public static final int ID_7F140221;

        public static final int ID_7F140294;

        public static final int ID_7F1402CE;

        public static final int ID_7F14005E;

        public static final int ID_7F1400A2;

        public static final int ID_7F140166;

        public static final int ID_7F1401A8;

        public static final int ID_7F140222;

        public static final int ID_7F140295;

        public static final int ID_7F1402CF;

        public static final int ID_7F140341;

        public static final int ID_7F14036D;

        public static final int ID_7F14001C;

        public static final int ID_7F14005F;

        public static final int ID_7F1400A3;

        public static final int ID_7F1400DC;

        public static final int ID_7F140167;

        public static final int ID_7F1401A9;

        public static final int ID_7F140223;

        public static final int ID_7F140296;

        public static final int ID_7F140336;

        public static final int ID_7F140370;

        public static final int ID_7F1403AF;

        public static final int ID_7F1403EE;

        public static final int ID_7F14001D;

        public static final int ID_7F1400A4;

        public static final int ID_7F1400ED;

        public static final int ID_7F1401AA;

        public static final int ID_7F140337;

        public static final int ID_7F140371;

        public static final int ID_7F1403B0;

        public static final int ID_7F1400A5;

        public static final int ID_7F1401AC;

        public static final int ID_7F14022B;

        public static final int ID_7F140299;

        public static final int ID_7F140338;

        public static final int ID_7F140372;

        public static final int ID_7F1403B1;

        public static final int ID_7F1403F2;

        public static final int ID_7F14001F;

        public static final int ID_7F1400A6;

        public static final int ID_7F1400EF;

        public static final int ID_7F14016C;

        public static final int ID_7F14029A;

        public static final int ID_7F1402DB;

        public static final int ID_7F140339;

        public static final int ID_7F140373;

        public static final int ID_7F1403B2;

        public static final int ID_7F1403F3;

        public static final int ID_7F140020;

        public static final int ID_7F1400A7;

        public static final int ID_7F1400F1;

        public static final int ID_7F14016D;

        public static final int ID_7F14022D;

        public static final int ID_7F1403F4;

        public static final int ID_7F1400A8;

        public static final int ID_7F14029D;

        public static final int ID_7F14033B;

        public static final int ID_7F140065;

        public static final int ID_7F1400A9;

        public static final int ID_7F1400F4;

        public static final int ID_7F14029E;

        public static final int ID_7F1402DE;

        public static final int ID_7F14033C;

        public static final int ID_7F140376;

        public static final int ID_7F1403F6;

        public static final int ID_7F1400F5;

        public static final int ID_7F1402DF;

        public static final int ID_7F14033D;

        public static final int ID_7F140377;

        public static final int ID_7F1403B6;

        public static final int ID_7F1403F7;

        public static final int ID_7F1400AB;

        public static final int ID_7F1402A1;

        public static final int ID_7F14033E;

        public static final int ID_7F1403FF;

        public static final int ID_7F1400AC;

        public static final int ID_7F140233;

        public static final int ID_7F14033F;

        public static final int ID_7F140406;

        public static final int ID_7F140069;

        public static final int ID_7F1400F8;

        public static final int ID_7F1402A6;

        public static final int ID_7F140340;

        public static final int ID_7F1403B9;

        public static final int ID_7F1400AE;

        public static final int ID_7F1400F9;

        public static final int ID_7F140174;

        public static final int ID_7F140342;

        public static final int ID_7F1403BA;

        public static final int ID_7F140028;

        public static final int ID_7F14006B;

        public static final int ID_7F1400AF;

        public static final int ID_7F140175;

        public static final int ID_7F14037F;

        public static final int ID_7F1403BC;

        public static final int ID_7F14040B;

        public static final int ID_7F140029;

        public static final int ID_7F14006C;

        public static final int ID_7F1400B2;

        public static final int ID_7F1400FB;

        public static final int ID_7F1402A9;

        public static final int ID_7F1402F8;

        public static final int ID_7F1403BD;

        public static final int ID_7F14002A;

        public static final int ID_7F1400FC;

        public static final int ID_7F1402F9;

        public static final int ID_7F140346;

        public static final int ID_7F1403BE;

        public static final int ID_7F14002B;

        public static final int ID_7F14006E;

        public static final int ID_7F1400FD;

        public static final int ID_7F140239;

        public static final int ID_7F1402B1;

        public static final int ID_7F1402FA;

        public static final int ID_7F140347;

        public static final int ID_7F140387;

        public static final int ID_7F1403BF;

        public static final int ID_7F140180;

        public static final int ID_7F14023A;

        public static final int ID_7F1402B2;

        public static final int ID_7F140304;

        public static final int ID_7F140348;

        public static final int ID_7F140388;

        public static final int ID_7F1403C0;

        public static final int ID_7F14040F;

        public static final int ID_7F14002D;

        public static final int ID_7F1400B4;

        public static final int ID_7F140183;

        public static final int ID_7F1401FE;

        public static final int ID_7F1402AB;

        public static final int ID_7F140305;

        public static final int ID_7F140349;

        public static final int ID_7F140389;

        public static final int ID_7F14002E;

        public static final int ID_7F1400B5;

        public static final int ID_7F140100;

        public static final int ID_7F140184;

        public static final int ID_7F1401FF;

        public static final int ID_7F14023D;

        public static final int ID_7F1402AC;

        public static final int ID_7F140307;

        public static final int ID_7F1403C3;

        public static final int ID_7F140411;

        public static final int ID_7F1400B6;

        public static final int ID_7F140185;

        public static final int ID_7F14023E;

        public static final int ID_7F1402AD;

        public static final int ID_7F1403C4;

        public static final int ID_7F140412;

        public static final int ID_7F1400B8;

        public static final int ID_7F14023F;

        public static final int ID_7F1402AE;

        public static final int ID_7F140309;

        public static final int ID_7F1403C5;

        public static final int ID_7F140413;

        public static final int ID_7F140075;

        public static final int ID_7F1400B9;

        public static final int ID_7F140187;

        public static final int ID_7F140415;

        public static final int ID_7F140037;

        public static final int ID_7F1400BA;

        public static final int ID_7F1402B0;

        public static final int ID_7F14030B;

        public static final int ID_7F140416;

        public static final int ID_7F140038;

        public static final int ID_7F140077;

        public static final int ID_7F1400BB;

        public static final int ID_7F140107;

        public static final int ID_7F140181;

        public static final int ID_7F1402B3;

        public static final int ID_7F14038F;

        public static final int ID_7F1400BC;

        public static final int ID_7F140108;

        public static final int ID_7F140182;

        public static final int ID_7F1402B4;

        public static final int ID_7F140390;

        public static final int ID_7F140418;

        /**
         * This field and the others written with "=" on their declaration are constants. They must
         * not be assigned again in the static block, because a final field can be given a value
         * only once.
         */
        public static final int ID_7F140001 = 2132017153;

        public static final int ID_7F14003A;

        public static final int ID_7F14007C;

        public static final int ID_7F140109;

        public static final int ID_7F140189;

        public static final int ID_7F140278;

        public static final int ID_7F14007D;

        public static final int ID_7F1400BE;

        public static final int ID_7F14018A;

        public static final int ID_7F140279;

        public static final int ID_7F140353;

        public static final int ID_7F140392;

        public static final int ID_7F14041A;

        public static final int ID_7F14018B;

        public static final int ID_7F14027A;

        public static final int ID_7F140354;

        public static final int ID_7F140393;

        public static final int ID_7F1403CF;

        public static final int ID_7F140042;

        public static final int ID_7F1402B8;

        public static final int ID_7F140394;

        public static final int ID_7F1403D0;

        public static final int ID_7F14041C;

        public static final int ID_7F140043;

        public static final int ID_7F14018D;

        public static final int ID_7F14027C;

        public static final int ID_7F140313;

        public static final int ID_7F140395;

        public static final int ID_7F1403D1;

        public static final int ID_7F140044;

        public static final int ID_7F1400C2;

        public static final int ID_7F140110;

        public static final int ID_7F140396;

        public static final int ID_7F14041E;

        public static final int ID_7F1400C3;

        public static final int ID_7F140111;

        public static final int ID_7F14018F;

        /**
         * From here the declarations mix inline constants with blank finals. Whether a line
         * carries "=" decides where its value has to be set: on the declaration or in the static
         * block, never both.
         */
        public static final int ID_7F14024A = 2132017738;

        public static final int ID_7F14027E;

        public static final int ID_7F1402BB = 2132017851;

        public static final int ID_7F140315 = 2132017941;

        public static final int ID_7F140358 = 2132018008;

        public static final int ID_7F140398 = 2132018072;

        public static final int ID_7F1403D3 = 2132018131;

        public static final int ID_7F140420 = 2132018208;

        public static final int ID_7F140008 = 2132017160;

        public static final int ID_7F140047 = 2132017223;

        public static final int ID_7F140085 = 2132017285;

        public static final int ID_7F1400C4 = 2132017348;

        public static final int ID_7F140149 = 2132017481;

        public static final int ID_7F140190;

        public static final int ID_7F14020D = 2132017677;

        public static final int ID_7F14024B = 2132017739;

        public static final int ID_7F14027F;

        public static final int ID_7F1402BC;

        public static final int ID_7F140316;

        public static final int ID_7F140359 = 2132018009;

        public static final int ID_7F140399;

        public static final int ID_7F1403D4 = 2132018132;

        public static final int ID_7F140421;

        public static final int ID_7F140009 = 2132017161;

        public static final int ID_7F140048 = 2132017224;

        public static final int ID_7F140086 = 2132017286;

        public static final int ID_7F1400C5 = 2132017349;

        public static final int ID_7F14014A;

        public static final int ID_7F140191 = 2132017553;

        public static final int ID_7F14020E = 2132017678;

        public static final int ID_7F14024C = 2132017740;

        public static final int ID_7F140280 = 2132017792;

        public static final int ID_7F1402BD;

        public static final int ID_7F14031C;

        public static final int ID_7F14035A = 2132018010;

        public static final int ID_7F14039A = 2132018074;

        public static final int ID_7F1403D5 = 2132018133;

        /**
         * This value steps well outside the range of its neighbours: 0x7F14121D = 0x7F140000 +
         * 0x121D (4637) = 2132021789. It still follows the rule that the name matches the hex
         * value.
         */
        public static final int ID_7F14121D = 2132021789;

        public static final int ID_7F14000A = 2132017162;

        public static final int ID_7F140049 = 2132017225;

        public static final int ID_7F140087 = 2132017287;

        public static final int ID_7F1400C6 = 2132017350;

        public static final int ID_7F14014B = 2132017483;

        public static final int ID_7F140192 = 2132017554;

        public static final int ID_7F14020F = 2132017679;

        public static final int ID_7F14024D = 2132017741;

        public static final int ID_7F140281 = 2132017793;

        public static final int ID_7F1402BE;

        public static final int ID_7F140320 = 2132017952;

        public static final int ID_7F14035B = 2132018011;

        public static final int ID_7F140397;

        public static final int ID_7F1403D6 = 2132018134;

        /**
         * The same name-equals-hex rule holds for this outlier: 0x7F142DEE = 2132017152 + 0x2DEE
         * (11758) = 2132028910.
         */
        public static final int ID_7F142DEE = 2132028910;

        public static final int ID_7F14000B = 2132017163;

        public static final int ID_7F14004A = 2132017226;

        public static final int ID_7F140088 = 2132017288;

        public static final int ID_7F1400C7 = 2132017351;

        public static final int ID_7F14014C = 2132017484;

        public static final int ID_7F140193 = 2132017555;

        public static final int ID_7F140210 = 2132017680;

        public static final int ID_7F14024E = 2132017742;

        public static final int ID_7F140282 = 2132017794;

        public static final int ID_7F1402BF;

        public static final int ID_7F140324 = 2132017956;

        public static final int ID_7F14035C = 2132018012;

        public static final int ID_7F14039B = 2132018075;

        public static final int ID_7F1403D7 = 2132018135;

        public static final int ID_7F14000C = 2132017164;

        public static final int ID_7F14004B = 2132017227;

        public static final int ID_7F140089 = 2132017289;

        public static final int ID_7F1400C8 = 2132017352;

        public static final int ID_7F14014D = 2132017485;

        public static final int ID_7F140194;

        public static final int ID_7F140211 = 2132017681;

        public static final int ID_7F14024F = 2132017743;

        public static final int ID_7F140285;

        public static final int ID_7F1402C0;

        public static final int ID_7F140326;

        public static final int ID_7F14035D = 2132018013;

        public static final int ID_7F14039C = 2132018076;

        public static final int ID_7F1403D8;

        public static final int ID_7F14000D = 2132017165;

        public static final int ID_7F14004C;

        public static final int ID_7F14008A = 2132017290;

        public static final int ID_7F1400C9 = 2132017353;

        public static final int ID_7F14014E = 2132017486;

        public static final int ID_7F140195 = 2132017557;

        public static final int ID_7F140212 = 2132017682;

        public static final int ID_7F140250 = 2132017744;

        public static final int ID_7F140286;

        public static final int ID_7F1402C1;

        public static final int ID_7F140327 = 2132017959;

        public static final int ID_7F14035E;

        public static final int ID_7F14039E;

        public static final int ID_7F1403DA = 2132018138;

        public static final int ID_7F14000E = 2132017166;

        public static final int ID_7F14004D = 2132017229;

        public static final int ID_7F14008B = 2132017291;

        public static final int ID_7F1400CA = 2132017354;

        public static final int ID_7F14014F = 2132017487;

        public static final int ID_7F140196;

        public static final int ID_7F140213 = 2132017683;

        public static final int ID_7F140251 = 2132017745;

        public static final int ID_7F140288;

        public static final int ID_7F1402C2;

        public static final int ID_7F140328 = 2132017960;

        public static final int ID_7F14035F = 2132018015;

        public static final int ID_7F1403A1 = 2132018081;

        public static final int ID_7F1403DB = 2132018139;

        public static final int ID_7F14000F = 2132017167;

        public static final int ID_7F14004E;

        public static final int ID_7F14008C = 2132017292;

        public static final int ID_7F1400CB = 2132017355;

        public static final int ID_7F140151 = 2132017489;

        public static final int ID_7F140197;

        public static final int ID_7F140214 = 2132017684;

        public static final int ID_7F140252 = 2132017746;

        public static final int ID_7F140289;

        public static final int ID_7F1402C3;

        public static final int ID_7F140329;

        public static final int ID_7F140360 = 2132018016;

        public static final int ID_7F1403A2 = 2132018082;

        public static final int ID_7F1403DC = 2132018140;

        public static final int ID_7F140010 = 2132017168;

        public static final int ID_7F140053;

        public static final int ID_7F14008D = 2132017293;

        public static final int ID_7F1400CF = 2132017359;

        public static final int ID_7F140152;

        public static final int ID_7F140199 = 2132017561;

        public static final int ID_7F140215 = 2132017685;

        public static final int ID_7F140253 = 2132017747;

        public static final int ID_7F14028A;

        public static final int ID_7F1402C4;

        public static final int ID_7F14032A = 2132017962;

        public static final int ID_7F140362 = 2132018018;

        public static final int ID_7F1403A3 = 2132018083;

        public static final int ID_7F1403DE = 2132018142;

        public static final int ID_7F140011 = 2132017169;

        public static final int ID_7F140054 = 2132017236;

        public static final int ID_7F14008E = 2132017294;

        public static final int ID_7F1400D0;

        public static final int ID_7F140153;

        public static final int ID_7F14019B;

        public static final int ID_7F140216 = 2132017686;

        public static final int ID_7F140254 = 2132017748;

        public static final int ID_7F14028B = 2132017803;

        public static final int ID_7F1402C5 = 2132017861;

        public static final int ID_7F14032C = 2132017964;

        public static final int ID_7F140363 = 2132018019;

        public static final int ID_7F1403A4 = 2132018084;

        public static final int ID_7F1403DF = 2132018143;

        public static final int ID_7F140012 = 2132017170;

        public static final int ID_7F140055 = 2132017237;

        public static final int ID_7F14008F = 2132017295;

        public static final int ID_7F1400D1;

        public static final int ID_7F140157;

        public static final int ID_7F14019C = 2132017564;

        public static final int ID_7F140217 = 2132017687;

        public static final int ID_7F140255 = 2132017749;

        public static final int ID_7F14028C = 2132017804;

        public static final int ID_7F1402C6 = 2132017862;

        public static final int ID_7F14032D;

        public static final int ID_7F140364 = 2132018020;

        public static final int ID_7F1403A5;

        public static final int ID_7F1403E4;

        public static final int ID_7F140013 = 2132017171;

        public static final int ID_7F140056 = 2132017238;

        public static final int ID_7F140090 = 2132017296;

        public static final int ID_7F1400D2 = 2132017362;

        public static final int ID_7F140158 = 2132017496;

        public static final int ID_7F14019D;

        public static final int ID_7F140218 = 2132017688;

        public static final int ID_7F140256 = 2132017750;

        public static final int ID_7F14028D;

        public static final int ID_7F1402C7;

        public static final int ID_7F14032E;

        public static final int ID_7F140361 = 2132018017;

        public static final int ID_7F1403A6;

        public static final int ID_7F1403E5 = 2132018149;

        public static final int ID_7F140014 = 2132017172;

        public static final int ID_7F140057 = 2132017239;

        public static final int ID_7F140091 = 2132017297;

        public static final int ID_7F1400D3 = 2132017363;

        public static final int ID_7F140159 = 2132017497;

        public static final int ID_7F14019E = 2132017566;

        public static final int ID_7F140219;

        public static final int ID_7F140257 = 2132017751;

        public static final int ID_7F14028E = 2132017806;

        public static final int ID_7F1402C8;

        public static final int ID_7F14032F;

        public static final int ID_7F140365 = 2132018021;

        public static final int ID_7F1403A7;

        public static final int ID_7F1403E6 = 2132018150;

        public static final int ID_7F140015 = 2132017173;

        public static final int ID_7F140058 = 2132017240;

        public static final int ID_7F140092 = 2132017298;

        public static final int ID_7F1400D5;

        public static final int ID_7F14015A = 2132017498;

        public static final int ID_7F1401A1 = 2132017569;

        public static final int ID_7F14021A;

        public static final int ID_7F140258 = 2132017752;

        public static final int ID_7F14028F = 2132017807;

        public static final int ID_7F1402C9;

        public static final int ID_7F140330;

        public static final int ID_7F140366 = 2132018022;

        public static final int ID_7F1403A8;

        public static final int ID_7F1403E7;

        public static final int ID_7F140016 = 2132017174;

        public static final int ID_7F140059 = 2132017241;

        public static final int ID_7F14009C = 2132017308;

        public static final int ID_7F1400D6;

        public static final int ID_7F14015B;

        public static final int ID_7F1401A2;

        public static final int ID_7F14021B;

        public static final int ID_7F140259 = 2132017753;

        public static final int ID_7F140290 = 2132017808;

        public static final int ID_7F1402CA;

        public static final int ID_7F140331;

        public static final int ID_7F140367 = 2132018023;

        public static final int ID_7F1403A9 = 2132018089;

        public static final int ID_7F1403E8 = 2132018152;

        public static final int ID_7F140017 = 2132017175;

        public static final int ID_7F14005A = 2132017242;

        public static final int ID_7F14009E;

        public static final int ID_7F1400D7;

        public static final int ID_7F14015C = 2132017500;

        public static final int ID_7F1401A3;

        public static final int ID_7F14021C;

        public static final int ID_7F14025A = 2132017754;

        public static final int ID_7F140291 = 2132017809;

        public static final int ID_7F1402CB;

        public static final int ID_7F140332;

        public static final int ID_7F140368 = 2132018024;

        public static final int ID_7F1403AA;

        public static final int ID_7F1403E9 = 2132018153;

        public static final int ID_7F140018 = 2132017176;

        public static final int ID_7F14005B = 2132017243;

        public static final int ID_7F14009F;

        public static final int ID_7F1400D8;

        public static final int ID_7F14015E;

        public static final int ID_7F1401A4 = 2132017572;

        public static final int ID_7F14021D = 2132017693;

        public static final int ID_7F14025B = 2132017755;

        public static final int ID_7F140292 = 2132017810;

        public static final int ID_7F1402CC = 2132017868;

        public static final int ID_7F140333;

        public static final int ID_7F140369 = 2132018025;

        public static final int ID_7F1403AB = 2132018091;

        public static final int ID_7F1403EA = 2132018154;

        public static final int ID_7F140019 = 2132017177;

        public static final int ID_7F14005C;

        public static final int ID_7F1400A0 = 2132017312;

        public static final int ID_7F1400D9 = 2132017369;

        public static final int ID_7F14015F = 2132017503;

        public static final int ID_7F1401A5 = 2132017573;

        public static final int ID_7F14021F = 2132017695;

        public static final int ID_7F14025C = 2132017756;

        public static final int ID_7F140293 = 2132017811;

        public static final int ID_7F1402CD;

        public static final int ID_7F140334;

        public static final int ID_7F14036A = 2132018026;

        public static final int ID_7F1403AC;

        public static final int ID_7F1403EB = 2132018155;

        static {
            // As with every line here, the number must equal the hex in the name: 0x7F1401A6 =
            // 2132017152 + 0x1A6 (422) = 2132017574.
            ID_7F1401A6 = 2132017574;
            ID_7F140221 = 2132017697;
            ID_7F140294 = 2132017812;
            ID_7F1402CE = 2132017870;
            ID_7F14005E = 2132017246;
            ID_7F1400A2 = 2132017314;
            ID_7F140166 = 2132017510;
            ID_7F1401A8 = 2132017576;
            ID_7F140222 = 2132017698;
            ID_7F140295 = 2132017813;
            ID_7F1402CF = 2132017871;
            ID_7F140341 = 2132017985;
            ID_7F14036D = 2132018029;
            ID_7F14001C = 2132017180;
            ID_7F14005F = 2132017247;
            ID_7F1400A3 = 2132017315;
            ID_7F1400DC = 2132017372;
            ID_7F140167 = 2132017511;
            ID_7F1401A9 = 2132017577;
            ID_7F140223 = 2132017699;
            ID_7F140296 = 2132017814;
            ID_7F140336 = 2132017974;
            ID_7F140370 = 2132018032;
            ID_7F1403AF = 2132018095;
            ID_7F1403EE = 2132018158;
            ID_7F14001D = 2132017181;
            ID_7F1400A4 = 2132017316;
            ID_7F1400ED = 2132017389;
            ID_7F1401AA = 2132017578;
            ID_7F140337 = 2132017975;
            ID_7F140371 = 2132018033;
            ID_7F1403B0 = 2132018096;
            ID_7F1400A5 = 2132017317;
            ID_7F1401AC = 2132017580;
            ID_7F14022B = 2132017707;
            ID_7F140299 = 2132017817;
            ID_7F140338 = 2132017976;
            ID_7F140372 = 2132018034;
            ID_7F1403B1 = 2132018097;
            ID_7F1403F2 = 2132018162;
            ID_7F14001F = 2132017183;
            ID_7F1400A6 = 2132017318;
            ID_7F1400EF = 2132017391;
            ID_7F14016C = 2132017516;
            ID_7F14029A = 2132017818;
            ID_7F1402DB = 2132017883;
            ID_7F140339 = 2132017977;
            ID_7F140373 = 2132018035;
            ID_7F1403B2 = 2132018098;
            ID_7F1403F3 = 2132018163;
            ID_7F140020 = 2132017184;
            ID_7F1400A7 = 2132017319;
            ID_7F1400F1 = 2132017393;
            ID_7F14016D = 2132017517;
            ID_7F14022D = 2132017709;
            ID_7F1403F4 = 2132018164;
            ID_7F1400A8 = 2132017320;
            ID_7F14029D = 2132017821;
            ID_7F14033B = 2132017979;
            ID_7F140065 = 2132017253;
            ID_7F1400A9 = 2132017321;
            ID_7F1400F4 = 2132017396;
            ID_7F14029E = 2132017822;
            ID_7F1402DE = 2132017886;
            ID_7F14033C = 2132017980;
            ID_7F140376 = 2132018038;
            ID_7F1403F6 = 2132018166;
            ID_7F1400F5 = 2132017397;
            ID_7F1402DF = 2132017887;
            ID_7F14033D = 2132017981;
            ID_7F140377 = 2132018039;
            ID_7F1403B6 = 2132018102;
            ID_7F1403F7 = 2132018167;
            ID_7F1400AB = 2132017323;
            ID_7F1402A1 = 2132017825;
            ID_7F14033E = 2132017982;
            ID_7F1403FF = 2132018175;
            ID_7F1400AC = 2132017324;
            ID_7F140233 = 2132017715;
            ID_7F14033F = 2132017983;
            ID_7F140406 = 2132018182;
            ID_7F140069 = 2132017257;
            ID_7F1400F8 = 2132017400;
            ID_7F1402A6 = 2132017830;
            ID_7F140340 = 2132017984;
            ID_7F1403B9 = 2132018105;
            ID_7F1400AE = 2132017326;
            ID_7F1400F9 = 2132017401;
            ID_7F140174 = 2132017524;
            ID_7F140342 = 2132017986;
            ID_7F1403BA = 2132018106;
            ID_7F140028 = 2132017192;
            ID_7F14006B = 2132017259;
            ID_7F1400AF = 2132017327;
            ID_7F140175 = 2132017525;
            ID_7F14037F = 2132018047;
            ID_7F1403BC = 2132018108;
            ID_7F14040B = 2132018187;
            ID_7F140029 = 2132017193;
            ID_7F14006C = 2132017260;
            ID_7F1400B2 = 2132017330;
            ID_7F1400FB = 2132017403;
            ID_7F1402A9 = 2132017833;
            ID_7F1402F8 = 2132017912;
            ID_7F1403BD = 2132018109;
            ID_7F14002A = 2132017194;
            ID_7F1400FC = 2132017404;
            ID_7F1402F9 = 2132017913;
            ID_7F140346 = 2132017990;
            ID_7F1403BE = 2132018110;
            ID_7F14002B = 2132017195;
            ID_7F14006E = 2132017262;
            ID_7F1400FD = 2132017405;
            ID_7F140239 = 2132017721;
            ID_7F1402B1 = 2132017841;
            ID_7F1402FA = 2132017914;
            ID_7F140347 = 2132017991;
            ID_7F140387 = 2132018055;
            ID_7F1403BF = 2132018111;
            ID_7F140180 = 2132017536;
            ID_7F14023A = 2132017722;
            ID_7F1402B2 = 2132017842;
            ID_7F140304 = 2132017924;
            ID_7F140348 = 2132017992;
            ID_7F140388 = 2132018056;
            ID_7F1403C0 = 2132018112;
            ID_7F14040F = 2132018191;
            ID_7F14002D = 2132017197;
            ID_7F1400B4 = 2132017332;
            ID_7F140183 = 2132017539;
            ID_7F1401FE = 2132017662;
            ID_7F1402AB = 2132017835;
            ID_7F140305 = 2132017925;
            ID_7F140349 = 2132017993;
            ID_7F140389 = 2132018057;
            ID_7F14002E = 2132017198;
            ID_7F1400B5 = 2132017333;
            ID_7F140100 = 2132017408;
            ID_7F140184 = 2132017540;
            ID_7F1401FF = 2132017663;
            ID_7F14023D = 2132017725;
            ID_7F1402AC = 2132017836;
            ID_7F140307 = 2132017927;
            ID_7F1403C3 = 2132018115;
            ID_7F140411 = 2132018193;
            ID_7F1400B6 = 2132017334;
            ID_7F140185 = 2132017541;
            ID_7F14023E = 2132017726;
            ID_7F1402AD = 2132017837;
            ID_7F1403C4 = 2132018116;
            ID_7F140412 = 2132018194;
            ID_7F1400B8 = 2132017336;
            ID_7F14023F = 2132017727;
            ID_7F1402AE = 2132017838;
            ID_7F140309 = 2132017929;
            ID_7F1403C5 = 2132018117;
            ID_7F140413 = 2132018195;
            ID_7F140075 = 2132017269;
            ID_7F1400B9 = 2132017337;
            ID_7F140187 = 2132017543;
            ID_7F140415 = 2132018197;
            ID_7F140037 = 2132017207;
            ID_7F1400BA = 2132017338;
            ID_7F1402B0 = 2132017840;
            ID_7F14030B = 2132017931;
            ID_7F140416 = 2132018198;
            ID_7F140038 = 2132017208;
            ID_7F140077 = 2132017271;
            ID_7F1400BB = 2132017339;
            ID_7F140107 = 2132017415;
            ID_7F140181 = 2132017537;
            ID_7F1402B3 = 2132017843;
            ID_7F14038F = 2132018063;
            // ID_7F140000 is declared first but assigned here, late in the block. That is allowed,
            // because the value only has to be set before the static block ends. It is the base of
            // the 0x7F14 range, so its value is 0x7F140000 itself.
            ID_7F140000 = 2132017152;
            ID_7F1400BC = 2132017340;
            ID_7F140108 = 2132017416;
            ID_7F140182 = 2132017538;
            ID_7F1402B4 = 2132017844;
            ID_7F140390 = 2132018064;
            ID_7F140418 = 2132018200;
            ID_7F14003A = 2132017210;
            ID_7F14007C = 2132017276;
            ID_7F140109 = 2132017417;
            ID_7F140189 = 2132017545;
            ID_7F140278 = 2132017784;
            ID_7F14007D = 2132017277;
            ID_7F1400BE = 2132017342;
            ID_7F14018A = 2132017546;
            ID_7F140279 = 2132017785;
            ID_7F140353 = 2132018003;
            ID_7F140392 = 2132018066;
            ID_7F14041A = 2132018202;
            ID_7F14018B = 2132017547;
            ID_7F14027A = 2132017786;
            ID_7F140354 = 2132018004;
            ID_7F140393 = 2132018067;
            ID_7F1403CF = 2132018127;
            ID_7F140042 = 2132017218;
            ID_7F1402B8 = 2132017848;
            ID_7F140394 = 2132018068;
            ID_7F1403D0 = 2132018128;
            ID_7F14041C = 2132018204;
            ID_7F140043 = 2132017219;
            ID_7F14018D = 2132017549;
            ID_7F14027C = 2132017788;
            ID_7F140313 = 2132017939;
            ID_7F140395 = 2132018069;
            ID_7F1403D1 = 2132018129;
            ID_7F140044 = 2132017220;
            ID_7F1400C2 = 2132017346;
            ID_7F140110 = 2132017424;
            ID_7F140396 = 2132018070;
            ID_7F14041E = 2132018206;
            // Each name assigned from here on must match a blank final declared above. An
            // assignment to a name with no matching declaration, or to one that already has an
            // inline value, does not compile.
            ID_7F1400C3 = 2132017347;
            ID_7F140111 = 2132017425;
            ID_7F14018F = 2132017551;
            ID_7F14027E = 2132017790;
            ID_7F140190 = 2132017552;
            ID_7F14027F = 2132017791;
            ID_7F1402BC = 2132017852;
            ID_7F140316 = 2132017942;
            ID_7F140399 = 2132018073;
            ID_7F140421 = 2132018209;
            ID_7F14014A = 2132017482;
            ID_7F1402BD = 2132017853;
            ID_7F14031C = 2132017948;
            ID_7F1402BE = 2132017854;
            ID_7F140397 = 2132018071;
            ID_7F1402BF = 2132017855;
            ID_7F140194 = 2132017556;
            ID_7F140285 = 2132017797;
            ID_7F1402C0 = 2132017856;
            ID_7F140326 = 2132017958;
            ID_7F1403D8 = 2132018136;
            ID_7F14004C = 2132017228;
            ID_7F140286 = 2132017798;
            ID_7F1402C1 = 2132017857;
            ID_7F14035E = 2132018014;
            ID_7F14039E = 2132018078;
            ID_7F140196 = 2132017558;
            ID_7F140288 = 2132017800;
            ID_7F1402C2 = 2132017858;
            ID_7F14004E = 2132017230;
            ID_7F140197 = 2132017559;
            ID_7F140289 = 2132017801;
            ID_7F1402C3 = 2132017859;
            ID_7F140329 = 2132017961;
            ID_7F140053 = 2132017235;
            ID_7F140152 = 2132017490;
            ID_7F14028A = 2132017802;
            ID_7F1402C4 = 2132017860;
            ID_7F1400D0 = 2132017360;
            ID_7F140153 = 2132017491;
            ID_7F14019B = 2132017563;
            ID_7F1400D1 = 2132017361;
            ID_7F140157 = 2132017495;
            ID_7F14032D = 2132017965;
            ID_7F1403A5 = 2132018085;
            ID_7F1403E4 = 2132018148;
            ID_7F14019D = 2132017565;
            ID_7F14028D = 2132017805;
            ID_7F1402C7 = 2132017863;
            ID_7F14032E = 2132017966;
            ID_7F1403A6 = 2132018086;
            ID_7F140219 = 2132017689;
            ID_7F1402C8 = 2132017864;
            ID_7F14032F = 2132017967;
            ID_7F1403A7 = 2132018087;
            ID_7F1400D5 = 2132017365;
            ID_7F14021A = 2132017690;
            ID_7F1402C9 = 2132017865;
            ID_7F140330 = 2132017968;
            ID_7F1403A8 = 2132018088;
            ID_7F1403E7 = 2132018151;
            ID_7F1400D6 = 2132017366;
            ID_7F14015B = 2132017499;
            ID_7F1401A2 = 2132017570;
            ID_7F14021B = 2132017691;
            ID_7F1402CA = 2132017866;
            ID_7F140331 = 2132017969;
            ID_7F14009E = 2132017310;
            ID_7F1400D7 = 2132017367;
            ID_7F1401A3 = 2132017571;
            ID_7F14021C = 2132017692;
            ID_7F1402CB = 2132017867;
            ID_7F140332 = 2132017970;
            ID_7F1403AA = 2132018090;
            ID_7F14009F = 2132017311;
            ID_7F1400D8 = 2132017368;
            ID_7F14015E = 2132017502;
            ID_7F140333 = 2132017971;
            ID_7F14005C = 2132017244;
            ID_7F1402CD = 2132017869;
            ID_7F140334 = 2132017972;
            // This is the last assignment. Every blank final in the declaration list needs exactly
            // one line in this block, so adding a field means adding both its declaration and its
            // assignment.
            ID_7F1403AC = 2132018092;
        }
    }

    /**
     * Each constant's name spells its value in hex, so the name can be checked against the number:
     * 0x7F15001C is 0x7F150000 (2132082688) plus 0x1C (28), which gives 2132082716. All values
     * here share the 0x7F15 top half, and the listing order has no meaning.
     */
    public static final class StringIds
    {
        /**
         * This is a compile-time constant, so javac copies the value into every class that reads
         * it. Callers built against an old value keep that old value until they are recompiled.
         */
        public static final int ID_7F15001C = 2132082716;
        public static final int ID_7F15007A = 2132082810;
        public static final int ID_7F150096 = 2132082838;
        public static final int ID_7F1500BB = 2132082875;
        public static final int ID_7F1500EF = 2132082927;
        public static final int ID_7F15015B = 2132083035;
        public static final int ID_7F1501B7 = 2132083127;
        public static final int ID_7F1501DB = 2132083163;
        public static final int ID_7F150224 = 2132083236;
        public static final int ID_7F150258 = 2132083288;
        public static final int ID_7F1502F4 = 2132083444;
        public static final int ID_7F150328 = 2132083496;
        /**
         * This entry sits out of ascending order: 0x7F150287 comes after 0x7F1502F4. Lookups go by
         * name, so reordering or sorting these lines changes nothing.
         */
        public static final int ID_7F150287 = 2132083335;
        public static final int ID_7F1502BC = 2132083388;
        public static final int ID_7F1503EB = 2132083691;
        public static final int ID_7F15041F = 2132083743;
        public static final int ID_7F15045C = 2132083804;

    }

    /**
     * Each constant's value equals the hex number in its name, read as a 32-bit int. For example,
     * 0x7f130486 is 0x7f130000 (2132082688) plus 0x486 (1158), which gives 2132083846. Keep name and
     * value in step when editing, because nothing else here checks them.
     */
    public static final class DayRow {
        /**
         * Because this is a static final int with a constant initializer, Java inlines it into every
         * class that reads it. Changing the number here has no effect on those classes until they are
         * recompiled too.
         */
        public static final int res_7f130486 = 2132083846;

        public static final int res_7f1304ba = 2132083898;

        public static final int res_7f1304ee = 2132083950;

        public static final int res_7f130522 = 2132084002;

        /**
         * Declaration order carries no meaning. The values are not sorted, and lookups go by field
         * name, so reordering the fields changes nothing.
         */
        public static final int res_7f13001d = 2132082717;

        public static final int res_7f13007b = 2132082811;

        public static final int res_7f130097 = 2132082839;

        public static final int res_7f1300bc = 2132082876;

        public static final int res_7f1300f0 = 2132082928;

        public static final int res_7f13015d = 2132083037;

        public static final int res_7f1301b8 = 2132083128;

        public static final int res_7f1301dc = 2132083164;

        public static final int res_7f130225 = 2132083237;

        public static final int res_7f130259 = 2132083289;

        public static final int res_7f1302f5 = 2132083445;

        public static final int res_7f130329 = 2132083497;

        public static final int res_7f130288 = 2132083336;

        public static final int res_7f1302bd = 2132083389;

        public static final int res_7f1303ec = 2132083692;

        public static final int res_7f130420 = 2132083744;

        public static final int res_7f130452 = 2132083794;

        public static final int res_7f130487 = 2132083847;

        public static final int res_7f1304bb = 2132083899;

        public static final int res_7f1304ef = 2132083951;

        public static final int res_7f130523 = 2132084003;

        public static final int res_7f13001e = 2132082718;

        public static final int res_7f13007c = 2132082812;

        public static final int res_7f130098 = 2132082840;

        public static final int res_7f1300bd = 2132082877;

        public static final int res_7f1300f1 = 2132082929;

        /**
         * Where a name's hex suffix skips a number, no field exists for that suffix. Do not assume the
         * values form a run without gaps.
         */
        public static final int res_7f13015e = 2132083038;

        public static final int res_7f1301b9 = 2132083129;

        public static final int res_7f1301dd = 2132083165;

        public static final int res_7f130226 = 2132083238;

        public static final int res_7f13025a = 2132083290;

        public static final int res_7f1302f6 = 2132083446;

        public static final int res_7f13032a = 2132083498;

        public static final int res_7f13028a = 2132083338;

        public static final int res_7f1302be = 2132083390;

        public static final int res_7f1303ed = 2132083693;

        public static final int res_7f130421 = 2132083745;

        public static final int res_7f130453 = 2132083795;

        public static final int res_7f130488 = 2132083848;

        public static final int res_7f1304bc = 2132083900;

        public static final int res_7f1304f0 = 2132083952;

        public static final int res_7f130524 = 2132084004;

        public static final int res_7f13001f = 2132082719;

        public static final int res_7f13007d = 2132082813;

        public static final int res_7f130099 = 2132082841;

        public static final int res_7f1300be = 2132082878;

        public static final int res_7f1300f2 = 2132082930;

        // Assigned outside this declaration.
        public static int res_set_in_initializer;

        public static final int res_7f1301ba = 2132083130;

        public static final int res_7f1301de = 2132083166;

        public static final int res_7f130227 = 2132083239;

        public static final int res_7f13025b = 2132083291;

        public static final int res_7f1302f7 = 2132083447;

        public static final int res_7f13032b = 2132083499;

        public static final int res_7f13028b = 2132083339;

        /**
         * The suffixes do not follow the field order. Here 0x2c6 (710, giving 2132083398) sits between
         * 0x28b and 0x3ee. Check each value against its own name, not against its neighbours.
         */
        public static final int res_7f1302c6 = 2132083398;

        public static final int res_7f1303ee = 2132083694;

        public static final int res_7f130422 = 2132083746;

        public static final int res_7f130454 = 2132083796;

        public static final int res_7f130489 = 2132083849;

        public static final int res_7f1304bd = 2132083901;

        public static final int res_7f1304f1 = 2132083953;

        public static final int res_7f130525 = 2132084005;

        /**
         * The same base-plus-suffix rule holds for small suffixes. 0x020 is 32, so 2132082688 + 32 =
         * 2132082720.
         */
        public static final int res_7f130020 = 2132082720;

        public static final int res_7f13007e = 2132082814;

        public static final int res_7f130086 = 2132082822;

        public static final int res_7f1300bf = 2132082879;

        public static final int res_7f1300f3 = 2132082931;

        public static final int res_7f130173 = 2132083059;

        public static final int res_7f1301bb = 2132083131;

        public static final int res_7f1301df = 2132083167;

        public static final int res_7f130228 = 2132083240;

        public static final int res_7f13025c = 2132083292;

        public static final int res_7f1302f8 = 2132083448;

        public static final int res_7f13032c = 2132083500;

        public static final int res_7f13028c = 2132083340;

        public static final int res_7f1302bf = 2132083391;

        public static final int res_7f1303ef = 2132083695;

        public static final int res_7f130423 = 2132083747;

        public static final int res_7f130455 = 2132083797;

        public static final int res_7f13048a = 2132083850;

        public static final int res_7f1304be = 2132083902;

        public static final int res_7f1304f2 = 2132083954;

        public static final int res_7f130526 = 2132084006;

        public static final int res_7f130021 = 2132082721;

        public static final int res_7f13007f = 2132082815;

        public static final int res_7f130087 = 2132082823;

        public static final int res_7f1300c0 = 2132082880;

        public static final int res_7f1300f4 = 2132082932;

        public static final int res_7f130174 = 2132083060;

        public static final int res_7f1301bc = 2132083132;

        public static final int res_7f1301e0 = 2132083168;

        public static final int res_7f130229 = 2132083241;

        public static final int res_7f13025d = 2132083293;

        public static final int res_7f1302f9 = 2132083449;

        public static final int res_7f13032d = 2132083501;

        public static final int res_7f13028d = 2132083341;

        public static final int res_7f1302c0 = 2132083392;

        public static final int res_7f1303f0 = 2132083696;

        public static final int res_7f130424 = 2132083748;

        public static final int res_7f130456 = 2132083798;

        public static final int res_7f13048b = 2132083851;

        public static final int res_7f1304bf = 2132083903;

        public static final int res_7f1304f3 = 2132083955;

        public static final int res_7f130527 = 2132084007;

        public static final int res_7f130022 = 2132082722;

        public static final int res_7f130080 = 2132082816;

        public static final int res_7f130088 = 2132082824;

        public static final int res_7f1300c1 = 2132082881;

        public static final int res_7f1300f5 = 2132082933;

        public static final int res_7f130160 = 2132083040;

        public static final int res_7f1301c2 = 2132083138;

        public static final int res_7f1301e1 = 2132083169;

        public static final int res_7f13022a = 2132083242;

        public static final int res_7f13025e = 2132083294;

        public static final int res_7f1302fa = 2132083450;

        public static final int res_7f13032e = 2132083502;

        public static final int res_7f13028e = 2132083342;

        public static final int res_7f1302c1 = 2132083393;

        public static final int res_7f1303f1 = 2132083697;

        public static final int res_7f130425 = 2132083749;

        public static final int res_7f130457 = 2132083799;

        public static final int res_7f13048c = 2132083852;

        public static final int res_7f1304c0 = 2132083904;

        public static final int res_7f1304f4 = 2132083956;

        public static final int res_7f130528 = 2132084008;

        public static final int res_7f130023 = 2132082723;

        public static final int res_7f130081 = 2132082817;

        public static final int res_7f130089 = 2132082825;

        public static final int res_7f1300c2 = 2132082882;

        public static final int res_7f1300f6 = 2132082934;

        public static final int res_7f130161 = 2132083041;

        public static final int res_7f1301bd = 2132083133;

        public static final int res_7f1301e2 = 2132083170;

        public static final int res_7f13022b = 2132083243;

        public static final int res_7f13025f = 2132083295;

        public static final int res_7f1302fb = 2132083451;

        public static final int res_7f13032f = 2132083503;

        public static final int res_7f13028f = 2132083343;

        public static final int res_7f1302c2 = 2132083394;

        public static final int res_7f1303f2 = 2132083698;

        public static final int res_7f130426 = 2132083750;

        public static final int res_7f130458 = 2132083800;

        public static final int res_7f13048d = 2132083853;

        public static final int res_7f1304c1 = 2132083905;

        public static final int res_7f1304f5 = 2132083957;

        public static final int res_7f130529 = 2132084009;

        public static final int res_7f130024 = 2132082724;

        public static final int res_7f130082 = 2132082818;

        public static final int res_7f13008a = 2132082826;

        public static final int res_7f1300c3 = 2132082883;

        public static final int res_7f1300f7 = 2132082935;

        public static final int res_7f130162 = 2132083042;

        public static final int res_7f1301be = 2132083134;

        // Assigned outside this declaration.
        public static int res_also_set_in_initializer;

        public static final int res_7f13022c = 2132083244;

        public static final int res_7f130260 = 2132083296;

        public static final int res_7f1302fc = 2132083452;

        public static final int res_7f130330 = 2132083504;

        public static final int res_7f130290 = 2132083344;

        public static final int res_7f1302c3 = 2132083395;

        public static final int res_7f1303f3 = 2132083699;

        public static final int res_7f130427 = 2132083751;

        public static final int res_7f130459 = 2132083801;

        public static final int res_7f13048e = 2132083854;

        public static final int res_7f1304c2 = 2132083906;

        public static final int res_7f1304f9 = 2132083961;

        public static final int res_7f13052a = 2132084010;

        public static final int res_7f130025 = 2132082725;

        public static final int res_7f130083 = 2132082819;

        public static final int res_7f13008b = 2132082827;

        public static final int res_7f1300c4 = 2132082884;

        public static final int res_7f1300f8 = 2132082936;

        public static final int res_7f130163 = 2132083043;

        public static final int res_7f1301bf = 2132083135;

        public static final int res_7f1301f9 = 2132083193;

        public static final int res_7f13022d = 2132083245;

        public static final int res_7f130261 = 2132083297;

        public static final int res_7f1302fd = 2132083453;

        public static final int res_7f130331 = 2132083505;

        public static final int res_7f130291 = 2132083345;

        public static final int res_7f1302c4 = 2132083396;

        public static final int res_7f1303f4 = 2132083700;

        public static final int res_7f130428 = 2132083752;

        public static final int res_7f13045a = 2132083802;

        public static final int res_7f13048f = 2132083855;

        public static final int res_7f1304c3 = 2132083907;

        public static final int res_7f1304fa = 2132083962;

        public static final int res_7f13052b = 2132084011;

        public static final int res_7f130026 = 2132082726;

        public static final int res_7f130084 = 2132082820;

        public static final int res_7f13008c = 2132082828;

        public static final int res_7f1300c5 = 2132082885;

        public static final int res_7f1300f9 = 2132082937;

        public static final int res_7f130164 = 2132083044;

        public static final int res_7f1301c0 = 2132083136;

        public static final int res_7f1301fa = 2132083194;

        public static final int res_7f13022e = 2132083246;

        public static final int res_7f130262 = 2132083298;

        public static final int res_7f1302fe = 2132083454;

        public static final int res_7f130332 = 2132083506;

        public static final int res_7f130292 = 2132083346;

        public static final int res_7f1302c5 = 2132083397;

        public static final int res_7f1303f5 = 2132083701;

        public static final int res_7f130429 = 2132083753;

        public static final int res_7f13045b = 2132083803;

        public static final int res_7f130490 = 2132083856;

        public static final int res_7f1304c4 = 2132083908;

        public static final int res_7f1304f6 = 2132083958;

        public static final int res_7f13052c = 2132084012;

        public static final int res_7f130027 = 2132082727;

        public static final int res_7f130085 = 2132082821;

        public static final int res_7f13008d = 2132082829;

        public static final int res_7f1300c6 = 2132082886;

        public static final int res_7f1300fa = 2132082938;

        public static final int res_7f130165 = 2132083045;

        public static final int res_7f1301c1 = 2132083137;

        public static final int res_7f1301fb = 2132083195;

        public static final int res_7f13022f = 2132083247;

        public static final int res_7f130263 = 2132083299;

        public static final int res_7f1302ff = 2132083455;

        public static final int res_7f130333 = 2132083507;

        public static final int res_7f130293 = 2132083347;

        public static final int res_7f1302c7 = 2132083399;

        public static final int res_7f1303f6 = 2132083702;

        public static final int res_7f13042a = 2132083754;

        public static final int res_7f13045d = 2132083805;

        public static final int res_7f130491 = 2132083857;

        public static final int res_7f1304c5 = 2132083909;

        public static final int res_7f1304f7 = 2132083959;

        public static final int res_7f13052d = 2132084013;

        public static final int res_7f130028 = 2132082728;

        public static final int res_7f13004c = 2132082764;

        public static final int res_7f13008e = 2132082830;

        public static final int res_7f1300cc = 2132082892;

        public static final int res_7f1300fb = 2132082939;

        public static final int res_7f130166 = 2132083046;

        public static final int res_7f1301c3 = 2132083139;

        public static final int res_7f1301fc = 2132083196;

        public static final int res_7f130230 = 2132083248;

        public static final int res_7f130264 = 2132083300;

        public static final int res_7f130300 = 2132083456;

        public static final int res_7f130334 = 2132083508;

        public static final int res_7f130294 = 2132083348;

        public static final int res_7f1302c8 = 2132083400;

        public static final int res_7f1303f7 = 2132083703;

        public static final int res_7f13042b = 2132083755;

        public static final int res_7f13045e = 2132083806;

        public static final int res_7f130494 = 2132083860;

        public static final int res_7f1304c6 = 2132083910;

        public static final int res_7f1304f8 = 2132083960;

        public static final int res_7f13052e = 2132084014;

        public static final int res_7f130029 = 2132082729;

        public static final int res_7f13004d = 2132082765;

        public static final int res_7f13008f = 2132082831;

        public static final int res_7f1300cd = 2132082893;

        public static final int res_7f1300fc = 2132082940;

        public static final int res_7f130167 = 2132083047;

        public static final int res_7f1301c4 = 2132083140;

        public static final int res_7f1301fd = 2132083197;

        public static final int res_7f130231 = 2132083249;

        public static final int res_7f130265 = 2132083301;

        public static final int res_7f130301 = 2132083457;

        public static final int res_7f130335 = 2132083509;

        public static final int res_7f130297 = 2132083351;

        public static final int res_7f1302c9 = 2132083401;

        public static final int res_7f1303f8 = 2132083704;

        public static final int res_7f13042c = 2132083756;

        public static final int res_7f13045f = 2132083807;

        public static final int res_7f130492 = 2132083858;

        public static final int res_7f1304c7 = 2132083911;

        public static final int res_7f1304fb = 2132083963;

        public static final int res_7f13052f = 2132084015;

        public static final int res_7f13002a = 2132082730;

        public static final int res_7f13004e = 2132082766;

        public static final int res_7f130090 = 2132082832;

        public static final int res_7f1300c7 = 2132082887;

        public static final int res_7f1300fd = 2132082941;

        public static final int res_7f130168 = 2132083048;

        public static final int res_7f1301c6 = 2132083142;

        public static final int res_7f1301fe = 2132083198;

        public static final int res_7f130232 = 2132083250;

        public static final int res_7f130266 = 2132083302;

        public static final int res_7f130302 = 2132083458;

        public static final int res_7f130336 = 2132083510;

        public static final int res_7f130295 = 2132083349;

        public static final int res_7f1302ca = 2132083402;

        public static final int res_7f1303f9 = 2132083705;

        public static final int res_7f13042d = 2132083757;

        public static final int res_7f130460 = 2132083808;

        public static final int res_7f130493 = 2132083859;

        public static final int res_7f1304c8 = 2132083912;

        public static final int res_7f1304fc = 2132083964;

        public static final int res_7f130530 = 2132084016;

        public static final int res_7f13002b = 2132082731;

        public static final int res_7f130052 = 2132082770;

        public static final int res_7f130091 = 2132082833;

        public static final int res_7f1300c8 = 2132082888;

        public static final int res_7f1300fe = 2132082942;

        public static final int res_7f130169 = 2132083049;

        public static final int res_7f1301e3 = 2132083171;

        public static final int res_7f1301ff = 2132083199;

        public static final int res_7f130233 = 2132083251;

        public static final int res_7f130267 = 2132083303;

        public static final int res_7f130303 = 2132083459;

        public static final int res_7f130337 = 2132083511;

        public static final int res_7f130296 = 2132083350;

        public static final int res_7f1302cb = 2132083403;

        public static final int res_7f1303fa = 2132083706;

        public static final int res_7f13042e = 2132083758;

        public static final int res_7f130461 = 2132083809;

        public static final int res_7f130495 = 2132083861;

        public static final int res_7f1304c9 = 2132083913;

        public static final int res_7f1304fd = 2132083965;

        public static final int res_7f130531 = 2132084017;

        public static final int res_7f13002c = 2132082732;

        public static final int res_7f13004f = 2132082767;

        public static final int res_7f130092 = 2132082834;

        public static final int res_7f1300c9 = 2132082889;

        public static final int res_7f1300ff = 2132082943;

        public static final int res_7f13016a = 2132083050;

        public static final int res_7f1301e4 = 2132083172;

        public static final int res_7f130200 = 2132083200;

        public static final int res_7f130234 = 2132083252;

        public static final int res_7f130268 = 2132083304;

        public static final int res_7f130304 = 2132083460;

        public static final int res_7f130338 = 2132083512;

        public static final int res_7f130298 = 2132083352;

        public static final int res_7f1302cc = 2132083404;

        public static final int res_7f1303fb = 2132083707;

        public static final int res_7f13042f = 2132083759;

        public static final int res_7f130462 = 2132083810;

        public static final int res_7f130496 = 2132083862;

        public static final int res_7f1304ca = 2132083914;

        public static final int res_7f1304fe = 2132083966;

        public static final int res_7f130532 = 2132084018;

        public static final int res_7f13002d = 2132082733;

        public static final int res_7f130050 = 2132082768;

        public static final int res_7f130093 = 2132082835;

        public static final int res_7f1300ca = 2132082890;

        public static final int res_7f130100 = 2132082944;

        public static final int res_7f13016b = 2132083051;

        public static final int res_7f1301e5 = 2132083173;

        public static final int res_7f130201 = 2132083201;

        public static final int res_7f130235 = 2132083253;

        public static final int res_7f130269 = 2132083305;

        public static final int res_7f130305 = 2132083461;

        public static final int res_7f130339 = 2132083513;

        public static final int res_7f130299 = 2132083353;

        public static final int res_7f1302d4 = 2132083412;

        public static final int res_7f1303fc = 2132083708;

        public static final int res_7f130430 = 2132083760;

        public static final int res_7f130463 = 2132083811;

        public static final int res_7f130497 = 2132083863;

        public static final int res_7f1304cb = 2132083915;

        public static final int res_7f1304ff = 2132083967;

        public static final int res_7f130533 = 2132084019;

        public static final int res_7f13002e = 2132082734;

        public static final int res_7f130051 = 2132082769;

        public static final int res_7f130094 = 2132082836;

        public static final int res_7f1300cb = 2132082891;

        public static final int res_7f130101 = 2132082945;

        public static final int res_7f13016c = 2132083052;

        public static final int res_7f1301e6 = 2132083174;

        public static final int res_7f130202 = 2132083202;

        public static final int res_7f130236 = 2132083254;

        public static final int res_7f13026a = 2132083306;

        public static final int res_7f130306 = 2132083462;

        public static final int res_7f13033a = 2132083514;

        public static final int res_7f13029a = 2132083354;

        public static final int res_7f1302cd = 2132083405;

        public static final int res_7f1303fd = 2132083709;

        public static final int res_7f130431 = 2132083761;

        public static final int res_7f130464 = 2132083812;

        public static final int res_7f130498 = 2132083864;

        public static final int res_7f1304cc = 2132083916;

        public static final int res_7f130500 = 2132083968;

        public static final int res_7f130534 = 2132084020;

        public static final int res_7f13002f = 2132082735;

        public static final int res_7f130053 = 2132082771;

        public static final int res_7f13009a = 2132082842;

        public static final int res_7f1300ce = 2132082894;

        public static final int res_7f130102 = 2132082946;

        public static final int res_7f13016d = 2132083053;

        public static final int res_7f1301e7 = 2132083175;

        public static final int res_7f130203 = 2132083203;

        public static final int res_7f130237 = 2132083255;

        public static final int res_7f13026b = 2132083307;

        public static final int res_7f130307 = 2132083463;

        public static final int res_7f13033b = 2132083515;

        public static final int res_7f13029b = 2132083355;

        public static final int res_7f1302ce = 2132083406;

        public static final int res_7f1303fe = 2132083710;

        public static final int res_7f130432 = 2132083762;

        public static final int res_7f130465 = 2132083813;

        public static final int res_7f130499 = 2132083865;

        public static final int res_7f1304cd = 2132083917;

        public static final int res_7f130501 = 2132083969;

        public static final int res_7f130535 = 2132084021;

        public static final int res_7f130030 = 2132082736;

        public static final int res_7f130054 = 2132082772;

        public static final int res_7f1300a3 = 2132082851;

        public static final int res_7f1300cf = 2132082895;

        public static final int res_7f130103 = 2132082947;

        public static final int res_7f13016e = 2132083054;

        public static final int res_7f1301e8 = 2132083176;

        public static final int res_7f130204 = 2132083204;

        public static final int res_7f130238 = 2132083256;

        public static final int res_7f13026c = 2132083308;

        public static final int res_7f130308 = 2132083464;

        public static final int res_7f13033c = 2132083516;

        public static final int res_7f13029e = 2132083358;

        public static final int res_7f1302cf = 2132083407;

        public static final int res_7f1303ff = 2132083711;

        public static final int res_7f130433 = 2132083763;

        public static final int res_7f130466 = 2132083814;

        public static final int res_7f13049a = 2132083866;

        public static final int res_7f1304ce = 2132083918;

        public static final int res_7f130502 = 2132083970;

        public static final int res_7f130536 = 2132084022;

        public static final int res_7f130031 = 2132082737;

        public static final int res_7f130055 = 2132082773;

        public static final int res_7f1300a4 = 2132082852;

        public static final int res_7f1300d0 = 2132082896;

        public static final int res_7f130104 = 2132082948;

        public static final int res_7f13016f = 2132083055;

        public static final int res_7f1301e9 = 2132083177;

        public static final int res_7f130205 = 2132083205;

        public static final int res_7f130239 = 2132083257;

        public static final int res_7f13026d = 2132083309;

        public static final int res_7f130309 = 2132083465;

        public static final int res_7f13033d = 2132083517;

        public static final int res_7f13029c = 2132083356;

        public static final int res_7f1302d0 = 2132083408;

        public static final int res_7f130400 = 2132083712;

        public static final int res_7f130434 = 2132083764;

        public static final int res_7f130467 = 2132083815;

        public static final int res_7f13049b = 2132083867;

        public static final int res_7f1304cf = 2132083919;

        public static final int res_7f130503 = 2132083971;

        public static final int res_7f130537 = 2132084023;

        public static final int res_7f130032 = 2132082738;

        public static final int res_7f130059 = 2132082777;

        public static final int res_7f1300a5 = 2132082853;

        public static final int res_7f1300d1 = 2132082897;

        public static final int res_7f130105 = 2132082949;

        public static final int res_7f130170 = 2132083056;

        public static final int res_7f1301ea = 2132083178;

        public static final int res_7f130206 = 2132083206;

        public static final int res_7f13023a = 2132083258;

        public static final int res_7f13026e = 2132083310;

        public static final int res_7f13030a = 2132083466;

        public static final int res_7f13033e = 2132083518;

        public static final int res_7f13029d = 2132083357;

        public static final int res_7f1302d1 = 2132083409;

        public static final int res_7f130401 = 2132083713;

        public static final int res_7f130435 = 2132083765;

        public static final int res_7f130468 = 2132083816;

        public static final int res_7f13049c = 2132083868;

        public static final int res_7f1304d0 = 2132083920;

        public static final int res_7f130504 = 2132083972;

        public static final int res_7f130538 = 2132084024;

        public static final int res_7f130033 = 2132082739;

        public static final int res_7f130056 = 2132082774;

        public static final int res_7f13009b = 2132082843;

        public static final int res_7f1300d2 = 2132082898;

        public static final int res_7f130106 = 2132082950;

        public static final int res_7f130171 = 2132083057;

        public static final int res_7f1301eb = 2132083179;

        public static final int res_7f130207 = 2132083207;

        public static final int res_7f13023b = 2132083259;

        public static final int res_7f13026f = 2132083311;

        public static final int res_7f13030b = 2132083467;

        public static final int res_7f13033f = 2132083519;

        public static final int res_7f13029f = 2132083359;

        public static final int res_7f1302d2 = 2132083410;

        public static final int res_7f130402 = 2132083714;

        public static final int res_7f130436 = 2132083766;

        public static final int res_7f130469 = 2132083817;

        public static final int res_7f13049d = 2132083869;

        public static final int res_7f1304d1 = 2132083921;

        public static final int res_7f130505 = 2132083973;

        public static final int res_7f130539 = 2132084025;

        public static final int res_7f130034 = 2132082740;

        public static final int res_7f130057 = 2132082775;

        public static final int res_7f13009c = 2132082844;

        public static final int res_7f1300d3 = 2132082899;

        public static final int res_7f130107 = 2132082951;

        public static final int res_7f130172 = 2132083058;

        public static final int res_7f1301ec = 2132083180;

        public static final int res_7f130208 = 2132083208;

        public static final int res_7f13023c = 2132083260;

        public static final int res_7f130270 = 2132083312;

        public static final int res_7f13030c = 2132083468;

        public static final int res_7f130340 = 2132083520;

        public static final int res_7f1302a0 = 2132083360;

        public static final int res_7f1302d3 = 2132083411;

        public static final int res_7f130403 = 2132083715;

        public static final int res_7f130437 = 2132083767;

        public static final int res_7f13046a = 2132083818;

        public static final int res_7f13049e = 2132083870;

        public static final int res_7f1304d2 = 2132083922;

        public static final int res_7f130506 = 2132083974;

        public static final int res_7f13053a = 2132084026;

        public static final int res_7f130035 = 2132082741;

        public static final int res_7f130058 = 2132082776;

        public static final int res_7f13009d = 2132082845;

        public static final int res_7f1300d4 = 2132082900;

        public static final int res_7f130108 = 2132082952;

        public static final int res_7f130175 = 2132083061;

        public static final int res_7f1301ed = 2132083181;

        public static final int res_7f130209 = 2132083209;

        public static final int res_7f13023d = 2132083261;

        public static final int res_7f130271 = 2132083313;

        public static final int res_7f13030d = 2132083469;

        public static final int res_7f130341 = 2132083521;

        public static final int res_7f1302a1 = 2132083361;

        public static final int res_7f1302d5 = 2132083413;

        public static final int res_7f130404 = 2132083716;

        public static final int res_7f130438 = 2132083768;

        public static final int res_7f13046b = 2132083819;

        public static final int res_7f13049f = 2132083871;

        public static final int res_7f1304d3 = 2132083923;

        public static final int res_7f130507 = 2132083975;

        public static final int res_7f13053b = 2132084027;

        /**
         * This is the lowest value in the class, with a suffix of 0x000 that equals 2132082688. Every
         * other constant is this base plus its suffix.
         */
        public static final int res_7f130000 = 2132082688;

        public static final int res_7f130036 = 2132082742;

        public static final int res_7f13005a = 2132082778;

        public static final int res_7f13009e = 2132082846;

        public static final int res_7f1300d5 = 2132082901;

        public static final int res_7f130109 = 2132082953;

        public static final int res_7f130176 = 2132083062;

        public static final int res_7f1301ee = 2132083182;

        public static final int res_7f13020a = 2132083210;

        public static final int res_7f13023e = 2132083262;

        public static final int res_7f130272 = 2132083314;

        public static final int res_7f13030e = 2132083470;

        public static final int res_7f130342 = 2132083522;

        public static final int res_7f1302a2 = 2132083362;

        public static final int res_7f1302d6 = 2132083414;

        public static final int res_7f130405 = 2132083717;

        public static final int res_7f130439 = 2132083769;

        public static final int res_7f13046c = 2132083820;

        public static final int res_7f1304a0 = 2132083872;

        public static final int res_7f1304d4 = 2132083924;

        public static final int res_7f13050a = 2132083978;

        /**
         * This suffix, 0x746 or 1862, lies well above the 0x4xx and 0x5xx run around it. That gives
         * 2132082688 + 1862 = 2132084550. It is still within the same 0x7f13 prefix.
         */
        public static final int res_7f130746 = 2132084550;

        public static final int res_7f130001 = 2132082689;

        public static final int res_7f130037 = 2132082743;

        public static final int res_7f13005b = 2132082779;

        public static final int res_7f13009f = 2132082847;

        public static final int res_7f1300d6 = 2132082902;

        public static final int res_7f13010a = 2132082954;

        public static final int res_7f130177 = 2132083063;

        public static final int res_7f1301ef = 2132083183;

        public static final int res_7f13020b = 2132083211;

        public static final int res_7f13023f = 2132083263;

        public static final int res_7f130273 = 2132083315;

        public static final int res_7f13030f = 2132083471;

        public static final int res_7f130343 = 2132083523;

        public static final int res_7f1302a3 = 2132083363;

        public static final int res_7f1302d7 = 2132083415;

        public static final int res_7f130406 = 2132083718;

        public static final int res_7f13043a = 2132083770;

        public static final int res_7f13046d = 2132083821;

        public static final int res_7f1304a1 = 2132083873;

        public static final int res_7f1304d5 = 2132083925;

        public static final int res_7f130508 = 2132083976;

        /**
         * This is the largest value in the class: 0x748 is 1864, so 2132082688 + 1864 = 2132084552.
         * All constants here fall between 2132082688 and this value, and every one stays below
         * Integer.MAX_VALUE, so the literals fit in an int.
         */
        public static final int res_7f130748 = 2132084552;

        public static final int res_7f130002 = 2132082690;

        public static final int res_7f130038 = 2132082744;

        public static final int res_7f13005c = 2132082780;

        public static final int res_7f1300a0 = 2132082848;

        public static final int res_7f1300d7 = 2132082903;

        public static final int res_7f13010b = 2132082955;

        public static final int res_7f130178 = 2132083064;

        public static final int res_7f1301f0 = 2132083184;

        public static final int res_7f13020c = 2132083212;

        public static final int res_7f130240 = 2132083264;

        public static final int res_7f130274 = 2132083316;

        public static final int res_7f130310 = 2132083472;

        public static final int res_7f130344 = 2132083524;

        public static final int res_7f1302a4 = 2132083364;

        public static final int res_7f1302d8 = 2132083416;

        public static final int res_7f130407 = 2132083719;

    /**
     * These values are full resource ids, not indices. Every one lies above 2130706432
     * (0x7F000000), so the top byte is 0x7F. For example, resB = 2132082689 is 2130706432 +
     * 1376257, which is 0x7F150001: type byte 0x15 and entry 0x0001. All of these are expected to
     * be distinct. Two names with the same id would resolve to the same resource.
     */

        /**
         * These constants are compile-time constants. Java copies their values into every class
         * that reads them, so a changed value only takes effect after those classes are recompiled
         * too.
         */
        public static final int resB = 2132082689;

        public static final int resCf = 2132083771;

        public static final int resCg = 2132083822;

        public static final int resCh = 2132083874;

        public static final int resCi = 2132083926;

        public static final int resCj = 2132083977;

        public static final int resD = 2132082691;

        public static final int resD0 = 2132082745;

        public static final int resD1 = 2132082781;

        public static final int resD2 = 2132082849;

        public static final int resD3 = 2132082904;

        /**
         * This is a blank final, so it is not a compile-time constant. Its value comes from the
         * static block below, is read at run time, and cannot serve as a switch case label.
         * Reading it from another class's static initializer before this class has been
         * initialized is the one case where it can still show 0.
         */
        public static final int resD4;

        /**
         * The value here differs from the one the static block gives resD4 (2132083039). Code that
         * reads resD4Id and code that reads resD4 therefore get different ids.
         */
        public static final int resD4Id = 2132082956;

        public static final int resD5 = 2132083065;

        public static final int resD6 = 2132083185;

        public static final int resD7 = 2132083213;

        public static final int resD8 = 2132083265;

        public static final int resD9 = 2132083317;

        public static final int resDa = 2132083473;

        public static final int resDb = 2132083525;

        public static final int resDc = 2132083365;

        public static final int resDd = 2132083531;

        public static final int resDe = 2132083720;

        public static final int resDf = 2132083772;

        public static final int resDg = 2132083823;

        public static final int resDh = 2132083875;

        public static final int resDi = 2132083927;

        public static final int resDj = 2132083979;

        public static final int resE = 2132082692;

        public static final int resE0 = 2132082746;

        public static final int resE1 = 2132082782;

        public static final int resE2 = 2132082850;

        public static final int resE3 = 2132082905;

        public static final int resE4 = 2132082957;

        public static final int resE5 = 2132083068;

        public static final int resE6 = 2132083186;

        public static final int resE7 = 2132083214;

        public static final int resE8 = 2132083266;

        public static final int resE9 = 2132083423;

        public static final int resEa = 2132083474;

        public static final int resEb = 2132083526;

        public static final int resEc = 2132083368;

        public static final int resEd = 2132083669;

        public static final int resEe = 2132083721;

        public static final int resEf = 2132083773;

        public static final int resEg = 2132083824;

        public static final int resEh = 2132083876;

        public static final int resEi = 2132083928;

        public static final int resEj = 2132083980;

        public static final int resF = 2132082693;

        public static final int resF0 = 2132082747;

        public static final int resF1 = 2132082783;

        public static final int resF2 = 2132082854;

        public static final int resF3 = 2132082906;

        public static final int resF4 = 2132082958;

        public static final int resF5 = 2132083069;

        public static final int resF6 = 2132083187;

        public static final int resF7 = 2132083215;

        public static final int resF8 = 2132083267;

        public static final int resF9 = 2132083424;

        public static final int resFa = 2132083475;

        public static final int resFb = 2132083527;

        public static final int resFc = 2132083366;

        public static final int resFd = 2132083670;

        public static final int resFe = 2132083722;

        public static final int resFf = 2132083774;

        public static final int resFg = 2132083825;

        public static final int resFh = 2132083877;

        public static final int resFi = 2132083929;

        public static final int resFj = 2132083981;

        public static final int resG = 2132082695;

        public static final int resG0 = 2132082748;

        public static final int resG1 = 2132082784;

        public static final int resG2 = 2132082855;

        public static final int resG3 = 2132082907;

        public static final int resG4 = 2132082959;

        public static final int resG5 = 2132083070;

        public static final int resG6 = 2132083143;

        public static final int resG7 = 2132083216;

        public static final int resG8 = 2132083268;

        public static final int resG9 = 2132083425;

        public static final int resGa = 2132083476;

        public static final int resGb = 2132083528;

        public static final int resGc = 2132083367;

        public static final int resGd = 2132083671;

        public static final int resGe = 2132083723;

        public static final int resGf = 2132083775;

        public static final int resGg = 2132083826;

        public static final int resGh = 2132083878;

        public static final int resGi = 2132083930;

        public static final int resGj = 2132083982;

        /**
         * This is a blank final, set only in the static block. Unlike its neighbours it is not
         * inlined into callers and is unusable in case labels.
         */
        public static final int resH;

        public static final int resH0 = 2132082749;

        public static final int resH1 = 2132082785;

        public static final int resH2 = 2132082856;

        public static final int resH3 = 2132082908;

        public static final int resH4 = 2132082960;

        public static final int resH5 = 2132083071;

        public static final int resH6 = 2132083144;

        public static final int resH7 = 2132083217;

        public static final int resH8 = 2132083269;

        public static final int resH9 = 2132083426;

        public static final int resHa = 2132083477;

        public static final int resHb = 2132083529;

        public static final int resHc = 2132083369;

        public static final int resHd = 2132083672;

        public static final int resHe = 2132083724;

        public static final int resHf = 2132083776;

        public static final int resHg = 2132083827;

        public static final int resHh = 2132083879;

        public static final int resHi = 2132083931;

        public static final int resHj = 2132083983;

        public static final int resI = 2132082698;

        public static final int resI0 = 2132082750;

        public static final int resI1 = 2132082786;

        public static final int resI2 = 2132082857;

        public static final int resI3 = 2132082909;

        public static final int resI4 = 2132082961;

        public static final int resI5 = 2132083072;

        /**
         * This is a blank final, assigned in the static block below.
         */
        public static final int resI6;

        /**
         * This value differs from the one the static block assigns to resI6 (2132083190). The two
         * names do not refer to the same id.
         */
        public static final int resI6Id = 2132083145;

        public static final int resI7 = 2132083218;

        public static final int resI8 = 2132083270;

        public static final int resI9 = 2132083427;

        public static final int resIa = 2132083478;

        public static final int resIb = 2132083318;

        public static final int resIc = 2132083370;

        public static final int resId = 2132083673;

        public static final int resIe = 2132083725;

        public static final int resIg = 2132083828;

        public static final int resIh = 2132083880;

        public static final int resIi = 2132083932;

        public static final int resIj = 2132083984;

        public static final int resJ = 2132082699;

        public static final int resJ0 = 2132082751;

        public static final int resJ1 = 2132082787;

        public static final int resJ2 = 2132082858;

        public static final int resJ3 = 2132082910;

        public static final int resJ4 = 2132082962;

        public static final int resJ5 = 2132083073;

        public static final int resJ6 = 2132083146;

        public static final int resJ7 = 2132083219;

        public static final int resJ8 = 2132083271;

        public static final int resJ9 = 2132083428;

        public static final int resJa = 2132083479;

        public static final int resJb = 2132083319;

        public static final int resJc = 2132083371;

        public static final int resJd = 2132083674;

        public static final int resJe = 2132083726;

        public static final int resJf = 2132083777;

        public static final int resJg = 2132083829;

        public static final int resJh = 2132083881;

        public static final int resJi = 2132083933;

        public static final int resJj = 2132083985;

        public static final int resK = 2132082700;

        public static final int resK0 = 2132082752;

        public static final int resK1 = 2132082792;

        public static final int resK2 = 2132082859;

        public static final int resK3 = 2132082911;

        public static final int resK4 = 2132082963;

        public static final int resK5 = 2132083074;

        public static final int resK6 = 2132083147;

        public static final int resK7 = 2132083220;

        public static final int resK8 = 2132083272;

        public static final int resK9 = 2132083429;

        public static final int resKa = 2132083480;

        public static final int resKb = 2132083320;

        public static final int resKc = 2132083372;

        public static final int resKd = 2132083675;

        public static final int resKe = 2132083727;

        public static final int resKf = 2132083778;

        public static final int resKg = 2132083830;

        public static final int resKh = 2132083882;

        public static final int resKi = 2132083934;

        public static final int resKj = 2132083986;

        public static final int resL = 2132082701;

        public static final int resL0 = 2132082753;

        public static final int resL1 = 2132082788;

        public static final int resL2 = 2132082860;

        public static final int resL3 = 2132082912;

        public static final int resL4 = 2132082964;

        public static final int resL5 = 2132083075;

        public static final int resL6 = 2132083148;

        public static final int resL7 = 2132083221;

        public static final int resL8 = 2132083273;

        public static final int resL9 = 2132083430;

        public static final int resLa = 2132083481;

        public static final int resLb = 2132083321;

        public static final int resLc = 2132083373;

        public static final int resLd = 2132083676;

        public static final int resLe = 2132083728;

        public static final int resLf = 2132083779;

        public static final int resLg = 2132083831;

        public static final int resLh = 2132083883;

        public static final int resLi = 2132083935;

        public static final int resLj = 2132083987;

        public static final int resM = 2132082702;

        public static final int resM0 = 2132082754;

        public static final int resM1 = 2132082789;

        public static final int resM2 = 2132082861;

        public static final int resM3 = 2132082913;

        public static final int resM4 = 2132082965;

        public static final int resM5 = 2132083076;

        public static final int resM6 = 2132083149;

        public static final int resM7 = 2132083222;

        public static final int resM8 = 2132083274;

        public static final int resM9 = 2132083431;

        public static final int resMa = 2132083482;

        public static final int resMb = 2132083322;

        public static final int resMc = 2132083374;

        public static final int resMd = 2132083677;

        public static final int resMe = 2132083729;

        public static final int resMf = 2132083780;

        public static final int resMg = 2132083832;

        public static final int resMh = 2132083884;

        public static final int resMi = 2132083936;

        public static final int resMj = 2132083988;

        public static final int resN = 2132082703;

        public static final int resN0 = 2132082755;

        public static final int resN1 = 2132082790;

        public static final int resN2 = 2132082862;

        public static final int resN3 = 2132082914;

        public static final int resN4 = 2132082966;

        public static final int resN5 = 2132083077;

        public static final int resN6 = 2132083150;

        public static final int resN7 = 2132083223;

        public static final int resN8 = 2132083275;

        public static final int resN9 = 2132083422;

        public static final int resNa = 2132083483;

        public static final int resNb = 2132083325;

        public static final int resNc = 2132083375;

        public static final int resNd = 2132083678;

        public static final int resNe = 2132083730;

        public static final int resNf = 2132083781;

        public static final int resNg = 2132083833;

        public static final int resNh = 2132083885;

        public static final int resNi = 2132083941;

        public static final int resNj = 2132083989;

        public static final int resO = 2132082704;

        public static final int resO0 = 2132082756;

        public static final int resO1 = 2132082791;

        public static final int resO2 = 2132082863;

        public static final int resO3 = 2132082915;

        public static final int resO4 = 2132082972;

        public static final int resO5 = 2132083078;

        public static final int resO6 = 2132083151;

        public static final int resO7 = 2132083224;

        public static final int resO8 = 2132083276;

        public static final int resO9 = 2132083432;

        public static final int resOa = 2132083484;

        public static final int resOb = 2132083323;

        public static final int resOc = 2132083376;

        public static final int resOd = 2132083679;

        public static final int resOe = 2132083731;

        public static final int resOf = 2132083782;

        public static final int resOg = 2132083834;

        public static final int resOh = 2132083886;

        public static final int resOi = 2132083937;

        public static final int resOj = 2132083990;

        public static final int resP = 2132082705;

        public static final int resP0 = 2132082757;

        public static final int resP1 = 2132082793;

        public static final int resP2 = 2132082864;

        public static final int resP3 = 2132082916;

        public static final int resP4 = 2132082975;

        public static final int resP5 = 2132083079;

        public static final int resP6 = 2132083152;

        public static final int resP7 = 2132083225;

        public static final int resP8 = 2132083277;

        public static final int resP9 = 2132083433;

        public static final int resPa = 2132083485;

        public static final int resPb = 2132083324;

        public static final int resPc = 2132083377;

        public static final int resPd = 2132083680;

        public static final int resPe = 2132083732;

        public static final int resPf = 2132083783;

        public static final int resPg = 2132083835;

        public static final int resPh = 2132083887;

        public static final int resPi = 2132083938;

        public static final int resPj = 2132083991;

        public static final int resQ = 2132082706;

        public static final int resQ0 = 2132082758;

        public static final int resQ1 = 2132082794;

        public static final int resQ2 = 2132082865;

        public static final int resQ3 = 2132082917;

        public static final int resQ4 = 2132082976;

        public static final int resQ5 = 2132083080;

        public static final int resQ6 = 2132083153;

        public static final int resQ7 = 2132083226;

        public static final int resQ8 = 2132083278;

        public static final int resQ9 = 2132083434;

        public static final int resQa = 2132083486;

        public static final int resQb = 2132083326;

        public static final int resQc = 2132083378;

        public static final int resQd = 2132083686;

        public static final int resQe = 2132083733;

        public static final int resQf = 2132083784;

        public static final int resQg = 2132083836;

        public static final int resQh = 2132083888;

        public static final int resQi = 2132083939;

        public static final int resQj = 2132083992;

        public static final int resR = 2132082708;

        public static final int resR0 = 2132082759;

        public static final int resR1 = 2132082795;

        public static final int resR2 = 2132082866;

        public static final int resR3 = 2132082918;

        public static final int resR4 = 2132082977;

        public static final int resR5 = 2132083081;

        public static final int resR6 = 2132083154;

        public static final int resR7 = 2132083227;

        public static final int resR8 = 2132083279;

        public static final int resR9 = 2132083435;

        public static final int resRa = 2132083487;

        public static final int resRb = 2132083327;

        public static final int resRc = 2132083379;

        public static final int resRd = 2132083687;

        public static final int resRe = 2132083734;

        public static final int resRf = 2132083785;

        public static final int resRg = 2132083837;

        public static final int resRh = 2132083889;

        public static final int resRi = 2132083940;

        public static final int resRj = 2132083993;

        public static final int resS = 2132082707;

        public static final int resS0 = 2132082760;

        public static final int resS1 = 2132082796;

        public static final int resS2 = 2132082871;

        public static final int resS3 = 2132082919;

        /**
         * This is a blank final, assigned in the static block below. It is the only S-row entry
         * whose value is not visible at its declaration.
         */
        public static final int resS4;

        public static final int resS5 = 2132083117;

        public static final int resS6 = 2132083155;

        public static final int resS7 = 2132083228;

        public static final int resS8 = 2132083280;

        public static final int resS9 = 2132083436;

        public static final int resSa = 2132083488;

        public static final int resSb = 2132083330;

        public static final int resSc = 2132083387;

        public static final int resSd = 2132083681;

        public static final int resSe = 2132083735;

        public static final int resSf = 2132083786;

        public static final int resSg = 2132083838;

        public static final int resSh = 2132083890;

        public static final int resSi = 2132083942;

        public static final int resSj = 2132083994;

        public static final int resT = 2132082709;

        public static final int resT0 = 2132082761;

        public static final int resT1 = 2132082797;

        public static final int resT2 = 2132082867;

        public static final int resT3 = 2132082920;

        public static final int resT4 = 2132082984;

        public static final int resT5 = 2132083118;

        public static final int resT6 = 2132083156;

        public static final int resT7 = 2132083229;

        public static final int resT8 = 2132083281;

        public static final int resT9 = 2132083437;

        public static final int resTa = 2132083489;

        public static final int resTb = 2132083328;

        public static final int resTc = 2132083380;

        public static final int resTd = 2132083682;

        public static final int resTe = 2132083736;

        public static final int resTf = 2132083787;

        public static final int resTg = 2132083839;

        public static final int resTh = 2132083891;

        public static final int resTi = 2132083943;

        public static final int resTj = 2132083995;

        public static final int resU = 2132082710;

        public static final int resU0 = 2132082762;

        public static final int resU1 = 2132082802;

        public static final int resU2 = 2132082868;

        public static final int resU3 = 2132082921;

        public static final int resU4 = 2132082992;

        public static final int resU5 = 2132083120;

        public static final int resU6 = 2132083157;

        public static final int resU7 = 2132083230;

        public static final int resU8 = 2132083282;

        public static final int resU9 = 2132083438;

        public static final int resUa = 2132083490;

        public static final int resUb = 2132083329;

        public static final int resUc = 2132083381;

        public static final int resUd = 2132083683;

        public static final int resUe = 2132083737;

        public static final int resUf = 2132083788;

        public static final int resUg = 2132083840;

        public static final int resUh = 2132083892;

        public static final int resUi = 2132083944;

        public static final int resUj = 2132083996;

        public static final int resV = 2132082711;

        public static final int resV0 = 2132082763;

        public static final int resV1 = 2132082798;

        public static final int resV2 = 2132082869;

        public static final int resV3 = 2132082922;

        public static final int resV4 = 2132083028;

        public static final int resV5 = 2132083121;

        public static final int resV6 = 2132083158;

        public static final int resV7 = 2132083231;

        public static final int resV8 = 2132083283;

        public static final int resV9 = 2132083439;

        public static final int resVa = 2132083491;

        public static final int resVb = 2132083331;

        public static final int resVc = 2132083382;

        public static final int resVd = 2132083684;

        public static final int resVe = 2132083738;

        public static final int resVf = 2132083789;

        public static final int resVg = 2132083844;

        public static final int resVh = 2132083893;

        public static final int resVi = 2132083945;

        public static final int resVj = 2132083997;

        public static final int resW = 2132082712;

        public static final int resW0 = 2132082806;

        public static final int resW1 = 2132082799;

        public static final int resW2 = 2132082870;

        public static final int resW3 = 2132082923;

        public static final int resW4 = 2132083030;

        /**
         * This is a blank final, assigned in the static block below.
         */
        public static final int resW5;

        public static final int resW6 = 2132083159;

        public static final int resW7 = 2132083232;

        public static final int resW8 = 2132083284;

        public static final int resW9 = 2132083440;

        public static final int resWa = 2132083492;

        public static final int resWb = 2132083332;

        public static final int resWc = 2132083383;

        public static final int resWd = 2132083685;

        public static final int resWe = 2132083739;

        public static final int resWf = 2132083790;

        public static final int resWg = 2132083845;

        public static final int resWh = 2132083894;

        public static final int resWi = 2132083946;

        public static final int resWj = 2132083998;

        public static final int resX = 2132082713;

        public static final int resX0 = 2132082807;

        public static final int resX1 = 2132082800;

        public static final int resX2 = 2132082872;

        public static final int resX3 = 2132082924;

        public static final int resX4 = 2132083032;

        public static final int resX5 = 2132083124;

        public static final int resX6 = 2132083160;

        public static final int resX7 = 2132083233;

        public static final int resX8 = 2132083285;

        public static final int resX9 = 2132083441;

        public static final int resXa = 2132083493;

        public static final int resXb = 2132083333;

        public static final int resXc = 2132083384;

        public static final int resXd = 2132083688;

        public static final int resXe = 2132083740;

        public static final int resXf = 2132083791;

        public static final int resXg = 2132083841;

        public static final int resXh = 2132083895;

        public static final int resXi = 2132083947;

        public static final int resXj = 2132083999;

        public static final int resY = 2132082714;

        public static final int resY0 = 2132082808;

        public static final int resY1 = 2132082801;

        public static final int resY2 = 2132082873;

        public static final int resY3 = 2132082925;

        public static final int resY4 = 2132083033;

        public static final int resY5 = 2132083125;

        public static final int resY6 = 2132083161;

        public static final int resY7 = 2132083234;

        public static final int resY8 = 2132083286;

        public static final int resY9 = 2132083442;

        public static final int resYa = 2132083494;

        public static final int resYb = 2132083334;

        public static final int resYc = 2132083385;

        public static final int resYd = 2132083689;

        public static final int resYe = 2132083741;

        public static final int resYf = 2132083792;

        public static final int resYg = 2132083842;

        public static final int resYh = 2132083896;

        public static final int resYi = 2132083948;

        public static final int resYj = 2132084000;

        public static final int resZ = 2132082715;

        public static final int resZ0 = 2132082809;

        public static final int resZ1 = 2132082837;

        public static final int resZ2 = 2132082874;

        public static final int resZ3 = 2132082926;

        public static final int resZ4 = 2132083034;

        public static final int resZ5 = 2132083126;

        public static final int resZ6 = 2132083162;

        public static final int resZ7 = 2132083235;

        public static final int resZ8 = 2132083287;

        public static final int resZ9 = 2132083443;

        public static final int resZa = 2132083495;

        public static final int resZb = 2132083337;

        public static final int resZc = 2132083386;

        public static final int resZd = 2132083690;

        public static final int resZe = 2132083742;

        public static final int resZf = 2132083793;

        public static final int resZg = 2132083843;

        public static final int resZh = 2132083897;

        public static final int resZi = 2132083949;

        public static final int resZj = 2132084001;

        static {
            // Each blank final above must be assigned exactly once, here. The compiler rejects the
            // class if one is missing or assigned twice. The five assignments are independent of
            // each other, so their order does not matter. Once this block has run, the fields hold
            // these values for the rest of the process. Moving a value from here into its
            // declaration turns it back into an inlined compile-time constant, with the
            // recompilation rule that comes with that.
            resD4 = 2132083039;
            resI6 = 2132083190;
            resH = 2132082697;
            resS4 = 2132082981;
            resW5 = 2132083122;
        }
    }

    /**
     * Each value here is a position inside one attribute array, not a resource id, so it is only
     * meaningful together with the array it was generated for. The same number appears under many
     * names (attrA and attrAA are both 25, attrAC, attrAy, attrBj and others are all 0) because
     * each index counts from zero within its own array. Do not treat these as unique keys or
     * compare them across arrays.
     */
    public static final class Styleable {
        /**
         * An index past the end of the array it is used with makes the typed-array lookup fail or
         * return the default. Changing one value without regenerating the array it indexes will
         * shift every lookup that uses it.
         */
        public static final int attrA = 25;
        public static final int attrA0 = 2;
        public static final int attrA1 = 17;
        public static final int attrA2 = 46;
        public static final int attrA3 = 98;
        public static final int attrA4 = 9;
        public static final int attrA5 = 18;
        public static final int attrA6 = 12;
        public static final int attrA7 = 1;
        public static final int attrA8 = 15;
        public static final int attrA9 = 5;
        public static final int attrAA = 25;
        public static final int attrAB = 16;
        public static final int attrAC = 0;
        public static final int attrAD = 8;
        public static final int attrAE = 13;
        public static final int attrAa = 57;
        public static final int attrAb = 109;
        public static final int attrAc = 36;
        public static final int attrAd = 88;
        public static final int attrAe = 16;
        public static final int attrAf = 67;
        public static final int attrAg = 10;
        public static final int attrAh = 62;
        public static final int attrAi = 114;
        public static final int attrAk = 16;
        public static final int attrAl = 8;
        public static final int attrAm = 1;
        public static final int attrAn = 15;
        public static final int attrAo = 30;
        public static final int attrAp = 5;
        public static final int attrAq = 13;
        public static final int attrAr = 2;
        public static final int attrAs = 3;
        public static final int attrAt = 6;
        public static final int attrAv = 11;
        public static final int attrAx = 11;
        public static final int attrAy = 0;
        public static final int attrAz = 5;
        public static final int attrB = 26;
        public static final int attrB0 = 3;
        public static final int attrB1 = 18;
        public static final int attrB2 = 47;
        public static final int attrB3 = 99;
        public static final int attrB4 = 10;
        public static final int attrB5 = 19;
        public static final int attrB6 = 13;
        public static final int attrB7 = 2;
        public static final int attrB8 = 16;
        public static final int attrB9 = 6;
        public static final int attrBB = 17;
        public static final int attrBC = 1;
        public static final int attrBD = 9;
        public static final int attrBE = 14;
        public static final int attrBa = 58;
        public static final int attrBb = 110;
        public static final int attrBc = 37;
        public static final int attrBd = 89;
        public static final int attrBe = 17;
        public static final int attrBf = 68;
        public static final int attrBg = 11;
        public static final int attrBh = 63;
        public static final int attrBi = 115;
        public static final int attrBj = 0;
        public static final int attrBl = 9;
        public static final int attrBm = 2;
        public static final int attrBn = 16;
        public static final int attrBo = 31;
        public static final int attrBp = 6;
        public static final int attrBq = 14;
        public static final int attrBr = 3;
        public static final int attrBs = 4;
        public static final int attrBt = 7;
        public static final int attrBu = 0;
        public static final int attrBv = 12;
        public static final int attrBw = 0;
        public static final int attrBy = 1;
        public static final int attrC = 27;
        public static final int attrC0 = 4;
        public static final int attrC1 = 19;
        public static final int attrC2 = 48;
        public static final int attrC3 = 100;
        public static final int attrC4 = 11;
        public static final int attrC5 = 20;
        public static final int attrC6 = 14;
        public static final int attrC8 = 17;
        public static final int attrC9 = 7;
        public static final int attrCA = 0;
        public static final int attrCB = 18;
        public static final int attrCC = 2;
        public static final int attrCD = 10;
        public static final int attrCa = 59;
        public static final int attrCb = 111;
        public static final int attrCc = 38;
        public static final int attrCd = 90;
        public static final int attrCe = 18;
        public static final int attrCf = 69;
        public static final int attrCg = 12;
        public static final int attrCh = 64;
        public static final int attrCi = 116;
        public static final int attrCj = 1;
        public static final int attrCk = 0;
        public static final int attrCl = 10;
        public static final int attrCm = 3;
        public static final int attrCn = 17;
        public static final int attrCo = 32;
        public static final int attrCp = 7;
        public static final int attrCq = 15;
        public static final int attrCr = 4;
        public static final int attrCs = 5;
        public static final int attrCt = 8;
        public static final int attrCu = 1;
        public static final int attrCv = 13;
        public static final int attrCw = 1;
        public static final int attrCx = 0;
        public static final int attrCy = 2;
        public static final int attrCz = 0;
        public static final int attrD = 28;
        public static final int attrD0 = 5;
        public static final int attrD1 = 20;
        public static final int attrD2 = 49;
        public static final int attrD3 = 101;
        public static final int attrD5 = 21;
        public static final int attrD6 = 15;
        public static final int attrD7 = 0;
        public static final int attrD8 = 18;
        public static final int attrD9 = 8;
        public static final int attrDA = 1;
        public static final int attrDB = 19;
        public static final int attrDD = 11;
        public static final int attrDE = 0;
        public static final int attrDa = 60;
        public static final int attrDb = 112;
        public static final int attrDc = 39;
        public static final int attrDd = 91;
        public static final int attrDe = 19;
        public static final int attrDf = 70;
        public static final int attrDg = 13;

    /**
     * Every field here is a static final int with a literal initializer, so it is a compile-time
     * constant. Java copies such values into each class that reads them when that class is
     * compiled. Changing a number here does not reach callers that are not recompiled, so
     * recompile every class that refers to these fields whenever a value changes.
     */

        /**
         * Zero, like every other value here. Other entries (entry19, entry26, entry37 and more)
         * are also zero, so code comparing against indexZero cannot tell which of those constants
         * produced the value.
         */
        /**
         * This position is 0, the first element. It is valid for any non-empty array, and it is
         * never valid for attrSet4 or attrSet15, which have length 0.
         */
        public static final int indexZero = 0;

        /**
         * Values are not unique across the class: 65 appears again at entry177 and entry587, and
         * 117 at entry178 and entry588. A value read back at runtime therefore cannot be mapped to
         * a single constant name. Any lookup by value has to accept that several names share it.
         */
        public static final int entry1 = 65;

        public static final int entry2 = 117;

        public static final int entry3 = 2;

        public static final int entry4 = 11;

        public static final int entry5 = 4;

        public static final int entry6 = 18;

        public static final int entry7 = 33;

        public static final int entry8 = 8;

        public static final int entry9 = 16;

        public static final int entry10 = 5;

        public static final int entry11 = 9;

        /**
         * entry12 and entry13 are both 2, and entry10 is also 2. Equal values are deliberate data
         * here, not collisions to be removed. Merging or renumbering them would change what every
         * reader of either name receives.
         */
        public static final int entry12 = 2;

        public static final int entry13 = 2;

        public static final int entry14 = 3;

        public static final int entry15 = 6;

        public static final int entry16 = 21;

        public static final int entry17 = 50;

        public static final int entry18 = 102;

        /**
         * All values in this class are non-negative and no larger than 123. Code that uses them as
         * array indices or switch labels stays within that range unless a new entry goes outside
         * it.
         */
        public static final int entry19 = 0;

        public static final int entry20 = 16;

        public static final int entry21 = 1;

        public static final int entry22 = 19;

        public static final int entry23 = 9;

        public static final int entry24 = 2;

        public static final int entry25 = 20;

        public static final int entry26 = 0;

        public static final int entry27 = 61;

        public static final int entry28 = 113;

        public static final int entry29 = 40;

        public static final int entry30 = 92;

        public static final int entry31 = 20;

        public static final int entry32 = 71;

        public static final int entry33 = 14;

        public static final int entry34 = 66;

        public static final int entry35 = 118;

        public static final int entry36 = 3;

        /**
         * Names follow declaration order (entry1, entry2, …) and carry no meaning of their own.
         * Inserting a constant in the middle without renaming the rest keeps existing names bound
         * to their current values. Renumbering would silently repoint callers after recompilation.
         */
        public static final int entry37 = 0;

        public static final int entry38 = 5;

        public static final int entry39 = 19;

        public static final int entry40 = 34;

        public static final int entry41 = 17;

        public static final int entry42 = 6;

        public static final int entry43 = 0;

        public static final int entry44 = 0;

        public static final int entry45 = 3;

        public static final int entry46 = 0;

        public static final int entry47 = 4;

        public static final int entry48 = 0;

        public static final int entry49 = 0;

        public static final int entry50 = 7;

        public static final int entry51 = 51;

        public static final int entry52 = 103;

        public static final int entry53 = 1;

        public static final int entry54 = 0;

        public static final int entry55 = 17;

        public static final int entry56 = 2;

        public static final int entry57 = 20;

        public static final int entry58 = 10;

        public static final int entry59 = 3;

        public static final int entry60 = 21;

        public static final int entry61 = 1;

        public static final int entry62 = 0;

        public static final int entry63 = 62;

        public static final int entry64 = 114;

        public static final int entry65 = 41;

        public static final int entry66 = 93;

        public static final int entry67 = 21;

        public static final int entry68 = 72;

        public static final int entry69 = 15;

        public static final int entry70 = 67;

        public static final int entry71 = 119;

        public static final int entry72 = 4;

        public static final int entry73 = 1;

        public static final int entry74 = 0;

        public static final int entry75 = 6;

        public static final int entry76 = 20;

        public static final int entry77 = 35;

        public static final int entry78 = 0;

        public static final int entry79 = 18;

        public static final int entry80 = 7;

        public static final int entry81 = 1;

        public static final int entry82 = 0;

        public static final int entry83 = 0;

        public static final int entry84 = 1;

        public static final int entry85 = 4;

        public static final int entry86 = 5;

        public static final int entry87 = 0;

        public static final int entry88 = 52;

        public static final int entry89 = 104;

        public static final int entry90 = 2;

        public static final int entry91 = 18;

        public static final int entry92 = 3;

        public static final int entry93 = 21;

        public static final int entry94 = 11;

        public static final int entry95 = 4;

        public static final int entry96 = 22;

        public static final int entry97 = 2;

        public static final int entry98 = 1;

        public static final int entry99 = 63;

        public static final int entry100 = 115;

        public static final int entry101 = 42;

        public static final int entry102 = 94;

        public static final int entry103 = 22;

        public static final int entry104 = 73;

        public static final int entry105 = 16;

        public static final int entry106 = 68;

        public static final int entry107 = 120;

        public static final int entry108 = 5;

        public static final int entry109 = 1;

        public static final int entry110 = 7;

        public static final int entry111 = 36;

        public static final int entry112 = 1;

        public static final int entry113 = 19;

        public static final int entry114 = 8;

        public static final int entry115 = 2;

        public static final int entry116 = 1;

        public static final int entry117 = 1;

        public static final int entry118 = 2;

        public static final int entry119 = 5;

        public static final int entry120 = 0;

        public static final int entry121 = 6;

        public static final int entry122 = 0;

        public static final int entry123 = 0;

        public static final int entry124 = 0;

        public static final int entry125 = 1;

        public static final int entry126 = 53;

        public static final int entry127 = 105;

        public static final int entry128 = 3;

        public static final int entry129 = 0;

        public static final int entry130 = 19;

        public static final int entry131 = 4;

        public static final int entry132 = 22;

        public static final int entry133 = 12;

        public static final int entry134 = 5;

        public static final int entry135 = 23;

        public static final int entry136 = 3;

        public static final int entry137 = 2;

        public static final int entry138 = 64;

        public static final int entry139 = 116;

        public static final int entry140 = 43;

        public static final int entry141 = 95;

        public static final int entry142 = 23;

        public static final int entry143 = 74;

        public static final int entry144 = 17;

        public static final int entry145 = 69;

        public static final int entry146 = 121;

        public static final int entry147 = 6;

        public static final int entry148 = 0;

        public static final int entry149 = 8;

        public static final int entry150 = 0;

        public static final int entry151 = 37;

        public static final int entry152 = 2;

        public static final int entry153 = 20;

        public static final int entry154 = 9;

        public static final int entry155 = 3;

        public static final int entry156 = 2;

        public static final int entry157 = 2;

        public static final int entry158 = 3;

        public static final int entry159 = 6;

        public static final int entry160 = 1;

        public static final int entry161 = 7;

        public static final int entry162 = 1;

        public static final int entry163 = 1;

        public static final int entry164 = 2;

        public static final int entry165 = 54;

        public static final int entry166 = 106;

        public static final int entry167 = 4;

        public static final int entry168 = 1;

        public static final int entry169 = 20;

        public static final int entry170 = 5;

        public static final int entry171 = 23;

        public static final int entry172 = 13;

        public static final int entry173 = 6;

        public static final int entry174 = 24;

        public static final int entry175 = 4;

        public static final int entry176 = 3;

        public static final int entry177 = 65;

        public static final int entry178 = 117;

        public static final int entry179 = 44;

        public static final int entry180 = 96;

        public static final int entry181 = 24;

        public static final int entry182 = 75;

        public static final int entry183 = 18;

        public static final int entry184 = 70;

        public static final int entry185 = 7;

        public static final int entry186 = 1;

        public static final int entry187 = 0;

        public static final int entry188 = 9;

        public static final int entry189 = 1;

        public static final int entry190 = 38;

        public static final int entry191 = 3;

        public static final int entry192 = 21;

        public static final int entry193 = 10;

        public static final int entry194 = 4;

        public static final int entry195 = 3;

        public static final int entry196 = 3;

        public static final int entry197 = 4;

        public static final int entry198 = 7;

        public static final int entry199 = 2;

        public static final int entry200 = 8;

        public static final int entry201 = 2;

        public static final int entry202 = 2;

        public static final int entry203 = 3;

        public static final int entry204 = 55;

        public static final int entry205 = 107;

        public static final int entry206 = 5;

        public static final int entry207 = 21;

        public static final int entry208 = 6;

        public static final int entry209 = 24;

        public static final int entry210 = 14;

        public static final int entry211 = 7;

        public static final int entry212 = 25;

        public static final int entry213 = 5;

        public static final int entry214 = 4;

        public static final int entry215 = 66;

        public static final int entry216 = 118;

        public static final int entry217 = 45;

        public static final int entry218 = 97;

        public static final int entry219 = 25;

        public static final int entry220 = 76;

        public static final int entry221 = 19;

        public static final int entry222 = 71;

        public static final int entry223 = 0;

        public static final int entry224 = 8;

        public static final int entry225 = 2;

        public static final int entry226 = 1;

        public static final int entry227 = 10;

        public static final int entry228 = 2;

        public static final int entry229 = 39;

        public static final int entry230 = 5;

        public static final int entry231 = 4;

        public static final int entry232 = 4;

        public static final int entry233 = 8;

        public static final int entry234 = 3;

        public static final int entry235 = 9;

        public static final int entry236 = 3;

        public static final int entry237 = 0;

        public static final int entry238 = 3;

        public static final int entry239 = 4;

        public static final int entry240 = 56;

        public static final int entry241 = 108;

        public static final int entry242 = 6;

        public static final int entry243 = 0;

        public static final int entry244 = 22;

        public static final int entry245 = 7;

        public static final int entry246 = 25;

        public static final int entry247 = 15;

        public static final int entry248 = 8;

        public static final int entry249 = 26;

        public static final int entry250 = 6;

        public static final int entry251 = 5;

        public static final int entry252 = 67;

        public static final int entry253 = 119;

        public static final int entry254 = 46;

        public static final int entry255 = 98;

        public static final int entry256 = 26;

        public static final int entry257 = 77;

        public static final int entry258 = 20;

        public static final int entry259 = 72;

        public static final int entry260 = 1;

        public static final int entry261 = 9;

        public static final int entry262 = 3;

        public static final int entry263 = 2;

        public static final int entry264 = 11;

        public static final int entry265 = 3;

        public static final int entry266 = 40;

        public static final int entry267 = 0;

        public static final int entry268 = 0;

        public static final int entry269 = 0;

        public static final int entry270 = 6;

        public static final int entry271 = 5;

        public static final int entry272 = 5;

        public static final int entry273 = 0;

        public static final int entry274 = 9;

        public static final int entry275 = 4;

        public static final int entry276 = 10;

        public static final int entry277 = 4;

        public static final int entry278 = 1;

        public static final int entry279 = 5;

        public static final int entry280 = 57;

        public static final int entry281 = 109;

        public static final int entry282 = 7;

        public static final int entry283 = 1;

        public static final int entry284 = 23;

        public static final int entry285 = 8;

        public static final int entry286 = 26;

        public static final int entry287 = 16;

        public static final int entry288 = 9;

        public static final int entry289 = 27;

        public static final int entry290 = 7;

        public static final int entry291 = 6;

        public static final int entry292 = 68;

        public static final int entry293 = 120;

        public static final int entry294 = 47;

        public static final int entry295 = 99;

        public static final int entry296 = 27;

        public static final int entry297 = 78;

        public static final int entry298 = 21;

        public static final int entry299 = 73;

        public static final int entry300 = 10;

        public static final int entry301 = 4;

        public static final int entry302 = 3;

        public static final int entry303 = 12;

        public static final int entry304 = 4;

        public static final int entry305 = 41;

        public static final int entry306 = 1;

        public static final int entry307 = 1;

        public static final int entry308 = 1;

        public static final int entry309 = 7;

        public static final int entry310 = 6;

        public static final int entry311 = 6;

        public static final int entry312 = 1;

        public static final int entry313 = 10;

        public static final int entry314 = 5;

        public static final int entry315 = 11;

        public static final int entry316 = 5;

        public static final int entry317 = 2;

        public static final int entry318 = 0;

        public static final int entry319 = 6;

        public static final int entry320 = 58;

        public static final int entry321 = 110;

        public static final int entry322 = 8;

        public static final int entry323 = 2;

        public static final int entry324 = 24;

        public static final int entry325 = 9;

        public static final int entry326 = 27;

        public static final int entry327 = 17;

        public static final int entry328 = 10;

        public static final int entry329 = 28;

        public static final int entry330 = 8;

        public static final int entry331 = 7;

        public static final int entry332 = 69;

        public static final int entry333 = 121;

        public static final int entry334 = 48;

        public static final int entry335 = 100;

        public static final int entry336 = 28;

        public static final int entry337 = 79;

        public static final int entry338 = 22;

        public static final int entry339 = 74;

        public static final int entry340 = 0;

        public static final int entry341 = 5;

        public static final int entry342 = 4;

        public static final int entry343 = 13;

        public static final int entry344 = 5;

        public static final int entry345 = 42;

        public static final int entry346 = 2;

        public static final int entry347 = 8;

        public static final int entry348 = 7;

        public static final int entry349 = 7;

        public static final int entry350 = 2;

        public static final int entry351 = 11;

        public static final int entry352 = 6;

        public static final int entry353 = 12;

        public static final int entry354 = 6;

        public static final int entry355 = 3;

        public static final int entry356 = 1;

        public static final int entry357 = 7;

        public static final int entry358 = 59;

        public static final int entry359 = 111;

        public static final int entry360 = 3;

        public static final int entry361 = 25;

        public static final int entry362 = 10;

        public static final int entry363 = 28;

        public static final int entry364 = 18;

        public static final int entry365 = 11;

        public static final int entry366 = 29;

        public static final int entry367 = 9;

        public static final int entry368 = 8;

        public static final int entry369 = 70;

        public static final int entry370 = 122;

        public static final int entry371 = 49;

        public static final int entry372 = 101;

        public static final int entry373 = 29;

        public static final int entry374 = 80;

        public static final int entry375 = 23;

        public static final int entry376 = 75;

        public static final int entry377 = 1;

        public static final int entry378 = 0;

        public static final int entry379 = 6;

        public static final int entry380 = 5;

        public static final int entry381 = 14;

        public static final int entry382 = 6;

        public static final int entry383 = 43;

        public static final int entry384 = 0;

        public static final int entry385 = 0;

        public static final int entry386 = 9;

        public static final int entry387 = 8;

        public static final int entry388 = 3;

        public static final int entry389 = 12;

        public static final int entry390 = 7;

        public static final int entry391 = 13;

        public static final int entry392 = 7;

        public static final int entry393 = 4;

        public static final int entry394 = 2;

        public static final int entry395 = 8;

        public static final int entry396 = 60;

        public static final int entry397 = 112;

        public static final int entry398 = 0;

        public static final int entry399 = 4;

        public static final int entry400 = 26;

        public static final int entry401 = 11;

        public static final int entry402 = 29;

        public static final int entry403 = 19;

        public static final int entry404 = 12;

        public static final int entry405 = 30;

        public static final int entry406 = 10;

        public static final int entry407 = 9;

        public static final int entry408 = 71;

        public static final int entry409 = 123;

        public static final int entry410 = 50;

        public static final int entry411 = 102;

        public static final int entry412 = 30;

        public static final int entry413 = 81;

        public static final int entry414 = 24;

        public static final int entry415 = 76;

        public static final int entry416 = 2;

        public static final int entry417 = 7;

        public static final int entry418 = 6;

        public static final int entry419 = 15;

        public static final int entry420 = 7;

        public static final int entry421 = 44;

        public static final int entry422 = 1;

        public static final int entry423 = 0;

        public static final int entry424 = 1;

        public static final int entry425 = 10;

        public static final int entry426 = 0;

        public static final int entry427 = 9;

        public static final int entry428 = 4;

        public static final int entry429 = 13;

        public static final int entry430 = 8;

        public static final int entry431 = 14;

        public static final int entry432 = 8;

        public static final int entry433 = 5;

        public static final int entry434 = 9;

        public static final int entry435 = 61;

        public static final int entry436 = 113;

        public static final int entry437 = 1;

        public static final int entry438 = 5;

        public static final int entry439 = 27;

        public static final int entry440 = 12;

        public static final int entry441 = 30;

        public static final int entry442 = 20;

        public static final int entry443 = 13;

        public static final int entry444 = 31;

        public static final int entry445 = 11;

        public static final int entry446 = 10;

        public static final int entry447 = 72;

        public static final int entry448 = 51;

        public static final int entry449 = 103;

        public static final int entry450 = 31;

        public static final int entry451 = 82;

        public static final int entry452 = 25;

        public static final int entry453 = 77;

        public static final int entry454 = 3;

        public static final int entry455 = 0;

        public static final int entry456 = 7;

        public static final int entry457 = 16;

        public static final int entry458 = 8;

        public static final int entry459 = 45;

        public static final int entry460 = 1;

        public static final int entry461 = 2;

        public static final int entry462 = 11;

        public static final int entry463 = 1;

        public static final int entry464 = 10;

        public static final int entry465 = 5;

        public static final int entry466 = 14;

        public static final int entry467 = 9;

        public static final int entry468 = 15;

        public static final int entry469 = 9;

        public static final int entry470 = 10;

        public static final int entry471 = 62;

        public static final int entry472 = 114;

        public static final int entry473 = 2;

        public static final int entry474 = 6;

        public static final int entry475 = 28;

        public static final int entry476 = 13;

        public static final int entry477 = 31;

        public static final int entry478 = 21;

        public static final int entry479 = 14;

        public static final int entry480 = 32;

        public static final int entry481 = 12;

        public static final int entry482 = 73;

        public static final int entry483 = 0;

        public static final int entry484 = 52;

        public static final int entry485 = 104;

        public static final int entry486 = 32;

        public static final int entry487 = 83;

        public static final int entry488 = 26;

        public static final int entry489 = 78;

        public static final int entry490 = 4;

        public static final int entry491 = 1;

        public static final int entry492 = 0;

        public static final int entry493 = 8;

        public static final int entry494 = 17;

        public static final int entry495 = 9;

        public static final int entry496 = 46;

        public static final int entry497 = 0;

        public static final int entry498 = 2;

        public static final int entry499 = 3;

        public static final int entry500 = 12;

        public static final int entry501 = 6;

        public static final int entry502 = 15;

        public static final int entry503 = 10;

        public static final int entry504 = 16;

        public static final int entry505 = 10;

        public static final int entry506 = 0;

        public static final int entry507 = 0;

        public static final int entry508 = 11;

        public static final int entry509 = 63;

        public static final int entry510 = 115;

        public static final int entry511 = 3;

        public static final int entry512 = 7;

        public static final int entry513 = 29;

        public static final int entry514 = 14;

        public static final int entry515 = 22;

        public static final int entry516 = 15;

        public static final int entry517 = 33;

        public static final int entry518 = 13;

        public static final int entry519 = 0;

        public static final int entry520 = 74;

        public static final int entry521 = 1;

        public static final int entry522 = 53;

        public static final int entry523 = 105;

        public static final int entry524 = 33;

        public static final int entry525 = 84;

        public static final int entry526 = 27;

        public static final int entry527 = 79;

        public static final int entry528 = 5;

        public static final int entry529 = 2;

        public static final int entry530 = 1;

        public static final int entry531 = 9;

        public static final int entry532 = 18;

        public static final int entry533 = 10;

        public static final int entry534 = 47;

        public static final int entry535 = 1;

        public static final int entry536 = 3;

        public static final int entry537 = 4;

        public static final int entry538 = 13;

        public static final int entry539 = 0;

        public static final int entry540 = 0;

        public static final int entry541 = 7;

        public static final int entry542 = 16;

        public static final int entry543 = 11;

        public static final int entry544 = 17;

        public static final int entry545 = 11;

        public static final int entry546 = 1;

        public static final int entry547 = 1;

        public static final int entry548 = 12;

        public static final int entry549 = 64;

        public static final int entry550 = 116;

        public static final int entry551 = 4;

        public static final int entry552 = 8;

        public static final int entry553 = 30;

        public static final int entry554 = 15;

        public static final int entry555 = 0;

        public static final int entry556 = 23;

        public static final int entry557 = 34;

        public static final int entry558 = 14;

        public static final int entry559 = 1;

        public static final int entry560 = 75;

        public static final int entry561 = 2;

        public static final int entry562 = 54;

        public static final int entry563 = 106;

        public static final int entry564 = 34;

        public static final int entry565 = 85;

        public static final int entry566 = 28;

        public static final int entry567 = 80;

        public static final int entry568 = 6;

        public static final int entry569 = 3;

        public static final int entry570 = 2;

        public static final int entry571 = 10;

        public static final int entry572 = 19;

        public static final int entry573 = 11;

        public static final int entry574 = 48;

        public static final int entry575 = 2;

        public static final int entry576 = 4;

        public static final int entry577 = 14;

        public static final int entry578 = 1;

        public static final int entry579 = 1;

        public static final int entry580 = 8;

        public static final int entry581 = 17;

        public static final int entry582 = 12;

        public static final int entry583 = 18;

        public static final int entry584 = 12;

        public static final int entry585 = 2;

        public static final int entry586 = 13;

        public static final int entry587 = 65;

        public static final int entry588 = 117;

        public static final int entry589 = 5;

        public static final int entry590 = 9;

        public static final int entry591 = 31;

        public static final int entry592 = 16;

        public static final int entry593 = 1;

        public static final int entry594 = 24;

        public static final int entry595 = 0;

        public static final int entry596 = 35;

        public static final int entry597 = 15;

        public static final int entry598 = 2;

        public static final int entry599 = 76;

        public static final int entry600 = 3;

        public static final int entry601 = 55;

        public static final int entry602 = 107;

        public static final int entry603 = 35;

        public static final int entry604 = 86;

        public static final int entry605 = 29;

        public static final int entry606 = 81;

        public static final int entry607 = 4;

        public static final int entry608 = 3;

        public static final int entry609 = 11;

        public static final int entry610 = 20;

        public static final int entry611 = 12;

        public static final int entry612 = 49;

        public static final int entry613 = 5;

        public static final int entry614 = 0;

        public static final int entry615 = 15;

        public static final int entry616 = 2;

        public static final int entry617 = 2;

        public static final int entry618 = 9;

        public static final int entry619 = 18;

        public static final int entry620 = 13;

        public static final int entry621 = 19;

        public static final int entry622 = 13;

        public static final int entry623 = 0;

        public static final int entry624 = 3;

        public static final int entry625 = 14;

        public static final int entry626 = 66;

        public static final int entry627 = 118;

        public static final int entry628 = 6;

        public static final int entry629 = 10;

        public static final int entry630 = 32;

        public static final int entry631 = 17;

        public static final int entry632 = 2;

        public static final int entry633 = 25;

        public static final int entry634 = 1;

        public static final int entry635 = 36;

        public static final int entry636 = 16;

        public static final int entry637 = 3;

        public static final int entry638 = 77;

        public static final int entry639 = 4;

        public static final int entry640 = 56;

        public static final int entry641 = 108;

        public static final int entry642 = 36;

        public static final int entry643 = 87;

        public static final int entry644 = 30;

        public static final int entry645 = 82;

        public static final int entry646 = 0;

        public static final int entry647 = 5;

        public static final int entry648 = 4;

        public static final int entry649 = 12;

        public static final int entry650 = 50;

        public static final int entry651 = 0;

        public static final int entry652 = 6;

        public static final int entry653 = 1;

        public static final int entry654 = 16;

        public static final int entry655 = 3;

        public static final int entry656 = 3;

        public static final int entry657 = 10;

        public static final int entry658 = 14;

        public static final int entry659 = 20;

        public static final int entry660 = 1;

        public static final int entry661 = 15;

        public static final int entry662 = 67;

        public static final int entry663 = 119;

        public static final int entry664 = 7;

        public static final int entry665 = 11;

        public static final int entry666 = 33;

        public static final int entry667 = 18;

        public static final int entry668 = 3;

        public static final int entry669 = 26;

        public static final int entry670 = 2;

        public static final int entry671 = 37;

        public static final int entry672 = 17;

        public static final int entry673 = 4;

        public static final int entry674 = 78;

        public static final int entry675 = 5;

        public static final int entry676 = 57;

        public static final int entry677 = 109;

        public static final int entry678 = 37;

        public static final int entry679 = 88;

        public static final int entry680 = 31;

        public static final int entry681 = 83;

        public static final int entry682 = 1;

        public static final int entry683 = 6;

        public static final int entry684 = 5;

        public static final int entry685 = 13;

        public static final int entry686 = 0;

        public static final int entry687 = 51;

        public static final int entry688 = 1;

        public static final int entry689 = 7;

        public static final int entry690 = 17;

        public static final int entry691 = 4;

        public static final int entry692 = 11;

        public static final int entry693 = 0;

        public static final int entry694 = 15;

        public static final int entry695 = 21;

        public static final int entry696 = 0;

        public static final int entry697 = 2;

        public static final int entry698 = 0;

        public static final int entry699 = 16;

        public static final int entry700 = 68;

        public static final int entry701 = 120;

        public static final int entry702 = 8;

        public static final int entry703 = 12;

        public static final int entry704 = 34;

        public static final int entry705 = 19;

        public static final int entry706 = 4;

        public static final int entry707 = 27;

        public static final int entry708 = 3;

        public static final int entry709 = 38;

        public static final int entry710 = 18;

        public static final int entry711 = 79;

        public static final int entry712 = 6;

        public static final int entry713 = 58;

        public static final int entry714 = 110;

        public static final int entry715 = 38;

        public static final int entry716 = 89;

        public static final int entry717 = 32;

        public static final int entry718 = 84;

        public static final int entry719 = 2;

        public static final int entry720 = 7;

        public static final int entry721 = 6;

        public static final int entry722 = 1;

        public static final int entry723 = 52;

        public static final int entry724 = 2;

        public static final int entry725 = 8;

        public static final int entry726 = 0;

        public static final int entry727 = 18;

        /**
         * The numbering is continuous from entry1 to entry728 with no gaps. A new constant
         * appended as entry729 keeps that sequence intact.
         */
        public static final int entry728 = 5;

    /**
     * Every field here is a compile-time constant: static, final, primitive, and set from a
     * literal. The Java compiler copies each value into any class that reads it. Changing a value
     * here has no effect on already compiled callers until they are recompiled too.
     */

        /**
         * Values are not unique across fields. For example, styleable0, styleable17, styleable28
         * and styleable39 all equal 0, and styleable2 and styleable5 both equal 1. Comparing two
         * of these fields with == cannot tell them apart, and using them as switch case labels in
         * one switch will fail to compile when two labels share a value.
         */
        public static final int styleable0 = 0;

        /**
         * All values in this class lie between 0 and 126 inclusive and none are negative. Code
         * that uses them as array positions therefore needs arrays of at least the referenced
         * value plus one. For example, styleable1 = 12 needs a length of at least 13.
         */
        public static final int styleable1 = 12;

        public static final int styleable2 = 1;

        public static final int styleable3 = 16;

        public static final int styleable4 = 3;

        public static final int styleable5 = 1;

        public static final int styleable6 = 17;

        /**
         * The largest values in the class, such as 121 here and 126 at styleable194, set the
         * minimum length of any array indexed by them. An index of 126 needs an array of at least
         * 127 elements, or an ArrayIndexOutOfBoundsException is thrown at run time rather than at
         * compile time.
         */
        public static final int styleable7 = 69;

        public static final int styleable8 = 121;

        public static final int styleable9 = 9;

        public static final int styleable10 = 35;

        public static final int styleable11 = 20;

        public static final int styleable12 = 5;

        public static final int styleable13 = 28;

        public static final int styleable14 = 4;

        public static final int styleable15 = 39;

        public static final int styleable16 = 19;

        public static final int styleable17 = 0;

        public static final int styleable18 = 80;

        public static final int styleable19 = 7;

        public static final int styleable20 = 59;

        public static final int styleable21 = 111;

        public static final int styleable22 = 39;

        public static final int styleable23 = 90;

        public static final int styleable24 = 33;

        public static final int styleable25 = 85;

        public static final int styleable26 = 3;

        public static final int styleable27 = 7;

        public static final int styleable28 = 0;

        public static final int styleable29 = 2;

        public static final int styleable30 = 53;

        public static final int styleable31 = 3;

        public static final int styleable32 = 9;

        public static final int styleable33 = 1;

        public static final int styleable34 = 19;

        public static final int styleable35 = 6;

        public static final int styleable36 = 1;

        public static final int styleable37 = 13;

        public static final int styleable38 = 2;

        public static final int styleable39 = 0;

        public static final int styleable40 = 0;

        public static final int styleable41 = 4;

        public static final int styleable42 = 2;

        public static final int styleable43 = 18;

        public static final int styleable44 = 70;

        /**
         * This value is exactly one more than styleable8. The same +1 step between fields at the
         * same offset in each repeating run is common further down, for example 121, 122, 123,
         * 124, 125 and 126. Renumbering one field without the others breaks that pattern for any
         * code that relies on the spacing.
         */
        public static final int styleable45 = 122;

        public static final int styleable46 = 10;

        public static final int styleable47 = 0;

        public static final int styleable48 = 36;

        public static final int styleable49 = 21;

        public static final int styleable50 = 29;

        public static final int styleable51 = 5;

        public static final int styleable52 = 40;

        public static final int styleable53 = 20;

        public static final int styleable54 = 1;

        public static final int styleable55 = 81;

        public static final int styleable56 = 8;

        public static final int styleable57 = 60;

        public static final int styleable58 = 112;

        public static final int styleable59 = 40;

        public static final int styleable60 = 91;

        public static final int styleable61 = 34;

        public static final int styleable62 = 86;

        public static final int styleable63 = 4;

        public static final int styleable64 = 0;

        public static final int styleable65 = 8;

        public static final int styleable66 = 1;

        public static final int styleable67 = 0;

        public static final int styleable68 = 3;

        public static final int styleable69 = 54;

        public static final int styleable70 = 20;

        public static final int styleable71 = 7;

        public static final int styleable72 = 2;

        public static final int styleable73 = 14;

        public static final int styleable74 = 0;

        public static final int styleable75 = 1;

        public static final int styleable76 = 1;

        public static final int styleable77 = 3;

        public static final int styleable78 = 19;

        public static final int styleable79 = 71;

        public static final int styleable80 = 123;

        public static final int styleable81 = 11;

        public static final int styleable82 = 1;

        public static final int styleable83 = 37;

        public static final int styleable84 = 22;

        public static final int styleable85 = 0;

        public static final int styleable86 = 30;

        public static final int styleable87 = 6;

        public static final int styleable88 = 41;

        public static final int styleable89 = 21;

        public static final int styleable90 = 2;

        public static final int styleable91 = 82;

        public static final int styleable92 = 9;

        public static final int styleable93 = 61;

        public static final int styleable94 = 113;

        public static final int styleable95 = 41;

        public static final int styleable96 = 92;

        public static final int styleable97 = 35;

        public static final int styleable98 = 87;

        public static final int styleable99 = 5;

        public static final int styleable100 = 9;

        public static final int styleable101 = 2;

        public static final int styleable102 = 1;

        public static final int styleable103 = 4;

        public static final int styleable104 = 55;

        public static final int styleable105 = 0;

        public static final int styleable106 = 0;

        public static final int styleable107 = 0;

        public static final int styleable108 = 21;

        public static final int styleable109 = 8;

        public static final int styleable110 = 3;

        public static final int styleable111 = 15;

        public static final int styleable112 = 0;

        public static final int styleable113 = 1;

        public static final int styleable114 = 2;

        public static final int styleable115 = 2;

        public static final int styleable116 = 0;

        public static final int styleable117 = 20;

        public static final int styleable118 = 72;

        public static final int styleable119 = 124;

        public static final int styleable120 = 12;

        public static final int styleable121 = 2;

        public static final int styleable122 = 38;

        public static final int styleable123 = 23;

        public static final int styleable124 = 1;

        public static final int styleable125 = 7;

        public static final int styleable126 = 42;

        public static final int styleable127 = 22;

        public static final int styleable128 = 3;

        public static final int styleable129 = 31;

        public static final int styleable130 = 83;

        public static final int styleable131 = 10;

        public static final int styleable132 = 62;

        public static final int styleable133 = 114;

        public static final int styleable134 = 42;

        public static final int styleable135 = 93;

        public static final int styleable136 = 36;

        public static final int styleable137 = 88;

        public static final int styleable138 = 6;

        public static final int styleable139 = 0;

        public static final int styleable140 = 3;

        public static final int styleable141 = 2;

        public static final int styleable142 = 5;

        public static final int styleable143 = 56;

        public static final int styleable144 = 1;

        public static final int styleable145 = 1;

        public static final int styleable146 = 1;

        public static final int styleable147 = 22;

        public static final int styleable148 = 9;

        public static final int styleable149 = 16;

        public static final int styleable150 = 2;

        public static final int styleable151 = 0;

        public static final int styleable152 = 1;

        public static final int styleable153 = 0;

        public static final int styleable154 = 21;

        public static final int styleable155 = 73;

        public static final int styleable156 = 125;

        public static final int styleable157 = 13;

        public static final int styleable158 = 3;

        public static final int styleable159 = 39;

        public static final int styleable160 = 2;

        public static final int styleable161 = 0;

        public static final int styleable162 = 8;

        public static final int styleable163 = 43;

        public static final int styleable164 = 23;

        public static final int styleable165 = 4;

        public static final int styleable166 = 32;

        public static final int styleable167 = 84;

        public static final int styleable168 = 11;

        public static final int styleable169 = 63;

        public static final int styleable170 = 43;

        public static final int styleable171 = 94;

        public static final int styleable172 = 37;

        public static final int styleable173 = 89;

        public static final int styleable174 = 7;

        public static final int styleable175 = 1;

        public static final int styleable176 = 0;

        public static final int styleable177 = 4;

        public static final int styleable178 = 3;

        public static final int styleable179 = 6;

        public static final int styleable180 = 57;

        public static final int styleable181 = 2;

        public static final int styleable182 = 2;

        public static final int styleable183 = 2;

        public static final int styleable184 = 10;

        public static final int styleable185 = 0;

        public static final int styleable186 = 17;

        public static final int styleable187 = 0;

        public static final int styleable188 = 0;

        public static final int styleable189 = 1;

        public static final int styleable190 = 2;

        public static final int styleable191 = 1;

        public static final int styleable192 = 22;

        public static final int styleable193 = 74;

        /**
         * 126 is the highest value in the class. Adding a larger one raises the minimum size of
         * any array indexed by these constants.
         */
        public static final int styleable194 = 126;

        public static final int styleable195 = 14;

        public static final int styleable196 = 4;

        public static final int styleable197 = 40;

        public static final int styleable198 = 0;

        public static final int styleable199 = 3;

        public static final int styleable200 = 1;

        public static final int styleable201 = 9;

        public static final int styleable202 = 44;

        public static final int styleable203 = 24;

        public static final int styleable204 = 33;

        public static final int styleable205 = 85;

        public static final int styleable206 = 12;

        public static final int styleable207 = 64;

        public static final int styleable208 = 0;

        public static final int styleable209 = 44;

        public static final int styleable210 = 95;

        public static final int styleable211 = 38;

        public static final int styleable212 = 90;

        public static final int styleable213 = 8;

        public static final int styleable214 = 2;

        public static final int styleable215 = 1;

        public static final int styleable216 = 5;

        public static final int styleable217 = 4;

        public static final int styleable218 = 7;

        public static final int styleable219 = 58;

        public static final int styleable220 = 3;

        public static final int styleable221 = 3;

        public static final int styleable222 = 3;

        public static final int styleable223 = 0;

        public static final int styleable224 = 11;

        public static final int styleable225 = 18;

        public static final int styleable226 = 1;

        public static final int styleable227 = 3;

        public static final int styleable228 = 1;

        public static final int styleable229 = 2;

        public static final int styleable230 = 3;

        public static final int styleable231 = 2;

        public static final int styleable232 = 23;

        public static final int styleable233 = 75;

        public static final int styleable234 = 15;

        public static final int styleable235 = 5;

        public static final int styleable236 = 41;

        public static final int styleable237 = 1;

        public static final int styleable238 = 4;

        public static final int styleable239 = 2;

        public static final int styleable240 = 10;

        public static final int styleable241 = 45;

        public static final int styleable242 = 25;

        public static final int styleable243 = 0;

        public static final int styleable244 = 34;

        public static final int styleable245 = 86;

        public static final int styleable246 = 13;

        public static final int styleable247 = 65;

        public static final int styleable248 = 1;

        public static final int styleable249 = 45;

        public static final int styleable250 = 96;

        public static final int styleable251 = 39;

        public static final int styleable252 = 91;

        public static final int styleable253 = 9;

        public static final int styleable254 = 3;

        public static final int styleable255 = 2;

        public static final int styleable256 = 6;

        public static final int styleable257 = 5;

        public static final int styleable258 = 59;

        public static final int styleable259 = 4;

        public static final int styleable260 = 4;

        public static final int styleable261 = 4;

        public static final int styleable262 = 1;

        public static final int styleable263 = 12;

        public static final int styleable264 = 0;

        public static final int styleable265 = 19;

        public static final int styleable266 = 2;

        public static final int styleable267 = 4;

        public static final int styleable268 = 2;

        public static final int styleable269 = 3;

        public static final int styleable270 = 4;

        public static final int styleable271 = 3;

        public static final int styleable272 = 24;

        public static final int styleable273 = 76;

        public static final int styleable274 = 0;

        public static final int styleable275 = 6;

        public static final int styleable276 = 5;

        public static final int styleable277 = 3;

        public static final int styleable278 = 11;

        public static final int styleable279 = 46;

        public static final int styleable280 = 26;

        public static final int styleable281 = 1;

        public static final int styleable282 = 35;

        public static final int styleable283 = 87;

        public static final int styleable284 = 14;

        public static final int styleable285 = 66;

        public static final int styleable286 = 2;

        public static final int styleable287 = 46;

        public static final int styleable288 = 97;

        public static final int styleable289 = 40;

        public static final int styleable290 = 92;

        public static final int styleable291 = 10;

        public static final int styleable292 = 4;

        public static final int styleable293 = 6;

        public static final int styleable294 = 8;

        public static final int styleable295 = 60;

        public static final int styleable296 = 5;

        public static final int styleable297 = 5;

        public static final int styleable298 = 5;

        public static final int styleable299 = 2;

        public static final int styleable300 = 13;

        public static final int styleable301 = 20;

        public static final int styleable302 = 3;

        public static final int styleable303 = 5;

        public static final int styleable304 = 3;

        public static final int styleable305 = 4;

        public static final int styleable306 = 5;

        public static final int styleable307 = 4;

        public static final int styleable308 = 25;

        public static final int styleable309 = 77;

        public static final int styleable310 = 1;

        public static final int styleable311 = 0;

        public static final int styleable312 = 7;

        public static final int styleable313 = 0;

        public static final int styleable314 = 0;

        public static final int styleable315 = 6;

        public static final int styleable316 = 4;

        public static final int styleable317 = 12;

        public static final int styleable318 = 47;

        public static final int styleable319 = 27;

        public static final int styleable320 = 2;

        public static final int styleable321 = 36;

        public static final int styleable322 = 88;

        public static final int styleable323 = 15;

        public static final int styleable324 = 67;

        public static final int styleable325 = 3;

        public static final int styleable326 = 47;

        public static final int styleable327 = 98;

        public static final int styleable328 = 41;

        public static final int styleable329 = 93;

        public static final int styleable330 = 11;

        public static final int styleable331 = 5;

        public static final int styleable332 = 0;

        public static final int styleable333 = 0;

        public static final int styleable334 = 7;

        public static final int styleable335 = 9;

        public static final int styleable336 = 61;

        public static final int styleable337 = 6;

        public static final int styleable338 = 3;

        public static final int styleable339 = 14;

        public static final int styleable340 = 0;

        public static final int styleable341 = 21;

        public static final int styleable342 = 4;

        public static final int styleable343 = 6;

        public static final int styleable344 = 4;

        public static final int styleable345 = 5;

        public static final int styleable346 = 6;

        public static final int styleable347 = 5;

        public static final int styleable348 = 26;

        public static final int styleable349 = 78;

        public static final int styleable350 = 2;

        public static final int styleable351 = 1;

        public static final int styleable352 = 8;

        public static final int styleable353 = 1;

        public static final int styleable354 = 1;

        public static final int styleable355 = 7;

        public static final int styleable356 = 5;

        public static final int styleable357 = 13;

        public static final int styleable358 = 48;

        public static final int styleable359 = 28;

        public static final int styleable360 = 37;

        public static final int styleable361 = 89;

        public static final int styleable362 = 16;

        public static final int styleable363 = 68;

        public static final int styleable364 = 48;

        public static final int styleable365 = 99;

        public static final int styleable366 = 42;

        public static final int styleable367 = 94;

        public static final int styleable368 = 12;

        public static final int styleable369 = 1;

        public static final int styleable370 = 1;

        public static final int styleable371 = 8;

        public static final int styleable372 = 10;

        public static final int styleable373 = 62;

        public static final int styleable374 = 0;

        public static final int styleable375 = 7;

        public static final int styleable376 = 0;

        public static final int styleable377 = 4;

        public static final int styleable378 = 15;

        public static final int styleable379 = 22;

        public static final int styleable380 = 7;

        public static final int styleable381 = 5;

        public static final int styleable382 = 6;

        public static final int styleable383 = 7;

        public static final int styleable384 = 6;

        public static final int styleable385 = 27;

        public static final int styleable386 = 79;

        public static final int styleable387 = 3;

        public static final int styleable388 = 9;

        public static final int styleable389 = 2;

        public static final int styleable390 = 2;

        public static final int styleable391 = 8;

        public static final int styleable392 = 6;

        public static final int styleable393 = 49;

        public static final int styleable394 = 29;

        public static final int styleable395 = 0;

        public static final int styleable396 = 38;

        public static final int styleable397 = 90;

        public static final int styleable398 = 17;

        public static final int styleable399 = 69;

        public static final int styleable400 = 0;

        public static final int styleable401 = 49;

        public static final int styleable402 = 100;

        public static final int styleable403 = 43;

        public static final int styleable404 = 95;

        public static final int styleable405 = 13;

        public static final int styleable406 = 0;

        public static final int styleable407 = 2;

        public static final int styleable408 = 2;

        public static final int styleable409 = 9;

        public static final int styleable410 = 11;

        public static final int styleable411 = 63;

        public static final int styleable412 = 1;

        public static final int styleable413 = 8;

        public static final int styleable414 = 1;

        public static final int styleable415 = 5;

        public static final int styleable416 = 16;

        public static final int styleable417 = 0;

        public static final int styleable418 = 23;

        public static final int styleable419 = 0;

        public static final int styleable420 = 8;

        public static final int styleable421 = 6;

        public static final int styleable422 = 7;

        public static final int styleable423 = 28;

        public static final int styleable424 = 80;

        public static final int styleable425 = 4;

        public static final int styleable426 = 0;

        public static final int styleable427 = 3;

        public static final int styleable428 = 3;

        public static final int styleable429 = 9;

        public static final int styleable430 = 7;

        public static final int styleable431 = 0;

        public static final int styleable432 = 50;

        public static final int styleable433 = 39;

        public static final int styleable434 = 91;

        public static final int styleable435 = 18;

        public static final int styleable436 = 70;

        public static final int styleable437 = 1;

        public static final int styleable438 = 101;

        public static final int styleable439 = 44;

        public static final int styleable440 = 96;

        public static final int styleable441 = 14;

        public static final int styleable442 = 1;

        public static final int styleable443 = 3;

        public static final int styleable444 = 10;

        public static final int styleable445 = 12;

        public static final int styleable446 = 64;

        public static final int styleable447 = 2;

        public static final int styleable448 = 9;

        public static final int styleable449 = 2;

        public static final int styleable450 = 17;

        public static final int styleable451 = 24;

        public static final int styleable452 = 9;

        public static final int styleable453 = 7;

        public static final int styleable454 = 8;

        public static final int styleable455 = 0;

        public static final int styleable456 = 0;

        public static final int styleable457 = 29;

        public static final int styleable458 = 81;

        public static final int styleable459 = 5;

        public static final int styleable460 = 1;

        public static final int styleable461 = 0;

        public static final int styleable462 = 4;

        public static final int styleable463 = 4;

        public static final int styleable464 = 10;

        public static final int styleable465 = 8;

        public static final int styleable466 = 51;

        public static final int styleable467 = 0;

        public static final int styleable468 = 0;

        public static final int styleable469 = 40;

        public static final int styleable470 = 92;

        public static final int styleable471 = 19;

        public static final int styleable472 = 71;

        public static final int styleable473 = 50;

        public static final int styleable474 = 102;

        public static final int styleable475 = 45;

        public static final int styleable476 = 97;

        public static final int styleable477 = 15;

        public static final int styleable478 = 0;

        public static final int styleable479 = 4;

        public static final int styleable480 = 11;

        public static final int styleable481 = 13;

        public static final int styleable482 = 65;

        public static final int styleable483 = 3;

        public static final int styleable484 = 6;

        public static final int styleable485 = 18;

        public static final int styleable486 = 0;

        public static final int styleable487 = 25;

        public static final int styleable488 = 0;

        public static final int styleable489 = 8;

        public static final int styleable490 = 9;

        public static final int styleable491 = 1;

        public static final int styleable492 = 1;

        public static final int styleable493 = 30;

        public static final int styleable494 = 82;

        public static final int styleable495 = 6;

        public static final int styleable496 = 2;

        public static final int styleable497 = 1;

        public static final int styleable498 = 5;

        public static final int styleable499 = 11;

        public static final int styleable500 = 9;

        public static final int styleable501 = 0;

        public static final int styleable502 = 52;

        public static final int styleable503 = 1;

        public static final int styleable504 = 1;

        public static final int styleable505 = 41;

        public static final int styleable506 = 93;

        public static final int styleable507 = 20;

        public static final int styleable508 = 72;

        public static final int styleable509 = 0;

        public static final int styleable510 = 51;

        public static final int styleable511 = 103;

        public static final int styleable512 = 46;

        public static final int styleable513 = 98;

        public static final int styleable514 = 16;

        public static final int styleable515 = 0;

        public static final int styleable516 = 1;

        public static final int styleable517 = 5;

        public static final int styleable518 = 14;

        public static final int styleable519 = 66;

        public static final int styleable520 = 4;

        public static final int styleable521 = 0;

        public static final int styleable522 = 0;

        public static final int styleable523 = 7;

        public static final int styleable524 = 19;

        public static final int styleable525 = 1;

        public static final int styleable526 = 26;

        public static final int styleable527 = 1;

        public static final int styleable528 = 0;

        public static final int styleable529 = 9;

        public static final int styleable530 = 10;

        public static final int styleable531 = 2;

        public static final int styleable532 = 2;

        public static final int styleable533 = 31;

        public static final int styleable534 = 83;

        public static final int styleable535 = 7;

        public static final int styleable536 = 3;

        public static final int styleable537 = 2;

        public static final int styleable538 = 6;

        public static final int styleable539 = 0;

        public static final int styleable540 = 12;

        public static final int styleable541 = 10;

        public static final int styleable542 = 1;

        public static final int styleable543 = 53;

        public static final int styleable544 = 2;

        public static final int styleable545 = 2;

        public static final int styleable546 = 42;

        public static final int styleable547 = 94;

        public static final int styleable548 = 21;

        public static final int styleable549 = 73;

        public static final int styleable550 = 1;

        public static final int styleable551 = 52;

        public static final int styleable552 = 104;

        public static final int styleable553 = 47;

        public static final int styleable554 = 99;

        public static final int styleable555 = 17;

        public static final int styleable556 = 1;

        public static final int styleable557 = 2;

        public static final int styleable558 = 6;

        public static final int styleable559 = 0;

        public static final int styleable560 = 15;

        public static final int styleable561 = 67;

        public static final int styleable562 = 5;

        public static final int styleable563 = 1;

        public static final int styleable564 = 1;

        public static final int styleable565 = 8;

        public static final int styleable566 = 20;

        public static final int styleable567 = 2;

        public static final int styleable568 = 27;

        public static final int styleable569 = 1;

        public static final int styleable570 = 11;

        public static final int styleable571 = 3;

        public static final int styleable572 = 3;

        public static final int styleable573 = 32;

        public static final int styleable574 = 84;

        public static final int styleable575 = 8;

        public static final int styleable576 = 4;

        public static final int styleable577 = 3;

        public static final int styleable578 = 1;

        public static final int styleable579 = 13;

        public static final int styleable580 = 11;

        public static final int styleable581 = 2;

        public static final int styleable582 = 54;

        public static final int styleable583 = 3;

        public static final int styleable584 = 43;

        public static final int styleable585 = 95;

        public static final int styleable586 = 22;

        public static final int styleable587 = 74;

        public static final int styleable588 = 2;

        public static final int styleable589 = 53;

        public static final int styleable590 = 105;

        public static final int styleable591 = 48;

        public static final int styleable592 = 100;

        public static final int styleable593 = 18;

        public static final int styleable594 = 2;

        public static final int styleable595 = 7;

        public static final int styleable596 = 1;

        public static final int styleable597 = 16;

        public static final int styleable598 = 68;

        public static final int styleable599 = 2;

        public static final int styleable600 = 2;

        public static final int styleable601 = 21;

        public static final int styleable602 = 3;

        public static final int styleable603 = 28;

        public static final int styleable604 = 0;

        public static final int styleable605 = 2;

        public static final int styleable606 = 0;

        public static final int styleable607 = 12;

        public static final int styleable608 = 4;

        public static final int styleable609 = 4;

        public static final int styleable610 = 33;

        public static final int styleable611 = 85;

        public static final int styleable612 = 9;

        public static final int styleable613 = 5;

        public static final int styleable614 = 0;

        public static final int styleable615 = 2;

        public static final int styleable616 = 14;

        public static final int styleable617 = 12;

        public static final int styleable618 = 3;

        public static final int styleable619 = 55;

        public static final int styleable620 = 4;

        public static final int styleable621 = 0;

        public static final int styleable622 = 44;

        public static final int styleable623 = 96;

        public static final int styleable624 = 23;

        public static final int styleable625 = 75;

        public static final int styleable626 = 3;

        public static final int styleable627 = 54;

        public static final int styleable628 = 106;

        public static final int styleable629 = 49;

        public static final int styleable630 = 101;

        public static final int styleable631 = 19;

        public static final int styleable632 = 3;

        public static final int styleable633 = 0;

        public static final int styleable634 = 8;

        public static final int styleable635 = 2;

        public static final int styleable636 = 17;

        public static final int styleable637 = 69;

        public static final int styleable638 = 0;

        public static final int styleable639 = 3;

        public static final int styleable640 = 0;

        public static final int styleable641 = 22;

        public static final int styleable642 = 4;

        public static final int styleable643 = 29;

        public static final int styleable644 = 1;

        public static final int styleable645 = 3;

        public static final int styleable646 = 1;

        public static final int styleable647 = 13;

        public static final int styleable648 = 5;

        public static final int styleable649 = 5;

        public static final int styleable650 = 34;

        public static final int styleable651 = 86;

        public static final int styleable652 = 10;

        public static final int styleable653 = 6;

        public static final int styleable654 = 0;

        public static final int styleable655 = 1;

        public static final int styleable656 = 3;

        public static final int styleable657 = 15;

        public static final int styleable658 = 13;

        public static final int styleable659 = 4;

        public static final int styleable660 = 56;

        public static final int styleable661 = 5;

        public static final int styleable662 = 1;

        public static final int styleable663 = 45;

        public static final int styleable664 = 97;

        public static final int styleable665 = 24;

        public static final int styleable666 = 76;

        public static final int styleable667 = 4;

        public static final int styleable668 = 55;

        public static final int styleable669 = 107;

        public static final int styleable670 = 50;

        public static final int styleable671 = 102;

        public static final int styleable672 = 20;

        public static final int styleable673 = 4;

        public static final int styleable674 = 1;

        public static final int styleable675 = 9;

        public static final int styleable676 = 3;

        public static final int styleable677 = 18;

        public static final int styleable678 = 70;

        public static final int styleable679 = 1;

        public static final int styleable680 = 4;

        public static final int styleable681 = 0;

        public static final int styleable682 = 1;

        public static final int styleable683 = 23;

        public static final int styleable684 = 30;

        public static final int styleable685 = 4;

        public static final int styleable686 = 2;

        public static final int styleable687 = 14;

        public static final int styleable688 = 6;

        public static final int styleable689 = 35;

        public static final int styleable690 = 87;

        public static final int styleable691 = 11;

        public static final int styleable692 = 7;

        public static final int styleable693 = 1;

        public static final int styleable694 = 2;

        public static final int styleable695 = 4;

        public static final int styleable696 = 14;

        public static final int styleable697 = 5;

        public static final int styleable698 = 57;

        public static final int styleable699 = 6;

        public static final int styleable700 = 2;

        public static final int styleable701 = 46;

        public static final int styleable702 = 98;

        public static final int styleable703 = 25;

        public static final int styleable704 = 77;

        public static final int styleable705 = 5;

        public static final int styleable706 = 56;

        public static final int styleable707 = 51;

        public static final int styleable708 = 103;

        public static final int styleable709 = 21;

        public static final int styleable710 = 5;

        public static final int styleable711 = 10;

        public static final int styleable712 = 4;

        public static final int styleable713 = 19;

        public static final int styleable714 = 71;

        public static final int styleable715 = 2;

        public static final int styleable716 = 5;

        public static final int styleable717 = 1;

        public static final int styleable718 = 2;

        public static final int styleable719 = 24;

        public static final int styleable720 = 0;

        public static final int styleable721 = 31;

        public static final int styleable722 = 0;

        public static final int styleable723 = 5;

        public static final int styleable724 = 3;

        public static final int styleable725 = 15;

        public static final int styleable726 = 0;

        public static final int styleable727 = 7;

        public static final int styleable728 = 36;

        public static final int styleable729 = 88;

        public static final int styleable730 = 8;

        public static final int styleable731 = 2;

        public static final int styleable732 = 3;

        public static final int styleable733 = 5;

        public static final int styleable734 = 0;

        public static final int styleable735 = 15;

        public static final int styleable736 = 6;

        public static final int styleable737 = 58;

        public static final int styleable738 = 7;

        public static final int styleable739 = 3;

        public static final int styleable740 = 47;

        public static final int styleable741 = 99;

        public static final int styleable742 = 26;

        public static final int styleable743 = 78;

        public static final int styleable744 = 6;

        public static final int styleable745 = 57;

        public static final int styleable746 = 0;

        public static final int styleable747 = 52;

        public static final int styleable748 = 104;

        public static final int styleable749 = 22;

        public static final int styleable750 = 6;

        public static final int styleable751 = 0;

        public static final int styleable752 = 11;

        public static final int styleable753 = 5;

        public static final int styleable754 = 20;

        public static final int styleable755 = 72;

        public static final int styleable756 = 3;

        public static final int styleable757 = 6;

        /**
         * This is the last field. The field-name suffixes run from 0 to 758 without gaps, so there
         * are 759 constants in all. Names carry no meaning about the value, so look values up by
         * field rather than by position in this list.
         */
        public static final int styleable758 = 3;

    /**
     * The int[] fields list attribute resource ids, and the int fields are zero-based positions
     * used to read values out of the result of looking up such an array. A position is only
     * meaningful with the array it was generated for. Nothing in this class pairs them by name, so
     * keep each index matched to its array's order by hand.
     */

        /**
         * Every index must stay in the range 0 to length minus 1 of the array it is used with.
         * Reading past the end of a TypedArray built from a shorter set does not return a value
         * for the attribute. Many indexes repeat small values such as 0, 1 and 7, because each one
         * counts from the start of its own array.
         */
        public static final int styleIndex1 = 1;

        public static final int styleIndex2 = 32;

        public static final int styleIndex3 = 1;

        public static final int styleIndex4 = 6;

        public static final int styleIndex5 = 4;

        public static final int styleIndex6 = 16;

        public static final int styleIndex7 = 1;

        public static final int styleIndex8 = 8;

        public static final int styleIndex9 = 37;

        public static final int styleIndex10 = 89;

        public static final int styleIndex11 = 0;

        public static final int styleIndex12 = 9;

        public static final int styleIndex13 = 3;

        public static final int styleIndex14 = 6;

        public static final int styleIndex15 = 1;

        public static final int styleIndex16 = 16;

        public static final int styleIndex17 = 7;

        public static final int styleIndex18 = 59;

        public static final int styleIndex19 = 4;

        public static final int styleIndex20 = 48;

        public static final int styleIndex21 = 100;

        public static final int styleIndex22 = 27;

        public static final int styleIndex23 = 79;

        public static final int styleIndex24 = 7;

        public static final int styleIndex25 = 58;

        public static final int styleIndex26 = 1;

        public static final int styleIndex27 = 53;

        public static final int styleIndex28 = 105;

        public static final int styleIndex29 = 23;

        public static final int styleIndex30 = 7;

        public static final int styleIndex31 = 12;

        public static final int styleIndex32 = 6;

        public static final int styleIndex33 = 21;

        public static final int styleIndex34 = 73;

        public static final int styleIndex35 = 4;

        public static final int styleIndex36 = 7;

        public static final int styleIndex37 = 0;

        public static final int styleIndex38 = 4;

        public static final int styleIndex39 = 0;

        public static final int styleIndex40 = 2;

        public static final int styleIndex41 = 33;

        public static final int styleIndex42 = 2;

        public static final int styleIndex43 = 7;

        public static final int styleIndex44 = 17;

        public static final int styleIndex45 = 9;

        public static final int styleIndex46 = 38;

        public static final int styleIndex47 = 90;

        public static final int styleIndex48 = 1;

        public static final int styleIndex49 = 10;

        public static final int styleIndex50 = 4;

        public static final int styleIndex51 = 0;

        public static final int styleIndex52 = 7;

        public static final int styleIndex53 = 2;

        public static final int styleIndex54 = 17;

        public static final int styleIndex55 = 8;

        public static final int styleIndex56 = 60;

        public static final int styleIndex57 = 0;

        public static final int styleIndex58 = 5;

        public static final int styleIndex59 = 49;

        public static final int styleIndex60 = 101;

        public static final int styleIndex61 = 28;

        public static final int styleIndex62 = 80;

        public static final int styleIndex63 = 8;

        public static final int styleIndex64 = 59;

        public static final int styleIndex65 = 2;

        public static final int styleIndex66 = 54;

        public static final int styleIndex67 = 106;

        public static final int styleIndex68 = 24;

        public static final int styleIndex69 = 8;

        public static final int styleIndex70 = 0;

        public static final int styleIndex71 = 13;

        public static final int styleIndex72 = 7;

        public static final int styleIndex73 = 22;

        public static final int styleIndex74 = 74;

        public static final int styleIndex75 = 5;

        public static final int styleIndex76 = 8;

        public static final int styleIndex77 = 1;

        public static final int styleIndex78 = 5;

        public static final int styleIndex79 = 1;

        public static final int styleIndex80 = 3;

        public static final int styleIndex81 = 34;

        public static final int styleIndex82 = 3;

        public static final int styleIndex83 = 8;

        public static final int styleIndex84 = 0;

        public static final int styleIndex85 = 18;

        public static final int styleIndex86 = 0;

        /**
         * The numeric suffixes are only labels, and some are not used. No code here depends on the
         * suffixes being consecutive, so a missing label does not shift any other value.
         */
        public static final int styleIndex88 = 10;

        public static final int styleIndex89 = 39;

        public static final int styleIndex90 = 91;

        public static final int styleIndex91 = 2;

        public static final int styleIndex92 = 11;

        public static final int styleIndex93 = 5;

        public static final int styleIndex94 = 1;

        public static final int styleIndex95 = 8;

        public static final int styleIndex96 = 3;

        public static final int styleIndex97 = 18;

        public static final int styleIndex98 = 9;

        public static final int styleIndex99 = 61;

        public static final int styleIndex100 = 1;

        public static final int styleIndex101 = 6;

        public static final int styleIndex102 = 50;

        public static final int styleIndex103 = 102;

        public static final int styleIndex104 = 29;

        public static final int styleIndex105 = 81;

        public static final int styleIndex106 = 9;

        public static final int styleIndex107 = 60;

        public static final int styleIndex108 = 3;

        public static final int styleIndex109 = 55;

        public static final int styleIndex110 = 107;

        public static final int styleIndex111 = 25;

        public static final int styleIndex112 = 9;

        public static final int styleIndex113 = 1;

        public static final int styleIndex114 = 14;

        public static final int styleIndex115 = 8;

        public static final int styleIndex116 = 23;

        public static final int styleIndex117 = 75;

        public static final int styleIndex118 = 6;

        public static final int styleIndex119 = 9;

        public static final int styleIndex120 = 2;

        public static final int styleIndex121 = 2;

        public static final int styleIndex122 = 4;

        public static final int styleIndex123 = 4;

        public static final int styleIndex124 = 9;

        public static final int styleIndex125 = 1;

        public static final int styleIndex126 = 19;

        public static final int styleIndex127 = 1;

        public static final int styleIndex128 = 11;

        /**
         * The labels jump here too. Each value is still independent, so renumbering neighbouring
         * labels would not change any stored position.
         */
        public static final int styleIndex137 = 40;

        public static final int styleIndex138 = 92;

        public static final int styleIndex139 = 3;

        public static final int styleIndex140 = 12;

        public static final int styleIndex141 = 6;

        public static final int styleIndex142 = 2;

        public static final int styleIndex143 = 9;

        public static final int styleIndex144 = 19;

        public static final int styleIndex145 = 10;

        public static final int styleIndex146 = 62;

        public static final int styleIndex147 = 2;

        public static final int styleIndex148 = 7;

        public static final int styleIndex149 = 51;

        public static final int styleIndex150 = 103;

        public static final int styleIndex151 = 30;

        public static final int styleIndex152 = 82;

        public static final int styleIndex153 = 10;

        public static final int styleIndex154 = 61;

        public static final int styleIndex155 = 4;

        public static final int styleIndex156 = 56;

        public static final int styleIndex157 = 108;

        public static final int styleIndex158 = 26;

        public static final int styleIndex159 = 10;

        public static final int styleIndex160 = 2;

        public static final int styleIndex161 = 15;

        public static final int styleIndex162 = 9;

        public static final int styleIndex163 = 24;

        public static final int styleIndex164 = 7;

        public static final int styleIndex165 = 10;

        public static final int styleIndex166 = 3;

        public static final int styleIndex167 = 0;

        public static final int styleIndex168 = 3;

        public static final int styleIndex169 = 5;

        public static final int styleIndex170 = 0;

        public static final int styleIndex171 = 5;

        public static final int styleIndex172 = 10;

        public static final int styleIndex173 = 20;

        public static final int styleIndex174 = 2;

        public static final int styleIndex175 = 12;

        public static final int styleIndex176 = 41;

        public static final int styleIndex177 = 93;

        public static final int styleIndex178 = 4;

        public static final int styleIndex179 = 13;

        public static final int styleIndex180 = 7;

        public static final int styleIndex181 = 10;

        public static final int styleIndex182 = 0;

        public static final int styleIndex183 = 20;

        public static final int styleIndex184 = 11;

        public static final int styleIndex185 = 63;

        public static final int styleIndex186 = 3;

        public static final int styleIndex187 = 8;

        public static final int styleIndex188 = 52;

        public static final int styleIndex189 = 104;

        public static final int styleIndex190 = 31;

        public static final int styleIndex191 = 83;

        public static final int styleIndex192 = 11;

        public static final int styleIndex193 = 62;

        public static final int styleIndex194 = 5;

        public static final int styleIndex195 = 57;

        public static final int styleIndex196 = 109;

        public static final int styleIndex197 = 27;

        public static final int styleIndex198 = 11;

        public static final int styleIndex199 = 3;

        public static final int styleIndex200 = 16;

        public static final int styleIndex201 = 10;

        public static final int styleIndex202 = 25;

        public static final int styleIndex203 = 0;

        public static final int styleIndex204 = 8;

        public static final int styleIndex205 = 11;

        public static final int styleIndex206 = 4;

        public static final int styleIndex207 = 1;

        public static final int styleIndex208 = 4;

        public static final int styleIndex209 = 6;

        public static final int styleIndex210 = 1;

        public static final int styleIndex211 = 6;

        public static final int styleIndex212 = 0;

        public static final int styleIndex213 = 21;

        public static final int styleIndex214 = 3;

        public static final int styleIndex215 = 13;

        public static final int styleIndex216 = 42;

        public static final int styleIndex217 = 94;

        public static final int styleIndex218 = 5;

        public static final int styleIndex219 = 14;

        public static final int styleIndex220 = 8;

        public static final int styleIndex221 = 0;

        public static final int styleIndex222 = 11;

        public static final int styleIndex223 = 1;

        public static final int styleIndex225 = 21;

        public static final int styleIndex226 = 12;

        public static final int styleIndex227 = 64;

        public static final int styleIndex228 = 4;

        public static final int styleIndex229 = 9;

        public static final int styleIndex230 = 53;

        public static final int styleIndex231 = 105;

        public static final int styleIndex232 = 32;

        public static final int styleIndex233 = 84;

        public static final int styleIndex234 = 12;

        public static final int styleIndex235 = 63;

        public static final int styleIndex236 = 6;

        public static final int styleIndex237 = 58;

        public static final int styleIndex238 = 110;

        public static final int styleIndex239 = 28;

        public static final int styleIndex240 = 12;

        public static final int styleIndex241 = 4;

        public static final int styleIndex242 = 17;

        public static final int styleIndex243 = 11;

        public static final int styleIndex244 = 26;

        public static final int styleIndex245 = 1;

        public static final int styleIndex246 = 9;

        public static final int styleIndex247 = 12;

        public static final int styleIndex248 = 2;

        public static final int styleIndex249 = 5;

        public static final int styleIndex250 = 7;

        public static final int styleIndex251 = 2;

        public static final int styleIndex252 = 7;

        public static final int styleIndex253 = 0;

        public static final int styleIndex254 = 1;

        public static final int styleIndex255 = 22;

        public static final int styleIndex256 = 14;

        public static final int styleIndex257 = 43;

        public static final int styleIndex258 = 95;

        public static final int styleIndex259 = 6;

        public static final int styleIndex260 = 15;

        public static final int styleIndex261 = 9;

        public static final int styleIndex262 = 1;

        public static final int styleIndex263 = 12;

        public static final int styleIndex264 = 2;

        public static final int styleIndex265 = 22;

        public static final int styleIndex266 = 13;

        public static final int styleIndex267 = 65;

        public static final int styleIndex268 = 5;

        public static final int styleIndex269 = 10;

        public static final int styleIndex270 = 54;

        public static final int styleIndex271 = 106;

        public static final int styleIndex272 = 33;

        public static final int styleIndex273 = 85;

        public static final int styleIndex274 = 13;

        public static final int styleIndex275 = 64;

        public static final int styleIndex276 = 7;

        public static final int styleIndex277 = 59;

        public static final int styleIndex278 = 111;

        public static final int styleIndex279 = 29;

        public static final int styleIndex280 = 13;

        public static final int styleIndex281 = 5;

        public static final int styleIndex282 = 18;

        public static final int styleIndex283 = 12;

        public static final int styleIndex284 = 27;

        public static final int styleIndex285 = 2;

        public static final int styleIndex286 = 10;

        public static final int styleIndex287 = 0;

        public static final int styleIndex288 = 3;

        public static final int styleIndex289 = 8;

        public static final int styleIndex290 = 8;

        public static final int styleIndex291 = 1;

        public static final int styleIndex292 = 2;

        /**
         * This declaration is out of label order. Java static final constants do not depend on
         * declaration order, so moving this line would change nothing.
         */
        public static final int styleIndex372 = 23;

        public static final int styleIndex293 = 0;

        public static final int styleIndex294 = 15;

        public static final int styleIndex295 = 44;

        public static final int styleIndex296 = 96;

        public static final int styleIndex297 = 7;

        public static final int styleIndex298 = 16;

        public static final int styleIndex299 = 10;

        public static final int styleIndex300 = 13;

        public static final int styleIndex301 = 3;

        public static final int styleIndex302 = 23;

        public static final int styleIndex303 = 14;

        public static final int styleIndex304 = 66;

        public static final int styleIndex305 = 6;

        public static final int styleIndex306 = 11;

        public static final int styleIndex307 = 55;

        public static final int styleIndex308 = 107;

        public static final int styleIndex309 = 34;

        public static final int styleIndex310 = 86;

        public static final int styleIndex311 = 14;

        public static final int styleIndex312 = 65;

        public static final int styleIndex313 = 8;

        public static final int styleIndex314 = 60;

        public static final int styleIndex315 = 112;

        public static final int styleIndex316 = 30;

        public static final int styleIndex317 = 14;

        public static final int styleIndex318 = 6;

        public static final int styleIndex319 = 13;

        public static final int styleIndex320 = 28;

        public static final int styleIndex321 = 3;

        public static final int styleIndex322 = 11;

        public static final int styleIndex323 = 0;

        public static final int styleIndex324 = 1;

        public static final int styleIndex325 = 4;

        public static final int styleIndex326 = 0;

        public static final int styleIndex327 = 9;

        public static final int styleIndex328 = 0;

        public static final int styleIndex329 = 9;

        public static final int styleIndex330 = 2;

        public static final int styleIndex331 = 3;

        public static final int styleIndex332 = 24;

        public static final int styleIndex333 = 1;

        public static final int styleIndex334 = 16;

        public static final int styleIndex335 = 45;

        public static final int styleIndex336 = 97;

        public static final int styleIndex337 = 8;

        public static final int styleIndex338 = 17;

        public static final int styleIndex339 = 11;

        public static final int styleIndex340 = 0;

        public static final int styleIndex341 = 14;

        public static final int styleIndex342 = 4;

        public static final int styleIndex343 = 24;

        public static final int styleIndex344 = 15;

        public static final int styleIndex345 = 7;

        public static final int styleIndex346 = 12;

        public static final int styleIndex347 = 56;

        public static final int styleIndex348 = 108;

        public static final int styleIndex349 = 35;

        public static final int styleIndex350 = 87;

        public static final int styleIndex351 = 15;

        public static final int styleIndex352 = 66;

        public static final int styleIndex353 = 9;

        public static final int styleIndex354 = 61;

        public static final int styleIndex355 = 113;

        public static final int styleIndex356 = 31;

        public static final int styleIndex357 = 15;

        public static final int styleIndex358 = 7;

        public static final int styleIndex359 = 0;

        public static final int styleIndex360 = 14;

        public static final int styleIndex361 = 29;

        public static final int styleIndex362 = 4;

        public static final int styleIndex363 = 12;

        public static final int styleIndex364 = 1;

        public static final int styleIndex365 = 2;

        public static final int styleIndex366 = 5;

        public static final int styleIndex367 = 1;

        public static final int styleIndex368 = 10;

        public static final int styleIndex369 = 1;

        public static final int styleIndex370 = 10;

        public static final int styleIndex371 = 4;

        /**
         * Every non-empty array here is in ascending numeric order. Android's
         * obtainStyledAttributes expects its attribute array sorted, so an id added out of place
         * can make lookups miss or return the wrong attribute. Insert new ids in sorted position,
         * then shift every index that points past the insertion point by one.
         */
        public static final int[] attrSet1 = {2130968675, 2130968682, 2130968683, 2130968910, 2130968911, 2130968912, 2130968913, 2130968914, 2130968915, 2130968987, 2130969020, 2130969021, 2130969062, 2130969211, 2130969219, 2130969227, 2130969228, 2130969232, 2130969259, 2130969295, 2130969431, 2130969582, 2130969648, 2130969772, 2130969773, 2130969957, 2130969961, 2130970102, 2130970116};

        /**
         * Arrays are declared in the string order of their names (1, 10, 11, ... 19, 2, 20 ...),
         * not in numeric order. Their order in the source has no effect at runtime.
         */
        public static final int[] attrSet10 = {16842960, 16843161};

        public static final int[] attrSet11 = {16843161, 16843849, 16843850, 16843851};

        /**
         * Ids with the smaller 168xxxxx magnitude and the larger 213xxxxxxx magnitude are mixed in
         * one array. The ascending rule still applies across both ranges, so every smaller id
         * comes first. Here 16844096 sits before 2130969062.
         */
        public static final int[] attrSet12 = {16842964, 16843919, 16844096, 2130969062, 2130969097, 2130969410, 2130969411, 2130969944};

        public static final int[] attrSet13 = {2130969935, 2130969936, 2130969940, 2130969941};

        public static final int[] attrSet14 = {2130969405, 2130969406, 2130969407};

        /**
         * This array is empty. A lookup with it returns a result of length 0, so no index may be
         * used with it. Even index 0 would be past the end.
         */
        public static final int[] attrSet15 = new int[0];

        public static final int[] attrSet16 = {16843033, 2130969925, 2130970100, 2130970101};

        public static final int[] attrSet17 = {16843074, 2130970094, 2130970095, 2130970096};

        public static final int[] attrSet18 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};

        /**
         * The same id can appear in more than one array; 16842804 also starts attrSet18 and
         * attrSet32. Each array still needs its own index constants, because the id's position
         * differs between arrays.
         */
        public static final int[] attrSet19 = {16842804, 2130968667, 2130968668, 2130968669, 2130968670, 2130968671, 2130969040, 2130969041, 2130969042, 2130969043, 2130969045, 2130969046, 2130969047, 2130969048, 2130969069, 2130969145, 2130969185, 2130969196, 2130969324, 2130969413, 2130970013, 2130970068};

        public static final int[] attrSet2 = {16842931};

        /**
         * This is one of the long sets. Because positions are counted from the start, adding or
         * removing one id near the front moves the position of every later entry. For example, the
         * first 213xxxxxxx id here is at position 2 because two smaller ids come before it.
         */
        public static final int[] attrSet20 = {16842839, 16842926, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968608, 2130968609, 2130968610, 2130968611, 2130968612, 2130968613, 2130968614, 2130968615, 2130968616, 2130968617, 2130968618, 2130968619, 2130968620, 2130968621, 2130968622, 2130968623, 2130968624, 2130968625, 2130968626, 2130968631, 2130968637, 2130968638, 2130968639, 2130968640, 2130968665, 2130968717, 2130968737, 2130968738, 2130968739, 2130968740, 2130968741, 2130968750, 2130968751, 2130968778, 2130968789, 2130968853, 2130968854, 2130968855, 2130968857, 2130968858, 2130968859, 2130968860, 2130968878, 2130968880, 2130968891, 2130968925, 2130969011, 2130969016, 2130969017, 2130969026, 2130969031, 2130969052, 2130969053, 2130969057, 2130969058, 2130969061, 2130969227, 2130969250, 2130969416, 2130969417, 2130969418, 2130969419, 2130969422, 2130969423, 2130969424, 2130969425, 2130969426, 2130969427, 2130969428, 2130969429, 2130969430, 2130969614, 2130969615, 2130969616, 2130969647, 2130969649, 2130969783, 2130969785, 2130969786, 2130969787, 2130969837, 2130969843, 2130969845, 2130969846, 2130969905, 2130969906, 2130969975, 2130970036, 2130970038, 2130970039, 2130970040, 2130970042, 2130970043, 2130970044, 2130970045, 2130970056, 2130970057, 2130970119, 2130970120, 2130970122, 2130970123, 2130970165, 2130970180, 2130970181, 2130970182, 2130970183, 2130970184, 2130970185, 2130970186, 2130970187, 2130970188, 2130970189};

        public static final int[] attrSet21 = {2130968635, 2130968744, 2130968746, 2130968810, 2130969005, 2130969124, 2130969270, 2130969272, 2130969630, 2130969939, 2130970136, 2130970137};

        public static final int[] attrSet22 = {2130968676, 2130968687, 2130968688, 2130968690, 2130968691, 2130968692, 2130969229, 2130969230, 2130969502, 2130969591, 2130970163, 2130970164};

        public static final int[] attrSet23 = {16843065, 2130969217, 2130969260, 2130969521, 2130969864, 2130969867, 2130970132, 2130970135, 2130970140};

        public static final int[] attrSet24 = {2130968685, 2130969062, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969220, 2130969515, 2130969581, 2130969606, 2130969608, 2130969609, 2130969797};

        public static final int[] attrSet25 = {16843072, 2130969289};

        public static final int[] attrSet26 = {16843039, 16843040, 16843840, 2130968685, 2130968704, 2130968705, 2130968706, 2130968707, 2130968708, 2130968710, 2130968711, 2130968712, 2130969204, 2130969454, 2130969455, 2130969456, 2130969606, 2130969608, 2130969609, 2130969612, 2130969850, 2130969858};

        public static final int[] attrSet27 = {2130968646};

        public static final int[] attrSet28 = {2130969781, 2130969861};

        public static final int[] attrSet29 = {16843071, 16843072, 2130968754, 2130968755, 2130968756, 2130968758, 2130968759, 2130968760, 2130968916, 2130968917, 2130968919, 2130968920, 2130968922};

        public static final int[] attrSet3 = {16843071};

        public static final int[] attrSet30 = {2130968762, 2130968763, 2130968764, 2130968765, 2130968766, 2130968767, 2130968768, 2130968769, 2130968770, 2130968771};

        public static final int[] attrSet31 = {16843016, 2130968775, 2130968776, 2130968777};

        public static final int[] attrSet32 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968781, 2130968782, 2130968786, 2130968787, 2130968790, 2130968791, 2130968792, 2130968794, 2130968795, 2130968796, 2130968797, 2130968798, 2130968799, 2130968800, 2130968805, 2130968806, 2130968807, 2130968809, 2130968832, 2130968833, 2130968834, 2130968835, 2130968836, 2130968837, 2130968838, 2130969082, 2130969218, 2130969235, 2130969242, 2130969802, 2130969850, 2130969858, 2130969873, 2130970058, 2130970073};

        public static final int[] attrSet33 = {2130968780, 2130968801, 2130968802, 2130968803, 2130969847, 2130969895, 2130969897};

        public static final int[] attrSet34 = {2130968820, 2130968821, 2130968822, 2130968823};

        public static final int[] attrSet35 = {2130969261, 2130969263, 2130969265};

        public static final int[] attrSet36 = {2130968828, 2130968831};

        public static final int[] attrSet37 = {2130968829, 2130969485, 2130969848};

        public static final int[] attrSet38 = {2130968844, 2130968845, 2130968846, 2130968923, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969114, 2130969198, 2130969509, 2130969825, 2130969827, 2130969945, 2130970102, 2130970104, 2130970105, 2130970112, 2130970115, 2130970118};

        public static final int[] attrSet39 = {2130969335, 2130969336};

        /**
         * This is the second empty array, and the same rule applies: no position is valid for it.
         */
        public static final int[] attrSet4 = new int[0];

        public static final int[] attrSet40 = {16843173, 16843551, 16844359, 2130968647, 2130969320};

        public static final int[] attrSet41 = {16842801, 16843692, 2130968860, 2130968862, 2130968865, 2130968867, 2130968870, 2130968872, 2130968878, 2130968883, 2130968885, 2130968887, 2130968888, 2130969185, 2130969278, 2130969281, 2130969856, 2130969857, 2130969859, 2130970014, 2130970015, 2130970019, 2130970020, 2130970024, 2130970025, 2130970026, 2130970027, 2130970028, 2130970029, 2130970041, 2130970046, 2130970047};

        public static final int[] attrSet42 = {2130968928, 2130968934, 2130968935, 2130968936, 2130968937, 2130968938};

        public static final int[] attrSet43 = {16842901, 16842902, 16842903, 16842904, 16843105, 16843106, 16843107, 16843108, 16843692, 16843958, 16843959, 16844144, 16844159, 16844165, 2130969185, 2130969413};

        public static final int[] attrSet44 = {16843015, 2130968742, 2130968752, 2130968753};

        /**
         * attrSet45 and attrSet46 share a long run of ids but start with different prefixes. A
         * given id therefore lands at different positions in the two arrays, so an index written
         * for one cannot be reused for the other.
         */
        public static final int[] attrSet45 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968651, 2130968652, 2130968696, 2130968697, 2130968698, 2130968773, 2130968905, 2130968906, 2130969039, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969207, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969384, 2130969385, 2130969389, 2130969390, 2130969391, 2130969392, 2130969393, 2130969394, 2130969395, 2130969398, 2130969409, 2130969571, 2130969572, 2130969622, 2130969631, 2130969640, 2130969776, 2130969777, 2130969778, 2130970143, 2130970145, 2130970147, 2130970170};

        public static final int[] attrSet46 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968696, 2130968697, 2130968698, 2130968773, 2130968815, 2130968816, 2130968817, 2130968818, 2130968819, 2130968902, 2130968905, 2130968906, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969207, 2130969328, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969384, 2130969385, 2130969389, 2130969390, 2130969391, 2130969392, 2130969393, 2130969394, 2130969395, 2130969398, 2130969403, 2130969409};

        public static final int[] attrSet5 = {2130968675, 2130968682, 2130968839, 2130969211, 2130969961, 2130970116};

        public static final int[] attrSet6 = {2130969096, 2130969268};

        public static final int[] attrSet7 = {16842755, 2130968593, 2130968991, 2130968992, 2130970009};

        public static final int[] attrSet8 = {16842994, 2130968745, 2130968748, 2130969420, 2130969421, 2130969577, 2130969878, 2130969894};

        public static final int[] attrSet9 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    }
}
