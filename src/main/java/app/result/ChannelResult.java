package app.result;

import app.model.TvChannel;

import java.util.List;

public class ChannelResult {
    public List<TvChannel> result;

    public ChannelResult(List<TvChannel> result) {
        this.result = result;
    }
}
