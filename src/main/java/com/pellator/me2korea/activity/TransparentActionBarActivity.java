package com.pellator.me2korea.activity;

/**
 * A transparent toolbar. Its look is its theme in the manifest.
 */
public class TransparentActionBarActivity extends AbstractDetailActivity {
}
