/*
 * QQ login result: the shared third-party login fields plus the QQ `open_id`, passable between
 * Android components as a `Parcelable`.
 */
package com.pellator.me2korea.network.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class QQLoginResponse extends ThirdPartyLoginResponse {
	public String open_id;

	public QQLoginResponse() {
	}
	
	@Override
	public String toString() {
		return "QQLoginResponse{" +
				"open_id='" + open_id + '\'' +
				", from='" + from + '\'' +
				", new_user='" + new_user + '\'' +
				", access_token='" + access_token + '\'' +
				", avatar='" + avatar + '\'' +
				'}';
	}

	@Override
	public int describeContents() {
		// Returning 0 declares that the parcel holds no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		// The parent's fields are written first and `open_id` last. The `Parcel` constructor reads
		// them back in the same order, and the two orders must stay in step.
		super.writeToParcel(parcel, i);
		parcel.writeString(open_id);
	}

	public QQLoginResponse(String from, String new_user, String access_token, String avatar, String open_id) {
		super(from, new_user, access_token, avatar);
		this.open_id = open_id;
	}

	public QQLoginResponse(Parcel p) {
		super(p);
		this.open_id = p.readString();
	}

	/**
	 * Android looks up this static `CREATOR` to rebuild the object through the `Parcel`
	 * constructor and to allocate typed arrays.
	 */
	public static final Parcelable.Creator<QQLoginResponse> CREATOR = new Parcelable.Creator<QQLoginResponse>() {

		@Override
		public QQLoginResponse createFromParcel(Parcel parcel) {
			return new QQLoginResponse(parcel);
		}

		@Override
		public QQLoginResponse[] newArray(int i) {
			return new QQLoginResponse[i];
		}
	};
}
