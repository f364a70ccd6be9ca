/*
 * Holds the details of one purchase (product, order, name, billing cycle, currency, price,
 * discount and an optional extra string) and carries them between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor handle the same eight fields in the same
 * order, which lets CREATOR rebuild an equal object. A field added to one must be added to the
 * other at the same position. The plain constructor sets price, discount and extra to empty
 * strings, so they stay non-null until a setter or a parcel supplies null.
 */
package com.belrozo.videobox.billing;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public class BillingPurchaseInfo implements Parcelable {

    private String productId;
    private String orderId;
    private String productName;
    private int billingCycle;
    private String currency;
    private String price;
    private String discount;

    @Nullable
    private String extra;

    /**
     * Price, discount and extra are not parameters here; set them afterwards through their
     * setters.
     */
    public BillingPurchaseInfo(String productId, String orderId, String productName, int billingCycle, String currency) {
        setProductId(productId);
        setOrderId(orderId);
        setProductName(productName);
        setBillingCycle(billingCycle);
        setCurrency(currency);
        price = "";
        discount = "";
        extra = "";
    }

    /**
     * Returns the same static CREATOR that Android reads when it rebuilds this type from a parcel.
     */
    public static Creator<BillingPurchaseInfo> getCreator() {
        return CREATOR;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getBillingCycle() {
        return billingCycle;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setBillingCycle(int billingCycle) {
        this.billingCycle = billingCycle;
    }

    public String getDiscount() {
        return discount;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCurrency() {
        return currency;
    }

    public String getPrice() {
        return price;
    }

    /**
     * The read order must match writeToParcel exactly. Reading out of order would shift every
     * later value, for example reading the int billing cycle from a string slot.
     */
    public BillingPurchaseInfo(Parcel in) {
        setProductId(in.readString());
        setOrderId(in.readString());
        setProductName(in.readString());
        setBillingCycle(in.readInt());
        setCurrency(in.readString());
        setPrice(in.readString());
        setDiscount(in.readString());
        setExtra(in.readString());
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    @Nullable
    public String getExtra() {
        return extra;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getProductName() {
        return productName;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(getProductId());
        dest.writeString(getOrderId());
        dest.writeString(getProductName());
        dest.writeInt(getBillingCycle());
        dest.writeString(getCurrency());
        dest.writeString(getPrice());
        dest.writeString(getDiscount());
        // extra may be null, which writeString accepts and readString returns as null.
        dest.writeString(getExtra());
    }

    public static final Creator<BillingPurchaseInfo> CREATOR = new Creator<BillingPurchaseInfo>() {
        @Override
        public BillingPurchaseInfo createFromParcel(Parcel in) {
            return new BillingPurchaseInfo(in);
        }

        @Override
        public BillingPurchaseInfo[] newArray(int size) {
            // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
            return new BillingPurchaseInfo[size];
        }
    };
}
