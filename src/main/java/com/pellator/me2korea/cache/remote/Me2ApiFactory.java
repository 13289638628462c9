package com.pellator.me2korea.cache.remote;

import com.pellator.me2korea.config.AppConstants;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for IMe2API, on the WordPress API at AppConstants.wpUrl(): Gson replies, Observable
 * calls. Each call reads the setting again, so a changed URL takes effect on the next request built.
 */
public class Me2ApiFactory {

    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    public static Retrofit retrofit() {
        return new Retrofit.Builder()
                .baseUrl(AppConstants.wpUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /** Metas (the welcome screen's settings). */
    public static Retrofit metaRetrofit() {
        return retrofit();
    }

    /** Lists of posts, series and important infos. */
    public static Retrofit listRetrofit() {
        return retrofit();
    }

    /** One post's detail. */
    public static Retrofit detailRetrofit() {
        return retrofit();
    }
}
