/*
 * Extends the io.rong HMS push service so that each received message is first handled by the
 * parent class and then has its data payload logged.
 */
package zp.com.service;

import com.blankj.utilcode.util.LogUtils;
import com.huawei.hms.push.RemoteMessage;

import io.rong.push.platform.hms.HMSPushService;

public class HuaweiService extends HMSPushService {

    @Override
    public void onMessageReceived(RemoteMessage pRemoteMessage) {
        super.onMessageReceived(pRemoteMessage);
        LogUtils.e("HMSPushService", "onPushMsg", "pRemoteMessage = " + pRemoteMessage.getData());
    }

}
