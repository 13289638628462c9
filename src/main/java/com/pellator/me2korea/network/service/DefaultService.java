/*
 * Retrofit interface for WordPress REST endpoints under wp-json/wp/v2 covering post listing,
 * password and third-party sign-in, registration, password recovery and search. Each method
 * returns an RxJava Observable, so no request is sent until it is subscribed. Relative paths
 * resolve against the Retrofit base URL, while the @Url methods and the Weibo call use the address
 * given. QQ, WeChat and Weibo each have a sign-in call and a bindNumber call that sends a phone
 * number and verify code.
 */
package com.pellator.me2korea.network.service;

import com.pellator.me2korea.network.entities.GetVerifyCodeRequest;
import com.pellator.me2korea.network.entities.LoginForgetPasswordConfirmRequest;
import com.pellator.me2korea.network.entities.LoginForgetPasswordNextStepRequest;
import com.pellator.me2korea.network.entities.LoginRequest;
import com.pellator.me2korea.network.entities.LoginResponse;
import com.pellator.me2korea.network.entities.RegisterNextStepRequest;
import com.pellator.me2korea.network.entities.RegisterPasswordRequest;
import com.pellator.me2korea.network.entities.RegisterPasswordResponse;
import com.pellator.me2korea.network.entities.RightResponse;
import com.pellator.me2korea.network.entities.SearchRequest;
import com.pellator.me2korea.network.entities.WechatLoginRequest;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface DefaultService {

    /**
     * Returns the raw body for the caller to parse. All query values are strings, and Retrofit
     * leaves out any query parameter whose value is null.
     */
    @GET("wp-json/wp/v2/posts/")
    Observable<ResponseBody> getPosts(@Query("order") String order,
                                @Query("page") String page,
                                @Query("per_page") String per_page,
                                @Query("categories") String categories);

    /**
     * The configured converter serializes LoginRequest as the body and decodes the reply into
     * LoginResponse.
     */
    @POST("wp-json/wp/v2/users/login")
    Observable<LoginResponse> login(@Body LoginRequest loginRequest);


    /**
     * Sends the QQ open id and access token as query parameters of a GET request.
     */
    @GET("wp-json/wp/v2/users/loginQQBySDK")
    Observable<ResponseBody> loginQQbySDK(@Query("consumer_key") String key,
                                    @Query("open_id") String openId,
                                    @Query("access_token") String qqAccessToken);


    /**
     * The query names here are qq_openid and qq_access_token, while the Weibo bind call uses
     * sina_uid and sina_access_token even though the argument lists line up. Keep each call
     * matched to its own endpoint.
     */
    @GET("wp-json/wp/v2/users/firstQQlogin")
    Observable<ResponseBody> qqbindNumber(@Query("bindhandset") String bindhandset,
                                    @Query("need_name") String needName,
                                    @Query("qq_openid") String openId,
                                    @Query("qq_access_token") String qqAccessToken,
                                    @Query("username") String userName,
                                    @Query("avatar") String avatar,
                                    @Query("verify_code") String verifyCode,
                                    @Query("consumer_key") String key);

    /**
     * Unlike QQ and Weibo sign-in, WeChat sign-in posts a JSON body instead of query parameters.
     */
    @POST("wp-json/wp/v2/users/loginWechat")
    Observable<ResponseBody> loginWechat(@Body WechatLoginRequest request);

    /**
     * This call spells the key consumerKey, while the other calls here use consumer_key. Its
     * argument order also differs from the QQ and Weibo bind calls.
     */
    @GET("wp-json/wp/v2/users/firstloginWechat")
    Observable<ResponseBody> wechatbindNumber(@Query("bindhandset") String bindhandset,
                                        @Query("verify_code") String verifyCode,
                                        @Query("weixin_id") String weixinId,
                                        @Query("access_token") String access_token,
                                        @Query("avatar") String avatar,
                                        @Query("consumerKey") String consumerKey,
                                        @Query("username") String username,
                                        @Query("need_name") String needName);

    @GET
    Observable<ResponseBody> getAuthorizationToken(@Url String url);

    @GET
    Observable<ResponseBody> getRequestToken(@Url String url);

    @POST
    Observable<ResponseBody> getAccessToken(@Url String url);

    /**
     * Because this is an absolute URL, Retrofit ignores the base URL and sends the request
     * straight to the Weibo API host.
     */
    @GET("https://api.weibo.com/2/users/show.json")
    Observable<ResponseBody> weiboUsersShow(@Query("access_token") String token,
                                      @Query("uid") String uid);

    /**
     * Sends the Weibo uid under the query name u_id.
     */
    @GET("wp-json/wp/v2/users/loginWeiboBySDK")
    Observable<ResponseBody> loginWeiboBySdk(@Query("consumer_key") String key,
                                       @Query("u_id") String uid,
                                       @Query("access_token") String weiboAccessToken);

    @GET("wp-json/wp/v2/users/firstWeibologin")
    Observable<ResponseBody> weibobindNumber(@Query("bindhandset") String bindhandset,
                                       @Query("need_name") String needName,
                                       @Query("sina_uid") String uid,
                                       @Query("sina_access_token") String weiboAccessToken,
                                       @Query("username") String userName,
                                       @Query("avatar") String avatar,
                                       @Query("verify_code") String verifyCode,
                                       @Query("consumer_key") String key);

    /**
     * The search body is posted as JSON, and the reply stays raw.
     */
    @POST("wp-json/wp/v2/search")
    Observable<ResponseBody> search(@Body SearchRequest request);

    @POST("wp-json/wp/v2/users/register_verifycode")
    Observable<RightResponse> getVerifyCode(@Body GetVerifyCodeRequest request);

    /**
     * registerNextStep and LoginForgetPasswordNextStep post to the same verifycode_time path with
     * different request types.
     */
    @POST("wp-json/wp/v2/users/verifycode_time")
    Observable<RightResponse> registerNextStep(@Body RegisterNextStepRequest request);

    @POST("wp-json/wp/v2/users/register")
    Observable<RegisterPasswordResponse> register(@Body RegisterPasswordRequest request);

    /**
     * The only password-recovery step sent as a GET, with the phone number in the query.
     */
    @GET("wp-json/wp/v2/users/retrievepass")
    Observable<RightResponse> loginForgetPasswordVerifyCode(@Query("user_handset") String user_handset);

    @POST("wp-json/wp/v2/users/verifycode_time")
    Observable<RightResponse> LoginForgetPasswordNextStep(@Body LoginForgetPasswordNextStepRequest request);

    @POST("wp-json/wp/v2/users/resetpass")
    Observable<RightResponse> LoginForgetPasswordConfirm(@Body LoginForgetPasswordConfirmRequest request);
}
