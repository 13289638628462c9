/*
 * Callback that a grid page uses to label and select episodes by global, zero-based index.
 */
package com.pellator.me2korea.activity;

public interface EpisodeSource {
	public void selectEpisode(int pos);
	public String getEpisodeLabel(int pos);
}
