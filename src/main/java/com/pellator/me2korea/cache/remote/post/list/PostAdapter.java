/*
 * Copies one JsonPost into a Post that the caller supplies, flattening lists into ';'-joined
 * strings. It also adds the list category and has_more flag given at construction. getPost and
 * getPostHighLight fill the same fields and return the same object they receive. They differ in
 * three ways: the category id that keeps all categories ("1184" or "624"), whether that joined
 * string keeps its trailing ';', and whether a keyword is stored.
 */
package com.pellator.me2korea.cache.remote.post.list;

import com.pellator.me2korea.cache.db.Post;

import java.util.HashSet;
import java.util.Set;

/**
 *   数据字段转换 JsonPost -> Post
 */
public class PostAdapter {

    private JsonPost mJsonPost;
    /**
     * The category of the list being loaded, written to post.category; it is separate from the
     * post's own categories string.
     */
    private String mCateogory;
    /** 是否有更多的post数据 */
    private boolean mHasMore;

    public PostAdapter(JsonPost jsonPost,String category,boolean has_more){
        mJsonPost = jsonPost;
        mCateogory = category;
        mHasMore = has_more;
    }

    /**
     * Mutates the Post passed in and returns that same instance, so existing fields not set here
     * keep their old values.
     */
    public Post getPost(Post post){
        post.id = mJsonPost.id;
        post.video_cover_image = mJsonPost.video_cover_image;
        post.video_url = mJsonPost.video_url;
        post.post_liststyle = mJsonPost.post_liststyle;
        if(mJsonPost.content == null)
            post.content_raw = "";
        else
            post.content_raw = mJsonPost.content.raw;

        // Empty URLs are skipped. For example, ["a", "", "b"] builds "a;b;", which is trimmed to
        // "a;b". A list with no non-empty URLs gives "".
        String images = "";
        for (String str : mJsonPost.featured_image_url){
            if(str.length() > 0)
                images += str + ";";
        }

        if(images.length() ==0)
            post.featured_image_url = "";
        else
            post.featured_image_url = images.substring(0, images.length()-1);

        // If "1184" is among the ids and there are at least two, all ids are kept, so ["1184",
        // "7"] gives "1184;7". If "1184" is the only id the result is "". Otherwise only the first
        // id is kept, so ["5", "7"] gives "5", and an empty list gives "".
        Set<String> categorySet = new HashSet<>(mJsonPost.categories);
        if(categorySet.contains("1184")){
            if(mJsonPost.categories != null && mJsonPost.categories.size() >= 2){
                String categories = "";
                for(int i = 0; i < mJsonPost.categories.size(); i++) {
                    categories += mJsonPost.categories.get(i) + ";";
                }
                // Drops the trailing ';' added by the loop.
                post.categories = categories.substring(0, categories.length() - 1);
            }else{
                post.categories = "";
            }
        }else{
            if(mJsonPost.categories.size() > 0)
                post.categories = mJsonPost.categories.get(0);
            else
                post.categories = "";
        }

        post.date = mJsonPost.date;
        post.title = mJsonPost.title;
        post.sticky = mJsonPost.sticky;
        post.read_count = mJsonPost.read_count;
        post.favorite_time = mJsonPost.favorite_time;
        post.favorite_count = mJsonPost.favorite_count;

        post.comment_count = mJsonPost.comment_count;

        post.zan_count = mJsonPost.zan_count;

        post.category = mCateogory;
        post.has_more = mHasMore;
        post.series_real_time = mJsonPost.series_real_time;
        post.event_real_time = mJsonPost.event_real_time;

        // A null or empty tag list gives ""; otherwise [3, 9] builds "3;9;", and the last ';' is
        // removed below.
        String tags = "";
        if(mJsonPost.tags != null && mJsonPost.tags.size() > 0){
            for(Integer tag : mJsonPost.tags){
                tags += tag + ";";
            }
        }

        if(tags.length() == 0)
            post.tags = "";
        else
            post.tags = tags.substring(0, tags.length()-1);
        return post;
    }

    /**
     * 获取带关键字、标题高亮显示的Post
     */
    public Post getPostHighLight(Post post, String keyword){
        post.id = mJsonPost.id;
        post.video_cover_image = mJsonPost.video_cover_image;
        post.video_url = mJsonPost.video_url;
        post.post_liststyle = mJsonPost.post_liststyle;
        if(mJsonPost.content == null)
            post.content_raw = "";
        else
            post.content_raw = mJsonPost.content.raw;

        String images = "";
        for (String str : mJsonPost.featured_image_url){
            if(str.length() > 0)
                images += str + ";";
        }

        if(images.length() ==0)
            post.featured_image_url = "";
        else
            post.featured_image_url = images.substring(0, images.length()-1);

        // Same rule as getPost, but the trigger id is "624" and the joined string keeps its
        // trailing ';', so ["624", "7"] gives "624;7;".
        Set<String> categorySet = new HashSet<>(mJsonPost.categories);
        if(categorySet.contains("624")){
            if(mJsonPost.categories != null && mJsonPost.categories.size() >= 2){
                String categories = "";
                for(int i = 0; i < mJsonPost.categories.size(); i++) {
                    categories += mJsonPost.categories.get(i) + ";";
                }
                post.categories = categories;
            }else{
                post.categories = "";
            }
        }else{
            if(mJsonPost.categories.size() > 0)
                post.categories = mJsonPost.categories.get(0);
            else
                post.categories = "";
        }

        post.date = mJsonPost.date;
        post.title = mJsonPost.title;  // 高亮显示的标题
        // Only this variant sets keyword; getPost leaves whatever value the Post already had.
        post.keyword = keyword;  // 主关键字
        post.sticky = mJsonPost.sticky;
        post.read_count = mJsonPost.read_count;
        post.favorite_time = mJsonPost.favorite_time;
        post.favorite_count = mJsonPost.favorite_count;

        post.comment_count = mJsonPost.comment_count;

        post.zan_count = mJsonPost.zan_count;

        post.category = mCateogory;
        post.has_more = mHasMore;
        post.series_real_time = mJsonPost.series_real_time;
        post.event_real_time = mJsonPost.event_real_time;

        String tags = "";
        if(mJsonPost.tags != null && mJsonPost.tags.size() > 0){
            for(Integer tag : mJsonPost.tags){
                tags += tag + ";";
            }
        }

        if(tags.length() == 0)
            post.tags = "";
        else
            post.tags = tags.substring(0, tags.length()-1);
        return post;
    }


}
