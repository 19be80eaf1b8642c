package zp.com

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.obladex.circle.ui.CircleV2Fragment
import com.obladex.home.ui.home.HomeVJinFragment
import com.obladex.home.ui.lovelycar.LovelyMainFragment
import com.obladex.im.ui.IMFragment
import com.obladex.im.ui.SellerIMFragment
import com.obladex.main.app.WebActivity
import com.obladex.main.app.WebActivityActivity
import com.obladex.main.app.WebContentActivity
import com.obladex.main.ui.apply.ApplyActivity
import com.obladex.main.ui.apply.ApplyCategoryActivity
import com.obladex.main.ui.apply.ApplyCategoryGradeActivity
import com.obladex.main.ui.apply.ApplyFailActivity
import com.obladex.main.ui.apply.ApplyTempActivity
import com.obladex.main.ui.apply.ApplyingActivity
import com.obladex.main.ui.login.LoginActivity
import com.obladex.main.ui.login.RegisterActivity
import com.obladex.main.ui.login.SelectRoleActivity
import com.obladex.main.ui.main.MainActivity
import com.obladex.main.ui.main.PublishScanListActivity
import com.obladex.main.ui.splash.SplashActivity
import com.obladex.user.ui.mine.MineFragment
import com.obladex.user.ui.account.AccountActivity
import com.obladex.user.ui.address.AddressActivity
import com.obladex.user.ui.address.AddressNewActivity
import com.obladex.user.ui.after.AfterActivity
import com.obladex.user.ui.after.AfterCategoryActivity
import com.obladex.user.ui.after.AfterDetailActivity
import com.obladex.user.ui.after.AfterSelectProductActivity
import com.obladex.user.ui.bankcard.BankCardNewStep1Activity
import com.obladex.user.ui.claim.ClaimActivity
import com.obladex.user.ui.claim.ClaimDetailActivity
import com.obladex.user.ui.claim.SelectProductActivity
import com.obladex.user.ui.company.CompanyActivity
import com.obladex.user.ui.coupon.MyCouponActivity
import com.obladex.user.ui.coupon.StoreCouponActivity
import com.obladex.user.ui.invoice.InvoiceActivity
import com.obladex.user.ui.invoice.InvoicePopUpActivity
import com.obladex.user.ui.mine.WebCRMActivity
import com.obladex.user.ui.money.MoneyActivity
import com.obladex.user.ui.rebate.OverviewActivity
import com.obladex.user.ui.rebate.RebateDetailActivity
import com.obladex.user.ui.seller.ToSellerActivity
import com.obladex.user.ui.seller.ToSelleringActivity
import com.obladex.user.ui.setting.SettingActivity
import com.obladex.user.ui.setting.UpdatePayActivity
import com.obladex.user.ui.setting.UpdatePhoneStep1Activity
import com.obladex.seller.enquiry.ui.enquiry.EnquiryActivity
import com.obladex.seller.enquiry.ui.enquiry.EnquiryFragment
import com.obladex.seller.goods.ui.goods.GoodsFragment
import com.obladex.seller.home.ui.home.BrandsHomeFragment
import com.obladex.seller.home.ui.home.DealerHomeFragment
import com.obladex.seller.main.ui.main.BrandsMainActivity
import com.obladex.seller.main.ui.main.DealerMainActivity
import com.obladex.seller.user.ui.mine.MineFragment as SellerMineFragment
import com.obladex.seller.user.ui.store.ItemDetailActivity as SellerItemDetailActivity

/**
 * The app's ARouter route table: every path the code navigates to, with its screen. It is what
 * ARouter's annotation processor would generate as one route group per first path segment; the
 * groups are handed to ARouter's LogisticsCenter at start (with ARouter's own group, whose
 * interceptor service its init looks up).
 */
object RouteTable {
    private val activities: Map<String, Class<*>> = mapOf(
        "/seller/brands" to BrandsMainActivity::class.java,
        "/seller/dealer" to DealerMainActivity::class.java,
        "/seller_main_enquiry/main_enquiry" to EnquiryActivity::class.java,
        "/seller_user/seller_item_detail" to SellerItemDetailActivity::class.java,
        "/main/splash" to SplashActivity::class.java,
        "/main/main" to MainActivity::class.java,
        "/main/login" to LoginActivity::class.java,
        "/main/register" to RegisterActivity::class.java,
        "/main/select_role" to SelectRoleActivity::class.java,
        "/main/apply" to ApplyActivity::class.java,
        "/main/apply_category" to ApplyCategoryActivity::class.java,
        "/main/apply_category_grade" to ApplyCategoryGradeActivity::class.java,
        "/main/apply_fail" to ApplyFailActivity::class.java,
        "/main/apply_temp" to ApplyTempActivity::class.java,
        "/main/applying" to ApplyingActivity::class.java,
        "/main/vin_scan_list" to PublishScanListActivity::class.java,
        "/main_mine/my_coupon" to MyCouponActivity::class.java,
        "/main_mine/my_mooney" to MoneyActivity::class.java,
        "/main_mine/crm" to WebCRMActivity::class.java,
        "/main_mine/store_coupon" to StoreCouponActivity::class.java,
        "/main_mine/overview" to OverviewActivity::class.java,
        "/main_mine/overview_detail" to RebateDetailActivity::class.java,
        "/user/setting" to SettingActivity::class.java,
        "/user/setting_edit_phone" to UpdatePhoneStep1Activity::class.java,
        "/user/company" to CompanyActivity::class.java,
        "/user/apply_claim" to SelectProductActivity::class.java,
        "/claim/claim" to ClaimActivity::class.java,
        "/user/claim_detail" to ClaimDetailActivity::class.java,
        "/user/apply_after" to AfterActivity::class.java,
        "/user/apply_after_category" to AfterCategoryActivity::class.java,
        "/user/apply_after_detail" to AfterDetailActivity::class.java,
        "/user/apply_apply_after" to AfterSelectProductActivity::class.java,
        "/user/account_list" to AccountActivity::class.java,
        "/user/address" to AddressActivity::class.java,
        "/user/new_address" to AddressNewActivity::class.java,
        "/user/invoice" to InvoiceActivity::class.java,
        "/user/invoice_popup" to InvoicePopUpActivity::class.java,
        "/user/new_bank_card" to BankCardNewStep1Activity::class.java,
        "/user/forget_pay_pwd" to UpdatePayActivity::class.java,
        "/user/to_seller" to ToSellerActivity::class.java,
        "/user/to_sellering" to ToSelleringActivity::class.java,
        "/web/web" to WebActivity::class.java,
        "/web/web_activity" to WebActivityActivity::class.java,
        "/web/web_content" to WebContentActivity::class.java,
        "/main_home/search" to com.obladex.home.ui.search.v2.SearchActivity::class.java,
        "/main_home/search_result" to com.obladex.home.ui.search.v2.ProductSearchActivity::class.java,
        "/main_home/search_epc" to com.obladex.home.ui.search.vin.SearchEpcActivity::class.java,
        "/main_home/search_batch_search" to com.obladex.home.ui.search.vin.BatchSearchActivity::class.java,
        "/main_home/oem_search" to com.obladex.home.ui.home.oem.OemSearchActivity::class.java,
        "/main_home/original" to com.obladex.home.ui.home.original.OriginalActivity::class.java,
        "/main_home/promo" to com.obladex.home.ui.promotion.PromotionActivity::class.java,
        "/main_home/scan_code" to com.obladex.home.ui.home.ScanCodeActivity::class.java,
        "/main_home/select_address" to com.obladex.home.ui.home.v2.SelectAddressActivity::class.java,
        "/main_home/self" to com.obladex.home.ui.self.SelfActivity::class.java,
        "/main_home/get_coupon" to com.obladex.home.ui.self.GetCouponCenterActivity::class.java,
        "/main_home/advantage" to com.obladex.home.ui.home.advantage.AdvantageActivity::class.java,
        "/main_home/chaiche" to com.obladex.home.ui.home.parts.CarPartActivity::class.java,
        "/main_home/mypt" to com.obladex.home.ui.assemble.AssembleActivity::class.java,
        "/item_order/order" to com.obladex.order.ui.confirm.OrderV2Activity::class.java,
        "/item_order/recommend_order" to com.obladex.order.ui.confirm.RecommendOrderActivity::class.java,
        "/item_order/buy" to com.obladex.order.ui.buy.BuyActivity::class.java,
        "/item_order/order_detail" to com.obladex.order.ui.list.OrderDetailActivity::class.java,
        "/item_order/list" to com.obladex.order.ui.list.OrderListActivity::class.java,
    )

    private val fragments: Map<String, Class<*>> = mapOf(
        "/main_home/home" to HomeVJinFragment::class.java,
        "/main_home/lovely_home" to LovelyMainFragment::class.java,
        "/main_msg/msg" to IMFragment::class.java,
        "/main_circle/circle" to CircleV2Fragment::class.java,
        "/main_mine/mine" to MineFragment::class.java,
        "/seller_main_home/dealer_home" to DealerHomeFragment::class.java,
        "/seller_main_home/brands_home" to BrandsHomeFragment::class.java,
        "/seller_main_enquiry/enquiry" to EnquiryFragment::class.java,
        "/seller_main_goods/goods" to GoodsFragment::class.java,
        "/seller_main_msg/msg" to SellerIMFragment::class.java,
        "/seller_main_mine/mine" to SellerMineFragment::class.java,
    )

    fun register() {
        LogisticsCenter.addRouteGroupDynamic("arouter", `ARouter$$Group$$arouter`())
        val metas = activities.map { (path, cls) -> route(RouteType.ACTIVITY, cls, path) } +
            fragments.map { (path, cls) -> route(RouteType.FRAGMENT, cls, path) }
        metas.groupBy { it.group }.forEach { (group, routes) ->
            LogisticsCenter.addRouteGroupDynamic(group, IRouteGroup { atlas -> routes.forEach { atlas[it.path] = it } })
        }
    }

    private fun route(type: RouteType, cls: Class<*>, path: String): RouteMeta =
        RouteMeta.build(type, cls, path, path.split("/")[1], null, -1, Int.MIN_VALUE)
}
