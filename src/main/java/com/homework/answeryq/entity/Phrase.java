/*
 * Holds the idiom lookup reply as Gson parses it. RequestManager.queryPhrase treats error_code 0
 * with a non-null result as success, and otherwise passes error_code and reason to the fail
 * callback. ResultBean is Serializable so it can ride in an intent, and DictionaryDetailActivity
 * reads it back from the "bean" extra to fill its sections.
 */
package com.homework.answeryq.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the idiom lookup. The result travels to the detail screen as an intent extra.
 */
public class Phrase {
    /**
     * Field names are the reply's JSON keys, since no naming annotations are used; renaming one
     * leaves it unset after parsing.
     */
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

    public static class ResultBean implements Serializable {
        private String pinyin;
        private String chengyujs;
        private String from_;
        private String example;
        private String yufa;
        private String ciyujs;
        private String yinzhengjs;
        /**
         * tongyi and fanyi may be absent; DictionaryDetailActivity shows an empty string for a
         * null list.
         */
        private List<String> tongyi;
        private List<String> fanyi;
        private String bushou;
        private String head;

        public String getPinyin() {
            return pinyin;
        }

        public String getChengyujs() {
            return chengyujs;
        }

        public String getFrom_() {
            return from_;
        }

        public String getExample() {
            return example;
        }

        public String getYufa() {
            return yufa;
        }

        public String getCiyujs() {
            return ciyujs;
        }

        public String getYinzhengjs() {
            return yinzhengjs;
        }

        public List<String> getTongyi() {
            return tongyi;
        }

        public List<String> getFanyi() {
            return fanyi;
        }

        public String getBushou() {
            return bushou;
        }

        public String getHead() {
            return head;
        }
    }
}
