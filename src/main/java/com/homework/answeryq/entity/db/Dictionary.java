package com.homework.answeryq.entity.db;

/**
 * A saved idiom: the word, its pinyin and the day it was saved.
 */
public class Dictionary {
    private String name;
    private String pinyin;
    private String date;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
