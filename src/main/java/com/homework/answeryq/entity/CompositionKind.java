package com.homework.answeryq.entity;

import java.util.List;

/**
 * Reply of the composition kind request: the grades, types, levels and word counts that the
 * composition list can be filtered by.
 */
public class CompositionKind extends Reply<CompositionKind.DataBean> {

    public static class DataBean {
        private List<GradeBean> grade;
        private List<TypeBean> type;
        private List<LevelBean> level;
        private List<WordBean> word;

        public List<GradeBean> getGrade() {
            return grade;
        }

        public List<TypeBean> getType() {
            return type;
        }

        public List<LevelBean> getLevel() {
            return level;
        }

        public List<WordBean> getWord() {
            return word;
        }

        /**
         * One filter value: its id goes into requests, its name is shown.
         */
        public static class KindBean {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            @Override
            public String toString() {
                return id + ":" + name;
            }
        }

        public static class GradeBean extends KindBean {
        }

        public static class TypeBean extends KindBean {
        }

        public static class LevelBean extends KindBean {
        }

        public static class WordBean extends KindBean {
        }
    }
}
