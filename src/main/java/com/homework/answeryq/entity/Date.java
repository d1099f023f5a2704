package com.homework.answeryq.entity;

/**
 * Reply of a date request.
 */
public class Date {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
