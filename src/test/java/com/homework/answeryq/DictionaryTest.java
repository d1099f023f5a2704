/*
 * Drives the dictionary tab of the home screen against the replacement server. It waits for the
 * preset phrase card, then picks a hint row, then searches with an empty, an unknown and a known
 * word. It checks that the card starts nothing after the unknown word and starts the detail screen
 * after the known one. page holds the tab's view and is read by phrase, click and search, so it
 * must be set before they are called.
 */
package com.homework.answeryq;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.homework.answeryq.entity.Phrase;
import com.homework.answeryq.ui.activity.DictionaryDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {
    private View page;

    private String phrase() {
        return ((TextView) page.findViewById(R.id.tv_phrase)).getText().toString();
    }

    /** Taps a view and lets its debounced listener re-arm. */
    private void click(int id) {
        TestSupport.click(page.findViewById(id));
    }

    private void search(String word) {
        ((EditText) page.findViewById(R.id.et_book_name)).setText(word);
        click(R.id.tv_search);
    }

    @Test
    public void presetsSearchAndCard() throws Exception {
        Fragment tab = TestSupport.openHomeTab(2);
        Activity main = tab.getActivity();
        page = tab.getView();
        TestSupport.waitFor(() -> phrase().equals("瓜田李下"));
        assertEquals("guā tián lǐ xià", ((TextView) page.findViewById(R.id.tv_pinyin)).getText().toString());
        assertTrue(((TextView) page.findViewById(R.id.tv_yinzheng)).getText().toString().startsWith("经过瓜田"));

        ((RecyclerView) page.findViewById(R.id.recycler_hint)).getChildAt(1).performClick();
        TestSupport.waitFor(() -> phrase().equals("拔苗助长"));

        // An empty query must give the toast asking for an idiom; the unknown word must make
        // tv_hint visible.
        search("");
        assertEquals("请输入要查询的成语", ShadowToast.getTextOfLatestToast());
        search("没有此词");
        TestSupport.waitFor(() -> page.findViewById(R.id.tv_hint).getVisibility() == View.VISIBLE);
        click(R.id.cv);
        // With no phrase found, tapping the card starts no activity.
        assertNull(shadowOf(main).getNextStartedActivity());

        search("守株待兔");
        TestSupport.waitFor(() -> phrase().equals("守株待兔"));
        click(R.id.cv);
        // After a known word, the card tap passes the phrase, show as true and the fetched bean to
        // the detail screen.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DictionaryDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("守株待兔", intent.getStringExtra("dictionary"));
        assertTrue(intent.getBooleanExtra("show", false));
        assertEquals("shǒu zhū dài tù", ((Phrase.ResultBean) intent.getSerializableExtra("bean")).getPinyin());

        // A reply that comes after the home screen has closed finds no views and is dropped.
        ((RecyclerView) page.findViewById(R.id.recycler_hint)).getChildAt(2).performClick();
        TestSupport.home.pause().stop().destroy();
        // The half-second sleep gives the pending reply time to arrive, so idling the looper
        // delivers it to the destroyed screen. The test passes as long as that delivery throws
        // nothing.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
    }
}
