/*
 * Declares a serializable type with no fields or methods, so instances carry no state.
 */
package zp.com.mvp.model.api.bean;

import java.io.Serializable;

public class IngToOrderProductBodyBean implements Serializable {
}
