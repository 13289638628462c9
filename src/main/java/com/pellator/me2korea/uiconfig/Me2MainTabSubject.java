/*
 * Describes one main tab's content (title, style and action strings plus a tree of sub-tabs) and
 * carries it between Android components as a Parcelable. Each class writes its fields to a Parcel
 * in a fixed order, and its CREATOR reads them back in that same order, so the two must be changed
 * together. Sub-tab lists are written with writeList and read with readList using Me2SubTab's
 * class loader, which lets nested Me2SubTab lists round-trip recursively. tabIndex is not
 * parceled, so a subject rebuilt from a Parcel starts with index 0.
 */
package com.pellator.me2korea.uiconfig;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.util.ArrayList;

public class Me2MainTabSubject implements Parcelable{
	/**
	 * A node in the sub-tab tree; subTabs may hold further Me2SubTab nodes to any depth.
	 */
	public static class Me2SubTab implements Parcelable {
		public static final Creator<Me2SubTab> CREATOR = new Creator<Me2SubTab>() {
			@Override
			public Me2SubTab createFromParcel(Parcel source) {
				Me2SubTab tab = new Me2SubTab();
				// Reads fields in exactly the order writeToParcel writes them: id, tabStr,
				// layoutStyle, the sub-tab list, parentId, lastUpdateTime; reading out of order
				// would shift every later value into the wrong field.
				tab.id = source.readString();
				tab.tabStr = source.readString();
				tab.layoutStyle = source.readString();
				if (tab.subTabs == null) {
					tab.subTabs = new ArrayList<Me2MainTabSubject.Me2SubTab>();
					Log.d("TestNull", "detail tabs is null");
					Log.d("TestNull", "detail malloc size:" + tab.subTabs.size());
				}
				// readList appends into the list the field initializer already created empty, and
				// the class loader lets each entry be rebuilt as a Me2SubTab.
				source.readList(tab.subTabs, Me2SubTab.class.getClassLoader());
				tab.parentId = source.readString();
				tab.lastUpdateTime = source.readString();
				return tab;
			}

			@Override
			public Me2SubTab[] newArray(int size) {
				return new Me2SubTab[size];
			}
		};
		String id;
		String tabStr;
		String layoutStyle;
		ArrayList<Me2SubTab> subTabs = new ArrayList<Me2SubTab>();

		/**
		 * transient does not affect Parcel handling, so parentId and lastUpdateTime still
		 * round-trip through writeToParcel and CREATOR.
		 */
		transient String parentId;
        /**
         * A freshly constructed tab starts with an empty string here rather than null.
         */
        transient String lastUpdateTime="";

		@Override
		public int describeContents() {
			return 0;
		}

		public String getId() {
			return id;
		}

		public String getLastUpdateTime() {
			return lastUpdateTime;
		}

		public String getLayoutStyle() {
			return layoutStyle;
		}

		public String getParentId() {
			return parentId;
		}

		public ArrayList<Me2SubTab> getSubTabs() {
			return subTabs;
		}

		public String getTabStr() {
			return tabStr;
		}

		public void setId(String id) {
			this.id = id;
		}

		public void setLastUpdateTime(String lastUpdateTime) {
			this.lastUpdateTime = lastUpdateTime;
		}

		public void setLayoutStyle(String layoutStyle) {
			this.layoutStyle = layoutStyle;
		}

		public void setParentId(String parentId) {
			this.parentId = parentId;
		}

		public void setSubTabs(ArrayList<Me2SubTab> subTabs) {
			this.subTabs = subTabs;
		}

		public void setTabStr(String tabStr) {
			this.tabStr = tabStr;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(id);
			dest.writeString(tabStr);
			dest.writeString(layoutStyle);
			// Writes the count and then each child tab, each through its own writeToParcel, so the
			// whole subtree is carried.
			dest.writeList(subTabs);
			dest.writeString(parentId);
			dest.writeString(lastUpdateTime);
		}
	}

	String id;
	String titleStr;
	String additionalAction;
	String actionExtraInfo;
	String tabStyle;
	ArrayList<Me2SubTab> tabs = new ArrayList<Me2MainTabSubject.Me2SubTab>();
	/**
	 * Key under which Me2UIStructor stores this subject; it is left out of writeToParcel, so it is
	 * not carried through a Parcel.
	 */
	private transient int tabIndex = 0;

	public static final Creator<Me2MainTabSubject> CREATOR = new Creator<Me2MainTabSubject>() {
		@Override
		public Me2MainTabSubject createFromParcel(Parcel source) {
			Me2MainTabSubject subject = new Me2MainTabSubject();
			// Same order as writeToParcel: id, titleStr, additionalAction, actionExtraInfo,
			// tabStyle, then the tab list.
			subject.id = source.readString();
			subject.titleStr = source.readString();
			subject.additionalAction = source.readString();
			subject.actionExtraInfo = source.readString();
			subject.tabStyle = source.readString();
			if (subject.tabs == null) {
				Log.d("TestNull", "subject tabs is null");
                subject.tabs = new ArrayList<Me2SubTab>();
				Log.d("TestNull", "subject malloc size:" + subject.tabs.size());
			}
			// Fills the pre-created list; the class loader lets each entry be rebuilt as a
			// Me2SubTab.
			source.readList(subject.tabs, Me2SubTab.class.getClassLoader());
			return subject;
		}

		@Override
		public Me2MainTabSubject[] newArray(int size) {
			return new Me2MainTabSubject[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	public String getActionExtraInfo() {
		return actionExtraInfo;
	}

	public String getAdditionalAction() {
		return additionalAction;
	}

	public String getId() {
		return id;
	}

	public int getTabIndex() {
		return tabIndex;
	}

	public String getTabStyle() {
		return tabStyle;
	}

	public ArrayList<Me2SubTab> getTabs() {
		return tabs;
	}

	public String getTitleStr() {
		return titleStr;
	}

	public void setActionExtraInfo(String actionExtraInfo) {
		this.actionExtraInfo = actionExtraInfo;
	}

	public void setAdditionalAction(String additionalAction) {
		this.additionalAction = additionalAction;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setTabIndex(int tabIndex) {
		this.tabIndex = tabIndex;
	}

	public void setTabStyle(String tabStyle) {
		this.tabStyle = tabStyle;
	}

	public void setTabs(ArrayList<Me2SubTab> tabs) {
		this.tabs = tabs;
	}

	public void setTitleStr(String titleStr) {
		this.titleStr = titleStr;
	}

	@Override
	public String toString() {
		// Me2SubTab does not override toString, so the tabs entries print in the default Object
		// form.
		return "Me2MainTabSubject [id=" + id + ", titleStr=" + titleStr + ", additionalAction=" + additionalAction
				+ ", actionExtraInfo=" + actionExtraInfo + ", tabStyle=" + tabStyle + ", tabs=" + tabs + ", tabIndex="
				+ tabIndex + "]";
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeString(titleStr);
		dest.writeString(additionalAction);
		dest.writeString(actionExtraInfo);
		dest.writeString(tabStyle);
		// The list goes last, matching the last read in CREATOR.
		dest.writeList(tabs);
	}
}
