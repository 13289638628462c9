/*
 * Exercises DataRepository, which merges remote WordPress replies with the local cache, the way
 * screens call it. setUp clears the repository singleton so each test gets one bound to its own
 * application. Me2LocalDataSource is opened alongside it so a test can read what the repository
 * stored. The tests cover paging and saving category posts, post detail and comments, metas that
 * survive with the server stopped, and an HTTP error passed through as an error.
 */
package com.pellator.me2korea.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.pellator.me2korea.cache.db.Me2LocalDataSource;
import com.pellator.me2korea.cache.db.Post;
import com.pellator.me2korea.cache.db.PostDetail;
import com.pellator.me2korea.cache.remote.Me2RemoteDataSource;
import com.pellator.me2korea.cache.remote.comment.JsonComment;
import com.pellator.me2korea.data.repository.DataRepository;
import com.pellator.me2korea.network.entities.WelcomeMeta;
import com.pellator.me2korea.standin.StandInServer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.HttpException;

/** The newer app's data layer as its screens call it: DataRepository over the stand-in WordPress API and the local cache. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    private StandInServer server;
    private DataRepository repository;
    private Me2LocalDataSource local;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        Context app = RuntimeEnvironment.getApplication();
        // Each test is a fresh start of the app: a new repository on this test's application.
        Field instance = DataRepository.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        repository = DataRepository.getInstance(app);
        local = new Me2LocalDataSource(app);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static List<Integer> ids(List<? extends Post> posts) {
        List<Integer> ids = new ArrayList<>();
        for (Post post : posts) {
            ids.add(post.id);
        }
        return ids;
    }

    @Test
    public void categoryPostsAreSavedAndTheSecondPageIsAppended() {
        // Adds 20 posts, ids 500–519, to category 1190, with dates rising with the id. Only id 500
        // omits the content field.
        for (int i = 0; i < 20; i++) {
            server.wordpress.add("posts", "{\"id\": " + (500 + i) + ", \"date\": \"2026-11-" + (10 + i) + "T08:00:00\", "
                    + "\"categories\": [1190], \"title\": {\"raw\": \"Older news " + i + "\"}" + (i == 0 ? "}" : ", \"content\": {\"raw\": \"\"}}"));
        }
        List<Post> first = repository.getPosts("1190", 1).blockingFirst();
        // A page holds 20 posts. The category's posts come newest first, with "Comeback stage
        // tonight" on top.
        assertEquals(20, first.size());
        assertEquals("Comeback stage tonight", first.get(0).title);
        assertEquals("http://img.example/101.jpg", first.get(0).featured_image_url);
        assertEquals("1190", first.get(2).category);
        assertTrue(first.get(0).has_more);
        // Whatever the first page returned must also be in the local cache, in the same order.
        assertEquals(ids(first), ids(local.getPosts("1190").blockingFirst()));

        List<Post> second = repository.getPosts("1190", 2).blockingFirst();
        // Page two holds only the last three, 502, 501 and 500, the oldest of the added posts. Its
        // has_more is false because nothing follows.
        assertEquals(Arrays.asList(502, 501, 500), ids(second));
        assertFalse(second.get(0).has_more);
        List<Integer> saved = ids(first);
        saved.addAll(ids(second));
        // Page two is appended after page one in the cache instead of replacing it.
        assertEquals(saved, ids(local.getPosts("1190").blockingFirst()));

        // Refreshing the first page starts the category's stored list over.
        repository.getPosts("1190", 1).blockingFirst();
        // Fetching page 1 again leaves only page one's posts stored for the category.
        assertEquals(ids(first), ids(local.getPosts("1190").blockingFirst()));
    }

    @Test
    public void postDetailAndItsCommentsArrive() {
        PostDetail detail = repository.getPostDetail(101).blockingFirst();
        assertEquals("Comeback stage tonight", detail.title);
        assertEquals("<p>The band returns with a new single.</p>", detail.content_raw);
        assertEquals("http://img.example/101.jpg", detail.feature_img);

        List<JsonComment> comments = repository.getComments(101, 1).blockingFirst();
        List<Integer> ids = new ArrayList<>();
        for (JsonComment comment : comments) {
            ids.add(comment.id);
        }
        // Post 101's comments arrive newest first, ids 13, 12, 11, all on one page.
        assertEquals(Arrays.asList(13, 12, 11), ids);
        assertFalse(comments.get(0).has_more);
        assertEquals(12, repository.getHotComments(101).blockingFirst().get(0).id);
    }

    @Test
    public void metasAreStoredAndReadBackWithoutTheServer() {
        WelcomeMeta meta = repository.getWelcomeMeta().blockingFirst();
        assertTrue(meta.displayAd());
        // The welcome call stores every meta it received, seven of them, where getMetaByKey can
        // find them.
        assertEquals(7, local.getMetas().blockingFirst().size());
        assertEquals("Winter concert", local.getMetaByKey("me2korea_ad_title").blockingFirst().meta_value);

        // With the server stopped, the same call must be answered from the stored metas.
        server.stop();
        WelcomeMeta stored = repository.getWelcomeMeta().blockingFirst();
        assertEquals("http://ad.example/concert", stored.getAdContentUrl());
        assertEquals(3, stored.me2korea_ad_display_time);
    }

    @Test
    public void anErrorReplyReachesTheErrorPath() {
        // test() subscribes a TestObserver. awaitDone waits up to 10 seconds for termination, and
        // the error must come with no values emitted.
        Throwable error = new Me2RemoteDataSource().getPostDetail(999).test()
                .awaitDone(10, TimeUnit.SECONDS).assertNoValues().errors().get(0);
        assertEquals(404, ((HttpException) error).code());
    }
}
