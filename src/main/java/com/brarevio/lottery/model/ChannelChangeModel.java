/*
 * Bean holding a list of channel mappings, each pairing an original channel with the channel it is
 * transformed into. The getter returns the stored list itself, and the list is null until set.
 */
package com.brarevio.lottery.model;

import java.util.List;

public class ChannelChangeModel {
    private List<ChannelChangeListBean> channelChangeList;

    public List<ChannelChangeListBean> getChannelChangeList() {
        return channelChangeList;
    }

    public void setChannelChangeList(List<ChannelChangeListBean> channelChangeList) {
        this.channelChangeList = channelChangeList;
    }

    /**
     * Static nested bean, so entries can be created without an outer instance.
     */
    public static class ChannelChangeListBean {

        private String originalChannel;
        private String transformChannel;

        public String getOriginalChannel() {
            return originalChannel;
        }

        public void setOriginalChannel(String originalChannel) {
            this.originalChannel = originalChannel;
        }

        public String getTransformChannel() {
            return transformChannel;
        }

        public void setTransformChannel(String transformChannel) {
            this.transformChannel = transformChannel;
        }
    }
}
