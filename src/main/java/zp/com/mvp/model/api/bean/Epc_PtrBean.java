/*
 * Holds two int counters, sumSurplusQueryDegree and todaySurplusQueryDegree, with plain getters
 * and setters. Neither is checked, so negative values are stored as given and an unset counter
 * reads as 0.
 */
package zp.com.mvp.model.api.bean;

public class Epc_PtrBean {
    private int sumSurplusQueryDegree;
    private int todaySurplusQueryDegree;

    public int getSumSurplusQueryDegree() {
        return sumSurplusQueryDegree;
    }

    public void setSumSurplusQueryDegree(int sumSurplusQueryDegree) {
        this.sumSurplusQueryDegree = sumSurplusQueryDegree;
    }

    public int getTodaySurplusQueryDegree() {
        return todaySurplusQueryDegree;
    }

    public void setTodaySurplusQueryDegree(int todaySurplusQueryDegree) {
        this.todaySurplusQueryDegree = todaySurplusQueryDegree;
    }
}
