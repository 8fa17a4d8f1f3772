package app.model;

import java.io.Serializable;

public class SearchResponse implements Serializable {
}
