/*
 * Opens the news screens the way the home menu does, through SwitchHelper with a module id, then
 * checks the list requests they send and the pages they open on tap. A plain activity stands in as
 * the menu's host. menu() takes the intent it started, checks the target class and builds that
 * screen. tap() climbs from a shown text view to the nearest view with a click listener.
 * opensPage() checks that a web screen was started with the given url. The last test calls the
 * refresh layout's load-more listener directly to check paging after a failure.
 */
package com.zentevio.qdmetro.module.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.module.common.WebActivity;
import com.zentevio.qdmetro.module.common.switcher.SwitchHelper;
import com.zentevio.qdmetro.module.news.news.NewsCategoryActivity;
import com.zentevio.qdmetro.testing.Backend;
import com.zentevio.qdmetro.testing.Screen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    @Rule
    public final Backend backend = new Backend();

    /**
     * Built once per test instance. SwitchHelper starts screens from this activity, so their
     * intents are read from its shadow.
     */
    private final Activity home = Robolectric.buildActivity(Activity.class).setup().get();

    /** Opens the screen a home function ("moduleId") leads to. */
    private <T extends Activity> T menu(String moduleId, Class<T> screen) {
        SwitchHelper.Instance().switchMenu(home, moduleId, "", false);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps a row by the text it shows (the nearest view that handles taps). */
    private static void tap(android.view.View view) {
        // Walks up parents until one has a click listener. If none does, the walk passes the root
        // and throws, so the text must sit inside a clickable row.
        while (!view.hasOnClickListeners()) {
            view = (android.view.View) view.getParent();
        }
        view.performClick();
    }

    private void opensPage(Activity from, String url) {
        Intent web = shadowOf(from).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(url, web.getStringExtra("url"));
    }

    /** Metro news (menu "3"): the news tab lists documents of module 20 and opens one; the guide tab lists guides and opens one. */
    @Test
    public void newsAndGuides() throws Exception {
        // Document reply for the news tab. The time is an epoch-millisecond string.
        backend.reply("/ngstatic/document/getDocumentList", "{\"respcod\":\"01\",\"data\":["
                + "{\"id\":\"9\",\"title\":\"五一运营安排\",\"time\":\"1714262400000\",\"webUrl\":\"http://h5.example/news9\"}]}");
        backend.reply("/ngstatic/document/guide", "{\"respcod\":\"01\",\"data\":["
                + "{\"title\":\"换乘指引\",\"outline\":\"站内换乘\",\"url\":\"http://h5.example/guide1\"}]}");
        NewsActivity news = menu("3", NewsActivity.class);
        tap(Screen.shown(news, "五一运营安排"));
        // The news tab must ask for documents of type 20.
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.endsWith("/getDocumentList") && r.body.contains("type=20")));
        opensPage(news, "http://h5.example/news9");

        ((ViewPager) news.findViewById(R.id.view_pager)).setCurrentItem(1);
        tap(Screen.shown(news, "站内换乘"));
        opensPage(news, "http://h5.example/guide1");
    }

    /** Ride knowledge (menu "26") lists categories and opens one as a news list; hot activities (menu "30") open by their type. */
    @Test
    public void knowledgeAndActivities() throws Exception {
        // Category reply whose funcId, 31, becomes the document type the opened list asks for, as
        // the check below shows.
        backend.reply("/ngstatic/document/classifyDocument", "{\"respcod\":\"01\",\"data\":{\"documentList\":["
                + "{\"funcId\":\"31\",\"funcName\":\"乘车常识\"}]}}");
        backend.reply("/ngstatic/document/getDocumentList", "{\"respcod\":\"01\",\"data\":["
                + "{\"id\":\"5\",\"title\":\"携带物品规定\",\"webUrl\":\"http://h5.example/doc5\"}]}");
        backend.reply("/ngstatic/document/getAllActivity", "{\"respcod\":\"01\",\"data\":["
                + "{\"id\":\"a1\",\"type\":\"4\",\"title\":\"周末集章\",\"url\":\"http://h5.example/act1\"}]}");
        NewsCategoryActivity knowledge = menu("26", NewsCategoryActivity.class);
        tap(Screen.shown(knowledge, "乘车常识"));
        // The category tap starts the news list screen for that category, which is built from this
        // intent.
        Intent category = shadowOf(knowledge).getNextStartedActivity();
        NewsListActivity docs = Robolectric.buildActivity(NewsListActivity.class, category).setup().get();
        Screen.shown(docs, "携带物品规定");
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.endsWith("/getDocumentList") && r.body.contains("type=31")));

        // The activity in the reply has type 4 and opens as a web page at its url.
        ActivityListActivity activities = menu("30", ActivityListActivity.class);
        tap(Screen.shown(activities, "周末集章"));
        opensPage(activities, "http://h5.example/act1");
    }

    /** A news page that fails to load more is asked for again on the next pull-up, not skipped. */
    @Test
    public void failedLoadMoreAsksForTheSamePage() throws Exception {
        // Ten items with ids and titles numbered 0 to 9, separated by commas except before the
        // first.
        StringBuilder page = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            page.append(i == 0 ? "" : ",").append("{\"id\":\"").append(i).append("\",\"title\":\"新闻").append(i).append("\"}");
        }
        backend.reply("/ngstatic/document/getDocumentList", "{\"respcod\":\"01\",\"data\":[" + page + "]}");
        Intent intent = new Intent(home, NewsListActivity.class).putExtra(NewsListActivity.EXTRA_MODULE_ID, "31");
        NewsListActivity docs = Robolectric.buildActivity(NewsListActivity.class, intent).setup().get();
        Screen.shown(docs, "新闻0");
        SmartRefreshLayout refresh = docs.findViewById(R.id.refresh_layout);
        // Reads the load-more listener out of the layout by reflection, so paging can be triggered
        // without a pull-up gesture.
        OnLoadMoreListener loadMore = ReflectionHelpers.getField(refresh, "mLoadMoreListener");

        // The next reply fails with code 02, and the screen must show its message as a toast.
        backend.reply("/ngstatic/document/getDocumentList", "{\"respcod\":\"02\",\"respmsg\":\"服务繁忙\"}");
        loadMore.onLoadMore(refresh);
        Screen.until(() -> "服务繁忙".equals(ShadowToast.getTextOfLatestToast()));
        // An empty success reply, for the retry.
        backend.reply("/ngstatic/document/getDocumentList", "{\"respcod\":\"01\",\"data\":[]}");
        loadMore.onLoadMore(refresh);
        // Three requests: the first load, the failed load-more and the retry. The retry must ask
        // for page=1 again instead of moving on to the next page.
        Screen.until(() -> backend.requests().size() == 3);
        assertTrue(backend.requests().get(2).body, backend.requests().get(2).body.contains("page=1"));
    }
}
