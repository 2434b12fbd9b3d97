/*
 * Reads a text file line by line into one string, a LinkedList or an ArrayList, with each kept
 * line ending in "\n". Every reader is obtained through read, which sniffs the first two bytes via
 * codeString to pick a charset and then opens a fresh stream. Each line passes through isAdd: a
 * given filter wins, otherwise the shared static simpleFileter decides, and by default it drops
 * zero-length lines. On a missing file or a read error the collecting methods return null rather
 * than an empty result.
 */
package com.yt.utils.file;

import com.yt.common.xxx;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedList;

/***
 * 读取txt工具
 *
 */
public class ReadTxt {  
	
	/***
	 * 得到文件的编码格式
	 * @param fileName:文件名
	 * @return
	 * @throws Exception
	 */
    public static String codeString(String fileName) throws Exception{
        BufferedInputStream bin =new BufferedInputStream(new FileInputStream(fileName));
        // The two bytes form a big-endian value, so bytes EF BB give 0xefbb. With fewer than two
        // bytes read() returns -1, so an empty file gives -257 and falls through to GBK.
        int p =(bin.read() << 8) + bin.read();  
        String code = null;  
        switch (p) {  
            // Only the first two of the three UTF-8 BOM bytes are checked. read() skips the BOM.
            case 0xefbb:  
                code = "UTF-8";  
                break;  
            case 0xfffe:  
                code = "Unicode";  
                break;  
            case 0xfeff:  
                code = "UTF-16BE";  
                break;  
            default:  
                // Any unmatched prefix, including plain ASCII or UTF-8 without a BOM, is read as
                // GBK.
                code = "GBK";  
        }
        bin.close();
        return code;
    }
    /***
     * 一行一行读，返回将内容整合
     * @param filePath
     * @return
     */
    public static String getContentAsString(String filePath,IReadFilter filter) {
   	 BufferedReader bufferReader = null;
        try {
       	 // A null reader means the file was not found, so null is returned, not an empty string.
       	 bufferReader  = read(filePath);
       	 String line = null;
       	 StringBuilder sb = new StringBuilder();
       	 if(bufferReader == null) {
       		 return null;
       	 }
       	 while((line=bufferReader.readLine())!=null){
       		 if(isAdd(line,filter)) {
       			 // readLine strips "\r\n" or "\n", so every kept line, the last included, ends
       			 // with exactly "\n".
       			 sb.append(line+"\n");
       		 }
       	 }
       	 bufferReader.close();
       	 return sb.toString();
		} catch (IOException e) {
			e.printStackTrace();
			close(bufferReader);
		}
        return null;
    }
    
    public static String getContentAsString(String filePath) {
    	// A null filter makes isAdd fall back to simpleFileter, so blank lines are dropped.
    	return getContentAsString(filePath, null);
    }
    
    public static LinkedList<String> getContentAsLinked(String filePath,IReadFilter filter) {
   	 BufferedReader bufferReader = null;
        try {
       	 bufferReader  = read(filePath);
       	 String line = null;
       	 LinkedList<String> ll = new LinkedList<String>();
       	 if(bufferReader == null) {
       		 return null;
       	 }
       	 while((line=bufferReader.readLine())!=null){
       		 if(isAdd(line,filter)) {
       			 ll.add(line+"\n");
       		 }
       	 }
       	 bufferReader.close();
       	 return ll;
		} catch (IOException e) {
			e.printStackTrace();
			close(bufferReader);
		}
        return null;
    }
    
    public static LinkedList<String> getContentAsLinked(String filePath) {
    	return getContentAsLinked(filePath, null);
    }
    
    public static ArrayList<String> getContentAsArrayList(String filePath,IReadFilter filter) {
      	 BufferedReader bufferReader = null;
           try {
          	 bufferReader  = read(filePath);
          	 String line = null;
          	 ArrayList<String> ll = new ArrayList<String>();
          	 if(bufferReader == null) {
          		 return null;
          	 }
          	 while((line=bufferReader.readLine())!=null){
          		 if(isAdd(line,filter)) {
          			 ll.add(line+"\n");
          		 }
          	 }
          	 bufferReader.close();
          	 return ll;
   		} catch (IOException e) {
   			e.printStackTrace();
   			close(bufferReader);
   		}
           return null;
       }
       
       public static ArrayList<String> getContentAsArrayList(String filePath) {
       	return getContentAsArrayList(filePath, null);
       }
    
    public static BufferedReader read(String filePath) {
        InputStreamReader inputReader = null;  
        BufferedReader bufferReader =null;
        try { 
            // codeString opens its own stream, so this one still starts at byte 0 and has to skip
            // the BOM itself.
            InputStream inputStream = new FileInputStream(filePath);  
            String code = "GBK";
             try {
				// If detection throws, the charset stays GBK.
				code = ReadTxt.codeString(filePath);
			} catch (Exception e) {
				e.printStackTrace();
			} 
             // UTF-8的BOM不是内容
             if ("UTF-8".equals(code)) {
            	 inputStream.skip(3);
             }
              inputReader = new InputStreamReader(inputStream, code);  
            bufferReader = new BufferedReader(inputReader);  
            // The caller owns the returned reader and must close it.
            return bufferReader;
        } catch (FileNotFoundException e1) { 
        	xxx.log(ReadTxt.class, filePath + "   文件没找到============");
        } catch (IOException e) {
			e.printStackTrace();
		}  
      
      return null;
  }
    
    // 读取出错时关闭
    private static void close(BufferedReader bufferReader) {
    	try {
    		bufferReader.close();
    	} catch (IOException e) {
    		e.printStackTrace();
    	}
    }
    
    //判断加入 , 如过过滤器为null则看看类构造的过滤器  如果还是null那么就返回true的
    private static boolean isAdd(String line,IReadFilter filter) {
   	 if(filter != null) {
   		 return filter.isAdd(line);
   	 }
   	 // simpleFileter is public and non-final, so replacing it changes every call made without a
   	 // filter, and setting it to null keeps all lines.
   	 if(simpleFileter != null) {
   		 return simpleFileter.isAdd(line);
   	 }
   	 return true;
    }
    
    public static IReadFilter simpleFileter = new IReadFilter() {
		@Override
		public boolean isAdd(String line) {
			// Only zero-length lines are rejected; a line of spaces is kept.
			if(line.length() != 0) {
				return true;
			}
			return false;
		}
	};
	
	

}
