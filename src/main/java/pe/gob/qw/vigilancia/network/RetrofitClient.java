/*
 * Builds the QWService on first use and hands the same instance to every later caller. The base
 * URL comes from the qw.domain system property when it is set, otherwise from the build
 * configuration, and Gson converts the JSON bodies.
 */
package pe.gob.qw.vigilancia.network;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import pe.gob.qw.vigilancia.BuildConfig;

public class RetrofitClient {

    private static OkHttpClient.Builder httpClient;
    private static QWService qwService = null;

    public static QWService getRetrofit() {
        // The base URL is read only here, so changing the qw.domain property after the first call
        // has no effect on the existing service.
        if (qwService == null) {
            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl(System.getProperty("qw.domain", BuildConfig.DOMAIN))
                    .addConverterFactory(GsonConverterFactory.create());

            httpClient = new OkHttpClient.Builder();
            httpClient.addInterceptor(interceptor());
            qwService = builder.client(httpClient.build()).build().create(QWService.class);
        }
        return qwService;
    }

    // Logs request lines only, so login credentials and user data stay out of the log
    private static HttpLoggingInterceptor interceptor() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        return httpLoggingInterceptor;
    }

}
