/*
 * Shows one seller product's details screen and lets the member add it to the cart, buy it, ask
 * for a price or contact the shop. On start it reads the product id from the launching intent,
 * builds the two tab fragments for it and requests the product with a type chosen from the member
 * type. callBackProductSuccess or callBackProductFail fill the page and store state (stock limit,
 * shelf state, chat values) that the click handlers read later. Most buttons first check an
 * integer kept in shared preferences: 0 and 2 show review messages, 100 opens a settle-in dialog
 * and 101 performs the action. Buying is a chain: the buy click builds requestBean and requests
 * addresses, the address callback sets a city code and requests an order load, and the order
 * callback opens confirmation.
 */
package zp.com.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.library.utils.CharacterUtils;
import com.library.utils.ValidatorUtils;
import com.library.widget.tab.TabLayout;
import com.library.widget.tab.TabPageAdapter;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

import zp.com.R;
import zp.com.app.utils.AppUtils;
import zp.com.app.utils.EventBusUtils;
import zp.com.app.utils.GlideUtils;
import zp.com.app.utils.GsonUtils;
import zp.com.app.widget.rong.DragPointView;
import zp.com.di.component.DaggerProductDeatilsComponent;
import zp.com.di.module.ProductDeatilsModule;
import zp.com.di.module.common.ShopCarToastModule;
import zp.com.dialog.Dialog;
import zp.com.mvp.contract.ProductDeatilsContract;
import zp.com.mvp.contract.common.ShopCarToastContract;
import zp.com.mvp.model.api.assemble.AddSellerGoodsRequestBean;
import zp.com.mvp.model.api.assemble.AddSellerGoodsSingleRequestBean;
import zp.com.mvp.model.api.assemble.InquiryBodyBean;
import zp.com.mvp.model.api.assemble.InquiryPartsBodyBean;
import zp.com.mvp.model.api.assemble.OrderProductRequestBean;
import zp.com.mvp.model.api.bean.InquiryToOrderBean;
import zp.com.mvp.model.api.bean.ManagerAddressListBean;
import zp.com.mvp.model.api.bean.PChatService2Bean;
import zp.com.mvp.model.api.bean.PChatServiceBean;
import zp.com.mvp.model.api.bean.ProductBean;
import zp.com.mvp.model.api.bean.Product_ImgBean;
import zp.com.mvp.model.api.bean.Product_InfoBean;
import zp.com.mvp.model.api.bean.Product_ShopBean;
import zp.com.mvp.presenter.ProductDeatilsPresenter;
import zp.com.mvp.presenter.common.ShopCarNumPresenter;
import zp.com.mvp.ui.fragment.ProductDetails2Fragment;
import zp.com.mvp.ui.fragment.ProductDetailsFragment;
import zp.com.mvp.ui.heleper.CommonDataHelper;
import zp.com.mvp.ui.heleper.ProductDetailsHelper;

/**
 * Acts as the view for two presenters: mPresenter handles product, cart add, address, order,
 * inquiry and chat requests, while the separately injected numPresenter delivers the cart count to
 * callBackNumSuccestt.
 */
public class ProductDeatilsActivity extends BaseActivity<ProductDeatilsPresenter> implements ShopCarToastContract.ViewNum, ProductDeatilsContract.View {
    @BindView(R.id.p_back)
    ImageView pBack;
    @BindView(R.id.p_share)
    ImageView pShare;
    @BindView(R.id.p_banner)
    Banner pBanner;
    @BindView(R.id.p_title)
    TextView pTitle;
    @BindView(R.id.p_price)
    TextView pPrice;
    @BindView(R.id.p_address)
    TextView pAddress;
    @BindView(R.id.p_oems)
    TextView pOems;
    @BindView(R.id.p_brandsn)
    TextView pBrandsn;
    @BindView(R.id.p_stock)
    TextView pStock;
    @BindView(R.id.p_LowerShelf)
    TextView pLowerShelf;
    @BindView(R.id.p_Label)
    LinearLayout pLabel;
    @BindView(R.id.p_company_img)
    ImageView pCompanyImg;
    @BindView(R.id.p_company_name)
    TextView pCompanyName;
    @BindView(R.id.p_desc_jian)
    TextView pDescJian;
    @BindView(R.id.p_desc_jia)
    TextView pDescJia;
    @BindView(R.id.p_desc_num)
    TextView pDescNum;
    @BindView(R.id.p_catch_box)
    LinearLayout pCatchBox;
    @BindView(R.id.p_normal_box)
    LinearLayout pNormalBox;
    @BindView(R.id.p_shopcar_buy)
    TextView pShopcarBuy;
    @BindView(R.id.suTab)
    TabLayout suTab;
    @BindView(R.id.suPager)
    ViewPager suPager;
    @BindView(R.id.home_shopCar)
    ImageView homeShopCar;
    /**
     * Filled by the component built in setupActivityComponent, whose ShopCarToastModule is given
     * this activity.
     */
    @Inject
    ShopCarNumPresenter numPresenter;
    @BindView(R.id.shopCarl_num)
    DragPointView shopCarlNum;
    @BindView(R.id.p_banner_empty)
    ImageView pBannerEmpty;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.home_search)
    TextView homeSearch;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.p_shopcar_noPrice_box)
    TextView pShopcarNoPriceBox;
    @BindView(R.id.p_shopcar_normal_box)
    LinearLayout pShopcarNormalBox;
    @BindView(R.id.p_shopcar_service)
    ImageView pShopcarService;
    @BindView(R.id.p_shopcar_add)
    TextView pShopcarAdd;

    /**
     * The array length decides how many fragments initFragments builds; index 0 gets
     * ProductDetails2Fragment and every other index gets ProductDetailsFragment.
     */
    private String[] titles = new String[]{"图文详情", "适用车型"};
    /**
     * Quantity shown in pDescNum; it starts at 1 and is changed only by the minus and plus
     * handlers, bounded by mTotalStock.
     */
    private int mPNum = 1;
    /**
     * Stays 0 until the product loads, so until then plus only shows the max-stock message and
     * minus returns at once (mPNum 1 <= 1).
     */
    private int mTotalStock;
    private Dialog dialog;
    /**
     * Read from the "product_id" extra with -1 when absent, then passed to the fragments, the
     * product request, cart items and order requests.
     */
    private int sellerGoodsId;

    /**
     * Set to 1 or 2 in initData and sent as the type of every cart add request.
     */
    private int buyType;
    /**
     * One bean reused for every add; its body is replaced with a fresh single-item list on each
     * click.
     */
    private AddSellerGoodsRequestBean addGoodsShopCarBean = new AddSellerGoodsRequestBean();
    /**
     * Becomes false only when the product reports goods state 2; while false the add and buy
     * clicks do nothing.
     */
    private boolean isGoodsState = true;
    /**
     * Built by the buy click and completed by the address callbacks, so it must be set before
     * those callbacks arrive.
     */
    private OrderProductRequestBean requestBean;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Gives this activity to both modules so the presenters they create report back to these
        // view methods.
        DaggerProductDeatilsComponent.builder()
                .appComponent(appComponent)
                .shopCarToastModule(new ShopCarToastModule(this))
                .productDeatilsModule(new ProductDeatilsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        return R.layout.activity_product_deatils;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Created first because showLoading, hideLoading and shoDialog all use it.
        dialog = new Dialog(this);
        if (CommonDataHelper.getSingleton().getMemberInfoBean().getMemberType() != null) {
            CommonDataHelper.getSingleton().getMemberInfoBean().getMemberType();
        }
        // Must be read before initFragments, which passes it to both fragments.
        sellerGoodsId = getIntent().getIntExtra("product_id", -1);
        initFragments();
        // Comparing from the literal side keeps a null member type from throwing;
        // "COMPANY_TYPE_JXS" picks 1, anything else 2, for the request, buyType and mType alike.
        if ("COMPANY_TYPE_JXS".equals(CommonDataHelper.getSingleton().getMemberInfoBean().getMemberType())) {
            mPresenter.getProductInfo(sellerGoodsId, 1);
            buyType = 1;
            mType = 1;
        } else {
            mPresenter.getProductInfo(sellerGoodsId, 2);
            buyType = 2;
            mType = 2;
        }
        // Fetches the cart count for the badge; the result arrives in callBackNumSuccestt.
        numPresenter.getShopCarNum();
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // Fades the top bar in as the app bar collapses, using the placeholder image's
                // bottom as the full range. Example: offset -150 with bottom 300 gives 150 / 300 *
                // 255 = 127.5, cast to alpha 127; once past 300 the gradient drawable is used
                // instead.
                int abs = Math.abs(i);
                int height = pBannerEmpty.getBottom();
                if (abs <= height) {
                    float alpha = (float) abs / height * 255;
                    llLayout.setBackgroundColor(Color.argb((int) alpha, 84, 33, 1));
                } else {
                    llLayout.setBackgroundResource(R.drawable.default_gradient_bg);
                }
            }
        });
    }


    @Override
    public void showLoading() {
        dialog.showLoadDialog();
    }

    @Override
    public void hideLoading() {
        dialog.hidDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    private void initFragments() {
        Fragment[] fragments = new Fragment[titles.length];
        for (int i = 0; i < titles.length; i++) {
            if (i == 0) {
                fragments[i] = ProductDetails2Fragment.newInstance(sellerGoodsId);
            } else {
                fragments[i] = ProductDetailsFragment.newInstance(sellerGoodsId);
            }
        }
        // With only two pages, a limit of 2 keeps both fragments alive when switching tabs.
        suPager.setOffscreenPageLimit(2);
        suPager.setAdapter(new TabPageAdapter(getSupportFragmentManager(),
                titles, fragments));
        suTab.setNeedSwitchAnimation(true);
        suTab.setIndicatorWidthWrapContent(true);
        suTab.setupWithViewPager(suPager);
        suPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Reports "Details-car" only when AppUtils.isFastClick returns true for this page
                // change.
                if (AppUtils.isFastClick())
                    AppUtils.getUApp(ProductDeatilsActivity.this, "Details-car");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Dispatches every bound click. Gated cases call checkUser again in each branch and do nothing
     * for values other than 0, 100, 101 and 2. p_shopcar_noPrice_box has no case, so a click on it
     * does nothing here; when a product has no price, callBackProductSuccess replaces its listener
     * with the inquiry handler.
     */
    @OnClick({R.id.home_shopCar, R.id.p_back, R.id.p_shopcar_buy, R.id.p_shopcar_add, R.id.p_desc_jian, R.id.p_desc_jia, R.id.p_shopcar_service, R.id.p_Label, R.id.p_shopcar_noPrice_box})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_shopCar:
                if (checkUser() == 0) {
                    ArmsUtils.makeText(this, "当前企业认证正在审核中~");
                } else if (checkUser() == 100) {
                    shoDialog();
                } else if (checkUser() == 101) {
                    launchActivity(new Intent(ProductDeatilsActivity.this, ShopCarActivity.class));
                } else if (checkUser() == 2) {
                    ArmsUtils.makeText(this, "当前企业认证审核未通过~");
                }

                break;
            case R.id.p_back:
                killMyself();
                break;
            case R.id.p_shopcar_add:
                if (checkUser() == 0) {
                    ArmsUtils.makeText(this, "当前企业认证正在审核中~");
                } else if (checkUser() == 100) {
                    shoDialog();
                } else if (checkUser() == 101) {
                    if (isGoodsState) {
                        // The quantity is read back from pDescNum's text, which the minus and plus
                        // handlers keep equal to mPNum.
                        int concreteGoodsId = Integer.valueOf(pDescNum.getText().toString());

                        List<AddSellerGoodsSingleRequestBean> mAddSellerGoodsList = new ArrayList<>();
                        AddSellerGoodsSingleRequestBean singleRequestBean = new AddSellerGoodsSingleRequestBean();
                        singleRequestBean.setSellerGoodsId(sellerGoodsId);
                        singleRequestBean.setNumber(concreteGoodsId);
                        mAddSellerGoodsList.add(singleRequestBean);

                        // Sends one item with the chosen quantity; on success callBackAddSuccess
                        // refreshes the cart count.
                        addGoodsShopCarBean.setBody(mAddSellerGoodsList);
                        addGoodsShopCarBean.setType(buyType);
                        mPresenter.addSellerGoods(addGoodsShopCarBean);
                    }
                } else if (checkUser() == 2) {
                    ArmsUtils.makeText(this, "当前企业认证审核未通过~");
                }

                break;
            case R.id.p_shopcar_buy:
                if (checkUser() == 0) {
                    ArmsUtils.makeText(this, "当前企业认证正在审核中~");
                } else if (checkUser() == 100) {
                    shoDialog();
                } else if (checkUser() == 101) {
                    if (isGoodsState) {
                        int goodsNum = Integer.valueOf(pDescNum.getText().toString());
                        // The helper builds the order request and the address list request
                        // follows; callBackAddressSuccess or callBackAddressRegisterSuccess then
                        // adds the city code.
                        requestBean = ProductDetailsHelper.getSingleton().selectOrderLoad(sellerGoodsId + "", goodsNum);
                        mPresenter.getAddressList();
                    }
                } else if (checkUser() == 2) {
                    ArmsUtils.makeText(this, "当前企业认证审核未通过~");
                }

                break;
            case R.id.p_desc_jian:
                if (checkUser() == 0) {
                    ArmsUtils.makeText(this, "当前企业认证正在审核中~");
                } else if (checkUser() == 100) {
                    shoDialog();
                } else if (checkUser() == 101) {
                    // Stops at 1 and when the count is above stock. Example: mPNum 3 with stock 5
                    // becomes 2; mPNum 1 stays 1.
                    if (mPNum <= 1 || mPNum > mTotalStock) {
                        return;
                    }
                    mPNum--;
                    pDescNum.setText(mPNum + "");
                } else if (checkUser() == 2) {
                    ArmsUtils.makeText(this, "当前企业认证审核未通过~");
                }
                break;
            case R.id.p_desc_jia:
                if (checkUser() == 0) {
                    ArmsUtils.makeText(this, "当前企业认证正在审核中~");
                } else if (checkUser() == 100) {
                    shoDialog();
                } else if (checkUser() == 101) {
                    // Example: mPNum 4 with stock 5 becomes 5; a further press shows the max-stock
                    // message.
                    if (mPNum < mTotalStock) {
                        mPNum++;
                        pDescNum.setText(mPNum + "");
                    } else {
                        ArmsUtils.makeText(this, "当前已是最大库存了！");
                    }
                } else if (checkUser() == 2) {
                    ArmsUtils.makeText(this, "当前企业认证审核未通过~");
                }
                break;
            case R.id.p_shopcar_service:
                //联系客服
                mPresenter.creatorDialogueTwo(creatorType, isTax, sellerGoodsId, mChatId, mType);
                break;
            case R.id.p_Label:
                // productBean is null until callBackProductSuccess has stored it.
                PLabelActivity.toActivity(this,productBean);
                break;

        }
    }

    /**
     * mChatId, mShopName, creatorType, isTax and productBean are set in callBackProductSuccess,
     * while mType is set in initData; the service click and chat callback read them.
     */
    private int mChatId;
    private String mShopName;
    private int creatorType;
    private int isTax;
    private ProductBean productBean;
    private  int mType;
    @Override
    public void callBackProductSuccess(final ProductBean productBean) {

        if (productBean != null) {
            this.productBean = productBean;
            // Collects one path per image; each banner page loads its path with Glide at FIT_XY,
            // and a tap opens PhotoViewActivity with the full list and the tapped position. With
            // no images the banner is hidden and the empty placeholder shown.
            if (productBean.getProductImgsList().size() > 0) {
                final ArrayList<String> imgUrl = new ArrayList<>();
                for (Product_ImgBean imgBean : productBean.getProductImgsList()) {
                    imgUrl.add(imgBean.getPath());
                }
                //设置图片加载器
                pBanner.setAdapter(new BannerImageAdapter<String>(imgUrl) {
                    @Override
                    public void onBindView(BannerImageHolder holder, String path, int position, int size) {
                        holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        GlideUtils.loadOnlineImage(holder.imageView.getContext(), path, holder.imageView);
                    }
                });
                //设置指示器位置
                pBanner.setIndicator(new CircleIndicator(this));
                pBanner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
                pBanner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        //点击图片进入图片浏览界面
                        PhotoViewActivity.toActivity(ProductDeatilsActivity.this, imgUrl, position);
                    }
                });
                // Started only after the adapter, indicator and click listener are set.
                pBanner.start();
            } else {
                pBanner.setVisibility(View.INVISIBLE);
                pBannerEmpty.setVisibility(View.VISIBLE); // 空
            }

            final Product_InfoBean infoBean = productBean.getSellerGoods();
            pTitle.setText(infoBean.getTitle());
            //价格
            if (infoBean.getPrice() > 0) {
                pPrice.setText(String.format("¥ %s", CharacterUtils.doubleRound(infoBean.getPrice())));
            } else {
                pPrice.setText("暂未定价");
                pShopcarNormalBox.setVisibility(View.INVISIBLE);
                pShopcarNoPriceBox.setVisibility(View.VISIBLE);
                pShopcarNoPriceBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //询价逻辑
                        if (checkUser() == 0) {
                            ArmsUtils.makeText(ProductDeatilsActivity.this, "当前企业认证正在审核中~");
                        } else if (checkUser() == 100) {
                            shoDialog();
                        } else if (checkUser() == 101) {
                            // Builds an inquiry with source 2, the shop id as text and one part
                            // carrying the product title, quantity 1 and the goods id; it is
                            // logged as JSON and submitted, with the reply handled in
                            // callBackInquiryOrderSuccess.
                            InquiryBodyBean inquiryBodyBean = new InquiryBodyBean();
                            inquiryBodyBean.setSource(2);
                            inquiryBodyBean.setShopId(productBean.getShop().getId() + "");
                            inquiryBodyBean.setProductType(productBean.getProductType());
                            List<InquiryPartsBodyBean> detailLists = new ArrayList<>();
                            InquiryPartsBodyBean partsBodyBean = new InquiryPartsBodyBean();
                            partsBodyBean.setKeyword(infoBean.getProductTitle());
                            partsBodyBean.setNum(1);
                            partsBodyBean.setSellerGoodsId(infoBean.getId());
                            detailLists.add(partsBodyBean);
                            inquiryBodyBean.setDetailLists(detailLists);
                            Timber.e(GsonUtils.objToJson(inquiryBodyBean));
                            mPresenter.submitInquiry(inquiryBodyBean);

                        } else if (checkUser() == 2) {
                            ArmsUtils.makeText(ProductDeatilsActivity.this, "当前企业认证审核未通过~");
                        }
                    }
                });

            }

            final Product_ShopBean shop = productBean.getShop();
            mShopName = shop.getName();
            pAddress.setText(shop.getCityName());//地址
            pOems.setText(infoBean.getOems());//oem号
            pBrandsn.setText(productBean.getBrandName());//品牌

            // Shows only whether stock exists, not the amount.
            if (infoBean.getStock() > 0) {
                pStock.setText("有");
            } else {
                pStock.setText("无");
            }

            //是否已下架 1 代表上架  2 代表下架
            if (infoBean.getGoodsState() == 1) {
                // 上架
                pLowerShelf.setVisibility(View.GONE);
            } else if (infoBean.getGoodsState() == 2) {
                // 下架
                pLowerShelf.setVisibility(View.VISIBLE);
                // State 2 disables add and buy through isGoodsState and turns the no-price box
                // into a grey out-of-stock label; state 1 only hides the shelf notice and other
                // values change nothing.
                isGoodsState = false;
                pShopcarNormalBox.setVisibility(View.INVISIBLE);
                pShopcarNoPriceBox.setVisibility(View.VISIBLE);
                pShopcarNoPriceBox.setText("商品缺货");
                pShopcarNoPriceBox.setBackgroundColor(getResources().getColor(R.color.color_BEBEBE));
            }
            // Sets the upper bound for the plus and minus handlers.
            mTotalStock = infoBean.getStock();
            //标签
            pLabel.removeAllViews();
            // Old labels are removed first so a repeated callback does not add duplicates; one
            // inflated view with a Glide image is added per service label.
            for (int i = 0; i < shop.getServiceLabelList().size(); i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.common_product_lable, null);
                ImageView imageView = (ImageView) view.findViewById(R.id.p_lable);
                GlideUtils.loadOnlineImage(this, shop.getServiceLabelList().get(i).getImage(), imageView);
                pLabel.addView(view);
            }
            // 店铺信息
            GlideUtils.loadOnlineImage(this, shop.getDoorPhoto(), pCompanyImg);
            pCompanyName.setText(mShopName);
            //需要计算客服
            creatorType = 1;
            // creatorType is fixed at 1 and the shop id is used as the chat id; both go to
            // creatorDialogueTwo on the service click.
            isTax = infoBean.getIsTax();
            mChatId = shop.getId();

        }
    }

    @Override
    public void callBackProductFail() {
        // Shows the fallback box, hides the normal content and turns the no-price box into a grey
        // removed-from-shelf label.
        pCatchBox.setVisibility(View.VISIBLE);
        pNormalBox.setVisibility(View.GONE);
        pShopcarNoPriceBox.setVisibility(View.VISIBLE);
        pShopcarNoPriceBox.setText("商品已下架");
        pShopcarNoPriceBox.setBackgroundColor(getResources().getColor(R.color.color_BEBEBE));
    }

    @Override
    public void callBackPChatServiceSuccess(PChatServiceBean PChatServiceBean) {

    }

    /**
     * Opens a private chat with the returned target id, titled with the shop name saved when the
     * product loaded.
     */
    @Override
    public void callBackPChatService2Success(PChatService2Bean PChatService2Bean) {
        //打开会话
        RongIM.getInstance().startPrivateChat(this, PChatService2Bean.getTargetId(), mShopName);
    }

    @Override
    public void callBackAddressSuccess(ManagerAddressListBean bean) {
        // Uses the default address's city code; if several are marked default the last one wins. A
        // null bean, an empty list or no default falls back to the company's city code.
        boolean useCompanyCity = true;
        if (bean != null) {
            if (bean.getMemberAddresstList().size() > 0) {
                for (int i = 0; i < bean.getMemberAddresstList().size(); i++) {
                    if (bean.getMemberAddresstList().get(i).isDefaulted()) {
                        requestBean.setCityCode(bean.getMemberAddresstList().get(i).getCityCode());
                        useCompanyCity = false;
                    }
                }
            } else {
                useCompanyCity = true;
            }
        }
        if (useCompanyCity) {
            String cityCode = CommonDataHelper.getSingleton().getMemberInfoBean().getCompany().getCityCode();
            requestBean.setCityCode(cityCode);
        }
        Timber.e(GsonUtils.objToJson(requestBean));
        // TextUtils.isEmpty is true for null and "", so without a city code no order load is
        // requested and nothing is shown.
        if (!TextUtils.isEmpty(requestBean.getCityCode())) {
            //提交确认订单 返回数据
            mPresenter.getOrderLoad(requestBean);
        }

    }

    /**
     * Used when the city code comes straight from a registered account instead of an address list;
     * the same empty check guards the order load.
     */
    @Override
    public void callBackAddressRegisterSuccess(String cityCode) {
        //注册账号， 默认地址
        requestBean.setCityCode(cityCode);
        Timber.e(GsonUtils.objToJson(requestBean));
        if (!TextUtils.isEmpty(requestBean.getCityCode())) {
            //提交确认订单 返回数据
            mPresenter.getOrderLoad(requestBean);
        }

    }

    @Override
    public void callBackOKOrderDescSuccess(InquiryToOrderBean inquiryToOrderBean) {
        // Opens order confirmation with the loaded order as the "shopcar_product_list" extra and
        // buy state "1".
        Intent intent = new Intent(ProductDeatilsActivity.this, OrderConfirm2Activity.class);
        intent.putExtra("shopcar_product_list", inquiryToOrderBean);
        intent.putExtra("shopcar_buy_state", "1");
        launchActivity(intent);
    }

    @Override
    public void callBackAddSuccess() {
        // Refreshes the badge after a successful add.
        numPresenter.getShopCarNum();
    }

    @Override
    public void callBackInquiryOrderSuccess(String reply) {
        // A numeric reply is taken as the new inquiry id and opens its detail screen; any other
        // reply is shown as a toast.
        if (ValidatorUtils.isNumeric(reply)) {
            Intent intent = new Intent(ProductDeatilsActivity.this, InquiryOrderDescActivity.class);
            intent.putExtra("Inq_id", Integer.valueOf(reply));
            intent.putExtra("Inq_sellerMerchantId", 0);
            intent.putExtra("Inq_urlType", 2);
            intent.putExtra("inq_state", 1);
            launchActivity(intent);
        } else {
            ArmsUtils.makeText(this, reply);
        }
    }

    /**
     * Handles the event-bus tag "WX_PAY_FAILURE" on the posting thread: it opens the pay state
     * screen with state 100, then closes this screen.
     */
    @Subscriber(tag = "WX_PAY_FAILURE", mode = ThreadMode.POST)
    private void mainWXPayFailEvent(Object sd) {
        Timber.e("\u6267\u884c\u4e8633333333333333333");
        Intent intent = new Intent(ProductDeatilsActivity.this, OrderPayStateActivity.class);
        intent.putExtra("pay_state", 100);
        launchActivity(intent);
        killMyself();
    }

    /**
     * Closes this screen when "bind_pay_bankCard" is posted, handled on the main thread.
     */
    @Subscriber(tag = "bind_pay_bankCard", mode = ThreadMode.MAIN)
    private void mainEventBindBankCard(Object sd) {
        killMyself();
    }

    /**
     * 设置购物车数量
     *
     * @param num
     */
    @Override
    public void callBackNumSuccestt(int num) {
        // Stores the count and rebroadcasts it under the same tag so other screens can update. The
        // badge is hidden at 0, shows the number from 1 to 99, and shows no_read_message for 100
        // or more and for negative counts.
        DataHelper.setIntergerSF(this, "shopcar_home_toast_refresh", num);
        EventBusUtils.getInstance().sendEventBus(num, "shopcar_home_toast_refresh");
        shopCarlNum.setEnable(false);
        if (num == 0) {
            shopCarlNum.setVisibility(View.GONE);
        } else if (num > 0 & num < 100) {
            shopCarlNum.setVisibility(View.VISIBLE);
            shopCarlNum.setText(String.valueOf(num));
        } else {
            shopCarlNum.setVisibility(View.VISIBLE);
            shopCarlNum.setText(R.string.no_read_message);
        }
    }

    /**
     * Returns the stored "key_newuser" integer; callers treat 0 as in review, 2 as rejected, 100
     * as needing to settle in and 101 as allowed.
     */
    private int checkUser() {
        return DataHelper.getIntergerSF(this, "key_newuser");
    }

    /**
     * Both dialog steps open BeStationedStep2Activity and differ only in page_type, 0 for step one
     * and 1 for step two.
     */
    private void shoDialog() {
        dialog.showBeStationeDialog(new Dialog.OnBeStationeDialogListener() {
            @Override
            public void onBeStationedStep1Click() {
                Intent intent = new Intent(ProductDeatilsActivity.this, BeStationedStep2Activity.class);
                intent.putExtra("page_type", 0);
                ArmsUtils.startActivity(intent);
            }

            @Override
            public void onBeStationedStep2Click() {
                Intent intent = new Intent(ProductDeatilsActivity.this, BeStationedStep2Activity.class);
                intent.putExtra("page_type", 1);
                ArmsUtils.startActivity(intent);
            }
        });
    }
}
