/*
 * Declares an empty public class with no fields or methods.
 */
package zp.com;

public class DataBindingTriggerClass {
}
