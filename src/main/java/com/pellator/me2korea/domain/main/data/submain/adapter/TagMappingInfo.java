/*
 * Holds a tag's ID, display name and hex color without '#', looked up by tag ID when program rows
 * are bound.
 */
package com.pellator.me2korea.domain.main.data.submain.adapter;

public class TagMappingInfo {
    public String tag_ID;
    public String tag_name;
    public String color;

    @Override
    public String toString() {
        return "TagMappingInfo{" +
                "tag_ID='" + tag_ID + '\'' +
                ", tag_name='" + tag_name + '\'' +
                ", color='" + color + '\'' +
                '}' + '\n';
    }
}
