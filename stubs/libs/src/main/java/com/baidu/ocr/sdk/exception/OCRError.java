/** Stand-in for Baidu OCR's OCRError (see OCR): a failed recognition, with its code. */
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {

    public static final int SERVICE_NOT_AVAILABLE = -1;

    private final int errorCode;

    public OCRError(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
