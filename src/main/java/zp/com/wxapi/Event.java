/*
 * Groups event types. ShareSuccessEvent has no fields, so its instances carry no data beyond their
 * class.
 */
package zp.com.wxapi;

public class Event {

   public static class ShareSuccessEvent{

   }
}
