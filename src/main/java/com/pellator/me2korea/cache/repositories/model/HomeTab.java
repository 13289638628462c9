/*
 * Home tab entry: a name, an alias and a category id, all strings, with a toString for logging.
 */
package com.pellator.me2korea.cache.repositories.model;

public class HomeTab {

    public String name;
    public String alias;
    public String catId;

    @Override
    public String toString() {
        return "HomeTab{" +
                "name='" + name + '\'' +
                ", alias='" + alias + '\'' +
                ", catId='" + catId + '\'' +
                '}';
    }
}
