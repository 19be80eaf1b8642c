/*
 * Hands Retrofit one Gson instance for both directions. Replies are turned into the requested type
 * by MyGsonResponseBodyConverter, and request bodies go to Retrofit's stock Gson converter factory
 * built around the same Gson, so both directions share identical serialization settings.
 */
package com.obladex.base.http.gsonconverter;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Gson converters for the backend: replies go through MyGsonResponseBodyConverter (which checks
 * the reply's code first), request bodies are plain Gson.
 */
public final class MyGsonConverterFactory extends Converter.Factory {
    private final Gson gson;

    private MyGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static MyGsonConverterFactory create() {
        return new MyGsonConverterFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Returns a converter for every reply type without looking at the annotations, so no
        // converter factory registered after this one is reached for reply bodies.
        return new MyGsonResponseBodyConverter<>(gson, type);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return GsonConverterFactory.create(gson).requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
