/*
 * An empty serializable type with no fields or methods.
 */
package app.model;

import java.io.Serializable;

public class MediaTypeResponse implements Serializable {
}
