/*
 * Robolectric tests of the favourites screen. The first stores one composition and one idiom
 * through DbController, then checks that each list's row opens the matching detail screen with
 * extras taken from the stored record. The second checks that an empty database shows the hint on
 * both lists. Switching lists needs the main looper idled before the new rows can be read.
 */
package com.homework.answeryq;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.homework.answeryq.entity.db.Collection;
import com.homework.answeryq.entity.db.Dictionary;
import com.homework.answeryq.ui.activity.CollectionActivity;
import com.homework.answeryq.ui.activity.CompositionDetailActivity;
import com.homework.answeryq.ui.activity.DictionaryDetailActivity;
import com.homework.answeryq.ui.db.DbController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CollectionTest {
    /**
     * A one-slot array lets the waitFor lambda record the intent, since a lambda cannot assign a
     * local.
     */
    private final Intent[] started = new Intent[1];

    @Test
    public void savedItemsOpenTheirDetails() {
        TestSupport.startServer();
        DbController db = DbController.getInstance(RuntimeEnvironment.getApplication());
        Collection collection = new Collection();
        collection.setCid(3);
        collection.setName("我的妈妈");
        collection.setWordId(11);
        db.insertOrReapalce(collection);
        Dictionary dictionary = new Dictionary();
        dictionary.setName("守株待兔");
        dictionary.setPinyin("shǒu zhū dài tù");
        db.insertOrReplaceDictionary(dictionary);

        CollectionActivity activity = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        // With a saved composition, the empty-list hint is hidden.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.tv_hint).getVisibility());
        recycler.getChildAt(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CompositionDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The extras come straight from the stored record: cid 3 as id and wordId 11 as word.
        assertEquals(3, intent.getIntExtra("id", 0));
        assertEquals(11, intent.getIntExtra("word", 0));

        activity.findViewById(R.id.ll_chengyu_layout).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_dictionary_hint).getVisibility());
        View row = recycler.getChildAt(0);
        assertEquals("shǒu zhū dài tù", ((TextView) row.findViewById(R.id.tv_pinyin)).getText().toString());
        row.performClick();
        // This start comes later than the composition row's, so the test polls until an intent
        // appears.
        TestSupport.waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(DictionaryDetailActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals("守株待兔", started[0].getStringExtra("dictionary"));
        // Because the default is true, this passes only when the row explicitly sends show as
        // false.
        assertFalse(started[0].getBooleanExtra("show", true));
    }

    @Test
    public void emptyListsShowTheHint() {
        CollectionActivity activity = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_hint).getVisibility());
        activity.findViewById(R.id.ll_chengyu_layout).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_hint).getVisibility());
    }
}
