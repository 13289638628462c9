/*
 * Drives MainActivity's bottom tabs and nested pagers against a StandInServer, one family of lists
 * per test: charts, short posts, articles and novels, shop items, TV and show grids, and study
 * videos. Helpers select a tab and pager pages, find the innermost shown fragment, fire its
 * PullToRefreshBase listener to refresh, and tap or rebind rows through the shown AbsListView's
 * adapter. Rows are compared as text from AppScreens.rows, so assertions match on substrings and
 * row prefixes. Tests add items to server.content, refresh, and check that the new rows appear,
 * that a reused row view shows the new item's own state, and that a tap starts the right detail
 * activity with its extras. One test checks AutoLoopViewPager's timed paging on its own.
 */
package com.pellator.me2korea.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.pellator.me2korea.AppScreens;
import com.pellator.me2korea.R;
import com.pellator.me2korea.activity.MainActivity;
import com.pellator.me2korea.activity.TaobaoDetailActivity;
import com.pellator.me2korea.activity.VideoDetailActivity;
import com.pellator.me2korea.activity.VideoEntertainmentDetailActivity;
import com.pellator.me2korea.activity.VideoTVDetailActivity;
import com.pellator.me2korea.activity.WechatDetailActivity;
import com.pellator.me2korea.activity.WeiboDetailActivity;
import com.pellator.me2korea.api.VideoTV;
import com.pellator.me2korea.standin.StandInServer;
import com.pellator.me2korea.view.AutoLoopViewPager;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** Each tab family as MainActivity opens it: rows from the stand-in server, a refresh brings newer ones, a reused row shows its own item, a tap opens the detail screen. */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {

    /**
     * Started fresh for each test, and stopped in tearDown.
     */
    private StandInServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Started before the app launches, so the first list loads already find the server
        // running.
        server = StandInServer.start();
        main = AppScreens.launch();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Selects the bottom tab, then the page at each position of the pagers inside it. */
    private void open(int tab, int... pages) {
        ((FragmentTabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(tab);
        // Idling the main looper lets the tab switch's fragment transaction run before the shown
        // host is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment host = AppScreens.shownHost(main.getSupportFragmentManager());
        // Each page index applies to the pager inside the fragment found at the level above. For
        // example, open(4, 2) selects bottom tab 4, then page 2 of that tab's pager, and leaves
        // host at that page's fragment.
        for (int page : pages) {
            AppScreens.find(host.getView(), ViewPager.class).setCurrentItem(page);
            shadowOf(Looper.getMainLooper()).idle();
            host = AppScreens.shownHost(host.getChildFragmentManager());
        }
    }

    /**
     * Polls rather than reading once, because loads finish asynchronously. The expected text
     * doubles as the failure message.
     */
    private void assertShows(String text) throws InterruptedException {
        assertTrue(text, AppScreens.waitFor(() -> String.join("\n", rows()).contains(text)));
    }

    private java.util.List<String> rows() {
        try {
            // The checked InterruptedException is wrapped so that rows() can be called inside
            // lambdas and streams.
            return AppScreens.rows(main, 20);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** Pulls the shown list, as the user does to refresh it. */
    private void refresh() {
        // Walks down through the shown child fragments to the innermost page, since the pull view
        // sits in that leaf page.
        Fragment page = AppScreens.shownHost(main.getSupportFragmentManager());
        while (AppScreens.shownHost(page.getChildFragmentManager()) != null) {
            page = AppScreens.shownHost(page.getChildFragmentManager());
        }
        PullToRefreshBase pull = AppScreens.find(page.getView(), PullToRefreshBase.class);
        // What releasing a pull from the top does: the view's refresh listener hears it.
        Object listener = ReflectionHelpers.getField(pull, "mOnRefreshListener");
        if (listener != null) {
            ((PullToRefreshBase.OnRefreshListener) listener).onRefresh(pull);
        } else {
            ((PullToRefreshBase.OnRefreshListener2) ReflectionHelpers.getField(pull, "mOnRefreshListener2")).onPullDownToRefresh(pull);
        }
    }

    /** Taps the row at position (counting the list's header row) and returns the screen it starts. */
    private Intent tap(int position) {
        AbsListView list = AppScreens.shownList(main);
        // A null view and id 0 are enough to dispatch the click. The position counts any header
        // rows.
        list.performItemClick(null, position, 0);
        return shadowOf(main).getNextStartedActivity();
    }

    /** The adapter position of the shown list's row that starts with text. */
    private int position(String text) {
        AbsListView list = AppScreens.shownList(main);
        // Header rows shift adapter positions. With one header, the row at index 0 of rows() sits
        // at adapter position 1.
        int header = list instanceof ListView ? ((ListView) list).getHeaderViewsCount() : 0;
        // rows() is read twice, so the list must not change between the calls. findFirst().get()
        // throws when no row starts with text.
        return header + rows().indexOf(rows().stream().filter(row -> row.startsWith(text)).findFirst().get());
    }

    /** The shown list's row that starts with text, bound onto the row view made for the one that starts with from (a new view for null). */
    private View reused(String from, String text) {
        AbsListView list = AppScreens.shownList(main);
        // Binding a row onto a view made for another row mimics list recycling, so the adapter's
        // getView has to reset everything the earlier item set. A null from gives a freshly made
        // view to compare against.
        return list.getAdapter().getView(position(text), from == null ? null : list.getAdapter().getView(position(from), null, list), list);
    }

    private static void assertScreen(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void chartsShowTheSitesRowsRefreshAndTheRowButtonPlaysOrOpens() throws Exception {
        open(1);
        // Chart rows render as rank | title | artist | album, with the rank padded to two digits.
        assertShows("01 | Spring Day | Band A | Wings");
        // A rank-1 entry with an extern_link. After the refresh it replaces the seeded rank-1 song
        // entirely, as the following check that Spring Day is gone confirms.
        server.content.add("rank", "melon", "{\"sid\": 3, \"rank\": 1, \"avatar\": \"\", \"title\": \"New Dawn\", "
                + "\"artist\": \"Band F\", \"album\": \"Dawn\", \"update_time\": \"2026-12-02 10:00\", "
                + "\"extern_link\": \"http://music.example/melon/9\", \"type\": 1, \"translate\": 0}");
        refresh();
        assertShows("01 | New Dawn | Band F | Dawn");
        assertFalse(String.join("\n", rows()).contains("Spring Day"));
        AbsListView list = AppScreens.shownList(main);
        list.getAdapter().getView(1, null, list).findViewById(R.id.function_button).performClick();
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals("audio/*", play.getType());
        assertEquals("http://music.example/melon/9", play.getDataString());

        // Page 4 of the chart tab's pager holds a different chart list, whose first row is checked
        // here.
        open(1, 4);
        assertShows("01 | Wings | Band A | Wings");
    }

    @Test
    public void aChartRowReusedForAnotherSongShowsThatSongsColourPosterAndButton() throws Exception {
        open(1);
        assertShows("02 | Blue Night");
        // Binding row 01 onto row 02's view must give the button the same drawable resource as
        // binding it onto a fresh view.
        assertEquals(shadowOf(((ImageView) reused(null, "01").findViewById(R.id.function_button)).getDrawable()).getCreatedFromResId(),
                shadowOf(((ImageView) reused("02", "01").findViewById(R.id.function_button)).getDrawable()).getCreatedFromResId());
        // Two new entries: rank 1 without an extern_link, and rank 4 with a poster and a link.
        // Binding rank 04 onto rank 01's view checks that the text colours, poster and button come
        // from rank 04, not from what rank 01 left behind.
        server.content.add("rank", "melon", "{\"sid\": 3, \"rank\": 1, \"avatar\": \"\", \"title\": \"New Dawn\", \"artist\": \"Band F\", "
                + "\"album\": \"Dawn\", \"update_time\": \"2026-12-02 10:00\", \"type\": 0, \"translate\": 0}");
        server.content.add("rank", "melon", "{\"sid\": 3, \"rank\": 4, \"avatar\": \"http://music.example/4.jpg\", \"title\": \"Dusk\", "
                + "\"artist\": \"Band G\", \"album\": \"Dusk\", \"update_time\": \"2026-12-02 10:00\", "
                + "\"extern_link\": \"http://music.example/melon/4\", \"type\": 0, \"translate\": 0}");
        refresh();
        assertShows("04 | Dusk");
        View row = reused("01", "04"), fresh = reused(null, "04");
        for (int id : new int[] {R.id.rank, R.id.song_name}) {
            assertEquals(((TextView) fresh.findViewById(id)).getCurrentTextColor(), ((TextView) row.findViewById(id)).getCurrentTextColor());
        }
        assertEquals(View.VISIBLE, row.findViewById(R.id.poster).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.function_button).getVisibility());
    }

    @Test
    public void weiboListRefreshesAndOpensThePost() throws Exception {
        // Bottom tab 0, page 3 holds the list fed from the server's hour feed.
        open(0, 3);
        assertShows("Concert tickets open today");
        server.content.add("weibo", "hour", "{\"idstr\": \"5009\", \"type\": \"hour\", \"uid\": \"13\", \"screenName\": \"stage_kr\", "
                + "\"created_at\": \"2026-12-02 09:00:00\", \"attitudes_count\": 1, \"text\": \"Stage photos\", \"reposts_count\": 0, "
                + "\"comments_count\": 0, \"sourceName\": \"web\", \"profileImageUrl\": \"\", \"thumbnail_pic\": \"\", "
                + "\"update_time\": \"2026-12-02 10:00:00\"}");
        // The refresh is expected to add the new post while keeping the older seeded one, as the
        // two checks after it confirm.
        refresh();
        assertShows("Stage photos");
        assertShows("Concert tickets open today");
        // Position 1 is the first row after the header, which is expected to be the new post with
        // idstr 5009.
        Intent post = tap(1);
        assertScreen(WeiboDetailActivity.class, post);
        assertEquals("5009", post.getStringExtra("target_weibo_idstr"));
    }

    @Test
    public void wechatAndNovelListsRefreshAndOpenTheArticle() throws Exception {
        open(0);
        assertShows("Who met whom");
        // A newer item in the 八卦 category. Its tap passes the detail link as target_url and the
        // category name as title.
        server.content.add("newsList", "八卦", "{\"msgId\": \"m9\", \"cat_name\": \"八卦\", \"title\": \"Late news\", \"thumbLink\": \"\", "
                + "\"detailPageLink\": \"http://news.example/m9\", \"createTime\": \"2026-12-02 09:00:00\", \"update_time\": \"2026-12-02 10:00:00\"}");
        refresh();
        assertShows("Late news");
        Intent article = tap(1);
        assertScreen(WechatDetailActivity.class, article);
        assertEquals("http://news.example/m9", article.getStringExtra("target_url"));
        assertEquals("八卦", article.getStringExtra("title"));

        server.content.add("newsList", "小说", "{\"msgId\": \"n1\", \"cat_name\": \"小说\", \"title\": \"Chapter one\", \"thumbLink\": \"\", "
                + "\"detailPageLink\": \"http://news.example/n1\", \"createTime\": \"2026-12-01 09:00:00\", \"update_time\": \"2026-12-01 10:00:00\"}");
        // The novel item is added before bottom tab 5, page 1 is opened, so that list's first load
        // already includes it.
        open(5, 1);
        assertShows("Chapter one");
        article = tap(1);
        assertScreen(WechatDetailActivity.class, article);
        assertEquals("http://news.example/n1", article.getStringExtra("target_url"));
        assertEquals("小说", article.getStringExtra("title"));
    }

    @Test
    public void taobaoListRefreshesAndOpensTheItem() throws Exception {
        open(2);
        // Shop rows show the name and a price with a currency sign. Prices print as given, here
        // 59.9 and 88.
        assertShows("Light stick | ￥59.9");
        assertShows("Photo book | ￥88 | ");
        server.content.add("taobao", "hanliu/Favorate", "{\"link\": \"http://shop.example/9\", \"imgSrc\": \"\", \"name\": \"Fan towel\", "
                + "\"price\": 99, \"saleCount\": 5, \"commentCount\": 1, \"type\": \"Favorate\", \"store\": \"hanliu\", "
                + "\"update_time\": \"2026-12-02 10:00:00\"}");
        refresh();
        assertShows("Fan towel");
        // The new item's row has no fixed place, so its position is computed as its index in
        // rows() plus one header row.
        Intent item = tap(1 + rows().indexOf(rows().stream().filter(row -> row.startsWith("Fan towel")).findFirst().get()));
        assertScreen(TaobaoDetailActivity.class, item);
        assertEquals("http://shop.example/9", item.getStringExtra("target_url"));
    }

    @Test
    public void aTaobaoCellReusedForAnItemWithAPictureShowsIt() throws Exception {
        open(2);
        assertShows("Light stick");
        server.content.add("taobao", "hanliu/Favorate", "{\"link\": \"http://shop.example/9\", \"imgSrc\": \"http://shop.example/9.jpg\", "
                + "\"name\": \"Fan towel\", \"price\": 99, \"saleCount\": 5, \"commentCount\": 1, \"type\": \"Favorate\", "
                + "\"store\": \"hanliu\", \"update_time\": \"2026-12-02 10:00:00\"}");
        refresh();
        assertShows("Fan towel");
        assertShows("Light stick");
        // The earlier row had no picture. Binding the new item onto that row's view must make
        // goods_img visible again.
        assertEquals(View.VISIBLE, reused("Light stick", "Fan towel").findViewById(R.id.goods_img).getVisibility());
    }

    @Test
    public void videoGridsAndStudyListRefreshAndOpenTheirScreens() throws Exception {
        open(4);
        // A TV grid cell's text ends with R.string.tv_update_to formatted with 2 for that seeded
        // show.
        assertShows("春天的海 | " + main.getString(R.string.tv_update_to, 2));
        server.content.add("video", "tv/no", "{\"titleCn\": \"夏夜\", \"titleEn\": \"Summer Night\", \"alias\": \"\", \"actor\": \"Actor C\", "
                + "\"director\": \"\", \"writer\": \"\", \"tvStation\": \"JTBC\", \"area\": \"Korea\", \"info\": \"\", \"imgSrc\": \"\", "
                + "\"totalCount\": \"12\", \"firstTime\": \"2026-12-01\", \"type\": \"tv\", \"update_time\": \"2026-12-02 10:00:00\", "
                + "\"last_update_time\": \"2026-12-02 10:00:00\", \"playLinks\": {\"第1集 20261201\": \"http://video.example/summer/1\"}}");
        refresh();
        assertShows("夏夜");
        // The grid has no header, so the first cell is position 0. The show itself is passed as
        // the TVData parcelable.
        Intent tv = tap(0);
        assertScreen(VideoTVDetailActivity.class, tv);
        assertEquals("夏夜", ((VideoTV.VideoTVItem) tv.getParcelableExtra("TVData")).titleCn);

        open(4, 1);
        assertShows("周末游戏");
        assertScreen(VideoEntertainmentDetailActivity.class, tap(0));

        open(4, 2);
        assertShows("Korean lesson 1: greetings");
        // The study list has a header row, so its first video is at position 1.
        Intent video = tap(1);
        assertScreen(VideoDetailActivity.class, video);
        assertEquals("http://video.example/teach/1", video.getStringExtra("target_video_url"));
    }

    @Test
    public void aStudyVideoRowReusedForAVideoWithAPictureShowsIt() throws Exception {
        open(4, 2);
        assertShows("Korean lesson 1: greetings");
        server.content.add("video", "tudou", "{\"type\": \"teach\", \"link\": \"http://video.example/teach/3\", "
                + "\"imgSrc\": \"http://video.example/teach/3.jpg\", \"title\": \"Korean lesson 3: colours\", \"author\": \"Teacher Kim\", "
                + "\"playCount\": 10, \"createTime\": \"2026-12-02\", \"update_time\": \"2026-12-02 10:00:00\"}");
        refresh();
        assertShows("Korean lesson 3: colours");
        assertShows("Korean lesson 1");
        // The earlier row had no picture. Binding the new video onto that row's view must make
        // img_src visible again.
        assertEquals(View.VISIBLE, reused("Korean lesson 1", "Korean lesson 3").findViewById(R.id.img_src).getVisibility());
    }

    @Test
    public void anAutoLoopPagerTurnsToTheNextPageAfterItsInterval() {
        // Three pages let a single turn from 0 to 1 be observed. addContentView attaches the pager
        // so its timing can run. idleFor then advances the paused main looper by 5000 ms, within
        // which exactly one turn is expected.
        AutoLoopViewPager pager = new AutoLoopViewPager(main);
        pager.setAdapter(new PagerAdapter() {
            @Override public int getCount() { return 3; }
            @Override public boolean isViewFromObject(View view, Object page) { return view == page; }
            @Override public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(main);
                container.addView(page);
                return page;
            }
            @Override public void destroyItem(ViewGroup container, int position, Object page) { container.removeView((View) page); }
        });
        main.addContentView(pager, new ViewGroup.LayoutParams(100, 100));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertEquals(1, pager.getCurrentItem());
    }
}
