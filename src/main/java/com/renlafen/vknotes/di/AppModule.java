/*
 * Provides the VK API client and the settings preferences to the graph. The API service is a
 * singleton, so all repositories and view models share one OkHttp client and one Retrofit
 * instance.
 */
package com.renlafen.vknotes.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.renlafen.vknotes.api.VKApiService;
import com.vk.sdk.VKSdk;

import dagger.Module;
import dagger.Provides;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import javax.inject.Singleton;

@Module
class AppModule {
    /**
     * Sent as the v parameter on every call; VK parses answers according to this API version.
     */
    private static final String API_VERSION = "5.131";

    /**
     * VK's API at the URL the system property vknotes.api.url gives, VK's own when it is unset; every
     * call carries the API version and the signed-in user's access token.
     */
    @Singleton
    @Provides
    VKApiService provideApiService() {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            // The interceptor rebuilds each request's URL. It reads the token at call time rather
            // than when the client is built, so a later sign-in is picked up without rebuilding
            // the client.
            HttpUrl.Builder url = chain.request().url().newBuilder().addQueryParameter("v", API_VERSION);
            String token = VKSdk.getAccessToken();
            // Before sign-in the token is null, and the request goes out without access_token.
            if (token != null) {
                url.addQueryParameter("access_token", token);
            }
            return chain.proceed(chain.request().newBuilder().url(url.build()).build());
        }).build();
        // Retrofit requires the base URL to end in a slash. Gson maps each JSON answer onto
        // VKResponse and its nested types.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("vknotes.api.url", "https://api.vk.com/method/"))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(VKApiService.class);
    }

    @Provides
    SharedPreferences provideSharedPrefs(Application app) {
        // The file is named settings and is private to the app. The provider is unscoped, so each
        // injection calls getSharedPreferences again.
        return app.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }
}
