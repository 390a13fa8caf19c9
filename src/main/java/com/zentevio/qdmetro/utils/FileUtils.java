/*
 * Helpers for file storage under the app's internal files directory: creating or repairing
 * directories, writing text by overwriting as UTF-8 or by appending, reading a whole file back as
 * a UTF-8 string, and recursive deletion. Most failures are logged and reported as a boolean, null
 * or empty result rather than thrown; newWriter and openOutputStream instead throw
 * FileNotFoundException. checkDir relies on delete to clear a non-directory before recreating the
 * folder, and writers and streams opened here are released in finally blocks.
 */
package com.zentevio.qdmetro.utils;

import android.content.Context;

import com.zentevio.clib.utils.LogUtil;
import com.zentevio.qdmetro.app.MyApplication;

import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.Charset;

public class FileUtils {
    private static final String TAG = "FileUtil";

    /**
     * 获取内部存储的主目录
     *
     * @param context 上下文
     * @return 内部存储的主目录
     */
    public static final String getFilesDirPath(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }

    /**
     * 获取保存目录
     *
     * @return 保存目录
     */
    public static String getSaveDir() {
        // The application-wide context means callers need no Context; the folder is
        // <filesDir>/save and is created or repaired on every call, and its path is returned
        // whatever checkDir reports.
        File saveDir = new File(getFilesDirPath(MyApplication.AppContext) + File.separator + "save");
        FileUtils.checkDir(saveDir);
        return saveDir.getAbsolutePath();
    }

    /**
     * 检查目录是否存在, 不存在则创建; 存在但不是目录则删除后重建
     *
     * @param dir 需要检查的目录名
     * @return 目录是否可用
     */
    public static boolean checkDir(File dir) {
        if (dir == null) {
            return false;
        }
        // A missing path is created together with any missing parent folders.
        if (!dir.exists()) {
            return dir.mkdirs();
        }
        // An existing regular file with this name is deleted and replaced by a directory; the
        // result is false when either the delete or the mkdirs step fails.
        return dir.isDirectory()
                || (delete(dir) && dir.mkdirs());
    }

    /**
     * 将字符串写入文件
     *
     * @param file    写入的文件
     * @param content 要写入的内容
     * @return 是否写入成功
     */
    public static boolean writeStringToFile(File file, String content) {
        BufferedWriter os = null;
        try {
            // A failed createNewFile is only logged; the FileOutputStream opened next still
            // creates or truncates the file, so existing content is replaced.
            if (!file.exists()) {
                if (!file.createNewFile()) {
                    LogUtil.e(TAG, " createNewFile failed");
                }
            }
            os = new BufferedWriter(newWriter(file));
            os.write(content);
            os.flush();
            return true;
        } catch (Exception e) {
            LogUtil.e(TAG, " writeStringToFile failed" + e.getMessage());
            return false;
        } finally {
            // Runs on success and on failure; os is still null when opening threw, and close
            // accepts null.
            FileUtils.close(os);
        }
    }

    /**
     * 为操作指定的文件新建一个流
     *
     * @param file 写入的文件
     * @return 流
     */
    public static Writer newWriter(File file) throws FileNotFoundException {
        // Wraps the truncating stream from openOutputStream with a fixed UTF-8 charset, matching
        // the decoding in readFileToString.
        return new OutputStreamWriter(openOutputStream(file), Charset.forName("UTF-8"));
    }

    /**
     * 打开一个输出流，以写入文件。
     * 文件存在时将覆盖现有内容，不存在的时将新建一个空文件。
     *
     * @param file 文件
     * @return FileOutputStream
     */
    public static OutputStream openOutputStream(File file) throws FileNotFoundException {
        return new FileOutputStream(file);
    }

    /**
     * 安全关闭 Closeable 类型对象
     *
     * @param closeable Closeable 类型参数
     */
    public static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                // Close errors are logged and swallowed, so calling this from a finally block
                // never throws.
                closeable.close();
            } catch (Exception e) {
                LogUtil.e(TAG, " close failed");
            }
        }
    }

    /**
     * 将字符串写接着入文件
     *
     * @param file    写入的文件
     * @param content 要写入的内容
     */
    public static void writeStringGoOn(File file, String content) {
        FileWriter fw = null;
        try {
            if (!file.exists()) {
                if (!file.createNewFile()) {
                    LogUtil.e(TAG, " createNewFile failed");
                }
            }
            //如果文件存在，则不能被重写，在文件内容末尾追加新内容
            //  FileWriter(String fileName, boolean append)不覆盖原文件继续写
            fw = new FileWriter(file, true);
            // The second argument of FileWriter makes it append; IO errors only print a stack
            // trace, so the void caller gets no signal of failure.
            fw.write(content);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fw != null) {
                try {
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 删除文件
     *
     * @param file 文件
     * @return 是否删除成功
     */
    public static boolean delete(File file) {
        // Returns false for a null or missing path, which is why checkDir calls it only after
        // confirming the path exists.
        if (file == null || !file.exists()) {
            return false;
        }
        try {
            return deleteInternal(file);
        } catch (Exception e) {
            LogUtil.e(TAG, " delete file failed " + e.getMessage());
            return false;
        }
    }

    /**
     * 删除文件
     *
     * @param file file或者目录
     * @return 是否删除成功
     * @throws IOException 删除异常
     */
    private static boolean deleteInternal(File file) throws IOException {
        // Depth-first: children are deleted before their parent because File.delete fails on a
        // non-empty directory. The first failing entry stops the walk and returns false, leaving
        // the remaining entries in place.
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            // listFiles returns null when the directory cannot be listed; deleting the directory
            // itself is still attempted.
            if (files != null && files.length > 0) {
                for (File f : files) {
                    if (!deleteInternal(f)) {
                        return false;
                    }
                }
            }
            return file.delete();
        } else {
            return file.delete();
        }
    }

    /**
     * 读取文件内容为字符串
     *
     * @param file 待读取的文件
     * @return 文件内容
     */
    public static String readFileToString(File file) {
        InputStream is = null;
        try {
            is = new FileInputStream(file);
            // An open failure such as a missing file is caught, logged and turned into a null
            // result, while read errors inside the overload yield an empty string instead.
            return readFileToString(is);
        } catch (Exception e) {
            LogUtil.e(TAG, " readFileToString failed" + e.getMessage());
        } finally {
            // Closes the file stream on every path, including the early return above.
            close(is);
        }
        return null;
    }

    /**
     * 读取流内容为字符串
     *
     * @param is 待读取流
     * @return 流对应的内容, 读取出错时为空字符串
     * @throws IOException IO异常
     */
    public static String readFileToString(InputStream is) throws IOException {
        Reader in = new InputStreamReader(is, Charset.forName("UTF-8"));
        // Reads 1024 chars at a time; a 2500-char file arrives as 1024, 1024 and 452 chars, then
        // -1 ends the loop.
        char[] cb = new char[1024];
        StringBuilder sb = new StringBuilder();
        while (true) {
            try {
                int n = in.read(cb);
                if (n == -1) {
                    break;
                }
                // Only the first n chars are appended, because the buffer still holds stale chars
                // from the previous read past that point.
                sb.append(cb, 0, n);
            } catch (Exception e) {
                // A read error discards the partial text and returns an empty string; this reader
                // is not closed here, so the caller's stream close is what releases the file.
                LogUtil.e(TAG, " readFileToString failed " + e.getMessage());
                return "";
            }
        }
        return sb.toString();
    }
}
