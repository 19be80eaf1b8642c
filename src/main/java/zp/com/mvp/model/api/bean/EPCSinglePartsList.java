/*
 * Mirrors EPCPartsList field for field: eight part strings, an EPCAccessoriesBasket and an isAdd
 * flag, made Parcelable with the same parcel layout. writeToParcel writes the strings, then the
 * basket, then a flag byte, and CREATOR hands the parcel to the protected constructor, which reads
 * them back in that order. Objects built with the public no-arg constructor start with isAdd true
 * and every other field null.
 */
package zp.com.mvp.model.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class EPCSinglePartsList implements Parcelable {

    public EPCSinglePartsList() {
    }

    /**
     * The read order must match writeToParcel one for one; a mismatch puts later values into the
     * wrong fields or reads past the data.
     */
    protected EPCSinglePartsList(Parcel in) {

        kpsCode = in.readString();
        kpsName = in.readString();
        perUseNum = in.readString();
        picName = in.readString();
        picNum = in.readString();
        picPath = in.readString();
        picSequence = in.readString();
        price = in.readString();
        // The nested basket is resolved through EPCAccessoriesBasket's class loader, and a basket
        // written as null is read back as null.
        basket = in.readParcelable(EPCAccessoriesBasket.class.getClassLoader());
        // A stored 1 gives true and 0 gives false. This assignment runs after the field
        // initializer, so the parcel value replaces the default.
        isAdd = in.readByte() != 0;
    }

    public static final Creator<EPCSinglePartsList> CREATOR = new Creator<EPCSinglePartsList>() {
        @Override
        public EPCSinglePartsList createFromParcel(Parcel in) {
            return new EPCSinglePartsList(in);
        }

        @Override
        public EPCSinglePartsList[] newArray(int size) {
            return new EPCSinglePartsList[size];
        }
    };

    public EPCAccessoriesBasket getBasket() {
        return basket;
    }

    public void setBasket(EPCAccessoriesBasket basket) {
        this.basket = basket;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    /**
     * Starts as true for instances created in code rather than from a parcel.
     */
    private boolean isAdd=true;

    private EPCAccessoriesBasket basket;

    private String kpsCode;
    private String kpsName;
    private String perUseNum;
    private String picName;
    private String picNum;
    private String picPath;
    private String picSequence;
    private String price;


    public String getKpsCode() {
        return kpsCode;
    }

    public void setKpsCode(String kpsCode) {
        this.kpsCode = kpsCode;
    }

    public String getKpsName() {
        return kpsName;
    }

    public void setKpsName(String kpsName) {
        this.kpsName = kpsName;
    }

    public String getPerUseNum() {
        return perUseNum;
    }

    public void setPerUseNum(String perUseNum) {
        this.perUseNum = perUseNum;
    }

    public String getPicName() {
        return picName;
    }

    public void setPicName(String picName) {
        this.picName = picName;
    }

    public String getPicNum() {
        return picNum;
    }

    public void setPicNum(String picNum) {
        this.picNum = picNum;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public String getPicSequence() {
        return picSequence;
    }

    public void setPicSequence(String picSequence) {
        this.picSequence = picSequence;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    @Override
    public int describeContents() {
        // 0 signals that the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(kpsCode);
        dest.writeString(kpsName);
        dest.writeString(perUseNum);
        dest.writeString(picName);
        dest.writeString(picNum);
        dest.writeString(picPath);
        dest.writeString(picSequence);
        dest.writeString(price);
        // flags are forwarded so the basket is written under the same parcel flags as this object.
        dest.writeParcelable(basket, flags);
        dest.writeByte((byte) (isAdd ? 1 : 0));
    }
}
