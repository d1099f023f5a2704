package com.homework.answeryq.entity;

/**
 * Reply of the composition detail request: the article body as HTML.
 */
public class CompositionDetail extends Reply<CompositionDetail.DataBean> {

    public static class DataBean {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
