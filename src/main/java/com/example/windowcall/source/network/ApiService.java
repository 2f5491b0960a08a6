/*
 * Declares the three GET calls that Retrofit turns into requests, each with its query parameters.
 * Every reply is parsed into a model and delivered as an RxJava Observable that sends the request
 * when subscribed.
 */
package com.example.windowcall.source.network;

import com.example.windowcall.model.HeartbeatModel;
import com.example.windowcall.model.LoginModel;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The calling-system server's calls; their paths are relative to the stored url setting.
 */
public interface ApiService {

    @GET("getbgimg")
    Observable<LoginModel> getbgimg(@Query("inputAddressID") String inputAddressID);

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null loginId sends only
     * inputAddressID.
     */
    @GET("login")
    Observable<LoginModel> login(@Query("inputAddressID") String inputAddressID,
                                 @Query("login_id") String loginId);

    @GET("heartbeat")
    Observable<HeartbeatModel> heartbeat(@Query("inputAddressID") String inputAddressID,
                                         @Query("login_id") String loginId);
}
