/*
 * One system message: sender and receiver user ids, subject, body and a numeric date. The read and
 * deleted flags are ints rather than booleans. toString ends with a newline, so a printed list
 * shows one message per line.
 */
package com.pellator.me2korea.cache.remote.system_message;

public class SystemMessage {
    public int id;
    public int msgType;
    public int fromUser;
    public int toUser;
    public String subject;
    public String content;
    public long date;
    public int msgRead;
    public int deleted;

    @Override
    public String toString() {
        return "SystemMessage{" +
                "id=" + id +
                ", msgType=" + msgType +
                ", fromUser=" + fromUser +
                ", toUser=" + toUser +
                ", subject='" + subject + '\'' +
                ", content='" + content + '\'' +
                ", date=" + date +
                ", msgRead=" + msgRead +
                ", deleted=" + deleted +
                '}' + "\n";
    }
}
