/** Stand-in for RongCloud IMLib's AnnotationNotFoundException (not served here): a message type without @MessageTag. */
package io.rong.imlib;

public class AnnotationNotFoundException extends Exception {
    public AnnotationNotFoundException(String message) {
        super(message);
    }
}
