/*
 * Plain serializable holder for a phone number with description, label, total and type, each
 * exposed through a getter and setter.
 */
package com.belrozo.videobox.model.pbx;

import androidx.annotation.Nullable;

import java.io.Serializable;

public class PhoneBean implements Serializable {
    String number;
    /**
     * Starts as an empty string rather than null, so getDes returns non-null until setDes is given
     * null.
     */
    String des = "";
    @Nullable
    String label;
    int total = 0;
    /**
     * Stays -1 until setType is called.
     */
    int type = -1;

    public String getDes() {
        return des;
    }

    @Nullable
    public String getLabel() {
        return label;
    }

    public String getNumber() {
        return number;
    }

    public int getTotal() {
        return total;
    }

    public int getType() {
        return type;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setLabel(@Nullable String label) {
        this.label = label;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setType(int type) {
        this.type = type;
    }
}
