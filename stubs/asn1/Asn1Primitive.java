// Stand-in for the renamed X.500 name classes that executor.AbstractNameMatcher matches names with (no
// served library has these names); only the members it calls.
package asn1;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** Reads a DER-encoded UTF8String (tag 0x0c, short length form). */
public class Asn1Primitive {
    public static Asn1String fromByteArray(byte[] data) throws IOException {
        if (data.length < 2 || data[0] != 0x0c || (data[1] & 0xff) != data.length - 2) {
            throw new IOException("not a DER UTF8String");
        }
        return new Utf8String(new String(data, 2, data.length - 2, StandardCharsets.UTF_8));
    }
}
