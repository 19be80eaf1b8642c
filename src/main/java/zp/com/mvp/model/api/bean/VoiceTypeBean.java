/*
 * Plain data holder that pairs an int type with a VoiceInvoiceBean through getters and setters;
 * until set, type is 0 and memberInvoice is null.
 */
package zp.com.mvp.model.api.bean;

public class VoiceTypeBean {
    private int type;
    private VoiceInvoiceBean memberInvoice;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public VoiceInvoiceBean getMemberInvoice() {
        return memberInvoice;
    }

    public void setMemberInvoice(VoiceInvoiceBean memberInvoice) {
        this.memberInvoice = memberInvoice;
    }
}
