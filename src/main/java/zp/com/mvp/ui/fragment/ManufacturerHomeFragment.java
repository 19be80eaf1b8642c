/*
 * Shows the home screen: a RecyclerView of recommended goods with a banner header, a top bar whose
 * background darkens as the list scrolls, and a cart badge. initData reads the member type, starts
 * the first requests through onRefresh and builds the list and its header. Results come back
 * through the callBack methods: goods replace the adapter data, and banner entries rebuild the
 * header banner. The banner callback then requests the parts count, which is shown on a header
 * button. The cart badge is updated from event bus posts tagged "shopcar_home_toast_refresh".
 */
package zp.com.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.library.utils.ValidatorUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

import zp.com.R;
import zp.com.app.utils.AppUtils;
import zp.com.app.utils.GlideUtils;
import zp.com.app.widget.rong.DragPointView;
import zp.com.di.component.DaggerManufacturerHomeComponent;
import zp.com.di.module.ManufacturerHomeModule;
import zp.com.dialog.Dialog;
import zp.com.mvp.contract.ManufacturerHomeContract;
import zp.com.mvp.model.api.bean.RecommendBannerBean;
import zp.com.mvp.model.api.bean.RecommendGoodsBean;
import zp.com.mvp.presenter.ManufacturerHomePresenter;
import zp.com.mvp.ui.activity.BeStationedStep2Activity;
import zp.com.mvp.ui.activity.EPCCheckPartsActivity;
import zp.com.mvp.ui.activity.EPCPartsBasketActivity;
import zp.com.mvp.ui.activity.ProductDeatilsActivity;
import zp.com.mvp.ui.activity.SearchProductActivity;
import zp.com.mvp.ui.activity.ShopCarActivity;
import zp.com.mvp.ui.activity.WebViewActivity;
import zp.com.mvp.ui.adapter.HomeAdapter;
import zp.com.mvp.ui.heleper.CommonDataHelper;

/**
 * 描述：首页
 */
public class ManufacturerHomeFragment extends BaseFragment<ManufacturerHomePresenter> implements ManufacturerHomeContract.View, SwipeRefreshLayout.OnRefreshListener {

	@BindView(R.id.refresh_view)
	SwipeRefreshLayout refreshView;
	@BindView(R.id.rcy_RecommendList)
	RecyclerView rcyRecommendList;
	@BindView(R.id.ll_layout)
	LinearLayout llLayout;
	@BindView(R.id.shopCarl_num)
	DragPointView shopCarlNum;
	/**
	 * Created only when member info exists, so callbacks check it for null before use.
	 */
	private HomeAdapter homeAdapter;
	/**
	 * Starts empty and is handed to the adapter; setNewData later swaps in each fetched list.
	 */
	private List<RecommendGoodsBean> beans = new ArrayList<>();
	/**
	 * Running sum of every vertical scroll delta since setup, used to pick the top bar's alpha.
	 */
	private int mDistanceY;
	/**
	 * Inflated once in initData and added as the list header; setBannerView finds the banner and
	 * both buttons inside it.
	 */
	private View vbHeader = null;
	/**
	 * Image paths kept in the same order as rBBeans, so banner position N maps to rBBeans entry N.
	 */
	private List<String> mBannerImgUrl = new ArrayList<>();
	private List<RecommendBannerBean> rBBeans = new ArrayList<>();
	private Banner homeBanner;
	/**
	 * Stay null until the first banner callback runs setBannerView, which is why
	 * callBackEPCStructureNumSuccess checks hPeiJian.
	 */
	private TextView hEPC, hPeiJian;
	/**
	 * Null until initData finds member info; onRefresh returns early while it is null.
	 */
	private String mMemberType;
	private int StructureNum =0;

	public static ManufacturerHomeFragment newInstance() {
		return new ManufacturerHomeFragment();
	}

	@Override
	public void setupFragmentComponent(@NonNull AppComponent appComponent) {
		// Builds the component with a module wrapping this view; inject supplies mPresenter, which
		// onResume and onRefresh call.
		DaggerManufacturerHomeComponent
				.builder()
				.appComponent(appComponent)
				.manufacturerHomeModule(new ManufacturerHomeModule(this))
				.build()
				.inject(this);
	}

	@Override
	public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_manufacturer_home, container, false);
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		// Set before the member check, so a swipe without member info still reaches onRefresh,
		// which then only stops the spinner.
		refreshView.setOnRefreshListener(this);
		// Without member info nothing below runs: no adapter, header, scroll fade or item clicks
		// are set up.
		if (CommonDataHelper.getSingleton().getMemberInfoBean() != null) {
			mMemberType = CommonDataHelper.getSingleton().getMemberInfoBean().getMemberType();
			// Sends the banner and goods requests; callBackRecommendSuccess ignores results while
			// homeAdapter is still null.
			onRefresh();
			homeAdapter = new HomeAdapter(beans);
			ArmsUtils.configRecyclerView(rcyRecommendList, new LinearLayoutManager(getActivity()));
			rcyRecommendList.setAdapter(homeAdapter);
			vbHeader = LayoutInflater.from(getActivity()).inflate(R.layout.item_home_banner, null);//获取头部实例
			homeAdapter.addHeaderView(vbHeader);
			rcyRecommendList.addOnScrollListener(new RecyclerView.OnScrollListener() {
				@Override
				public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
					mDistanceY += dy;
					// Fades over the height down to llLayout's bottom edge. With a bottom of 200
					// and a distance of 50, scale is 0.25 and alpha 63.75, cast to 63 in the argb
					// call.
					int slideHeight = llLayout.getBottom();
					if (mDistanceY <= slideHeight) {
						float scale = (float) mDistanceY / slideHeight;
						float alpha = (255 * scale);
						llLayout.setBackgroundColor(Color.argb((int) alpha, 84, 33, 1));
					} else {
						// Once scrolled past that edge, the gradient drawable takes the place of
						// the solid colour.
						llLayout.setBackgroundResource(R.drawable.default_gradient_bg);
					}
				}
			});
			homeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
				@Override
				public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
					AppUtils.getUApp(getActivity(), "Home-commodity-click");
					Intent intent = new Intent(getActivity(), ProductDeatilsActivity.class);
					// position indexes the adapter's own data, so the id always matches the tapped
					// row.
					intent.putExtra("product_id", homeAdapter.getData().get(position).getId());
					launchActivity(intent);
				}
			});
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Each resume refreshes the parts count and the goods, but not the banner.
		mPresenter.findAccessoriesCount();
		mPresenter.getRecommendGoods();
	}

	@Override
	public void setData(@Nullable Object data) {

	}

	@Override
	public void showLoading() {
		// The views are nulled when the bindings are unbound, so the presenter may call this with
		// no view present.
		if (refreshView != null) {
			refreshView.setRefreshing(true);
		}
	}

	@Override
	public void hideLoading() {
		if (refreshView != null) {
			refreshView.setRefreshing(false);
		}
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

	}

	@Override
	public void callBackRecommendSuccess(List<RecommendGoodsBean> recommendGoodsBeans) {
		// A null list is ignored; any other list replaces all rows, including with an empty list.
		if (recommendGoodsBeans != null && homeAdapter != null) {
			homeAdapter.setNewData(recommendGoodsBeans);
		}
	}

	@Override
	public void callBackRecommendBannerSuccess(List<RecommendBannerBean> recommendBannerBean) {
		if (recommendBannerBean != null) {
			// Only entries with non-null paths from the first six feed the images and the banner
			// clicks alike. Eight entries with a null path at index 2 give 5
			// images.
			rBBeans = new ArrayList<>();
			// Cleared in place, while rBBeans gets a new list; both are refilled in step below.
			mBannerImgUrl.clear();
			for (int i = 0; i < Math.min(recommendBannerBean.size(), 6); i++) {
				if (recommendBannerBean.get(i)==null|| recommendBannerBean.get(i).getPath()==null){
					continue;
				}
				mBannerImgUrl.add(recommendBannerBean.get(i).getPath());
				rBBeans.add(recommendBannerBean.get(i));
			}
			// Each callback builds a new banner adapter from the filtered paths.
			setBannerView(mBannerImgUrl);
			homeAdapter.notifyDataSetChanged();

			// Requested after setBannerView, so hPeiJian has been found and can show the returned
			// count.
			mPresenter.findAccessoriesCount();
		}
	}

	@Override
	public void callBackEPCStructureNumSuccess(int StructureNum) {
		this.StructureNum = StructureNum;
		// A count of 3 gives the label "配件篮(3)", which is also logged at error level.
		String s = "配件篮(" + StructureNum + ")";
		Timber.e(s);
		if (hPeiJian != null) {
			hPeiJian.setText(s);
		}
	}

	/**
	 * BANNER  条
	 */
	private void setBannerView(List<String> mBannerImgUrl) {
		// Needs vbHeader from initData; the views are looked up again on every call.
		homeBanner = vbHeader.findViewById(R.id.home_banner);
		hEPC = vbHeader.findViewById(R.id.h_epc);
		hPeiJian = vbHeader.findViewById(R.id.h_pejian);
		homeBanner.setAdapter(new BannerImageAdapter<String>(mBannerImgUrl) {
			@Override
			public void onBindView(BannerImageHolder holder, String path, int position, int size) {
				// Each banner page loads its image from the path through GlideUtils.
				GlideUtils.loadOnlineImage(holder.imageView.getContext(), path, holder.imageView);
			}
		});
		homeBanner.setIndicator(new CircleIndicator(getActivity()));
		homeBanner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
		homeBanner.setOnBannerListener(new OnBannerListener() {
			@Override
			public void OnBannerClick(Object data, int position) {
				//Banner跳转
				if (!TextUtils.isEmpty(rBBeans.get(position).getHref()) && ValidatorUtils.isUrl(rBBeans.get(position).getHref())) {
					// Opens only when href is non-empty and passes ValidatorUtils.isUrl. position
					// indexes rBBeans, which holds one entry per image.
					Intent intent = new Intent(getActivity(), WebViewActivity.class);
					intent.putExtra("web_agreement", rBBeans.get(position).getHref());
					launchActivity(intent);
				}
			}
		});
		homeBanner.start();

		//EPC 查询按钮跳转
		hEPC.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				launchActivity(new Intent(getActivity(), EPCCheckPartsActivity.class));
			}
		});
		//篮子
		hPeiJian.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				launchActivity(new Intent(getActivity(), EPCPartsBasketActivity.class));
			}
		});
	}

	/**
	 * Bound with debounced click listeners to both ids; any other id falls to default and does
	 * nothing.
	 */
	@OnClick({R.id.home_search, R.id.home_shopCar})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.home_search:
				AppUtils.getUApp(getActivity(), "Home-search");
				launchActivity(new Intent(getActivity(), SearchProductActivity.class));
				break;
			case R.id.home_shopCar://购物车入口因为状态而异
				// checkUser reads the stored "key_newuser" int on each test: 0 shows the
				// under-review message, 100 the register dialog, 101 opens the cart, 2 shows the
				// rejected message, and any other value does nothing.
				if (checkUser() == 0) {
					ArmsUtils.makeText(getActivity(), "当前企业认证正在审核中~");
				} else if (checkUser() == 100) {
					showRegisterDialog();
				} else if (checkUser() == 101) {
					launchActivity(new Intent(getActivity(), ShopCarActivity.class));
				} else if (checkUser() == 2) {
					ArmsUtils.makeText(getActivity(), "当前企业认证审核未通过~");
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Both dialog choices open BeStationedStep2Activity, with page_type 0 for the first and 1 for
	 * the second.
	 */
	private void showRegisterDialog() {
		new Dialog(getActivity()).showBeStationeDialog(new Dialog.OnBeStationeDialogListener() {
			@Override
			public void onBeStationedStep1Click() {
				Intent intent = new Intent(getActivity(), BeStationedStep2Activity.class);
				intent.putExtra("page_type", 0);
				ArmsUtils.startActivity(intent);
			}

			@Override
			public void onBeStationedStep2Click() {
				Intent intent = new Intent(getActivity(), BeStationedStep2Activity.class);
				intent.putExtra("page_type", 1);
				ArmsUtils.startActivity(intent);
			}
		});
	}

	/**
	 * Returns the int saved under "key_newuser"; onViewClicked compares it with 0, 2, 100 and 101.
	 */
	private int checkUser() {
		return DataHelper.getIntergerSF(getActivity(), "key_newuser");
	}

	/**
	 * Members of type COMPANY_TYPE_JXS get the appDealerBanner set and everyone else gets
	 * appBuyerBanner. Recommended goods are fetched either way. Before initData has read member
	 * info, mMemberType is null and this only stops the refresh indicator.
	 */
	@Override
	public void onRefresh() {
		//请求banner
		//请求推荐商品列表
		if (mMemberType == null) {
			refreshView.setRefreshing(false);
			return;
		}
		if (mMemberType.equals("COMPANY_TYPE_JXS")) {
			mPresenter.getRecommendBanner("appDealerBanner");
		} else {
			mPresenter.getRecommendBanner("appBuyerBanner");
		}
		// Goods are requested whatever the member type.
		mPresenter.getRecommendGoods();

	}


	//首页购物车修改通知角标
	@Subscriber(tag = "shopcar_home_toast_refresh", mode = ThreadMode.POST)
	private void mainHomeToShopCarEvent(Object o) {
		shopCarlNum.setEnable(false);
		// The payload must be a boxed Integer or this cast throws. 0 hides the badge, 5 shows "5",
		// and 100 or more, or any negative value, shows the no_read_message text.
		int i = (int) o;
		if (i == 0) {
			shopCarlNum.setVisibility(View.GONE);
		} else if (i > 0 && i < 100) {
			shopCarlNum.setVisibility(View.VISIBLE);
			shopCarlNum.setText(String.valueOf(i));
		} else {
			shopCarlNum.setVisibility(View.VISIBLE);
			shopCarlNum.setText(R.string.no_read_message);
		}
	}
}
