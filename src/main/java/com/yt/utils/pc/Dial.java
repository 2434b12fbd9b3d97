/*
 * Drops and re-dials a named dial-up connection by running RASDIAL through CMD.handle, with
 * retries and an optional rule against reusing an address. All state is static and shared by every
 * caller: setRetry and setIpFilter change the next reDial, and usedIps keeps accepted addresses
 * for the life of the class. reDial disconnects, then dials up to retryCount times and passes the
 * last result through getError, so null means the line is up.
 */
package com.yt.utils.pc;

import com.yt.common.xxx;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public final class Dial
{
    /**
     * retryTime is in seconds; reDial multiplies it by 1000 before each sleep.
     */
    private static int retryCount = 2;
    private static int retryTime = 1;
    private static boolean ipFilter = false;
    private static String ip = "";
    private static StringBuilder usedIps = new StringBuilder();

    public static void setRetry(int rc, int rt)
    {
        retryCount = rc;
        retryTime = rt;

        xxx.log(Dial.class, "" + retryCount + "          " + retryTime);
    }

    public static void setIpFilter(boolean ipFilter)
    {
        Dial.ipFilter = ipFilter;
    }

    public static String reDial(String name, String user, String pw) throws InterruptedException
    {
        ProcessBuilder pb = new ProcessBuilder();
        String result = cut(pb, name);
        // A failed disconnect skips all dialing, and its output is mapped and returned; with
        // retryCount zero or below the loop never runs and null is returned.
        if (result == null)
        {
            for (int i = retryCount; i > 0; i--)
            {
                Thread.sleep(retryTime * 1000);
                xxx.log(Dial.class, "尝试" + i + "次。。。。。。。。。。");

                result = connection(pb, name, user, pw);
                if (result == null)
                {
                    if (ipFilter)
                    {
                        ip = getIP();
                        // A new address is recorded and ends the loop; a repeated one hangs up and
                        // recurses into reDial, which starts a full new retry cycle.
                        if (usedIps.indexOf(ip) == -1)
                        {
                            xxx.show("获取IP:" + ip);
                            usedIps.append(ip + ",");
                            break;
                        }
                        else
                        {
                            xxx.show("重复IP:" + ip + ",将重新进行拨号");
                            cut(pb, name);
                            // 重新拨号的结果就是这次的结果
                            return reDial(name, user, pw);
                        }
                    }
                    else
                    {
                        break;
                    }
                }
            }
        }
        return getError(result);
    }

    private static String connection(ProcessBuilder pb, String name, String user, String pw)
    {
        List<String> command = new ArrayList<String>();
        command.add("RASDIAL");
        // Each argument is wrapped in literal double quotes before it is handed to the
        // ProcessBuilder.
        command.add("\"" + name + "\"");
        command.add("\"" + user + "\"");
        command.add("\"" + pw + "\"");
        return CMD.handle(pb, command, new String[]{"命令已完成", "successfully"});
    }

    private static String cut(ProcessBuilder pb, String name)
    {
        List<String> command = new ArrayList<String>();
        command.add("RASDIAL");
        command.add("\"" + name + "\"");
        command.add("/disconnect");
        return CMD.handle(pb, command, new String[]{"命令已完成", "successfully"});
    }

    private static String getError(String content)
    {
        // Codes are matched as substrings of the output, first match winning in the order shown;
        // output containing none of them is returned unchanged.
        if (content != null)
        {
            if (content.contains("678"))
            {
                return "远程计算机没反应";
            }
            else if (content.contains("769"))
            {
                return "无法连接到指定目标";
            }
            else if (content.contains("623"))
            {
                return "ISP名称无效";
            }
            else if (content.contains("691"))
            {
                return "用户名和/或密码无效";
            }
        }
        return content;
    }

    private static String getIP()
    {

        String resultStr = "";
        // Keeps ipconfig lines containing "ipv4" in any letter case and drops those containing
        // "192.168.".
        String cmdStr = "ipconfig | find /i \"ipv4\" | find /v \"192.168.\"";
        String[] cmd =
                {
                    "cmd.exe", "/C", cmdStr
                };
        StringBuilder sb = new StringBuilder();
        try
        {

            Process process = Runtime.getRuntime().exec(cmd);
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line = null;
            while ((line = reader.readLine()) != null)
            {
                if (line != null && !"".equals(line))
                {
                    sb.append(line);
                }
            }
            reader.close();
            process.getOutputStream().close();
            if (process.waitFor() == 0)
            {
                resultStr = sb.toString();
                resultStr = resultStr.substring(resultStr.indexOf(":") + 1).trim();
            }

            return resultStr;

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return resultStr;
    }
}
