/*
 * Mutable bean, filled through setters before it is saved and read back for display, where
 * CollectionAdapter prints the name, writer and date of each row.
 */
package com.homework.answeryq.entity.db;

/**
 * A saved composition: the list fields needed to reopen its detail screen, and the day it was saved.
 */
public class Collection {
    /**
     * Takes the value of a list row's id, the same number RequestManager.compositionDetail is
     * called with.
     */
    private int cid;
    private String name;
    private String writer;
    /**
     * Display text rather than a parsed date, so it cannot be sorted or compared as a date without
     * parsing it first.
     */
    private String date;
    private int typeId;
    private int wordId;
    private int gradeId;

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWriter() {
        return writer;
    }

    public void setWriter(String writer) {
        this.writer = writer;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public int getWordId() {
        return wordId;
    }

    public void setWordId(int wordId) {
        this.wordId = wordId;
    }

    public int getGradeId() {
        return gradeId;
    }

    public void setGradeId(int gradeId) {
        this.gradeId = gradeId;
    }
}
