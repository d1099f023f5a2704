/*
 * Robolectric tests for the dictionary detail screen. Each test first fetches a phrase from the
 * replacement server through RequestManager, then starts DictionaryDetailActivity with it in the
 * intent and keeps the window's decor view in root. visibility and confirm both read root, so open
 * must run before them. One test switches to the similar-words section and toggles the favourite
 * through its confirm dialog, checking the database and icon after each step. The other checks
 * that the favourite icon is gone when show is false.
 */
package com.homework.answeryq;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.homework.answeryq.entity.Phrase;
import com.homework.answeryq.https.RequestManager;
import com.homework.answeryq.https.listener.OnPhraseListener;
import com.homework.answeryq.ui.activity.DictionaryDetailActivity;
import com.homework.answeryq.ui.db.DbController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DictionaryDetailTest {
    private Phrase.ResultBean bean;
    private View root;

    /**
     * The reply comes from a background thread, so waitFor keeps running the main looper until the
     * success callback has set bean. A failed lookup leaves bean null, and waitFor then fails
     * after ten seconds.
     */
    private DictionaryDetailActivity open(boolean show) {
        TestSupport.startServer();
        RequestManager.getInstance().queryPhrase("拔苗助长", new OnPhraseListener() {
            public void onPhraseSuccess(Phrase phrase, String name) {
                bean = phrase.getResult();
            }

            public void onPhraseFail(int code, String message) {
            }
        });
        TestSupport.waitFor(() -> bean != null);
        // The activity gets the fetched bean, the phrase text and the show flag;
        // favouriteHiddenWhenNotShown shows that show false removes the favourite icon.
        Intent intent = new Intent().putExtra("bean", bean).putExtra("dictionary", "拔苗助长").putExtra("show", show);
        DictionaryDetailActivity activity = Robolectric.buildActivity(DictionaryDetailActivity.class, intent).setup().get();
        root = activity.getWindow().getDecorView();
        return activity;
    }

    private int visibility(int id) {
        return root.findViewById(id).getVisibility();
    }

    /** Taps the favourite icon and confirms the dialog, which must ask the given question. */
    private void confirm(String question) {
        root.findViewById(R.id.iv_collection).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(question, ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
        dialog.findViewById(R.id.tv_confirm).performClick();
        // Runs what the confirm tap posted to the main looper, so the database and icon are
        // updated before the caller checks them.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void sectionsAndFavourite() {
        DictionaryDetailActivity activity = open(true);
        // Tapping the similar-words header must show that section and its hint and hide the
        // explanation section.
        root.findViewById(R.id.ll_dictionary_similar).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, visibility(R.id.ll_dictionary_similar_layout));
        assertEquals(View.GONE, visibility(R.id.ll_dictionary_jieshi_layout));
        assertEquals(View.VISIBLE, visibility(R.id.tv_dictionary_similar_hint));
        assertEquals("揠苗助长、急于求成", ((TextView) root.findViewById(R.id.tv_jinyi)).getText().toString());

        ImageView icon = root.findViewById(R.id.iv_collection);
        DbController db = DbController.getInstance(activity);
        // The first confirm stores the phrase, so the database's first entry carries its pinyin
        // and the icon becomes the filled drawable. The second confirm must ask the cancel
        // question, and it removes the entry and restores the default icon.
        confirm("确定要收藏吗？");
        assertEquals("bá miáo zhù zhǎng", db.searAllDictionary().get(0).getPinyin());
        assertEquals(R.drawable.icon_collection, shadowOf(icon.getDrawable()).getCreatedFromResId());
        confirm("确定要取消收藏吗？");
        assertFalse(db.isExistDictionary("拔苗助长"));
        assertEquals(R.drawable.icon_collection_default, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void favouriteHiddenWhenNotShown() {
        open(false);
        assertEquals(View.GONE, visibility(R.id.iv_collection));
    }
}
