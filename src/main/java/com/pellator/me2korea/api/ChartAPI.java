/*
 * Downloads a site's chart over HTTP and turns it into a Chart. getChart builds the query from
 * siteName, reads the whole body, cuts out the JSON array and maps each element to a ChartItem. It
 * returns null if any step throws. A new HTTP client is created on each call and shut down in the
 * finally block.
 */
package com.pellator.me2korea.api;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChartAPI {
	
	public static final String Tag = "ChartAPI";
	public static final boolean DEBUG= true;

    public static Chart getChart(String siteName) {
    	Chart mChart = new Chart();
    	// siteName is appended as is, with no URL encoding.
    	String url = "http://app.service.example/api?action=siteList&site=" + siteName;
		if(DEBUG)
    		Log.d(Tag, url);
		
		HttpGet httpGet = new HttpGet(url);
		HttpClient httpclient = new DefaultHttpClient();
		
		try {
			HttpResponse httpResponse = httpclient.execute(httpGet);
	        StringBuilder stringBuilder = new StringBuilder();
	        BufferedReader br = new BufferedReader(new InputStreamReader(httpResponse.getEntity().getContent()));
			
	        String outPut = null;
	        // readLine strips line breaks, so the body is joined into one continuous string.
	        while ((outPut = br.readLine()) != null) {
	            stringBuilder.append(outPut);
	        }
	        if(DEBUG)
	        	Log.d(Tag, stringBuilder.toString());
	        String ChartString = stringBuilder.toString();
	        // keep only the JSON array part of the response
	        ChartString = ChartString.substring(ChartString.indexOf("["), ChartString.lastIndexOf("]")+1);
            JSONArray jsonArray;
            jsonArray = new JSONArray(ChartString);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = (JSONObject) jsonArray.opt(i);
                Chart.ChartItem mChartItem = new Chart.ChartItem();
                // getInt and getString throw on a missing key, so one bad element nulls the whole
                // result. ChartItem fields other than these seven keep their defaults, and time is
                // not set here.
                mChartItem.sid = jsonObject.getInt("sid");
                mChartItem.rank = jsonObject.getInt("rank");
                mChartItem.avatar = jsonObject.getString("avatar");
                mChartItem.title = jsonObject.getString("title");
                mChartItem.artist = jsonObject.getString("artist");
                mChartItem.album = jsonObject.getString("album");
                mChartItem.update_time = jsonObject.getString("update_time");
                mChart.mItems.add(mChartItem);
            }
            br.close();
		} catch (ClientProtocolException e) {
			// Each catch returns null rather than a partly filled chart.
			mChart= null;
			e.printStackTrace();
		} catch (IOException e) {
			mChart= null;
			e.printStackTrace();
		} catch (JSONException e) {
			mChart= null;
			e.printStackTrace();
        } catch (Exception e) {
            mChart= null;
			e.printStackTrace();
		} finally {
			httpclient.getConnectionManager().shutdown();
		}
		return mChart;
	}
 
}
