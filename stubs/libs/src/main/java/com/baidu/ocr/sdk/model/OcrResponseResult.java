/** Stand-in for Baidu OCR's OcrResponseResult (see OCR): the service's JSON answer. */
package com.baidu.ocr.sdk.model;

public class OcrResponseResult {
    private String jsonRes;

    public String getJsonRes() {
        return jsonRes;
    }
}
