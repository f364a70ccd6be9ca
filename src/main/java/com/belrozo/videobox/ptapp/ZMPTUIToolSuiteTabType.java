package com.belrozo.videobox.ptapp;

/**
 * The type of tab in the tool suite
 */
public interface ZMPTUIToolSuiteTabType {
    /**
     * Tool suite tab indices starting at Home = 0.
     */
    int ZMPTUIToolSuiteTabType_Home = 0;
    int ZMPTUIToolSuiteTabType_Doc = 1;
    int ZMPTUIToolSuiteTabType_Mail = 2;
    int ZMPTUIToolSuiteTabType_Calendar = 3;
    int ZMPTUIToolSuiteTabType_WB = 4;
    int ZMPTUIToolSuiteTabType_ZApp = 5;
}
