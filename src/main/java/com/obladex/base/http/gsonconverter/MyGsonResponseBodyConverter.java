package com.obladex.base.http.gsonconverter;

import com.google.gson.Gson;
import com.obladex.base.http.MyException;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

/**
 * Retrofit converter that checks the body's "code" before letting Gson parse the whole body into
 * the target type.
 */
public class MyGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final Type type;

    MyGsonResponseBodyConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        try {
            // string() consumes the body, so the same text is reused for the JSONObject check and
            // for Gson.
            String response = value.string();
            JSONObject json = new JSONObject(response);
            int code = json.getInt("code");
            if (code == 900040 || code == 900041) {
                String result = json.getString("data");
                throw new MyException(code, result);
            } else if (code == 900050 || code == 900051) {
                // If data is missing or not numeric here, getLong throws JSONException and the
                // call fails with an IOException instead of MyException.
                long result = json.getLong("data");
                throw new MyException(code, Long.toString(result));
            } else {
                return gson.fromJson(response, type);
            }
        } catch (JSONException e) {
            // A body that is not a JSON object, or has no int "code", ends here and fails the call.
            throw new IOException(e);
        } finally {
            // Runs on every path, including when MyException is thrown.
            value.close();
        }
    }
}
