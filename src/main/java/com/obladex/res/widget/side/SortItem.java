package com.obladex.res.widget.side;

import java.util.List;
import java.util.Map;

/**
 * A letter-grouped list ready for SortUtil: the rows in order, and for each letter the [start,
 * end) positions of its rows.
 */
public class SortItem {

    private List<SortBean> sortBeans;
    private Map<String, int[]> map;

    public List<SortBean> getSortBeans() {
        return sortBeans;
    }

    public void setSortBeans(List<SortBean> sortBeans) {
        this.sortBeans = sortBeans;
    }

    public Map<String, int[]> getMap() {
        return map;
    }

    public void setMap(Map<String, int[]> map) {
        this.map = map;
    }
}
