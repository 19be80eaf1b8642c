/*
 * Declares five shopping-cart callbacks, covering single select, clear, seller chat, a child goods
 * adapter with its group position, and a stock, key and sell status click.
 */
package zp.com.mvp.ui.heleper.onClickListener;

import zp.com.mvp.ui.adapter.ShopCarChildGoodsAdapter;

public interface onShopCarClickListener {
    void onSingleSelectClickListener();
    void onClearClickListener();
    void onShopChatClickListener(int sellerId,String sellerName);
    void onChildGoodsAdapterClickListener(ShopCarChildGoodsAdapter adapter,int groupPosition);
    void  onASClickListener(int groupPosition,int childPosition,int stock,int key,int sellStatus);
}
