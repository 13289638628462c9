/*
 * Adds the Weibo uid to the shared third-party sign-in response. The four inherited strings are
 * parcelled first and uid is parcelled fifth.
 */
package com.pellator.me2korea.network.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class WeiboLoginResponse extends ThirdPartyLoginResponse {

    public String uid;

    public WeiboLoginResponse() {
    }

    @Override
    public String toString() {
        return "WeiboLoginResponse{" +
                "uid='" + uid + '\'' +
                ", from='" + from + '\'' +
                ", new_user='" + new_user + '\'' +
                ", access_token='" + access_token + '\'' +
                ", avatar='" + avatar + '\'' +
                '}';
    }

    /**
     * uid is the second argument here, yet it is stored apart from the inherited fields and
     * parcelled after them. Callers must pass it in this position, not at the end.
     */
    public WeiboLoginResponse(String from, String uid, String new_user, String access_token, String avatar) {
        super(from, new_user, access_token, avatar);
        this.uid = uid;
    }


    /**
     * Reads uid only after super(source) has consumed the four inherited strings, mirroring
     * writeToParcel.
     */
    public WeiboLoginResponse(Parcel source) {
        super(source);
        this.uid = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.uid);
    }

    /**
     * Has its own CREATOR so that parcels rebuild a WeiboLoginResponse together with its uid.
     */
    public static final Parcelable.Creator<WeiboLoginResponse> CREATOR = new Parcelable.Creator<WeiboLoginResponse>() {
        @Override
        public WeiboLoginResponse createFromParcel(Parcel in) {
            return new WeiboLoginResponse(in);
        }

        @Override
        public WeiboLoginResponse[] newArray(int size) {
            return new WeiboLoginResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
