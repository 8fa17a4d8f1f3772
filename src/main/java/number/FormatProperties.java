package number;

/** The affixes of a number pattern; the negative ones are null when the pattern has no negative part. */
public class FormatProperties {
    public String positivePrefix = "";
    public String positiveSuffix = "";
    public String negativePrefix;
    public String negativeSuffix;

    public void copyFrom(FormatProperties other) {
        positivePrefix = other.positivePrefix;
        positiveSuffix = other.positiveSuffix;
        negativePrefix = other.negativePrefix;
        negativeSuffix = other.negativeSuffix;
    }
}
