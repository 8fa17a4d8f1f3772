/*
 * Combines an abstract executor contract (main-thread check, main-thread and disk-I/O dispatch)
 * with distinguished-name helpers. matchesName pairs the two names' RDNs through
 * removeMatchingRdn. convertValue turns a string attribute into an ASN.1 value, via createValue
 * unless it is hex-encoded. hashName hashes the canonical string form.
 */
package executor;

import asn1.Asn1Primitive;
import asn1.ObjectIdentifier;
import asn1.ParsingException;
import asn1.Asn1String;
import asn1.Utf8String;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

import style.NameUtils;

import x500.DistinguishedName;
import x500.NameStyle;
import x500.Rdn;

public abstract class AbstractNameMatcher implements NameStyle {
    public AbstractNameMatcher(int ignored) {}

    public abstract boolean isMainThread();

    public abstract void executeOnMainThread(Runnable command);

    public abstract void executeOnDiskIo(Runnable command);

    /**
     * Returns true if both names have the same number of RDNs and every RDN of the
     * first name has an equal, not yet matched RDN in the second name.
     */
    @Override
    public boolean matchesName(DistinguishedName dn1, DistinguishedName dn2) {
        Rdn[] rdn1 = dn1.getRdns();
        Rdn[] rdn2 = dn2.getRdns();

        if (rdn1.length != rdn2.length) {
            return false;
        }

        // The flag only picks the search direction for removeMatchingRdn; it stays false when
        // either first RDN has no first attribute.
        boolean matchedAll = false;
        // When the first attribute types differ, the second name is searched from its end.
        if ((rdn1[0].getFirst() != null) && (rdn2[0].getFirst() != null)) {
            matchedAll = !rdn1[0].getFirst().type.isEqual(rdn2[0].getFirst().type);
        }
        // Each RDN of dn1 uses up one distinct entry of rdn2. For example, [A,B] against [B,A]
        // matches, but [A,A] against [A,B] fails because the only A is cleared after its first
        // use.
        for (int i = 0; i != rdn1.length; i++) {
            if (!removeMatchingRdn(matchedAll, rdn1[i], rdn2)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Scans from the end when the flag is true and from the start otherwise. The first non-null
     * entry equal to rdn wins, so when there are duplicates the direction decides which one is
     * cleared.
     */
    public boolean removeMatchingRdn(boolean matchedAll, Rdn rdn, Rdn[] rdns) {
        // A matched entry is cleared so it cannot be matched twice.
        if (matchedAll) {
            for (int i = rdns.length - 1; i >= 0; i--) {
                if (rdns[i] != null) {
                    if (NameUtils.rdnsEqual(rdn, rdns[i])) {
                        rdns[i] = null;
                        return true;
                    }
                }
            }
        } else {
            for (int i = 0; i != rdns.length; i++) {
                if (rdns[i] != null) {
                    if (NameUtils.rdnsEqual(rdn, rdns[i])) {
                        rdns[i] = null;
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * A value starting with '#' is read as hex digit pairs that become the bytes of an encoded
     * ASN.1 object; for example, "#0a1b" gives 0x0a, 0x1b. A leading backslash is removed before
     * createValue, and any other string reaches createValue unchanged.
     */
    public Asn1String convertValue(ObjectIdentifier oid, String value) {
        if (value.length() != 0 && value.charAt(0) == '#') {
            try {
                // Integer division drops a trailing odd digit, so "#abc" yields one byte from
                // "ab".
                byte[] ba = new byte[(value.length() - 1) / 2];
                for (int i = 0; i != ba.length; i++) {
                    char c1 = value.charAt(1 + 2 * i);
                    char c2 = value.charAt(1 + 2 * i + 1);
                    ba[i] = (byte)((NameUtils.hexValue(c1) << 4) | NameUtils.hexValue(c2));
                }
                return Asn1Primitive.fromByteArray(ba);
            } catch (IOException e) {
                // A byte array that does not parse becomes a ParsingException naming the OID.
                throw new ParsingException("can't recode value for oid " + oid.id);
            }
        } else if (value.length() != 0 && value.charAt(0) == '\\') {
            value = value.substring(1);
        }
        return createValue(oid, value);
    }

    /**
     * Copies only the table itself: keys and values are shared with the input.
     */
    public static Hashtable copyTable(Hashtable in) {
        Hashtable out = new Hashtable();
        Enumeration e = in.keys();
        while (e.hasMoreElements()) {
            Object o = e.nextElement();
            out.put(o, in.get(o));
        }
        return out;
    }


    /**
     * Hashes the canonical string, so values that are equal after canonicalization hash alike.
     */
    public int hashName(Asn1String value) {
        return NameUtils.canonicalString(value).hashCode();
    }

    /**
     * Default conversion for attribute values that are not hex-encoded; it always produces a UTF-8
     * string.
     */
    public Asn1String createValue(ObjectIdentifier oid, String value) {
        return new Utf8String(value);
    }
}
