/*
 * Builds a new cache PostDetail on each getPost() call by copying selected fields from the
 * JsonPostDetail given to the constructor.
 */
package com.pellator.me2korea.cache.remote.post.detail;

import com.pellator.me2korea.cache.db.PostDetail;

public class PostDetailAdapter {
    private JsonPostDetail jsonPostDetail;
    public PostDetailAdapter(JsonPostDetail jsonPostDetail) {
        this.jsonPostDetail=jsonPostDetail;
    }

    public PostDetail getPost() {
        PostDetail postDetail = new PostDetail();
        postDetail.id= jsonPostDetail.id;
        postDetail.comment_count= jsonPostDetail.comment_count;
        postDetail.zan_count = jsonPostDetail.zan_count;
        postDetail.favorite_count = jsonPostDetail.favorite_count;
        // title must be non-null here; only its raw form is kept.
        postDetail.title=jsonPostDetail.title.raw;
        try {
            // Any failure here, such as a null or empty list or a first entry that is not an
            // ArrayList, leaves feature_img null; for [["x.jpg", 300, 200]] it becomes "x.jpg".
            postDetail.feature_img= String.valueOf(((java.util.ArrayList)jsonPostDetail.featured_image_url.get(0)).get(0));
        }catch (Exception e){
            postDetail.feature_img= null;
        }
        // Without content, both content fields keep whatever PostDetail starts with.
        if (jsonPostDetail.content!=null) {
            postDetail.content = jsonPostDetail.content.rendered;
            postDetail.content_raw = jsonPostDetail.content.raw;
        }
        postDetail.video_cover_image = jsonPostDetail.video_cover_image;
        postDetail.video_url = jsonPostDetail.video_url;
        postDetail.date = jsonPostDetail.date;
        postDetail.chart_json_data = jsonPostDetail.chart_json_data;
        return postDetail;
    }
}
