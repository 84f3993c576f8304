/*
 * Carries a process id and a version string as a Parcelable; the parcel constructor and
 * writeToParcel must keep the same field order.
 */
package io.zalvevo.alive.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class AliveVersionBean implements Parcelable {
    public String faceProcessId;
    public String faceVersion;

    public AliveVersionBean() {
    }

    /**
     * The int argument is ignored, so the result equals the no-argument constructor.
     */
    public AliveVersionBean(int unused) {
    }


    /**
     * Reads id then version, the order writeToParcel writes them; reordering either side swaps the
     * two values.
     */
    protected AliveVersionBean(Parcel in) {
        faceProcessId = in.readString();
        faceVersion = in.readString();
    }

    public static final Creator<AliveVersionBean> CREATOR = new Creator<AliveVersionBean>() {
        @Override
        public AliveVersionBean createFromParcel(Parcel in) {
            return new AliveVersionBean(in);
        }

        @Override
        public AliveVersionBean[] newArray(int size) {
            return new AliveVersionBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(faceProcessId);
        dest.writeString(faceVersion);
    }
}
