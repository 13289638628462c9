/*
 * Holds one chart post's name, ID, hex color and logo reference; a null name marks a placeholder
 * row, which the adapter draws as a shimmer.
 */
package com.pellator.me2korea.domain.main.data.submain.adapter;

public class ChartPostInfo {
    public String name;
    public String post_id;
    public String color;
    public String logo;

    @Override
    public String toString() {
        return "ChartPostInfo{" +
                "name='" + name + '\'' +
                ", post_id='" + post_id + '\'' +
                ", color='" + color + '\'' +
                ", logo='" + logo + '\'' +
                '}';
    }
}
