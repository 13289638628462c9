package com.pellator.me2korea.cache.remote;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pellator.me2korea.cache.remote.post.list.JsonPost;
import com.pellator.me2korea.cache.remote.post.list.PostAdapter;
import com.pellator.me2korea.cache.remote.post.list.PostResp;
import com.pellator.me2korea.domain.main.data.detail.schedule.ScheduleViewModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

/**
 * Turns the series of a platform into schedule rows, each with the events of its
 * schedule_event_info (none when the series has no events).
 */
class SeriesMapper implements Function<PostResp, List<ScheduleViewModel>> {

    private static final Type EVENTS = new TypeToken<List<ScheduleViewModel.Event>>() {
    }.getType();

    private final Me2RemoteDataSource source;
    private final String platform;

    SeriesMapper(Me2RemoteDataSource source, String platform) {
        this.source = source;
        this.platform = platform;
    }

    @Override
    public List<ScheduleViewModel> apply(PostResp postResp) {
        // The series are asked for as one page.
        boolean hasMore = postResp.X_WP_TotalPages > 1;
        Gson gson = new Gson();
        List<ScheduleViewModel> items = new ArrayList<>();
        for (JsonPost jsonPost : postResp.items) {
            ScheduleViewModel item = new ScheduleViewModel();
            new PostAdapter(jsonPost, platform, hasMore).getPost(item);
            item.events = gson.fromJson(jsonPost.schedule_event_info, EVENTS);
            items.add(item);
        }
        return items;
    }
}
