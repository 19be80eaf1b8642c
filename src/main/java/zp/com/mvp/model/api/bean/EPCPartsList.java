/*
 * Carries one part's code, name, per-use count, picture fields and price as strings, plus an
 * EPCAccessoriesBasket and an isAdd flag, so Android can pass it between components as a
 * Parcelable. writeToParcel flattens the fields in a fixed order, and CREATOR rebuilds an object
 * through the protected Parcel constructor, which reads them back in that same order. The public
 * no-arg constructor builds an instance in code and leaves isAdd true.
 */
package zp.com.mvp.model.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class EPCPartsList implements Parcelable {

    public EPCPartsList() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: eight strings, then the basket, then the
     * flag byte. Reordering either side shifts every later value into the wrong field.
     */
    protected EPCPartsList(Parcel in) {
        kpsCode = in.readString();
        kpsName = in.readString();
        perUseNum = in.readString();
        picName = in.readString();
        picNum = in.readString();
        picPath = in.readString();
        picSequence = in.readString();
        price = in.readString();
        // The basket is read with EPCAccessoriesBasket's class loader so the parcel can
        // instantiate that nested type; a basket written as null comes back as null.
        basket = in.readParcelable(EPCAccessoriesBasket.class.getClassLoader());
        // The flag travels as one byte, 1 for true and 0 for false, and any nonzero byte reads as
        // true. Field initializers run before this body, so the default true is overwritten here.
        isAdd = in.readByte() != 0;
    }

    public static final Creator<EPCPartsList> CREATOR = new Creator<EPCPartsList>() {
        @Override
        public EPCPartsList createFromParcel(Parcel in) {
            return new EPCPartsList(in);
        }

        @Override
        public EPCPartsList[] newArray(int size) {
            return new EPCPartsList[size];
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
        // Returns 0 because no file descriptors are written into the parcel.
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
        // The incoming flags are passed on so the nested basket writes itself under the same
        // parcel flags.
        dest.writeParcelable(basket, flags);
        dest.writeByte((byte) (isAdd ? 1 : 0));
    }
}
