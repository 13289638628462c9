/*
 * Key-value record that is read whole or by meta_key through Me2LocalDataSource. meta_key is
 * marked @NonNull.
 */
package com.pellator.me2korea.cache.db;

import android.support.annotation.NonNull;

public class Meta {

    @NonNull
    public String meta_key;

    public String meta_value;

    @Override
    public String toString() {
        return "Meta{" +
                "meta_key='" + meta_key + '\'' +
                ", meta_value='" + meta_value + '\'' +
                '}';
    }
}
