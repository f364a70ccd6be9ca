package com.velmeria.myveeva.shared;

/**
 * Holds only int constants in nested holder classes and is never instantiated for any state, so
 * callers read values such as ResourceIds.ImageIds.imageA directly. Because each value here is a
 * static final int with a literal initializer, it is a compile-time constant: Java copies the
 * number into every class that reads it. After changing a value here, recompile all users, or they
 * keep the old number.
 */
public final class ResourceIds {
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
	}
}
