/*
 * A playlist entry as stored for display. It extends M3uItem with a cid, a favorite flag and the
 * fileTag of the playlist it came from.
 */
package app.model;

import androidx.annotation.NonNull;

public class TvChannel extends M3uItem {

    public int cid;
    public boolean favorite;
    public int fileTag;

    /**
     * Copies each of the eight M3uItem fields from item. cid is not set and stays 0.
     */
    public TvChannel(M3uItem item,boolean favorite,int fileTag){

        mChannelName = item.mChannelName;
        mDLNAExtras = item.mDLNAExtras;
        mDuration = item.mDuration;
        mGroupTitle = item.mGroupTitle;
        mLogoURL = item.mLogoURL;
        mPlugin = item.mPlugin;
        mStreamURL = item.mStreamURL;
        mType = item.mType;

        this.favorite =favorite;

        this.fileTag = fileTag;


    }

    public TvChannel() {
    }

    @NonNull
    @Override
    public String toString() {

        // Prints this class's three fields first, then the M3uItem text from super.toString().
        return "TvChannel{" +
                "cid=" + cid +
                ", favorite=" + favorite +
                ", fileTag=" + fileTag +
                "} " + super.toString();

    }
}
