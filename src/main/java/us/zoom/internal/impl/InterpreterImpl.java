/*
 * Holds one interpreter's assignment: a user ID, two language IDs with their names, an
 * availability flag, the interpreter's name and email, and a web-interpreter flag. The constructor
 * fills every field, and the setters change groups of them afterwards. The SDK interface methods
 * return the language IDs, the availability flag and the user ID.
 */
package us.zoom.internal.impl;

import us.zoom.sdk.IInterpreter;

public class InterpreterImpl implements IInterpreter {
    private boolean available;
    private String interpreterEmail;
    private String interpreterName;
    private int languageId1;
    private int languageId2;
    private String languageName1;
    private String languageName2;
    private boolean showing;
    private long userId;

    /**
     * Note the argument order is both IDs and then both names, while the constructor takes each ID
     * next to its name.
     */
    public void setLanguages(int languageId1, int languageId2, String languageName1, String languageName2) {
        this.languageId1 = languageId1;
        this.languageId2 = languageId2;
        this.languageName1 = languageName1;
        this.languageName2 = languageName2;
    }

    /**
     * The abbreviation returned here is the languageName1 value passed to the constructor or to
     * setLanguages.
     */
    public String getFirstLanguageAbbr() {
        return this.languageName1;
    }

    /**
     * This stores into the same showing field that isWebInterpreter reads.
     */
    public void setWebInterpreter(boolean showing) {
        this.showing = showing;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * Unlike setUserId, binding also marks the interpreter as available; setAvailable(false) can
     * undo that afterwards.
     */
    public void bindUser(long userId) {
        this.userId = userId;
        this.available = true;
    }

    public String getEmail() {
        return this.interpreterName;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public InterpreterImpl(long userId, int languageId1, String languageName1, int languageId2, String languageName2, boolean available, String interpreterName, String interpreterEmail, boolean showing) {
        this.userId = userId;
        this.languageId1 = languageId1;
        this.languageId2 = languageId2;
        this.languageName1 = languageName1;
        this.languageName2 = languageName2;
        this.available = available;
        this.interpreterName = interpreterName;
        this.interpreterEmail = interpreterEmail;
        this.showing = showing;
    }

    public String getUserGuid() {
        return this.interpreterEmail;
    }

    public String getSecondLanguageAbbr() {
        return this.languageName2;
    }

    public boolean isWebInterpreter() {
        return this.showing;
    }

    @Override
    public int getLanguageID1() {
        return this.languageId1;
    }

    @Override
    public int getLanguageID2() {
        return this.languageId2;
    }

    @Override
    public boolean isAvailable() {
        return this.available;
    }

    @Override
    public long getUserID() {
        return this.userId;
    }
}
