package com.pellator.me2korea.cache.db;

import java.util.List;

/**
 * Posts of each list (category), in the order they were saved.
 */
public interface PostDao {

    List<Post> getPosts(String category);

    /**
     * A post saved again under the same category replaces its row.
     */
    void insertPosts(List<Post> posts);

    void deletePosts(String category);
}
