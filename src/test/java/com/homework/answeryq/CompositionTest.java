/*
 * Robolectric tests of the composition list, its filters and paging, the detail screen and the
 * favourites tables, mostly against the server that Urls.BASE_URL points at. openTab fills root,
 * list and hint, which every later helper reads, so it must run first in each test that uses them.
 * Network results arrive off the main thread, so assertions wait through TestSupport.waitFor, and
 * rows are tapped with clickRow. favouritesAreKeyed uses only DbController.
 */
package com.homework.answeryq;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.homework.answeryq.entity.db.Collection;
import com.homework.answeryq.entity.db.Dictionary;
import com.homework.answeryq.https.Urls;
import com.homework.answeryq.ui.activity.CompositionDetailActivity;
import com.homework.answeryq.ui.db.DbController;
import com.homework.answeryq.ui.fragment.CompositionFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.homework.answeryq.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The composition tab (jobs 5) and the composition detail with its favourite (job 6).
 */
@RunWith(RobolectricTestRunner.class)
public class CompositionTest {
    private View root;
    private RecyclerView list;
    private TextView hint;

    private CompositionFragment openTab() {
        CompositionFragment fragment = (CompositionFragment) TestSupport.openHomeTab(1);
        root = fragment.getView();
        list = root.findViewById(R.id.recycler_composition);
        hint = root.findViewById(R.id.tv_hint);
        return fragment;
    }

    /** Taps row i of a list, binding it directly since nothing lays the list out. */
    private static void clickRow(RecyclerView recycler, int i) {
        RecyclerView.Adapter adapter = recycler.getAdapter();
        // The holder is created for row i's own view type, so an ad row and a composition row each
        // get their own layout and bind logic.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(recycler, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        click(holder.itemView);
    }

    private void pick(int header, int i) {
        click(root.findViewById(header));
        RecyclerView panel = root.findViewById(R.id.recycler_category);
        // The panel must be showing before the tap and hidden after it, so choosing an entry also
        // closes the drop-down.
        assertEquals(View.VISIBLE, panel.getVisibility());
        clickRow(panel, i);
        assertEquals(View.INVISIBLE, panel.getVisibility());
    }

    private List<Integer> adRows() {
        List<Integer> ads = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (list.getAdapter().getItemViewType(i) != 0) {
                ads.add(i);
            }
        }
        return ads;
    }

    private void waitRows(int rows) {
        // The count alone is not enough, because the list is also hidden while it is empty, so
        // both conditions must hold.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == rows && list.getVisibility() == View.VISIBLE);
    }

    @Test
    public void listFiltersPagesAndHints() throws Exception {
        CompositionFragment fragment = openTab();
        SmartRefreshLayout refresh = root.findViewById(R.id.refreshLayout);
        waitRows(13);
        // Of the first page's 13 rows, three are ads at 1, 6 and 11, leaving 10 compositions.
        assertEquals(Arrays.asList(1, 6, 11), adRows());
        TextView words = root.findViewById(R.id.tv_words), type = root.findViewById(R.id.tv_type);
        assertEquals("字数 类型", words.getText() + " " + type.getText());
        fragment.onLoadMore(refresh);
        waitRows(16);
        // The second page adds two compositions and one ad at 14, for 16 rows.
        assertEquals(Arrays.asList(1, 6, 11, 14), adRows());
        fragment.onLoadMore(refresh);
        // A third load-more yields nothing, so the test waits a fixed time and idles the looper,
        // then checks that the rows are unchanged and the empty hint is still hidden.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(16, list.getAdapter().getItemCount());
        assertEquals(View.INVISIBLE, hint.getVisibility());
        fragment.onRefresh(refresh);
        waitRows(13);

        click(root.findViewById(R.id.tv_gradle_name));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Row 1 of the grade dialog is 二年级; picking it closes the dialog, relabels the header and
        // reloads the list to one row with no ad.
        clickRow(dialog.findViewById(R.id.recycler_gradle), 1);
        assertFalse(dialog.isShowing());
        assertEquals("二年级", ((TextView) root.findViewById(R.id.tv_gradle_name)).getText().toString());
        waitRows(1);
        assertTrue(adRows().isEmpty());

        // 600字 has nothing in grade 2, and the word is already 16, so the hint shows at once.
        pick(R.id.ll_words_layout, 5);
        TestSupport.waitFor(() -> list.getVisibility() == View.INVISIBLE);
        assertEquals("该年级暂未收录此类文章", hint.getText().toString());
        assertEquals(0, list.getAdapter().getItemCount());
        pick(R.id.ll_words_layout, 0);
        waitRows(1);
        assertEquals(View.INVISIBLE, hint.getVisibility());

        // 想象 has nothing: one retry with 600字, then the hint.
        hint.setText("");
        pick(R.id.ll_types_layout, 4);
        // The text was blanked first, so this wait ends only when the retry has finished and set
        // the hint anew.
        TestSupport.waitFor(() -> hint.getText().toString().equals("该年级暂未收录此类文章"));
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertEquals("字数 类型", words.getText() + " " + type.getText());
    }

    /** A failed load-more keeps its rows and asks for the same page again; an empty page still ends the request. */
    @Test
    public void failedLoadMoreAndEmptyPages() throws Exception {
        CompositionFragment fragment = openTab();
        SmartRefreshLayout refresh = root.findViewById(R.id.refreshLayout);
        waitRows(13);
        String server = Urls.BASE_URL;
        // Nothing listens on port 1, so the load-more fails to connect; the no-network text is
        // set, while the hint stays hidden and the 13 rows remain.
        Urls.BASE_URL = "http://127.0.0.1:1/";
        fragment.onLoadMore(refresh);
        TestSupport.waitFor(() -> hint.getText().toString().equals("暂无网络"));
        assertEquals(View.INVISIBLE, hint.getVisibility());
        assertEquals(13, list.getAdapter().getItemCount());
        Urls.BASE_URL = server;
        // With the address restored, the next load-more again reaches 16 rows, the count the first
        // successful load-more gave, so the failed attempt did not advance the page.
        fragment.onLoadMore(refresh);
        waitRows(16);

        // Port 0 lets the system pick a free port, which is read back when the address is switched
        // below.
        HttpServer empty = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A success reply with an empty list and zero pages.
        byte[] body = "{\"code\":1,\"msg\":\"ok\",\"data\":{\"list\":[],\"pages\":0}}".getBytes("UTF-8");
        empty.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        empty.start();
        Urls.BASE_URL = "http://127.0.0.1:" + empty.getAddress().getPort() + "/";
        pick(R.id.ll_words_layout, 1);
        TestSupport.waitFor(() -> list.getVisibility() == View.INVISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, hint.getVisibility());
        // Marking the layout as refreshing first lets the wait below prove that an empty reply
        // still ends the refresh.
        refresh.setRefreshing(true);
        fragment.onRefresh(refresh);
        TestSupport.waitFor(() -> !refresh.isRefreshing());
        empty.stop(0);
    }

    @Test
    public void rowOpensDetailWithFavourite() {
        openTab();
        waitRows(13);
        clickRow(list, 0);
        // A tap on a row first shows a confirm dialog, and only its confirm starts the detail,
        // which carries the row's id, 1 here.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(1, intent.getIntExtra("id", 0));

        CompositionDetailActivity detail = Robolectric.buildActivity(CompositionDetailActivity.class, intent).setup().get();
        TextView content = detail.findViewById(R.id.tv_content);
        TestSupport.waitFor(() -> content.getText().toString().startsWith("我的妈妈有一双大眼睛"));
        // No <p> may remain in the shown text, so paragraph tags in the body are not displayed
        // literally.
        assertFalse(content.getText().toString().contains("<p>"));
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.tv_hint).getVisibility());
        assertEquals("我的妈妈", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
        // The grade, word count and category labels read together as 一年级, 100字 and 写人.
        assertEquals("一年级100字写人", ((TextView) detail.findViewById(R.id.tv_gradle)).getText().toString()
                + ((TextView) detail.findViewById(R.id.tv_words)).getText()
                + ((TextView) detail.findViewById(R.id.tv_category)).getText());

        ImageView star = detail.findViewById(R.id.iv_collection);
        DbController db = DbController.getInstance(detail);
        click(star);
        // Each star tap asks for confirmation; the first confirm saves the favourite with its name
        // and type id 21 and shows the filled icon.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals(R.drawable.icon_collection, shadowOf(star.getDrawable()).getCreatedFromResId());
        List<Collection> saved = db.searAllCollection();
        assertEquals(1, saved.size());
        assertEquals("我的妈妈", saved.get(0).getName());
        assertEquals(21, saved.get(0).getTypeId());
        click(star);
        // Confirming again removes it: the outline icon returns and the table is empty.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals(R.drawable.icon_collection_default, shadowOf(star.getDrawable()).getCreatedFromResId());
        assertTrue(db.searAllCollection().isEmpty());

        // Reusing the intent with id 999 must end in the load-failure text rather than content.
        intent.putExtra("id", 999);
        CompositionDetailActivity missing = Robolectric.buildActivity(CompositionDetailActivity.class, intent).setup().get();
        TextView missingHint = missing.findViewById(R.id.tv_hint);
        TestSupport.waitFor(() -> missingHint.getText().toString().equals("数据加载失败,请重试"));
    }

    /** Both tables keep one record per key: saving again replaces, deleting removes only that key. */
    @Test
    public void favouritesAreKeyed() {
        DbController db = DbController.getInstance(RuntimeEnvironment.getApplication());
        Collection collection = new Collection();
        collection.setCid(5);
        collection.setName("旧");
        db.insertOrReapalce(collection);
        collection.setName("新");
        // Saving cid 5 again replaces its record, so the name becomes 新 and there is still one
        // row.
        db.insertOrReapalce(collection);
        collection.setCid(6);
        db.insertOrReapalce(collection);
        // Record 6 was added from the same object with a new cid, and deleting 6 leaves only 5.
        db.delete(6);
        assertEquals(1, db.searAllCollection().size());
        assertEquals("新", db.searAllCollection().get(0).getName());
        assertTrue(db.isExist(5));
        assertFalse(db.isExist(6));

        Dictionary dictionary = new Dictionary();
        dictionary.setName("守株待兔");
        dictionary.setPinyin("shǒu");
        db.insertOrReplaceDictionary(dictionary);
        dictionary.setPinyin("shǒu zhū dài tù");
        // The dictionary table is keyed by name, so the second save replaces the pinyin instead of
        // adding a row.
        db.insertOrReplaceDictionary(dictionary);
        assertEquals(1, db.searAllDictionary().size());
        assertEquals("shǒu zhū dài tù", db.searAllDictionary().get(0).getPinyin());
        db.deleteDictionary("守株待兔");
        assertFalse(db.isExistDictionary("守株待兔"));
    }
}
