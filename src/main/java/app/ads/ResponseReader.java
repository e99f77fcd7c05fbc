/*
 * Collects a stream's text line by line as UTF-8 and keeps the stream in a static field so that
 * closeStream can release it later. That field is shared by all callers, so a second readText
 * before closeStream replaces the stream that gets closed.
 */
package app.ads;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Reads an HTTP response body to text; closeStream() closes the last stream read, whether reading
 * ended or failed.
 */
public final class ResponseReader {
    private static InputStream stream;

    public static String readText(InputStream input) throws IOException {
        // The stream is stored before reading, so closeStream still reaches it if readLine throws.
        stream = input;
        StringBuilder text = new StringBuilder();
        BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
        String line;
        while ((line = reader.readLine()) != null) {
            // readLine drops line endings, so each line gets a newline back and the text always
            // ends in one.
            text.append(line).append('\n');
        }
        return text.toString();
    }

    public static void closeStream() {
        try {
            if (stream != null) {
                stream.close();
            }
        } catch (IOException ignored) {
        } finally {
            // Clearing the field in finally turns a repeated call into a no-op, even when close
            // failed.
            stream = null;
        }
    }
}
