package com.homework.answeryq.ui.util;

import com.homework.answeryq.entity.CompositionKind;
import com.homework.answeryq.https.Urls;

import java.util.List;

/**
 * Turns grade, word count and type ids into the names of the current filter lists.
 */
public class Util {

    public static String getGradle(int id) {
        return getName(Urls.Grade, id);
    }

    public static String getWords(int id) {
        return getName(Urls.Word, id);
    }

    public static String getType(int id) {
        return getName(Urls.Type, id);
    }

    /**
     * The name of the entry with this id, or "" when the list has none.
     */
    private static String getName(List<? extends CompositionKind.DataBean.KindBean> beans, int id) {
        for (CompositionKind.DataBean.KindBean bean : beans) {
            if (bean.getId() == id) {
                return bean.getName();
            }
        }
        return "";
    }
}
