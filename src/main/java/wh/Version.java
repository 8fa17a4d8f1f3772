package wh;

/** A dotted version name ("1.6", "2.0.1"), compared part by part as numbers; missing parts count 0. */
public class Version {
    private final String[] parts;

    public Version(String version) {
        this.parts = version.split("\\.");
    }

    public boolean isOlderThan(Version other) {
        for (int i = 0; i < Math.max(parts.length, other.parts.length); i++) {
            int mine = i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
            int theirs = i < other.parts.length ? Integer.parseInt(other.parts[i].trim()) : 0;
            if (mine != theirs) {
                return mine < theirs;
            }
        }
        return false;
    }
}
