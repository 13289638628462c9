/*
 * Callback that a TV grid page uses to label and select episodes by zero-based global index.
 */
package com.pellator.me2korea.activity;

public interface TvEpisodeSource {
	public void selectEpisode(int pos);
	public String getEpisodeLabel(int pos);
}
