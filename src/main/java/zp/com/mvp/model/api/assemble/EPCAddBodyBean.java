/*
 * Carries a set of String fields describing a parts entry and implements Parcelable, so it can be
 * written into an Android Parcel and rebuilt from one. writeToParcel flattens the nine fields in a
 * fixed order. The protected Parcel constructor, reached through CREATOR, reads them back in that
 * same order.
 */
package zp.com.mvp.model.api.assemble;

import android.os.Parcel;
import android.os.Parcelable;

public class EPCAddBodyBean implements Parcelable {
    private String carBrandName;
    private String carName;
    private String foursPrice;
    private String num;
    private String oems;
    private String productName;
    private String tId;
    private String vinCode;
    /**
     * Declared after the other fields, and also the last value written and read, after vinCode.
     */
    private String picSequence;

    public String getPicSequence() {
        return picSequence;
    }

    public void setPicSequence(String picSequence) {
        this.picSequence = picSequence;
    }

    public String getCarBrandName() {
        return carBrandName;
    }

    public void setCarBrandName(String carBrandName) {
        this.carBrandName = carBrandName;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public String getFoursPrice() {
        return foursPrice;
    }

    public void setFoursPrice(String foursPrice) {
        this.foursPrice = foursPrice;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getOems() {
        return oems;
    }

    public void setOems(String oems) {
        this.oems = oems;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String gettId() {
        return tId;
    }

    public void settId(String tId) {
        this.tId = tId;
    }

    public String getVinCode() {
        return vinCode;
    }

    public void setVinCode(String vinCode) {
        this.vinCode = vinCode;
    }

    /**
     * Empty constructor for building the bean through setters; every field starts null.
     */
    public EPCAddBodyBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because the bean holds only Strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order is the parcel contract: the Parcel constructor must read the same nine values
        // in exactly this sequence. A new field has to be added at the same position in both
        // places, or every later value shifts into the wrong field.
        parcel.writeString(this.carBrandName);
        parcel.writeString(this.carName);
        parcel.writeString(this.foursPrice);
        parcel.writeString(this.num);
        parcel.writeString(this.oems);
        parcel.writeString(this.productName);
        parcel.writeString(this.tId);
        parcel.writeString(this.vinCode);
        parcel.writeString(this.picSequence);
    }

    /**
     * Rebuilds the bean from a parcel; readString gives back null where a null was written, so
     * null fields survive the round trip.
     */
    protected EPCAddBodyBean(Parcel in) {
        this.carBrandName = in.readString();
        this.carName = in.readString();
        this.foursPrice = in.readString();
        this.num = in.readString();
        this.oems = in.readString();
        this.productName = in.readString();
        this.tId = in.readString();
        this.vinCode = in.readString();
        this.picSequence = in.readString();
    }

    /**
     * Android finds this static field by name when unparcelling; newArray lets it allocate typed
     * arrays for parcelled lists of these beans.
     */
    public static final Creator<EPCAddBodyBean> CREATOR = new Creator<EPCAddBodyBean>() {
        @Override
        public EPCAddBodyBean createFromParcel(Parcel source) {
            return new EPCAddBodyBean(source);
        }

        @Override
        public EPCAddBodyBean[] newArray(int size) {
            return new EPCAddBodyBean[size];
        }
    };
}
