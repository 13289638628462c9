package com.pellator.me2korea.domain.detail;

import com.pellator.me2korea.cache.db.PostDetail;

/**
 * Puts the title above the post's content, fits its images to the screen and hands the HTML to the
 * fragment's handler.
 */
class ResizeImagesTask implements Runnable {

    private final PostDetailFragment fragment;
    private final PostDetail postDetail;

    ResizeImagesTask(PostDetailFragment fragment, PostDetail postDetail) {
        this.fragment = fragment;
        this.postDetail = postDetail;
    }

    @Override
    public void run() {
        String html = fragment.resizeImages(fragment.wrapContent(postDetail.content, postDetail.title));
        fragment.handler.obtainMessage(0, html).sendToTarget();
    }
}
