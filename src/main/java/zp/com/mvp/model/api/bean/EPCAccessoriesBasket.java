/*
 * Parcelable holder of three ints: id, basketId and count. Android can pass it between components
 * by writing the ints into a Parcel and rebuilding the object from it.
 */
package zp.com.mvp.model.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 配件篮中的一项（加入配件篮的结果）
 */
public class EPCAccessoriesBasket implements Parcelable {
    private int id;
    private int basketId;
    private int count;

    public EPCAccessoriesBasket() {
    }

    /**
     * Reads the ints in the exact order writeToParcel writes them: id, basketId, count. Reordering
     * either side alone would swap values, for example putting count into id.
     */
    protected EPCAccessoriesBasket(Parcel in) {
        id = in.readInt();
        basketId = in.readInt();
        count = in.readInt();
    }

    /**
     * CREATOR is the static field Android looks up to rebuild this type from a Parcel. newArray
     * only allocates an array of the requested size, filled with nulls.
     */
    public static final Creator<EPCAccessoriesBasket> CREATOR = new Creator<EPCAccessoriesBasket>() {
        @Override
        public EPCAccessoriesBasket createFromParcel(Parcel in) {
            return new EPCAccessoriesBasket(in);
        }

        @Override
        public EPCAccessoriesBasket[] newArray(int size) {
            return new EPCAccessoriesBasket[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBasketId() {
        return basketId;
    }

    public void setBasketId(int basketId) {
        this.basketId = basketId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Returns 0 because only three ints are written and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(basketId);
        dest.writeInt(count);
    }
}
