/*
 * Wraps a single targetId string, null until setTargetId is called.
 */
package zp.com.mvp.model.api.bean;

public class PChatService2Bean {
    private String targetId;

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }
}
