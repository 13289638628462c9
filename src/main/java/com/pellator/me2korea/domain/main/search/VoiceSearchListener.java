/*
 * Builds a free-form speech recognition intent and launches it for a result from the given
 * activity. The separate SearchView is used only to report that no recognizer is installed.
 */
package com.pellator.me2korea.domain.main.search;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.speech.RecognizerIntent;

import com.pellator.me2korea.R;

import br.com.mauker.materialsearchview.MaterialSearchView;

/**
 * The voice button asks the speech recognizer for one result (request REQUEST_VOICE, 42), which
 * comes back to the activity's onActivityResult.
 */
class VoiceSearchListener implements MaterialSearchView.OnVoiceClickedListener {
    final Activity activity;
    final SearchView view;

    VoiceSearchListener(Activity activity, SearchView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onVoiceClicked() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);
        try {
            activity.startActivityForResult(intent, MaterialSearchView.REQUEST_VOICE);
        } catch (ActivityNotFoundException e) {
            // On a device with no app for the speech action, startActivityForResult throws
            // ActivityNotFoundException. The press then only shows a toast and no result is
            // awaited.
            view.showToast(activity.getString(R.string.voice_unavailable));
        }
    }
}
