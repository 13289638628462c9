/*
 * Final registration step, carrying ten String profile and credential fields.
 */
package com.pellator.me2korea.network.entities;

public class RegisterPasswordRequest {

    String description;
    String first_name;
    String last_name;
    String name;
    String nickname;
    String oauth_consumer_key;
    String password;
    String user_handset;
    String username;
    String verify_code;

    /**
     * The ten parameters are all Strings, in the same alphabetical order as the fields, from
     * `description` to `verify_code`. A swapped argument compiles and is sent under the wrong
     * field, so any change to the field list must be matched in every call site.
     */
    public RegisterPasswordRequest(String description, String first_name, String last_name, String name, String nickname, String oauth_consumer_key, String password, String user_handset, String username, String verify_code) {
        this.description = description;
        this.first_name = first_name;
        this.last_name = last_name;
        this.name = name;
        this.nickname = nickname;
        this.oauth_consumer_key = oauth_consumer_key;
        this.password = password;
        this.user_handset = user_handset;
        this.username = username;
        this.verify_code = verify_code;
    }

    /**
     * Builds a quoted listing of every field in declaration order.
     */
    @Override
    public String toString() {
        return "RegisterPasswordRequest{" +
                "description='" + description + '\'' +
                ", first_name='" + first_name + '\'' +
                ", last_name='" + last_name + '\'' +
                ", name='" + name + '\'' +
                ", nickname='" + nickname + '\'' +
                ", oauth_consumer_key='" + oauth_consumer_key + '\'' +
                ", password='" + password + '\'' +
                ", user_handset='" + user_handset + '\'' +
                ", username='" + username + '\'' +
                ", verify_code='" + verify_code + '\'' +
                '}';
    }
}
