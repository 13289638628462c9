/*
 * Describes a category by id, color, internal name and display name, all held as strings; toString
 * prints all four.
 */
package com.pellator.me2korea.cache.repositories.model;

public class InteractionInfo {

    public String catId;
    public String color;
    public String catName;
    public String catDisplayName;

    @Override
    public String toString() {
        return "InteractionInfo{" +
                "catId='" + catId + '\'' +
                ", color='" + color + '\'' +
                ", catName='" + catName + '\'' +
                ", catDisplayName='" + catDisplayName + '\'' +
                '}';
    }
}
