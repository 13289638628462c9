package com.pellator.me2korea.domain.main.pictorial;

/**
 * A long press on a picture: the pop-up to share, copy its link or save it.
 */
class PageChangeListener implements PictorialDetailFragment.PageActionListener {

    private final PictorialDetailFragment fragment;

    PageChangeListener(PictorialDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction() {
        fragment.showPopupMenu();
    }
}
