/*
 * Keeps one Retrofit per base URL in a concurrent map. The first request for a URL builds it with
 * the scalars, given-or-form and Gson converters, an RxJava2 call adapter and the shared client
 * from HttpClientHolder. Later calls with the same URL return the cached instance and ignore the
 * converterFactory argument.
 */
package com.solrolor.www.lib.tools;

import com.solrolor.www.lib.R;
import com.solrolor.www.lib.app.SApplication;
import com.solrolor.www.lib.tools.form.retrofit.FormConverterFactory;
import com.solrolor.www.lib.tools.http.HttpClientHolder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * retrofit client
 */

public class RetrofitClient {

    private static volatile Map<String, RetrofitClient> instances = new ConcurrentHashMap<>();


    public Retrofit retrofit = null;

    private RetrofitClient(String baseUrl, Converter.Factory converterFactory) {
        // Retrofit tries converter factories in the order they are added. Scalars handles strings
        // and primitives first, then the given or form factory, and Gson with the shared instance
        // from JsonUtils comes last.
        retrofit = new Retrofit.Builder()
            .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(converterFactory == null ? FormConverterFactory.create() : converterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(JsonUtils.getGson()))
            .client(HttpClientHolder.getInstance().client)
            .build();

    }

    public static RetrofitClient getInstance(String baseUrl , Converter.Factory converterFactory) {

        if (baseUrl == null) {
            // A null base URL is rejected with a NullPointerException whose message comes from a
            // string resource.
            throw new NullPointerException("baseUrl " + SApplication.getAppContext().getString(R.string.libIsNotEmpty));
        }
        // The check is repeated under the class lock, so two threads racing on a new URL still
        // create only one client for it.
        if (!instances.containsKey(baseUrl)) {
            synchronized (RetrofitClient.class) {
                if (!instances.containsKey(baseUrl)) {
                    instances.put(baseUrl, new RetrofitClient(baseUrl  , converterFactory));
                }
            }
        }
        return instances.get(baseUrl);
    }


}
