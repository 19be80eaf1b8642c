/*
 * Sorts a cart response into no-tax, tax and out-of-stock groups of per-shop goods, then works on
 * those groups for selection, totals and order requests. One shared instance is created by init
 * and fetched by getSingleton. setHandleData must run first: it builds the grouped list that the
 * other list methods take as input, and it stores the out-of-stock ids returned by getGoodsNoIds.
 * The selection methods change the goods' child and group select flags in place, so price totals,
 * delete ids and cart order requests reflect whatever those flags hold at the time of the call.
 * Order requests also read the member type from CommonDataHelper.
 */
package zp.com.mvp.ui.heleper;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

import zp.com.app.utils.GsonUtils;
import zp.com.mvp.model.api.assemble.OrderProductListRequestBean;
import zp.com.mvp.model.api.assemble.OrderProductRequestBean;
import zp.com.mvp.model.api.assemble.ShopCarFactoryBean;
import zp.com.mvp.model.api.assemble.ShopCarFactoryCommpanyBean;
import zp.com.mvp.model.api.bean.ShopCarBean;
import zp.com.mvp.model.api.bean.ShopCar_GoodsBean;
import zp.com.mvp.model.api.bean.ShopCar_Goods_goodsBean;
import zp.com.mvp.model.api.bean.ShopCar_ShopBean;

public class ProductDetailsHelper {

    /**
     * Marked volatile so the double-checked locking in init publishes a fully built instance to
     * other threads.
     */
    private static volatile ProductDetailsHelper singleton = null;

    private Context mContext;


    private ProductDetailsHelper(Context context) {

        mContext = context;
    }

    /**
     * Only the first call creates the instance, so a later call ignores its context and returns
     * the same object. The first null check avoids taking the lock on every call, and the second
     * check stops two threads that both passed the first check from creating two instances.
     */
    public static ProductDetailsHelper init(Context context) {
        if (singleton == null) {
            synchronized (ProductDetailsHelper.class) {
                if (singleton == null) {
                    singleton = new ProductDetailsHelper(context);
                }
            }
        }
        return singleton;
    }

    /**
     * Returns null until init has been called once.
     */
    public static ProductDetailsHelper getSingleton() {
        return singleton;
    }


    /**
     * A Double is returned only when it is above zero, so -3.0 or 0.0 gives 0.0. A non-empty
     * String is parsed without that check, so "-3" gives -3.0, and non-numeric text makes
     * Double.parseDouble throw NumberFormatException. Null and any other type give 0.0.
     */
    public double getCurrentPrice(Object obj) {
        double price = 0.0;
        if (null != obj) {
            if (obj instanceof Double) {
                price = (Double) obj > 0 ? (Double) obj : price;
            } else if (obj instanceof String) {
                String priceText = (String) obj;
                if (!TextUtils.isEmpty(priceText)) {
                    price = Double.parseDouble(priceText);
                }
            }
        }
        return price;
    }

    /**
     * Pairs every shop with every goods entry whose merchant id equals the shop id. The category
     * of goods j picks which group gets a new company bean, and that bean collects all of the
     * shop's goods in the same category. A shop with two no-tax goods therefore adds two company
     * beans to taxList_NO, and setList is relied on to merge them. Goods with non-zero stock and
     * an isTax value other than 0 or 1 are left out of every group.
     */
    public List<ShopCarFactoryBean> setHandleData(ShopCarBean shopCarBean) {

        List<ShopCarFactoryBean> shopCarFactoryResultBeans = new ArrayList<>();

        // Indices 0, 1 and 2 stand for no-tax, tax and out-of-stock. The get(0..2) calls below
        // depend on this order.
        for (int i = 0; i < 3; i++) {
            ShopCarFactoryBean shopCarFactoryBean = new ShopCarFactoryBean();
            shopCarFactoryBean.setTaxState(i);
            shopCarFactoryResultBeans.add(shopCarFactoryBean);
        }
        // 不含税
        List<ShopCarFactoryCommpanyBean> taxList_NO = new ArrayList<>();
        // 含税
        List<ShopCarFactoryCommpanyBean> taxList_YES = new ArrayList<>();
        // 缺货
        List<ShopCarFactoryCommpanyBean> taxList_OUT = new ArrayList<>();

        // Stock is checked before isTax, so a taxed item with stock 0 goes only to the
        // out-of-stock group.
        for (int i = 0; i < shopCarBean.getShop().size(); i++) {
            for (int j = 0; j < shopCarBean.getSellerGoodsList().size(); j++) {
                // 如果购物车的商铺id = 商品中的商铺ID 说明这个商品是属于这家店
                if (shopCarBean.getShop().get(i).getShop().getId() == shopCarBean.getSellerGoodsList().get(j).getSellerGoods().getMerchantId()) {

                    // 库存为0 缺货
                    if (shopCarBean.getSellerGoodsList().get(j).getSellerGoods().getStock() == 0) {
                        ShopCarFactoryCommpanyBean shopComp = new ShopCarFactoryCommpanyBean();

                        shopComp.setCommpany(shopCarBean.getShop().get(i).getShop().getName());
                        shopComp.setShopId(shopCarBean.getShop().get(i).getShop().getId());
                        List<ShopCar_Goods_goodsBean> shopBeanGoodsList = new ArrayList<>();
                        for (int k = 0; k < shopCarBean.getSellerGoodsList().size(); k++) {
                            // 店铺下的商品如果存在库存为0的商品
                            if (shopCarBean.getSellerGoodsList().get(k).getSellerGoods().getMerchantId() == shopCarBean.getShop().get(i).getShop().getId()
                                    && shopCarBean.getSellerGoodsList().get(k).getSellerGoods().getStock() == 0) {
                                ShopCar_Goods_goodsBean shopCarBeanGoods = shopCarBean.getSellerGoodsList().get(k).getSellerGoods();

                                // Clamps the requested quantity to the stock on the response's own
                                // goods objects, so the input bean is changed as well. For
                                // example, number 5 with stock 3 becomes 3. In this out-of-stock
                                // branch the stock is 0, so any positive number becomes 0.
                                if (shopCarBeanGoods.getNumber() > shopCarBeanGoods.getStock()) {
                                    shopCarBeanGoods.setNumber(shopCarBeanGoods.getStock());
                                }
                                shopBeanGoodsList.add(shopCarBeanGoods);
                            }
                        }
                        shopComp.setSellerGoods(shopBeanGoodsList);
                        taxList_OUT.add(shopComp);
                    }

                    // 0 不含税
                    else if (shopCarBean.getSellerGoodsList().get(j).getSellerGoods().getIsTax() == 0) {
                        ShopCarFactoryCommpanyBean shopComp = new ShopCarFactoryCommpanyBean();

                        shopComp.setCommpany(shopCarBean.getShop().get(i).getShop().getName());
                        shopComp.setShopId(shopCarBean.getShop().get(i).getShop().getId());
                        List<ShopCar_Goods_goodsBean> shopBeanGoodsList = new ArrayList<>();
                        for (int k = 0; k < shopCarBean.getSellerGoodsList().size(); k++) {
                            // 店铺下的商品如果存在 不含税商品的话
                            if (shopCarBean.getSellerGoodsList().get(k).getSellerGoods().getMerchantId() == shopCarBean.getShop().get(i).getShop().getId()
                                    && shopCarBean.getSellerGoodsList().get(k).getSellerGoods().getStock() != 0 && shopCarBean.getSellerGoodsList().get(k).getSellerGoods().getIsTax() == 0) {
                                ShopCar_Goods_goodsBean shopCarBeanGoods = shopCarBean.getSellerGoodsList().get(k).getSellerGoods();

                                if (shopCarBeanGoods.getNumber() > shopCarBeanGoods.getStock()) {
                                    shopCarBeanGoods.setNumber(shopCarBeanGoods.getStock());
                                }
                                shopBeanGoodsList.add(shopCarBeanGoods);
                            }
                        }
                        shopComp.setSellerGoods(shopBeanGoodsList);
                        taxList_NO.add(shopComp);
                    }

                    // 1 含税
                    else if (shopCarBean.getSellerGoodsList().get(j).getSellerGoods().getIsTax() == 1) {
                        ShopCarFactoryCommpanyBean shopComp = new ShopCarFactoryCommpanyBean();

                        shopComp.setCommpany(shopCarBean.getShop().get(i).getShop().getName());
                        shopComp.setShopId(shopCarBean.getShop().get(i).getShop().getId());

                        List<ShopCar_Goods_goodsBean> shopBeanGoodsList = new ArrayList<>();
                        for (int k = 0; k < shopCarBean.getSellerGoodsList().size(); k++) {
                            // 店铺下的商品如果存在 含税商品的话
                            if (shopCarBean.getSellerGoodsList().get(k).getSellerGoods().getMerchantId() == shopCarBean.getShop().get(i).getShop().getId()
                                    && shopCarBean.getSellerGoodsList().get(k).getSellerGoods().getStock() != 0 && shopCarBean.getSellerGoodsList().get(k).getSellerGoods().getIsTax() == 1) {
                                ShopCar_Goods_goodsBean shopCarBeanGoods = shopCarBean.getSellerGoodsList().get(k).getSellerGoods();

                                if (shopCarBeanGoods.getNumber() > shopCarBeanGoods.getStock()) {
                                    shopCarBeanGoods.setNumber(shopCarBeanGoods.getStock());
                                }
                                shopBeanGoodsList.add(shopCarBeanGoods);
                            }
                        }
                        shopComp.setSellerGoods(shopBeanGoodsList);
                        taxList_YES.add(shopComp);
                    }
                }
            }
        }
        // These calls depend on the three-entry order built above. Each group is passed through
        // setList before it is stored.
        shopCarFactoryResultBeans.get(0).setCommpanyBeans(setList(taxList_NO));
        shopCarFactoryResultBeans.get(1).setCommpanyBeans(setList(taxList_YES));
        shopCarFactoryResultBeans.get(2).setCommpanyBeans(setList(taxList_OUT));

        // setList runs again here, so these ids come from a separate pass over the same company
        // beans. The result stays in goodsNoIds until the next call.
        goodsNoIds = setSelleGoodsId(setList(taxList_OUT));

        // 只保留有商品的分类
        List<ShopCarFactoryBean> filledBeans = new ArrayList<>();
        // Groups with no company beans are dropped, so a list position no longer matches the
        // group. A cart with only taxed goods returns one entry whose taxState is 1, so callers
        // must read getTaxState instead of relying on the position.
        for (int i = 0; i < shopCarFactoryResultBeans.size(); i++) {
            if (shopCarFactoryResultBeans.get(i).getCommpanyBeans().size() > 0) {
                filledBeans.add(shopCarFactoryResultBeans.get(i));
            }
        }

        // Logs the whole grouped result as JSON at error level on every call.
        Timber.e(GsonUtils.objToJson(filledBeans));
        return filledBeans;
    }

    //    去重
    private List<ShopCarFactoryCommpanyBean> setList(List<ShopCarFactoryCommpanyBean> beans) {
        List<ShopCarFactoryCommpanyBean> uniqueBeans = new ArrayList<>();
        Set<ShopCarFactoryCommpanyBean> set = new HashSet<>();
        set.addAll(beans);
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            ShopCarFactoryCommpanyBean shopCarFactoryCommpanyBean = (ShopCarFactoryCommpanyBean) iterator.next();
            uniqueBeans.add(shopCarFactoryCommpanyBean);
        }
        return uniqueBeans;
    }

    //  缺货商品的
    private Integer[] setSelleGoodsId(List<ShopCarFactoryCommpanyBean> beans) {
        List<Integer> beanGoodIds = new ArrayList<>();
        for (int i = 0; i < beans.size(); i++) {
            for (int j = 0; j < beans.get(i).getSellerGoods().size(); j++) {
                beanGoodIds.add(beans.get(i).getSellerGoods().get(j).getId());
            }
        }
        return beanGoodIds.toArray(new Integer[beanGoodIds.size()]);
    }

    private Integer[] setSelleGoodsIdMore(List<Integer> beans) {
        return beans.toArray(new Integer[beans.size()]);
    }

    /**
     * Stays null until setHandleData has run.
     */
    private Integer[] goodsNoIds;

    public Integer[] getGoodsNoIds() {
        return goodsNoIds;
    }

    /**
     * This one list is reused: getDeleteGoodsId clears and refills it on each call.
     */
    private List<Integer> goodsId_more = new ArrayList<>();

    /**
     * Collects the ids of goods whose child flag is set, across all groups and shops. Clearing the
     * list first keeps ids from an earlier call out of the result, and the returned array is a new
     * copy that later calls do not change.
     */
    public Integer[] getDeleteGoodsId(List<ShopCarFactoryBean> shopCarFactoryBeans) {

        goodsId_more.clear();
        for (int i = 0; i < shopCarFactoryBeans.size(); i++) {
            for (int j = 0; j < shopCarFactoryBeans.get(i).getCommpanyBeans().size(); j++) {
                for (int k = 0; k < shopCarFactoryBeans.get(i).getCommpanyBeans().get(j).getSellerGoods().size(); k++) {

                    if (shopCarFactoryBeans.get(i).getCommpanyBeans().get(j).getSellerGoods().get(k).isChildSelectState()) {
                        Timber.e("当前状态：是" + "true");
                        goodsId_more.add(shopCarFactoryBeans.get(i).getCommpanyBeans().get(j).getSellerGoods().get(k).getId());
                    }
                }
            }
        }
        return setSelleGoodsIdMore(goodsId_more);
    }


    /**
     * 购物车界面 全选或者全取消
     *
     * @param shopCarFactoryBeans
     * @param isAll
     */
    public void allSelectHandleData(List<ShopCarFactoryBean> shopCarFactoryBeans, boolean isAll) {
        for (int i = 0; i < shopCarFactoryBeans.size(); i++) {
            for (int j = 0; j < shopCarFactoryBeans.get(i).getCommpanyBeans().size(); j++) {
                shopCarFactoryBeans.get(i).getCommpanyBeans().get(j).setGroupSelectState(isAll);
                for (int k = 0; k < shopCarFactoryBeans.get(i).getCommpanyBeans().get(j).getSellerGoods().size(); k++) {
                    // 缺货商品不允许全选，即使全选按钮打开也关闭
                    if (shopCarFactoryBeans.get(i).getCommpanyBeans().get(j).getSellerGoods().get(k).getStock() == 0) {
                        shopCarFactoryBeans.get(i).getCommpanyBeans().get(j).setGroupSelectState(false);
                        shopCarFactoryBeans.get(i).getCommpanyBeans().get(j).getSellerGoods().get(k).setChildSelectState(false);
                    } else {
                        shopCarFactoryBeans.get(i).getCommpanyBeans().get(j).getSellerGoods().get(k).setChildSelectState(isAll);
                    }
                }
            }
        }
    }

    /**
     * 购物车  单选
     *
     * @param shopCarFactoryBeans
     * @return
     */
    public boolean changeSelectHandleData(List<ShopCarFactoryBean> shopCarFactoryBeans) {
        // Starts true, so an empty list, or groups with no goods, reports everything as selected.
        boolean isAllSelect = true;
        for (int i = 0; i < shopCarFactoryBeans.size(); i++) {
            for (int j = 0; j < shopCarFactoryBeans.get(i).getCommpanyBeans().size(); j++) {
                // This break leaves only the shop loop of the current group. The outer loop goes
                // on, but the result can no longer return to true. The same holds for the break at
                // the goods level below.
                if (!shopCarFactoryBeans.get(i).getCommpanyBeans().get(j).isGroupSelectState()) {
                    isAllSelect = false;
                    break;
                }
                for (int k = 0; k < shopCarFactoryBeans.get(i).getCommpanyBeans().get(j).getSellerGoods().size(); k++) {
                    if (!shopCarFactoryBeans.get(i).getCommpanyBeans().get(j).getSellerGoods().get(k).isChildSelectState()) {
                        isAllSelect = false;
                        break;
                    }
                }
            }
        }
        return isAllSelect;
    }




    /**
     * Returns true as soon as one goods item anywhere has its child flag set, and false for an
     * empty list. The loops do not stop early after a match, so all the data is still walked.
     */
    public boolean getSeletState(List<ShopCarFactoryBean> shopCarFactoryBeans) {
        boolean  isSelectState =false;
        for (int i = 0; i < shopCarFactoryBeans.size(); i++) {

            for (int j = 0; j < shopCarFactoryBeans.get(i).getCommpanyBeans().size(); j++) {
                for (int k = 0; k < shopCarFactoryBeans.get(i).getCommpanyBeans().get(j).getSellerGoods().size(); k++) {
                    if (shopCarFactoryBeans.get(i).getCommpanyBeans().get(j).getSellerGoods().get(k).isChildSelectState()) {
                        isSelectState = true;
                    }
                }
            }
        }
        return isSelectState;
    }




    /**
     * 购物车界面处理  已经选中的商品
     *
     * @param shopCarFactoryBeans
     * @return
     */
    public double changeSelectHandlePrice(List<ShopCarFactoryBean> shopCarFactoryBeans) {
        double Price = 0.0;
        for (int i = 0; i < shopCarFactoryBeans.size(); i++) {
            for (int j = 0; j < shopCarFactoryBeans.get(i).getCommpanyBeans().size(); j++) {
                for (int k = 0; k < shopCarFactoryBeans.get(i).getCommpanyBeans().get(j).getSellerGoods().size(); k++) {
                    if (shopCarFactoryBeans.get(i).getCommpanyBeans().get(j).getSellerGoods().get(k).isChildSelectState()) {
                        Price += shopCarFactoryBeans.get(i).getCommpanyBeans().get(j).getSellerGoods().get(k).getPrice()
                                * shopCarFactoryBeans.get(i).getCommpanyBeans().get(j).getSellerGoods().get(k).getNumber();
                    }
                }
            }
        }
        return Price;
    }

    /**
     * 购物车界面 加载
     */
    public OrderProductRequestBean selectOrderLoad(List<ShopCarFactoryBean> shopCarFactoryBeans) {
        OrderProductRequestBean bean = new OrderProductRequestBean();
        List<OrderProductListRequestBean> shopBeans = new ArrayList<>();
        for (int i = 0; i < shopCarFactoryBeans.size(); i++) {
            for (int j = 0; j < shopCarFactoryBeans.get(i).getCommpanyBeans().size(); j++) {
                for (int k = 0; k < shopCarFactoryBeans.get(i).getCommpanyBeans().get(j).getSellerGoods().size(); k++) {
                    if (shopCarFactoryBeans.get(i).getCommpanyBeans().get(j).getSellerGoods().get(k).isChildSelectState()) {
                        OrderProductListRequestBean shopBean = new OrderProductListRequestBean();
                        shopBean.setGoodsId(shopCarFactoryBeans.get(i).getCommpanyBeans().get(j).getSellerGoods().get(k).getId() + "");
                        shopBean.setGoodsNum(shopCarFactoryBeans.get(i).getCommpanyBeans().get(j).getSellerGoods().get(k).getNumber());
                        shopBeans.add(shopBean);
                    }
                }
            }
        }
        bean.setOrderDetails(shopBeans);
        bean.setIsTax("1");
        bean.setOrderFrom("2");


        // CommonDataHelper must already be initialised with member info. For any other member
        // type, or none, setType is never called.
        String memberType = CommonDataHelper.getSingleton().getMemberInfoBean().getMemberType();
        // The comparison is written constant-first, so a null member type goes to neither branch
        // and does not throw.
        if ("COMPANY_TYPE_JXS".equals(memberType)) {
            bean.setType(1);

        } else if ("COMPANY_TYPE_XLC".equals(memberType)) {
            bean.setType(2);
        }

        return bean;
    }

    /**
     * 详情界面请求参数
     *
     * @param mId
     * @param Number
     * @return
     */
    public OrderProductRequestBean selectOrderLoad(String mId, int Number) {
        OrderProductRequestBean bean = new OrderProductRequestBean();
        List<OrderProductListRequestBean> shopBeans = new ArrayList<>();
        OrderProductListRequestBean shopBean = new OrderProductListRequestBean();
        shopBean.setGoodsId(mId);
        shopBean.setGoodsNum(Number);
        shopBeans.add(shopBean);
        bean.setOrderDetails(shopBeans);
        bean.setIsTax("1");
        bean.setOrderFrom("1");
        // If the singleton or its member info is null, this chained call throws
        // NullPointerException before any request is returned. The type mapping below matches the
        // cart overload.
        String memberType = CommonDataHelper.getSingleton().getMemberInfoBean().getMemberType();
        if ("COMPANY_TYPE_JXS".equals(memberType)) {
            bean.setType(1);

        } else if ("COMPANY_TYPE_XLC".equals(memberType)) {
            bean.setType(2);

        }

        return bean;
    }
}
