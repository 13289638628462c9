/*
 * Holds the main tab list and version of the UI structure, plus an index of tab subjects keyed by
 * each subject's tabIndex, for lookup by index or by id.
 */
package com.pellator.me2korea.uiconfig;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

public class Me2UIStructor {
	private List<Me2MainTab> mainTabs = new ArrayList<Me2MainTab>();
	private String version;
	private transient SparseArray<Me2MainTabSubject> subjects = new SparseArray<Me2MainTabSubject>();

	public void attachSubject(Me2MainTabSubject subject) {
		// append keeps keys sorted; a repeated tabIndex replaces the earlier subject.
		subjects.append(subject.getTabIndex(), subject);
	}

	public List<Me2MainTab> getMainTabs() {
		return mainTabs;
	}

	public int getMainTabsCount() {
		return mainTabs != null ? mainTabs.size() : 0;
	}

	public Me2MainTabSubject getSubject(String id) {
		// Linear scan over the stored subjects; returns null when no id matches.
		for (int i = 0; i < subjects.size(); i++) {
            Me2MainTabSubject subject = subjects.valueAt(i);
            if (subject.getId().equals(id)) {
                return subject;
            }
        }

		return null;
	}

	public Me2MainTabSubject getSubjet(int index) {
		// Looks up by tabIndex key, not by position; returns null if that key is absent.
		return subjects.get(index);
	}

	public String getVersion() {
		return version;
	}

	public void setMainTabs(List<Me2MainTab> mainTabs) {
		this.mainTabs = mainTabs;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	@Override
	public String toString() {
		return "Me2UIStructor [version=" + version + ", mainTabs=" + mainTabs + ", subjects=" + subjects + "]";
	}

}
