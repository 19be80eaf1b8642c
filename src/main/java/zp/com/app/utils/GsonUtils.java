/*
 * One shared Gson instance does every conversion, both to plain strings and to OkHttp request
 * bodies.
 */
package zp.com.app.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * JSON 转换；请求体为 application/json
 */
public class GsonUtils {
    private static final Gson GSON = new Gson();
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public static String objToJson(Object obj) {
        return GSON.toJson(obj);
    }

    public static RequestBody beanToJson(Object bean) {
        return RequestBody.create(JSON, GSON.toJson(bean));
    }

    public static RequestBody mapToJson(Map<String, ?> map) {
        return RequestBody.create(JSON, GSON.toJson(map));
    }

    public static <T> List<T> jsonToList(String json, Class<T[]> clazz) {
        T[] array = GSON.fromJson(json, clazz);
        // A null result, which Gson gives for null input, becomes an empty list. Otherwise the
        // array is copied into an ArrayList, so callers can add to it or remove from it.
        return array == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(array));
    }

    public static List<String> jsonToList(String json) {
        List<String> list = GSON.fromJson(json, new TypeToken<List<String>>() {
        }.getType());
        // Same empty-list fallback; a non-null result is Gson's own list, returned as is.
        return list == null ? new ArrayList<>() : list;
    }
}
