/*
 * Runs external commands and reduces their console output to one result string, where null means
 * success. handle starts the command through callProcess and reads stdout as GBK text line by
 * line. It checks each line against the success markers with isSuccess: a match stops the process
 * at once and yields null. Otherwise it returns the collected output, or the exception text if
 * something fails. connect is separate: it runs rasdial with an explicit phonebook path and
 * reports the exit code.
 */
package com.yt.utils.pc;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

public final class CMD
{

    /**
     * The process and reader are closed on every path: the success branch closes them itself and
     * sets both to null so the finally block skips them.
     */
    public static String handle(ProcessBuilder pb, List<String> command, String[] success)
    {
        StringBuilder sb = new StringBuilder();
        Process p = null;
        BufferedReader br = null;
        try
        {
            p = callProcess(pb, command);
            br = new BufferedReader(new InputStreamReader(p.getInputStream(), "GBK"));
            String line;
            int lineNo = 0;
            while ((line = br.readLine()) != null)
            {
                if (isSuccess(line, success))
                {
                    br.close();

                    p.getErrorStream().close();
                    p.getInputStream().close();
                    p.getOutputStream().close();
                    p.destroy();
                    p = null;
                    br = null;
                    return null;
                }
                // The first two lines (lineNo 0 and 1) are dropped, so output of four lines
                // returns only lines three and four, each ending in a newline.
                if (lineNo > 1)
                {
                    sb.append(line).append('\n');
                }
                lineNo++;
            }
        }
        catch (Exception e)
        {
            // A null message would look the same as success to callers that test for null, so the
            // exception itself is named then.
            return e.getLocalizedMessage() != null ? e.getLocalizedMessage() : e.toString();
        }
        finally
        {
            if (p != null)
            {
                try
                {
                    p.getErrorStream().close();
                    p.getInputStream().close();
                    p.getOutputStream().close();
                    p.destroy();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
            if (br != null)
            {
                try
                {
                    br.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
        return sb.toString();
    }

    /**
     * 调用进程
     * 
     * @ 关闭流手动处理, 调用程序尽快依据返回值关闭流
     */
    public static Process callProcess(ProcessBuilder pb, List<String> command) throws IOException
    {
        // The builder's command list is replaced on each call, so one builder can be reused;
        // closing the started process's streams is left to the caller.
        pb.command(command);
        return pb.start();
    }

    /**
     * 是否成功
     */
    private static boolean isSuccess(String content, String[] success)
    {
        // Any single marker found anywhere in the line counts; an empty marker array never
        // matches, so handle then returns the output.
        for (String temp : success)
        {
            if (content.contains(temp))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * 使用指定电话簿通过 rasdial 拨号, 返回进程退出码, 出错时返回 -1
     */
    public static Integer connect(String title, String username, String password, String path)
    {
        int result = -1;
        String[] cmd =
                {
                    "rasdial", title, username, password, "/phonebook:" + path
                };

        try
        {
            // Closing stdin first lets rasdial see end of input; waitFor blocks until it exits,
            // and any exception leaves the result at -1.
            Process process = Runtime.getRuntime().exec(cmd);
            process.getOutputStream().close();
            result = process.waitFor();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return result;
    }

}
