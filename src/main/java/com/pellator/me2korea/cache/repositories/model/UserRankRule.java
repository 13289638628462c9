/*
 * A rank level with its point range from minPoint to maxPoint; the class itself checks no ordering
 * between them.
 */
package com.pellator.me2korea.cache.repositories.model;

public class UserRankRule {

    public int level;
    public int minPoint;
    public int maxPoint;

    @Override
    public String toString() {
        return "UserRankRule{" +
                "level=" + level +
                ", minPoint=" + minPoint +
                ", maxPoint=" + maxPoint +
                '}';
    }
}
