package com.homework.answeryq.ad.entity;

/**
 * Marks a row of a list that shows an ad instead of an item.
 */
public class AdType {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
