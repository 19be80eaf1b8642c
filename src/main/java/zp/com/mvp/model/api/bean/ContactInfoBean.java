/*
 * Carries one boolean hasContact, which stays false until setHasContact(true) is called.
 */
package zp.com.mvp.model.api.bean;

public class ContactInfoBean {
    private boolean hasContact;

    public boolean isHasContact() {
        return hasContact;
    }

    public void setHasContact(boolean hasContact) {
        this.hasContact = hasContact;
    }
}
