/*
 * Mutable holder of four independent boolean options, A to D, each read and written through its
 * own getter and setter; no method ties one option to another.
 */
package com.belrozo.videobox.conference.viewmodel.model.ui;

public class FourFlagInfo {

    /**
     * The explicit false initialisers match Java's default, so a fresh instance reports all four
     * options off.
     */
    private boolean optionA = false;

    private boolean optionB = false;

    private boolean optionC = false;

    private boolean optionD = false;

    public boolean isOptionD() {
        return optionD;
    }

    public boolean isOptionC() {
        return optionC;
    }

    public boolean isOptionA() {
        return optionA;
    }

    public boolean isOptionB() {
        return optionB;
    }

    public void setOptionD(boolean optionD) {
        this.optionD = optionD;
    }

    public void setOptionC(boolean optionC) {
        this.optionC = optionC;
    }

    public void setOptionA(boolean optionA) {
        this.optionA = optionA;
    }

    public void setOptionB(boolean optionB) {
        this.optionB = optionB;
    }

}
