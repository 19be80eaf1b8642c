/*
 * Wraps one page of order entries together with a page number, a page count and a total, each set
 * independently.
 */
package zp.com.mvp.model.api.bean;

import java.util.List;

public class OrderBean {
    /**
     * Starts null. getList hands back this same list, and nothing checks its size against total.
     */
    private List<OrderListBean> list;
    private int pageNum;
    private int pages;
    private int total;

    public List<OrderListBean> getList() {
        return list;
    }

    public void setList(List<OrderListBean> list) {
        this.list = list;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
