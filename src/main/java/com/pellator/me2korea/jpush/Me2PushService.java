/*
 * JPush common service subclass with no body of its own.
 */
package com.pellator.me2korea.jpush;

import cn.jpush.android.service.JCommonService;

public class Me2PushService extends JCommonService {

}
