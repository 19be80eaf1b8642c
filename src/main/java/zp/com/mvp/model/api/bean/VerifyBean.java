/*
 * Wraps a single int verify that reads 0 until setVerify is called.
 */
package zp.com.mvp.model.api.bean;

public class VerifyBean {
    private int verify;

    public int getVerify() {
        return verify;
    }

    public void setVerify(int verify) {
        this.verify = verify;
    }
}
