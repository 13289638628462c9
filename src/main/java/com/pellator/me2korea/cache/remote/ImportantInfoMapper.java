/*
 * Maps the important schedules or programs reply, already parsed to a PostResp, into
 * DataImportantInfo rows. Each post is filled in by PostAdapter with the dataType given at
 * construction. The route takes no page, so no has-more flag is computed.
 */
package com.pellator.me2korea.cache.remote;

import com.pellator.me2korea.cache.db.DataImportantInfo;
import com.pellator.me2korea.cache.remote.post.list.JsonPost;
import com.pellator.me2korea.cache.remote.post.list.PostAdapter;
import com.pellator.me2korea.cache.remote.post.list.PostResp;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

/**
 * Turns the important schedules or programs into rows of that data type (their category).
 */
class ImportantInfoMapper implements Function<PostResp, List<DataImportantInfo>> {

    private final Me2RemoteDataSource source;
    private final String dataType;

    ImportantInfoMapper(Me2RemoteDataSource source, String dataType) {
        this.source = source;
        this.dataType = dataType;
    }

    @Override
    public List<DataImportantInfo> apply(PostResp postResp) {
        List<DataImportantInfo> infos = new ArrayList<>();
        for (JsonPost jsonPost : postResp.items) {
            DataImportantInfo info = new DataImportantInfo();
            // PostAdapter fills the new row in place. Its third argument is the has-more flag that
            // PostMapper derives from the page count, and here it is always false.
            new PostAdapter(jsonPost, dataType, false).getPost(info);
            infos.add(info);
        }
        return infos;
    }
}
