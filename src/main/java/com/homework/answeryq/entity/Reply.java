package com.homework.answeryq.entity;

/**
 * A composition server reply: code 1 with its data, or another code with a message.
 */
public class Reply<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
