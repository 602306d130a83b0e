// Replacement for the B4A StringUtils library's anywheresoftware.b4a.objects.StringUtils, written
// for this app.
package anywheresoftware.b4a.objects;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Base64;

public class StringUtils {
    /** Standard Base64; line breaks and other characters outside the alphabet are skipped. */
    public byte[] DecodeBase64(String text) {
        return Base64.getMimeDecoder().decode(text);
    }

    /** Standard Base64 without line breaks. */
    public String EncodeBase64(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }

    public String EncodeUrl(String text, String charset) {
        try {
            return URLEncoder.encode(text, charset);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }
}
