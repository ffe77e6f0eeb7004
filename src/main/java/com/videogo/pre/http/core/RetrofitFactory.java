/*
 * Builds a new Retrofit on each call for the v3 interfaces such as UserApi, aimed at LocalInfo's
 * server address. An OkHttp interceptor turns every request into a POST whose form body holds just
 * the current session id. A wrapping call adapter hands each return type to RxJava2's adapter and
 * maps every reply through a check, so a BaseRespV3 with a non-zero resultCode reaches subscribers
 * as a VideoGoNetSDKException in onError.
 */
package com.videogo.pre.http.core;

import com.videogo.exception.VideoGoNetSDKException;
import com.videogo.pre.http.bean.BaseRespV3;
import com.videogo.restful.VideoGoNetSDK;
import com.videogo.util.LocalInfo;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit of the cloud's v3 calls: at LocalInfo's address, with the session of the
 * signed-in account, and a reply whose resultCode is not 0 arriving as a VideoGoNetSDKException.
 */
public class RetrofitFactory {

    public static Retrofit createV3() {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // Read at send time, not when the client is built, so a later sign-in is picked
                // up; a null session goes as an empty value.
                String sessionId = VideoGoNetSDK.getSessionId();
                Request request = chain.request().newBuilder()
                        .post(new FormBody.Builder().add("sessionId", sessionId == null ? "" : sessionId).build()).build();
                return chain.proceed(request);
            }
        }).build();
        // Created once and captured, so the wrapping factory below can ask it for each return
        // type.
        final RxJava2CallAdapterFactory rxFactory = RxJava2CallAdapterFactory.create();
        return new Retrofit.Builder()
                .baseUrl(LocalInfo.getInstance().getServAddr() + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new CallAdapter.Factory() {
                    @Override
                    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
                        // RxJava2's factory returns null for return types it does not handle;
                        // passing that null on lets Retrofit try other factories.
                        @SuppressWarnings("unchecked")
                        final CallAdapter<Object, Observable<Object>> rx =
                                (CallAdapter<Object, Observable<Object>>) rxFactory.get(returnType, annotations, retrofit);
                        return rx == null ? null : new CallAdapter<Object, Observable<Object>>() {
                            @Override
                            public Type responseType() {
                                return rx.responseType();
                            }

                            @Override
                            public Observable<Object> adapt(Call<Object> call) {
                                // map runs on each emitted reply; an exception thrown inside it
                                // ends the Observable with that exception as its error.
                                return rx.adapt(call).map(new Function<Object, Object>() {
                                    @Override
                                    public Object apply(Object resp) throws VideoGoNetSDKException {
                                        // Replies that are not BaseRespV3 pass through unchanged;
                                        // e.g. resultCode 20000001 from checkUserCanDelete becomes
                                        // an exception carrying 20000001 and the reply's
                                        // resultDes.
                                        if (resp instanceof BaseRespV3 && ((BaseRespV3) resp).resultCode != 0) {
                                            throw new VideoGoNetSDKException(((BaseRespV3) resp).resultDes,
                                                    ((BaseRespV3) resp).resultCode);
                                        }
                                        return resp;
                                    }
                                });
                            }
                        };
                    }
                })
                .build();
    }
}
