/*
 * Response envelope: a status flag, untyped error fields and the list of system messages.
 */
package com.pellator.me2korea.cache.remote.system_message;

import java.util.List;

public class JsonSystemMessage {
    public boolean status;
    public Object errorCode;
    public Object errorMsg;
    public List<SystemMessage> result;
}
