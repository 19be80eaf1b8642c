/*
 * Declares a type with no fields or methods, so instances carry no state.
 */
package zp.com.mvp.model.api.bean;

public class RegisterFreshUserTwo_CompanyBean {
}
