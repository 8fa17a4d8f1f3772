/*
 * Empty Serializable type with no fields of its own.
 */
package com.zanime_newapp.data.model.report;

import java.io.Serializable;

public class Report implements Serializable {
}
