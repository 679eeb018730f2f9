/*
 * Supplies one public static final int per named string entry, so other code can pass a named
 * field instead of a bare number wherever a string resource id is expected. There are no methods,
 * no instance state and nothing that has to happen first, because each field is a literal
 * hexadecimal constant. The 642 values form one unbroken run from 0x7f120a13 to 0x7f120c94 that
 * rises by exactly one per field, so no two fields share a value. After one leading
 * define_AboutLibraries field comes a define_license_ block and then a define_plu_ block, and the
 * numbering runs straight on across both boundaries.
 */
package com.beldevel;

/**
 * Marked final so no subclass can be declared. It has no declared constructor, so Java gives it an
 * implicit public no-argument one, but an instance would hold nothing: every member is static and
 * is reached through the class name, as in R$string.define_license_MIT_0.
 */
public final class R$string {
    /**
     * Every later value equals this one plus the number of fields between them, so the field five
     * places down, define_license_AFL_2_0, holds 0x7f120a13 + 5 = 0x7f120a18. Because the
     * initializer is a constant expression on a static final int, the compiler copies the literal
     * into each class that reads the field and accepts it as a switch case label. Editing a number
     * here therefore reaches only the callers that are recompiled along with it.
     */
    public static final int define_AboutLibraries = 0x7f120a13;
    /**
     * Opens the define_license_ block, which ends at define_license_zlib_acknowledgement. Since
     * 0x7f120b8b minus 0x7f120a14 is 0x177, or 375, the block holds 376 fields. Within this block
     * the names run in character-code order, which is why entries that begin with a lowercase
     * letter or an underscore come after every name that starts with an uppercase one.
     */
    public static final int define_license_AAL = 0x7f120a14;
    public static final int define_license_ADSL = 0x7f120a15;
    /**
     * Names that differ only in their numeric suffix, such as AFL_1_1, AFL_1_2 and AFL_2_0, are
     * separate fields with separate values (0x7f120a16, 0x7f120a17 and 0x7f120a18). Picking the
     * wrong suffix still compiles and quietly selects a different entry.
     */
    public static final int define_license_AFL_1_1 = 0x7f120a16;
    public static final int define_license_AFL_1_2 = 0x7f120a17;
    public static final int define_license_AFL_2_0 = 0x7f120a18;
    public static final int define_license_AFL_2_1 = 0x7f120a19;
    public static final int define_license_AFL_3_0 = 0x7f120a1a;
    /**
     * The _only and _or_later forms of one stem are two distinct fields: AGPL_1_0_only is
     * 0x7f120a1b and AGPL_1_0_or_later is 0x7f120a1c. Since 'n' has a lower character code than
     * 'r', each _only field in this block sits exactly one below its _or_later partner, as the
     * GFDL, GPL and LGPL pairs further down also show.
     */
    public static final int define_license_AGPL_1_0_only = 0x7f120a1b;
    public static final int define_license_AGPL_1_0_or_later = 0x7f120a1c;
    public static final int define_license_AGPL_3_0_only = 0x7f120a1d;
    public static final int define_license_AGPL_3_0_or_later = 0x7f120a1e;
    public static final int define_license_AMDPLPA = 0x7f120a1f;
    public static final int define_license_AML = 0x7f120a20;
    public static final int define_license_AMPAS = 0x7f120a21;
    public static final int define_license_ANTLR_PD = 0x7f120a22;
    public static final int define_license_APAFML = 0x7f120a23;
    public static final int define_license_APL_1_0 = 0x7f120a24;
    public static final int define_license_APSL_1_0 = 0x7f120a25;
    public static final int define_license_APSL_1_1 = 0x7f120a26;
    public static final int define_license_APSL_1_2 = 0x7f120a27;
    public static final int define_license_APSL_2_0 = 0x7f120a28;
    /**
     * Abstyles follows APSL_2_0 instead of sitting among the earlier names starting with A,
     * because uppercase letters have lower character codes than lowercase ones and so the
     * all-capital stems from AAL to APSL_2_0 come first. The value still steps by one, from
     * 0x7f120a28 to 0x7f120a29.
     */
    public static final int define_license_Abstyles = 0x7f120a29;
    public static final int define_license_Adobe_2006 = 0x7f120a2a;
    public static final int define_license_Adobe_Glyph = 0x7f120a2b;
    public static final int define_license_Afmparse = 0x7f120a2c;
    public static final int define_license_Aladdin = 0x7f120a2d;
    public static final int define_license_Apache_1_0 = 0x7f120a2e;
    public static final int define_license_Apache_1_1 = 0x7f120a2f;
    public static final int define_license_Apache_2_0 = 0x7f120a30;
    public static final int define_license_Artistic_1_0 = 0x7f120a31;
    /**
     * A name that extends another, such as Artistic_1_0_Perl after Artistic_1_0, sorts directly
     * after it. Artistic_1_0_cl8 comes next because 'P' (80) is below 'c' (99). The three values
     * are 0x7f120a31, 0x7f120a32 and 0x7f120a33.
     */
    public static final int define_license_Artistic_1_0_Perl = 0x7f120a32;
    public static final int define_license_Artistic_1_0_cl8 = 0x7f120a33;
    public static final int define_license_Artistic_2_0 = 0x7f120a34;
    public static final int define_license_BSD_1_Clause = 0x7f120a35;
    public static final int define_license_BSD_2_Clause = 0x7f120a36;
    public static final int define_license_BSD_2_Clause_FreeBSD = 0x7f120a37;
    public static final int define_license_BSD_2_Clause_NetBSD = 0x7f120a38;
    public static final int define_license_BSD_2_Clause_Patent = 0x7f120a39;
    public static final int define_license_BSD_3_Clause = 0x7f120a3a;
    public static final int define_license_BSD_3_Clause_Attribution = 0x7f120a3b;
    public static final int define_license_BSD_3_Clause_Clear = 0x7f120a3c;
    public static final int define_license_BSD_3_Clause_LBNL = 0x7f120a3d;
    public static final int define_license_BSD_3_Clause_No_Nuclear_License = 0x7f120a3e;
    /**
     * The _2014 suffix makes a field separate from BSD_3_Clause_No_Nuclear_License just above. It
     * sorts after that name because it extends it, and before No_Nuclear_Warranty because 'L'
     * precedes 'W'.
     */
    public static final int define_license_BSD_3_Clause_No_Nuclear_License_2014 = 0x7f120a3f;
    public static final int define_license_BSD_3_Clause_No_Nuclear_Warranty = 0x7f120a40;
    public static final int define_license_BSD_3_Clause_Open_MPI = 0x7f120a41;
    public static final int define_license_BSD_4_Clause = 0x7f120a42;
    public static final int define_license_BSD_4_Clause_UC = 0x7f120a43;
    public static final int define_license_BSD_Protection = 0x7f120a44;
    public static final int define_license_BSD_Source_Code = 0x7f120a45;
    public static final int define_license_BSL_1_0 = 0x7f120a46;
    public static final int define_license_Bahyph = 0x7f120a47;
    public static final int define_license_Barr = 0x7f120a48;
    public static final int define_license_Beerware = 0x7f120a49;
    public static final int define_license_BitTorrent_1_0 = 0x7f120a4a;
    public static final int define_license_BitTorrent_1_1 = 0x7f120a4b;
    public static final int define_license_BlueOak_1_0_0 = 0x7f120a4c;
    public static final int define_license_Borceux = 0x7f120a4d;
    public static final int define_license_CATOSL_1_1 = 0x7f120a4e;
    public static final int define_license_CC_BY_1_0 = 0x7f120a4f;
    public static final int define_license_CC_BY_2_5 = 0x7f120a50;
    /**
     * The CC_BY_ fields are told apart only by the letters between CC_BY_ and the numeric suffix.
     * The NC, NC_ND, NC_SA, ND and SA groups each form a run of consecutive fields, with NC ahead
     * of ND because 'C' comes before 'D'.
     */
    public static final int define_license_CC_BY_NC_1_0 = 0x7f120a51;
    public static final int define_license_CC_BY_NC_2_0 = 0x7f120a52;
    public static final int define_license_CC_BY_NC_2_5 = 0x7f120a53;
    public static final int define_license_CC_BY_NC_3_0 = 0x7f120a54;
    public static final int define_license_CC_BY_NC_4_0 = 0x7f120a55;
    public static final int define_license_CC_BY_NC_ND_1_0 = 0x7f120a56;
    public static final int define_license_CC_BY_NC_ND_2_0 = 0x7f120a57;
    public static final int define_license_CC_BY_NC_ND_2_5 = 0x7f120a58;
    public static final int define_license_CC_BY_NC_ND_3_0 = 0x7f120a59;
    public static final int define_license_CC_BY_NC_ND_4_0 = 0x7f120a5a;
    public static final int define_license_CC_BY_NC_SA_1_0 = 0x7f120a5b;
    public static final int define_license_CC_BY_NC_SA_2_0 = 0x7f120a5c;
    public static final int define_license_CC_BY_NC_SA_2_5 = 0x7f120a5d;
    public static final int define_license_CC_BY_NC_SA_3_0 = 0x7f120a5e;
    public static final int define_license_CC_BY_NC_SA_4_0 = 0x7f120a5f;
    public static final int define_license_CC_BY_ND_1_0 = 0x7f120a60;
    public static final int define_license_CC_BY_ND_2_0 = 0x7f120a61;
    public static final int define_license_CC_BY_ND_2_5 = 0x7f120a62;
    public static final int define_license_CC_BY_ND_3_0 = 0x7f120a63;
    public static final int define_license_CC_BY_ND_4_0 = 0x7f120a64;
    public static final int define_license_CC_BY_SA_1_0 = 0x7f120a65;
    public static final int define_license_CC_BY_SA_2_0 = 0x7f120a66;
    public static final int define_license_CC_BY_SA_2_5 = 0x7f120a67;
    public static final int define_license_CC_BY_SA_3_0 = 0x7f120a68;
    public static final int define_license_CC_BY_SA_4_0 = 0x7f120a69;
    public static final int define_license_CC_PDDC = 0x7f120a6a;
    public static final int define_license_CDDL_1_0 = 0x7f120a6b;
    public static final int define_license_CDDL_1_1 = 0x7f120a6c;
    public static final int define_license_CDLA_Permissive_1_0 = 0x7f120a6d;
    public static final int define_license_CDLA_Sharing_1_0 = 0x7f120a6e;
    /**
     * CECILL_1_0 through CECILL_2_1 precede CECILL_B and CECILL_C because digits have lower
     * character codes than uppercase letters. The six values run from 0x7f120a6f to 0x7f120a74.
     */
    public static final int define_license_CECILL_1_0 = 0x7f120a6f;
    public static final int define_license_CECILL_1_1 = 0x7f120a70;
    public static final int define_license_CECILL_2_0 = 0x7f120a71;
    public static final int define_license_CECILL_2_1 = 0x7f120a72;
    public static final int define_license_CECILL_B = 0x7f120a73;
    public static final int define_license_CECILL_C = 0x7f120a74;
    public static final int define_license_CERN_OHL_1_1 = 0x7f120a75;
    public static final int define_license_CERN_OHL_1_2 = 0x7f120a76;
    public static final int define_license_CNRI_Jython = 0x7f120a77;
    public static final int define_license_CNRI_Python = 0x7f120a78;
    public static final int define_license_CNRI_Python_GPL_Compatible = 0x7f120a79;
    public static final int define_license_CPAL_1_0 = 0x7f120a7a;
    public static final int define_license_CPL_1_0 = 0x7f120a7b;
    public static final int define_license_CPOL_1_02 = 0x7f120a7c;
    public static final int define_license_CUA_OPL_1_0 = 0x7f120a7d;
    public static final int define_license_Caldera = 0x7f120a7e;
    public static final int define_license_ClArtistic = 0x7f120a7f;
    public static final int define_license_Condor_1_1 = 0x7f120a80;
    public static final int define_license_Crossword = 0x7f120a81;
    public static final int define_license_CrystalStacker = 0x7f120a82;
    public static final int define_license_Cube = 0x7f120a83;
    public static final int define_license_DOC = 0x7f120a84;
    public static final int define_license_DSDP = 0x7f120a85;
    public static final int define_license_D_FSL_1_0 = 0x7f120a86;
    public static final int define_license_Dotseqn = 0x7f120a87;
    public static final int define_license_ECL_1_0 = 0x7f120a88;
    public static final int define_license_ECL_2_0 = 0x7f120a89;
    public static final int define_license_EFL_1_0 = 0x7f120a8a;
    public static final int define_license_EFL_2_0 = 0x7f120a8b;
    public static final int define_license_EPL_1_0 = 0x7f120a8c;
    public static final int define_license_EUDatagrid = 0x7f120a8d;
    public static final int define_license_EUPL_1_0 = 0x7f120a8e;
    public static final int define_license_EUPL_1_1 = 0x7f120a8f;
    public static final int define_license_EUPL_1_2 = 0x7f120a90;
    public static final int define_license_Entessa = 0x7f120a91;
    public static final int define_license_ErlPL_1_1 = 0x7f120a92;
    public static final int define_license_Eurosym = 0x7f120a93;
    public static final int define_license_FSFAP = 0x7f120a94;
    public static final int define_license_FSFUL = 0x7f120a95;
    public static final int define_license_FSFULLR = 0x7f120a96;
    public static final int define_license_FTL = 0x7f120a97;
    public static final int define_license_Fair = 0x7f120a98;
    public static final int define_license_Frameworx_1_0 = 0x7f120a99;
    public static final int define_license_FreeImage = 0x7f120a9a;
    public static final int define_license_GFDL_1_1_only = 0x7f120a9b;
    public static final int define_license_GFDL_1_1_or_later = 0x7f120a9c;
    public static final int define_license_GFDL_1_2_only = 0x7f120a9d;
    public static final int define_license_GFDL_1_2_or_later = 0x7f120a9e;
    public static final int define_license_GFDL_1_3_only = 0x7f120a9f;
    public static final int define_license_GFDL_1_3_or_later = 0x7f120aa0;
    public static final int define_license_GL2PS = 0x7f120aa1;
    public static final int define_license_GPL_1_0_only = 0x7f120aa2;
    public static final int define_license_GPL_1_0_or_later = 0x7f120aa3;
    public static final int define_license_GPL_2_0_only = 0x7f120aa4;
    public static final int define_license_GPL_2_0_or_later = 0x7f120aa5;
    public static final int define_license_GPL_3_0_only = 0x7f120aa6;
    public static final int define_license_GPL_3_0_or_later = 0x7f120aa7;
    public static final int define_license_Giftware = 0x7f120aa8;
    public static final int define_license_Glide = 0x7f120aa9;
    public static final int define_license_Glulxe = 0x7f120aaa;
    public static final int define_license_HPND = 0x7f120aab;
    public static final int define_license_HPND_sell_variant = 0x7f120aac;
    public static final int define_license_HaskellReport = 0x7f120aad;
    public static final int define_license_IBM_pibs = 0x7f120aae;
    public static final int define_license_ICU = 0x7f120aaf;
    public static final int define_license_IJG = 0x7f120ab0;
    public static final int define_license_IPA = 0x7f120ab1;
    public static final int define_license_IPL_1_0 = 0x7f120ab2;
    public static final int define_license_ISC = 0x7f120ab3;
    public static final int define_license_ImageMagick = 0x7f120ab4;
    public static final int define_license_Imlib2 = 0x7f120ab5;
    public static final int define_license_Info_ZIP = 0x7f120ab6;
    public static final int define_license_Intel = 0x7f120ab7;
    public static final int define_license_Intel_ACPI = 0x7f120ab8;
    public static final int define_license_Interbase_1_0 = 0x7f120ab9;
    public static final int define_license_JPNIC = 0x7f120aba;
    public static final int define_license_JSON = 0x7f120abb;
    public static final int define_license_JasPer_2_0 = 0x7f120abc;
    public static final int define_license_LAL_1_2 = 0x7f120abd;
    public static final int define_license_LAL_1_3 = 0x7f120abe;
    public static final int define_license_LGPLLR = 0x7f120abf;
    public static final int define_license_LGPL_2_0_only = 0x7f120ac0;
    public static final int define_license_LGPL_2_0_or_later = 0x7f120ac1;
    public static final int define_license_LGPL_2_1_only = 0x7f120ac2;
    public static final int define_license_LGPL_2_1_or_later = 0x7f120ac3;
    public static final int define_license_LGPL_3_0_only = 0x7f120ac4;
    public static final int define_license_LGPL_3_0_or_later = 0x7f120ac5;
    public static final int define_license_LPL_1_0 = 0x7f120ac6;
    /**
     * LPL_1_02 is a field separate from LPL_1_0 and follows it directly because it extends that
     * name. The same pattern gives PHP_3_0 and PHP_3_01 the values 0x7f120b1e and 0x7f120b1f, and
     * SHL_0_5 and SHL_0_51 the values 0x7f120b33 and 0x7f120b34.
     */
    public static final int define_license_LPL_1_02 = 0x7f120ac7;
    public static final int define_license_LPPL_1_0 = 0x7f120ac8;
    public static final int define_license_LPPL_1_1 = 0x7f120ac9;
    public static final int define_license_LPPL_1_2 = 0x7f120aca;
    public static final int define_license_LPPL_1_3a = 0x7f120acb;
    public static final int define_license_LPPL_1_3c = 0x7f120acc;
    public static final int define_license_Latex2e = 0x7f120acd;
    public static final int define_license_Leptonica = 0x7f120ace;
    public static final int define_license_LiLiQ_P_1_1 = 0x7f120acf;
    public static final int define_license_LiLiQ_R_1_1 = 0x7f120ad0;
    public static final int define_license_LiLiQ_Rplus_1_1 = 0x7f120ad1;
    public static final int define_license_Libpng = 0x7f120ad2;
    public static final int define_license_Linux_OpenIB = 0x7f120ad3;
    public static final int define_license_MITNFA = 0x7f120ad4;
    /**
     * MIT_0 comes after MITNFA because the underscore's character code, 95, is above that of 'N',
     * 78. The same rule places MIT_CMU ahead of MIT_advertising, since 'C' is 67 and 'a' is 97.
     */
    public static final int define_license_MIT_0 = 0x7f120ad5;
    public static final int define_license_MIT_CMU = 0x7f120ad6;
    public static final int define_license_MIT_advertising = 0x7f120ad7;
    public static final int define_license_MIT_enna = 0x7f120ad8;
    public static final int define_license_MIT_feh = 0x7f120ad9;
    public static final int define_license_MPL_1_0 = 0x7f120ada;
    public static final int define_license_MPL_1_1 = 0x7f120adb;
    public static final int define_license_MPL_2_0 = 0x7f120adc;
    public static final int define_license_MPL_2_0_no_copyleft_exception = 0x7f120add;
    public static final int define_license_MS_PL = 0x7f120ade;
    public static final int define_license_MS_RL = 0x7f120adf;
    public static final int define_license_MTLL = 0x7f120ae0;
    public static final int define_license_MakeIndex = 0x7f120ae1;
    public static final int define_license_MirOS = 0x7f120ae2;
    public static final int define_license_Motosoto = 0x7f120ae3;
    public static final int define_license_MulanPSL_1_0 = 0x7f120ae4;
    public static final int define_license_Multics = 0x7f120ae5;
    public static final int define_license_Mup = 0x7f120ae6;
    public static final int define_license_NASA_1_3 = 0x7f120ae7;
    public static final int define_license_NBPL_1_0 = 0x7f120ae8;
    public static final int define_license_NCSA = 0x7f120ae9;
    public static final int define_license_NGPL = 0x7f120aea;
    public static final int define_license_NLOD_1_0 = 0x7f120aeb;
    public static final int define_license_NLPL = 0x7f120aec;
    public static final int define_license_NOSL = 0x7f120aed;
    public static final int define_license_NPL_1_0 = 0x7f120aee;
    public static final int define_license_NPL_1_1 = 0x7f120aef;
    public static final int define_license_NPOSL_3_0 = 0x7f120af0;
    public static final int define_license_NRL = 0x7f120af1;
    public static final int define_license_NTP = 0x7f120af2;
    public static final int define_license_Naumen = 0x7f120af3;
    public static final int define_license_NetCDF = 0x7f120af4;
    public static final int define_license_Net_SNMP = 0x7f120af5;
    public static final int define_license_Newsletr = 0x7f120af6;
    public static final int define_license_Nokia = 0x7f120af7;
    public static final int define_license_Noweb = 0x7f120af8;
    public static final int define_license_OCCT_PL = 0x7f120af9;
    public static final int define_license_OCLC_2_0 = 0x7f120afa;
    public static final int define_license_ODC_By_1_0 = 0x7f120afb;
    public static final int define_license_ODbL_1_0 = 0x7f120afc;
    public static final int define_license_OFL_1_0 = 0x7f120afd;
    public static final int define_license_OFL_1_1 = 0x7f120afe;
    /**
     * At the next field, OGL_UK_1_0, the low digits wrap from 0x7f120aff to 0x7f120b00. That is
     * still a step of one: 0xaff is 2815 and 0xb00 is 2816, so nothing is skipped even though
     * three hex digits change.
     */
    public static final int define_license_OGL_Canada_2_0 = 0x7f120aff;
    public static final int define_license_OGL_UK_1_0 = 0x7f120b00;
    public static final int define_license_OGL_UK_2_0 = 0x7f120b01;
    public static final int define_license_OGL_UK_3_0 = 0x7f120b02;
    public static final int define_license_OGTSL = 0x7f120b03;
    public static final int define_license_OLDAP_1_1 = 0x7f120b04;
    public static final int define_license_OLDAP_1_2 = 0x7f120b05;
    public static final int define_license_OLDAP_1_3 = 0x7f120b06;
    public static final int define_license_OLDAP_1_4 = 0x7f120b07;
    public static final int define_license_OLDAP_2_0 = 0x7f120b08;
    /**
     * OLDAP_2_0_1 sits between OLDAP_2_0 and OLDAP_2_1 because it extends the shorter name.
     * OLDAP_2_2_1 and OLDAP_2_2_2 likewise follow OLDAP_2_2 and come before OLDAP_2_3, so a
     * three-part suffix always lands next to its two-part stem.
     */
    public static final int define_license_OLDAP_2_0_1 = 0x7f120b09;
    public static final int define_license_OLDAP_2_1 = 0x7f120b0a;
    public static final int define_license_OLDAP_2_2 = 0x7f120b0b;
    public static final int define_license_OLDAP_2_2_1 = 0x7f120b0c;
    public static final int define_license_OLDAP_2_2_2 = 0x7f120b0d;
    public static final int define_license_OLDAP_2_3 = 0x7f120b0e;
    public static final int define_license_OLDAP_2_4 = 0x7f120b0f;
    public static final int define_license_OLDAP_2_5 = 0x7f120b10;
    public static final int define_license_OLDAP_2_6 = 0x7f120b11;
    public static final int define_license_OLDAP_2_7 = 0x7f120b12;
    public static final int define_license_OLDAP_2_8 = 0x7f120b13;
    public static final int define_license_OML = 0x7f120b14;
    public static final int define_license_OPL_1_0 = 0x7f120b15;
    public static final int define_license_OSET_PL_2_1 = 0x7f120b16;
    public static final int define_license_OSL_1_0 = 0x7f120b17;
    public static final int define_license_OSL_1_1 = 0x7f120b18;
    public static final int define_license_OSL_2_0 = 0x7f120b19;
    public static final int define_license_OSL_2_1 = 0x7f120b1a;
    public static final int define_license_OSL_3_0 = 0x7f120b1b;
    public static final int define_license_OpenSSL = 0x7f120b1c;
    public static final int define_license_PDDL_1_0 = 0x7f120b1d;
    public static final int define_license_PHP_3_0 = 0x7f120b1e;
    public static final int define_license_PHP_3_01 = 0x7f120b1f;
    public static final int define_license_Parity_6_0_0 = 0x7f120b20;
    public static final int define_license_Plexus = 0x7f120b21;
    public static final int define_license_PostgreSQL = 0x7f120b22;
    public static final int define_license_Python_2_0 = 0x7f120b23;
    public static final int define_license_QPL_1_0 = 0x7f120b24;
    public static final int define_license_Qhull = 0x7f120b25;
    public static final int define_license_RHeCos_1_1 = 0x7f120b26;
    public static final int define_license_RPL_1_1 = 0x7f120b27;
    public static final int define_license_RPL_1_5 = 0x7f120b28;
    public static final int define_license_RPSL_1_0 = 0x7f120b29;
    public static final int define_license_RSA_MD = 0x7f120b2a;
    public static final int define_license_RSCPL = 0x7f120b2b;
    public static final int define_license_Rdisc = 0x7f120b2c;
    public static final int define_license_Ruby = 0x7f120b2d;
    public static final int define_license_SAX_PD = 0x7f120b2e;
    public static final int define_license_SCEA = 0x7f120b2f;
    public static final int define_license_SGI_B_1_0 = 0x7f120b30;
    public static final int define_license_SGI_B_1_1 = 0x7f120b31;
    public static final int define_license_SGI_B_2_0 = 0x7f120b32;
    public static final int define_license_SHL_0_5 = 0x7f120b33;
    public static final int define_license_SHL_0_51 = 0x7f120b34;
    public static final int define_license_SISSL = 0x7f120b35;
    public static final int define_license_SISSL_1_2 = 0x7f120b36;
    public static final int define_license_SMLNJ = 0x7f120b37;
    public static final int define_license_SMPPL = 0x7f120b38;
    public static final int define_license_SNIA = 0x7f120b39;
    public static final int define_license_SPL_1_0 = 0x7f120b3a;
    public static final int define_license_SSH_OpenSSH = 0x7f120b3b;
    /**
     * SSH_short follows SSH_OpenSSH because 'O' (79) is below 's' (115). SSPL_1_0 comes after both
     * because 'H' precedes 'P' in the third character.
     */
    public static final int define_license_SSH_short = 0x7f120b3c;
    public static final int define_license_SSPL_1_0 = 0x7f120b3d;
    public static final int define_license_SWL = 0x7f120b3e;
    public static final int define_license_Saxpath = 0x7f120b3f;
    public static final int define_license_Sendmail = 0x7f120b40;
    public static final int define_license_Sendmail_8_23 = 0x7f120b41;
    public static final int define_license_SimPL_2_0 = 0x7f120b42;
    public static final int define_license_Sleepycat = 0x7f120b43;
    public static final int define_license_Spencer_86 = 0x7f120b44;
    public static final int define_license_Spencer_94 = 0x7f120b45;
    public static final int define_license_Spencer_99 = 0x7f120b46;
    public static final int define_license_SugarCRM_1_1_3 = 0x7f120b47;
    public static final int define_license_TAPR_OHL_1_0 = 0x7f120b48;
    public static final int define_license_TCL = 0x7f120b49;
    public static final int define_license_TCP_wrappers = 0x7f120b4a;
    public static final int define_license_TMate = 0x7f120b4b;
    public static final int define_license_TORQUE_1_1 = 0x7f120b4c;
    public static final int define_license_TOSL = 0x7f120b4d;
    public static final int define_license_TU_Berlin_1_0 = 0x7f120b4e;
    public static final int define_license_TU_Berlin_2_0 = 0x7f120b4f;
    public static final int define_license_UCL_1_0 = 0x7f120b50;
    public static final int define_license_UPL_1_0 = 0x7f120b51;
    /**
     * Unicode_DFS_2015, Unicode_DFS_2016 and Unicode_TOU take 0x7f120b52 through 0x7f120b54, with
     * both DFS fields first because 'D' precedes 'T'. Unlicense comes next because 'i' precedes
     * 'l'.
     */
    public static final int define_license_Unicode_DFS_2015 = 0x7f120b52;
    public static final int define_license_Unicode_DFS_2016 = 0x7f120b53;
    public static final int define_license_Unicode_TOU = 0x7f120b54;
    public static final int define_license_Unlicense = 0x7f120b55;
    public static final int define_license_VOSTROM = 0x7f120b56;
    public static final int define_license_VSL_1_0 = 0x7f120b57;
    public static final int define_license_Vim = 0x7f120b58;
    public static final int define_license_W3C = 0x7f120b59;
    /**
     * W3C, W3C_19980720 and W3C_20150513 are three independent fields. Their numeric suffixes are
     * just part of each identifier, and each value follows from position alone, from 0x7f120b59 to
     * 0x7f120b5b.
     */
    public static final int define_license_W3C_19980720 = 0x7f120b5a;
    public static final int define_license_W3C_20150513 = 0x7f120b5b;
    public static final int define_license_WTFPL = 0x7f120b5c;
    public static final int define_license_Watcom_1_0 = 0x7f120b5d;
    public static final int define_license_Wsuipa = 0x7f120b5e;
    public static final int define_license_X11 = 0x7f120b5f;
    public static final int define_license_XFree86_1_1 = 0x7f120b60;
    public static final int define_license_XSkat = 0x7f120b61;
    public static final int define_license_Xerox = 0x7f120b62;
    public static final int define_license_Xnet = 0x7f120b63;
    public static final int define_license_YPL_1_0 = 0x7f120b64;
    public static final int define_license_YPL_1_1 = 0x7f120b65;
    public static final int define_license_ZPL_1_1 = 0x7f120b66;
    public static final int define_license_ZPL_2_0 = 0x7f120b67;
    public static final int define_license_ZPL_2_1 = 0x7f120b68;
    public static final int define_license_Zed = 0x7f120b69;
    public static final int define_license_Zend_2_0 = 0x7f120b6a;
    public static final int define_license_Zimbra_1_3 = 0x7f120b6b;
    public static final int define_license_Zimbra_1_4 = 0x7f120b6c;
    public static final int define_license_Zlib = 0x7f120b6d;
    /**
     * _0BSD follows Zlib and precedes asdkl because the underscore, code 95, lies between 'Z' at
     * 90 and 'a' at 97. Its value, 0x7f120b6e, continues the run without a gap.
     */
    public static final int define_license__0BSD = 0x7f120b6e;
    public static final int define_license_asdkl = 0x7f120b6f;
    public static final int define_license_blessing = 0x7f120b70;
    public static final int define_license_bzip2_1_0_5 = 0x7f120b71;
    public static final int define_license_bzip2_1_0_6 = 0x7f120b72;
    /**
     * cc0_1_0 precedes cc_2_0 because the digit '0', code 48, is below the underscore, 95. Java
     * identifiers are case-sensitive, so these lowercase cc fields are distinct from the uppercase
     * CC_BY fields near the start of the block.
     */
    public static final int define_license_cc0_1_0 = 0x7f120b73;
    public static final int define_license_cc_2_0 = 0x7f120b74;
    public static final int define_license_cc_3_0 = 0x7f120b75;
    public static final int define_license_cc_4_0 = 0x7f120b76;
    public static final int define_license_copyleft_next_0_3_0 = 0x7f120b77;
    public static final int define_license_copyleft_next_0_3_1 = 0x7f120b78;
    public static final int define_license_cts = 0x7f120b79;
    public static final int define_license_curl = 0x7f120b7a;
    public static final int define_license_diffmark = 0x7f120b7b;
    public static final int define_license_dvipdfm = 0x7f120b7c;
    public static final int define_license_eGenix = 0x7f120b7d;
    public static final int define_license_epl_2_0 = 0x7f120b7e;
    public static final int define_license_etalab_2_0 = 0x7f120b7f;
    public static final int define_license_gSOAP_1_3b = 0x7f120b80;
    public static final int define_license_gnuplot = 0x7f120b81;
    public static final int define_license_iMatix = 0x7f120b82;
    public static final int define_license_libpng_2_0 = 0x7f120b83;
    public static final int define_license_libtiff = 0x7f120b84;
    /**
     * define_license_mit is a field separate from define_license_MIT_0 and define_license_MITNFA
     * earlier in the block, with case alone separating the names. Its value, 0x7f120b85, has no
     * tie to their values, 0x7f120ad5 and 0x7f120ad4, beyond position in the run.
     */
    public static final int define_license_mit = 0x7f120b85;
    public static final int define_license_mpich2 = 0x7f120b86;
    public static final int define_license_psfrag = 0x7f120b87;
    public static final int define_license_psutils = 0x7f120b88;
    public static final int define_license_xinetd = 0x7f120b89;
    public static final int define_license_xpp = 0x7f120b8a;
    /**
     * Last define_license_ field, at 0x7f120b8b. The next field carries on at 0x7f120b8c, so
     * nothing in the numbering itself marks where one prefix ends and the next begins.
     */
    public static final int define_license_zlib_acknowledgement = 0x7f120b8b;
    /**
     * Opens the define_plu_ block, which runs to define_plu_org_slf4j__slf4j_api at 0x7f120c94;
     * since 0xc94 minus 0xb8c is 264, the block holds 265 fields. Each name after define_plu_ has
     * two parts joined by a double underscore, here androidx_activity and activity. Single
     * underscores also appear inside both parts, so only the double underscore separates them.
     */
    public static final int define_plu_androidx_activity__activity = 0x7f120b8c;
    public static final int define_plu_androidx_activity__activity_compose = 0x7f120b8d;
    public static final int define_plu_androidx_activity__activity_ktx = 0x7f120b8e;
    public static final int define_plu_androidx_annotation__annotation = 0x7f120b8f;
    public static final int define_plu_androidx_annotation__annotation_experimental = 0x7f120b90;
    public static final int define_plu_androidx_appcompat__appcompat = 0x7f120b91;
    public static final int define_plu_androidx_appcompat__appcompat_resources = 0x7f120b92;
    public static final int define_plu_androidx_arch_core__core_common = 0x7f120b93;
    public static final int define_plu_androidx_arch_core__core_runtime = 0x7f120b94;
    public static final int define_plu_androidx_asynclayoutinflater__asynclayoutinflater = 0x7f120b95;
    public static final int define_plu_androidx_autofill__autofill = 0x7f120b96;
    public static final int define_plu_androidx_browser__browser = 0x7f120b97;
    public static final int define_plu_androidx_cardview__cardview = 0x7f120b98;
    public static final int define_plu_androidx_collection__collection = 0x7f120b99;
    public static final int define_plu_androidx_collection__collection_ktx = 0x7f120b9a;
    public static final int define_plu_androidx_compose_animation__animation = 0x7f120b9b;
    public static final int define_plu_androidx_compose_animation__animation_core = 0x7f120b9c;
    public static final int define_plu_androidx_compose_foundation__foundation = 0x7f120b9d;
    public static final int define_plu_androidx_compose_foundation__foundation_layout = 0x7f120b9e;
    public static final int define_plu_androidx_compose_material__material = 0x7f120b9f;
    public static final int define_plu_androidx_compose_material__material_icons_core = 0x7f120ba0;
    public static final int define_plu_androidx_compose_material__material_ripple = 0x7f120ba1;
    public static final int define_plu_androidx_compose_runtime__runtime = 0x7f120ba2;
    public static final int define_plu_androidx_compose_runtime__runtime_saveable = 0x7f120ba3;
    /**
     * The fields from ui__ui through ui_util share the androidx_compose_ui part before the double
     * underscore and differ only after it. There are nine of them, each with its own value from
     * 0x7f120ba4 to 0x7f120bac.
     */
    public static final int define_plu_androidx_compose_ui__ui = 0x7f120ba4;
    public static final int define_plu_androidx_compose_ui__ui_geometry = 0x7f120ba5;
    public static final int define_plu_androidx_compose_ui__ui_graphics = 0x7f120ba6;
    public static final int define_plu_androidx_compose_ui__ui_text = 0x7f120ba7;
    public static final int define_plu_androidx_compose_ui__ui_tooling = 0x7f120ba8;
    public static final int define_plu_androidx_compose_ui__ui_tooling_data = 0x7f120ba9;
    public static final int define_plu_androidx_compose_ui__ui_tooling_preview = 0x7f120baa;
    public static final int define_plu_androidx_compose_ui__ui_unit = 0x7f120bab;
    public static final int define_plu_androidx_compose_ui__ui_util = 0x7f120bac;
    public static final int define_plu_androidx_constraintlayout__constraintlayout = 0x7f120bad;
    public static final int define_plu_androidx_constraintlayout__constraintlayout_solver = 0x7f120bae;
    public static final int define_plu_androidx_coordinatorlayout__coordinatorlayout = 0x7f120baf;
    /**
     * The parts before and after the double underscore can be identical, as in core__core here, or
     * entirely different, as in databinding__viewbinding a few fields later. Only the whole name
     * identifies a field.
     */
    public static final int define_plu_androidx_core__core = 0x7f120bb0;
    public static final int define_plu_androidx_core__core_ktx = 0x7f120bb1;
    public static final int define_plu_androidx_cursoradapter__cursoradapter = 0x7f120bb2;
    public static final int define_plu_androidx_customview__customview = 0x7f120bb3;
    public static final int define_plu_androidx_databinding__viewbinding = 0x7f120bb4;
    public static final int define_plu_androidx_documentfile__documentfile = 0x7f120bb5;
    public static final int define_plu_androidx_drawerlayout__drawerlayout = 0x7f120bb6;
    public static final int define_plu_androidx_dynamicanimation__dynamicanimation = 0x7f120bb7;
    public static final int define_plu_androidx_exifinterface__exifinterface = 0x7f120bb8;
    public static final int define_plu_androidx_fragment__fragment = 0x7f120bb9;
    public static final int define_plu_androidx_fragment__fragment_ktx = 0x7f120bba;
    public static final int define_plu_androidx_interpolator__interpolator = 0x7f120bbb;
    public static final int define_plu_androidx_legacy__legacy_support_core_ui = 0x7f120bbc;
    public static final int define_plu_androidx_legacy__legacy_support_core_utils = 0x7f120bbd;
    public static final int define_plu_androidx_legacy__legacy_support_v4 = 0x7f120bbe;
    public static final int define_plu_androidx_lifecycle__lifecycle_common = 0x7f120bbf;
    public static final int define_plu_androidx_lifecycle__lifecycle_common_java8 = 0x7f120bc0;
    public static final int define_plu_androidx_lifecycle__lifecycle_livedata = 0x7f120bc1;
    public static final int define_plu_androidx_lifecycle__lifecycle_livedata_core = 0x7f120bc2;
    public static final int define_plu_androidx_lifecycle__lifecycle_livedata_core_ktx = 0x7f120bc3;
    public static final int define_plu_androidx_lifecycle__lifecycle_livedata_ktx = 0x7f120bc4;
    public static final int define_plu_androidx_lifecycle__lifecycle_process = 0x7f120bc5;
    public static final int define_plu_androidx_lifecycle__lifecycle_runtime = 0x7f120bc6;
    public static final int define_plu_androidx_lifecycle__lifecycle_runtime_ktx = 0x7f120bc7;
    public static final int define_plu_androidx_lifecycle__lifecycle_service = 0x7f120bc8;
    public static final int define_plu_androidx_lifecycle__lifecycle_viewmodel = 0x7f120bc9;
    public static final int define_plu_androidx_lifecycle__lifecycle_viewmodel_compose = 0x7f120bca;
    public static final int define_plu_androidx_lifecycle__lifecycle_viewmodel_ktx = 0x7f120bcb;
    public static final int define_plu_androidx_lifecycle__lifecycle_viewmodel_savedstate = 0x7f120bcc;
    public static final int define_plu_androidx_loader__loader = 0x7f120bcd;
    public static final int define_plu_androidx_localbroadcastmanager__localbroadcastmanager = 0x7f120bce;
    public static final int define_plu_androidx_media__media = 0x7f120bcf;
    public static final int define_plu_androidx_multidex__multidex = 0x7f120bd0;
    public static final int define_plu_androidx_navigation__navigation_common = 0x7f120bd1;
    public static final int define_plu_androidx_navigation__navigation_common_ktx = 0x7f120bd2;
    public static final int define_plu_androidx_navigation__navigation_compose = 0x7f120bd3;
    public static final int define_plu_androidx_navigation__navigation_runtime = 0x7f120bd4;
    public static final int define_plu_androidx_navigation__navigation_runtime_ktx = 0x7f120bd5;
    public static final int define_plu_androidx_palette__palette = 0x7f120bd6;
    public static final int define_plu_androidx_palette__palette_ktx = 0x7f120bd7;
    public static final int define_plu_androidx_percentlayout__percentlayout = 0x7f120bd8;
    public static final int define_plu_androidx_preference__preference = 0x7f120bd9;
    public static final int define_plu_androidx_print__print = 0x7f120bda;
    public static final int define_plu_androidx_profileinstaller__profileinstaller = 0x7f120bdb;
    public static final int define_plu_androidx_recyclerview__recyclerview = 0x7f120bdc;
    public static final int define_plu_androidx_room__room_common = 0x7f120bdd;
    public static final int define_plu_androidx_room__room_runtime = 0x7f120bde;
    public static final int define_plu_androidx_savedstate__savedstate = 0x7f120bdf;
    public static final int define_plu_androidx_savedstate__savedstate_ktx = 0x7f120be0;
    public static final int define_plu_androidx_slidingpanelayout__slidingpanelayout = 0x7f120be1;
    public static final int define_plu_androidx_sqlite__sqlite = 0x7f120be2;
    public static final int define_plu_androidx_sqlite__sqlite_framework = 0x7f120be3;
    public static final int define_plu_androidx_startup__startup_runtime = 0x7f120be4;
    public static final int define_plu_androidx_swiperefreshlayout__swiperefreshlayout = 0x7f120be5;
    public static final int define_plu_androidx_test__core = 0x7f120be6;
    public static final int define_plu_androidx_test__monitor = 0x7f120be7;
    public static final int define_plu_androidx_tracing__tracing = 0x7f120be8;
    public static final int define_plu_androidx_transition__transition = 0x7f120be9;
    public static final int define_plu_androidx_vectordrawable__vectordrawable = 0x7f120bea;
    public static final int define_plu_androidx_vectordrawable__vectordrawable_animated = 0x7f120beb;
    public static final int define_plu_androidx_versionedparcelable__versionedparcelable = 0x7f120bec;
    public static final int define_plu_androidx_viewpager2__viewpager2 = 0x7f120bed;
    /**
     * viewpager2__viewpager2 comes just before viewpager__viewpager, at 0x7f120bed against
     * 0x7f120bee, because the digit '2', code 50, is below the underscore, 95.
     */
    public static final int define_plu_androidx_viewpager__viewpager = 0x7f120bee;
    public static final int define_plu_androidx_work__work_runtime = 0x7f120bef;
    public static final int define_plu_androidx_work__work_runtime_ktx = 0x7f120bf0;
    public static final int define_plu_ch_qos_logback__logback_classic = 0x7f120bf1;
    public static final int define_plu_ch_qos_logback__logback_core = 0x7f120bf2;
    public static final int define_plu_com_airbnb_android__showkase = 0x7f120bf3;
    public static final int define_plu_com_airbnb_android__showkase_annotation = 0x7f120bf4;
    public static final int define_plu_com_android_installreferrer__installreferrer = 0x7f120bf5;
    public static final int define_plu_com_appsflyer__af_android_sdk = 0x7f120bf6;
    public static final int define_plu_com_appsflyer__oaid = 0x7f120bf7;
    public static final int define_plu_com_appsflyer__segment_android_integration = 0x7f120bf8;
    public static final int define_plu_com_getkeepsafe_relinker__relinker = 0x7f120bf9;
    public static final int define_plu_com_github_bumptech_glide__annotations = 0x7f120bfa;
    public static final int define_plu_com_github_bumptech_glide__disklrucache = 0x7f120bfb;
    public static final int define_plu_com_github_bumptech_glide__gifdecoder = 0x7f120bfc;
    public static final int define_plu_com_github_bumptech_glide__glide = 0x7f120bfd;
    public static final int define_plu_com_github_bumptech_glide__okhttp3_integration = 0x7f120bfe;
    /**
     * At the next field the low digits wrap from 0x7f120bff to 0x7f120c00. Since 0xbff is 3071 and
     * 0xc00 is 3072, this is the same single step as everywhere else in the run.
     */
    public static final int define_plu_com_github_skydoves__landscapist = 0x7f120bff;
    public static final int define_plu_com_github_skydoves__landscapist_glide = 0x7f120c00;
    public static final int define_plu_com_google_accompanist__accompanist_placeholder = 0x7f120c01;
    public static final int define_plu_com_google_accompanist__accompanist_swiperefresh = 0x7f120c02;
    public static final int define_plu_com_google_android__flexbox = 0x7f120c03;
    public static final int define_plu_com_google_android_datatransport__transport_api = 0x7f120c04;
    public static final int define_plu_com_google_android_datatransport__transport_backend_cct = 0x7f120c05;
    public static final int define_plu_com_google_android_datatransport__transport_runtime = 0x7f120c06;
    public static final int define_plu_com_google_android_gms__play_services_ads_identifier = 0x7f120c07;
    public static final int define_plu_com_google_android_gms__play_services_analytics = 0x7f120c08;
    public static final int define_plu_com_google_android_gms__play_services_analytics_impl = 0x7f120c09;
    public static final int define_plu_com_google_android_gms__play_services_base = 0x7f120c0a;
    public static final int define_plu_com_google_android_gms__play_services_basement = 0x7f120c0b;
    public static final int define_plu_com_google_android_gms__play_services_cloud_messaging = 0x7f120c0c;
    public static final int define_plu_com_google_android_gms__play_services_measurement = 0x7f120c0d;
    public static final int define_plu_com_google_android_gms__play_services_measurement_api = 0x7f120c0e;
    public static final int define_plu_com_google_android_gms__play_services_measurement_base = 0x7f120c0f;
    public static final int define_plu_com_google_android_gms__play_services_measurement_impl = 0x7f120c10;
    public static final int define_plu_com_google_android_gms__play_services_measurement_sdk = 0x7f120c11;
    public static final int define_plu_com_google_android_gms__play_services_measurement_sdk_api = 0x7f120c12;
    public static final int define_plu_com_google_android_gms__play_services_stats = 0x7f120c13;
    public static final int define_plu_com_google_android_gms__play_services_tagmanager_v4_impl = 0x7f120c14;
    public static final int define_plu_com_google_android_gms__play_services_tasks = 0x7f120c15;
    public static final int define_plu_com_google_android_material__material = 0x7f120c16;
    public static final int define_plu_com_google_android_play__core = 0x7f120c17;
    public static final int define_plu_com_google_code_findbugs__jsr305 = 0x7f120c18;
    public static final int define_plu_com_google_code_gson__gson = 0x7f120c19;
    public static final int define_plu_com_google_dagger__dagger = 0x7f120c1a;
    public static final int define_plu_com_google_errorprone__error_prone_annotations = 0x7f120c1b;
    public static final int define_plu_com_google_firebase__firebase_abt = 0x7f120c1c;
    public static final int define_plu_com_google_firebase__firebase_analytics = 0x7f120c1d;
    public static final int define_plu_com_google_firebase__firebase_analytics_ktx = 0x7f120c1e;
    public static final int define_plu_com_google_firebase__firebase_annotations = 0x7f120c1f;
    public static final int define_plu_com_google_firebase__firebase_bom = 0x7f120c20;
    public static final int define_plu_com_google_firebase__firebase_common = 0x7f120c21;
    public static final int define_plu_com_google_firebase__firebase_common_ktx = 0x7f120c22;
    public static final int define_plu_com_google_firebase__firebase_components = 0x7f120c23;
    public static final int define_plu_com_google_firebase__firebase_config = 0x7f120c24;
    public static final int define_plu_com_google_firebase__firebase_config_ktx = 0x7f120c25;
    public static final int define_plu_com_google_firebase__firebase_core = 0x7f120c26;
    public static final int define_plu_com_google_firebase__firebase_crashlytics = 0x7f120c27;
    public static final int define_plu_com_google_firebase__firebase_crashlytics_ktx = 0x7f120c28;
    public static final int define_plu_com_google_firebase__firebase_datatransport = 0x7f120c29;
    public static final int define_plu_com_google_firebase__firebase_encoders = 0x7f120c2a;
    public static final int define_plu_com_google_firebase__firebase_encoders_json = 0x7f120c2b;
    public static final int define_plu_com_google_firebase__firebase_encoders_proto = 0x7f120c2c;
    public static final int define_plu_com_google_firebase__firebase_iid_interop = 0x7f120c2d;
    public static final int define_plu_com_google_firebase__firebase_installations = 0x7f120c2e;
    public static final int define_plu_com_google_firebase__firebase_installations_interop = 0x7f120c2f;
    public static final int define_plu_com_google_firebase__firebase_measurement_connector = 0x7f120c30;
    public static final int define_plu_com_google_firebase__firebase_messaging = 0x7f120c31;
    public static final int define_plu_com_google_firebase__firebase_messaging_ktx = 0x7f120c32;
    public static final int define_plu_com_google_firebase__firebase_perf = 0x7f120c33;
    public static final int define_plu_com_google_firebase__firebase_perf_ktx = 0x7f120c34;
    public static final int define_plu_com_google_firebase__protolite_well_known_types = 0x7f120c35;
    public static final int define_plu_com_google_guava__listenablefuture = 0x7f120c36;
    public static final int define_plu_com_google_protobuf__protobuf_javalite = 0x7f120c37;
    public static final int define_plu_com_iterable__iterableapi = 0x7f120c38;
    public static final int define_plu_com_jakewharton_rxbinding__rxbinding = 0x7f120c39;
    public static final int define_plu_com_jakewharton_rxbinding__rxbinding_appcompat_v7 = 0x7f120c3a;
    public static final int define_plu_com_jakewharton_timber__timber = 0x7f120c3b;
    public static final int define_plu_com_joanfuentes__HintCase = 0x7f120c3c;
    public static final int define_plu_com_joanfuentes__HintCaseAssets = 0x7f120c3d;
    public static final int define_plu_com_mikepenz__aboutlibraries_core = 0x7f120c3e;
    public static final int define_plu_com_beldevel__emission_annotation = 0x7f120c3f;
    public static final int define_plu_com_beldevel_mp_localization__shared = 0x7f120c40;
    public static final int define_plu_com_beldevel_mp_localization__shared_android = 0x7f120c41;
    public static final int define_plu_com_beldevel_mp_networking__shared = 0x7f120c42;
    public static final int define_plu_com_beldevel_mp_networking__shared_android = 0x7f120c43;
    public static final int define_plu_com_beldevel_uicomponents__ui_compat = 0x7f120c44;
    public static final int define_plu_com_beldevel_uicomponents__ui_compose = 0x7f120c45;
    public static final int define_plu_com_pierfrancescosoffritti_androidyoutubeplayer__core = 0x7f120c46;
    public static final int define_plu_com_robinhood_ticker__ticker = 0x7f120c47;
    public static final int define_plu_com_segment_analytics_android__analytics = 0x7f120c48;
    public static final int define_plu_com_segment_analytics_android_integrations__firebase = 0x7f120c49;
    public static final int define_plu_com_soundcloud_android__android_crop = 0x7f120c4a;
    public static final int define_plu_com_squareup_anvil__annotations = 0x7f120c4b;
    public static final int define_plu_com_squareup_okhttp3__okhttp = 0x7f120c4c;
    public static final int define_plu_com_squareup_okio__okio = 0x7f120c4d;
    public static final int define_plu_com_squareup_retrofit2__adapter_rxjava = 0x7f120c4e;
    public static final int define_plu_com_squareup_retrofit2__converter_gson = 0x7f120c4f;
    public static final int define_plu_com_squareup_retrofit2__retrofit = 0x7f120c50;
    public static final int define_plu_de_hdodenhof__circleimageview = 0x7f120c51;
    public static final int define_plu_dev_chrisbanes_insetter__insetter = 0x7f120c52;
    public static final int define_plu_dev_icerock_moko__graphics = 0x7f120c53;
    public static final int define_plu_dev_icerock_moko__graphics_android = 0x7f120c54;
    public static final int define_plu_dev_icerock_moko__parcelize = 0x7f120c55;
    public static final int define_plu_dev_icerock_moko__parcelize_android = 0x7f120c56;
    public static final int define_plu_dev_icerock_moko__resources = 0x7f120c57;
    public static final int define_plu_dev_icerock_moko__resources_android = 0x7f120c58;
    public static final int define_plu_io_github_aakira__napier = 0x7f120c59;
    public static final int define_plu_io_github_aakira__napier_android = 0x7f120c5a;
    public static final int define_plu_io_ktor__ktor_client_android = 0x7f120c5b;
    /**
     * Most io_ktor fields come in pairs, a plain name followed by the same name with _jvm, such as
     * ktor_client_core at 0x7f120c5c and ktor_client_core_jvm at 0x7f120c5d. ktor_http and
     * ktor_http_jvm are split by the two http_cio fields, so they sit at 0x7f120c64 and
     * 0x7f120c67, and ktor_client_android has no _jvm partner.
     */
    public static final int define_plu_io_ktor__ktor_client_core = 0x7f120c5c;
    public static final int define_plu_io_ktor__ktor_client_core_jvm = 0x7f120c5d;
    public static final int define_plu_io_ktor__ktor_client_json = 0x7f120c5e;
    public static final int define_plu_io_ktor__ktor_client_json_jvm = 0x7f120c5f;
    public static final int define_plu_io_ktor__ktor_client_logging = 0x7f120c60;
    public static final int define_plu_io_ktor__ktor_client_logging_jvm = 0x7f120c61;
    public static final int define_plu_io_ktor__ktor_client_serialization = 0x7f120c62;
    public static final int define_plu_io_ktor__ktor_client_serialization_jvm = 0x7f120c63;
    public static final int define_plu_io_ktor__ktor_http = 0x7f120c64;
    public static final int define_plu_io_ktor__ktor_http_cio = 0x7f120c65;
    public static final int define_plu_io_ktor__ktor_http_cio_jvm = 0x7f120c66;
    public static final int define_plu_io_ktor__ktor_http_jvm = 0x7f120c67;
    public static final int define_plu_io_ktor__ktor_io = 0x7f120c68;
    public static final int define_plu_io_ktor__ktor_io_jvm = 0x7f120c69;
    public static final int define_plu_io_ktor__ktor_network = 0x7f120c6a;
    public static final int define_plu_io_ktor__ktor_network_jvm = 0x7f120c6b;
    public static final int define_plu_io_ktor__ktor_utils = 0x7f120c6c;
    public static final int define_plu_io_ktor__ktor_utils_jvm = 0x7f120c6d;
    /**
     * io_reactivex__rxandroid and io_reactivex__rxjava are fields separate from
     * io_reactivex_rxjava2__rxandroid and io_reactivex_rxjava2__rxjava just below. Those share the
     * part after the double underscore but not the part before it. The four values run from
     * 0x7f120c6e to 0x7f120c71.
     */
    public static final int define_plu_io_reactivex__rxandroid = 0x7f120c6e;
    public static final int define_plu_io_reactivex__rxjava = 0x7f120c6f;
    public static final int define_plu_io_reactivex_rxjava2__rxandroid = 0x7f120c70;
    public static final int define_plu_io_reactivex_rxjava2__rxjava = 0x7f120c71;
    public static final int define_plu_io_realm__realm_android_kotlin_extensions = 0x7f120c72;
    public static final int define_plu_io_realm__realm_android_library = 0x7f120c73;
    public static final int define_plu_io_realm__realm_annotations = 0x7f120c74;
    public static final int define_plu_javax_inject__javax_inject = 0x7f120c75;
    public static final int define_plu_joda_time__joda_time = 0x7f120c76;
    public static final int define_plu_jp_wasabeef__glide_transformations = 0x7f120c77;
    public static final int define_plu_junit__junit = 0x7f120c78;
    public static final int define_plu_net_bytebuddy__byte_buddy = 0x7f120c79;
    public static final int define_plu_net_bytebuddy__byte_buddy_agent = 0x7f120c7a;
    public static final int define_plu_org_conscrypt__conscrypt_android = 0x7f120c7b;
    public static final int define_plu_org_hamcrest__hamcrest_core = 0x7f120c7c;
    public static final int define_plu_org_jetbrains__annotations = 0x7f120c7d;
    public static final int define_plu_org_jetbrains_kotlin__kotlin_android_extensions_runtime = 0x7f120c7e;
    public static final int define_plu_org_jetbrains_kotlin__kotlin_parcelize_runtime = 0x7f120c7f;
    /**
     * kotlin_stdlib and its three longer variants, ending in _common, _jdk7 and _jdk8, hold
     * 0x7f120c80 to 0x7f120c83. Each is its own constant, and reading one says nothing about the
     * others.
     */
    public static final int define_plu_org_jetbrains_kotlin__kotlin_stdlib = 0x7f120c80;
    public static final int define_plu_org_jetbrains_kotlin__kotlin_stdlib_common = 0x7f120c81;
    public static final int define_plu_org_jetbrains_kotlin__kotlin_stdlib_jdk7 = 0x7f120c82;
    public static final int define_plu_org_jetbrains_kotlin__kotlin_stdlib_jdk8 = 0x7f120c83;
    public static final int define_plu_org_jetbrains_kotlinx__kotlinx_coroutines_android = 0x7f120c84;
    public static final int define_plu_org_jetbrains_kotlinx__kotlinx_coroutines_bom = 0x7f120c85;
    public static final int define_plu_org_jetbrains_kotlinx__kotlinx_coroutines_core = 0x7f120c86;
    public static final int define_plu_org_jetbrains_kotlinx__kotlinx_coroutines_core_jvm = 0x7f120c87;
    public static final int define_plu_org_jetbrains_kotlinx__kotlinx_coroutines_play_services = 0x7f120c88;
    public static final int define_plu_org_jetbrains_kotlinx__kotlinx_coroutines_test = 0x7f120c89;
    public static final int define_plu_org_jetbrains_kotlinx__kotlinx_coroutines_test_jvm = 0x7f120c8a;
    public static final int define_plu_org_jetbrains_kotlinx__kotlinx_serialization_core = 0x7f120c8b;
    public static final int define_plu_org_jetbrains_kotlinx__kotlinx_serialization_core_jvm = 0x7f120c8c;
    public static final int define_plu_org_jetbrains_kotlinx__kotlinx_serialization_json = 0x7f120c8d;
    public static final int define_plu_org_jetbrains_kotlinx__kotlinx_serialization_json_jvm = 0x7f120c8e;
    public static final int define_plu_org_mockito__mockito_core = 0x7f120c8f;
    public static final int define_plu_org_mockito_kotlin__mockito_kotlin = 0x7f120c90;
    public static final int define_plu_org_mongodb__bson = 0x7f120c91;
    public static final int define_plu_org_objenesis__objenesis = 0x7f120c92;
    public static final int define_plu_org_reactivestreams__reactive_streams = 0x7f120c93;
    /**
     * Last field and highest value, 0x7f120c94. It is the 642nd in the run counted from
     * define_AboutLibraries at 0x7f120a13, since 0xc94 minus 0xa13 is 641.
     */
    public static final int define_plu_org_slf4j__slf4j_api = 0x7f120c94;
}
