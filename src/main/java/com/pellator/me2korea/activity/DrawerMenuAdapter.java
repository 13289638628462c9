/*
 * Supplies the drawer's fixed four-row menu to a list view. Each row is inflated from one layout,
 * titled from a parallel string table, and then adjusted by its type code. Type 0 shows the login
 * state from the stored Weibo user name. Type 2 shows an arrow while the activity reports an
 * update in progress, and type 3 appends the app version. Rows are rebuilt on every getView call,
 * so they reflect the current state each time the list redraws.
 */
package com.pellator.me2korea.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellator.me2korea.R;
import com.pellator.me2korea.auth.WeiboUserStore;

public class DrawerMenuAdapter extends BaseAdapter {
	
    /**
     * itemTypes and itemTitles are parallel arrays indexed by position, and they must keep the
     * same length because getCount looks only at itemTypes.
     */
    private static final int[] itemTypes = { 0, 1, 2, 3};    
    private static final int[] itemTitles = {R.string.login, R.string.setting, R.string.update, R.string.about};

    private LayoutInflater inflater;
    private ImageView arrowIcon;    
    private Resources resources;
    
	private MainActivity activity;

    public DrawerMenuAdapter(MainActivity activityHolder) {
		this.activity = activityHolder;
		resources = activity.getResources();
	}
    
	@Override
	public int getCount() {
		
		return itemTypes.length;
	}

	@Override
	public Object getItem(int position) {
		
		return null;
	}

	@Override
	public long getItemId(int position) {
		
		// The item id is the row's type code, so a click handler can branch on the id rather than
		// on the position.
		return itemTypes[position];
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// convertView is never reused and a fresh row is inflated each time, so the per-type
		// changes below never carry over to another row.
		inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);       
        View itemView = inflater.inflate(R.layout.drawer_menuitem_normal, parent, false);

        TextView titleView = (TextView) itemView.findViewById(R.id.title);
        titleView.setText(resources.getString(itemTitles[position]));

        switch (itemTypes[position]) {
        	case 0: {
        		String username = WeiboUserStore.getUname(this.activity);
        		// An empty stored name means nobody is logged in. Otherwise, for a name "abc", the
        		// title becomes the logged string followed by "(abc)".
        		titleView.setText(username.equals("")?resources.getString(R.string.login):resources.getText(R.string.logged)+"("+username+")");
        	}
        	break;
        	case 2: {        	
        		arrowIcon = (ImageView) itemView.findViewById(R.id.arrow);
        		if (this.activity.isUpdating) {        		
        			arrowIcon.setVisibility(View.VISIBLE);
        		} else {        		
        			arrowIcon.setVisibility(View.GONE);
        		}
        	}
        	break;
        	case 3: {
        		titleView.setTextColor(Color.WHITE);
        		// The version is appended after the existing title with one space between them,
        		// instead of replacing it.
        		titleView.append (" "+this.activity.getAppVersion());        		
        	}
        	break;
        }
		
		return itemView;
	}
}
