/*
 * Stands in for MaterialSearchView (Mauker1, br.com.mauker.materialsearchview 1.x) as the app's locally
 * changed copy of it is called: a search bar (back, query field, clear, voice) over a list of suggestions,
 * with the submitted queries kept as history in the app's shared preferences. Served by no registry.
 */
package br.com.mauker.materialsearchview;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class MaterialSearchView extends FrameLayout {

    /** Request code of the voice search that the view (or its voice listener) starts. */
    public static final int REQUEST_VOICE = 42;

    private static final String PREFS = "material_search_view";
    private static final String HISTORY = "history";

    private final LinearLayout root;
    private final EditText searchEditText;
    private final ImageButton voice;
    private final ImageButton clear;
    private final ListView suggestionsListView;
    private final ArrayAdapter<String> adapter;

    private boolean open;
    private boolean shouldAnimate = true;
    private boolean suggestionsVisible = true;

    private OnQueryTextListener onQueryTextListener;
    private SearchViewListener searchViewListener;
    private OnVoiceClickedListener onVoiceClickedListener;
    private OnBackClickedListener onBackClickedListener;

    public MaterialSearchView(Context context) {
        this(context, null);
    }

    /**
     * The attributes go only to FrameLayout: this stub builds its bar in code and reads none of
     * the library's styled attributes (hint, colors, icons), which the library applies to its
     * search view.
     */
    public MaterialSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setVisibility(GONE);
        LinearLayout bar = new LinearLayout(context);
        ImageButton back = new ImageButton(context);
        back.setImageResource(android.R.drawable.ic_menu_revert);
        searchEditText = new EditText(context);
        searchEditText.setSingleLine();
        searchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        clear = new ImageButton(context);
        clear.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        clear.setVisibility(GONE);
        voice = new ImageButton(context);
        bar.addView(back);
        bar.addView(searchEditText, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(clear);
        bar.addView(voice);
        suggestionsListView = new ListView(context);
        suggestionsListView.setVisibility(GONE);
        // The ArrayAdapter filter keeps each history entry whose text, or any of its words, starts
        // with the typed text, ignoring case. The library instead fills its suggestions from
        // queries on its own history database.
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<String>());
        suggestionsListView.setAdapter(adapter);
        root.addView(bar);
        root.addView(suggestionsListView);
        addView(root);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBackClickedListener != null) {
                    onBackClickedListener.onBackClicked();
                } else {
                    closeSearch();
                }
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchEditText.setText("");
            }
        });
        voice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onVoiceClicked();
            }
        });
        searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            submitQuery();
            return true;
        });
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                clear.setVisibility(s.length() > 0 ? VISIBLE : GONE);
                voice.setVisibility(s.length() > 0 ? GONE : VISIBLE);
                adapter.getFilter().filter(s);
                if (onQueryTextListener != null) {
                    onQueryTextListener.onQueryTextChange(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        searchEditText.setOnFocusChangeListener((v, hasFocus) ->
                suggestionsListView.setVisibility(hasFocus && suggestionsVisible ? VISIBLE : GONE));
        activityResumed();
    }

    /** Shows the search bar with an empty query; with showKeyboard the keyboard comes up too. */
    public void openSearch(boolean showKeyboard) {
        if (open) {
            return;
        }
        searchEditText.setText("");
        root.setVisibility(VISIBLE);
        // This stub only fades the view in, while the library opens the search with a circular
        // reveal on newer Android versions.
        if (shouldAnimate) {
            root.setAlpha(0f);
            root.animate().alpha(1f);
        }
        searchEditText.requestFocus();
        if (showKeyboard) {
            inputMethodManager().showSoftInput(searchEditText, 0);
        }
        open = true;
        if (searchViewListener != null) {
            searchViewListener.onSearchViewOpened();
        }
    }

    public void closeSearch() {
        if (!open) {
            return;
        }
        searchEditText.setText("");
        hideKeyboard();
        root.setVisibility(GONE);
        open = false;
        if (searchViewListener != null) {
            searchViewListener.onSearchViewClosed();
        }
    }

    public void hideKeyboard() {
        inputMethodManager().hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
        searchEditText.clearFocus();
    }

    private InputMethodManager inputMethodManager() {
        return (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /** A non-blank query goes to the listener; unless it handles it, it is kept as history and the search closes. */
    private void submitQuery() {
        String query = searchEditText.getText().toString();
        if (TextUtils.getTrimmedLength(query) > 0
                && (onQueryTextListener == null || !onQueryTextListener.onQueryTextSubmit(query))) {
            saveQueryToDb(query, System.currentTimeMillis());
            closeSearch();
        }
    }

    private void onVoiceClicked() {
        if (onVoiceClickedListener != null) {
            onVoiceClickedListener.onVoiceClicked();
        } else if (getContext() instanceof Activity) {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                    .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                    .putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);
            try {
                ((Activity) getContext()).startActivityForResult(intent, REQUEST_VOICE);
            } catch (ActivityNotFoundException e) {
                voice.setVisibility(GONE);
            }
        }
    }

    public void setQuery(CharSequence query, boolean submit) {
        searchEditText.setText(query);
        searchEditText.setSelection(searchEditText.length());
        if (submit) {
            submitQuery();
        }
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        onQueryTextListener = listener;
    }

    public void setSearchViewListener(SearchViewListener listener) {
        searchViewListener = listener;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        suggestionsListView.setOnItemClickListener(listener);
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener listener) {
        suggestionsListView.setOnItemLongClickListener(listener);
    }

    public void setOnVoiceClickedListener(OnVoiceClickedListener listener) {
        onVoiceClickedListener = listener;
    }

    public void setOnBackClickedListener(OnBackClickedListener listener) {
        onBackClickedListener = listener;
    }

    public void setVoiceIcon(int resourceId) {
        voice.setImageResource(resourceId);
    }

    public void setShouldAnimate(boolean shouldAnimate) {
        this.shouldAnimate = shouldAnimate;
    }

    /** The suggestion list stays hidden from now on. */
    public void disableSuggestionVisible() {
        suggestionsVisible = false;
        suggestionsListView.setVisibility(GONE);
    }

    /** Reloads the suggestion list from the history. */
    public void activityResumed() {
        adapter.clear();
        adapter.addAll(getAllHistory());
    }

    /** Empties the suggestion list; the history stays. */
    public void clearSuggestions() {
        adapter.clear();
    }

    private SharedPreferences preferences() {
        return getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private JSONObject history() {
        try {
            return new JSONObject(preferences().getString(HISTORY, "{}"));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /** Keeps query as history at time ms; a query kept before moves to that time. */
    public synchronized void saveQueryToDb(String query, long ms) {
        if (!TextUtils.isEmpty(query) && ms > 0) {
            try {
                JSONObject history = history();
                history.remove(query);
                preferences().edit().putString(HISTORY, history.put(query, ms).toString()).apply();
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
        }
    }

    /** Every query kept, newest first (of two kept at one time, the later one). */
    public List<String> getAllHistory() {
        final JSONObject history = history();
        List<String> queries = new ArrayList<>();
        for (Iterator<String> keys = history.keys(); keys.hasNext(); ) {
            queries.add(0, keys.next());
        }
        Collections.sort(queries, (a, b) -> Long.compare(history.optLong(b), history.optLong(a)));
        return queries;
    }

    public synchronized void removeHistory(String query) {
        JSONObject history = history();
        history.remove(query);
        preferences().edit().putString(HISTORY, history.toString()).apply();
    }

    public synchronized void clearHistory() {
        preferences().edit().remove(HISTORY).apply();
    }

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    public interface SearchViewListener {
        void onSearchViewOpened();

        void onSearchViewClosed();
    }

    public interface OnVoiceClickedListener {
        void onVoiceClicked();
    }

    /** Takes the back button's tap instead of closing the search. */
    public interface OnBackClickedListener {
        void onBackClicked();
    }
}
