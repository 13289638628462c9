/*
 * Lists pictorial posts by pairing the base list fragment with a PictorialAdapter for category
 * "1180". The adapter is set, with stable ids, before super.onCreateView is called;
 * RecyclerView.Adapter rejects setHasStableIds once it has observers.
 */
package com.pellator.me2korea.domain.main.pictorial;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pellator.me2korea.domain.main.home.AbstractPostListFragment;
import com.pellator.me2korea.domain.main.pictorial.adapter.PictorialAdapter;

public class PictorialFragment extends AbstractPostListFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("PictorialFragment", "onCreateView: ");
        adapter = new PictorialAdapter(getActivity());
        adapter.setHasStableIds(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public String getCategory() {
        return "1180";
    }
}
