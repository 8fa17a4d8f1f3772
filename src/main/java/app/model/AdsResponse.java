/*
 * A serializable response type with no fields of its own.
 */
package app.model;

import java.io.Serializable;

public class AdsResponse implements Serializable {
}
