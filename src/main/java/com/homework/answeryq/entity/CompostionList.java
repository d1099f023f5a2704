/*
 * Holds one page of the composition list reply as Gson fills it, inside the shared Reply wrapper
 * whose code 1 marks success. The class has no setters, so its values come only from parsing, and
 * a missing key stays null or 0.
 */
package com.homework.answeryq.entity;

import java.util.List;

/**
 * Reply of the composition list request: one page of articles and the number of pages.
 */
public class CompostionList extends Reply<CompostionList.DataBean> {

    public static class DataBean {
        private List<ListBean> list;
        /**
         * Total page count reported by the server, not the size of list.
         */
        private int pages;

        public List<ListBean> getList() {
            return list;
        }

        public int getPages() {
            return pages;
        }

        /**
         * One article row. Collection keeps the same id, name, writer and type, word and grade
         * ids, so a saved row can stand in for a list row.
         */
        public static class ListBean {
            private int id;
            private String name;
            private String writer;
            private String time;
            private int typeId;
            private int wordId;
            private int gradeId;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getWriter() {
                return writer;
            }

            public String getTime() {
                return time;
            }

            public int getTypeId() {
                return typeId;
            }

            public int getWordId() {
                return wordId;
            }

            public int getGradeId() {
                return gradeId;
            }
        }
    }
}
