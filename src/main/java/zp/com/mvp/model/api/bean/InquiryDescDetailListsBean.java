/*
 * Describes one inquiry line: image, sellerGoodsId, id, keyword and num, plus a nested list of
 * InquiryDescOfferDetailListsBean entries. A toString override prints every field.
 */
package zp.com.mvp.model.api.bean;

import java.util.List;

public class InquiryDescDetailListsBean {
    private String image;
    private int sellerGoodsId;
    private int id;
    private String keyword;
    private int num;
    private List<InquiryDescOfferDetailListsBean> offerDetailList;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getSellerGoodsId() {
        return sellerGoodsId;
    }

    public void setSellerGoodsId(int sellerGoodsId) {
        this.sellerGoodsId = sellerGoodsId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public List<InquiryDescOfferDetailListsBean> getOfferDetailList() {
        return offerDetailList;
    }

    public void setOfferDetailList(List<InquiryDescOfferDetailListsBean> offerDetailList) {
        this.offerDetailList = offerDetailList;
    }

    @Override
    public String toString() {
        // Prints the fields in declaration order, wraps strings in single quotes, and renders
        // offerDetailList through the list's own toString. For example, id 5, keyword "abc" and
        // num 2 give "id=5, keyword='abc', num=2"; a null keyword prints as 'null' inside the
        // quotes.
        return "InquiryDescDetailListsBean{" +
                "image='" + image + '\'' +
                ", sellerGoodsId=" + sellerGoodsId +
                ", id=" + id +
                ", keyword='" + keyword + '\'' +
                ", num=" + num +
                ", offerDetailList=" + offerDetailList +
                '}';
    }
}
