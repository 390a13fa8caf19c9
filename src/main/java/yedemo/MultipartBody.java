/*
 * Collects named text and file parts in the order they are added and serializes them on demand
 * into one multipart/form-data byte array. The boundary is fixed when the object is created and
 * shared by getContentType and toBytes, so the header and the body agree.
 */
package yedemo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A multipart/form-data body: text fields and files, written in the order they were added.
 */
public class MultipartBody {
    private final String boundary = "----qdmetro" + System.currentTimeMillis();
    /**
     * Each entry is {name, value}, and whether the value is a File decides how toBytes writes it.
     */
    private final List<Object[]> parts = new ArrayList<>();

    public void addPart(String name, String value) {
        parts.add(new Object[]{name, value});
    }

    public void addPart(String name, File file) {
        parts.add(new Object[]{name, file});
    }

    public String getContentType() {
        return "multipart/form-data; boundary=" + boundary;
    }

    public byte[] toBytes() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Object[] part : parts) {
            StringBuilder head = new StringBuilder("--").append(boundary).append("\r\n")
                    .append("Content-Disposition: form-data; name=\"").append(part[0]).append('"');
            // A file part gets a filename and a generic octet-stream type, then the file's bytes
            // copied in 8 KB chunks; the whole file ends up in memory, and each call reads it
            // again.
            if (part[1] instanceof File) {
                File file = (File) part[1];
                head.append("; filename=\"").append(file.getName()).append("\"\r\n")
                        .append("Content-Type: application/octet-stream\r\n\r\n");
                out.write(head.toString().getBytes(StandardCharsets.UTF_8));
                try (InputStream in = new FileInputStream(file)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                    }
                }
            } else {
                // A text field named a with value 1 comes out as --boundary, CRLF, the disposition
                // line, a blank line, then 1 and a CRLF.
                head.append("\r\n\r\n").append(part[1]);
                out.write(head.toString().getBytes(StandardCharsets.UTF_8));
            }
            out.write("\r\n".getBytes(StandardCharsets.UTF_8));
        }
        // The closing delimiter ends with two dashes; with no parts, the body is this line alone.
        out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        return out.toByteArray();
    }
}
