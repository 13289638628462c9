package com.pellator.me2korea.activity;

/**
 * A white toolbar. Its look is its theme in the manifest.
 */
public class WhiteActionBarActivity extends AbstractDetailActivity {
}
