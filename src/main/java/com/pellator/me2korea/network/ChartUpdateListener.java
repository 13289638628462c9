/*
 * Handles a successful update check for one key. It reads whether the first returned item is new
 * and stores that under the key in the owner's updateFlags. It then notifies the owner's observers
 * with the whole map and drops the key from updatingCharts.
 */
package com.pellator.me2korea.network;

import com.android.volley.Response;
import com.pellator.me2korea.api.ChartUpdatable;

class ChartUpdateListener implements Response.Listener {

    final ChartUpdateChecker owner;

    private final String key;

    ChartUpdateListener(ChartUpdateChecker owner, String key) {

        this.owner = owner;

        this.key = key;

    }

    public void handleUpdate(ChartUpdatable chart) {

        // Only the first item's has_new is read; a null or empty list leaves updateFlags and the
        // changed mark untouched.
        if (chart.mItems != null && chart.mItems.size() > 0) {

            boolean hasNew = chart.mItems.get(0).has_new;

            owner.setChanged();

            owner.updateFlags.put(key, hasNew);

        }

        owner.notifyObservers(owner.updateFlags);

        owner.updatingCharts.remove(key);

    }

    @Override

    public void onResponse(Object response) {

        handleUpdate((ChartUpdatable) response);

    }

}
