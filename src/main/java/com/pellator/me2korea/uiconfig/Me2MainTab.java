/*
 * Holds one main tab: its id, display string and the list of subjects shown under it.
 */
package com.pellator.me2korea.uiconfig;

import java.util.ArrayList;

public class Me2MainTab {
	private String id, tabStr;
	/**
	 * Starts as an empty list, but setSubjects can replace it with null, which is why
	 * getSubjectCount returns 0 in that case.
	 */
	private ArrayList<Me2MainTabSubject> subjects = new ArrayList<Me2MainTabSubject>();

	public String getId() {
		return id;
	}

	public int getSubjectCount() {
		return subjects != null ? subjects.size() : 0;
	}

	public ArrayList<Me2MainTabSubject> getSubjects() {
		// Returns the stored list itself, so changes made by a caller change this tab.
		return subjects;
	}

	public String getTabStr() {
		return tabStr;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setSubjects(ArrayList<Me2MainTabSubject> subjects) {
		this.subjects = subjects;
	}

	public void setTabStr(String tabStr) {
		this.tabStr = tabStr;
	}

	@Override
	public String toString() {
		return "Me2MainTab [id=" + id + ", tabStr=" + tabStr + ", subjects=" + subjects + "]";
	}

}
