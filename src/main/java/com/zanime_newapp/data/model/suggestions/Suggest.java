/*
 * Empty Serializable type; it carries no data of its own.
 */
package com.zanime_newapp.data.model.suggestions;

import java.io.Serializable;

public class Suggest implements Serializable {
}
