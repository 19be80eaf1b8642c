/*
 * Defines a product-recommendation chat message for the Rong IM library, registered under its
 * MessageTag, carrying product ID, image, title, price and URL. encode writes the fields as a
 * UTF-8 JSON object, and the byte-array constructor reads it back, setting only the keys that are
 * present. writeToParcel and the Parcel constructor carry the same five fields in one fixed order,
 * with CREATOR rebuilding instances from a Parcel.
 */
package zp.com.rong;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 会话中商品推荐消息。
 * Function:自定义商品推荐消息结构
 */
@SuppressLint("ParcelCreator")
@MessageTag(value = "ZP:ConversationProduct", flag = 3)
public class ConversationProductMessage extends MessageContent {

    private Long     productId;
    private String   productImage;
    private String   productTitle;
    /**
     * A value of 0 is shown as unpriced by the product provider.
     */
    private double   productPrice;
    private String   url;

   @Override
   public byte[] encode() {

        JSONObject jsonObj = new JSONObject();

        try {
            // In org.json, put with a null value removes the key, so null fields are simply absent
            // from the encoded JSON.
            jsonObj.put("productId", getProductId());
            jsonObj.put("productImage", getProductImage());
            jsonObj.put("productTitle", getProductTitle());
            jsonObj.put("productPrice", getProductPrice());
            jsonObj.put("url", getUrl());
         } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            // The JVM always supports UTF-8, so the exception path and null return are not
            // expected here.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
      }
    public ConversationProductMessage(byte[] data) {
        String jsonStr = null;
        try {
            // Decodes with the same UTF-8 charset that encode uses.
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        try {
            // If the text is not valid JSON, the exception is caught and every field keeps its
            // default: null for the object fields and 0 for the price.
            JSONObject jsonObj = new JSONObject(jsonStr);

            // An absent key leaves its field unset; a present but non-numeric productId becomes 0
            // through optLong.
            if (jsonObj.has("productId"))
                setProductId(jsonObj.optLong("productId"));
            if (jsonObj.has("productImage"))
                setProductImage(jsonObj.optString("productImage"));
            if (jsonObj.has("productTitle"))
                setProductTitle(jsonObj.optString("productTitle"));
            if (jsonObj.has("productPrice"))
                setProductPrice(jsonObj.optDouble("productPrice"));
            if (jsonObj.has("url"))
                setUrl(jsonObj.optString("url"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static final Parcelable.Creator<ConversationProductMessage> CREATOR = new Parcelable.Creator<ConversationProductMessage>() {

        @Override
        public ConversationProductMessage createFromParcel(Parcel source) {
            return new ConversationProductMessage(source);
        }

        @Override
        public ConversationProductMessage[] newArray(int size) {
            return new ConversationProductMessage[size];
        }
    };

    public ConversationProductMessage(Parcel in) {

        // Read order must match writeToParcel exactly (ID, image, title, price, URL); changing one
        // side alone shifts every later field.
        setProductId(ParcelUtils.readLongFromParcel(in));
        setProductImage(ParcelUtils.readFromParcel(in));
        setProductTitle(ParcelUtils.readFromParcel(in));
        setProductPrice(ParcelUtils.readDoubleFromParcel(in));
        setUrl(ParcelUtils.readFromParcel(in));
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, hence 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, productId);
        ParcelUtils.writeToParcel(dest, productImage);
        ParcelUtils.writeToParcel(dest, productTitle);
        ParcelUtils.writeToParcel(dest, productPrice);
        ParcelUtils.writeToParcel(dest, url);

    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }


}
