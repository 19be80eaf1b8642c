/** Stand-in for the Baidu OCR SDK's OCR client (not served here): the recognition service is a
 *  host that cannot be reached from here, so every request is answered, on the main thread, with
 *  an OCRError saying so. */
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

public class OCR {

    private static OCR instance;

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    public void recognizeBusinessLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        OCRError error = new OCRError(OCRError.SERVICE_NOT_AVAILABLE,
                "the OCR service is not available here");
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(error));
    }
}
