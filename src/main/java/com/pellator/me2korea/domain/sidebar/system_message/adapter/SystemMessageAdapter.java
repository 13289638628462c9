/*
 * Turns a list of SystemMessage objects into RecyclerView rows, each with a fixed sender name, a
 * formatted time and the message text. The fragment replaces the public messages list and must
 * then notify the adapter, because getItemCount reads that list directly.
 */
package com.pellator.me2korea.domain.sidebar.system_message.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pellator.me2korea.R;
import com.pellator.me2korea.cache.remote.system_message.SystemMessage;
import com.pellator.me2korea.domain.sidebar.system_message.SystemMessageHolder;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SystemMessageAdapter extends RecyclerView.Adapter<SystemMessageHolder> {

    public List<SystemMessage> messages = new ArrayList<>();

    @Override
    public void onBindViewHolder(@NonNull SystemMessageHolder holder, int position) {
        SystemMessage message = messages.get(position);
        holder.nameView.setText("系统助手");
        // A new formatter is built on every bind. Its pattern prints year-month-day and a 24-hour
        // time to the second, in the default time zone.
        DateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = format.format(new Date(message.date));
        holder.timeView.setText(dateString);
        holder.contentView.setText(message.content);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @NonNull
    @Override
    public SystemMessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself, while the parent
        // still supplies its layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.systemmessage_cell,parent,false);
        return new SystemMessageHolder(v);
    }

}
