/*
 * Lists interaction posts using the shared post-list fragment. It supplies an InteractionAdapter,
 * an InteractionListPresenter and a fixed category id, and the setters pass extra data straight
 * into the adapter.
 */
package com.pellator.me2korea.domain.main.interaction;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pellator.me2korea.cache.repositories.model.InteractionInfo;
import com.pellator.me2korea.domain.main.home.AbstractPostListFragment;
import com.pellator.me2korea.domain.main.home.PostListPresenter;
import com.pellator.me2korea.domain.main.interaction.adapter.InteractionAdapter;

import java.util.List;

public class InteractionFragment extends AbstractPostListFragment {

    /**
     * adapter is assigned in onCreateView, so this must be called after it.
     */
    public void setInteractionInfos(List<InteractionInfo> interactionInfos) {
        ((InteractionAdapter) adapter).interactionInfos = interactionInfos;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Log.d("InteractionFragment", "onCreateView: ");
        // The adapter is assigned before the base onCreateView runs, so it exists when the base
        // builds the view.
        adapter = new InteractionAdapter(getActivity());
        return super.onCreateView(inflater, container, bundle);

    }

    @Override
    protected  PostListPresenter createPresenter() {
        return new InteractionListPresenter(this);
    }

    /**
     * The id must be a decimal integer string, or Integer.parseInt throws NumberFormatException.
     * Like setInteractionInfos, it needs onCreateView to have run first.
     */
    public void setCategoryId(String categoryId) {
        ((InteractionAdapter) adapter).dateStyle = Integer.parseInt(categoryId);
    }


    @Override
    public String getCategory() {
        return "1184";
    }
}
