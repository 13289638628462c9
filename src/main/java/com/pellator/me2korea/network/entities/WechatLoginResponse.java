/*
 * Extends the shared third-party sign-in response with the WeChat id. The four inherited strings
 * are parcelled first through the superclass, and weixin_id is appended last.
 */
package com.pellator.me2korea.network.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class WechatLoginResponse extends ThirdPartyLoginResponse {

    public String weixin_id;

    public WechatLoginResponse() {
    }

    @Override
    public String toString() {
        return "WechatLoginResponse{" +
                "weixin_id='" + weixin_id + '\'' +
                ", from='" + from + '\'' +
                ", new_user='" + new_user + '\'' +
                ", access_token='" + access_token + '\'' +
                ", avatar='" + avatar + '\'' +
                '}';
    }

    /**
     * Here weixin_id is the last argument, while WeiboLoginResponse takes uid second. Check the
     * argument position when calling either constructor.
     */
    public WechatLoginResponse(String from, String new_user, String access_token, String avatar, String weixin_id) {
        super(from, new_user, access_token, avatar);
        this.weixin_id = weixin_id;
    }

    /**
     * super(source) must run first because it consumes the four inherited strings. That makes
     * weixin_id the fifth string in the parcel, which matches writeToParcel.
     */
    public WechatLoginResponse(Parcel source) {
        super(source);
        this.weixin_id = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing the superclass fields before weixin_id keeps the order that the parcel
        // constructor reads.
        super.writeToParcel(dest, flags);
        dest.writeString(this.weixin_id);
    }

    /**
     * Hides the superclass CREATOR, so unparcelling builds a WechatLoginResponse and reads
     * weixin_id rather than producing a plain ThirdPartyLoginResponse.
     */
    public static final Parcelable.Creator<com.pellator.me2korea.network.entities.WechatLoginResponse> CREATOR = new Parcelable.Creator<com.pellator.me2korea.network.entities.WechatLoginResponse>() {
        @Override
        public com.pellator.me2korea.network.entities.WechatLoginResponse createFromParcel(Parcel in) {
            return new com.pellator.me2korea.network.entities.WechatLoginResponse(in);
        }

        @Override
        public com.pellator.me2korea.network.entities.WechatLoginResponse[] newArray(int size) {
            return new com.pellator.me2korea.network.entities.WechatLoginResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
