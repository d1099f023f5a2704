package com.homework.answeryq.https;

import com.google.gson.Gson;
import com.homework.answeryq.entity.CompositionKind;

import java.util.List;

/**
 * Server address and the composition filters. The filters start with the server's known kinds and
 * are replaced by the kind reply at launch.
 */
public class Urls {
    /**
     * Base address of the composition, idiom and news server; set with -Dansweryq.server=...
     */
    public static String BASE_URL = System.getProperty("answeryq.server", "http://127.0.0.1:8090/");

    public static final String COMPOSITION_KIND = "composition/kind";
    public static final String COMPOSITION_LIST = "composition/list";
    public static final String COMPOSITION_DETAIL = "composition/detail";
    public static final String CHENGYU = "chengyu";
    public static final String NEWS = "news";

    private static final CompositionKind.DataBean DEFAULT_KIND = new Gson().fromJson("{"
            + "grade:[{id:1,name:'一年级'},{id:2,name:'二年级'},{id:3,name:'三年级'},{id:4,name:'四年级'},{id:5,name:'五年级'},{id:6,name:'六年级'}],"
            + "word:[{id:11,name:'100字'},{id:12,name:'200字'},{id:13,name:'300字'},{id:14,name:'400字'},{id:15,name:'500字'},{id:16,name:'600字'}],"
            + "type:[{id:21,name:'写人'},{id:22,name:'记事'},{id:23,name:'写景'},{id:24,name:'状物'},{id:25,name:'想象'}],"
            + "level:[{id:31,name:'一类文'},{id:32,name:'二类文'}]}", CompositionKind.DataBean.class);

    public static List<CompositionKind.DataBean.GradeBean> Grade = DEFAULT_KIND.getGrade();
    public static List<CompositionKind.DataBean.TypeBean> Type = DEFAULT_KIND.getType();
    public static List<CompositionKind.DataBean.LevelBean> Level = DEFAULT_KIND.getLevel();
    public static List<CompositionKind.DataBean.WordBean> Word = DEFAULT_KIND.getWord();
}
