/*
 * Declares four group-level callbacks: a plain click, a seller chat request, a child adapter with
 * its group position, and a stock-and-key click.
 */
package zp.com.mvp.ui.heleper.onClickListener;

import zp.com.mvp.ui.adapter.ShopCarChildGoodsAdapter;

public interface onGroupClickListener {
    void onGroupClickListener();
    void onShopChatClickListener(int sellerId,String sellerName);
    void onChildAdapterClickListener(ShopCarChildGoodsAdapter adapter, int groupPosition);
    void  onASClickListener(int groupPosition,int childPosition,int stock,int key);
}
