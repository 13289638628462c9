/*
 * Formats goods rows for the fragment's cursor adapter. Images go through the shared image loader,
 * and the price, sales and comment counts each get a localized label and a color. Returning false
 * for any other view lets SimpleCursorAdapter bind that view as plain text.
 */
package com.pellator.me2korea.fragment;

import android.database.Cursor;
import android.support.v4.widget.SimpleCursorAdapter.ViewBinder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellator.me2korea.R;

/**
 * display the view.
 *
 */
class TaobaoViewBinder implements ViewBinder {
    final TaobaoFragment fragment;

    TaobaoViewBinder(TaobaoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean setViewValue(View view, Cursor cursor,
            int columnIndex) {
       boolean bound = false;
        // A null or empty image column hides the view, but displayImage is still called with that
        // value.
        if (view.getId() == R.id.goods_img) {
            // if there is no pic
            if ((null == cursor.getString(columnIndex)) ||
                (null != cursor.getString(columnIndex) && cursor.getString(columnIndex).equals(""))) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }

            fragment.imageLoader.displayImage(cursor.getString(columnIndex), (ImageView)view, fragment.displayOptions, fragment.imageLoadingListener);
            bound = true;
        } else if (view.getId() == R.id.goods_price) {
            // A whole-number price drops its decimal part, so 12.0 shows as 12 and 12.5 stays
            // 12.5, each after the goods_price label.
            float val = cursor.getFloat(columnIndex);
            String str = fragment.activity.getResources().getString(R.string.goods_price);
            TextView tv = (TextView)view;
            tv.setText(str + (val == (int) val ? String.valueOf((int) val) : String.valueOf(val)));
            tv.setTextColor(fragment.getResources().getColor(R.color.goods_price_text_color));

            bound = true;
        }  else if (view.getId() == R.id.goods_sale) {
            int val = cursor.getInt(columnIndex);
            String str = fragment.activity.getResources().getString(R.string.goods_sale);
            TextView tv = (TextView)view;
            // Sales and comments are shown as the label, two spaces and then the integer count.
            tv.setText(str + "  " + val);
            tv.setTextColor(fragment.getResources().getColor(R.color.goods_sale_text_color));

            bound = true;
        }  else if (view.getId() == R.id.goods_comment) {
            int val = cursor.getInt(columnIndex);
            String str = fragment.activity.getResources().getString(R.string.goods_comment);
            TextView tv = (TextView)view;
            tv.setText(str + "  " + val);
            tv.setTextColor(fragment.getResources().getColor(R.color.goods_sale_text_color));

            bound = true;
        }

        // true tells the adapter that this view is handled; false falls back to the adapter's
        // default binding.
        return bound;
    }
}
