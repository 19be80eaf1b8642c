/*
 * Wraps a single int id that reads 0 until setId is called.
 */
package zp.com.mvp.model.api.bean;

public class RegisterFreshUserOne_MemberBean {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
