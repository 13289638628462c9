/*
 * Retrofit interface for account-scoped WordPress REST calls: sign-out, profile, favourites, own
 * comments and replies, inbox, phone and password changes, avatar upload, likes, new comments,
 * reports and third-party binding. Like DefaultService, every method returns an unsent Observable.
 * Typed replies are decoded by the configured converter, and ResponseBody replies are left raw for
 * the caller.
 */
package com.pellator.me2korea.network.service;

import com.pellator.me2korea.cache.remote.post.list.PostResp;
import com.pellator.me2korea.cache.remote.system_message.JsonSystemMessage;
import com.pellator.me2korea.network.entities.CreateCommentRequest;
import com.pellator.me2korea.network.entities.CreateCommentResponse;
import com.pellator.me2korea.network.entities.FavoriteRequest;
import com.pellator.me2korea.network.entities.FavoriteResponse;
import com.pellator.me2korea.network.entities.MeResponse;
import com.pellator.me2korea.network.entities.ModifyHandsetRequest;
import com.pellator.me2korea.network.entities.ModifyHandsetResponse;
import com.pellator.me2korea.network.entities.ModifyHandsetVerifyCodeRequest;
import com.pellator.me2korea.network.entities.ModifyHandsetVerifyCodeResponse;
import com.pellator.me2korea.network.entities.MyCommentsRequest;
import com.pellator.me2korea.network.entities.MyFavoriteRequest;
import com.pellator.me2korea.network.entities.ReadSystemMessageRequest;
import com.pellator.me2korea.network.entities.RemoveMultiFavoriteRequest;
import com.pellator.me2korea.network.entities.RemoveMultiFavoriteResponse;
import com.pellator.me2korea.network.entities.ReplyToMeRequest;
import com.pellator.me2korea.network.entities.ReportCommentRequest;
import com.pellator.me2korea.network.entities.ReportCommentResponse;
import com.pellator.me2korea.network.entities.ResetPasswordRequest;
import com.pellator.me2korea.network.entities.ResetPasswordResponse;
import com.pellator.me2korea.network.entities.SystemMessageRequest;
import com.pellator.me2korea.network.entities.ThirdPartBindingResponse;
import com.pellator.me2korea.network.entities.ZanCommentRequest;
import com.pellator.me2korea.network.entities.ZanCommentResponse;
import com.pellator.me2korea.network.entities.ZanPostRequest;
import com.pellator.me2korea.network.entities.ZanPostResponse;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface OauthService {

    /**
     * Uses the same path and queries as DefaultService.getPosts, but here the reply is decoded
     * into PostResp instead of a raw body.
     */
    @GET("wp-json/wp/v2/posts/")
    Observable<PostResp> getPosts(@Query("order") String order,
                                       @Query("page") String page,
                                       @Query("per_page") String per_page,
                                       @Query("categories") String categories);

    /**
     * Sends no body or parameters, and the reply stays raw.
     */
    @POST("wp-json/wp/v2/users/revoke")

    Observable<ResponseBody> logout();

    @GET("wp-json/wp/v2/users/latest")
    Observable<ResponseBody> getLatestUserInfo();

    @POST("wp-json/wp/v2/posts/favorite")
    Observable<FavoriteResponse> addFavorite(@Body FavoriteRequest favoriteRequest);


    /**
     * The favourites page is decoded into PostResp, the same type as the post list.
     */
    @POST("wp-json/wp/v2/posts/myfavorite")
    Observable<PostResp> getMyFavoritePosts(@Body MyFavoriteRequest myFavoriteRequest);


    /**
     * Takes no body and returns a raw reply, whereas removeMultiFavorite below takes a request
     * naming what to remove.
     */
    @POST("wp-json/wp/v2/posts/clearfavorite")
    Observable<ResponseBody> clearFavorite();


    @POST("wp-json/wp/v2/posts/remove_multi")
    Observable<RemoveMultiFavoriteResponse> removeMultiFavorite(@Body RemoveMultiFavoriteRequest removeMultiFavoriteRequest);


    /**
     * Paired with getReplyToMe on the paths comments/from and comments/to. Both leave the reply
     * raw for the caller to parse.
     */
    @POST("wp-json/wp/v2/comments/from")
    Observable<ResponseBody> getMyComments(@Body MyCommentsRequest myCommentsRequest);


    @POST("wp-json/wp/v2/comments/to")
    Observable<ResponseBody> getReplyToMe(@Body ReplyToMeRequest request);


    /**
     * The inbox decodes into JsonSystemMessage, while readSystemMessage returns a raw body.
     */
    @POST("wp-json/wp/v2/privateMessage/readInbox")
    Observable<JsonSystemMessage> getSystemMessage(@Body SystemMessageRequest request);


    @POST("wp-json/wp/v2/privateMessage/readMessage")
    Observable<ResponseBody> readSystemMessage(@Body ReadSystemMessageRequest request);


    /**
     * getMe and getMeObservable send the same GET to users/me, and both decode into MeResponse.
     */
    @GET("wp-json/wp/v2/users/me")
    Observable<MeResponse> getMe();


    @GET("wp-json/wp/v2/users/me")
    Observable<MeResponse> getMeObservable();

    @POST("wp-json/wp/v2/users/modify_handset_verifycode")
    Observable<ModifyHandsetVerifyCodeResponse> modifyHandsetVerifyCode(@Body ModifyHandsetVerifyCodeRequest request);

    /**
     * modifyHandset and resetPassword post to the same users/{userId} path, and only the body type
     * differs. Retrofit fills {userId} from the int, so 42 gives wp-json/wp/v2/users/42.
     */
    @POST("wp-json/wp/v2/users/{userId}")
    Observable<ModifyHandsetResponse> modifyHandset(@Path("userId") int userId,
                                           @Body ModifyHandsetRequest request);

    @POST("wp-json/wp/v2/users/{userId}")
    Observable<ResetPasswordResponse> resetPassword(@Path("userId") int userId,
                                           @Body ResetPasswordRequest resetPasswordRequest);


    /**
     * There is no slash before {userId}, so id 42 gives the path users/avatar42. The request is
     * sent as multipart with the avatar as one part, and the reply decodes into MeResponse.
     */
    @Multipart
    @POST("wp-json/wp/v2/users/avatar{userId}")
    Observable<MeResponse> uploadAvatar(@Path("userId") int userId,
                                            @Part MultipartBody.Part avatar);

    /**
     * zanPost and zanComment each send only the target id and decode a count, code and message.
     */
    @POST("wp-json/wp/v2/posts/zan")
    Observable<ZanPostResponse> zanPost(@Body ZanPostRequest request);


    @POST("wp-json/wp/v2/comments/zan")
    Observable<ZanCommentResponse> zanComment(@Body ZanCommentRequest request);


    /**
     * The new comment is posted as JSON and the reply decodes into CreateCommentResponse.
     */
    @POST("wp-json/wp/v2/comments")
    Observable<CreateCommentResponse> addComment(@Body CreateCommentRequest request);

    /**
     * The report is posted as a JSON body, and the reply decodes into ReportCommentResponse.
     */
    @POST("wp-json/wp/v2/comments/report")
    Observable<ReportCommentResponse> reportComment(@Body ReportCommentRequest request);

    /**
     * Binds a QQ, WeChat or Weibo account (from: qq, wechat, weibo) to the signed-in user: WeChat's
     * by its sign-in code, the others' by their id and access token.
     */
    @GET("wp-json/wp/v2/users/bind")
    Observable<ThirdPartBindingResponse> bind(@Query("from") String from,
                                              @Query("code") String code,
                                              @Query("open_id") String openId,
                                              @Query("access_token") String accessToken);
}
