/*
 * A Runnable that performs one reconnect of a dial-up line through Dial and records whether it
 * worked. run pushes this instance's retry settings into Dial's shared static state and calls
 * reDial. On a null result it sets linkFlag and passes tag to the INBack set with setInBack, if
 * one was set. Callers read isLinkFlag afterwards.
 */
package com.yt.utils.pc;

import com.yt.common.xxx;
import com.yt.utils.notify.INBack;
import com.yt.utils.thread.MySleep;

public class DialThread implements Runnable
{

    private boolean linkFlag = false;//连接标识
    private MySleep sl;//定时
    private Object tag = null;//标签
    private int retry = 0;//次数
    private int time = 0;//时间
    private String isp = "宽带连接";//名称
    private String userName = "";//用户名
    private String pwd = "";//密码
    private INBack inBack = null;

    public DialThread(int retry, int time, String isp,
            String userName, String pwd)
    {
        this.retry = retry;
        this.time = time;
        this.isp = isp;
        this.userName = userName;
        this.pwd = pwd;
        // Timer length in milliseconds covers every retry plus 3000: retry 2 and time 1 give
        // 1000*2*1+3000 = 5000.
        sl = new MySleep(1000 * retry * time + 3000);
    }

    public DialThread(DialModel model)
    {
        this.retry = model.getRetry();
        this.time = model.getTime();
        this.isp = model.getIsp();
        this.userName = model.getUserName();
        this.pwd = model.getPwd();
        sl = new MySleep(1000 * retry * time + 3000);
    }

    @Override
    public void run()
    {
        xxx.show("======重启宽带======");
        MySleep.myStop(3);
        try
        {
            // Dial's settings are static, so instances running at the same time overwrite each
            // other's retry values.
            Dial.setRetry(retry, time);
            String dialResult = Dial.reDial(isp, userName, pwd);
            if (dialResult == null)
            {
                xxx.show("======重启宽带  完成======");
                linkFlag = true;//宽带正常,标志位true
                MySleep.myStop(3);
                if (inBack != null)
                {
                    inBack.callBack(tag);
                }
            }
            else
            {
                // Failure leaves linkFlag false and never calls inBack.
                linkFlag = false;//宽带出错,标志位false
            }
        }
        catch (InterruptedException e)
        {
            linkFlag = false;//宽带出错,标志位false
            e.printStackTrace();
        }
    }

    public void setTag(Object tag)
    {
        this.tag = tag;
    }

    public void setInBack(INBack inBack)
    {
        this.inBack = inBack;
    }

	public boolean isLinkFlag() {
		return linkFlag;
	}

	public void setLinkFlag(boolean linkFlag) {
		this.linkFlag = linkFlag;
	}

}
