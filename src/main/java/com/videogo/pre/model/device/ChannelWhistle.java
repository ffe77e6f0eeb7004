/*
 * Parcelable holder for one entry of the "channelWhistles" list, which
 * VideoGoNetSDK.getChannelWhistles fills by reflection; setChannelWhistle sends a channel number
 * and status back to the cloud. A parcel is read in the order it was written, so writeToParcel and
 * the Parcel constructor must keep channelNo then status.
 */
package com.videogo.pre.model.device;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Whether one channel of a device sets the whistle off: on (status 1) or off (0).
 */
public class ChannelWhistle implements Parcelable {

    private int channelNo;
    private int status;

    public ChannelWhistle() {
    }

    /**
     * Reads the two ints in the order writeToParcel wrote them; CREATOR builds every unparcelled
     * instance through here.
     */
    protected ChannelWhistle(Parcel in) {
        channelNo = in.readInt();
        status = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(channelNo);
        dest.writeInt(status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ChannelWhistle> CREATOR = new Creator<ChannelWhistle>() {
        @Override
        public ChannelWhistle createFromParcel(Parcel in) {
            return new ChannelWhistle(in);
        }

        @Override
        public ChannelWhistle[] newArray(int size) {
            return new ChannelWhistle[size];
        }
    };

    public int getChannelNo() {
        return channelNo;
    }

    public void setChannelNo(int channelNo) {
        this.channelNo = channelNo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
