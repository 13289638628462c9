package com.pellator.me2korea.domain.welcome.activity;

/**
 * The state of this start of the app: whether the splash asks for the welcome meta and its ad.
 */
public class LaunchState {

    private static final LaunchState instance = new LaunchState();

    private boolean adEnabled = true;

    public static LaunchState getInstance() {
        return instance;
    }

    public boolean isAdEnabled() {
        return adEnabled;
    }
}
