package com.homework.answeryq.event;

/**
 * Posted by a guide page's next button; the guide pager moves on one page.
 */
public class GuideEvent {
}
