package app.model;

import androidx.annotation.NonNull;

public class TvChannel extends M3uItem {

    public int channelId;
    public boolean favorite;
    public int fileTag;

    public TvChannel(M3uItem item,boolean favorite,int playListFile){

        channelName = item.channelName;
        dlnaExtras = item.dlnaExtras;
        duration = item.duration;
        groupTitle = item.groupTitle;
        logoUrl = item.logoUrl;
        plugin = item.plugin;
        streamUrl = item.streamUrl;
        type = item.type;

        this.favorite =favorite;

        this.fileTag = playListFile;


    }

    public TvChannel() {
    }

    @NonNull
    @Override
    public String toString() {

        return "TvChannel{" +
                "cid=" + channelId +
                ", favorite=" + favorite +
                ", fileTag=" + fileTag +
                "} " + super.toString();

    }
}
