/*
 * An empty serializable marker type with no fields or methods.
 */
package app.model;

import java.io.Serializable;

public class SubscriptionStatus implements Serializable {
}
