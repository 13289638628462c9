package com.pellator.me2korea.network.entities;

/**
 * Profile of the current user. The account id, `weibo`, `qq`, `wechat`, status and registration
 * source are ints. The registration time, rank, point, URL and every counter such as
 * `unread_com_count`, `to_count`, `from_count`, `unread_zan_count` and `unread_pm` are Strings, so
 * callers must parse counters before doing arithmetic on them. `toString` lists every field in
 * declaration order, quoting the String ones, for logging.
 */
public class MeResponse {

    public int id;
    public int weibo;
    public int qq;
    public int wechat;
    public int user_status;
    public int user_register_from;
    public String user_registered;
    public String rank;
    public String point;
    public String user_url;
    public String unread_com_count;
    public String uesr_login;
    public String user_handset;
    public String to_count;
    public String from_count;
    public String unread_zan_count;
    public String display_name;
    public String name;
    public String email;
    public String unread_pm;

    @Override
    public String toString() {
        return "MeResponse{" +
                "id=" + id +
                ", weibo=" + weibo +
                ", qq=" + qq +
                ", wechat=" + wechat +
                ", user_status=" + user_status +
                ", user_register_from=" + user_register_from +
                ", user_registered='" + user_registered + '\'' +
                ", rank='" + rank + '\'' +
                ", point='" + point + '\'' +
                ", user_url='" + user_url + '\'' +
                ", unread_com_count='" + unread_com_count + '\'' +
                ", uesr_login='" + uesr_login + '\'' +
                ", user_handset='" + user_handset + '\'' +
                ", to_count='" + to_count + '\'' +
                ", from_count='" + from_count + '\'' +
                ", unread_zan_count='" + unread_zan_count + '\'' +
                ", display_name='" + display_name + '\'' +
                ", name='" + name + '\'' +
                ", email='" + email + '\'' +
                ", unread_pm='" + unread_pm + '\'' +
                '}';
    }
}
