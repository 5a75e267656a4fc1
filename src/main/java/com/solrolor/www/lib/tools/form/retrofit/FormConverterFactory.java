/*
 * Retrofit converter factory that returns a form-encoding request body converter only when the
 * parameter type is a plain class assignable to SysParams; for every other type it returns null,
 * which lets Retrofit move on to the next registered factory.
 */
package com.solrolor.www.lib.tools.form.retrofit;

import com.solrolor.www.lib.data.model.SysParams;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class FormConverterFactory extends Converter.Factory {
    public static FormConverterFactory create() {
        return new FormConverterFactory();
    }


    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // Parameterized and other generic types are not Class instances, so they are declined
        // here.
        if (!(type instanceof Class<?>)) {
            return null;
        }
        boolean isSysParams = SysParams.class.isAssignableFrom((Class<?>) type);
        if (!isSysParams) {
            return null;
        }
        return new FormRequestBodyConverter<>();
    }
}
