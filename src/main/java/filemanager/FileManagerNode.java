/*
 * Holds one file manager list entry: its name, a numeric type in which 0 marks a directory, and an
 * enabled flag. Ordering uses the name alone, while equality and hashing use all three fields.
 */
package filemanager;

import java.util.Objects;

public class FileManagerNode implements Comparable {

    public String node;
    public int nodeType;
    public boolean enabled;

    public FileManagerNode(final String name, final int nodeType, final boolean enabled) {

        this.node = name;
        this.nodeType = nodeType;
        this.enabled = enabled;
    }

    public boolean isDirectory() {
        return nodeType == 0;
    }

    @Override
    public int compareTo(final Object node2) {

        return this.node.compareTo(((FileManagerNode) node2).node);
    }

    @Override
    public boolean equals(final Object object) {

        if (!(object instanceof FileManagerNode)) {
            return false;
        }

        if (object == this) {
            return true;
        }

        final FileManagerNode file = (FileManagerNode) object;

        return Objects.equals(this.node, file.node) && this.nodeType == file.nodeType &&
                this.enabled == file.enabled;
    }

    @Override
    public int hashCode() {
        return Objects.hash(node, nodeType, enabled);
    }

    @Override
    public String toString() {
        return "FileManagerNode{" + "node='" + node + '\'' + ", nodeType=" + nodeType + ", enabled=" + enabled + '}';
    }
}
