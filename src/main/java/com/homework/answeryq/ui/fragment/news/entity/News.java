/*
 * Holds a parsed news reply: a status code and reason, and under result a list of rows, each with
 * a title, author, link and three thumbnail addresses. Only getters exist, so every field is
 * filled by whatever builds these objects from the reply.
 */
package com.homework.answeryq.ui.fragment.news.entity;

import java.util.List;

/**
 * Reply of the news request for one category.
 */
public class News {
    private int error_code;
    private String reason;
    private ResultBean result;

    public int getError_code() {
        return error_code;
    }

    public String getReason() {
        return reason;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * Stays null when nothing sets it, which is why YuleFragment checks the list for null
         * before building its rows.
         */
        private List<Data> data;

        public List<Data> getData() {
            return data;
        }

        public static class Data {
            private String title;
            private String author_name;
            private String url;
            private String thumbnail_pic_s;
            private String thumbnail_pic_s02;
            private String thumbnail_pic_s03;

            public String getTitle() {
                return title;
            }

            public String getAuthor_name() {
                return author_name;
            }

            public String getUrl() {
                return url;
            }

            public String getThumbnail_pic_s() {
                return thumbnail_pic_s;
            }

            public String getThumbnail_pic_s02() {
                return thumbnail_pic_s02;
            }

            public String getThumbnail_pic_s03() {
                return thumbnail_pic_s03;
            }
        }
    }
}
