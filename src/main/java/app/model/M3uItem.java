/*
 * Plain data holder for one playlist entry. It holds the name, duration, stream and logo URLs,
 * group title, type, extras and plugin, all public fields with default values until assigned.
 * toString prints every field for logging. TvChannel extends it and copies these fields one by
 * one.
 */
package app.model;

import androidx.annotation.NonNull;

public class M3uItem {
    public String mChannelName;
    public int mDuration;
    public String mStreamURL;
    public String mLogoURL;
    public String mGroupTitle;
    public String mType;
    public String mDLNAExtras;
    public String mPlugin;

    @NonNull
    @Override
    public String toString() {
        return "M3UItem{" +
                "mChannelName='" + mChannelName + '\'' +
                ", mDuration=" + mDuration +
                ", mStreamURL='" + mStreamURL + '\'' +
                ", mLogoURL='" + mLogoURL + '\'' +
                ", mGroupTitle='" + mGroupTitle + '\'' +
                ", mType='" + mType + '\'' +
                ", mDLNAExtras='" + mDLNAExtras + '\'' +
                ", mPlugin='" + mPlugin + '\'' +
                '}';
    }
}
