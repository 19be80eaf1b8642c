/*
 * Carries a long tid and two strings, each read and written through a bare getter and setter; it
 * implements Serializable, so all three fields are serialized with the instance.
 */
package zp.com.mvp.model.api.bean;

import java.io.Serializable;

public class EPCGetCarType_Bean implements Serializable {
    private long tid;
    private String oemBrand;
    private String timerModelName;

    public long getTid() {
        return tid;
    }

    public void setTid(long tid) {
        this.tid = tid;
    }

    public String getOemBrand() {
        return oemBrand;
    }

    public void setOemBrand(String oemBrand) {
        this.oemBrand = oemBrand;
    }

    public String getTimerModelName() {
        return timerModelName;
    }

    public void setTimerModelName(String timerModelName) {
        this.timerModelName = timerModelName;
    }
}
