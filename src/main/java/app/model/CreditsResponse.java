/*
 * Holds the cast list of a title's credits, which callers read through getCast.
 */
package app.model;

import com.zanime_newapp.data.model.credits.Cast;

import java.io.Serializable;
import java.util.List;

public class CreditsResponse implements Serializable {
    public List<Cast> cast;

    public List<Cast> getCast() { return cast; }
}
