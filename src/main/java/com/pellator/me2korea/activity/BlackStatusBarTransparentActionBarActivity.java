package com.pellator.me2korea.activity;

/**
 * A black status bar and a transparent toolbar. Its look is its theme in the manifest.
 */
public class BlackStatusBarTransparentActionBarActivity extends AbstractDetailActivity {
}
