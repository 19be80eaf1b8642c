/*
 * Generic wrapper that pairs a success flag and a message with a payload of type T. Each field
 * starts at its default (false, null, null) until its setter runs.
 */
package zp.com.mvp.model.api.assemble;

public class BaseResponse<T> {
    private boolean success;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
