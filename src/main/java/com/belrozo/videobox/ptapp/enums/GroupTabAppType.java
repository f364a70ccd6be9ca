/*
 * Plain int constants for group tab app types: zero means none, and the named apps run from one to
 * four.
 */
package com.belrozo.videobox.ptapp.enums;

public interface GroupTabAppType {
    int GroupTabAppType_None        = 0; //空
    int GroupTabAppType_Jira        = 1; //jira
    int GroupTabAppType_Figma       = 2; //figma
    int GroupTabAppType_GoogleDrive = 3; //GoogleDrive
    int GroupTabAppType_Confluence  = 4; //Confluence
}
