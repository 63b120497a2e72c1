/*
 * Bean holding an announcement total and a list of messages, each with an id, title, content, URL
 * and creation time, read and written through getters and setters. getMsgList returns the stored
 * list itself, so changes made through it affect this object.
 */
package com.brarevio.lottery.model;

import java.util.List;

public class AnnouncementModel {

    private int Total;
    /**
     * Null until setMsgList is called, so callers must check it before iterating.
     */
    private List<MsgListBean> MsgList;

    public int getTotal() {
        return Total;
    }

    public void setTotal(int Total) {
        this.Total = Total;
    }

    public List<MsgListBean> getMsgList() {
        return MsgList;
    }

    public void setMsgList(List<MsgListBean> MsgList) {
        this.MsgList = MsgList;
    }

    /**
     * Static nested type, so messages can be created without an outer AnnouncementModel.
     */
    public static class MsgListBean {

        private int Id;
        private String Title;
        private String Content;
        private String Url;
        /**
         * Creation time is kept as a raw string and is not parsed here.
         */
        private String CreateTime;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }
    }
}
