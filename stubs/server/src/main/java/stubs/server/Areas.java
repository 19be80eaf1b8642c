/*
 * The stand-in server for the app's REST backend: the list of its API areas, one class each.
 */
package stubs.server;

import java.util.List;

final class Areas {
    static final List<Area> ALL = List.of(
            new UserArea(),
            new OssArea(),
            new MessageArea(),
            new ConsultArea(),
            new TrackingArea(),
            new OrderArea(),
            new FinancialArea(),
            new MineArea(),
            new AfterSaleArea(),
            new CouponArea(),
            new WalletArea(),
            new SearchArea(),
            new HomeArea(),
            new ProductArea(),
            new StoreArea(),
            new ActivityArea(),
            new SpellgroupArea(),
            new EpcArea(),
            new InquiryArea(),
            new LovelyCarArea(),
            new SellerArea());

    private Areas() {
    }
}
