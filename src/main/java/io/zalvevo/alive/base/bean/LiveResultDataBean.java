/*
 * Result of a liveness run, holding a status int and a process id, passed back as a Parcelable
 * whose write order and read order match.
 */
package io.zalvevo.alive.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class LiveResultDataBean  implements Parcelable{
    public int resultStatus;
    public String faceProcessId;


    /**
     * Reads status then id, the same order writeToParcel writes them.
     */
    protected LiveResultDataBean(Parcel in) {
        resultStatus = in.readInt();
        faceProcessId = in.readString();
    }

    public static final Creator<LiveResultDataBean> CREATOR = new Creator<LiveResultDataBean>() {
        @Override
        public LiveResultDataBean createFromParcel(Parcel in) {
            return new LiveResultDataBean(in);
        }

        @Override
        public LiveResultDataBean[] newArray(int size) {
            return new LiveResultDataBean[size];
        }
    };

    public LiveResultDataBean() {

    }
    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public String toString() {
        // Concatenates without separators: status -1 with id "ab" gives "c-1ab", and a null id
        // prints as "null".
        return "c" + resultStatus + faceProcessId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resultStatus);
        dest.writeString(faceProcessId);
    }
}
