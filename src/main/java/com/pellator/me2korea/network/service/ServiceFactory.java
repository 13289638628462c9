/*
 * Builds Retrofit services against AppConstants.wpUrl() with Gson conversion and RxJava 2 call
 * adapters. Both clients use a 15 s connect timeout and a 30 s read timeout. The OAuth client also
 * adds OAuthInterceptor, so its requests carry a signed Authorization header.
 */
package com.pellator.me2korea.network.service;

import com.pellator.me2korea.config.AppConstants;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit clients of DefaultService and OauthService on the WordPress API at AppConstants.wpUrl().
 * OauthService's requests are signed for the signed-in user (OAuth 1.0a, OAuthInterceptor).
 */
public class ServiceFactory {

    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    /**
     * newBuilder copies the base client's settings and shares its connection pool, so only the
     * interceptor differs.
     */
    private static final OkHttpClient oauthClient = client.newBuilder()
            .addInterceptor(new OAuthInterceptor())
            .build();

    /**
     * Each call builds a new Retrofit instance and service proxy.
     */
    public static DefaultService defaultService() {
        return retrofit(client).create(DefaultService.class);
    }

    public static OauthService oauthService() {
        return retrofit(oauthClient).create(OauthService.class);
    }

    private static Retrofit retrofit(OkHttpClient httpClient) {
        return new Retrofit.Builder()
                .baseUrl(AppConstants.wpUrl())
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
