package com.android.firmService.net;

import com.android.firmService.utils.SharedPreferencesUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client of the app. The server's address is the setting "firmService.baseUrl"
 * (a system property, read each time the client is asked for), the release server when unset.
 */
public class RetrofitClient {
    /**
     * Default base URL, used whenever the "firmService.baseUrl" property is unset.
     */
    public static final String RELEASE_URL = "https://api.platform.example/v2/";
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Holds the URL the current instance was built with; getInstance compares the property against
     * it.
     */
    public static String baseUrl = RELEASE_URL;

    private static RetrofitClient instance;
    private final Retrofit retrofit;

    private RetrofitClient(String url) {
        // The token is read inside the interceptor on every request, so a login after the client
        // is built is picked up without rebuilding.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                // the login token goes with each request; the server knows the user by it
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("token", SharedPreferencesUtils.getAppLoginToken()).build()))
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    public static synchronized RetrofitClient getInstance() {
        String url = System.getProperty("firmService.baseUrl", RELEASE_URL);
        // A new client is built on first use and whenever the property differs from the last URL.
        // Callers still holding an older Retrofit keep the old address.
        if (instance == null || !url.equals(baseUrl)) {
            baseUrl = url;
            instance = new RetrofitClient(url);
        }
        return instance;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    /** WeChat's API address (OAuth token, user info): the setting "firmService.wechatUrl", WeChat's own when unset */
    public static String wechatUrl() {
        return System.getProperty("firmService.wechatUrl", "https://api.weixin.qq.com");
    }
}
