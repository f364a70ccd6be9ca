/*
 * Offers join and leave for breakout rooms through the BOController singleton with the boId given
 * at construction; once that ID is 0, from the constructor or resetBoId, both calls return false
 * without reaching the controller.
 */
package us.zoom.internal.impl;

import us.zoom.internal.BOController;
import us.zoom.sdk.IBOAssistant;

public class BOAssistantImpl implements IBOAssistant {
    private long boId;

    public void resetBoId() {
        boId = 0;
    }

    public BOAssistantImpl(long boId) {
        this.boId = boId;
    }
    @Override
    public boolean joinBO(String boname) {
        if (boId == 0) {
            return false;
        }

        return BOController.getInstance().joinBOById(boname, boId);
    }

    @Override
    public boolean leaveBO() {
        if (boId == 0) {
            return false;
        }

        return BOController.getInstance().leaveBOByID(boId);
    }
}
