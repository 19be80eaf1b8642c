/*
 * Wraps one nested DataBean that carries an int status and a name. DataBean has getters only, so a
 * new one reports 0 and null.
 */
package zp.com.mvp.model.api.bean;

public class Company {
    private DataBean company;

    public DataBean getCompany() {
        return company;
    }

    public void setCompany(DataBean company) {
        this.company = company;
    }

    public static class DataBean {
        private int status;
        private String name;

        public int getStatus() {
            return status;
        }

        public String getName() {
            return name;
        }
    }
}
