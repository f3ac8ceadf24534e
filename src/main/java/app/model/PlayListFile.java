/*
 * Serializable record of a loaded playlist file: id, display name, path, last-modified time,
 * whether it is the current file, and a fileTag. The fileTag is the same kind of value that
 * TvChannel.fileTag and ChannelsFragment.fileTag hold to tie channels to a playlist.
 */
package app.model;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class PlayListFile implements Serializable {

    public int p_id;
    public String name;
    public String path;
    public long lastModified;
    public boolean current;
    public int fileTag;

    /**
     * Leaves every field at its default: null strings, 0 numbers, false.
     */
    public PlayListFile(){

    }

    /**
     * p_id is not set here and stays 0 until assigned separately.
     */
    public PlayListFile(String name, String path,long modified,boolean current,int fileTag) {

        this.name = name;
        this.path = path;
        this.lastModified =modified;
        this.current=current;
        this.fileTag =fileTag;

    }

    public long getLastModified() {
        return lastModified;
    }

    /**
     * fileTag is not included in this text.
     */
    @NonNull
    @Override
    public String toString() {
        return "PlayListFile{" +
                "p_id=" + p_id +
                ", name='" + name + '\'' +
                ", path='" + path + '\'' +
                ", lastModified=" + lastModified +
                ", current=" + current +
                '}';
    }
}
