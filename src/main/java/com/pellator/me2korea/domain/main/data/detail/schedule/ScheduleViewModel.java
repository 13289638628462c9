/*
 * Holds one schedule entry, which is a Post with a list of attached events. Both toString methods
 * print the fields for logging.
 */
package com.pellator.me2korea.domain.main.data.detail.schedule;

import com.pellator.me2korea.cache.db.Post;

import java.util.List;

public class ScheduleViewModel extends Post {
  public List<Event> events;

  public String toString() {
    return super.toString() + "ScheduleViewModel{" +
        "events=" + events +
        "}\n";
  }

  /**
   * Event is an inner, non-static class, so every instance belongs to an enclosing
   * ScheduleViewModel. Its featured_image_url holds Objects that the adapter compares with
   * strings.
   */
  public class Event{
    public String post_date;
    public String title;
    public int id;
    public String real_time;
    public List<Object> featured_image_url;
    public List<String> categories;

    /**
     * The categories list is left out of this text.
     */
    @Override public String toString() {
      return "Event{" +
          "post_date='" + post_date + '\'' +
          ", title='" + title + '\'' +
          ", id=" + id +
          ", real_time='" + real_time + '\'' +
          ", featured_image_url=" + featured_image_url +
          '}';
    }
  }
}
