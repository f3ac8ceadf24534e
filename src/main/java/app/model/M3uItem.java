package app.model;

import androidx.annotation.NonNull;

public class M3uItem {
    public String channelName;
    public int duration;
    public String streamUrl;
    public String logoUrl;
    public String groupTitle;
    public String type;
    public String dlnaExtras;
    public String plugin;

    @NonNull
    @Override
    public String toString() {
        return "M3UItem{" +
                "mChannelName='" + channelName + '\'' +
                ", mDuration=" + duration +
                ", mStreamURL='" + streamUrl + '\'' +
                ", mLogoURL='" + logoUrl + '\'' +
                ", mGroupTitle='" + groupTitle + '\'' +
                ", mType='" + type + '\'' +
                ", mDLNAExtras='" + dlnaExtras + '\'' +
                ", mPlugin='" + plugin + '\'' +
                '}';
    }
}
