package com.pellator.me2korea.domain.main.pictorial;

/**
 * A long press on a picture: the pop-up to share, copy its link or save it.
 */
class PicturePopupListener implements PictorialDetailFragment.PageActionListener {

    private final PictorialDetailFragment fragment;

    PicturePopupListener(PictorialDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction() {
        fragment.showPopupMenu();
    }
}
